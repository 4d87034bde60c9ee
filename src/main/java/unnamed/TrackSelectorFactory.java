/*
 * Captures one set of DefaultTrackSelector parameters and reuses it for two jobs. It builds
 * per-group track info lists through a static DefaultTrackSelector routine, and it builds a
 * TrackSelector for a context through the transformer's asset loader factory routine.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.transformer.ExoPlayerAssetLoader;

import java.util.List;

public final class TrackSelectorFactory implements DefaultTrackSelector.TrackInfo.Factory, TrackSelector.Factory {
    public final DefaultTrackSelector.Parameters parameters;

    public TrackSelectorFactory(DefaultTrackSelector.Parameters parameters) {
        this.parameters = parameters;
    }

    @Override
    public List create(int i, TrackGroup trackGroup, int[] iArr) {
        // The renderer index, group and support flags are forwarded unchanged alongside the
        // captured parameters.
        return DefaultTrackSelector.b(parameters, i, trackGroup, iArr);
    }

    @Override
    public TrackSelector createTrackSelector(Context context) {
        // Delegates so that both entry points share one construction path.
        return createTrackSelector_2(context);
    }

    public TrackSelector createTrackSelector_2(Context context) {
        return ExoPlayerAssetLoader.Factory.a(parameters, context);
    }
}
