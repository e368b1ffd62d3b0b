/*
 * Adds nothing to FavouriteItem; the two-argument constructor builds an ad marker.
 */
package unnamed;

/** A particle theme row of tablemytemplate, or an ad marker. */
public class TemplateItem extends FavouriteItem {
    public TemplateItem() {
    }

    public TemplateItem(boolean isAd, String adType) {
        super(isAd, adType);
    }
}
