/*
 * Bundles track groups, selections, an extra object and per-renderer configs. equalsAt compares
 * two holders at one renderer index by selection item and renderer config only, ignoring id and
 * extra. It returns false when other is null, and index must be valid in both holders' arrays.
 */
package unnamed;

public final class TrackHolder {
    public final TrackGroupSet id;
    public final TrackSelectionSet track;
    public final Object extra;
    public final RendererConfig[] renderers;

    public TrackHolder(TrackGroupSet id, TrackSelectionSet track, Object extra, RendererConfig[] renderers) {
        this.id = id;
        this.track = track;
        this.extra = extra;
        this.renderers = renderers;
    }

    public final boolean equalsAt(TrackHolder other, int index) {
        if (other == null) {
            return false;
        }
        return ObjectUtils.areEqual(this.track.items[index], other.track.items[index])
                && ObjectUtils.areEqual(this.renderers[index], other.renderers[index]);
    }
}
