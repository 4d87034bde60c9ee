/*
 * Groups two static constructors for platform types, so callers get a BackEvent or an empty
 * Notification.ProgressStyle through one helper.
 */
package unnamed;

import android.app.Notification;
import android.window.BackEvent;

public abstract class WindowEventFactory {

    /**
     * Each value is forwarded unchanged in the BackEvent constructor's order; no range check is
     * made on progress or swipeEdge.
     */
    public static BackEvent createBackEvent(float touchX, float touchY, float progress,
            int swipeEdge, long frameTimeMillis) {
        return new BackEvent(touchX, touchY, progress, swipeEdge, frameTimeMillis);
    }

    public static Notification.ProgressStyle createProgressStyle() {
        return new Notification.ProgressStyle();
    }
}
