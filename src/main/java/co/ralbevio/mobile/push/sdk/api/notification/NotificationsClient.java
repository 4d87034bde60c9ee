package co.ralbevio.mobile.push.sdk.api.notification;

/** Access to the notification settings of the SDK. */
public class NotificationsClient {
    private final NotificationsPreference preference = new NotificationsPreference();

    public NotificationsPreference getNotificationsPreference() {
        return preference;
    }
}
