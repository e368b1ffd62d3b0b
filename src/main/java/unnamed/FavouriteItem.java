/*
 * Carries one theme as public string fields that callers fill directly, with counts kept as text
 * until they are parsed for display. The two-argument constructor makes an ad marker and leaves
 * every theme field null.
 */
package unnamed;

/**
 * One theme: a row of tablefavourite or tablemytemplate, an item of the content API's lists, or an
 * ad marker (isAd with adType "fbad" or "gad") placed between them.
 */
public class FavouriteItem {
    public boolean isAd;
    public String adType;
    public String videoId;
    public String categoryId;
    public String views;
    public String downloads;
    public String shares;
    public String themeNo;
    public String themeFormat;
    public String createdAt;
    public String videoName;
    public String thumbImage;
    public String previewVideo;
    public String gradImage;
    public String gradVideo;

    public FavouriteItem() {
    }

    public FavouriteItem(boolean isAd, String adType) {
        this.isAd = isAd;
        this.adType = adType;
    }
}
