/*
 * Plain holder for an animation's assets: character, font, layer, marker and image holders, plus
 * string-keyed maps of images and fonts.
 */
package unnamed;

public final class AnimationResources {
    public CharacterHolder characterData;
    public FontAssetsHolder fontAssets;
    public LayerHolder layerData;
    public MarkerHolder markerData;
    public final KeyValueMap<String, Animatable> imageMap = new KeyValueMap<>();
    public final KeyValueMap<String, AnimatableFont> fontMap = new KeyValueMap<>();
    public ImageAssetsHolder imageAssets;
}
