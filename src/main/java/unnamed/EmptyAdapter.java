/*
 * Adapter subclass that adds nothing to BaseAdapter and keeps all its behavior.
 */
package unnamed;

public final class EmptyAdapter extends BaseAdapter {}
