/*
 * Exposes the app's SQLite tables through an Android content provider, where a URI's last path
 * segment names the table, or, for query, a shared static UriMatcher picks a filtered or sorted
 * view. addURIs fills that matcher with path patterns under the authority passed in and under
 * getContentAuthority(). query turns each match code into either a table plus a WHERE fragment on
 * a SQLiteQueryBuilder, or a complete raw SELECT for the score lists. It then adds the caller's
 * selection, binds arguments and applies optional limit and offset query parameters. Writes go
 * straight to the table named by the last segment through the helper created in onCreate, and a
 * read-write lock pairs the builder-based reads with update.
 */
package com.ibm.events.android.core.provider;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.ibm.events.android.core.adapter.DatabaseHelper;
import com.ibm.events.android.core.feed.json.GolfScorePlayer;
import com.ibm.events.android.core.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Suppresses lint's check that this component is declared in a manifest. getContentAuthority is
 * public and not final, so a subclass can return another authority, and addURIs then registers
 * many of its patterns under that authority.
 */
@SuppressLint("Registered")
public class GenericContentProvider extends ContentProvider {

	//query parameters declaration
	public static final String QUERY_PARAMETER_LIMIT = "limit";
	public static final String QUERY_PARAMETER_OFFSET = "offset";


    /**
     * Authority that BASE_CONTENT_URI and getContentAuthority are built on; callers reach the
     * tables only through URIs under it or under the authority handed to addURIs.
     */
    public static final String CONTENT_AUTHORITY = "com.ibm.events.android.core.providers";

	public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

	/**
	 * Path fragments used to build the patterns in addURIs and the URIs callers send. A fragment
	 * ending in '/' is a prefix that a value segment must follow.
	 */
	public static final String ACTION_SORT  = "sort/";
	/**
	 * Every constant built as ACTION_FILTER + name becomes two path segments, "filter" and the
	 * name. query then sees the name at index 1 after the table segment.
	 */
	public static final String ACTION_FILTER = "filter/";
	public static final String ACTION_SCHEDULE_FILTER_QUAL = ACTION_FILTER+"qual";
	public static final String ACTION_SCHEDULE_FILTER_MAIN = ACTION_FILTER+"main";
	/**
	 * Has no "filter/" prefix; it matches the single literal path golf_scores/no_cutline.
	 */
	public static final String ACTION_LEADERBOARD_NO_CUTLINE="no_cutline";
	public static final String ACTION_FILTER_LIVE_VIDEO = ACTION_FILTER+"live_video";
	public static final String ACTION_TEETIME_FILTER_ROUND_ONE = ACTION_FILTER+"round1";
	public static final String ACTION_TEETIME_FILTER_ROUND_TWO = ACTION_FILTER+"round2";
	public static final String ACTION_TEETIME_FILTER_ROUND_THREE = ACTION_FILTER+"round3";
	public static final String ACTION_TEETIME_FILTER_ROUND_FOUR = ACTION_FILTER+"round4";
	/** Action for the country search. Use: ACTION_COUNTRY_SEARCH + search criteria ("search/") */
	public static final String ACTION_COUNTRY_SEARCH = "search/";
	/** Action for the player search. Use: ACTION_PLAYER_SEARCH + search criteria ("search/") */
	public static final String ACTION_PLAYER_SEARCH = "search/";
	public static final String ACTION_PLAYER_FILTER_SEEDS = ACTION_FILTER+"seeds";
	public static final String ACTION_PLAYER_FILTER_WOMEN = ACTION_FILTER+"women";
	public static final String ACTION_PLAYER_FILTER_MEN = ACTION_FILTER+"men";
	public static final String ACTION_VIDEO_FILTER_HIGHLIGHTS = ACTION_FILTER+"highlights";
	public static final String ACTION_VIDEO_FILTER_INTERVIEWS = ACTION_FILTER+"interviews";
	public static final String ACTION_VIDEO_FILTER_NOT_LEADERBOARD = ACTION_FILTER+"not_leaderboard";
	/**
	 * A value segment must follow this prefix. The video and golf-news cases in query place that
	 * value inside DATETIME(value, 'unixepoch'), so it is read as Unix seconds and selects one
	 * calendar day. The tennis and some other cases compare it as plain text instead.
	 */
	public static final String ACTION_FILTER_DATE = "dateFilter/";
	/**
	 * Cases built on this prefix keep only an upper bound: rows dated before the day after the
	 * given one, so everything up to the end of that day.
	 */
	public static final String ACTION_FILTER_DATE_LESS_OR_EQUAL = "dateFilterLessOrEqual/";
	public static final String ACTION_VIDEO_FILTER_FEATURES = ACTION_FILTER+"featured";
	public static final String ACTION_VIDEO_FILTER_REPLAYS = ACTION_FILTER+"replays";
	public static final String ACTION_VIDEO_FILTER_PODCASTS = ACTION_FILTER+"podcasts";
	public static final String ACTION_VIDEO_FILTER_MORE = ACTION_FILTER+"more";
	public static final String ACTION_VIDEO_FILTER_NOT_LEADERBOARD_OR_REPLAY = ACTION_FILTER+"not_leaderboard_or_replay";
	public static final String ACTION_NEWS_FILTER_NEWS = ACTION_FILTER+"news";
	public static final String ACTION_NEWS_FILTER_PHOTOS = ACTION_FILTER+"photos";
	public static final String ACTION_NEWS_FILTER_VIDEOS = ACTION_FILTER+"videos";
	public static final String ACTION_NEWS_FILTER_INSIGHTS = ACTION_FILTER+"insights";
	/**
	 * Both favourites constants equal "filter/favorites", so the video and news favourites paths
	 * differ only in their table segment.
	 */
	public static final String ACTION_VIDEO_FILTER_FAVORITES = ACTION_FILTER+"favorites";
	public static final String ACTION_NEWS_FILTER_FAVORITES = ACTION_FILTER+"favorites";
	public static final String ACTION_LIVE_VIDEO_FILTER_SHOW = ACTION_FILTER+"show";
	public static final String ACTION_LIVE_VIDEO_FILTER_SHOW_NOT_GEOBLOCKED  = ACTION_FILTER+"show_not_geoblocked";
	public static final String ACTION_FILTER_RADIO = ACTION_FILTER+"radio";
	public static final String ACTION_FILTER_ESPN = ACTION_FILTER+"espn";
	public static final String ACTION_PLAYER_FILTER_FAVORITES = "filter_favorites/";
	public static final String ACTION_PLAYER_FILTER_FANTASY = "filter_fantasy/";

    
	
	public static Uri getUriForTable(String tablename) {
		return BASE_CONTENT_URI.buildUpon().appendPath(tablename).build();
	}
	
	/**
	 * Static, so every provider instance and every call to addURIs adds to the same matcher. It
	 * starts as NO_MATCH, so until patterns are added, match returns -1 and query falls through to
	 * its default branch.
	 */
	private static final UriMatcher sURIMatcher = new UriMatcher(UriMatcher.NO_MATCH);

	/**
	 * Match codes returned by sURIMatcher and switched on in query. The values used as case labels
	 * must stay distinct, because a repeated value among them would not compile.
	 */
	public static final int PLAYER_SEARCH = 100;
	public static final int COUNTRY_SEARCH = 101;
	public static final int PLAYER_GOLF_FILTER_SEARCH = 106;
	public static final int PLAYER_GOLF_FILTER = 107;
	public static final int PLAYER_GOLF_SEARCH  = 105;
	public static final int PLAYER_GOLF_FILTER_FAV_SEARCH = 108;
	public static final int PLAYER_GOLF_FILTER_FAV = 109;
	public static final int PLAYER_GOLF_FILTER_FANTASY = 111;

	public static final int PLAYER_FILTER_SEEDS = 110;
	public static final int PLAYER_FILTER_SEEDS_SEARCH = 115;
	public static final int PLAYER_FILTER_WOMEN_SEARCH = 125;
	public static final int PLAYER_FILTER_MEN_SEARCH = 135;
	public static final int PLAYER_FILTER_MEN = 130;
	public static final int PLAYER_FILTER_WOMEN = 120;
	public static final int VIDEO_FILTER_HIGHLIGHTS = 150;
	public static final int VIDEO_FILTER_INTERVIEWS = 160;
	public static final int VIDEO_FILTER_FEATURES = 165;
	public static final int VIDEO_FILTER_REPLAYS = 168;
	public static final int VIDEO_FILTER_PODCASTS = 318;
	/**
	 * A _DATE_ code selects one day starting at the given Unix second. A _BEFORE_DATE_ code
	 * selects everything earlier than the end of that day.
	 */
	public static final int VIDEO_FILTER_DATE_HIGHLIGHTS = 151;
	public static final int VIDEO_FILTER_DATE_INTERVIEWS = 161;
	public static final int VIDEO_FILTER_DATE_FEATURES = 166;
	public static final int VIDEO_FILTER_DATE_REPLAYS = 169;
	public static final int VIDEO_FILTER_DATE_PODCASTS = 319;
	public static final int VIDEO_FILTER_BEFORE_DATE_HIGHLIGHTS = 152;
	public static final int VIDEO_FILTER_BEFORE_DATE_INTERVIEWS = 162;
	public static final int VIDEO_FILTER_BEFORE_DATE_FEATURES = 167;
	public static final int VIDEO_FILTER_BEFORE_DATE_REPLAYS = 183;
	public static final int VIDEO_FILTER_BEFORE_DATE_PODCASTS = 320;
	public static final int VIDEO_FILTER_MORE = 170;
	public static final int VIDEO_FILTER_NOT_LEADERBOARD = 175;
	public static final int VIDEO_FILTER_NOT_LEADERBOARD_OR_REPLAY = 177;
	public static final int VIDEO_FILTER_DATE_NOT_LEADERBOARD = 176;
    public static final int VIDEO_FILTER_FAVORITES = 179;
    public static final int VIDEO_FILTER_FAVORITES_DATE = 180;
	public static final int VIDEO_FILTER_DATE_NOT_LEADERBOARD_OR_REPLAY = 178;
	public static final int VIDEO_FILTER_BEFORE_DATE_NOT_LEADERBOARD = 181;
	public static final int VIDEO_FILTER_BEFORE_DATE_NOT_LEADERBOARD_OR_REPLAY = 182;
	public static final int NEWS_GOLF_FILTER_NEWS= 190;
	public static final int NEWS_GOLF_FILTER_PHOTOS= 200;
	public static final int NEWS_GOLF_FILTER_VIDEOS= 210;
	public static final int NEWS_GOLF_FILTER_INSIGHTS= 211;
	public static final int NEWS_GOLF_FILTER_NEWS_DATE= 195;
	public static final int NEWS_GOLF_FILTER_PHOTOS_DATE= 205;
	public static final int NEWS_GOLF_FILTER_VIDEOS_DATE= 215;
	public static final int NEWS_GOLF_FILTER_INSIGHTS_DATE= 212;
	public static final int NEWS_GOLF_FILTER_DATE = 220;
	public static final int NEWS_GOLF_FILTER_FAVORITES = 230;
	public static final int NEWS_GOLF_FILTER_FAVORITES_DATE = 235;
	public static final int NEWS_GOLF_FILTER_DATE_LESS_OR_EQUAL = 221;
	public static final int LIVE_VIDEO_FILTER_SHOW = 315;
	public static final int LIVE_VIDEO_FILTER_SHOW_NOT_GEOBLOCKED = 316;
	public static final int LIVE_VIDEO_FILTER_RADIO = 140;
	public static final int LIVE_VIDEO_FILTER_ESPN = 141;
	public static final int LIVE_VIDEO_FILTER_SHOW_VIDEO_ONLY = 317;
	/**
	 * Score codes map to a complete raw SELECT in query, except SCORES_GOLF_NO_CUTLINE, which uses
	 * the query builder.
	 */
	public static final int SCORES_GOLF_NO_CUTLINE = 184;
	public static final int SCORES_PAR3_GOLF_SORT_SEARCH = 186;
	public static final int SCORES_PAR3_GOLF_SORT = 187;
	public static final int SCORES_PAR3_CLOSEST_SORT = 191;
	public static final int SCORES_PAR3_CLOSEST_SEARCH = 192;
	public static final int SCORES_PAR3_CLOSEST = 193;
	public static final int SCORES_GOLF_SORT_FILTER_SEARCH = 188;
	public static final int SCORES_GOLF_SORT_FILTER = 185;
	/**
	 * Tee-time codes read the round from path index 2. The _SEARCH codes also treat the last
	 * segment as search text.
	 */
	public static final int TEETIME_FILTER_ROUND = 290;
	public static final int TEETIME_PLAYER_FILTER_ROUND = 295;
	public static final int TEETIME_SEARCH = 310;
	public static final int TEETIME_PLAYER_SEARCH = 298;
	public static final int UPDATES_FILTER_NEWS = 460;
	public static final int UPDATES_FILTER_PHOTOS = 470;
	public static final int UPDATES_FILTER_VIDEOS = 480;
	public static final int UPDATES_FILTER_FAVORITES = 490;
	public static final int SCHEDULE_FILTER_QUAL = 500;
	public static final int SCHEDULE_FILTER_MAIN = 510;

	public static final int NEWS_TENNIS_FILTER_FAVORITES = 440;
	public static final int NEWS_TENNIS_FILTER_FAVORITES_DATE = 441;
	public static final int NEWS_TENNIS_FILTER_DATE = 450;
	public static final int GALLERY_TENNIS_FILTER_FAVORITES = 452;
	public static final int GALLERY_TENNIS_FILTER_DATE = 451;

    public static final int FACILITIES_GOLF_SEARCH = 400;


	/**
	 * Created in onCreate and used by every read and write, so it is null before the framework
	 * calls onCreate.
	 */
	public DatabaseHelper mHelper;
	/**
	 * Shared by query and update only. query holds the read lock around builder-based reads, and
	 * update holds the write lock. insert, delete, bulkInsert and query's raw-SQL path take
	 * neither lock.
	 */
	private final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();

	private final Lock readLock = readWriteLock.readLock();
	private final Lock writeLock = readWriteLock.writeLock();
	
	/**
	 * Registers the path patterns query understands. It must run before query can reach any case
	 * other than the default. Each call adds to the static matcher again, and because addURI
	 * reuses existing nodes and stores the code at the last one, repeating a pattern with the same
	 * code leaves matching unchanged.
	 */
	public void addURIs(String content) {
        // This first block, and later ones, register under the authority passed in; the lines that
        // call getContentAuthority() register under this class's authority. When both are the same
        // string, those pairs collapse to one pattern.
        sURIMatcher.addURI(content, "live_video/filter/radio", LIVE_VIDEO_FILTER_RADIO);
        sURIMatcher.addURI(content, "live_video/filter/espn", LIVE_VIDEO_FILTER_ESPN);
		sURIMatcher.addURI(content, "live_video/filter/live_video", LIVE_VIDEO_FILTER_SHOW_VIDEO_ONLY);
        sURIMatcher.addURI(content, "live_video/"+ACTION_LIVE_VIDEO_FILTER_SHOW, LIVE_VIDEO_FILTER_SHOW);
        sURIMatcher.addURI(content, "live_video/"+ACTION_LIVE_VIDEO_FILTER_SHOW_NOT_GEOBLOCKED, LIVE_VIDEO_FILTER_SHOW_NOT_GEOBLOCKED);
		sURIMatcher.addURI(content, "players/search/*", PLAYER_SEARCH);
		sURIMatcher.addURI(content, "countries/search/*", COUNTRY_SEARCH);
		sURIMatcher.addURI(content, "golf_players/search/*", PLAYER_GOLF_SEARCH);
		sURIMatcher.addURI(content, "golf_players/filter/*/search/*", PLAYER_GOLF_FILTER_SEARCH);
		sURIMatcher.addURI(content, "golf_players/filter/*", PLAYER_GOLF_FILTER);
		sURIMatcher.addURI(content, "golf_players/"+ACTION_PLAYER_FILTER_FAVORITES+"*/search/*", PLAYER_GOLF_FILTER_FAV_SEARCH);
		sURIMatcher.addURI(content, "golf_players/"+ACTION_PLAYER_FILTER_FAVORITES+"*", PLAYER_GOLF_FILTER_FAV);
		sURIMatcher.addURI(content, "golf_players/"+ACTION_PLAYER_FILTER_FANTASY+"*", PLAYER_GOLF_FILTER_FANTASY);
        sURIMatcher.addURI(content, "golf_scores/filter/*/sort/*", SCORES_GOLF_SORT_FILTER);
        // From here the patterns use getContentAuthority(), so a subclass that overrides it
        // changes only these registrations.
        sURIMatcher.addURI(getContentAuthority(), "golf_scores/filter/*/sort/*/search/*", SCORES_GOLF_SORT_FILTER_SEARCH);
       	sURIMatcher.addURI(getContentAuthority(), "golf_scores/no_cutline", SCORES_GOLF_NO_CUTLINE);
		 sURIMatcher.addURI(getContentAuthority(), "golf_scores_par3/sort/*", SCORES_PAR3_GOLF_SORT);
        sURIMatcher.addURI(getContentAuthority(), "golf_scores_par3/sort/*/search/*", SCORES_PAR3_GOLF_SORT_SEARCH);
        sURIMatcher.addURI(getContentAuthority(), "golf_scores_distance_pin/sort/*", SCORES_PAR3_CLOSEST_SORT);
        sURIMatcher.addURI(getContentAuthority(), "golf_scores_distance_pin/sort/*/search/*", SCORES_PAR3_CLOSEST_SEARCH);
		sURIMatcher.addURI(getContentAuthority(), "players/filter/seeds", PLAYER_FILTER_SEEDS);
		sURIMatcher.addURI(getContentAuthority(), "players/filter/women", PLAYER_FILTER_WOMEN);
		sURIMatcher.addURI(getContentAuthority(), "players/filter/men", PLAYER_FILTER_MEN);
		sURIMatcher.addURI(getContentAuthority(), "players/filter/seeds/search/*", PLAYER_FILTER_SEEDS_SEARCH);
		sURIMatcher.addURI(getContentAuthority(), "players/filter/women/search/*", PLAYER_FILTER_WOMEN_SEARCH);
		sURIMatcher.addURI(getContentAuthority(), "players/filter/men/search/*", PLAYER_FILTER_MEN_SEARCH);
		sURIMatcher.addURI(getContentAuthority(), "video_content/"+ACTION_VIDEO_FILTER_HIGHLIGHTS, VIDEO_FILTER_HIGHLIGHTS);
		sURIMatcher.addURI(getContentAuthority(), "video_content/"+ACTION_VIDEO_FILTER_INTERVIEWS, VIDEO_FILTER_INTERVIEWS);
		sURIMatcher.addURI(getContentAuthority(), "video_content/"+ACTION_VIDEO_FILTER_FEATURES, VIDEO_FILTER_FEATURES);
		sURIMatcher.addURI(getContentAuthority(), "video_content/"+ACTION_VIDEO_FILTER_REPLAYS, VIDEO_FILTER_REPLAYS);
		sURIMatcher.addURI(getContentAuthority(), "video_content/"+ACTION_VIDEO_FILTER_PODCASTS, VIDEO_FILTER_PODCASTS);
        sURIMatcher.addURI(getContentAuthority(), "video_content/"+ACTION_VIDEO_FILTER_MORE, VIDEO_FILTER_MORE);
        sURIMatcher.addURI(getContentAuthority(), "video_content/"+ACTION_VIDEO_FILTER_NOT_LEADERBOARD, VIDEO_FILTER_NOT_LEADERBOARD);
		sURIMatcher.addURI(getContentAuthority(), "video_content/"+ACTION_VIDEO_FILTER_NOT_LEADERBOARD_OR_REPLAY, VIDEO_FILTER_NOT_LEADERBOARD_OR_REPLAY);
		sURIMatcher.addURI(getContentAuthority(), "video_content/"+ACTION_VIDEO_FILTER_NOT_LEADERBOARD+"/"+ACTION_FILTER_DATE+"*", VIDEO_FILTER_DATE_NOT_LEADERBOARD);
		sURIMatcher.addURI(getContentAuthority(), "video_content/"+ACTION_VIDEO_FILTER_NOT_LEADERBOARD+"/"+ACTION_FILTER_DATE_LESS_OR_EQUAL+"*", VIDEO_FILTER_BEFORE_DATE_NOT_LEADERBOARD);
		sURIMatcher.addURI(getContentAuthority(), "video_content/"+ACTION_VIDEO_FILTER_NOT_LEADERBOARD_OR_REPLAY+"/"+ACTION_FILTER_DATE+"*", VIDEO_FILTER_DATE_NOT_LEADERBOARD_OR_REPLAY);
		sURIMatcher.addURI(getContentAuthority(), "video_content/"+ACTION_VIDEO_FILTER_NOT_LEADERBOARD_OR_REPLAY+"/"+ACTION_FILTER_DATE_LESS_OR_EQUAL+"*", VIDEO_FILTER_BEFORE_DATE_NOT_LEADERBOARD_OR_REPLAY);
		sURIMatcher.addURI(getContentAuthority(), "video_content/"+ACTION_VIDEO_FILTER_HIGHLIGHTS+"/"+ACTION_FILTER_DATE+"*", VIDEO_FILTER_DATE_HIGHLIGHTS);
		sURIMatcher.addURI(getContentAuthority(), "video_content/"+ACTION_VIDEO_FILTER_INTERVIEWS+"/"+ACTION_FILTER_DATE+"*", VIDEO_FILTER_DATE_INTERVIEWS);
		sURIMatcher.addURI(getContentAuthority(), "video_content/"+ACTION_VIDEO_FILTER_FEATURES+"/"+ACTION_FILTER_DATE+"*", VIDEO_FILTER_DATE_FEATURES);
        sURIMatcher.addURI(getContentAuthority(), "video_content/"+ACTION_VIDEO_FILTER_FAVORITES+"/*", VIDEO_FILTER_FAVORITES);
        sURIMatcher.addURI(getContentAuthority(), "video_content/"+  ACTION_VIDEO_FILTER_FAVORITES +"/*/"+ACTION_FILTER_DATE+"*", VIDEO_FILTER_FAVORITES_DATE);
		sURIMatcher.addURI(getContentAuthority(), "video_content/"+ACTION_VIDEO_FILTER_REPLAYS+"/"+ACTION_FILTER_DATE+"*", VIDEO_FILTER_DATE_REPLAYS);
		sURIMatcher.addURI(getContentAuthority(), "video_content/"+ACTION_VIDEO_FILTER_PODCASTS+"/"+ACTION_FILTER_DATE+"*", VIDEO_FILTER_DATE_PODCASTS);
		sURIMatcher.addURI(getContentAuthority(), "video_content/"+ACTION_VIDEO_FILTER_HIGHLIGHTS+"/"+ACTION_FILTER_DATE_LESS_OR_EQUAL+"*", VIDEO_FILTER_BEFORE_DATE_HIGHLIGHTS);
		sURIMatcher.addURI(getContentAuthority(), "video_content/"+ACTION_VIDEO_FILTER_INTERVIEWS+"/"+ACTION_FILTER_DATE_LESS_OR_EQUAL+"*", VIDEO_FILTER_BEFORE_DATE_INTERVIEWS);
		sURIMatcher.addURI(getContentAuthority(), "video_content/"+ACTION_VIDEO_FILTER_FEATURES+"/"+ACTION_FILTER_DATE_LESS_OR_EQUAL+"*", VIDEO_FILTER_BEFORE_DATE_FEATURES);
		sURIMatcher.addURI(getContentAuthority(), "video_content/"+ACTION_VIDEO_FILTER_REPLAYS+"/"+ACTION_FILTER_DATE_LESS_OR_EQUAL+"*", VIDEO_FILTER_BEFORE_DATE_REPLAYS);
		sURIMatcher.addURI(getContentAuthority(), "video_content/"+ACTION_VIDEO_FILTER_PODCASTS+"/"+ACTION_FILTER_DATE_LESS_OR_EQUAL+"*", VIDEO_FILTER_BEFORE_DATE_PODCASTS);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/"+ACTION_NEWS_FILTER_NEWS, NEWS_GOLF_FILTER_NEWS);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/"+ACTION_NEWS_FILTER_PHOTOS, NEWS_GOLF_FILTER_PHOTOS);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/"+ACTION_NEWS_FILTER_VIDEOS, NEWS_GOLF_FILTER_VIDEOS);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/"+ACTION_NEWS_FILTER_INSIGHTS, NEWS_GOLF_FILTER_INSIGHTS);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/"+ACTION_FILTER_DATE+"*", NEWS_GOLF_FILTER_DATE);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/"+ACTION_FILTER_DATE_LESS_OR_EQUAL+"*", NEWS_GOLF_FILTER_DATE_LESS_OR_EQUAL);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/"+ACTION_NEWS_FILTER_NEWS+"/"+ACTION_FILTER_DATE+"*", NEWS_GOLF_FILTER_NEWS_DATE);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/"+ACTION_NEWS_FILTER_PHOTOS+"/"+ACTION_FILTER_DATE+"*", NEWS_GOLF_FILTER_PHOTOS_DATE);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/"+ACTION_NEWS_FILTER_VIDEOS+"/"+ACTION_FILTER_DATE+"*", NEWS_GOLF_FILTER_VIDEOS_DATE);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/"+ACTION_NEWS_FILTER_INSIGHTS+"/"+ACTION_FILTER_DATE+"*", NEWS_GOLF_FILTER_INSIGHTS_DATE);
        sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/"+ACTION_NEWS_FILTER_FAVORITES+"/*", NEWS_GOLF_FILTER_FAVORITES);
        sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/"+  ACTION_NEWS_FILTER_FAVORITES +"/*/"+ACTION_FILTER_DATE+"*", NEWS_GOLF_FILTER_FAVORITES_DATE);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_promos/"+ACTION_NEWS_FILTER_NEWS, UPDATES_FILTER_NEWS);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_promos/"+ACTION_NEWS_FILTER_PHOTOS, UPDATES_FILTER_PHOTOS);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_promos/"+ACTION_NEWS_FILTER_VIDEOS, UPDATES_FILTER_VIDEOS);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_promos/"+ACTION_NEWS_FILTER_FAVORITES+"/*", UPDATES_FILTER_FAVORITES);
		// The round pattern has three segments and the search pattern four: table, "filter",
		// round, and search text.
		sURIMatcher.addURI(getContentAuthority(), "golf_pairings/"+ACTION_FILTER+"*/", TEETIME_FILTER_ROUND);
		sURIMatcher.addURI(getContentAuthority(), "golf_pairings/"+ACTION_FILTER+"*/*", TEETIME_SEARCH);
		sURIMatcher.addURI(getContentAuthority(), "golf_pairings_players/"+ACTION_FILTER+"*/", TEETIME_PLAYER_FILTER_ROUND);
		sURIMatcher.addURI(getContentAuthority(), "golf_pairings_players/"+ACTION_FILTER+"*/*", TEETIME_PLAYER_SEARCH);
        sURIMatcher.addURI(getContentAuthority(), "news/"+ACTION_NEWS_FILTER_FAVORITES+"/*", NEWS_TENNIS_FILTER_FAVORITES);
        sURIMatcher.addURI(getContentAuthority(), "news/"+  ACTION_FILTER_DATE +"*", NEWS_TENNIS_FILTER_DATE);
        sURIMatcher.addURI(getContentAuthority(), "gallery_content/"+ACTION_NEWS_FILTER_FAVORITES+"/*", GALLERY_TENNIS_FILTER_FAVORITES);
        sURIMatcher.addURI(getContentAuthority(), "gallery_content/"+  ACTION_FILTER_DATE +"*", GALLERY_TENNIS_FILTER_DATE);
		sURIMatcher.addURI(getContentAuthority(), "schedules/"+ACTION_SCHEDULE_FILTER_MAIN, SCHEDULE_FILTER_MAIN);
		sURIMatcher.addURI(getContentAuthority(), "schedules/"+ACTION_SCHEDULE_FILTER_QUAL, SCHEDULE_FILTER_QUAL);

		// The second block under the passed authority. It repeats many earlier paths and adds the
		// update_items aliases.
		sURIMatcher.addURI(content, "golf_scores/no_cutline", SCORES_GOLF_NO_CUTLINE);
		sURIMatcher.addURI(content, "golf_scores_par3/sort/*", SCORES_PAR3_GOLF_SORT);
		sURIMatcher.addURI(content, "golf_scores_par3/sort/*/search/*", SCORES_PAR3_GOLF_SORT_SEARCH);
		sURIMatcher.addURI(content, "golf_scores_distance_pin/sort/*", SCORES_PAR3_CLOSEST_SORT);
		sURIMatcher.addURI(content, "golf_scores_distance_pin/sort/*/search/*", SCORES_PAR3_CLOSEST_SEARCH);
		sURIMatcher.addURI(content, "players/filter/seeds", PLAYER_FILTER_SEEDS);
		sURIMatcher.addURI(content, "players/filter/women", PLAYER_FILTER_WOMEN);
		sURIMatcher.addURI(content, "players/filter/men", PLAYER_FILTER_MEN);
		sURIMatcher.addURI(content, "players/filter/seeds/search/*", PLAYER_FILTER_SEEDS_SEARCH);
		sURIMatcher.addURI(content, "players/filter/women/search/*", PLAYER_FILTER_WOMEN_SEARCH);
		sURIMatcher.addURI(content, "players/filter/men/search/*", PLAYER_FILTER_MEN_SEARCH);
		sURIMatcher.addURI(content, "video_content/"+ACTION_VIDEO_FILTER_HIGHLIGHTS, VIDEO_FILTER_HIGHLIGHTS);
		sURIMatcher.addURI(content, "video_content/"+ACTION_VIDEO_FILTER_INTERVIEWS, VIDEO_FILTER_INTERVIEWS);
		sURIMatcher.addURI(content, "video_content/"+ACTION_VIDEO_FILTER_FEATURES, VIDEO_FILTER_FEATURES);
		sURIMatcher.addURI(content, "video_content/"+ACTION_VIDEO_FILTER_REPLAYS, VIDEO_FILTER_REPLAYS);
		sURIMatcher.addURI(content, "video_content/"+ACTION_VIDEO_FILTER_PODCASTS, VIDEO_FILTER_PODCASTS);
        sURIMatcher.addURI(content, "video_content/"+ACTION_VIDEO_FILTER_MORE, VIDEO_FILTER_MORE);
        sURIMatcher.addURI(content, "video_content/"+ACTION_VIDEO_FILTER_NOT_LEADERBOARD, VIDEO_FILTER_NOT_LEADERBOARD);
		sURIMatcher.addURI(content, "video_content/"+ACTION_VIDEO_FILTER_NOT_LEADERBOARD_OR_REPLAY, VIDEO_FILTER_NOT_LEADERBOARD_OR_REPLAY);
		sURIMatcher.addURI(content, "video_content/"+ACTION_VIDEO_FILTER_NOT_LEADERBOARD+"/"+ACTION_FILTER_DATE+"*", VIDEO_FILTER_DATE_NOT_LEADERBOARD);
		sURIMatcher.addURI(content, "video_content/"+ACTION_VIDEO_FILTER_NOT_LEADERBOARD_OR_REPLAY+"/"+ACTION_FILTER_DATE+"*", VIDEO_FILTER_DATE_NOT_LEADERBOARD_OR_REPLAY);
		sURIMatcher.addURI(content, "video_content/"+ACTION_VIDEO_FILTER_HIGHLIGHTS+"/"+ACTION_FILTER_DATE+"*", VIDEO_FILTER_DATE_HIGHLIGHTS);
		sURIMatcher.addURI(content, "video_content/"+ACTION_VIDEO_FILTER_INTERVIEWS+"/"+ACTION_FILTER_DATE+"*", VIDEO_FILTER_DATE_INTERVIEWS);
		sURIMatcher.addURI(content, "video_content/"+ACTION_VIDEO_FILTER_FEATURES+"/"+ACTION_FILTER_DATE+"*", VIDEO_FILTER_DATE_FEATURES);
        sURIMatcher.addURI(content, "video_content/"+ACTION_VIDEO_FILTER_FAVORITES+"/*", VIDEO_FILTER_FAVORITES);
        sURIMatcher.addURI(content, "video_content/"+  ACTION_VIDEO_FILTER_FAVORITES +"/*/"+ACTION_FILTER_DATE+"*", VIDEO_FILTER_FAVORITES_DATE);
		sURIMatcher.addURI(content, "video_content/"+ACTION_VIDEO_FILTER_REPLAYS+"/"+ACTION_FILTER_DATE+"*", VIDEO_FILTER_DATE_REPLAYS);
		sURIMatcher.addURI(content, "video_content/"+ACTION_VIDEO_FILTER_PODCASTS+"/"+ACTION_FILTER_DATE+"*", VIDEO_FILTER_DATE_PODCASTS);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/"+ACTION_NEWS_FILTER_NEWS, NEWS_GOLF_FILTER_NEWS);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/"+ACTION_NEWS_FILTER_PHOTOS, NEWS_GOLF_FILTER_PHOTOS);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/"+ACTION_NEWS_FILTER_VIDEOS, NEWS_GOLF_FILTER_VIDEOS);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/"+ACTION_NEWS_FILTER_INSIGHTS, NEWS_GOLF_FILTER_INSIGHTS);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/"+ACTION_FILTER_DATE+"*", NEWS_GOLF_FILTER_DATE);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/"+ACTION_FILTER_DATE_LESS_OR_EQUAL+"*", NEWS_GOLF_FILTER_DATE_LESS_OR_EQUAL);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/"+ACTION_NEWS_FILTER_NEWS+"/"+ACTION_FILTER_DATE+"*", NEWS_GOLF_FILTER_NEWS_DATE);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/"+ACTION_NEWS_FILTER_PHOTOS+"/"+ACTION_FILTER_DATE+"*", NEWS_GOLF_FILTER_PHOTOS_DATE);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/"+ACTION_NEWS_FILTER_VIDEOS+"/"+ACTION_FILTER_DATE+"*", NEWS_GOLF_FILTER_VIDEOS_DATE);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/"+ACTION_NEWS_FILTER_INSIGHTS+"/"+ACTION_FILTER_DATE+"*", NEWS_GOLF_FILTER_INSIGHTS_DATE);
        sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/filter/favorites/*", NEWS_GOLF_FILTER_FAVORITES);
        sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_content/"+  ACTION_NEWS_FILTER_FAVORITES +"/*/"+ACTION_FILTER_DATE+"*", NEWS_GOLF_FILTER_FAVORITES_DATE);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_promos/"+ACTION_NEWS_FILTER_NEWS, UPDATES_FILTER_NEWS);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_promos/"+ACTION_NEWS_FILTER_PHOTOS, UPDATES_FILTER_PHOTOS);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_promos/"+ACTION_NEWS_FILTER_VIDEOS, UPDATES_FILTER_VIDEOS);
		sURIMatcher.addURI(getContentAuthority(), "golf_masters_now_promos/"+ACTION_NEWS_FILTER_FAVORITES+"/*", UPDATES_FILTER_FAVORITES);
		// These update_items paths share their codes with the golf_masters_now_promos paths, so
		// query reads golf_masters_now_promos for both.
		sURIMatcher.addURI(content, "update_items/filter/news", UPDATES_FILTER_NEWS);
		sURIMatcher.addURI(content, "update_items/filter/photos", UPDATES_FILTER_PHOTOS);
		sURIMatcher.addURI(content, "update_items/filter/videos", UPDATES_FILTER_VIDEOS);
		sURIMatcher.addURI(content, "update_items/"+ACTION_NEWS_FILTER_FAVORITES+"/*", UPDATES_FILTER_FAVORITES);
		sURIMatcher.addURI(content, "golf_pairings/"+ACTION_FILTER+"*/", TEETIME_FILTER_ROUND);	
		sURIMatcher.addURI(content, "golf_pairings/"+ACTION_FILTER+"*/*", TEETIME_SEARCH);	
		sURIMatcher.addURI(content, "golf_pairings_players/"+ACTION_FILTER+"*/", TEETIME_PLAYER_FILTER_ROUND);	
		sURIMatcher.addURI(content, "golf_pairings_players/"+ACTION_FILTER+"*/*", TEETIME_PLAYER_SEARCH);
		sURIMatcher.addURI(content, "news/"+ACTION_NEWS_FILTER_FAVORITES+"/*", NEWS_TENNIS_FILTER_FAVORITES);
		sURIMatcher.addURI(content, "news/"+  ACTION_FILTER_DATE +"*", NEWS_TENNIS_FILTER_DATE);
		// Here the table segment is "gallery", while the authority block uses "gallery_content".
		// Both map to the same codes, and query reads the gallery_content table either way.
		sURIMatcher.addURI(content, "gallery/"+ACTION_NEWS_FILTER_FAVORITES+"/*", GALLERY_TENNIS_FILTER_FAVORITES);
		sURIMatcher.addURI(content, "gallery/"+  ACTION_FILTER_DATE +"*", GALLERY_TENNIS_FILTER_DATE);
		sURIMatcher.addURI(content, "schedules/"+ACTION_SCHEDULE_FILTER_MAIN, SCHEDULE_FILTER_MAIN);
		sURIMatcher.addURI(content, "schedules/"+ACTION_SCHEDULE_FILTER_QUAL, SCHEDULE_FILTER_QUAL);

	}
	
	/**
	 * Lets the base ContentProvider apply each operation in order through this class's insert,
	 * update and delete. It then sends one change notification.
	 */
	@Override
	public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
			throws OperationApplicationException {
		
		ContentProviderResult[] result = super.applyBatch(operations);
		// Notifies only on the first operation's URI, so the list needs at least one element; an
		// empty list makes get(0) throw. Observers of tables touched only by later operations are
		// not notified here.
		getContext().getContentResolver().notifyChange(operations.get(0).getUri(), null);
		return result;
	}

	/**
	 * Inserts all rows in one transaction on the table named by the URI's last segment and returns
	 * how many values were processed.
	 */
	@Override
	public int bulkInsert(Uri uri, ContentValues[] values) {
		final SQLiteDatabase db = mHelper.getDb();
		int numInserted = 0;
		try {
			String table = uri.getLastPathSegment();
			if (table == null) {
				throw new IllegalArgumentException("Uri must contain table name " + uri);
			}
			// Grouping the inserts in one transaction means that if any insert throws, no row of
			// this batch is committed. The transaction is marked successful only after the whole
			// loop finishes.
			db.beginTransaction();
			for (int i = 0; i < values.length; i++) {
				db.insert(table, null, values[i]);
				numInserted++;
			}
			// Reached only when every insert in the loop returned without throwing. Without this
			// call, endTransaction in the finally block would roll the batch back.
			db.setTransactionSuccessful();
		} catch (Exception e) {
			// the count of rows handled so far is still returned
		} finally {
			db.endTransaction();
		}
		// Runs whether the batch committed or not, so observers re-query even after a rolled-back
		// batch.
		getContext().getContentResolver().notifyChange(uri, null);
		return numInserted;
	}

	/**
	 * Deletes from the table named by the last segment and returns SQLiteDatabase's count of
	 * removed rows. It takes no lock and sends no change notification.
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		String table = uri.getLastPathSegment();
		if (table == null) {
			throw new IllegalArgumentException("Uri must contain table name " + uri);
		}
		return mHelper.getDb().delete(table, selection, selectionArgs);
	}

	/**
	 * Returns the last path segment as the type, e.g. "golf_scores" for a golf_scores table URI,
	 * instead of a MIME type string.
	 */
	@Override
	public String getType(Uri uri) {
		return uri.getLastPathSegment();
	}

	/**
	 * Inserts one row into the table named by the last segment and returns the URI with the new
	 * row id appended, e.g. .../golf_scores/42.
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {

		try {
			String table = uri.getLastPathSegment();
			if (table == null) {
				throw new IllegalArgumentException("Uri must contain table name " + uri);
			}
			long id = mHelper.getDb().insert(table, null, values);
			// SQLiteDatabase.insert returns -1 when the row is not added, so only a positive id
			// produces a result URI.
			if (id > 0) {
				return ContentUris.withAppendedId(uri, id);
			}
		} catch (Exception e) {
		}
		// Reached on a non-positive id or on any exception from the try block, including the
		// missing-table IllegalArgumentException. Callers therefore always see
		// android.database.SQLException on failure.
		throw new SQLException("Failed to insert row into " + uri);
	}

	/**
	 * Only creates the helper; opening the database is left to the first call that asks mHelper
	 * for it. Returning true reports a successful start to the framework.
	 */
	@Override
	public boolean onCreate() {
		mHelper = new DatabaseHelper(getContext());
		return true;
	}



    /**
     * Chooses a table, a WHERE fragment, bound arguments and sometimes a replacement sort order or
     * a full raw SELECT, based on the matched code. It then runs one of two query paths and
     * registers the cursor for change notifications on the requested URI.
     */
    @Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {

		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		String tablename = null;
		String rawQueryString = null;
		String[] whereArgs = null;
		// An unregistered URI yields -1 and goes to the default branch, which treats the last
		// segment as a table name.
		int uriType = sURIMatcher.match(uri);

        Utils.log("GenericContentProvider", "uri=" + uri +
				" selection=" + selection +
				" sortOrder=" + sortOrder +
				" uriType=" + uriType + " getContentAuthority="
				+ getContentAuthority());


		// Text that appendWhere adds is wrapped in parentheses by SQLiteQueryBuilder and ANDed
		// with the caller's selection. An OR chain built below therefore stays grouped ahead of
		// the caller's conditions.
		switch (uriType) {
		case SCHEDULE_FILTER_QUAL:
			queryBuilder.setTables("schedules");
			queryBuilder.appendWhere("quals=1");
			break;
		case SCHEDULE_FILTER_MAIN:
			queryBuilder.setTables("schedules");
			queryBuilder.appendWhere("quals=0");
			break;
		case SCORES_GOLF_NO_CUTLINE:
			queryBuilder.setTables("golf_scores");
			// Every golf_scores row is returned except the one whose id is '999999'; the raw score
			// queries below keep the same exclusion.
			queryBuilder.appendWhere("id != '999999' ");
			break;		
		// Path golf_players/filter/{name}. A name that none of the branches recognise adds no
		// condition, so the whole golf_players table is returned.
		case PLAYER_GOLF_FILTER:
			queryBuilder.setTables("golf_players");
			if (uri.getLastPathSegment().equals("professionals")) {
				queryBuilder.appendWhere("amateur='0'");
			}else if (uri.getLastPathSegment().equals("amateur")) {
				queryBuilder.appendWhere("amateur='1'");
			}
			else if (uri.getLastPathSegment().equals("american_players")) {
				queryBuilder.appendWhere("country_code='USA'");
			}
			else if (uri.getLastPathSegment().equals("international_players")) {
				queryBuilder.appendWhere("international='1'");
			}
			else if (uri.getLastPathSegment().equals("first_timers")) {
				queryBuilder.appendWhere("first_masters='1'");
			}
			else if (uri.getLastPathSegment().equals("past_champions")) {
				queryBuilder.appendWhere("past_champion='1'");
			} else if (uri.getLastPathSegment().equals("fantasy")) {

                queryBuilder.setTables("golf_players");

                String ids[] = uri.getLastPathSegment().split("\\|");

                String idsWhere = "";

                for (String idSelected : ids) {
                    idsWhere += "id like '%" + idSelected + "%' OR ";
                }

                queryBuilder.appendWhere(idsWhere.substring(0, idsWhere.length() - 3));
            }
			break;
		// Path golf_players/filter_fantasy/{ids}, with ids joined by '|'. For example "12|34"
		// builds "id like '%12%' OR id like '%34%' OR ".
		case PLAYER_GOLF_FILTER_FANTASY:
			queryBuilder.setTables("golf_players");

			String ids[] = uri.getLastPathSegment().split("\\|");

				String idsWhere = "";

				for (String id : ids) {
					idsWhere += "id like '%" + id + "%' OR ";
				}

				// Dropping the last three characters removes the trailing "OR " and leaves "id
				// like '%12%' OR id like '%34%' ". An empty ids segment would instead fail on the
				// too-short substring.
				queryBuilder.appendWhere(idsWhere.substring(0, idsWhere.length() - 3));
			break;
		// The search text is the last segment, already URL-decoded by Uri. It is bound as
		// arguments, not written into the SQL.
		case PLAYER_GOLF_SEARCH:
			queryBuilder.setTables("golf_players");
			queryBuilder.appendWhere("last_name like ? OR first_name like ? OR first_name || ' ' || last_name like  ? ");
			// Three values for the three placeholders in order. The first and third are %text%,
			// and the second has " OR " placed before the text.
			whereArgs = new String[] {"%" + uri.getLastPathSegment() + "%", "% OR " + uri.getLastPathSegment() + "%", "%" + uri.getLastPathSegment() + "%"};
			break;
		case PLAYER_GOLF_FILTER_FAV:
			queryBuilder.setTables("golf_players");
			String idsFav[] = uri.getLastPathSegment().split("\\|");
			

			String idsWhereFav = "";

			for (String id : idsFav) {
				idsWhereFav += "id like '%" + id + "%' OR ";
			}

			queryBuilder.appendWhere(idsWhereFav.substring(0, idsWhereFav.length() - 3));

			break;
		// Path golf_players/filter_favorites/{ids}/search/{text}: index 2 holds the '|'-joined
		// ids, and the last segment holds the search text.
		case PLAYER_GOLF_FILTER_FAV_SEARCH:
			queryBuilder.setTables("golf_players");
			String filterFav = uri.getPathSegments().get(2);
			String idsFavSearch[] = filterFav.split("\\|");
			String searchFavSubquery = "(last_name like ? OR first_name like ? OR first_name || ' ' || last_name like  ? ) ";
			whereArgs = new String[] {"%" + uri.getLastPathSegment() + "%", "% OR " + uri.getLastPathSegment() + "%", "%" + uri.getLastPathSegment() + "%"};

			String idsWhereFavSearch = "";

			for (String id : idsFavSearch) {
				idsWhereFavSearch += "id like '%" + id + "%' OR ";
			}

			// The name test and the id OR chain are each parenthesised, so the AND applies to both
			// groups. Example ids "12|34": (name test) AND (id like '%12%' OR id like '%34%' ).
			queryBuilder.appendWhere(searchFavSubquery + " AND (" + idsWhereFavSearch.substring(0, idsWhereFavSearch.length() - 3) + ") ");
			
			
			break;
		// Path golf_players/filter/{name}/search/{text}. Index 2 is the filter name and adds one
		// extra AND condition when it is recognised; any other name leaves only the name search.
		case PLAYER_GOLF_FILTER_SEARCH:
			String filter = uri.getPathSegments().get(2);
			queryBuilder.setTables("golf_players");
			String searchSubquery = "(last_name like ? OR first_name like ? OR first_name || ' ' || last_name like  ? ) ";
			whereArgs = new String[] {"%" + uri.getLastPathSegment() + "%", "% OR " + uri.getLastPathSegment() + "%", "%" + uri.getLastPathSegment() + "%"};

			if (filter.equals("professionals")){
				searchSubquery+="AND amateur='0' ";
			} else if (filter.equals("amateur")) {
				searchSubquery+="AND amateur='1' ";
			} else if (filter.equals("american_players")) {
				searchSubquery+="AND country_code='USA'";
			} else if (filter.equals("international_players")) {
				searchSubquery+="AND international='1' ";
			} else if (filter.equals("first_timers")) {
				searchSubquery+="AND first_masters='1' ";
			} else if (filter.equals("past_champions")) {
				searchSubquery+="AND past_champion='1' ";
			}
			queryBuilder.appendWhere(searchSubquery);
			
			break;
		case LIVE_VIDEO_FILTER_RADIO:
			queryBuilder.setTables("live_video");
			queryBuilder.appendWhere("channel_type='radio'");
			break;
		case LIVE_VIDEO_FILTER_ESPN:
			queryBuilder.setTables("live_video");
			queryBuilder.appendWhere("channel_type='espn'");
			// Replaces any sort order the caller passed, ordering rows by the live column
			// descending.
			sortOrder="live DESC";
			break;
		case LIVE_VIDEO_FILTER_SHOW:
			queryBuilder.setTables("live_video");
			queryBuilder.appendWhere("show=1");
			break;
		case LIVE_VIDEO_FILTER_SHOW_NOT_GEOBLOCKED:
			queryBuilder.setTables("live_video");
			queryBuilder.appendWhere("geoblocked=0 AND show=1");
			break;
		case LIVE_VIDEO_FILTER_SHOW_VIDEO_ONLY:
			queryBuilder.setTables("live_video");
			queryBuilder.appendWhere("show=1 AND channel_type='video'");
			sortOrder="live DESC";
			break;
		// Matches the search text against last name, first name or id, as a substring of each.
		case PLAYER_SEARCH:
			queryBuilder.setTables("players");
			queryBuilder.appendWhere("last_name like ? OR first_name like ? OR id like ?");
			whereArgs = new String[] {"%" + uri.getLastPathSegment() + "%", "%" + uri.getLastPathSegment() + "%", "%" + uri.getLastPathSegment() + "%"};
			break;
		case COUNTRY_SEARCH:
			queryBuilder.setTables("countries");
			queryBuilder.appendWhere("display like ?");
			whereArgs = new String[] {"%" + uri.getLastPathSegment() + "%"};
			break;
		case PLAYER_FILTER_SEEDS:
			
			queryBuilder.setTables("players");
			queryBuilder.appendWhere("seed='1'");
			break;
		case PLAYER_FILTER_WOMEN:
			queryBuilder.setTables("players");
			queryBuilder.appendWhere("gender='F'");
			break;
		case PLAYER_FILTER_MEN:
			queryBuilder.setTables("players");
			queryBuilder.appendWhere("gender='M'");
			break;
		case VIDEO_FILTER_HIGHLIGHTS:
			queryBuilder.setTables("video_content");
            queryBuilder.appendWhere("subtype like '%highlight%'");
            break;
		// Keeps rows whose display_date, divided by 1000 to turn milliseconds into seconds, falls
		// within [given second, given second + 1 day). With segment 86400, a row with display_date
		// 90000000 gives 90000, i.e. 1970-01-02 01:00:00, inside 1970-01-02 00:00:00 up to
		// 1970-01-03 00:00:00.
		case VIDEO_FILTER_DATE_HIGHLIGHTS:
			queryBuilder.setTables("video_content");
			queryBuilder.appendWhere("subtype like '%highlight%'"+ " AND DATETIME(display_date / 1000, 'unixepoch') >= DATETIME("+uri.getLastPathSegment()+", 'unixepoch') AND DATETIME(display_date / 1000, 'unixepoch') < DATETIME("+uri.getLastPathSegment()+", 'unixepoch', '+1 day')");
			break;
		case VIDEO_FILTER_BEFORE_DATE_HIGHLIGHTS:
			queryBuilder.setTables("video_content");
			// Only the upper bound applies. With segment 86400, every highlight dated before
			// 1970-01-03 00:00:00 is returned.
			queryBuilder.appendWhere("subtype like '%highlight%'"+ " AND DATETIME(display_date / 1000, 'unixepoch') < DATETIME("+uri.getLastPathSegment()+", 'unixepoch', '+1 day')");
			break;
		case VIDEO_FILTER_INTERVIEWS:
			queryBuilder.setTables("video_content");
			queryBuilder.appendWhere("subtype like '%interview%'");
			break;
		case VIDEO_FILTER_DATE_INTERVIEWS:
			queryBuilder.setTables("video_content");
			queryBuilder.appendWhere("subtype like '%interview%'"+ " AND DATETIME(display_date / 1000, 'unixepoch') >= DATETIME("+uri.getLastPathSegment()+", 'unixepoch') AND DATETIME(display_date / 1000, 'unixepoch') < DATETIME("+uri.getLastPathSegment()+", 'unixepoch', '+1 day')");
			break;
		case VIDEO_FILTER_BEFORE_DATE_INTERVIEWS:
			queryBuilder.setTables("video_content");
			queryBuilder.appendWhere("subtype like '%interview%'"+ " AND DATETIME(display_date / 1000, 'unixepoch') < DATETIME("+uri.getLastPathSegment()+", 'unixepoch', '+1 day')");
			break;
		case VIDEO_FILTER_FEATURES:
			queryBuilder.setTables("video_content");
			queryBuilder.appendWhere("subtype like '%feature%'");
			break;
		case VIDEO_FILTER_DATE_FEATURES:
			queryBuilder.setTables("video_content");
			queryBuilder.appendWhere("subtype like '%feature%'"+ " AND DATETIME(display_date / 1000, 'unixepoch') >= DATETIME("+uri.getLastPathSegment()+", 'unixepoch') AND DATETIME(display_date / 1000, 'unixepoch') < DATETIME("+uri.getLastPathSegment()+", 'unixepoch', '+1 day')");
			break;
		case VIDEO_FILTER_BEFORE_DATE_FEATURES:
			queryBuilder.setTables("video_content");
			queryBuilder.appendWhere("subtype like '%feature%'"+ " AND DATETIME(display_date / 1000, 'unixepoch') < DATETIME("+uri.getLastPathSegment()+", 'unixepoch', '+1 day')");
			break;
		case VIDEO_FILTER_REPLAYS:
			queryBuilder.setTables("video_content");
			queryBuilder.appendWhere("subtype like '%replay%'");
			break;
		case VIDEO_FILTER_DATE_REPLAYS:
			queryBuilder.setTables("video_content");
			queryBuilder.appendWhere("subtype like '%replay%'"+ " AND DATETIME(display_date / 1000, 'unixepoch') >= DATETIME("+uri.getLastPathSegment()+", 'unixepoch') AND DATETIME(display_date / 1000, 'unixepoch') < DATETIME("+uri.getLastPathSegment()+", 'unixepoch', '+1 day')");
			break;
		case VIDEO_FILTER_BEFORE_DATE_REPLAYS:
			queryBuilder.setTables("video_content");
			queryBuilder.appendWhere("subtype like '%replay%'"+ " AND DATETIME(display_date / 1000, 'unixepoch') < DATETIME("+uri.getLastPathSegment()+", 'unixepoch', '+1 day')");
			break;
		case VIDEO_FILTER_PODCASTS:
			queryBuilder.setTables("video_content");
			queryBuilder.appendWhere("subtype like '%podcast%'");
			break;
		case VIDEO_FILTER_DATE_PODCASTS:
			queryBuilder.setTables("video_content");
			queryBuilder.appendWhere("subtype like '%podcast%'"+ " AND DATETIME(display_date / 1000, 'unixepoch') >= DATETIME("+uri.getLastPathSegment()+", 'unixepoch') AND DATETIME(display_date / 1000, 'unixepoch') < DATETIME("+uri.getLastPathSegment()+", 'unixepoch', '+1 day')");
			break;
		case VIDEO_FILTER_BEFORE_DATE_PODCASTS:
			queryBuilder.setTables("video_content");
			queryBuilder.appendWhere("subtype like '%podcast%'"+ " AND DATETIME(display_date / 1000, 'unixepoch') < DATETIME("+uri.getLastPathSegment()+", 'unixepoch', '+1 day')");
			break;
		case VIDEO_FILTER_MORE:
			queryBuilder.setTables("video_content");
			queryBuilder.appendWhere("subtype like '%more%'");
			break;
		case VIDEO_FILTER_NOT_LEADERBOARD:
			queryBuilder.setTables("video_content");
			queryBuilder.appendWhere("subtype not like '%leaderboard%'");
			break;
		case VIDEO_FILTER_DATE_NOT_LEADERBOARD:
			queryBuilder.setTables("video_content");
			queryBuilder.appendWhere("subtype not like '%leaderboard%' AND DATETIME(display_date / 1000, 'unixepoch') >= DATETIME("+uri.getLastPathSegment()+", 'unixepoch') AND DATETIME(display_date / 1000, 'unixepoch') < DATETIME("+uri.getLastPathSegment()+", 'unixepoch', '+1 day')");
			break;
		case VIDEO_FILTER_NOT_LEADERBOARD_OR_REPLAY:
			queryBuilder.setTables("video_content");
			queryBuilder.appendWhere("subtype not like '%leaderboard%' AND subtype not like '%replay%'");
			break;
		case VIDEO_FILTER_DATE_NOT_LEADERBOARD_OR_REPLAY:
			queryBuilder.setTables("video_content");
			// Unlike the other video date cases, this compares display_date with the segment as
			// text, so it matches only rows whose stored value equals that string exactly.
			queryBuilder.appendWhere("subtype not like '%leaderboard%' AND subtype not like '%replay%' AND display_date="+"'"+uri.getLastPathSegment()+"'");
			break;
		case VIDEO_FILTER_BEFORE_DATE_NOT_LEADERBOARD:
			queryBuilder.setTables("video_content");
			queryBuilder.appendWhere("subtype not like '%leaderboard%'"+ " AND DATETIME(display_date / 1000, 'unixepoch') < DATETIME("+uri.getLastPathSegment()+", 'unixepoch', '+1 day')");
			break;
		case VIDEO_FILTER_BEFORE_DATE_NOT_LEADERBOARD_OR_REPLAY:
			queryBuilder.setTables("video_content");
			queryBuilder.appendWhere("subtype not like '%leaderboard%' AND subtype not like '%replay%'"+ " AND DATETIME(display_date / 1000, 'unixepoch') < DATETIME("+uri.getLastPathSegment()+", 'unixepoch', '+1 day')");
			break;
		// Favourites here match against the players column, not id. Each '|'-separated value must
		// appear somewhere in that column.
		case VIDEO_FILTER_FAVORITES:
			queryBuilder.setTables("video_content");
			String[] ids2 = uri.getLastPathSegment().split("\\|");
			String idsWhere2 ="";
			for (String id : ids2) {
				idsWhere2 += "players like '%" + id + "%' OR ";
			}
			queryBuilder.appendWhere(idsWhere2.substring(0, idsWhere2.length() - 3));
			break;
		case VIDEO_FILTER_FAVORITES_DATE:
			queryBuilder.setTables("video_content");
			// Path video_content/filter/favorites/{ids}/dateFilter/{date}, so index 3 holds the
			// ids and the last segment holds the date compared with sort_date as text.
			String[] ids3 = uri.getPathSegments().get(3).split("\\|");
			String dateVid = uri.getLastPathSegment();
			String idsWhere3 ="";
			for (String id : ids3) {
				idsWhere3 += "players like '%" + id + "%' OR ";
			}
			queryBuilder.appendWhere("("+idsWhere3.substring(0, idsWhere3.length() - 3)+") AND (sort_date="+"'"+ dateVid+"')");
			break;
		case PLAYER_FILTER_SEEDS_SEARCH:
			queryBuilder.setTables("players");
			// The parentheses keep the seed condition applied to both name tests. The two
			// placeholders are filled from whereArgs in the same order.
			queryBuilder.appendWhere("seed='1' AND (last_name like ? OR first_name like ?)");
			whereArgs = new String[] {"%" + uri.getLastPathSegment() + "%", "%" + uri.getLastPathSegment() + "%"};
			break;
		case PLAYER_FILTER_WOMEN_SEARCH:
			queryBuilder.setTables("players");
			queryBuilder.appendWhere("gender='F' AND (last_name like ? OR first_name like ?)");
			whereArgs = new String[] {"%" + uri.getLastPathSegment() + "%", "%" + uri.getLastPathSegment() + "%"};
			break;
		case PLAYER_FILTER_MEN_SEARCH:
			queryBuilder.setTables("players");
			queryBuilder.appendWhere("gender='M' AND (last_name like ? OR first_name like ?)");
			whereArgs = new String[] {"%" + uri.getLastPathSegment() + "%", "%" + uri.getLastPathSegment() + "%"};
			break;
		case NEWS_GOLF_FILTER_NEWS:
			queryBuilder.setTables("golf_masters_now_content");
			// "News" is defined here by exclusion: any type containing photo, video or gallery is
			// left out.
			queryBuilder.appendWhere("type not like '%photo%' AND type not like '%video%' AND type not like '%gallery%'");
			break;
		case NEWS_GOLF_FILTER_PHOTOS:
			queryBuilder.setTables("golf_masters_now_content");
			queryBuilder.appendWhere("(type like '%photo%'"+" OR type like '%gallery%')");
			break;
		case NEWS_GOLF_FILTER_VIDEOS:
			queryBuilder.setTables("golf_masters_now_content");
			queryBuilder.appendWhere("type like '%video%'");
			break;
		case NEWS_GOLF_FILTER_INSIGHTS:
			queryBuilder.setTables("golf_masters_now_content");
			queryBuilder.appendWhere("type like '%insight%'");
			break;
		case NEWS_GOLF_FILTER_NEWS_DATE:
			queryBuilder.setTables("golf_masters_now_content");
			// The dated news view keeps only types containing "article", which is narrower than
			// the undated news case, and it compares sort_date with the segment as text.
			queryBuilder.appendWhere("type like '%article%' AND sort_date="+"'"+uri.getLastPathSegment()+"'");
			break;
		case NEWS_GOLF_FILTER_PHOTOS_DATE:
			queryBuilder.setTables("golf_masters_now_content");
			queryBuilder.appendWhere("(type like '%photo%'"+" OR type like '%gallery%') AND sort_date="+"'"+uri.getLastPathSegment()+"'");
			break;
		case NEWS_GOLF_FILTER_VIDEOS_DATE:
			queryBuilder.setTables("golf_masters_now_content");
			queryBuilder.appendWhere("type like '%video%' AND sort_date="+ "'"+uri.getLastPathSegment()+"'");
			break;
		case NEWS_GOLF_FILTER_INSIGHTS_DATE:
			queryBuilder.setTables("golf_masters_now_content");
			queryBuilder.appendWhere("type like '%insight%' AND sort_date="+ "'" + uri.getLastPathSegment() + "'");
			break;
		case NEWS_GOLF_FILTER_FAVORITES:
			queryBuilder.setTables("golf_masters_now_content");
			String[] idsNews = uri.getLastPathSegment().split("\\|");
			String idsWhereNews ="";
			for (String id : idsNews) {
				idsWhereNews += "players like '%" + id + "%' OR ";
			}
			queryBuilder.appendWhere(idsWhereNews.substring(0, idsWhereNews.length() - 3));
			break;
		case NEWS_GOLF_FILTER_FAVORITES_DATE:
			queryBuilder.setTables("golf_masters_now_content");
			String[] ids1 = uri.getPathSegments().get(3).split("\\|");
			String dateNews = uri.getLastPathSegment();
			// The date test is written first, and the parenthesis opened here is closed after the
			// OR chain is trimmed, giving sort_date='{date}' AND (players like ... OR players like
			// ... ).
			String idsWhere1 ="sort_date="+"'"+dateNews+"'"+" AND (";
			for (String id : ids1) {
				idsWhere1 += "players like '%" + id + "%' OR ";
			}
			queryBuilder.appendWhere(idsWhere1.substring(0, idsWhere1.length() - 3)+")");
			break;
		case NEWS_GOLF_FILTER_DATE:
			queryBuilder.setTables("golf_masters_now_content");
			// sort_date_formatted is passed to DATETIME without dividing by 1000, so it is read as
			// Unix seconds. The video cases instead treat display_date as milliseconds.
			queryBuilder.appendWhere("DATETIME(sort_date_formatted, 'unixepoch') >= DATETIME("+uri.getLastPathSegment()+", 'unixepoch') AND DATETIME(sort_date_formatted, 'unixepoch') < DATETIME("+uri.getLastPathSegment()+", 'unixepoch', '+1 day')");
			break;
		case NEWS_GOLF_FILTER_DATE_LESS_OR_EQUAL:
			queryBuilder.setTables("golf_masters_now_content");
			queryBuilder.appendWhere("DATETIME(sort_date_formatted, 'unixepoch') < DATETIME("+uri.getLastPathSegment()+", 'unixepoch', '+1 day')");
			break;
		// Path golf_scores/filter/{group}/sort/{key}. This case builds a full SELECT run with
		// rawQuery, so the caller's projection, selection, selectionArgs and sortOrder, and the
		// limit and offset parameters, are not applied.
		case SCORES_GOLF_SORT_FILTER:

            final List<String> pathSegments = uri.getPathSegments();

            String idSel = pathSegments.get(2);
            String sortBy = pathSegments.get(4);
            // The trailing space lets each group condition be appended directly. An unrecognised
            // group adds nothing and returns all rows except the excluded id.
            String query = "SELECT * FROM golf_scores WHERE id != '999999' ";
            String orderBy = "";
            String selectOrder = "";

            if (idSel.equals("active")) {
                query += "AND active='1' ";
            } else if (idSel.equals("past_champions")) {
                query += "AND past='1' ";
            } else if (idSel.equals("american_players")) {
                query += "AND us='1' ";
            } else if (idSel.equals("international_players")) {
                query += "AND intl='1' ";
            } else if (idSel.equals("amateur")) {
                query += "AND amateur='1' ";
            } else if (idSel.equals("professionals")) {
                query += "AND amateur='0' ";
            } else if (idSel.equals("first_timers")) {
                query += "AND firsttimer='1' ";
            }

            if (sortBy.equals("players")) {
                orderBy = "ORDER BY display_name ASC";
            } else if (sortBy.equals("totalshots")) {
                orderBy = "ORDER BY CAST (total AS INTEGER) ASC";
            } else if (sortBy.equals("total")) {
                // The computed Ordering column places missed-cut rows after active ones, then
                // withdrawn, then disqualified. For example, a row with to_par '-8' and Ordering 1
                // sorts after a row with to_par '-3' and Ordering 0.
                selectOrder = "SELECT *, CASE WHEN status = '" + GolfScorePlayer.STATUS_MISSED_CUT + "' THEN 1 WHEN status = '" + GolfScorePlayer.STATUS_WITHDREW + "' THEN 2 WHEN status = '" + GolfScorePlayer.STATUS_DISQUALIFIED + "' THEN 3 ELSE 0 END AS Ordering ";
                orderBy = "ORDER BY Ordering, CAST (to_par AS INTEGER) ASC";
            } else if (sortBy.equals("thru")) {
                selectOrder = "SELECT *, CASE WHEN status = '" + GolfScorePlayer.STATUS_MISSED_CUT + "' THEN 1 WHEN status = '" + GolfScorePlayer.STATUS_WITHDREW + "' THEN 2 WHEN status = '" + GolfScorePlayer.STATUS_DISQUALIFIED + "' THEN 3 ELSE 0 END AS Ordering ";
                orderBy = "ORDER BY Ordering, CAST (thru AS INTEGER) DESC";
            } else if (sortBy.equals("today")) {
                // Rows with an empty today value get Ordering 1, so they come after players with a
                // today score but before the missed-cut, withdrawn and disqualified rows. Ties on
                // today are broken by tee_order.
                selectOrder = "SELECT *, CASE WHEN status = '" + GolfScorePlayer.STATUS_MISSED_CUT + "' THEN 2 WHEN status = '" + GolfScorePlayer.STATUS_WITHDREW + "' THEN 3 WHEN status = '" + GolfScorePlayer.STATUS_DISQUALIFIED + "' THEN 4 WHEN today = '' THEN 1 ELSE 0 END AS Ordering ";
                orderBy = "ORDER BY Ordering, CAST (today AS INTEGER) ASC, CAST (tee_order AS INTEGER) ASC";
            }

            //This is to return the sort order players down to bottom when it's sort by total or thru
            if (selectOrder.length() == 0) {
                rawQueryString = query + orderBy;
            } else {
                // The filtered query becomes a subquery so Ordering can be computed over its rows.
                // For example: SELECT *, CASE ... END AS Ordering FROM (SELECT * FROM golf_scores
                // WHERE ...) ORDER BY Ordering, ....
                rawQueryString = selectOrder + "FROM  (" + query + ") " + orderBy;
            }
			break;
		case SCORES_GOLF_SORT_FILTER_SEARCH:

			final List<String> pathSegments1= uri.getPathSegments();

			String idSel1 = pathSegments1.get(2);
			String sortBy1 = pathSegments1.get(4);

			// The raw search SQL carries three placeholders, filled from whereArgs by rawQuery.
			// These are the only arguments used on this path.
			String query1 ="SELECT * FROM golf_scores WHERE id != '999999' AND (last_name like ? OR first_name like ? OR first_name || ' ' || last_name like  ?) ";
			whereArgs = new String[] {"%" + uri.getLastPathSegment() + "%", "% OR " + uri.getLastPathSegment() + "%", "%" + uri.getLastPathSegment() + "%"};


			String orderBy1 = "";
            String selectOrder1 = "";

			if (idSel1.equals("active")) {
				query1 += "AND active='1' ";
			} else if (idSel1.equals("past_champions")) {
				query1 += "AND past='1' ";
			} else if (idSel1.equals("american_players")) {
				query1 += "AND us='1' ";
			} else if (idSel1.equals("international_players")) {
				query1 += "AND intl='1' ";
			} else if (idSel1.equals("amateur")) {
				query1 += "AND amateur='1' ";
			} else if (idSel1.equals("professionals")) {
				query1 += "AND amateur='0' ";
			} else if (idSel1.equals("first_timers")) {
				query1 += "AND firsttimer='1' ";
			}

			if (sortBy1.equals("players")) {
				orderBy1 = "ORDER BY display_name ASC";
			} else if (sortBy1.equals("totalshots")) {
				orderBy1 = "ORDER BY CAST (total AS INTEGER) ASC";
			} else if (sortBy1.equals("total")){
                selectOrder1 = "SELECT *, CASE WHEN status = '"+GolfScorePlayer.STATUS_MISSED_CUT+"' THEN 1 WHEN status = '"+GolfScorePlayer.STATUS_WITHDREW+"' THEN 2 WHEN status = '"+GolfScorePlayer.STATUS_DISQUALIFIED+"' THEN 3 ELSE 0 END AS Ordering ";
				orderBy1 = "ORDER BY Ordering, CAST (to_par AS INTEGER) ASC";
			}
			else if (sortBy1.equals("thru")){
                selectOrder1 = "SELECT *, CASE WHEN status = '"+GolfScorePlayer.STATUS_MISSED_CUT+"' THEN 1 WHEN status = '"+GolfScorePlayer.STATUS_WITHDREW+"' THEN 2 WHEN status = '"+GolfScorePlayer.STATUS_DISQUALIFIED+"' THEN 3 ELSE 0 END AS Ordering ";
				orderBy1 = "ORDER BY Ordering, CAST (thru AS INTEGER) DESC";
			}
			else if (sortBy1.equals("today")){
                selectOrder1 = "SELECT *, CASE WHEN status = '"+GolfScorePlayer.STATUS_MISSED_CUT+"' THEN 2 WHEN status = '"+GolfScorePlayer.STATUS_WITHDREW+"' THEN 3 WHEN status = '"+GolfScorePlayer.STATUS_DISQUALIFIED+"' THEN 4 WHEN today = '' THEN 1 ELSE 0 END AS Ordering ";
				orderBy1 = "ORDER BY Ordering, CAST (today AS INTEGER) ASC, CAST (tee_order AS INTEGER) ASC";
			}

            //This is to return the sort order players down to bottom when it's sort by total or thru
            if (selectOrder1.length() == 0) {
                rawQueryString = query1 + orderBy1;
            } else {
                rawQueryString = selectOrder1 + "FROM  (" + query1 + ") " + orderBy1;
            }

			break;
        // Path golf_scores_par3/sort/{key}: index 2 is the sort key. An unrecognised key leaves
        // the rows unordered.
        case SCORES_PAR3_GOLF_SORT:

            String query1111;
            String orderBy1111 = "";
            String selectOrder11111 = "";
            final List<String> pathSegments1111 = uri.getPathSegments();

            String idSel11111 = pathSegments1111.get(2);

            query1111 = "SELECT * FROM golf_scores_par3 ";


            if (idSel11111.equals("players")) {
                orderBy1111 = "ORDER BY display_name ASC";
            } else if (idSel11111.equals("pos")) {
                // A pos of 'NS' gets Ordering 100000 and every other row 0, so 'NS' rows sink to
                // the end. Rows with equal Ordering are ordered by total, then by _id.
                selectOrder11111 = "SELECT *, CASE WHEN pos = 'NS' THEN 100000 ELSE 0 END AS Ordering ";
                orderBy1111 = "ORDER BY Ordering, CAST (total AS INTEGER) ASC, _id";
            } else if (idSel11111.equals("total")) {
                orderBy1111 = "ORDER BY CAST (total AS INTEGER) ASC";
            } else if (idSel11111.equals("thru")) {
                orderBy1111 = "ORDER BY CAST (thru AS INTEGER) ASC";
            } else if (idSel11111.equals("par")) {
                orderBy1111 = "ORDER BY CAST (par AS INTEGER) ASC";
            }

            //This is to return the players without a position at the bottom when it's sort by pos
            if (selectOrder11111.length() == 0) {
                rawQueryString = query1111 + orderBy1111;
            } else {
                rawQueryString = selectOrder11111 + "FROM  (" + query1111 + ") " + orderBy1111;
            }

            break;
		case SCORES_PAR3_GOLF_SORT_SEARCH:
			//searches just by name
			
			String idSel1111 = uri.getPathSegments().get(2);
			String query111 = "SELECT * FROM golf_scores_par3 WHERE (last_name like ? OR first_name like ? OR first_name || ' ' || last_name like  ?) ";
			whereArgs = new String[] {"%" + uri.getLastPathSegment() + "%", "% OR " + uri.getLastPathSegment() + "%", "%" + uri.getLastPathSegment() + "%"};

			String orderBy111 = "";
            String selectOrder111 = "";


			if (idSel1111.equals("players")) {
				orderBy111 = "ORDER BY display_name ASC";
			} else if (idSel1111.equals("pos")){
				selectOrder111 = "SELECT *, CASE WHEN pos = 'NS' THEN 100000 ELSE 0 END AS Ordering ";
				orderBy111 = "ORDER BY Ordering, CAST (total AS INTEGER) ASC, _id";
			}
			else if (idSel1111.equals("total")){
				orderBy111 = "ORDER BY CAST (total AS INTEGER) ASC";
			}
			else if (idSel1111.equals("thru")){
				orderBy111 = "ORDER BY CAST (thru AS INTEGER) ASC";
			}
			else if (idSel1111.equals("par")){
				orderBy111 = "ORDER BY CAST (par AS INTEGER) ASC";
			}
            //This is to return the players without a position at the bottom when it's sort by pos
            if (selectOrder111.length() == 0) {
                rawQueryString = query111 + orderBy111;
            } else {
                rawQueryString = selectOrder111 + "FROM  (" + query111 + ") " + orderBy111;
            }

			break;
		// Path golf_scores_distance_pin/sort/{key}. Ties on hole or distance are broken by
		// last_name.
		case SCORES_PAR3_CLOSEST_SORT:

            String idSel11=uri.getPathSegments().get(2);
            String query11="SELECT * FROM golf_scores_distance_pin ";
            String orderBy11="";


            if (idSel11.equals("last_name")) {
                orderBy11="ORDER BY last_name ASC";
            }
            else if (idSel11.equals("hole")) {
                orderBy11="ORDER BY hole ASC, last_name ASC";
            }
            else if (idSel11.equals("distance")) {
                orderBy11="ORDER BY CAST (distance AS INTEGER) ASC, last_name ASC";
            }

            rawQueryString=query11+orderBy11;
			
			break;
		// Both codes share one body, which reads the sort key from index 2 and treats the last
		// segment as search text.
		case SCORES_PAR3_CLOSEST_SEARCH:
		case SCORES_PAR3_CLOSEST:
			//searches just by the name
			
			String idSel11s=uri.getPathSegments().get(2);
			String query11s="SELECT * FROM golf_scores_distance_pin WHERE (last_name like ? OR full_name like ? OR full_name || ' ' || last_name like  ?) ";
			whereArgs = new String[] {"%" + uri.getLastPathSegment() + "%", "% OR " + uri.getLastPathSegment() + "%", "%" + uri.getLastPathSegment() + "%"};
			String orderBy11s="";


			if (idSel11s.equals("last_name")) {
				orderBy11s="ORDER BY last_name ASC";
			}
			else if (idSel11s.equals("hole")) {
				orderBy11s="ORDER BY hole ASC, last_name ASC";
			}
			else if (idSel11s.equals("distance")) {
				orderBy11s="ORDER BY CAST (distance AS INTEGER) ASC, last_name ASC";
			}
			
			rawQueryString=query11s+orderBy11s;
			
			break;
		// Path golf_pairings_players/filter/{round}/{text}. Only the first space-separated word of
		// the text is bound, and the results are always sorted by display_name.
		case TEETIME_PLAYER_SEARCH:
			tablename = "golf_pairings_players";
			
			String round = uri.getPathSegments().get(2);
			queryBuilder.setTables(tablename);
			String nameP = uri.getLastPathSegment();
			String[] names = nameP.split(" ");
			sortOrder = "display_name ASC";   
			String searchSubqueryPairingsGolf = "display_name like ?";
			whereArgs = new String[] {"%" + names[0] + "%"};
			queryBuilder.appendWhere("round='"+round+"' AND "+searchSubqueryPairingsGolf);

			
			break;
		// Each space-separated word must appear in player. For example, "abc def" builds "player
		// like ? AND player like ?" with "%abc%" and "%def%".
		case TEETIME_SEARCH:
			
			String roundS = uri.getPathSegments().get(2);
			queryBuilder.setTables("golf_pairings");
			String nameT = uri.getLastPathSegment();
			
			String[] namesT = nameT.split(" ");
			
			
			searchSubquery = "player like ?";
			// Sized to the word count, so the number of placeholders and the number of arguments
			// stay equal.
			whereArgs = new String[namesT.length];
			whereArgs[0] = "%" + namesT[0] + "%";
			
		    for (int i = 1;i<namesT.length;i++) {
		    	searchSubquery += " AND player like ?";
		    	whereArgs[i] = "%" + namesT[i] + "%";
		    }
		    
			queryBuilder.appendWhere("round='"+roundS+"' AND "+searchSubquery);
			
			break;
		// Replaces any caller sort order with display_name ascending.
		case TEETIME_PLAYER_FILTER_ROUND:
			tablename = "golf_pairings_players";
			
			String roundP = uri.getPathSegments().get(2);
			queryBuilder.setTables(tablename);
			sortOrder = "display_name ASC";   
			queryBuilder.appendWhere("round='"+roundP+"'");
			
			break;
		case TEETIME_FILTER_ROUND:
			
			String round1 = uri.getPathSegments().get(2);
			queryBuilder.setTables("golf_pairings");
			queryBuilder.appendWhere("round="+"'"+round1+"'");
			
			break;
		// Favourites for promos match against the metadata column rather than players.
		case UPDATES_FILTER_FAVORITES:
			queryBuilder.setTables("golf_masters_now_promos");
			String[] ids4 = uri.getLastPathSegment().split("\\|");
			String idsWhere4 ="";
			for (String id : ids4) {
				idsWhere4 += "metadata like '%" + id + "%' OR ";
			}
			queryBuilder.appendWhere(idsWhere4.substring(0, idsWhere4.length() - 3));
			
			break;
		case UPDATES_FILTER_NEWS:
			queryBuilder.setTables("golf_masters_now_promos");
			queryBuilder.appendWhere("type not like '%photo%' AND type not like '%video%'");
			
			break;
		case UPDATES_FILTER_PHOTOS:
			queryBuilder.setTables("golf_masters_now_promos");
			// This fragment has no parentheses of its own. The builder's wrapping still keeps the
			// OR grouped when a caller selection is ANDed to it.
			queryBuilder.appendWhere("type like '%photo%' OR type like '%gallery%'");
			
			break;
		case UPDATES_FILTER_VIDEOS:
			queryBuilder.setTables("golf_masters_now_promos");
			queryBuilder.appendWhere("type like '%video%'");
			
			break;
		case NEWS_TENNIS_FILTER_FAVORITES:
            queryBuilder.setTables("news");
            String[] ids5 = uri.getLastPathSegment().split("\\|");
            String idsWhere5 ="";
            for (String id : ids5) {
                idsWhere5 += "players like '%" + id + "%' OR ";
            }
            queryBuilder.appendWhere(idsWhere5.substring(0, idsWhere5.length() - 3));
			
			break;
		case GALLERY_TENNIS_FILTER_FAVORITES:
            queryBuilder.setTables("gallery_content");
            String[] ids7 = uri.getLastPathSegment().split("\\|");
            String idsWhere7 ="";
            for (String id : ids7) {
                idsWhere7 += "players like '%" + id + "%' OR ";
            }
            queryBuilder.appendWhere(idsWhere7.substring(0, idsWhere7.length() - 3));

            break;
		case NEWS_TENNIS_FILTER_DATE:
            queryBuilder.setTables("news");
            // Compares the date column with the segment as text, so the segment must match the
            // stored format exactly.
            queryBuilder.appendWhere("date="+ "'" + uri.getLastPathSegment() + "'");
            break;
		case GALLERY_TENNIS_FILTER_DATE:
            queryBuilder.setTables("gallery_content");
            queryBuilder.appendWhere("display_date=" + "'" + uri.getLastPathSegment() + "'");

            break;
		// Any URI with no registered pattern reads the whole table named by its last segment,
		// filtered only by the caller's selection.
		default:
			queryBuilder.setTables(uri.getLastPathSegment());
		}

		
		Cursor cursor = null;
		
		// Set only by the score cases. This path runs the SQL as built, without the read lock and
		// without catching SQLite exceptions.
		if (rawQueryString != null) {
			cursor = mHelper.getReadableDatabase().rawQuery(rawQueryString, whereArgs);
		} else {
			// The values bound in the switch come first in the where clause, before the caller's selection.
			if (whereArgs != null) {
				// The builder places the appendWhere text before the caller's selection, so the
				// placeholders it contains come first in the final SQL.
				selectionArgs = DatabaseUtils.appendSelectionArgs(whereArgs, selectionArgs != null ? selectionArgs : new String[0]);
			}

			// Holding the read lock keeps these reads from running while update holds the write
			// lock.
			readLock.lock();
			try {
				
				String limit = uri.getQueryParameter(QUERY_PARAMETER_LIMIT);
				String offset = uri.getQueryParameter(QUERY_PARAMETER_OFFSET);
				
                // Paging applies only when both parameters are present and non-empty; one alone is
                // ignored.
                if (limit == null || offset == null || limit.length() <=0 || offset.length()<= 0) {
                    
					cursor = queryBuilder.query(mHelper.getReadableDatabase(),  projection, selection, selectionArgs, null, null, sortOrder);
				
                } else {
				
					// SQLite reads "offset,limit" as skip-then-take, so offset 40 and limit 20
					// return rows 41 to 60.
					String limitQuery = offset+","+limit;
					
					cursor = queryBuilder.query(mHelper.getReadableDatabase(),  projection, selection, selectionArgs, null, null, sortOrder,limitQuery);
				}
		
			} catch (SQLiteDatabaseLockedException e){
				// After a caught SQLite error the cursor stays null, and query returns null to the
				// caller.
				e.printStackTrace();
			} catch (SQLiteException e) {
				e.printStackTrace();
			} finally {
				readLock.unlock();
			}
		}
		// Registers the cursor so a notifyChange on this URI, such as the ones from bulkInsert and
		// applyBatch, tells its observers to re-query.
		if (cursor != null) {
			cursor.setNotificationUri(getContext().getContentResolver(), uri);
		}
		return cursor;
	}

    /**
     * Updates the table named by the last segment under the write lock and returns the number of
     * changed rows.
     */
    @Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    	String table = uri.getLastPathSegment();
    	int output=0;
    	// The lock is released in finally, so an exception cannot leave readers blocked. Any
    	// exception is swallowed and the method returns 0.
    	writeLock.lock();
    	try {	
    		output =  mHelper.getDb().update(table, values, selection, selectionArgs);
    		return output;
    	} catch (Exception e) {
    	} finally {
    		writeLock.unlock();
    	}
        return output;
    }


    /**
     * Authority used by most registrations in addURIs and written to the query log. Overriding it
     * moves those patterns to another authority.
     */
    public String getContentAuthority() {
        return CONTENT_AUTHORITY;
    }
}
