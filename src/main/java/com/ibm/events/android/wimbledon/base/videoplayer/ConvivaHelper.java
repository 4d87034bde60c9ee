/*
 * Static wrappers around the Conviva SDK that report video playback sessions. init reads the
 * Conviva keys, gateway URL and event name from CoreSettings into static fields and starts the SDK
 * with the production key. getInstance builds a video analytics object, which callers pass to
 * onContentPlaybackStart, onContentPlaybackEnded and release. The event name sent at start is null
 * until init has run.
 */
package com.ibm.events.android.wimbledon.base.videoplayer;

import android.content.Context;

import com.conviva.sdk.ConvivaAnalytics;
import com.conviva.sdk.ConvivaVideoAnalytics;
import com.ibm.events.android.core.util.CoreSettings;
import com.ibm.events.android.core.util.Utils;

import java.util.HashMap;

/**
 * Helper class for Conviva. The ConvivaHelper class is used for the creation of
 * conviva sessions.
 */
public class ConvivaHelper {
    private static final String TAG = "ConvivaHelper";

    public static final double PHONE_MAX_SCREEN_SIZE = 7;
    public static final String SCREEN_TYPE_PHONE = "Phone";
    public static final String SCREEN_TYPE_TABLET = "Tablet";

    /**
     * Fallback screen type for onContentPlaybackStart when the caller passes null; nothing in this
     * class changes it, so it stays "Phone".
     */
    static private String mScreenType = SCREEN_TYPE_PHONE;

    private static String prodCustomerKey;
    private static String debugCustomerKey;
    private static String debugGatewayUrl;
    private static String eventName;

    private static final String CUSTOM = "custom";
    private static final String PLAYER_APPLICATION_NAME = "Android";

    public static final String TAG_EVENT_NAME = "eventName";
    public static final String TAG_SCREEN_TYPE = "screenType";

    /**
     * Builds a new analytics object on every call rather than reusing one, so callers must keep it
     * and later release it.
     */
    public static ConvivaVideoAnalytics getInstance(Context context) {
        Utils.log(TAG, "[Conviva] >>>>>>>>>> ConvivaHelper.getInstance()");

        return ConvivaAnalytics.buildVideoAnalytics(context);
    }

    public static boolean hasCurrentSession(ConvivaVideoAnalytics analytics) {
        boolean hasSession = false;

        // A null analytics object and a session id of -1 both count as having no current session.
        if (analytics != null && analytics.getSessionId() != -1) {
            hasSession = true;
        }

        return hasSession;
    }

    /**
     * Reads the Conviva settings and initializes Conviva with the production customer key.
     */
    public static void init(Context context) {
        prodCustomerKey = CoreSettings.getInstance().getSetting("prod_conviva_key");
        debugCustomerKey = CoreSettings.getInstance().getSetting("debug_conviva_key");
        debugGatewayUrl = CoreSettings.getInstance().getSetting("debug_conviva_gateway_url");
        eventName = CoreSettings.getInstance().getSetting("conviva_event_name");

        // Only the production key is passed to the SDK here; the other settings read above are
        // just stored.
        ConvivaAnalytics.init(context, prodCustomerKey);
    }

    public static void onContentPlaybackEnded(ConvivaVideoAnalytics analytics) {
        Utils.log(TAG, "[Conviva] >>>>>>>>>> ConvivaHelper.onContentPlaybackEnded()");

        // Catching Exception also covers a null analytics argument, so reporting failures are
        // logged and never reach the player code.
        try {
            analytics.reportPlaybackEnded();
        } catch (Exception e) {
            Utils.log(TAG, "ConvivaHelper.onContentPlaybackEnded(): " + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void onContentPlaybackStart(ConvivaVideoAnalytics analytics,
                                              Object /* VideoView */ player,
                                              String currentChannelHash, String playbackPath,
                                              String defaultResorce, String screenType) {

        Utils.log(TAG, "[Conviva] >>>>>>>>>> ConvivaHelper.onContentPlaybackStart()");

        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("Conviva.streamUrl", playbackPath);     // Path to stream
            map.put("Conviva.assetName", currentChannelHash);
            // Every session is reported as live with fixed frame rate and duration values,
            // whatever stream is played.
            map.put("Conviva.isLive", Boolean.TRUE);         // live or vod
            map.put("Conviva.encodedFrameRate", -1);
            map.put("Conviva.duration", 0);
            map.put("Conviva.playerName", PLAYER_APPLICATION_NAME);  // "Android"
            map.put("Conviva.viewerId", "");
            // A null or empty argument falls back to the configured default, so a caller passing
            // "" gets the setting's value rather than an empty resource.
            if (defaultResorce != null && !defaultResorce.isEmpty()) {
                map.put("Conviva.defaultResource", defaultResorce);
            } else {
                map.put("Conviva.defaultResource", CoreSettings.getInstance().getSetting("conviva_default_resource"));
            }

            map.put(TAG_EVENT_NAME, eventName);
            // For example, a null screenType sends "Phone", while "Tablet" is passed through
            // unchanged.
            map.put(TAG_SCREEN_TYPE, screenType == null ? ConvivaHelper.mScreenType : screenType);

            if (player != null) {
                Utils.log(TAG, "[onContentPlaybackStart] player NOT null");
            } else {
                Utils.log(TAG, "[onContentPlaybackStart] player IS null");
            }
            // The player is attached even when null; the check above only logs which case
            // occurred, then the playback request is reported with the metadata map.
            analytics.setPlayer(player);
            analytics.reportPlaybackRequested(map);
        } catch (Exception e) {
            Utils.log(TAG, "ConvivaHelper.onContentPlaybackStart(): " + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void release(ConvivaVideoAnalytics analytics) {
        Utils.log(TAG, "[Conviva] >>>>>>>>>> ConvivaHelper.release()");

        try {
            // After this call the analytics object should not be reused; a new one comes from
            // getInstance.
            analytics.release();
        } catch (Exception e) {
            Utils.log(TAG, "ConvivaHelper.release(): " + e.getMessage());
            e.printStackTrace();
        }
    }
}
