/*
 * Ties one HardwareBuffer to its PacketConsumerHardwareBufferFrameQueue and serves as the frame's
 * release callback. When the frame is released, the queue, the buffer and the SyncFenceCompat
 * handed to release are passed to one of two static queue methods.
 */
package unnamed;

import android.hardware.HardwareBuffer;

import androidx.media3.effect.HardwareBufferFrame;
import androidx.media3.effect.PacketConsumerHardwareBufferFrameQueue;
import androidx.media3.effect.SyncFenceCompat;

public final class HardwareBufferReleaser implements HardwareBufferFrame.ReleaseCallback {
    public final int switchId;
    public final PacketConsumerHardwareBufferFrameQueue queue;
    public final HardwareBuffer buffer;

    public HardwareBufferReleaser(PacketConsumerHardwareBufferFrameQueue queue, HardwareBuffer buffer, int switchId) {
        this.switchId = switchId;
        this.queue = queue;
        this.buffer = buffer;
    }

    @Override
    public final void release(SyncFenceCompat syncFence) {
        // switchId 0 calls b, and every other value, not only 1, calls d. Both receive the fence
        // exactly as release got it.
        switch (this.switchId) {
            case 0:
                PacketConsumerHardwareBufferFrameQueue.b(this.queue, this.buffer, syncFence);
                return;
            default:
                PacketConsumerHardwareBufferFrameQueue.d(this.queue, this.buffer, syncFence);
                return;
        }
    }
}
