/*
 * Defines and manages the app's local SQLite database, events.db, at schema version 138, through
 * Android's SQLiteOpenHelper. getInstance hands out one shared helper for the process. getDb opens
 * one writable connection on first use and keeps it in m_db. That first open runs onCreate on a
 * fresh install, or onUpgrade when the stored version is lower. onCreate builds the tables from
 * literal SQL. onUpgrade does no step-by-step migration: it drops every table it finds and calls
 * onCreate again, so stored rows are lost whenever the version rises. The Tables constants give
 * other classes string table names, and printTableContents dumps a table to the log through
 * Utils.log.
 */
package com.ibm.events.android.core.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.ibm.events.android.core.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Database Helper which extends SQLiteOpenHelper
 *
 */
public class DatabaseHelper extends SQLiteOpenHelper {

  /**
   * The helper opens the database file by this name, so changing it starts a new, empty database,
   * and nothing here removes the old file.
   */
  private static final String DATABASE_NAME = "events.db";
  /**
   * SQLiteOpenHelper compares this with the version stored in the file when the database is first
   * opened. Raising it, say from 138 to 139, makes that open run onUpgrade, which wipes and
   * rebuilds every table. Edits to the SQL in onCreate reach existing installs only when this
   * number goes up.
   */
  private static final int DATABASE_VERSION = 138;

  /**
   * Shared helper set by getInstance. It is null until the first call and is reused after that for
   * the life of the process.
   */
  private static DatabaseHelper instance;
  /**
   * Connection cached by getDb. It stays null until getDb is first called, and because it is
   * public and not final, other code can read or reassign it directly.
   */
  public SQLiteDatabase m_db = null;
  
  /**
   * String table names for other classes to use in queries. onCreate spells the same names as
   * literals, so renaming a table means changing both places. Some constant names differ from
   * their values: GOLF_SCORES_PAR3_PIN_CLOSEST holds golf_scores_distance_pin and SPOTLIGHT_DAYS
   * holds spotlight.
   */
  public static class Tables {

    public static final String COMPLETED_MATCHES = "completed_matches";
    public static final String DRAWS_FEED = "draws_feed";
    public static final String EVENT_GUIDE = "event_guide";
    public static final String FEEDS = "feeds";
    public static final String LIVE_VIDEO = "live_video";
    public static final String LIVE_4K_VIDEO = "live_4k_video";
    public static final String NEWS = "news";
    public static final String UPDATES = "updates";
    public static final String UPDATE_ITEMS = "update_items";
    public static final String TOP_STORIES = "top_stories";
    public static final String PLAYERS = "players";
    public static final String GOLF_PAIRINGS = "golf_pairings";
    public static final String GOLF_PAIRINGS_PLAYERS = "golf_pairings_players";
    public static final String GOLF_PLAYERS = "golf_players";    
    
    public static final String GOLF_SCORES = "golf_scores";
    public static final String GOLF_SCORES_PAR3 = "golf_scores_par3";
    public static final String GOLF_SCORES_PAR3_PLAYOFF = "golf_scores_par3_playoff";    
    public static final String GOLF_SCORES_PAR3_PIN_CLOSEST = "golf_scores_distance_pin";    
    public static final String GOLF_SCORES_PLAYOFF = "golf_scores_playoff";
    public static final String GOLF_SCORE_ROUND = "golf_scores_round";
    public static final String SCHEDULES = "schedules";
    public static final String SCHEDULE_CURRENT_DAY = "schedule_current_day";
    public static final String SCORES = "scores";
    public static final String SCORES_SHOWCOURT = "scores_showcourt";
    public static final String SETTINGS = "settings";
    public static final String SOCIAL = "social";
    public static final String STUBS = "stubs";
    public static final String VIDEO = "video";
    public static final String GOLF_COURSE = "golf_course";
    public static final String GOLF_HOLE_PAR_YARD = "golf_hole_par_yard";

    public static final String VISIT = "visit";
    public static final String COUNTRIES = "countries";
    public static final String SOCIAL_INSTAGRAM = "social_instagram";
    public static final String SOCIAL_TWITTER = "social_twitter";
    public static final String WEATHER = "weather";
    public static final String REEL_PLAYERS = "reel_players";
    public static final String REEL_HIGHLIGHTS = "reel_highlights";
    public static final String GALLERY = "gallery";
    
    public static final String TIMELINE = "timeline";
    public static final String GOLF_NEWS_CONTENT = "golf_news_content";
    public static final String GOLF_MASTERS_NOW_CONTENT = "golf_masters_now_content";
    public static final String GOLF_MASTERS_NOW_PROMOS = "golf_masters_now_promos";
    public static final String VIDEO_CONTENT = "video_content";
    public static final String GALLERY_CONTENT = "gallery_content";
    public static final String TRACK_FEATURED_PLAYERS = "track_featured_players";
    public static final String SPOTLIGHT_DAYS = "spotlight";
    public static final String TOURNAMENT_DAYS = "tournament_days";
    public static final String MAP_ITEMS = "map_items";
    public static final String WAIT_TIMES = "wait_times";
    public static final String PLAN_VISIT_PAGES = "plan_visit_pages";
  } 

  /**
   * Every helper built here points at the same file name and version number. Only getInstance
   * shares a single helper across callers.
   */
  public DatabaseHelper(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  /**
   * Synchronized, so two threads calling at once cannot both see null and build two helpers. It
   * keeps the application context rather than the one passed in, so the static field does not hold
   * on to a short-lived Activity. Once the instance exists, the context given on later calls is
   * ignored.
   */
  public static synchronized DatabaseHelper getInstance(Context context) {
    if (instance == null) {
      instance = new DatabaseHelper(context.getApplicationContext());
    }
    return instance;
  }
      
	/**
	 * Logs a heading with the table name, then one line of column names, then one line per row.
	 * Each value is preceded by a space and followed by two spaces. The table name is pasted
	 * straight into the SQL, so it must be an existing table name, such as a value from Tables.
	 */
	public static void printTableContents(String TAG, SQLiteDatabase database, String table) {

		Utils.log(TAG, String.format("Table %s:\n", table));
		Cursor cur = database.rawQuery("SELECT * FROM " + table, null);
		// moveToFirst returns false when the table has no rows. In that case only the heading line
		// is logged and the cursor is simply closed.
		if (cur.moveToFirst()) {
			// Print Headers
			String[] columnNames = cur.getColumnNames();
			StringBuffer line = new StringBuffer();
			for (String columnName : columnNames) {
				line.append(columnName).append("  ");
			}
			Utils.log(TAG, line.toString());

			// Print first row
			line = new StringBuffer();
			// Each column is read with getString, so a row with _id 5 and title A logs as " 5   A
			// ".
			for (String columnName : columnNames) {
				int index = cur.getColumnIndex(columnName);
				line.append(" ").append(cur.getString(index)).append("  ");
			}
			Utils.log(TAG, line.toString());

			// Print remaining rows
			while (cur.moveToNext()) {
				// The first row was printed before this loop because moveToFirst already left the
				// cursor on it. Each moveToNext then advances one row until it returns false after
				// the last one.
				line = new StringBuffer();
				for (String columnName : columnNames) {
					int index = cur.getColumnIndex(columnName);
					line.append(" ").append(cur.getString(index)).append("  ");
				}
				Utils.log(TAG, line.toString());
			}

		}

		// Reached in both the empty and non-empty case, so the cursor is closed either way.
		if (!cur.isClosed()) {
			cur.close();
		}
		
	}
	
	/**
	 * Opens the writable database on the first call and returns that same object afterwards. The
	 * first getWritableDatabase call is where SQLiteOpenHelper runs onCreate or onUpgrade, so that
	 * one call may build or wipe every table before it returns.
	 */
	public SQLiteDatabase getDb() {
		if(m_db == null) {
			m_db = getWritableDatabase();
		}
		return m_db;
	}

  /**
   * Runs when the file has no schema yet, and again at the end of onUpgrade. SQLiteOpenHelper
   * wraps it in a transaction, so if any statement throws, no table is kept and the new version is
   * not recorded.
   */
  @Override
  public void onCreate(SQLiteDatabase db) {
    // Every statement uses IF NOT EXISTS, so an existing table is left as it is, with its old
    // columns and rows, and no error is raised. The _id INTEGER PRIMARY KEY AUTOINCREMENT column
    // aliases the rowid, and through SQLite's sqlite_sequence table it never reuses an id, even
    // after deletes.
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS completed_matches ( _id INTEGER PRIMARY KEY AUTOINCREMENT, _order INT, message TEXT, messageShort TEXT, tournDay INT, displayDay TEXT, events TEXT, quals TINYINT, matches TEXT, url TEXT);");
    
    // Columns such as _order, and elsewhere _group and _update, carry a leading underscore.
    // Without it they would clash with the SQL keywords ORDER, GROUP and UPDATE and need quoting
    // in every query.
    db.execSQL(
            "CREATE TABLE IF NOT EXISTS draws_feed (_id INTEGER PRIMARY KEY AUTOINCREMENT,_order INT, id TEXT, title TEXT, feed_url TEXT, tablet TINYINT, tablet_url TEXT, url TEXT);");

    db.execSQL(
            "CREATE TABLE IF NOT EXISTS event_guide (_id INTEGER PRIMARY KEY AUTOINCREMENT,_order INT, title TEXT, language TEXT, open_in_app INT, url TEXT);");
    
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS feeds (_id INTEGER PRIMARY KEY AUTOINCREMENT,type TEXT, hash TEXT, url TEXT, rate INT, last_updated BIGINT);");

    db.execSQL(
            "CREATE TABLE IF NOT EXISTS live_video (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT," +
                    "title TEXT, geoblock_url TEXT, channel_type TEXT, measurement_title TEXT, code TEXT," +
                    "authenticated TEXT,media TEXT, media_high TEXT, live TINYINT," +
                    "show TINYINT,images TEXT,geoblocked TINYINT,messages TEXT," +
                    "players TEXT,upcoming_players TEXT,replay TEXT,meta_data TEXT," +
                    "caption TEXT,start_time TEXT,highlights TEXT,podcasts TEXT," +
                    "is_channel_bloacked TEXT,urls TEXT);");
    
    db.execSQL(
            "CREATE TABLE IF NOT EXISTS live_4k_video (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, " +
            	   "name TEXT, longName TEXT, convivaAssetName TEXT, statusMessage TEXT, on_air TINYINT, on_octoshape TINYINT, " +
                   "url_android TEXT, url_octoshape_android TEXT, imagePath TEXT, liveOnAirImagePath TEXT, " +
                   "offAirImagePath TEXT, scheduleContent TEXT, lbContent TEXT);");
    
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS news ( _id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, _order INT, " +
        "cms_id TEXT, content_id TEXT, created INT, title TEXT, short_title TEXT, credit TEXT, " +
        "abstract TEXT, metadata TEXT, " +
        "description TEXT, images TEXT, url TEXT, epoch BIGINT," +
        "date TEXT, time TEXT, click_count TEXT, share_url TEXT, display_date TEXT, " +
        "sort_date INT, last_updated INT,players TEXT);");

    db.execSQL(
            "CREATE TABLE IF NOT EXISTS updates ( _id INTEGER PRIMARY KEY AUTOINCREMENT, _order INT, " +
            		"date TEXT, type TEXT, live TEXT, content TEXT);");

    db.execSQL(
            "CREATE TABLE IF NOT EXISTS update_items ( _id INTEGER PRIMARY KEY AUTOINCREMENT, _order INT, " +
            		"header TEXT, headline TEXT, " +
            		"description TEXT, type TEXT, cmsId TEXT, " +
            		"content_id TEXT, images TEXT, url TEXT, " +
            		"share_url TEXT, date TEXT, time TEXT, players TEXT);");

    db.execSQL(
            "CREATE TABLE IF NOT EXISTS top_stories ( _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            		"title TEXT, _order INT, header TEXT, " +
            		"headline TEXT, description TEXT, " +
            		"type TEXT, cmsId TEXT, "+
            		"content_id TEXT, images TEXT, " +
            		"media TEXT, url TEXT, share_url TEXT, " +
            		"date TEXT, time TEXT, " +
            		"players TEXT);");

    db.execSQL(
        "CREATE TABLE IF NOT EXISTS players (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, first_name TEXT, "
            + "last_name TEXT, plays TEXT, turned_pro TEXT, residence TEXT, countryCode TEXT, seed TEXT, seedValue TEXT, bio_image TEXT, "
            + "birth_date TEXT, birth_place TEXT, height TEXT, weight TEXT, country_long TEXT, singles_rank TEXT, "
            + "doubles_rank TEXT, gender TEXT, max_serve TEXT, time_on_court TEXT, feature_image TEXT, career_prize_money TEXT, events_entered TEXT); ");

    db.execSQL(
    "CREATE TABLE IF NOT EXISTS golf_pairings (_id INTEGER PRIMARY KEY AUTOINCREMENT, round TEXT," +
    "day TEXT, group_number TEXT, current_round TEXT, tee TEXT, time TEXT, epoch INT, player TEXT); ");
    
    db.execSQL(
    "CREATE TABLE IF NOT EXISTS golf_pairings_players (_id INTEGER PRIMARY KEY AUTOINCREMENT, round TEXT," +
    "day TEXT, group_number TEXT, current_round TEXT, tee TEXT, time TEXT, epoch INT, player_order TINYINT, " +
    "display_name TEXT, first_name TEXT, last_name TEXT, countryCode TEXT, country_long TEXT, past_champion TINYINT, " +
    "amateur TINYINT, professional TINYINT, first_masters TINYINT, us TINYINT, " +
    "international TINYINT, id TEXT); ");
    
    db.execSQL(
    "CREATE TABLE IF NOT EXISTS golf_players (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, first_name TEXT, last_name TEXT, " +
    "country_code TEXT, country_name TEXT, display_name TEXT, name TEXT, sort_name TEXT, " +
    "stats TINYINT, past_champion TINYINT, amateur TINYINT, first_masters TINYINT, real_player TINYINT, " +
    "international TINYINT, bio_data TEXT, share_url TEXT); ");
    
    // SQLite sets a column's affinity from its declared type by substring. TINYINT and BIGINT
    // contain INT and get INTEGER affinity, LONG and DATE match no rule and get NUMERIC, and FLOAT
    // gets REAL. Types are not enforced, so epoch keeps 1700000000 as a number but stores a value
    // like n/a as text.
    db.execSQL(
    "CREATE TABLE IF NOT EXISTS golf_scores (_id INTEGER PRIMARY KEY AUTOINCREMENT, current_round TEXT, status_round TEXZT, " +
    "cut_line TEXT, id TEXT, display_name TEXT, first_name TEXT, last_name TEXT, country_name TEXT, " +
    "country_code TEXT, live TEXT, video TEXT, pos TEXT, amateur TINYINT, past TINYINT, firsttimer TINYINT, status TEXT, " +
    "active TINYINT, us TINYINT, intl TEXT, tee_time TEXT, epoch LONG, tee_order TEXT, sort_order TEXT, start TEXT, _group TEXT, " +
    "today TEXT, thru TEXT, group_history TEXT, thru_history TEXT, last_hole_with_shot TEXT, last_location TEXT, group_location TEXT, " +
    "to_par TEXT, total TEXT, movement TEXT, r1 TEXT, r2 TEXT, r3 TEXT, r4 TEXT, " +
    "round1 TEXT, round2 TEXT, round3 TEXT, round4 TEXT); ");
    
    db.execSQL(
    "CREATE TABLE IF NOT EXISTS golf_scores_par3 (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, " +
    "display_name TEXT, first_name TEXT, last_name TEXT, sort_order TEXT, pos TEXT, " +
    "par TEXT, thru TEXT, total TEXT); ");
    
    
    db.execSQL(
            "CREATE TABLE IF NOT EXISTS golf_scores_distance_pin (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            						"id TEXT, hole TEXT, sort_order TEXT, distance TEXT, full_name TEXT, last_name TEXT); ");
    
    db.execSQL(
            "CREATE TABLE IF NOT EXISTS golf_scores_playoff (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            		"id TEXT, name TEXT, display_name TEXT, score TEXT, scores TEXT, videos TEXT, status TEXT, total TEXT, " +
            		"holes TEXT, pars TEXT, start_hole TEXT); ");
    
    db.execSQL(
            "CREATE TABLE IF NOT EXISTS golf_scores_par3_playoff (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            		"id TEXT, name TEXT, display_name TEXT, score TEXT, status TEXT, total TEXT, " +
            		"start_hole TEXT); ");    
    
    // golf_scores_round is the one table without an _id column, so its rows can be reached only
    // through the implicit rowid.
    db.execSQL(
            "CREATE TABLE IF NOT EXISTS golf_scores_round (currentRound TEXT, statusRound TEXT, " +
              "cutLine TEXT) ");
    
    db.execSQL(
            "CREATE TABLE IF NOT EXISTS golf_hole_par_yard (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
              "round TEXT, hole TEXT, par TEXT, yard TEXT); ");
    
    
    db.execSQL(
    "CREATE TABLE IF NOT EXISTS schedules ( _id INTEGER PRIMARY KEY AUTOINCREMENT, _order INT, title TEXT, message TEXT, messageShort TEXT, displayDay TEXT, "
        + "tournDay INT, url TEXT, feedUrl TEXT, quals TINYINT, epoch LONG, matchCount INT, winnerCount INT, released TINYINT, practice TINYINT, currentDay TINYINT);");

    db.execSQL(
    "CREATE TABLE IF NOT EXISTS schedule_current_day ( _id INTEGER PRIMARY KEY AUTOINCREMENT, day INT, "
        + "display_date TEXT, short_date TEXT, release_time TEXT, epoch LONG, comments TEXT, footer_comments TEXT, courts TEXT);");

    db.execSQL(
    "CREATE TABLE IF NOT EXISTS scores ( _id INTEGER PRIMARY KEY AUTOINCREMENT, "
        + "match_id TEXT, event_name TEXT, event_day INT, short_event_name TEXT, event_code TEXT, court_name TEXT, short_court_name TEXT, court_id TEXT, "
        + "round_name TEXT, round_name_short TEXT, round_code TEXT, duration TEXT, stats_level TEXT, status TEXT, epoch LONG, team_one_score TEXT, "
        + "team_two_score TEXT, _order INT, status_code TEXT, conjunction TEXT, not_before TEXT, comment TEXT, short_score TEXT, winner TEXT, " +
        "server TEXT, last_serve_speed TEXT, scores TEXT); ");

    db.execSQL(
    "CREATE TABLE IF NOT EXISTS scores_showcourt ( _id INTEGER PRIMARY KEY AUTOINCREMENT, "
        + "match_id TEXT, event_name TEXT, event_day INT, short_event_name TEXT, event_code TEXT, court_name TEXT, short_court_name TEXT, court_id TEXT, "
        + "round_name TEXT, round_name_short TEXT, round_code TEXT, duration TEXT, stats_level TEXT, status TEXT, epoch LONG, "
        + "_order INT, status_code TEXT, conjunction TEXT, not_before TEXT, comment TEXT, short_score TEXT, " +
        "team_one_score TEXT, team_two_score TEXT, winner TEXT, server TEXT, last_serve_speed TEXT, "
        + "scores TEXT); ");

    // Holds _key and value pairs. Like every other table it is dropped in onUpgrade, so values
    // written here do not survive a version rise.
    db.execSQL(
    "CREATE TABLE IF NOT EXISTS settings ( _id INTEGER PRIMARY KEY AUTOINCREMENT, _key TEXT, value TEXT); ");
    
    db.execSQL(
    "CREATE TABLE IF NOT EXISTS social ( _id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, title TEXT, link TEXT); ");
    
    
    db.execSQL(
    "CREATE TABLE IF NOT EXISTS stubs (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, "
        + "title TEXT, link TEXT, stubbed TINYINT, state TEXT, _text TEXT" + "); ");

    db.execSQL(
    "CREATE TABLE IF NOT EXISTS video (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, _order INT, "
        + "title TEXT, shortTitle TEXT, type TEXT, abstract TEXT, preroll TEXT, preroll_list TEXT, images TEXT, media TEXT, "
        + "url TEXT, epoch BIGINT, date DATE, time TEXT, duration TEXT, replayChannel TEXT, click_count INT, players TEXT); ");
    
    
    db.execSQL(
            "CREATE TABLE IF NOT EXISTS golf_course(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "id TEXT, title TEXT, name TEXT, par TEXT, yardage TEXT, " +
            		"story TEXT, story_text TEXT, flyover TEXT, images TEXT, round_yardage TEXT, " +
            		  "panoramics TEXT);");


    db.execSQL(
            "CREATE TABLE IF NOT EXISTS countries (_id INTEGER PRIMARY KEY AUTOINCREMENT, code TEXT, display TEXT); ");

    // videoStartTime and videoEndTime are FLOAT, which gives them REAL affinity: a stored 12 is
    // kept as 12.0 and read back as a floating-point value.
    db.execSQL("CREATE TABLE IF NOT EXISTS visit (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, title TEXT, detailType TEXT, detailText TEXT, detailURL TEXT, detailBody TEXT, beforeVisit TINYINT, offsite TINYINT, planQueue TINYINT, thumbUrl TEXT, videoText TEXT, videoDefaultImage TEXT, videoStartTime FLOAT, videoEndTime FLOAT, videoOrder INT, videoPosition INT, mapItems TEXT); ");

    db.execSQL(
            "CREATE TABLE IF NOT EXISTS social_instagram (_id INTEGER PRIMARY KEY AUTOINCREMENT, _order TEXT, user TEXT, id TEXT, image TEXT); ");

    db.execSQL(
            "CREATE TABLE IF NOT EXISTS social_twitter (_id INTEGER PRIMARY KEY AUTOINCREMENT, _order TEXT, id TEXT);");

    db.execSQL(
            "CREATE TABLE IF NOT EXISTS weather (_id INTEGER PRIMARY KEY AUTOINCREMENT, _update TEXT, hour TEXT, day TEXT, current TEXT);");
    
    
    db.execSQL(
            "CREATE TABLE IF NOT EXISTS reel_players (_id INTEGER PRIMARY KEY AUTOINCREMENT, player_id TEXT, videos TEXT);");

    db.execSQL(
            "CREATE TABLE IF NOT EXISTS reel_highlights (_id INTEGER PRIMARY KEY AUTOINCREMENT, video_id TEXT, epoch LONG, excitement_score FLOAT, title TEXT);");
    
    db.execSQL(
            "CREATE TABLE IF NOT EXISTS timeline (_id INTEGER PRIMARY KEY AUTOINCREMENT, cmsId TEXT, contentId TEXT, description TEXT, "+ 
            		"language TEXT, title TEXT, shortTitle TEXT, type TEXT, subType TEXT, " +
            		"url TEXT, shareUrl TEXT, created LONG, displayDate LONG, " +
            		"lastUpdated LONG, sortDate LONG, media TEXT, metadata TEXT, players TEXT, images TEXT);");

    // description is declared BIGINT, which gives it INTEGER affinity. Text that reads as a whole
    // number, such as 42, is stored as an integer, and any other text stays text.
    db.execSQL(
            "CREATE TABLE IF NOT EXISTS golf_news_content ( _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "_order TEXT, cmsId TEXT, content_id TEXT, created TEXT, date_id TEXT, title TEXT, short_title TEXT, " +
            "metadata TEXT, description BIGINT," +
            "images TEXT, url TEXT, share_url TEXT, display_date TEXT, sort_date TEXT, last_updated TEXT, players TEXT);");
    
    db.execSQL(
            "CREATE TABLE IF NOT EXISTS golf_masters_now_content ( _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "_order TEXT, cmsId TEXT, content_id TEXT, created TEXT, date_id TEXT, title TEXT, short_title TEXT, " +
            "metadata TEXT, description BIGINT," +
            "images TEXT, url TEXT, share_url TEXT, display_date TEXT, sort_date TEXT, sort_date_formatted INT, last_updated TEXT, type TEXT, subtype TEXT);");
    
    db.execSQL(
            "CREATE TABLE IF NOT EXISTS golf_masters_now_promos ( _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "_order TEXT, cmsId TEXT, content_id TEXT, created TEXT, date_id TEXT, title TEXT, short_title TEXT, " +
            "metadata TEXT, description BIGINT," +
            "images TEXT, url TEXT, share_url TEXT, display_date TEXT, sort_date TEXT, last_updated TEXT, type TEXT, subtype TEXT);");
    
    db.execSQL(
            "CREATE TABLE IF NOT EXISTS video_content ( _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "_order TEXT, cmsId TEXT, content_id TEXT, created TEXT, date_id TEXT, title TEXT, short_title TEXT, " +
            "players TEXT, metadata TEXT, media TEXT, description BIGINT," +
            "images TEXT, url TEXT, share_url TEXT, display_date TEXT, sort_date TEXT, last_updated TEXT, categories TEXT, subtype TEXT);");
    
    db.execSQL(
            "CREATE TABLE IF NOT EXISTS gallery_content ( _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "_order TEXT, cmsId TEXT, content_id TEXT, created TEXT, date_id TEXT, title TEXT, short_title TEXT, "+
                    "players TEXT, "+
            "metadata TEXT, description BIGINT," +
            "images TEXT, url TEXT, share_url TEXT, display_date TEXT, sort_date TEXT, last_updated TEXT);");
    
    db.execSQL(
            "CREATE TABLE IF NOT EXISTS track_featured_players ( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "round TEXT, holes TEXT);");
    
    db.execSQL(
            "CREATE TABLE IF NOT EXISTS spotlight ( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "_order INT, current INT, created TEXT, display_date TEXT, last_updated TEXT, short_title TEXT, " +
                    "images TEXT, content TEXT);");
    
    // epoch is TEXT here, unlike the LONG and BIGINT epoch columns elsewhere, so its values
    // compare as strings: 999 sorts after 1000.
    db.execSQL(
            "CREATE TABLE IF NOT EXISTS tournament_days ( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "_order INT, display_date TEXT, epoch TEXT, file TEXT);");

    db.execSQL(
            "CREATE TABLE IF NOT EXISTS map_items (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, " +
            		"title TEXT, default_type TEXT, detail_text TEXT, before_visit TEXT, offsite TEXT, detail_url TEXT, " +
                    "thumb_url TEXT, map_items TEXT);");

    db.execSQL(
            "CREATE TABLE IF NOT EXISTS wait_times (_id INTEGER PRIMARY KEY AUTOINCREMENT, sensor_no TEXT, " +
            		"sensor_desc TEXT, sensor_section TEXT, sensor_level TEXT, sensor_icon_url TEXT, " +
                    "sensor_type TEXT, sensor_percentage TEXT, sensor_enabled TEXT, sensor_area_group TEXT);");
    
    // Last table built. A new table added to this method reaches existing installs only after
    // DATABASE_VERSION is raised, because they run onCreate again only through onUpgrade.
    db.execSQL(
            "CREATE TABLE IF NOT EXISTS plan_visit_pages (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, " +
                    "title TEXT, sections TEXT, intro_text TEXT, year TEXT);");
  }

  /**
   * Ignores oldVersion and newVersion: an upgrade from 137 or from 1 to 138 ends the same way,
   * with empty tables rebuilt by onCreate. It runs inside SQLiteOpenHelper's transaction, so if
   * onCreate throws, the drops are rolled back too and the stored version stays old.
   */
  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    List<String> allTables = new ArrayList<String>();

    // Reads the name of every table in the file from sqlite_master. This includes tables that
    // onCreate never created, such as SQLite's sqlite_sequence and Android's android_metadata.
    Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);

    if (cursor.moveToFirst()) {
      // Walks from the first row until isAfterLast. If moveToFirst finds no rows, the list stays
      // empty and only onCreate does any work.
      while (cursor.isAfterLast() == false) {
        allTables.add(cursor.getString(cursor.getColumnIndex("name")));
        cursor.moveToNext();
      }
    }
    // All names are collected and the cursor closed before any DROP runs, so the schema does not
    // change while a query over sqlite_master is still open.
    cursor.close();
    for (String table : allTables) {
      try {
        // SQLite refuses to drop sqlite_sequence, and that refusal surfaces here as an
        // SQLiteException. The catch lets the loop go on, so the remaining tables are still
        // dropped.
        db.execSQL("DROP TABLE IF EXISTS " + table);
      } catch (SQLiteException e) {
        // Tables that cannot be dropped are skipped
      }
    }
    // Rebuilds the tables from the current SQL. A table whose drop failed is passed over by IF NOT
    // EXISTS and keeps its old layout and rows.
    onCreate(db);
  }
}
