/*
 * Subclass of BaseTask that adds no fields, constructors or methods.
 */
package unnamed;

public final class NoOpPlaceholder extends BaseTask
{
}
