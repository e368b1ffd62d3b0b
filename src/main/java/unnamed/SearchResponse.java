/*
 * data holds VideoItem, a FavouriteItem subtype that only adds constructors, one of them for ad
 * entries.
 */
package unnamed;

import java.util.ArrayList;

/** The lyrical content API's list answer. */
public class SearchResponse {
    public ArrayList<VideoItem> data;

    public static class VideoItem extends FavouriteItem {
        public VideoItem() {
        }

        public VideoItem(boolean isAd, String adType) {
            super(isAd, adType);
        }
    }
}
