/*
 * Plain data holder: a list of categories, each an id, a name and a thumbnail string.
 */
package unnamed;

import java.util.ArrayList;

/** The particle categories answer. */
public class CategoriesResponse {
    public ArrayList<CategoryItem> categories;

    public static class CategoryItem {
        public String id;
        public String name;
        public String thumbnail;
    }
}
