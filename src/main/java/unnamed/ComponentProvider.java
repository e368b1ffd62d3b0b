/*
 * Declares one accessor that returns a PluginComponent.
 */
package unnamed;

public interface ComponentProvider
{
    PluginComponent getComponent();
}
