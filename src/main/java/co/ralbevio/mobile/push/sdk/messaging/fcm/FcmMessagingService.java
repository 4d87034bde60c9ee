package co.ralbevio.mobile.push.sdk.messaging.fcm;

import android.content.Context;

import co.ralbevio.mobile.push.sdk.api.MessagingService;
import co.ralbevio.mobile.push.sdk.messaging.MessagingManager;
import co.ralbevio.mobile.push.sdk.registration.PhoneHomeManager;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.concurrent.TimeUnit;

/** Receives the FCM messages and tokens of this app and hands them to the SDK. */
public class FcmMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        MessagingManager.onMessage(this, message.getData());
    }

    @Override
    public void onNewToken(String token) {
        PhoneHomeManager.onNewToken(getApplicationContext(), token);
    }

    /** The FCM token of this device; none while Firebase is not set up in this app. */
    public static class TokenSource implements MessagingService {
        @Override
        public String getToken(Context context) {
            if (FirebaseApp.getApps(context).isEmpty()) {
                return null;
            }
            try {
                return Tasks.await(FirebaseMessaging.getInstance().getToken(), 30, TimeUnit.SECONDS);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
