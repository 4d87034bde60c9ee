/*
 * Holds a single scroll-logic call until invoked. With mode 0 the stored Channel goes to
 * MouseWheelScrollingLogic.b, with any other mode it goes to TrackpadScrollingLogic.a, and that
 * call's result is returned.
 */
package unnamed;

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.TrackpadScrollingLogic;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.Channel;

public final class ChannelScrollLogicThunk implements Function0 {
    public final int mode;
    public final Channel channel;

    public ChannelScrollLogicThunk(Channel channel, int mode) {
        this.mode = mode;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                Channel channel = this.channel;
                return MouseWheelScrollingLogic.b(channel);
            }
            // Any non-zero mode lands here, not only 1.
            default:
                Channel channel = this.channel;
                return TrackpadScrollingLogic.a(channel);
        }
    }
}
