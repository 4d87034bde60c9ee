/*
 * Keeps the SDK's registration state in preferences: state, user id, channel id, push token and
 * app key, plus stopped, updating and initiated flags. start decides on the calling thread whether
 * to register and marks the state REGISTERING; register then runs on a single-thread executor that
 * also runs token updates, so the two never overlap. Success stores the server's ids and
 * broadcasts SDK_REGISTERED or SDK_REGISTRATION_CHANGED; failure sets UNREGISTERED. updateToken
 * needs an earlier successful registration and broadcasts SDK_REGISTRATION_UPDATED once the server
 * accepts the token.
 */
package co.ralbevio.mobile.push.sdk.registration;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import co.ralbevio.mobile.push.sdk.Preferences;
import co.ralbevio.mobile.push.sdk.api.MceSdkConfiguration;
import co.ralbevio.mobile.push.sdk.api.SdkState;
import co.ralbevio.mobile.push.sdk.api.broadcast.EventBroadcastHandler;
import co.ralbevio.mobile.push.sdk.api.broadcast.EventBroadcastUtil;
import co.ralbevio.mobile.push.sdk.api.registration.RegistrationClient;
import co.ralbevio.mobile.push.sdk.api.registration.RegistrationDetails;
import co.ralbevio.mobile.push.sdk.messaging.MessagingManager;
import co.ralbevio.mobile.push.sdk.net.ServerClient;
import co.ralbevio.mobile.push.sdk.util.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Registers this device with the push server: the server answers with a user id and a channel
 * id, which are stored with the state. Registration runs on a background thread; when it ends the
 * app's receivers hear onSdkRegistered.
 */
public class RegistrationClientImpl implements RegistrationClient {

    private static final String TAG = "RegistrationClient";
    private static final String STATE = "MCE_SDK_STATE";
    private static final String STOPPED = "MCE_SDK_STOPPED";
    private static final String UPDATING = "MCE_SDK_UPDATING";
    private static final String INITIATED = "MCE_SDK_INITIATED";
    private static final String AUTO_REINITIALIZE = "MCE_AUTO_REINITIALIZE";
    private static final String INVALIDATE_EXISTING_USER = "MCE_INVALIDATE_EXISTING_USER";
    private static final String USER_ID = "MCE_USER_ID";
    private static final String CHANNEL_ID = "MCE_CHANNEL_ID";
    private static final String PUSH_TOKEN = "MCE_PUSH_TOKEN";
    private static final String APP_KEY = "MCE_APP_KEY";

    /**
     * One thread, so queued tasks run one at a time in submission order.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static boolean isSdkStopped(Context context) {
        return Preferences.getBoolean(context, STOPPED, false);
    }

    public static void setSdkStopped(Context context, boolean stopped) {
        Preferences.setBoolean(context, STOPPED, stopped);
    }

    public static boolean isSdkUpdating(Context context) {
        return Preferences.getBoolean(context, UPDATING, false);
    }

    public static void markSdkAsInitiated(Context context) {
        Preferences.setBoolean(context, INITIATED, true);
    }

    public static void setAutoReinitialize(Context context, boolean value) {
        Preferences.setBoolean(context, AUTO_REINITIALIZE, value);
    }

    public static void setInvalidateExistingUser(Context context, boolean value) {
        Preferences.setBoolean(context, INVALIDATE_EXISTING_USER, value);
    }

    public static void setSdkState(Context context, SdkState state) {
        Preferences.setString(context, STATE, state == null ? null : state.name());
    }

    public static String getAppKey(Context context) {
        return Preferences.getString(context, APP_KEY, null);
    }

    @Override
    public SdkState getSdkState(Context context) {
        String state = Preferences.getString(context, STATE, null);
        // The stored text is the enum constant's name, so valueOf maps it back; a name not in
        // SdkState throws IllegalArgumentException.
        return state == null ? null : SdkState.valueOf(state);
    }

    @Override
    public RegistrationDetails getRegistrationDetails(Context context) {
        // Each part is read on its own and can be null before the first successful registration.
        return new RegistrationDetails(Preferences.getString(context, USER_ID, null),
                Preferences.getString(context, CHANNEL_ID, null), Preferences.getString(context, PUSH_TOKEN, null));
    }

    /**
     * Registers when the SDK is not registered yet, or again when the app key changed or the
     * configuration asks to drop an existing user.
     */
    @Override
    public void start(final Application application, final MceSdkConfiguration configuration) {
        final Context context = application.getApplicationContext();
        // A configuration without an app key never counts as the same app, so it leads to a new
        // registration.
        boolean sameApp = configuration.getAppKey() != null && configuration.getAppKey().equals(getAppKey(context));
        // Registration is skipped only when all three hold: state REGISTERED, app key unchanged,
        // and no request to invalidate the existing user.
        if (SdkState.REGISTERED.equals(getSdkState(context)) && sameApp && !configuration.isInvalidateExistingUser()) {
            Logger.d(TAG, "Already registered as " + getRegistrationDetails(context).getUserId());
            return;
        }
        // The state is set before the task is queued, so a caller reading it right after start
        // sees REGISTERING rather than an older state.
        setSdkState(context, SdkState.REGISTERING);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                register(context, configuration.getAppKey());
            }
        });
    }

    /**
     * Any exception, from the token lookup, the post or a missing field in the answer, ends with
     * state UNREGISTERED and no broadcast.
     */
    static void register(Context context, String appKey) {
        try {
            String token = MessagingManager.getToken(context);
            // A missing token is sent as JSON null rather than left out.
            JSONObject body = new JSONObject()
                    .put("appKey", appKey)
                    .put("platform", "android")
                    .put("pushToken", token == null ? JSONObject.NULL : token)
                    .put("deviceModel", Build.MODEL)
                    .put("osVersion", Build.VERSION.RELEASE);
            JSONObject answer = ServerClient.post("/3.0/applications/" + appKey + "/registration", body);
            // Computed before the new ids are stored, because the next lines overwrite the
            // previous user id: previous u1 with answer u2 gives true, while no previous id gives
            // false.
            boolean changed = getPrevious(context, USER_ID) != null
                    && !answer.getString("userId").equals(getPrevious(context, USER_ID));
            Preferences.setString(context, USER_ID, answer.getString("userId"));
            Preferences.setString(context, CHANNEL_ID, answer.getString("channelId"));
            Preferences.setString(context, PUSH_TOKEN, token);
            Preferences.setString(context, APP_KEY, appKey);
            // The state becomes REGISTERED only after all ids are stored.
            setSdkState(context, SdkState.REGISTERED);
            Logger.i(TAG, "Registered: user " + answer.getString("userId") + " channel " + answer.getString("channelId"));
            // A changed user id broadcasts SDK_REGISTRATION_CHANGED, any other success
            // SDK_REGISTERED.
            EventBroadcastUtil.broadcast(context, changed ? EventBroadcastHandler.BroadcastType.SDK_REGISTRATION_CHANGED
                    : EventBroadcastHandler.BroadcastType.SDK_REGISTERED, null);
        } catch (Exception e) {
            setSdkState(context, SdkState.UNREGISTERED);
            Logger.e(TAG, "Registration failed", e);
        }
    }

    private static String getPrevious(Context context, String key) {
        return Preferences.getString(context, key, null);
    }

    /** Sends a new push token of this device to the server. */
    static void updateToken(Context context, String token) {
        // A fresh instance is enough, since the details come only from preferences.
        RegistrationDetails details = new RegistrationClientImpl().getRegistrationDetails(context);
        String appKey = getAppKey(context);
        // Both values are stored only by a successful register, so before one nothing is sent.
        if (details.getChannelId() == null || appKey == null) {
            return;
        }
        try {
            ServerClient.post("/3.0/applications/" + appKey + "/users/" + details.getUserId() + "/channels/"
                    + details.getChannelId() + "/token", new JSONObject().put("pushToken", token));
            // The token is stored only after the server accepted it, so after a failure the stored
            // token still differs and the daily check in PhoneHomeManager can send it again.
            Preferences.setString(context, PUSH_TOKEN, token);
            EventBroadcastUtil.broadcast(context, EventBroadcastHandler.BroadcastType.SDK_REGISTRATION_UPDATED, null);
        } catch (Exception e) {
            Logger.e(TAG, "Token update failed", e);
        }
    }

    /** Runs the task on the registration thread, after any registration in progress. */
    static void runInBackground(Runnable task) {
        EXECUTOR.execute(task);
    }
}
