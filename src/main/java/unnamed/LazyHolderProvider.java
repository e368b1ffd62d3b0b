/*
 * Builds one ComponentImpl, passing itself, on the first request and returns that same instance
 * afterwards.
 */
package unnamed;

public class LazyHolderProvider implements ComponentProvider {
	public ComponentImpl holder = null;

	@Override
	public PluginComponent getComponent() {
		if (this.holder == null) {
			this.holder = new ComponentImpl(this);
		}
		return this.holder;
	}
}
