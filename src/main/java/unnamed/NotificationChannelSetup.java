/*
 * Creates the high-importance channel, named and described from string resources, only when the
 * notification service exists and has no channel under that id.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.ibm.events.android.wimbledon.R;

/**
 * Makes the radio's notification channel (API 26 and up) when it does not exist yet.
 */
public final class NotificationChannelSetup {
    private NotificationChannelSetup() {
    }

    public static void setUp(Context context, String channelId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // An existing channel is left as it is, so repeated calls neither fail nor rewrite its
        // name and description.
        if (manager == null || manager.getNotificationChannel(channelId) != null) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(channelId,
                context.getString(R.string.radio_channel_name), NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription(context.getString(R.string.radio_channel_description));
        manager.createNotificationChannel(channel);
    }
}
