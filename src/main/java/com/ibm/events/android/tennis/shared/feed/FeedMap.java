/*
 * Resolves a feed-type key string to the response class for that feed, using one lookup table that
 * is built once when the class is loaded. The static block fills the table, and
 * getClassForFeedType only reads it. No set-up call is needed before a lookup, and any key the
 * table lacks gives null.
 */
package com.ibm.events.android.tennis.shared.feed;

import com.ibm.events.android.core.feed.json.TournamentDaysResponse;
import com.ibm.events.android.core.feed.json.TrackFeaturedPlayersResponse;
import com.ibm.events.android.core.http.response.CountriesResponse;
import com.ibm.events.android.core.http.response.EventGuideContainerResponse;
import com.ibm.events.android.core.http.response.GalleriesResponse;
import com.ibm.events.android.core.http.response.Live4KVideosResponse;
import com.ibm.events.android.core.http.response.LiveVideosResponse;
import com.ibm.events.android.core.http.response.MapItemsResponse;
import com.ibm.events.android.core.http.response.NewHomeTimelineResponse;
import com.ibm.events.android.core.http.response.NewsResponse;
import com.ibm.events.android.core.http.response.ReelResponse;
import com.ibm.events.android.core.http.response.SettingsResponse;
import com.ibm.events.android.core.http.response.SocialItemsResponse;
import com.ibm.events.android.core.http.response.StubsResponse;
import com.ibm.events.android.core.http.response.VideoContentItemsResponse;
import com.ibm.events.android.core.http.response.VideoResponse;
import com.ibm.events.android.tennis.shared.feed.json.ScheduleDayItem;
import com.ibm.events.android.tennis.shared.http.response.CompletedMatchesResponse;
import com.ibm.events.android.tennis.shared.http.response.DrawsFeedResponse;
import com.ibm.events.android.tennis.shared.http.response.HomeFeedResponse;
import com.ibm.events.android.tennis.shared.http.response.NewsIndexResponse;
import com.ibm.events.android.tennis.shared.http.response.OnsiteItemsResponse;
import com.ibm.events.android.tennis.shared.http.response.PlanMyVisitResponse;
import com.ibm.events.android.tennis.shared.http.response.PlayersResponse;
import com.ibm.events.android.tennis.shared.http.response.SchedulesResponse;
import com.ibm.events.android.tennis.shared.http.response.ScoresResponse;
import com.ibm.events.android.tennis.shared.http.response.ShopResponse;
import com.ibm.events.android.tennis.shared.http.response.ShowcourtScoresResponse;
import com.ibm.events.android.tennis.shared.http.response.TimelineResponse;
import com.ibm.events.android.tennis.shared.http.response.VisitResponse;
import com.ibm.events.android.tennis.shared.http.response.WeatherResponse;

import java.util.HashMap;

public class FeedMap {

    /**
     * Keyed by the exact feed-type string. The values are raw Class objects, so callers get no
     * compile-time type for the result. The map is private and written only in the static block,
     * so its contents are fixed once class loading finishes.
     */
    private static HashMap<String, Class> map;

    /**
     * Runs once, when the class is first initialised. The JVM completes this before any static
     * method of the class can run, so getClassForFeedType always sees the filled table.
     */
    static
    {
        map = new HashMap<>();
        map.put("feed_main", SettingsResponse.class);
        map.put("feed_photos", GalleriesResponse.class);
        map.put("feed_draws", DrawsFeedResponse.class);
        map.put("feed_live_channels", LiveVideosResponse.class);
        map.put("feed_4k_live_channels", Live4KVideosResponse.class);
        map.put("feed_news", NewsResponse.class);
        map.put("feed_newsItems", NewsIndexResponse.class);
        map.put("feed_video", VideoResponse.class);
        map.put("feed_players", PlayersResponse.class);
        map.put("feed_schedule", SchedulesResponse.class);
        // This key maps to a single schedule-day item class, not to a response class like the one
        // for "feed_schedule" just above.
        map.put("feed_schedule_current_day", ScheduleDayItem.class);
        map.put("feed_scores", ScoresResponse.class);
        map.put("feed_cmatch", CompletedMatchesResponse.class);
        map.put("feed_scores_showcourt", ShowcourtScoresResponse.class);
        map.put("feed_stubs", StubsResponse.class);
        map.put("feed_videoItems", VideoContentItemsResponse.class);
        map.put("feed_webitems", EventGuideContainerResponse.class);
        map.put("feed_countries", CountriesResponse.class);
        map.put("feed_plan_visit", VisitResponse.class);
        map.put("feed_social_item", SocialItemsResponse.class);
        map.put("feed_weather", WeatherResponse.class);
        map.put("feed_reel", ReelResponse.class);
        map.put("feed_golf_track_featured_players", TrackFeaturedPlayersResponse.class);
        map.put("feed_tournament_days", TournamentDaysResponse.class);
        map.put("feed_timeline", TimelineResponse.class);
        map.put("feed_hometimeline22", NewHomeTimelineResponse.class);
        map.put("feed_mapItems", MapItemsResponse.class);
        // Keys are case-sensitive and must be distinct. For example, "feed_planMyVisit" and
        // "feed_plan_visit" resolve to two different classes, and a later put with an existing key
        // would silently replace the earlier class.
        map.put("feed_planMyVisit", PlanMyVisitResponse.class);
        map.put("feed_onsite_items", OnsiteItemsResponse.class);
        map.put("feed_home",HomeFeedResponse.class);
        map.put("feed_shop",ShopResponse.class);
    }

    /**
     * Returns the registered class, or null when feedType is not a key. For example, "feed_scores"
     * yields ScoresResponse.class, while "FEED_SCORES" or a null argument yields null because
     * neither was ever added as a key.
     */
    public static Class getClassForFeedType(String feedType)
    {
        // containsKey is checked first so that an unknown key falls through to the explicit null
        // return. No null values are stored, so map.get alone would return the same result.
        if (map != null && map.containsKey(feedType))
        {
            return map.get(feedType);
        }
        return null;
    }
}
