/*
 * Sets up the SQLite cache for feeds by creating one table per feed, and tears it down by dropping
 * tables by name. Every table except feed_hashes gets the SimpleItem column set, so those tables
 * differ only in name; feed_hashes uses FeedHashItem's columns. dropAllTables names every table
 * that onCreate creates, plus further names onCreate never makes. The version constant goes to the
 * base class constructor along with the context.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.feed.BaseFeedStorageHelper;
import com.ibm.events.android.core.feed.FeedHashItem;

public class MyFeedStorageHelper extends BaseFeedStorageHelper {
	/**
	 * Handed to the base constructor as the database schema version; any change to the tables
	 * created below should come with a new value here.
	 */
	public static final int DATABASE_SCHEMA_VERSION = 52;
		
	public MyFeedStorageHelper(Context context) {
		super(context, DATABASE_SCHEMA_VERSION);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Each call passes the same SimpleItem.Fields column list, so a row stored in any of these
		// tables has the same shape.
		createTable(db, SimpleItem.class, SimpleItem.Fields.values(), "feed_cards");
		createTable(db, SimpleItem.class, SimpleItem.Fields.values(), "feed_player_stats");
		createTable(db, SimpleItem.class, SimpleItem.Fields.values(), "feed_player_info");
		createTable(db, SimpleItem.class, SimpleItem.Fields.values(), "feed_scores");
		createTable(db, SimpleItem.class, SimpleItem.Fields.values(), "feed_periodic_scores");
		createTable(db, SimpleItem.class, SimpleItem.Fields.values(), "feed_periodic_scores_showcourts");
		createTable(db, SimpleItem.class, SimpleItem.Fields.values(), "feed_schedule");
		createTable(db, SimpleItem.class, SimpleItem.Fields.values(), "feed_players");
		createTable(db, SimpleItem.class, SimpleItem.Fields.values(), "feed_cmatch");
		createTable(db, SimpleItem.class, SimpleItem.Fields.values(), "feed_draws");
		createTable(db, SimpleItem.class, SimpleItem.Fields.values(), "feed_draws_detail");
		createTable(db, SimpleItem.class, SimpleItem.Fields.values(), "feed_live");
		createTable(db, SimpleItem.class, SimpleItem.Fields.values(), "feed_news");
		createTable(db, SimpleItem.class, SimpleItem.Fields.values(), "feed_video");
		createTable(db, SimpleItem.class, SimpleItem.Fields.values(), "feed_blog");
		createTable(db, SimpleItem.class, SimpleItem.Fields.values(), "feed_photos");
		createTable(db, SimpleItem.class, SimpleItem.Fields.values(), "feed_countries");
		createTable(db, SimpleItem.class, SimpleItem.Fields.values(), "feed_oopcard");
		// Only this table takes its columns from FeedHashItem rather than SimpleItem.
		createTable(db, FeedHashItem.class, FeedHashItem.Fields.values(), "feed_hashes");
	}
	
	@Override
	public void dropAllTables(SQLiteDatabase db) {
		// IF EXISTS lets each statement succeed when the table is absent, so the list can name
		// tables that onCreate does not create without failing partway through. A table added to
		// onCreate must also be added here, or it survives the drop.
		db.execSQL("DROP TABLE IF EXISTS feed_oopcard");
		db.execSQL("DROP TABLE IF EXISTS feed_blog");
		db.execSQL("DROP TABLE IF EXISTS feed_hashes");
		db.execSQL("DROP TABLE IF EXISTS feed_news");
		db.execSQL("DROP TABLE IF EXISTS feed_updates");
		db.execSQL("DROP TABLE IF EXISTS feed_news_media");
		db.execSQL("DROP TABLE IF EXISTS feed_scores");
		db.execSQL("DROP TABLE IF EXISTS feed_periodic_scores");
		db.execSQL("DROP TABLE IF EXISTS feed_periodic_scores_showcourts");
		db.execSQL("DROP TABLE IF EXISTS feed_periodic_par3");
		db.execSQL("DROP TABLE IF EXISTS feed_schedule");
		db.execSQL("DROP TABLE IF EXISTS feed_schedule_detail");
		db.execSQL("DROP TABLE IF EXISTS feed_photos");
		db.execSQL("DROP TABLE IF EXISTS feed_photos_detail");
		db.execSQL("DROP TABLE IF EXISTS feed_cmatch");
		db.execSQL("DROP TABLE IF EXISTS feed_cmatch_day");
		db.execSQL("DROP TABLE IF EXISTS feed_maps");
		db.execSQL("DROP TABLE IF EXISTS feed_video");
		db.execSQL("DROP TABLE IF EXISTS feed_live");
		db.execSQL("DROP TABLE IF EXISTS feed_draws");
		db.execSQL("DROP TABLE IF EXISTS feed_players");
		db.execSQL("DROP TABLE IF EXISTS feed_pairings");
		db.execSQL("DROP TABLE IF EXISTS feed_radio");
		db.execSQL("DROP TABLE IF EXISTS feed_eventguide");
		db.execSQL("DROP TABLE IF EXISTS feed_social");
		db.execSQL("DROP TABLE IF EXISTS feed_course_new");
		db.execSQL("DROP TABLE IF EXISTS feed_tweets");
		db.execSQL("DROP TABLE IF EXISTS feed_esurance");
		db.execSQL("DROP TABLE IF EXISTS feed_masters_now");
		db.execSQL("DROP TABLE IF EXISTS feed_radio_schedule");
		db.execSQL("DROP TABLE IF EXISTS feed_live_updates");
		db.execSQL("DROP TABLE IF EXISTS feed_draws_detail");
		db.execSQL("DROP TABLE IF EXISTS feed_player_stats");
		db.execSQL("DROP TABLE IF EXISTS feed_player_info");
		db.execSQL("DROP TABLE IF EXISTS feed_player_news");
		db.execSQL("DROP TABLE IF EXISTS feed_player_photos");
		db.execSQL("DROP TABLE IF EXISTS feed_player_video");
		db.execSQL("DROP TABLE IF EXISTS feed_player_bio");
		db.execSQL("DROP TABLE IF EXISTS feed_cards");
		db.execSQL("DROP TABLE IF EXISTS feed_countries");
	}
	
}
