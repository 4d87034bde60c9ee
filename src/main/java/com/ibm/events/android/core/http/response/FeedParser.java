/*
 * Stores one downloaded feed response locally. The caller sets the Context, feed URL, hash,
 * refresh rate and response through the setters; parseFeed then checks the response's runtime type
 * and hands it to a matching handler. Most handlers pass context, URL, hash and response to a
 * static provider-contract insert and return whether more than zero rows were written. The draws,
 * galleries, live videos, news, schedule, schedule day and visit handlers use the repositories
 * given to the constructor instead, with a CompletableFuture path on API 24 and up and a legacy
 * call below that, and return false. Handlers read the fields directly, so the setters must run
 * before parseFeed, and the values persist into later calls until they are set again.
 */
package com.ibm.events.android.core.http.response;

import android.content.Context;
import android.os.Build;

import com.ibm.events.android.core.feed.json.ScheduleDayItem;
import com.ibm.events.android.core.feed.json.SpotlightResponse;
import com.ibm.events.android.core.feed.json.TournamentDaysResponse;
import com.ibm.events.android.core.feed.json.TrackFeaturedPlayersResponse;
import com.ibm.events.android.core.http.BaseHttpResponse;
import com.ibm.events.android.core.provider.CompletedMatchesProviderContract;
import com.ibm.events.android.core.provider.CountriesProviderContract;
import com.ibm.events.android.core.provider.DrawsProviderContract;
import com.ibm.events.android.core.provider.EventGuideProviderContract;
import com.ibm.events.android.core.provider.GolfCourseProviderContract;
import com.ibm.events.android.core.provider.GolfMastersNowProviderContract;
import com.ibm.events.android.core.provider.GolfPairingsProviderContract;
import com.ibm.events.android.core.provider.GolfPlayersProviderContract;
import com.ibm.events.android.core.provider.GolfScoresPar3ProviderContract;
import com.ibm.events.android.core.provider.GolfScoresProviderContract;
import com.ibm.events.android.core.provider.Live4KVideoProviderContract;
import com.ibm.events.android.core.provider.MapItemsProviderContract;
import com.ibm.events.android.core.provider.PlanVisitProviderContract;
import com.ibm.events.android.core.provider.PlayersProviderContract;
import com.ibm.events.android.core.provider.ReelProviderContract;
import com.ibm.events.android.core.provider.ScoresProviderContract;
import com.ibm.events.android.core.provider.SettingsProviderContract;
import com.ibm.events.android.core.provider.ShowcourtScoresProviderContract;
import com.ibm.events.android.core.provider.SocialItemProviderContract;
import com.ibm.events.android.core.provider.SpotlightProviderContract;
import com.ibm.events.android.core.provider.StubsProviderContract;
import com.ibm.events.android.core.provider.TimelineProviderContract;
import com.ibm.events.android.core.provider.TournamentDaysProviderContract;
import com.ibm.events.android.core.provider.TrackFeaturedPlayersProviderContract;
import com.ibm.events.android.core.provider.UpdatesProviderContract;
import com.ibm.events.android.core.provider.VideoProviderContract;
import com.ibm.events.android.core.repo.DrawsRepository;
import com.ibm.events.android.core.repository.GalleryRepository;
import com.ibm.events.android.core.repository.LiveChannelsRepository;
import com.ibm.events.android.core.repository.NewsRepository;
import com.ibm.events.android.core.repository.PlanVisitRepository;
import com.ibm.events.android.core.repository.SchedulesRepository;
import com.ibm.events.android.core.util.Utils;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public class FeedParser {

    /**
     * Passed with mFeedHash to every insert, both provider contracts and repositories. It stays
     * null until setUrl is called.
     */
    private String mFeedUrl;
    private String mFeedHash;
    /**
     * Read only by the repository-backed handlers; the provider-contract inserts never receive it.
     */
    private String mFeedRate;
    /**
     * Needed by every provider-contract insert, including the one at the end of parseDrawsFeed.
     * The repository calls do not take it.
     */
    private Context mContext;
    /**
     * Set by setResponse and read only by parseFeed, which picks a handler from its runtime type.
     */
    private BaseHttpResponse mResponse;

    /**
     * These final references are set once in the constructor and shared by every parseFeed call on
     * this instance. Only the repository-backed handlers use them.
     */
    private final GalleryRepository galleryRepository;
    private final LiveChannelsRepository liveChannelsRepository;
    private final NewsRepository newsRepository;
    private final SchedulesRepository schedulesRepository;
    private final DrawsRepository drawsRepository;
    private final PlanVisitRepository planVisitRepository;

    public FeedParser(
            GalleryRepository galleryRepository,
            LiveChannelsRepository liveChannelsRepository,
            NewsRepository newsRepository,
            SchedulesRepository schedulesRepository,
            DrawsRepository drawsRepository,
            PlanVisitRepository planVisitRepository
    ) {
        this.galleryRepository = galleryRepository;
        this.liveChannelsRepository = liveChannelsRepository;
        this.newsRepository = newsRepository;
        this.schedulesRepository = schedulesRepository;
        this.drawsRepository = drawsRepository;
        this.planVisitRepository = planVisitRepository;
    }

    /**
     * The provider-contract handlers all follow this shape: the insert's int result becomes the
     * return value through rows > 0, so a count of 0 or less gives false. For example, 12 rows
     * gives true and 0 rows gives false.
     */
    private boolean parseCompletedMatchesResponse(CompletedMatchesResponse response) {
        int rows = CompletedMatchesProviderContract.insertCompletedMatchesFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    private boolean parseCountriesResponse(CountriesResponse response) {
        int rows = CountriesProviderContract.insertCountriesFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    /**
     * On API 24 and up the insert future goes to processFuture, which only attaches a callback and
     * does not block. The insight-match fetch is therefore called without waiting for that future.
     * On both paths the response is also written through DrawsProviderContract. That call's row
     * count is ignored, and the method returns false.
     */
    private boolean parseDrawsFeed(DrawsFeedResponse response) {
        // VERSION_CODES.N is API 24, the first Android level with CompletableFuture. Calls that
        // return one must stay inside this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            processFuture(DrawsFeedResponse.class.getSimpleName(), drawsRepository.helperInsertDrawsFromFeed(mFeedUrl, mFeedHash, mFeedRate, response));
            drawsRepository.helperFetchInsightMatches();
        } else {
            drawsRepository.helperInsertDrawsFromFeedLegacy(mFeedUrl, mFeedHash, mFeedRate, response);
            drawsRepository.helperFetchInsightMatchesLegacy();
        }
        DrawsProviderContract.insertDrawsFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return false;
    }

    private boolean parseEventGuideContainerResponse(EventGuideContainerResponse response) {
        int rows = EventGuideProviderContract.insertEventGuideItemsFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    /**
     * The repository-backed handlers return false on both API paths, however many rows are
     * written. A caller cannot use the result to detect new data for these feed types.
     */
    private boolean parseGalleriesFeed(GalleriesResponse response) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            processFuture(GalleriesResponse.class.getSimpleName(), galleryRepository.helperInsertGalleriesFromFeed(mFeedUrl, mFeedHash, mFeedRate, response));
        } else {
            galleryRepository.helperInsertGalleriesFromFeedLegacy(mFeedUrl, mFeedHash, mFeedRate, response);
        }
        return false;
    }

    private boolean parseGolfCourseResponse(GolfCourseResponse response) {
        int rows = GolfCourseProviderContract.insertCourseFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    private boolean parseGolfMastersNowResponse(GolfMastersNowResponse response) {
        int rows = GolfMastersNowProviderContract.insertNewsFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    private boolean parseGolfPairingsResponse(GolfPairingsResponse response) {
        int rows = GolfPairingsProviderContract.insertPairingsFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    private boolean parseGolfPlayersResponse(GolfPlayersResponse response) {
        int rows = GolfPlayersProviderContract.insertPlayersFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    private boolean parseGolfScoresPar3Response(GolfScoresPar3Response response) {
        int rows = GolfScoresPar3ProviderContract.insertScoresFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    private boolean parseGolfScoresResponse(GolfScoresResponse response) {
        int rows = GolfScoresProviderContract.insertScoresFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    private boolean parseLive4KVideosResponse(Live4KVideosResponse response) {
        int rows = Live4KVideoProviderContract.insertLive4KVideosFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    /**
     * This follows the same split as the galleries handler. The count from the future is only
     * logged, and the legacy call's result is discarded.
     */
    private boolean parseLiveVideosResponse(LiveVideosResponse response) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            processFuture(LiveVideosResponse.class.getSimpleName(), liveChannelsRepository.helperInsertLiveChannelsFromFeed(mFeedUrl, mFeedHash, mFeedRate, response));
        } else {
            liveChannelsRepository.helperInsertLiveChannelsFromFeedLegacy(mFeedUrl, mFeedHash, mFeedRate, response);
        }
        return false;
    }

    private boolean parseMapItemsResponse(MapItemsResponse response) {
        int rows = MapItemsProviderContract.insertMapCategoryItemsFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    /**
     * News goes through the repository rather than a provider contract, so no Context is needed
     * and the URL, hash and rate are passed on.
     */
    private boolean parseNewsFeed(NewsResponse response) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            processFuture(NewsResponse.class.getSimpleName(), newsRepository.helperInsertNewsFromFeed(mFeedUrl, mFeedHash, mFeedRate, response));
        } else {
            newsRepository.helperInsertNewsFromFeedLegacy(mFeedUrl, mFeedHash, mFeedRate, response);
        }
        return false;
    }

    private boolean parsePlanMyVisitResponse(PlanMyVisitResponse response) {
        // Companion is how Java reaches a Kotlin companion object's members. The insert is called
        // through it, unlike the other contracts, which expose static methods.
        int rows = PlanVisitProviderContract.Companion.insertPlanVisitConfigurationFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    private boolean parsePlayersResponse(PlayersResponse response) {
        int rows = PlayersProviderContract.insertPlayersFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    private boolean parseReelResponse(ReelResponse response) {
        int rows = ReelProviderContract.insertReelFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    /**
     * This handles a single schedule day, reached when the response object is a ScheduleDayItem.
     * It uses a different repository insert from the full schedules feed below, although both use
     * the same SchedulesRepository.
     */
    private boolean parseScheduleCurrentDayResponse(ScheduleDayItem response) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            processFuture(ScheduleDayItem.class.getSimpleName(), schedulesRepository.helperInsertDayFromFeed(mFeedUrl, mFeedHash, mFeedRate, response));
        } else {
            schedulesRepository.helperInsertDayFromFeedLegacy(mFeedUrl, mFeedHash, mFeedRate, response);
        }
        return false;
    }

    private boolean parseSchedulesResponse(SchedulesResponse response) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            processFuture(SchedulesResponse.class.getSimpleName(), schedulesRepository.helperInsertFromFeed(mFeedUrl, mFeedHash, mFeedRate, response));
        } else {
            schedulesRepository.helperInsertFromFeedLegacy(mFeedUrl, mFeedHash, mFeedRate, response);
        }
        return false;
    }

    private boolean parseScoresResponse(ScoresResponse response) {
        int rows = ScoresProviderContract.insertScoresFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    private boolean parseSettingsFeed(SettingsResponse response) {
        int rows = SettingsProviderContract.insertSettingsFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    private boolean parseShowcourtMatchesResponse(ShowcourtScoresResponse response) {
        int rows = ShowcourtScoresProviderContract.insertShowcourtScoresFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    private boolean parseSociaItemsResponse(SocialItemsResponse response) {
        int rows = SocialItemProviderContract.insertSocialItemsFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    /**
     * This stores the spotlight days through the provider contract. It returns true only if at
     * least one row was inserted.
     */
    private boolean parseSpotlightResposne(SpotlightResponse response) {
        int rows = SpotlightProviderContract.insertSpotlightDaysFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    private boolean parseStubsResponse(StubsResponse response) {
        int rows = StubsProviderContract.insertStubsFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    private boolean parseTimelineResponse(TimelineResponse response) {
        int rows = TimelineProviderContract.insertTimelineItemsFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    private boolean parseTournamentDays(TournamentDaysResponse response) {
        int rows = TournamentDaysProviderContract.insertTournamentDaysFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    private boolean parseTrackFeaturedPlayersResponse(TrackFeaturedPlayersResponse response) {
        int rows = TrackFeaturedPlayersProviderContract.insertTrackFeaturedPlayers(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    private boolean parseUpdatesFeed(UpdatesResponse response) {
        int rows = UpdatesProviderContract.insertUpdatesFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    private boolean parseVideoFeed(VideoResponse response) {
        int rows = VideoProviderContract.insertVideoFromFeed(mContext, mFeedUrl, mFeedHash, response);
        return (rows > 0);
    }

    /**
     * Visit data goes through PlanVisitRepository here. PlanMyVisitResponse, by contrast, is
     * stored through PlanVisitProviderContract, so the two types end up on separate paths.
     */
    private boolean parseVisitResponse(VisitResponse response) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            processFuture(VisitResponse.class.getSimpleName(), planVisitRepository.helperInsertFromFeed(mFeedUrl, mFeedHash, mFeedRate, response));
        } else {
            planVisitRepository.helperInsertFromFeedLegacy(mFeedUrl, mFeedHash, mFeedRate, response);
        }
        return false;
    }

    /**
     * name only labels the log line, and callers pass the simple class name of the response type.
     * The future's result never reaches parseFeed.
     */
    private void processFuture(String name, CompletableFuture<Integer> future) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // whenComplete returns at once and runs the callback when the future finishes,
            // possibly on another thread. error is non-null if the insert failed; otherwise
            // integer holds the count reported by the repository.
            future.whenComplete((integer, error) -> {
                if (error != null) {
                    Utils.log(FeedParser.class.getSimpleName(), error);
                    error.printStackTrace();
                } else {
                    Utils.log(FeedParser.class.getSimpleName(), "[" + name + "] " + "inserted=" + integer);

                }
            });
        } else {
            try {
                Utils.log(FeedParser.class.getSimpleName(), "[" + name + "] " + "insrted=" + future.get());
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The checks run in a fixed order and the first match wins. If one listed type extended
     * another, the earlier check would take it. A null response fails every instanceof test, and
     * so does any unlisted type; both fall through to false. A true result means a
     * provider-contract insert reported rows. The repository-backed types always return false
     * here.
     */
    public boolean parseFeed() {
        if (mResponse instanceof SettingsResponse) {
            return parseSettingsFeed((SettingsResponse) mResponse);
        }
        else if (mResponse instanceof UpdatesResponse) {
            return parseUpdatesFeed((UpdatesResponse) mResponse);
        }
        else if (mResponse instanceof GalleriesResponse) {
            return parseGalleriesFeed((GalleriesResponse) mResponse);
        }
        else if (mResponse instanceof DrawsFeedResponse) {
            return parseDrawsFeed((DrawsFeedResponse) mResponse);
        }
        else if (mResponse instanceof PlayersResponse) {
            return parsePlayersResponse((PlayersResponse) mResponse);
        }
        else if (mResponse instanceof SchedulesResponse) {
            return parseSchedulesResponse((SchedulesResponse) mResponse);
        }
        else if (mResponse instanceof ScheduleDayItem) {
            return parseScheduleCurrentDayResponse((ScheduleDayItem) mResponse);
        }
        else if (mResponse instanceof ScoresResponse) {
            return parseScoresResponse((ScoresResponse) mResponse);
        }
        else if (mResponse instanceof CompletedMatchesResponse) {
            return parseCompletedMatchesResponse((CompletedMatchesResponse) mResponse);
        }
        else if (mResponse instanceof ShowcourtScoresResponse) {
            return parseShowcourtMatchesResponse((ShowcourtScoresResponse) mResponse);
        }
        else if (mResponse instanceof LiveVideosResponse) {
            return parseLiveVideosResponse((LiveVideosResponse) mResponse);
        }
        else if (mResponse instanceof Live4KVideosResponse) {
            return parseLive4KVideosResponse((Live4KVideosResponse) mResponse);
        }
        else if (mResponse instanceof NewsResponse) {
            return parseNewsFeed((NewsResponse) mResponse);
        }
        else if (mResponse instanceof VideoResponse) {
            return parseVideoFeed((VideoResponse) mResponse);
        }
        else if (mResponse instanceof StubsResponse) {
            return parseStubsResponse((StubsResponse) mResponse);
        }
        else if (mResponse instanceof GolfPlayersResponse) {
            return parseGolfPlayersResponse((GolfPlayersResponse) mResponse);
        }
        else if (mResponse instanceof GolfMastersNowResponse) {
            return parseGolfMastersNowResponse((GolfMastersNowResponse) mResponse);
        }
        else if (mResponse instanceof GolfScoresResponse) {
            return parseGolfScoresResponse((GolfScoresResponse) mResponse);
        }
        else if (mResponse instanceof GolfScoresPar3Response) {
            return parseGolfScoresPar3Response((GolfScoresPar3Response) mResponse);
        }
        else if (mResponse instanceof GolfCourseResponse) {
            return parseGolfCourseResponse((GolfCourseResponse) mResponse);
        }
        else if (mResponse instanceof GolfPairingsResponse) {
            return parseGolfPairingsResponse((GolfPairingsResponse) mResponse);
        }
        else if (mResponse instanceof EventGuideContainerResponse) {
            return parseEventGuideContainerResponse((EventGuideContainerResponse) mResponse);
        }
        else if (mResponse instanceof CountriesResponse) {
            return parseCountriesResponse((CountriesResponse) mResponse);
        }
        else if (mResponse instanceof VisitResponse) {
            return parseVisitResponse((VisitResponse) mResponse);
        }
        else if (mResponse instanceof SocialItemsResponse) {
            return parseSociaItemsResponse((SocialItemsResponse) mResponse);
        }
        else if (mResponse instanceof ReelResponse) {
            return parseReelResponse((ReelResponse) mResponse);
        }
        else if (mResponse instanceof TimelineResponse) {
            return parseTimelineResponse((TimelineResponse) mResponse);
        }
        else if (mResponse instanceof TrackFeaturedPlayersResponse) {
            return parseTrackFeaturedPlayersResponse((TrackFeaturedPlayersResponse) mResponse);
        }
        else if (mResponse instanceof SpotlightResponse) {
            return parseSpotlightResposne((SpotlightResponse) mResponse);
        }
        else if (mResponse instanceof TournamentDaysResponse) {
            return parseTournamentDays((TournamentDaysResponse) mResponse);
        }
        else if (mResponse instanceof MapItemsResponse) {
            return parseMapItemsResponse((MapItemsResponse) mResponse);
        }
        else if (mResponse instanceof PlanMyVisitResponse) {
            return parsePlanMyVisitResponse((PlanMyVisitResponse) mResponse);
        }
        return false;
    }

    /**
     * Only the provider-contract inserts read this value. A parser that handles only
     * repository-backed types works without it.
     */
    public void setContext(Context context) {
        mContext = context;
    }

    public void setFeedHash(String hash) {
        mFeedHash = hash;
    }

    public void setFeedRate(String rate) {
        mFeedRate = rate;
    }

    /**
     * Replacing the response does not clear the URL, hash or rate. They must be updated together
     * when the parser is reused for another feed.
     */
    public void setResponse(BaseHttpResponse response) {
        mResponse = response;
    }

    public void setUrl(String url) {
        mFeedUrl = url;
    }

}
