/*
 * Stores the arguments for one of two calls and makes that call when run, so the work can be
 * handed to anything that accepts a Runnable. Variant 0 forwards an event, an event hub, a time
 * value and a callback with error handling to EventHub.d. Variant 1 forwards a media source test
 * runner, an array of media periods, a period id and the time value to MediaSourceTestRunner.a.
 * Each constructor fixes its own variant, so the slot types always match the casts in run.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.test.utils.MediaSourceTestRunner;

import com.adobe.marketing.mobile.AdobeCallbackWithError;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.internal.eventhub.EventHub;

public final class DispatchingRunnable implements Runnable {
    /**
     * Set to 0 by the event constructor and 1 by the test-runner constructor; run sends any
     * non-zero value to the default branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Passed unchanged, as the third argument in variant 0 and as the fourth in variant 1.
     */
    public final long time;

    public DispatchingRunnable(Event first, EventHub second, long time, AdobeCallbackWithError third) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.time = time;
        this.third = third;
    }

    public DispatchingRunnable(MediaSourceTestRunner first, MediaPeriod[] second, MediaSource.MediaPeriodId third, long time) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                 Event event = (Event) this.first;
                 EventHub eventHub = (EventHub) this.second;
                 AdobeCallbackWithError adobeCallbackWithError = (AdobeCallbackWithError) this.third;
                 EventHub.d(event, eventHub, time, adobeCallbackWithError);
                 return;
            default:
                 MediaSourceTestRunner mediaSourceTestRunner = (MediaSourceTestRunner) this.first;
                 MediaPeriod[] mediaPeriods = (MediaPeriod[]) this.second;
                 MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) this.third;
                 MediaSourceTestRunner.a(mediaSourceTestRunner, mediaPeriods, mediaPeriodId, time);
                 return;
        }
    }
}
