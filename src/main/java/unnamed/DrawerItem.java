/*
 * Value pair for one drawer row: an icon drawable resource id and its title text.
 */
package unnamed;

/** One row of the navigation drawer: its icon and its title. */
public class DrawerItem {
    public int icon;
    public String name;

    public DrawerItem(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }
}
