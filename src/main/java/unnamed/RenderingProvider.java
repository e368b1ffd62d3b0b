/*
 * Contract for an object that exposes a RendererComponent.
 */
package unnamed;

public interface RenderingProvider
{
    RendererComponent getRenderer();
}
