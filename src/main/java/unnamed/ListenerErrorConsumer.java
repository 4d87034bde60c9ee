/*
 * Wraps a frame-queue listener as a media3 Consumer of exceptions and passes each accepted
 * exception to one of two static functions on PacketConsumerHardwareBufferFrameQueue. Type 0 picks
 * the first and any other value picks the second.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.effect.PacketConsumerHardwareBufferFrameQueue;

public final class ListenerErrorConsumer implements Consumer {
    public final int type;
    public final PacketConsumerHardwareBufferFrameQueue.Listener listener;

    public ListenerErrorConsumer(PacketConsumerHardwareBufferFrameQueue.Listener listener, int i) {
        this.type = i;
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // The accepted object must be an Exception. Anything else fails the cast before
                // the listener is reached.
                PacketConsumerHardwareBufferFrameQueue.a(this.listener, (Exception) obj);
                return;
            default:
                PacketConsumerHardwareBufferFrameQueue.e(this.listener, (Exception) obj);
                return;
        }
    }
}
