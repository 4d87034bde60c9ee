/*
 * A listener that forwards each processed input frame's int and long arguments to
 * VideoFrameProcessorTestRunner.a. Any VideoFrameProcessingException that call throws propagates
 * to the caller.
 */
package unnamed;

import androidx.media3.common.OnInputFrameProcessedListener;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.test.utils.VideoFrameProcessorTestRunner;

public final class VideoFrameProcessedForwarder implements OnInputFrameProcessedListener {
    @Override // androidx.media3.common.OnInputFrameProcessedListener
    public final void onInputFrameProcessed(int i, long j) throws VideoFrameProcessingException {
        VideoFrameProcessorTestRunner.a(i, j);
    }
}
