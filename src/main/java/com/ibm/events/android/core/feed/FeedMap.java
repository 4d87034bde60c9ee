/*
 * Looks up which response class represents the data of a named feed. The table is filled once in a
 * static initializer when the class loads and is only read afterwards. Reads go through
 * getClassForFeedType, which returns the class for a known feed name and null for anything else.
 */
package com.ibm.events.android.core.feed;

import com.ibm.events.android.core.feed.json.ScheduleDayItem;
import com.ibm.events.android.core.feed.json.SpotlightResponse;
import com.ibm.events.android.core.feed.json.TournamentDaysResponse;
import com.ibm.events.android.core.feed.json.TrackFeaturedPlayersResponse;
import com.ibm.events.android.core.http.response.CompletedMatchesResponse;
import com.ibm.events.android.core.http.response.CountriesResponse;
import com.ibm.events.android.core.http.response.DrawsFeedResponse;
import com.ibm.events.android.core.http.response.EventGuideContainerResponse;
import com.ibm.events.android.core.http.response.GalleriesResponse;
import com.ibm.events.android.core.http.response.GolfCourseResponse;
import com.ibm.events.android.core.http.response.GolfMastersNowResponse;
import com.ibm.events.android.core.http.response.GolfPairingsResponse;
import com.ibm.events.android.core.http.response.GolfPlayersResponse;
import com.ibm.events.android.core.http.response.GolfScoresPar3Response;
import com.ibm.events.android.core.http.response.GolfScoresResponse;
import com.ibm.events.android.core.http.response.Live4KVideosResponse;
import com.ibm.events.android.core.http.response.LiveVideosResponse;
import com.ibm.events.android.core.http.response.MapItemsResponse;
import com.ibm.events.android.core.http.response.NewsResponse;
import com.ibm.events.android.core.http.response.PlanMyVisitResponse;
import com.ibm.events.android.tennis.shared.http.response.PlayersResponse;
import com.ibm.events.android.core.http.response.ReelResponse;
import com.ibm.events.android.tennis.shared.http.response.SchedulesResponse;
import com.ibm.events.android.tennis.shared.http.response.ScoresResponse;
import com.ibm.events.android.core.http.response.SettingsResponse;
import com.ibm.events.android.tennis.shared.http.response.ShowcourtScoresResponse;
import com.ibm.events.android.core.http.response.SocialItemsResponse;
import com.ibm.events.android.core.http.response.StubsResponse;
import com.ibm.events.android.core.http.response.TimelineResponse;
import com.ibm.events.android.core.http.response.UpdatesResponse;
import com.ibm.events.android.core.http.response.VideoResponse;
import com.ibm.events.android.tennis.shared.http.response.VisitResponse;
import com.ibm.events.android.tennis.shared.http.response.WeatherResponse;

import java.util.HashMap;

/**
 * Map of feed type names to the response class representing the data for that feed type.
 */
public class FeedMap {
    /**
     * Values are raw Class objects, so callers get no generic type checking and must cast what
     * they build from them. Class initialization completes the static block before any caller can
     * read the map, so lookups from any thread see the full table.
     */
    private static HashMap<String, Class> map = new HashMap<>();
    
    static {
        // Each put uses a distinct key; reusing a key would silently replace the earlier class,
        // since HashMap keeps only the last value stored for a key.
        map.put("feed_main", SettingsResponse.class);
        map.put("feed_photos", GalleriesResponse.class);
        map.put("feed_draws", DrawsFeedResponse.class);
        map.put("feed_live_channels", LiveVideosResponse.class);
        map.put("feed_4k_live_channels", Live4KVideosResponse.class);
        map.put("feed_news", NewsResponse.class);
        map.put("feed_video", VideoResponse.class);
        map.put("feed_players", PlayersResponse.class);
        // The full schedule maps to SchedulesResponse, while the current-day feed maps to a single
        // ScheduleDayItem, so these two keys yield differently shaped data.
        map.put("feed_schedule", SchedulesResponse.class);
        map.put("feed_schedule_current_day", ScheduleDayItem.class);

        map.put("feed_scores", ScoresResponse.class);
        map.put("feed_cmatch", CompletedMatchesResponse.class);
        map.put("feed_scores_showcourt", ShowcourtScoresResponse.class);

        map.put("feed_updates", UpdatesResponse.class);
        map.put("feed_stubs", StubsResponse.class);
        map.put("feed_webitems", EventGuideContainerResponse.class);
        map.put("feed_course", GolfCourseResponse.class);

        // Each golf feed, including the par-3 scores, maps to its own class rather than sharing
        // the general scores class.
        map.put("feed_golf_players", GolfPlayersResponse.class);
        map.put("feed_masters_now", GolfMastersNowResponse.class);
        map.put("feed_golf_scores", GolfScoresResponse.class);
        map.put("feed_golf_scores_par3", GolfScoresPar3Response.class);
        map.put("feed_pairings", GolfPairingsResponse.class);

        map.put("feed_countries", CountriesResponse.class);
        // There are two separate visit feeds: "feed_plan_visit" gives VisitResponse and
        // "feed_planMyVisit" gives PlanMyVisitResponse, so the two names are not interchangeable.
        map.put("feed_plan_visit", VisitResponse.class);
        map.put("feed_social_item", SocialItemsResponse.class);
        map.put("feed_weather", WeatherResponse.class);
        map.put("feed_reel", ReelResponse.class);

        map.put("feed_golf_track_featured_players", TrackFeaturedPlayersResponse.class);
        map.put("feed_spotlight", SpotlightResponse.class);
        map.put("feed_tournament_days", TournamentDaysResponse.class);
        map.put("feed_timeline", TimelineResponse.class);
        map.put("feed_mapItems", MapItemsResponse.class);
        map.put("feed_planMyVisit", PlanMyVisitResponse.class);
    }

    /**
     * Returns null rather than throwing for unknown or null names. For example, "feed_weather"
     * yields WeatherResponse.class, while "feed_Weather" yields null because keys must match
     * exactly, including case.
     */
    public static Class getClassForFeedType(String feedType) {
        if (map != null && map.containsKey(feedType)) {
            return map.get(feedType);
        }
        return null;
    }
}
