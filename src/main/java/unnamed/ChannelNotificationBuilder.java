package unnamed;

import android.app.Notification;
import android.content.Context;

/**
 * Builds a notification on a channel (the API 26 constructor).
 */
public final class ChannelNotificationBuilder {
    private ChannelNotificationBuilder() {
    }

    public static Notification.Builder create(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }
}
