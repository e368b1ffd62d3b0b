/*
 * Declares one accessor that returns an array of item descriptors.
 */
package unnamed;

public interface ItemArrayProvider
{
    ItemDescriptor[] getItems();
}
