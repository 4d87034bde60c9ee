/*
 * Lets Compose call back into a VideoPlayerActivity as a Function2 of a Composer and flags.
 * Variant 0 renders the activity's content and any other value renders its player, both through
 * static methods that take the activity.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ibm.events.android.wimbledon.core.mediaplayer.video.VideoPlayerActivity;

import kotlin.jvm.functions.Function2;

public final class VideoPlayerActivityContent implements Function2 {
    public final VideoPlayerActivity activity;
    public final int variant;

    public VideoPlayerActivityContent(VideoPlayerActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArgument, Object flagsArgument) {
        int variant = this.variant;
        Composer composer = (Composer)composerArgument;
        // Because the flags are unboxed here, a null flags value throws before any rendering
        // starts.
        int flags = ((Integer)flagsArgument).intValue();
        switch (variant) {
            case 0:
                return VideoPlayerActivity.renderContent(this.activity, composer, flags);
            default:
                return VideoPlayerActivity.renderPlayer(this.activity, composer, flags);
        }
    }
}
