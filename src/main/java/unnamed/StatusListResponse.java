/*
 * Holds the data array of a list answer, one StatusItem per entry.
 */
package unnamed;

import java.util.ArrayList;

/** The particle content API's list answer. */
public class StatusListResponse {
    public ArrayList<StatusItem> data;

    /**
     * Adds no fields to FavouriteItem, so entries behave like favourite rows.
     */
    public static class StatusItem extends FavouriteItem {
        public StatusItem() {
        }

        public StatusItem(boolean isAd, String adType) {
            super(isAd, adType);
        }
    }
}
