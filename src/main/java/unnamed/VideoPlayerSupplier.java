/*
 * Wraps an ExoPlayer in a Function0 that asks VideoPlayerKt for one value on each invoke. Index 0
 * calls getPlayerDuration, 1 calls getPlayerPosition, and any other index calls isPlayerPlaying.
 * Nothing is cached, so repeated invokes query the player again.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import com.ibm.events.android.wimbledon.core.mediaplayer.video.VideoPlayerKt;

import kotlin.jvm.functions.Function0;

public final class VideoPlayerSupplier implements Function0 {
    public final int values;
    public final ExoPlayer modifier;

    public VideoPlayerSupplier(ExoPlayer player, int index) {
        this.values = index;
        this.modifier = player;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.values) {
            case 0:
                return VideoPlayerKt.getPlayerDuration(this.modifier);
            case 1:
                return VideoPlayerKt.getPlayerPosition(this.modifier);
            default:
                return VideoPlayerKt.isPlayerPlaying(this.modifier);
        }
    }
}
