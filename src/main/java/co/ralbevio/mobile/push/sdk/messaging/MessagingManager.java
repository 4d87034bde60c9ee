/*
 * Chooses the push token source, either a registered custom MessagingService or the FCM
 * TokenSource. It hands incoming push data to NotificationsUtility. The custom service must be
 * registered before setMessagingServiceImpl asks for it, or FCM is used.
 */
package co.ralbevio.mobile.push.sdk.messaging;

import android.app.Application;
import android.content.Context;

import co.ralbevio.mobile.push.sdk.api.MceSdkConfiguration;
import co.ralbevio.mobile.push.sdk.api.MessagingService;
import co.ralbevio.mobile.push.sdk.messaging.fcm.FcmMessagingService;
import co.ralbevio.mobile.push.sdk.notification.NotificationsUtility;
import co.ralbevio.mobile.push.sdk.util.Logger;

import java.util.Map;

/** The push transport the SDK uses (FCM unless a plugin names its own), and incoming messages. */
public final class MessagingManager {

    private static final String TAG = "MessagingManager";
    /**
     * The custom service is used only when the configuration selects custom.
     */
    private static MessagingService customService;
    /**
     * Volatile, and starts as FCM, so getToken works even before setMessagingServiceImpl runs.
     */
    private static volatile MessagingService service = new FcmMessagingService.TokenSource();

    private MessagingManager() {
    }

    public static void registerCustomMessagingService(MessagingService messagingService) {
        customService = messagingService;
    }

    public static void setMessagingServiceImpl(Application application, MceSdkConfiguration.MessagingService type) {
        // If custom is requested but no service was registered, the code falls back to a new FCM
        // token source.
        if (type == MceSdkConfiguration.MessagingService.custom && customService != null) {
            service = customService;
        } else {
            service = new FcmMessagingService.TokenSource();
        }
        Logger.d(TAG, "Messaging service: " + service.getClass().getName());
    }

    public static String getToken(Context context) {
        // Any failure of the service returns null, so callers must handle a missing token. The FCM
        // source also returns null when Firebase has no app or the token does not arrive within 30
        // s.
        try {
            return service.getToken(context);
        } catch (Exception e) {
            Logger.w(TAG, "No push token", e);
            return null;
        }
    }

    /** Hands the data of an arriving push message to the notification code. */
    public static void onMessage(Context context, Map<String, String> data) {
        NotificationsUtility.handlePushMessage(context, data);
    }
}
