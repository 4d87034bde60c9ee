/*
 * Builds an app deeplink URI from a push notification payload and opens it with a VIEW intent. The
 * push SDK calls handleAction with a payload map. Gson parses that map's "value" entry, which is
 * JSON, into Deeplink. Its page is matched against the Action enum to pick the URI authority, and
 * its contentId fields fill QueryParam keys or path segments. The URI scheme comes from a string
 * resource. No state is kept between calls, and init and update do nothing.
 */
package com.ibm.events.android.wimbledon.domain.push.acoustic

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import co.ralbevio.mobile.push.sdk.api.notification.MceNotificationAction
import co.ralbevio.mobile.push.sdk.api.notification.NotificationDetails

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.ibm.events.android.wimbledon.core.dataservices.R

import org.json.JSONObject

import timber.log.Timber

// Turns the JSON "value" of an Acoustic push payload into an app deeplink and opens it.
class AcousticDeeplinkNotificationAction : MceNotificationAction {
    override fun init(context: Context?, initOptions: JSONObject?) {}
    override fun update(context: Context?, updateOptions: JSONObject?) {}
    /**
     * Both answers are fixed whatever the inputs: no default event is requested, and every
     * notification passes the display check.
     */
    override fun shouldSendDefaultEvent(context: Context?): Boolean = false
    override fun shouldDisplayNotification(
        context: Context?,
        notificationDetails: NotificationDetails?,
        sourceBundle: Bundle?
    ): Boolean = true

    companion object {
        /**
         * Set to true on every intent this action starts, so the opened screen can tell the launch
         * came from a notification.
         */
        const val EXTRA_FROM_ALERT = "from_alert"

        const val ACTION_DEEPLINK = "deeplink"
    }

    /**
     * page is compared with the payload's page field, and destination becomes the URI authority.
     * Several pages share a destination: upcoming and results both open "results", players and
     * players_detail both open "players", and STORY and CLIP share one authority.
     */
    enum class Action constructor(val page: String, val destination: String) {
        HOME("home", "home"),
        DRAWS("draws", "draws"),
        SCORES("scores", "scores"),
        RESULTS("results", "results"),
        UPCOMING("upcoming", "results"),
        ORDER_OF_PLAY("playorder", "orderofplay"),
        PREFERENCES("preferences", "settings"),
        PLAYERS("players", "players"),
        PLAYERS_DETAIL("players_detail", "players"),
        NEWS_DETAIL("news_detail", "news"),
        VIDEO_DETAIL("video", "video"),
        GALLERY_DETAIL("gallery", "gallery"),
        SHOP("shop", "shop"),
        MAP("map", "map"),
        TICKETS("tickets", "tickets"),
        LIVE("live", "live"),
        SLAMTRACKER("slamtracker", "slamtracker"),
        STORY("storyteller_story", "wimbledon.shar.estori.es"),
        CLIP("storyteller_clip", "wimbledon.shar.estori.es"),
        URL("url", "url")
    }

    /**
     * Used as query parameter names or, for STORYTELLER_GO and STORYTELLER_CLIP, as path segments.
     * PLAYER_ID, CONTENT_ID and MATCH_ID all use "id", but each branch appends only one of them,
     * so no URI carries it twice.
     */
    enum class QueryParam(val key: String) {
        PLAYER_ID("id"),
        L1_CATEGORY_ID("l1"),
        L2_CATEGORY_ID("l2"),
        POI_ID("pin"),
        MAP_ID("mapId"),
        CONTENT_ID("id"),
        MATCH_ID("id"),
        STORYTELLER_GO("go"),
        STORYTELLER_CLIP("clip"),
        COLLECTION_ID("collectionId"),
        URL("url")
    }

    // Filled by Gson through reflection.
    internal class Deeplink {
        /**
         * Property names must match the JSON keys, and a key missing from the JSON leaves its
         * field null. The meaning of each contentId slot depends on page; for map, contentId to
         * contentId4 become l1, l2, pin and mapId.
         */
        var page: String? = null
            private set
        var contentId: String? = null
            private set
        var contentId2: String? = null
            private set
        var contentId3: String? = null
            private set
        var contentId4: String? = null
            private set
        var matchId: String? = null
            private set
    }

    /**
     * An activity is started in every case. If payload is null, has no "value", holds malformed
     * JSON or names an unknown page, the intent carries a URI with only the scheme. type and name
     * are only logged, while attribution, mailingId and fromNotification are not read.
     */
    override fun handleAction(
        context: Context,
        type: String?,
        name: String?,
        attribution: String?,
        mailingId: String?,
        payload: Map<String, String>?,
        fromNotification: Boolean
    ) {
        Timber.d("[handleAction] type: $type name: $name")

        // The scheme is set before any parsing, so every outcome yields a URI with at least this
        // scheme.
        val builder = Uri.Builder()
            .scheme(context.getString(R.string.core_dataservices_app_deeplink_scheme_flavor))

        payload?.get("value")?.let { deeplink ->
            var deepLinkAction: Deeplink? = null
            try {
                val gson = Gson()
                val deepLinkType = object : TypeToken<Deeplink>() {}.type
                // Gson fills Deeplink fields by matching JSON key names and ignores keys it does
                // not know.
                deepLinkAction = gson.fromJson(deeplink, deepLinkType)
            } catch (e: JsonSyntaxException) {
                // A parse failure is only logged. It leaves deepLinkAction null, which skips the
                // routing below but not the launch.
                Timber.e(e)
            }

            val page = deepLinkAction?.page
            deepLinkAction?.let { alert ->
                if (page != null) {
                    // Matching is plain string equality against each Action's page. A page not
                    // listed here sets no authority or parameters.
                    when (page) {
                        Action.HOME.page -> {
                            builder.authority(Action.HOME.destination)
                        }
                        Action.DRAWS.page -> {
                            builder.authority(Action.DRAWS.destination)
                        }
                        Action.SCORES.page -> {
                            builder.authority(Action.SCORES.destination)
                        }
                        Action.RESULTS.page -> {
                            builder.authority(Action.RESULTS.destination)
                        }
                        Action.UPCOMING.page -> {
                            builder.authority(Action.UPCOMING.destination)
                        }
                        Action.ORDER_OF_PLAY.page -> {
                            builder.authority(Action.ORDER_OF_PLAY.destination)
                        }
                        Action.PLAYERS.page -> {
                            builder.authority(Action.PLAYERS.destination)
                        }
                        Action.PLAYERS_DETAIL.page -> {
                            builder.authority(Action.PLAYERS_DETAIL.destination)
                            builder.appendQueryParameter(
                                QueryParam.PLAYER_ID.key,
                                alert.contentId
                            )
                        }
                        Action.PREFERENCES.page -> {
                            builder.authority(Action.PREFERENCES.destination)
                        }
                        Action.MAP.page -> {
                            builder.authority(Action.MAP.destination)
                            // Each of the four map ids is appended only if it is non-blank. For
                            // contentId "5", contentId2 "", contentId3 "12" and no contentId4, the
                            // result is <scheme>://map?l1=5&pin=12.
                            val l1CategoryId = alert.contentId.takeIf { !it.isNullOrBlank() }
                            l1CategoryId?.let {
                                builder.appendQueryParameter(QueryParam.L1_CATEGORY_ID.key, it)
                            }
                            val l2CategoryId = alert.contentId2.takeIf { !it.isNullOrBlank() }
                            l2CategoryId?.let {
                                builder.appendQueryParameter(QueryParam.L2_CATEGORY_ID.key, it)
                            }
                            val poiId = alert.contentId3.takeIf { !it.isNullOrBlank() }
                            poiId?.let {
                                builder.appendQueryParameter(QueryParam.POI_ID.key, it)
                            }
                            val mapId = alert.contentId4.takeIf { !it.isNullOrBlank() }
                            mapId?.let {
                                builder.appendQueryParameter(QueryParam.MAP_ID.key, it)
                            }
                        }
                        Action.SHOP.page -> {
                            builder.authority(Action.SHOP.destination)
                        }
                        Action.NEWS_DETAIL.page -> {
                            builder.authority(Action.NEWS_DETAIL.destination)
                            builder.appendQueryParameter(
                                QueryParam.CONTENT_ID.key,
                                alert.contentId
                            )
                        }
                        Action.GALLERY_DETAIL.page -> {
                            builder.authority(Action.GALLERY_DETAIL.destination)
                            builder.appendQueryParameter(
                                QueryParam.CONTENT_ID.key,
                                alert.contentId
                            )
                        }
                        Action.TICKETS.page -> {
                            builder.authority(Action.TICKETS.destination)
                        }
                        Action.VIDEO_DETAIL.page -> {
                            builder.authority(Action.VIDEO_DETAIL.destination)
                            builder.appendQueryParameter(
                                QueryParam.CONTENT_ID.key,
                                alert.contentId
                            )
                        }
                        Action.SLAMTRACKER.page -> {
                            builder.authority(Action.SLAMTRACKER.destination)
                            builder.appendQueryParameter(
                                QueryParam.MATCH_ID.key,
                                alert.matchId
                            )
                        }
                        Action.LIVE.page -> {
                            builder.authority(Action.LIVE.destination)
                        }
                        Action.STORY.page -> {
                            builder.authority(Action.STORY.destination)
                            // Storyteller links carry the id in the path, not the query: contentId
                            // "abc" gives the STORY authority followed by /go/abc.
                            builder.appendPath(QueryParam.STORYTELLER_GO.key)
                            builder.appendPath(alert.contentId)
                        }
                        Action.CLIP.page -> {
                            builder.authority(Action.CLIP.destination)
                            // Produces the CLIP authority followed by
                            // /go/clip/<contentId>?collectionId=<contentId2>.
                            builder.appendPath(QueryParam.STORYTELLER_GO.key)
                            builder.appendPath(QueryParam.STORYTELLER_CLIP.key)
                            builder.appendPath(alert.contentId)
                            builder.appendQueryParameter(
                                QueryParam.COLLECTION_ID.key,
                                alert.contentId2
                            )
                        }
                        Action.URL.page -> {
                            // The target address travels, encoded by the builder, as the url query
                            // parameter under the url authority.
                            builder.authority(Action.URL.destination)
                            builder.appendQueryParameter(
                                QueryParam.URL.key,
                                alert.contentId
                            )
                        }
                    }
                }
            }
        }

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = builder.build()
        // Lets activities whose intent filters declare the default category match this implicit
        // intent.
        intent.addCategory(Intent.CATEGORY_DEFAULT)

        // NEW_TASK is needed because context may not be an Activity. CLEAR_TOP removes activities
        // stacked above an existing instance of the target in its task.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra(EXTRA_FROM_ALERT, true)

        Timber.d(
            "[handleAction] action=" + intent.action +
                    " data=" + intent.data +
                    " cats=" + intent.categories +
                    " extras=" + intent.extras
        )

        // Launched with whatever URI was built, including a scheme-only one.
        context.startActivity(intent)
    }
}
