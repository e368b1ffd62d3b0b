/*
 * Plain data holder: a list of categories, each an id, a name and a thumbnail URL string.
 */
package unnamed;

import java.util.ArrayList;

/** The lyrical categories answer. */
public class CategoryResponse {
    public ArrayList<CategoryItem> categories;

    public static class CategoryItem {
        public String id;
        public String name;
        public String thumbUrl;
    }
}
