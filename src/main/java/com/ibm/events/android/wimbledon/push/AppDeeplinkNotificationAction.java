/*
 * Turns a tapped push notification into a view intent for the main activity, and the intent's data
 * URI names the screen to open. handleAction reads the "value" entry of the notification's extra
 * values as JSON into a Deeplink. It picks a path segment and any query parameters from the
 * Deeplink's page field, then starts the activity. The other overrides answer the push SDK with
 * fixed results. When no page can be read, the URI holds only the host path, so the activity still
 * opens.
 */
package com.ibm.events.android.wimbledon.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import co.ralbevio.mobile.push.sdk.api.notification.NotificationDetails;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.push.core.DeeplinkNotificationAction;
import com.ibm.events.android.wimbledon.push.core.NotificationInvokedIntent;
import com.ibm.events.android.wimbledon.ui.activities.MainActivity;

import java.util.Map;

import org.json.JSONObject;

public class AppDeeplinkNotificationAction extends DeeplinkNotificationAction {
    private final static String TAG = "AppDeeplinkNotificationAction";
    /**
     * These constants are page values from the incoming JSON. A page name does not always match
     * its path segment: "playorder" opens "schedule", and "inbox" opens "settings".
     */
    private static final String ACTION_URL = "url";
    private static final String ACTION_VALUE_MAP = "map";
    private static final String ACTION_TICKETS = "tickets";
    private static final String ACTION_VALUE_ORDER_OF_PLAY = "playorder";
    private static final String ACTION_VALUE_HOME = "home";
    private static final String ACTION_VALUE_SCORES = "scores";
    private static final String ACTION_LIVE = "live";
    private static final String ACTION_VALUE_DRAWS = "draws";
    private static final String ACTION_VALUE_PLAYERS = "players";
    private static final String ACTION_VALUE_PLAYERS_DETAIL = "players_detail";
    private static final String ACTION_SLAMTRACKER = "slamtracker";
    private static final String ACTION_VALUE_VIDEO_DETAIL = "video";
    private static final String ACTION_VALUE_GALLERY_DETAIL = "gallery";
    private static final String ACTION_VALUE_RESULTS = "results";
    private static final String ACTION_VALUE_SHOP = "shop";
    private static final String ACTION_VALUE_INBOX = "inbox";
    private static final String ACTION_VALUE_NEWS_DETAIL = "news_detail";
    private static final String ACTION_VALUE_PREFERENCES = "preferences";
    private static final String ACTION_VALUE_NEWSLETTER = "newsletter";

    /**
     * Package-private so other classes in this package can use the same key; handleAction puts 1
     * under it on every intent it builds.
     */
    static final String EXTRA_DEEP_LINK_TYPE = "deep_link_type";

    /**
     * A single shared Gson instance is reused to parse every notification payload.
     */
    private static Gson gson = new Gson();

    /**
     * Always true, so every notification routed to this action is displayed.
     */
    @Override
    public boolean shouldDisplayNotification(final Context context, final NotificationDetails notificationDetails, final Bundle notificationExtras) {
        return true;
    }

    @Override
    public boolean shouldSendDefaultEvent(final Context context) {
        return false;
    }

    /**
     * No setup is needed; init and update leave the action unchanged.
     */
    @Override
    public void init(final Context context, final JSONObject additionalProperties) {
    }

    @Override
    public void update(final Context context, final JSONObject additionalProperties) {
    }

    @Override
    public void handleAction(final Context context,
                             final String notificationId,
                             final String title,
                             final String message,
                             final String notificationCategory,
                             final Map<String, String> additionalValues,
                             final boolean isImage) {
        Intent intent = new NotificationInvokedIntent(context, MainActivity.class);
        intent.setClass(context, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra(EXTRA_DEEP_LINK_TYPE, 1);
        // Build the uri we wish to open, starting from the app host
        Uri.Builder builder = new Uri.Builder();
        // Every URI starts with the host string resource as its path, and each appendPath adds a
        // slash and a segment. For a host value h and page "scores", the data becomes h/scores.
        builder.path(context.getString(R.string.host));

        // If there are no extra values or no "value" key, the switch is skipped and only the host
        // path is sent.
        if (additionalValues != null && additionalValues.get("value") != null) {
            // A payload such as {"page":"video","contentId":"123"} yields path video with query
            // id=123. JSON keys missing from the payload leave their fields null. Malformed JSON
            // makes Gson throw, and nothing here catches it.
            Deeplink deeplink = gson.fromJson(additionalValues.get("value"), (new TypeToken<Deeplink>() {
            }).getType());

            if (deeplink != null && Deeplink.getPage(deeplink) != null)
                switch (Deeplink.getPage(deeplink)) {
                    // For the url page, the contentId field holds the target address; the builder
                    // percent-encodes it into the url query parameter.
                    case ACTION_URL:
                        builder.appendPath("url");
                        builder.appendQueryParameter("url", Deeplink.getContentId(deeplink));
                        break;
                    case ACTION_SLAMTRACKER:
                        builder.appendPath("slamtracker");
                        builder.appendQueryParameter("matchId", Deeplink.getMatchId(deeplink));
                        break;
                    // A null id, or one equal to its own key name, is left out. For example,
                    // categoryId "categoryId" with markerId "m1" gives map?markerId=m1.
                    case ACTION_VALUE_MAP:
                        builder.appendPath("map");
                        String categoryId = Deeplink.getCategoryId(deeplink);
                        String markerId = Deeplink.getMarkerId(deeplink);
                        if (categoryId != null && !categoryId.contentEquals("categoryId")) {
                            builder.appendQueryParameter("categoryId", categoryId);
                        }
                        if (markerId != null && !markerId.contentEquals("markerId")) {
                            builder.appendQueryParameter("markerId", markerId);
                        }
                        break;
                    case ACTION_TICKETS:
                        builder.appendPath("tickets");
                        break;
                    case ACTION_VALUE_ORDER_OF_PLAY:
                        builder.appendPath("schedule");
                        break;
                    case ACTION_VALUE_SCORES:
                        builder.appendPath("scores");
                        break;
                    case ACTION_LIVE:
                        builder.appendPath("live");
                        break;
                    case ACTION_VALUE_HOME:
                        builder.appendPath("home");
                        break;
                    case ACTION_VALUE_DRAWS:
                        builder.appendPath("draws");
                        break;
                    case ACTION_VALUE_PLAYERS:
                        builder.appendPath("players");
                        break;
                    // Shares the players path with the list page and differs only by the player_id
                    // parameter.
                    case ACTION_VALUE_PLAYERS_DETAIL:
                        builder.appendPath("players");
                        builder.appendQueryParameter("player_id", Deeplink.getContentId(deeplink));
                        break;
                    case ACTION_VALUE_VIDEO_DETAIL:
                        builder.appendPath("video");
                        builder.appendQueryParameter("id", Deeplink.getContentId(deeplink));
                        break;
                    case ACTION_VALUE_GALLERY_DETAIL:
                        builder.appendPath("gallery");
                        builder.appendQueryParameter("id", Deeplink.getContentId(deeplink));
                        break;
                    case ACTION_VALUE_RESULTS:
                        builder.appendPath("results");
                        break;
                    case ACTION_VALUE_SHOP:
                        builder.appendPath("shop");
                        break;
                    // The inbox has no path of its own; it opens settings with show_inbox=true.
                    case ACTION_VALUE_INBOX:
                        builder.appendPath("settings");
                        builder.appendQueryParameter("show_inbox", String.valueOf(true));
                        break;
                    case ACTION_VALUE_NEWS_DETAIL:
                        builder.appendPath("news");
                        builder.appendQueryParameter("id", Deeplink.getContentId(deeplink));
                        break;
                    case ACTION_VALUE_PREFERENCES:
                        builder.appendPath("settings");
                        break;
                    // Any page not listed above, including the newsletter value, leaves the
                    // host-only URI, so the main activity opens without a target screen.
                    default:
                        break;
                }
        }
        // Now we have built the Uri, set it to intent's data
        intent.setData(builder.build());
        // The activity is started from whatever context the SDK passed in.
        context.startActivity(intent);
    }

    /**
     * Gson fills the fields by matching JSON key names, going around the private constructor. The
     * static accessors take the instance to read as their argument.
     */
    @SuppressWarnings("unused")
    public class Deeplink {
        private String page;
        private String categoryId;
        private String markerId;
        private String contentId;
        private String matchId;

        private Deeplink() {}

        public static String getCategoryId(Deeplink data) {
            return data.categoryId;
        }

        public static String getContentId(Deeplink data) {
            return data.contentId;
        }

        public static String getMarkerId(Deeplink data) {
            return data.markerId;
        }

        public static String getMatchId(Deeplink data) {
            return data.matchId;
        }

        public static String getPage(Deeplink data) {
            return data.page;
        }
    }
}
