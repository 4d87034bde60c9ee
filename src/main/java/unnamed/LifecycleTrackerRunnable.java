/*
 * Runnable that captures a timestamp and an event name and, when run, passes both to one of two
 * static lifecycle-tracker helpers.
 */
package unnamed;

import com.facebook.appevents.internal.ActivityLifecycleTracker;

public final class LifecycleTrackerRunnable implements Runnable {
    public final int selector;
    public final long timestamp;
    public final String eventName;

    public LifecycleTrackerRunnable(int selector, long timestamp, String eventName){
        this.selector = selector;
        this.timestamp = timestamp;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        // Only selector 0 reaches the first helper; every other value, negative ones included,
        // runs the second.
        switch(selector) {
            case 0:
                ActivityLifecycleTracker.e(timestamp, eventName);
                break;
            default:
                ActivityLifecycleTracker.b(timestamp, eventName);
                break;
        }
    }
}
