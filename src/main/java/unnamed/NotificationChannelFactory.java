package unnamed;

import android.app.NotificationChannel;

/**
 * Makes the notification channel the older push helper posts on (API 26 and up).
 */
public final class NotificationChannelFactory {
    private NotificationChannelFactory() {
    }

    public static NotificationChannel create(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
