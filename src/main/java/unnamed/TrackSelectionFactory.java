/*
 * Builds per-renderer track info lists for DefaultTrackSelector in either of two media3 packages.
 * A selector, its parameters, a boolean and a support array are captured once, and each create
 * call adds the renderer index, track group and format support and forwards everything to the
 * selector's static helper.
 */
package unnamed;

import androidx.media3.common.TrackGroup;

import com.getstoryteller.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.List;

public final class TrackSelectionFactory implements DefaultTrackSelector.TrackInfo.Factory,
        androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory {
    /**
     * Held as Object because one instance may serve either package; the type is only checked when
     * cast inside a create call.
     */
    public final Object selector;
    /**
     * Must be the Parameters type from the same package as the selector, or the cast throws
     * ClassCastException.
     */
    public final Object parameters;
    public final boolean flag;
    public final int[] supports;

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        return androidx.media3.exoplayer.trackselection.DefaultTrackSelector.a((androidx.media3.exoplayer.trackselection.DefaultTrackSelector) this.selector, (androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters) this.parameters, this.flag, this.supports, rendererIndex, trackGroup, formatSupport);
    }

    @Override // com.getstoryteller.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int rendererIndex, com.getstoryteller.media3.common.TrackGroup trackGroup, int[] formatSupport) {
        return DefaultTrackSelector.f((DefaultTrackSelector) this.selector, (DefaultTrackSelector.Parameters) this.parameters, this.flag, this.supports, rendererIndex, trackGroup, formatSupport);
    }

    /**
     * The stored support array is kept as the same reference, not copied.
     */
    public TrackSelectionFactory(Object obj, Object obj2, boolean flag, int[] supports) {
        this.selector = obj;
        this.parameters = obj2;
        this.flag = flag;
        this.supports = supports;
    }
}
