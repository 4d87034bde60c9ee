/*
 * Defines the app's Room database: it creates, drops, checks and empties thirty-two SQLite tables,
 * and hands out one lazily built instance per DAO type. Room drives the lifecycle through the
 * RoomOpenHelper built in createOpenHelper. On a new file it runs createAllTables. On each open it
 * stores the connection and starts the invalidation tracker. After migrations it runs
 * onValidateSchema, which compares each table's live structure with the expected one and stops at
 * the first mismatch. The same table list appears in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so a table added or removed must
 * be changed in all five places at once. The DAO getters use this object as their shared lock and
 * keep their instances in volatile fields, while getRequiredTypeConverters reports each DAO's
 * converter needs to RoomDatabase.
 */
package com.ibm.events.android.tennis.shared.adapter;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ibm.events.android.core.dao.CountriesDAO;
import com.ibm.events.android.core.dao.CountriesDAO_Impl;
import com.ibm.events.android.core.dao.FeedDAO;
import com.ibm.events.android.core.dao.FeedDAO_Impl;
import com.ibm.events.android.core.dao.GalleryDAO;
import com.ibm.events.android.core.dao.GalleryDAO_Impl;
import com.ibm.events.android.core.dao.LiveChannelDAO;
import com.ibm.events.android.core.dao.LiveChannelDAO_Impl;
import com.ibm.events.android.core.dao.LiveIndicatorsDao;
import com.ibm.events.android.core.dao.LiveIndicatorsDao_Impl;
import com.ibm.events.android.core.dao.MapItemsDao;
import com.ibm.events.android.core.dao.MapItemsDao_Impl;
import com.ibm.events.android.core.dao.NewHomeTimelineDAO;
import com.ibm.events.android.core.dao.NewHomeTimelineDAO_Impl;
import com.ibm.events.android.core.dao.NewsDAO;
import com.ibm.events.android.core.dao.NewsDAO_Impl;
import com.ibm.events.android.core.dao.OnsiteSectionsDAO;
import com.ibm.events.android.core.dao.OnsiteSectionsDAO_Impl;
import com.ibm.events.android.core.dao.SettingsDao;
import com.ibm.events.android.core.dao.SettingsDao_Impl;
import com.ibm.events.android.core.dao.StubsDAO;
import com.ibm.events.android.core.dao.StubsDAO_Impl;
import com.ibm.events.android.core.dao.TournamentDaysDAO;
import com.ibm.events.android.core.dao.TournamentDaysDAO_Impl;
import com.ibm.events.android.core.dao.TrackFeaturedPlayersDAO;
import com.ibm.events.android.core.dao.TrackFeaturedPlayersDAO_Impl;
import com.ibm.events.android.core.dao.VideoContentItemsDAO;
import com.ibm.events.android.core.dao.VideoContentItemsDAO_Impl;
import com.ibm.events.android.core.dao.VideosDAO;
import com.ibm.events.android.core.dao.VideosDAO_Impl;
import com.ibm.events.android.tennis.shared.dao.CompletedMatchesDao;
import com.ibm.events.android.tennis.shared.dao.CompletedMatchesDao_Impl;
import com.ibm.events.android.tennis.shared.dao.DrawMatchesDAO;
import com.ibm.events.android.tennis.shared.dao.DrawMatchesDAO_Impl;
import com.ibm.events.android.tennis.shared.dao.DrawsFeedDAO;
import com.ibm.events.android.tennis.shared.dao.DrawsFeedDAO_Impl;
import com.ibm.events.android.tennis.shared.dao.EventDaysDao;
import com.ibm.events.android.tennis.shared.dao.EventDaysDao_Impl;
import com.ibm.events.android.tennis.shared.dao.EventDrawsDAO;
import com.ibm.events.android.tennis.shared.dao.EventDrawsDAO_Impl;
import com.ibm.events.android.tennis.shared.dao.HomeFeedDao;
import com.ibm.events.android.tennis.shared.dao.HomeFeedDao_Impl;
import com.ibm.events.android.tennis.shared.dao.NewsIndexDao;
import com.ibm.events.android.tennis.shared.dao.NewsIndexDao_Impl;
import com.ibm.events.android.tennis.shared.dao.OnsiteContentItemsDAO;
import com.ibm.events.android.tennis.shared.dao.OnsiteContentItemsDAO_Impl;
import com.ibm.events.android.tennis.shared.dao.OnsiteMenuItemsDAO;
import com.ibm.events.android.tennis.shared.dao.OnsiteMenuItemsDAO_Impl;
import com.ibm.events.android.tennis.shared.dao.PlanVisitDAO;
import com.ibm.events.android.tennis.shared.dao.PlanVisitDAO_Impl;
import com.ibm.events.android.tennis.shared.dao.PlayersDAO;
import com.ibm.events.android.tennis.shared.dao.PlayersDAO_Impl;
import com.ibm.events.android.tennis.shared.dao.ScheduleDayDAO;
import com.ibm.events.android.tennis.shared.dao.ScheduleDayDAO_Impl;
import com.ibm.events.android.tennis.shared.dao.SchedulesDAO;
import com.ibm.events.android.tennis.shared.dao.SchedulesDAO_Impl;
import com.ibm.events.android.tennis.shared.dao.ScoresDao;
import com.ibm.events.android.tennis.shared.dao.ScoresDao_Impl;
import com.ibm.events.android.tennis.shared.dao.ShopDao;
import com.ibm.events.android.tennis.shared.dao.ShopDao_Impl;
import com.ibm.events.android.tennis.shared.dao.TimelineDao;
import com.ibm.events.android.tennis.shared.dao.TimelineDao_Impl;
import com.ibm.events.android.tennis.shared.dao.WeatherDAO;
import com.ibm.events.android.tennis.shared.dao.WeatherDAO_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete, final database class behind the abstract AppDatabase. It supplies Room's hooks (open
 * helper, invalidation tracker, table clearing, auto-migration and converter metadata) and the DAO
 * accessors. Room's builder calls createOpenHelper and createInvalidationTracker while
 * initialising the instance. Callers then reach the tables only through the DAO getters below,
 * which all construct their implementations around this same object.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO, null until feedsDAO() first runs. It is volatile so that a thread reading a
   * non-null reference outside the lock also sees a fully constructed object. The thirty-one
   * fields below follow the same rule, and each is written only by its own getter inside the
   * synchronized block.
   */
  private volatile FeedDAO _feedDAO;

  private volatile GalleryDAO _galleryDAO;

  private volatile LiveChannelDAO _liveChannelDAO;

  private volatile NewsDAO _newsDAO;

  private volatile WeatherDAO _weatherDAO;

  private volatile SchedulesDAO _schedulesDAO;

  private volatile ScheduleDayDAO _scheduleDayDAO;

  /**
   * Backs drawsDAO(), not a method named after the field, so a search by getter name will not find
   * it.
   */
  private volatile EventDrawsDAO _eventDrawsDAO;

  private volatile DrawMatchesDAO _drawMatchesDAO;

  private volatile DrawsFeedDAO _drawsFeedDAO;

  private volatile PlanVisitDAO _planVisitDAO;

  private volatile StubsDAO _stubsDAO;

  private volatile CountriesDAO _countriesDAO;

  private volatile PlayersDAO _playersDAO;

  private volatile NewHomeTimelineDAO _newHomeTimelineDAO;

  private volatile EventDaysDao _eventDaysDao;

  private volatile CompletedMatchesDao _completedMatchesDao;

  private volatile ScoresDao _scoresDao;

  private volatile TournamentDaysDAO _tournamentDaysDAO;

  private volatile VideosDAO _videosDAO;

  private volatile OnsiteMenuItemsDAO _onsiteMenuItemsDAO;

  private volatile OnsiteSectionsDAO _onsiteSectionsDAO;

  private volatile OnsiteContentItemsDAO _onsiteContentItemsDAO;

  private volatile TrackFeaturedPlayersDAO _trackFeaturedPlayersDAO;

  private volatile TimelineDao _timelineDao;

  private volatile NewsIndexDao _newsIndexDao;

  private volatile LiveIndicatorsDao _liveIndicatorsDao;

  private volatile MapItemsDao _mapItemsDao;

  private volatile SettingsDao _settingsDao;

  private volatile HomeFeedDao _homeFeedDao;

  /**
   * Backs videoContentItemsDao(); the field spells DAO in capitals while the method name does not.
   */
  private volatile VideoContentItemsDAO _videoContentItemsDAO;

  private volatile ShopDao _shopDao;

  /**
   * Builds the SupportSQLiteOpenHelper that Room opens the database file through. The callback is
   * a RoomOpenHelper wrapping an anonymous Delegate that holds all knowledge of the schema.
   * RoomOpenHelper decides when to call createAllTables, dropAllTables, the migration hooks and
   * onValidateSchema. It also compares the identity hash kept in room_master_table with the two
   * strings passed after the delegate. The helper itself comes from the factory in the
   * configuration, so the SQLite implementation is whatever that factory supplies.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The Delegate constructor takes the schema version, 47 here, which RoomOpenHelper uses when
    // it decides whether an existing file needs upgrading. The first hash string passed after this
    // anonymous class is the same literal that createAllTables writes into room_master_table.
    // Opening an existing file whose stored hash matches neither string fails Room's identity
    // check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(47) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Feed descriptors: five nullable TEXT columns and the key. Nothing but _id is
        // constrained, so the schema itself lets two rows share the same url or type; only the
        // DAO's statements decide whether that happens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feeds` (`type` TEXT, `hash` TEXT, `last_updated` TEXT, `rate` TEXT, `url` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Gallery items. images, metadata and players come first, then a run of seventeen nullable
        // TEXT columns (title through displayDate) that news, schedules, schedule_current_day,
        // visit and live_video repeat with the same names. Every data column is TEXT, so lists or
        // nested values have to reach this table already turned into strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gallery_content` (`images` TEXT, `metadata` TEXT, `players` TEXT, `title` TEXT, `contentId` TEXT, `published` TEXT, `date` TEXT, `type` TEXT, `thumb` TEXT, `cmsId` TEXT, `url` TEXT, `_order` TEXT, `created` TEXT, `dateId` TEXT, `short_title` TEXT, `description` TEXT, `share_url` TEXT, `sort_date` TEXT, `last_updated` TEXT, `displayDate` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Widest table, 46 columns: 28 channel columns, then the shared seventeen-column block,
        // then _id. `is_channel_bloacked` is the only NOT NULL column besides the key, so a row
        // bound with NULL there fails with a constraint error. Queries must use that column name
        // exactly as spelled, because onValidateSchema checks the same spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_video` (`id` TEXT, `measurement_title` TEXT, `code` TEXT, `authenticated` TEXT, `replay` TEXT, `channel_type` TEXT, `media` TEXT, `images` TEXT, `live` TEXT, `show` TEXT, `geoblocked` TEXT, `geoblock_url` TEXT, `is_channel_bloacked` INTEGER NOT NULL, `players` TEXT, `upcoming_players` TEXT, `start_time` TEXT, `end_time` TEXT, `caption` TEXT, `meta_data` TEXT, `messages` TEXT, `urls` TEXT, `streamlayer_id` TEXT, `carousel_header` TEXT, `carousel_title` TEXT, `carousel_action` TEXT, `wrapItem` TEXT, `podcasts` TEXT, `subtitle` TEXT, `title` TEXT, `contentId` TEXT, `published` TEXT, `date` TEXT, `type` TEXT, `thumb` TEXT, `cmsId` TEXT, `url` TEXT, `_order` TEXT, `created` TEXT, `dateId` TEXT, `short_title` TEXT, `description` TEXT, `share_url` TEXT, `sort_date` TEXT, `last_updated` TEXT, `displayDate` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // News items hold two similar columns: `lastUpdated` INTEGER NOT NULL near the front and
        // `last_updated` nullable TEXT in the shared block. They are separate columns, so writing
        // one never changes the other, and each query must name the one it means.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news` (`metadata` TEXT, `images` TEXT, `lastUpdated` INTEGER NOT NULL, `players` TEXT, `title` TEXT, `contentId` TEXT, `published` TEXT, `date` TEXT, `type` TEXT, `thumb` TEXT, `cmsId` TEXT, `url` TEXT, `_order` TEXT, `created` TEXT, `dateId` TEXT, `short_title` TEXT, `description` TEXT, `share_url` TEXT, `sort_date` TEXT, `last_updated` TEXT, `displayDate` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Weather snapshots with four nullable TEXT columns. `_update` keeps its leading
        // underscore, and queries must use it the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weather` (`_update` TEXT, `day` TEXT, `hour` TEXT, `current` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Schedule days with 30 columns: 12 schedule columns, the shared seventeen-column block
        // and _id. quals, released, currentDay and practice are NOT NULL. tournDay, epoch,
        // matchCount and winnerCount are nullable INTEGERs, so readers of those four must handle
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `schedules` (`message` TEXT, `messageShort` TEXT, `displayDay` TEXT, `tournDay` INTEGER, `feedUrl` TEXT, `quals` INTEGER NOT NULL, `epoch` INTEGER, `matchCount` INTEGER, `winnerCount` INTEGER, `released` INTEGER NOT NULL, `currentDay` INTEGER NOT NULL, `practice` INTEGER NOT NULL, `title` TEXT, `contentId` TEXT, `published` TEXT, `date` TEXT, `type` TEXT, `thumb` TEXT, `cmsId` TEXT, `url` TEXT, `_order` TEXT, `created` TEXT, `dateId` TEXT, `short_title` TEXT, `description` TEXT, `share_url` TEXT, `sort_date` TEXT, `last_updated` TEXT, `displayDate` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Detail for one schedule day: 7 own columns plus the shared block and _id, 25 in total.
        // Only the key is constrained; day and epoch are nullable INTEGERs, and courts and
        // comments are stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_current_day` (`day` INTEGER, `shortDate` TEXT, `releaseTime` TEXT, `epoch` INTEGER, `comments` TEXT, `footerComment` TEXT, `courts` TEXT, `title` TEXT, `contentId` TEXT, `published` TEXT, `date` TEXT, `type` TEXT, `thumb` TEXT, `cmsId` TEXT, `url` TEXT, `_order` TEXT, `created` TEXT, `dateId` TEXT, `short_title` TEXT, `description` TEXT, `share_url` TEXT, `sort_date` TEXT, `last_updated` TEXT, `displayDate` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Draw descriptions with six nullable TEXT columns. Because draw_size and total_rounds are
        // TEXT, any ordering or comparison done in SQL is textual. For example, '128' sorts before
        // '64' since '1' < '6'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draws_details` (`event_name` TEXT, `draw_size` TEXT, `draw_format` TEXT, `total_rounds` TEXT, `prize_money` TEXT, `event_id` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Match rows: 26 match columns plus _id. scores uses the same set, and completed_matches
        // repeats it after its seven day columns. `order` is a reserved SQL word, which is why
        // every statement wraps it in backticks; hand-written queries must quote it too. epoch and
        // order are NOT NULL; everything else is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draws_matches` (`teamOne` TEXT, `teamTwo` TEXT, `match_id` TEXT, `eventName` TEXT, `shortEventName` TEXT, `eventCode` TEXT, `courtName` TEXT, `shortCourtName` TEXT, `courtId` TEXT, `roundName` TEXT, `roundNameShort` TEXT, `roundCode` TEXT, `duration` TEXT, `statsLevel` TEXT, `status` TEXT, `statusCode` TEXT, `scores` TEXT, `epoch` INTEGER NOT NULL, `order` INTEGER NOT NULL, `conjunction` TEXT, `notBefore` TEXT, `comment` TEXT, `shortScore` TEXT, `winner` TEXT, `server` TEXT, `last_serve_speed` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Draw feed entries. `order` is NOT NULL and quoted because it is a reserved word. url,
        // feed_url and webview_url are three separate nullable TEXT columns with no link between
        // them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draws_feed` (`order` INTEGER NOT NULL, `id` TEXT, `title` TEXT, `url` TEXT, `feed_url` TEXT, `webview_url` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Visit-planning items with 34 columns: 16 own columns, the shared seventeen-column block
        // and _id. Seven columns always hold a value: beforeVisit, planQueue, offsite, videoOrder
        // and videoPosition as NOT NULL INTEGER, and videoStartTime and videoEndTime as NOT NULL
        // REAL. map_items reuses some of these names with other types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `visit` (`id` TEXT, `detailType` TEXT, `detailText` TEXT, `detailURL` TEXT, `detailBody` TEXT, `thumbUrl` TEXT, `beforeVisit` INTEGER NOT NULL, `planQueue` INTEGER NOT NULL, `offsite` INTEGER NOT NULL, `videoText` TEXT, `videoDefaultImage` TEXT, `videoStartTime` REAL NOT NULL, `videoEndTime` REAL NOT NULL, `videoOrder` INTEGER NOT NULL, `videoPosition` INTEGER NOT NULL, `mapItems` TEXT, `title` TEXT, `contentId` TEXT, `published` TEXT, `date` TEXT, `type` TEXT, `thumb` TEXT, `cmsId` TEXT, `url` TEXT, `_order` TEXT, `created` TEXT, `dateId` TEXT, `short_title` TEXT, `description` TEXT, `share_url` TEXT, `sort_date` TEXT, `last_updated` TEXT, `displayDate` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Stub entries. stubbed and backgroundResId are NOT NULL INTEGERs; id, title, text, link
        // and state are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stubs` (`id` TEXT, `title` TEXT, `text` TEXT, `stubbed` INTEGER NOT NULL, `link` TEXT, `state` TEXT, `backgroundResId` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Pairs of country code and display text. code is not unique in the schema, so a lookup by
        // code may return several rows if duplicates were inserted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`code` TEXT, `display` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Player records with 25 columns. seed is the only NOT NULL column besides _id. The TEXT
        // id has no constraint in this statement; it is made unique by the index created next.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `players` (`seed` INTEGER NOT NULL, `seedValue` TEXT, `bioImage` TEXT, `birthDate` TEXT, `birthPlace` TEXT, `height` TEXT, `weight` TEXT, `singlesRank` TEXT, `doublesRank` TEXT, `careerPrizeMoney` TEXT, `gender` TEXT, `plays` TEXT, `yearWentPro` TEXT, `residence` TEXT, `maxServe` TEXT, `timeOnCourt` TEXT, `featureImage` TEXT, `eventsEntered` TEXT, `country` TEXT, `countryLong` TEXT, `countryCode` TEXT, `last_name` TEXT, `first_name` TEXT, `id` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Makes `id` unique across players. A plain insert repeating a non-null id violates the
        // constraint. SQLite treats NULLs as distinct in a unique index, so several rows with a
        // NULL id are still accepted. onValidateSchema expects this exact index name, uniqueness
        // and column, so renaming the index here alone makes validation fail.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_players_id` ON `players` (`id`)");
        // Home timeline modules. stacking_id, skippingModule and bullets are nullable INTEGERs,
        // and the module body is kept whole in the content TEXT column alongside metrics.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `new_home_timeline` (`id` TEXT, `stacking_id` INTEGER, `type` TEXT, `skippingModule` INTEGER, `title` TEXT, `shortTitle` TEXT, `desktopPosition` TEXT, `borderTop` TEXT, `sponsor` TEXT, `bullets` INTEGER, `metrics` TEXT, `content` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Tournament days. `order` is NOT NULL, while epoch is TEXT here, unlike the INTEGER epoch
        // of schedules, schedule_current_day, draws_matches and scores.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tournament_days` (`order` INTEGER NOT NULL, `displayDate` TEXT, `epoch` TEXT, `file` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Video items with 25 columns. Unlike the shared block used elsewhere, this table has
        // camelCase shortTitle, shareUrl, sortDate and lastUpdated and an unprefixed `order`, so
        // queries copied from news or gallery_content will not find these columns. extras is the
        // one column no other table has.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video_content` (`metadata` TEXT, `media` TEXT, `subType` TEXT, `players` TEXT, `categories` TEXT, `order` TEXT, `created` TEXT, `dateId` TEXT, `shortTitle` TEXT, `description` TEXT, `shareUrl` TEXT, `sortDate` TEXT, `lastUpdated` TEXT, `displayDate` TEXT, `images` TEXT, `title` TEXT, `contentId` TEXT, `published` TEXT, `date` TEXT, `type` TEXT, `thumb` TEXT, `cmsId` TEXT, `url` TEXT, `extras` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Same 27 columns and NOT NULL flags as draws_matches. The two tables are independent, so
        // a match written to one is not seen by queries on the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scores` (`teamOne` TEXT, `teamTwo` TEXT, `match_id` TEXT, `eventName` TEXT, `shortEventName` TEXT, `eventCode` TEXT, `courtName` TEXT, `shortCourtName` TEXT, `courtId` TEXT, `roundName` TEXT, `roundNameShort` TEXT, `roundCode` TEXT, `duration` TEXT, `statsLevel` TEXT, `status` TEXT, `statusCode` TEXT, `scores` TEXT, `epoch` INTEGER NOT NULL, `order` INTEGER NOT NULL, `conjunction` TEXT, `notBefore` TEXT, `comment` TEXT, `shortScore` TEXT, `winner` TEXT, `server` TEXT, `last_serve_speed` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Timeline items with 20 columns. created, displayDate, lastUpdated and sortDate are NOT
        // NULL INTEGERs here, whereas video_content stores the same names as nullable TEXT.
        // news_index has these columns except metadata.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `timeline` (`order` TEXT, `cmsId` TEXT, `contentId` TEXT, `description` TEXT, `language` TEXT, `title` TEXT, `shortTitle` TEXT, `type` TEXT, `subType` TEXT, `url` TEXT, `shareUrl` TEXT, `created` INTEGER NOT NULL, `displayDate` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `sortDate` INTEGER NOT NULL, `media` TEXT, `images` TEXT, `players` TEXT, `metadata` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Two nullable TEXT columns, round and holes, plus the key; nothing else is constrained.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `track_featured_players` (`round` TEXT, `holes` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Event days. order, tournDay and quals are NOT NULL. events and matchItems are TEXT, so
        // each row keeps whatever list they hold as a single string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_days` (`order` INTEGER NOT NULL, `message` TEXT, `messageShort` TEXT, `tournDay` INTEGER NOT NULL, `displayDay` TEXT, `events` TEXT, `url` TEXT, `quals` INTEGER NOT NULL, `matchItems` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Completed matches flattened into one row: 7 day columns (message through quals), the 26
        // match columns and _id, 34 in all. tournDay, quals, epoch and order must hold values.
        // Every other column is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `completed_matches` (`message` TEXT, `messageShort` TEXT, `tournDay` INTEGER NOT NULL, `displayDay` TEXT, `events` TEXT, `url` TEXT, `quals` INTEGER NOT NULL, `teamOne` TEXT, `teamTwo` TEXT, `match_id` TEXT, `eventName` TEXT, `shortEventName` TEXT, `eventCode` TEXT, `courtName` TEXT, `shortCourtName` TEXT, `courtId` TEXT, `roundName` TEXT, `roundNameShort` TEXT, `roundCode` TEXT, `duration` TEXT, `statsLevel` TEXT, `status` TEXT, `statusCode` TEXT, `scores` TEXT, `epoch` INTEGER NOT NULL, `order` INTEGER NOT NULL, `conjunction` TEXT, `notBefore` TEXT, `comment` TEXT, `shortScore` TEXT, `winner` TEXT, `server` TEXT, `last_serve_speed` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Onsite menu entries: id, text and link as nullable TEXT with no uniqueness on id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `onsite_menu_items` (`id` TEXT, `text` TEXT, `link` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Sections keep their items in one TEXT column. onsite_content_items separately stores
        // items as rows carrying a sectionTitle, and nothing in the schema links the two.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `onsite_content_sections` (`title` TEXT, `items` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Onsite content items with eight nullable TEXT columns. The column is named `desciption`
        // exactly as written, and onsite validation checks that same spelling, so changing it on
        // one side only makes validation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `onsite_content_items` (`sectionTitle` TEXT, `id` TEXT, `title` TEXT, `link` TEXT, `desciption` TEXT, `button` TEXT, `type` TEXT, `photo` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Three NOT NULL INTEGER columns named scores, video and radio. Nothing limits the table
        // to a single row; the DAO's statements decide how many rows exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_indicators` (`scores` INTEGER NOT NULL, `video` INTEGER NOT NULL, `radio` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Map entries. beforeVisit and offsite are nullable TEXT here, although visit declares the
        // same names as NOT NULL INTEGER. updateIcon is the only NOT NULL column besides _id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `map_items` (`id` TEXT, `title` TEXT, `detailType` TEXT, `detailText` TEXT, `beforeVisit` TEXT, `offsite` TEXT, `detailURL` TEXT, `thumbUrl` TEXT, `mapItems` TEXT, `updateIcon` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Key and value pairs stored in `_key` and value. There is no unique index on `_key`, so
        // the schema itself allows the same key in more than one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`_key` TEXT, `value` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // One home feed response kept as two TEXT columns, tabComponents and contentComponents.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_feed` (`tabComponents` TEXT, `contentComponents` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Video categories, each keeping its whole list of videos in one TEXT column next to
        // category, title and feedUrl.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video_items` (`category` TEXT, `title` TEXT, `feedUrl` TEXT, `videos` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Shop data: a shopUrl and an items TEXT column per row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shop` (`shopUrl` TEXT, `items` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // News index items: the 18 named columns of timeline without metadata, plus _id, 19 in
        // all. created, displayDate, lastUpdated and sortDate are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news_index` (`order` TEXT, `cmsId` TEXT, `contentId` TEXT, `description` TEXT, `language` TEXT, `title` TEXT, `shortTitle` TEXT, `type` TEXT, `subType` TEXT, `url` TEXT, `shareUrl` TEXT, `created` INTEGER NOT NULL, `displayDate` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `sortDate` INTEGER NOT NULL, `media` TEXT, `images` TEXT, `players` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Room's bookkeeping table. RoomOpenHelper reads identity_hash from it when the file is
        // opened, to confirm the file was built for this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash under one fixed row id. INSERT OR REPLACE overwrites that row
        // if this runs again, so the table never gains a second row. The literal must stay equal
        // to the first hash string handed to RoomOpenHelper at the end of the delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa7edd4c284e335c3f73e593737f98ed')");
      }

      // Drops every entity table. RoomOpenHelper calls this when it falls back to destructive
      // recreation and then calls createAllTables to rebuild the tables empty. IF EXISTS keeps the
      // call from failing when a table is already absent. room_master_table is not dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `feeds`");
        _db.execSQL("DROP TABLE IF EXISTS `gallery_content`");
        _db.execSQL("DROP TABLE IF EXISTS `live_video`");
        _db.execSQL("DROP TABLE IF EXISTS `news`");
        _db.execSQL("DROP TABLE IF EXISTS `weather`");
        _db.execSQL("DROP TABLE IF EXISTS `schedules`");
        _db.execSQL("DROP TABLE IF EXISTS `schedule_current_day`");
        _db.execSQL("DROP TABLE IF EXISTS `draws_details`");
        _db.execSQL("DROP TABLE IF EXISTS `draws_matches`");
        _db.execSQL("DROP TABLE IF EXISTS `draws_feed`");
        _db.execSQL("DROP TABLE IF EXISTS `visit`");
        _db.execSQL("DROP TABLE IF EXISTS `stubs`");
        _db.execSQL("DROP TABLE IF EXISTS `countries`");
        _db.execSQL("DROP TABLE IF EXISTS `players`");
        _db.execSQL("DROP TABLE IF EXISTS `new_home_timeline`");
        _db.execSQL("DROP TABLE IF EXISTS `tournament_days`");
        _db.execSQL("DROP TABLE IF EXISTS `video_content`");
        _db.execSQL("DROP TABLE IF EXISTS `scores`");
        _db.execSQL("DROP TABLE IF EXISTS `timeline`");
        _db.execSQL("DROP TABLE IF EXISTS `track_featured_players`");
        _db.execSQL("DROP TABLE IF EXISTS `event_days`");
        _db.execSQL("DROP TABLE IF EXISTS `completed_matches`");
        _db.execSQL("DROP TABLE IF EXISTS `onsite_menu_items`");
        _db.execSQL("DROP TABLE IF EXISTS `onsite_content_sections`");
        _db.execSQL("DROP TABLE IF EXISTS `onsite_content_items`");
        _db.execSQL("DROP TABLE IF EXISTS `live_indicators`");
        _db.execSQL("DROP TABLE IF EXISTS `map_items`");
        _db.execSQL("DROP TABLE IF EXISTS `settings`");
        _db.execSQL("DROP TABLE IF EXISTS `home_feed`");
        _db.execSQL("DROP TABLE IF EXISTS `video_items`");
        _db.execSQL("DROP TABLE IF EXISTS `shop`");
        _db.execSQL("DROP TABLE IF EXISTS `news_index`");
        // After the tables are gone, each RoomDatabase.Callback registered on the builder is told
        // about the destructive migration, in registration order. mCallbacks is checked because it
        // is null when no callbacks were added. A size snapshot is taken once, before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards to each registered callback's
      // onCreate. Callbacks therefore see every table already present and can seed initial rows.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after RoomOpenHelper's identity check. The order matters: mDatabase is
      // set first so the database object has its connection, then the invalidation tracker is set
      // up on that connection, and only then are user callbacks told. Writes a callback makes here
      // are therefore seen by the tracker.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // RoomDatabase keeps this protected reference as its open connection for later use.
        mDatabase = _db;
        // Prepares the tracker returned by createInvalidationTracker on this connection, so that
        // changes to the 32 tracked tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. DBUtil.dropFtsSyncTriggers removes the FTS content-sync
      // triggers Room names, so that migrations can rebuild tables without those triggers firing.
      // The empty shadow-table map in createInvalidationTracker shows that this schema declares no
      // FTS tables of its own.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: there are no FTS sync triggers in this schema to recreate after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the live schema table by table, from feeds to news_index. For each table it builds
      // the expected TableInfo (columns, foreign keys, indices), reads the actual one with
      // TableInfo.read and compares the two. The first mismatch returns an invalid result whose
      // message names the table and its entity class and prints both descriptions; the tables
      // after it are not checked. RoomOpenHelper treats an invalid result as a fatal error, so
      // each expectation here must match createAllTables exactly.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns of feeds, keyed by name; the capacity 6 equals the column count. Each
        // Column gives the name, declared type, NOT NULL flag, primary-key position (0 for none)
        // and default value, which is null because no column declares a DEFAULT.
        final HashMap<String, TableInfo.Column> _columnsFeeds = new HashMap<String, TableInfo.Column>(6);
        _columnsFeeds.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeeds.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeeds.put("last_updated", new TableInfo.Column("last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeeds.put("rate", new TableInfo.Column("rate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeeds.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // _id has primary-key position 1 and is the only key column. Its NOT NULL flag is false
        // because the CREATE statement does not write NOT NULL for it.
        _columnsFeeds.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean no foreign keys and no indices are expected. An index added to feeds in
        // the file by other means would therefore make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeeds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeeds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeeds = new TableInfo("feeds", _columnsFeeds, _foreignKeysFeeds, _indicesFeeds);
        // Reads the structure of feeds from the open file. If the table does not exist, the
        // description read has no columns and cannot equal the expected one.
        final TableInfo _existingFeeds = TableInfo.read(_db, "feeds");
        // Example: if the feeds table in the file lacked `rate`, the column maps differ, the
        // method returns here with a message starting "feeds(", and gallery_content and every
        // later table are never read.
        if (! _infoFeeds.equals(_existingFeeds)) {
          // The text in parentheses is the entity class the table came from; together with the
          // Expected and Found dumps, it is what appears in the exception RoomOpenHelper raises.
          return new RoomOpenHelper.ValidationResult(false, "feeds(com.ibm.events.android.core.feed.json.entity.FeedsEntityItem).\n"
                  + " Expected:\n" + _infoFeeds + "\n"
                  + " Found:\n" + _existingFeeds);
        }
        // Expected gallery_content: 21 columns, each nullable TEXT except the _id key, with no
        // indices. The 21 are the three leading columns, the seventeen-column block and _id.
        final HashMap<String, TableInfo.Column> _columnsGalleryContent = new HashMap<String, TableInfo.Column>(21);
        _columnsGalleryContent.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryContent.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryContent.put("players", new TableInfo.Column("players", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryContent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryContent.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryContent.put("published", new TableInfo.Column("published", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryContent.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryContent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryContent.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryContent.put("cmsId", new TableInfo.Column("cmsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryContent.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryContent.put("_order", new TableInfo.Column("_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryContent.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryContent.put("dateId", new TableInfo.Column("dateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryContent.put("short_title", new TableInfo.Column("short_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryContent.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryContent.put("share_url", new TableInfo.Column("share_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryContent.put("sort_date", new TableInfo.Column("sort_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryContent.put("last_updated", new TableInfo.Column("last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryContent.put("displayDate", new TableInfo.Column("displayDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryContent.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGalleryContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGalleryContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGalleryContent = new TableInfo("gallery_content", _columnsGalleryContent, _foreignKeysGalleryContent, _indicesGalleryContent);
        final TableInfo _existingGalleryContent = TableInfo.read(_db, "gallery_content");
        if (! _infoGalleryContent.equals(_existingGalleryContent)) {
          return new RoomOpenHelper.ValidationResult(false, "gallery_content(com.ibm.events.android.core.feed.json.GalleryEntityItem).\n"
                  + " Expected:\n" + _infoGalleryContent + "\n"
                  + " Found:\n" + _existingGalleryContent);
        }
        // Expected live_video, 46 columns. is_channel_bloacked must be NOT NULL INTEGER exactly as
        // created; every other data column is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsLiveVideo = new HashMap<String, TableInfo.Column>(46);
        _columnsLiveVideo.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("measurement_title", new TableInfo.Column("measurement_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("authenticated", new TableInfo.Column("authenticated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("replay", new TableInfo.Column("replay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("channel_type", new TableInfo.Column("channel_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("live", new TableInfo.Column("live", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("show", new TableInfo.Column("show", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("geoblocked", new TableInfo.Column("geoblocked", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("geoblock_url", new TableInfo.Column("geoblock_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("is_channel_bloacked", new TableInfo.Column("is_channel_bloacked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("players", new TableInfo.Column("players", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("upcoming_players", new TableInfo.Column("upcoming_players", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("meta_data", new TableInfo.Column("meta_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("messages", new TableInfo.Column("messages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("urls", new TableInfo.Column("urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("streamlayer_id", new TableInfo.Column("streamlayer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("carousel_header", new TableInfo.Column("carousel_header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("carousel_title", new TableInfo.Column("carousel_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("carousel_action", new TableInfo.Column("carousel_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("wrapItem", new TableInfo.Column("wrapItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("podcasts", new TableInfo.Column("podcasts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("published", new TableInfo.Column("published", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("cmsId", new TableInfo.Column("cmsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("_order", new TableInfo.Column("_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("dateId", new TableInfo.Column("dateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("short_title", new TableInfo.Column("short_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("share_url", new TableInfo.Column("share_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("sort_date", new TableInfo.Column("sort_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("last_updated", new TableInfo.Column("last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("displayDate", new TableInfo.Column("displayDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveVideo.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveVideo = new TableInfo("live_video", _columnsLiveVideo, _foreignKeysLiveVideo, _indicesLiveVideo);
        final TableInfo _existingLiveVideo = TableInfo.read(_db, "live_video");
        if (! _infoLiveVideo.equals(_existingLiveVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "live_video(com.ibm.events.android.core.feed.json.entity.LiveChannelEntityItem).\n"
                  + " Expected:\n" + _infoLiveVideo + "\n"
                  + " Found:\n" + _existingLiveVideo);
        }
        // Expected news, 22 columns. lastUpdated is checked as NOT NULL INTEGER while last_updated
        // is checked as nullable TEXT, matching the two separate columns the CREATE statement
        // defines.
        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(22);
        _columnsNews.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("players", new TableInfo.Column("players", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("published", new TableInfo.Column("published", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("cmsId", new TableInfo.Column("cmsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("_order", new TableInfo.Column("_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("dateId", new TableInfo.Column("dateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("short_title", new TableInfo.Column("short_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("share_url", new TableInfo.Column("share_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("sort_date", new TableInfo.Column("sort_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("last_updated", new TableInfo.Column("last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("displayDate", new TableInfo.Column("displayDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNews = new TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews);
        final TableInfo _existingNews = TableInfo.read(_db, "news");
        if (! _infoNews.equals(_existingNews)) {
          return new RoomOpenHelper.ValidationResult(false, "news(com.ibm.events.android.core.feed.json.entity.NewsEntityItem).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        // Expected weather: `_update`, day, hour and current as nullable TEXT, plus the key.
        final HashMap<String, TableInfo.Column> _columnsWeather = new HashMap<String, TableInfo.Column>(5);
        _columnsWeather.put("_update", new TableInfo.Column("_update", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("day", new TableInfo.Column("day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("hour", new TableInfo.Column("hour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("current", new TableInfo.Column("current", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeather = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeather = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeather = new TableInfo("weather", _columnsWeather, _foreignKeysWeather, _indicesWeather);
        final TableInfo _existingWeather = TableInfo.read(_db, "weather");
        if (! _infoWeather.equals(_existingWeather)) {
          return new RoomOpenHelper.ValidationResult(false, "weather(com.ibm.events.android.tennis.shared.feed.json.entity.WeatherEntityItem).\n"
                  + " Expected:\n" + _infoWeather + "\n"
                  + " Found:\n" + _existingWeather);
        }
        // Expected schedules, 30 columns. The NOT NULL flags must match as created: true for
        // quals, released, currentDay and practice, and false for tournDay, epoch, matchCount and
        // winnerCount. A file whose practice column allowed NULL fails here even though its data
        // would read the same.
        final HashMap<String, TableInfo.Column> _columnsSchedules = new HashMap<String, TableInfo.Column>(30);
        _columnsSchedules.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("messageShort", new TableInfo.Column("messageShort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("displayDay", new TableInfo.Column("displayDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("tournDay", new TableInfo.Column("tournDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("feedUrl", new TableInfo.Column("feedUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("quals", new TableInfo.Column("quals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("epoch", new TableInfo.Column("epoch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("matchCount", new TableInfo.Column("matchCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("winnerCount", new TableInfo.Column("winnerCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("released", new TableInfo.Column("released", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("currentDay", new TableInfo.Column("currentDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("practice", new TableInfo.Column("practice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("published", new TableInfo.Column("published", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("cmsId", new TableInfo.Column("cmsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("_order", new TableInfo.Column("_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("dateId", new TableInfo.Column("dateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("short_title", new TableInfo.Column("short_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("share_url", new TableInfo.Column("share_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("sort_date", new TableInfo.Column("sort_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("last_updated", new TableInfo.Column("last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("displayDate", new TableInfo.Column("displayDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchedules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchedules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchedules = new TableInfo("schedules", _columnsSchedules, _foreignKeysSchedules, _indicesSchedules);
        final TableInfo _existingSchedules = TableInfo.read(_db, "schedules");
        if (! _infoSchedules.equals(_existingSchedules)) {
          return new RoomOpenHelper.ValidationResult(false, "schedules(com.ibm.events.android.tennis.shared.feed.json.ScheduleEntityItem).\n"
                  + " Expected:\n" + _infoSchedules + "\n"
                  + " Found:\n" + _existingSchedules);
        }
        // Expected schedule_current_day, 25 columns: day and epoch as nullable INTEGER, everything
        // else nullable TEXT apart from the key.
        final HashMap<String, TableInfo.Column> _columnsScheduleCurrentDay = new HashMap<String, TableInfo.Column>(25);
        _columnsScheduleCurrentDay.put("day", new TableInfo.Column("day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("shortDate", new TableInfo.Column("shortDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("releaseTime", new TableInfo.Column("releaseTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("epoch", new TableInfo.Column("epoch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("footerComment", new TableInfo.Column("footerComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("courts", new TableInfo.Column("courts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("published", new TableInfo.Column("published", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("cmsId", new TableInfo.Column("cmsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("_order", new TableInfo.Column("_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("dateId", new TableInfo.Column("dateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("short_title", new TableInfo.Column("short_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("share_url", new TableInfo.Column("share_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("sort_date", new TableInfo.Column("sort_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("last_updated", new TableInfo.Column("last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("displayDate", new TableInfo.Column("displayDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleCurrentDay.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleCurrentDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduleCurrentDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduleCurrentDay = new TableInfo("schedule_current_day", _columnsScheduleCurrentDay, _foreignKeysScheduleCurrentDay, _indicesScheduleCurrentDay);
        final TableInfo _existingScheduleCurrentDay = TableInfo.read(_db, "schedule_current_day");
        if (! _infoScheduleCurrentDay.equals(_existingScheduleCurrentDay)) {
          return new RoomOpenHelper.ValidationResult(false, "schedule_current_day(com.ibm.events.android.tennis.shared.feed.json.ScheduleDayEntityItem).\n"
                  + " Expected:\n" + _infoScheduleCurrentDay + "\n"
                  + " Found:\n" + _existingScheduleCurrentDay);
        }
        // Expected draws_details, 7 columns, all nullable TEXT apart from the key; draw_size and
        // total_rounds are compared as TEXT too.
        final HashMap<String, TableInfo.Column> _columnsDrawsDetails = new HashMap<String, TableInfo.Column>(7);
        _columnsDrawsDetails.put("event_name", new TableInfo.Column("event_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsDetails.put("draw_size", new TableInfo.Column("draw_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsDetails.put("draw_format", new TableInfo.Column("draw_format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsDetails.put("total_rounds", new TableInfo.Column("total_rounds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsDetails.put("prize_money", new TableInfo.Column("prize_money", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsDetails.put("event_id", new TableInfo.Column("event_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsDetails.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrawsDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrawsDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrawsDetails = new TableInfo("draws_details", _columnsDrawsDetails, _foreignKeysDrawsDetails, _indicesDrawsDetails);
        final TableInfo _existingDrawsDetails = TableInfo.read(_db, "draws_details");
        if (! _infoDrawsDetails.equals(_existingDrawsDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "draws_details(com.ibm.events.android.tennis.shared.feed.json.entity.DrawEntityItem).\n"
                  + " Expected:\n" + _infoDrawsDetails + "\n"
                  + " Found:\n" + _existingDrawsDetails);
        }
        // Expected draws_matches, 27 columns; epoch and `order` are the NOT NULL INTEGERs. The map
        // key is the bare name order, without backticks, because TableInfo compares plain column
        // names.
        final HashMap<String, TableInfo.Column> _columnsDrawsMatches = new HashMap<String, TableInfo.Column>(27);
        _columnsDrawsMatches.put("teamOne", new TableInfo.Column("teamOne", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("teamTwo", new TableInfo.Column("teamTwo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("match_id", new TableInfo.Column("match_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("shortEventName", new TableInfo.Column("shortEventName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("eventCode", new TableInfo.Column("eventCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("courtName", new TableInfo.Column("courtName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("shortCourtName", new TableInfo.Column("shortCourtName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("courtId", new TableInfo.Column("courtId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("roundName", new TableInfo.Column("roundName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("roundNameShort", new TableInfo.Column("roundNameShort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("roundCode", new TableInfo.Column("roundCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("statsLevel", new TableInfo.Column("statsLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("statusCode", new TableInfo.Column("statusCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("scores", new TableInfo.Column("scores", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("epoch", new TableInfo.Column("epoch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("conjunction", new TableInfo.Column("conjunction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("notBefore", new TableInfo.Column("notBefore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("shortScore", new TableInfo.Column("shortScore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("winner", new TableInfo.Column("winner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("server", new TableInfo.Column("server", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("last_serve_speed", new TableInfo.Column("last_serve_speed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsMatches.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrawsMatches = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrawsMatches = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrawsMatches = new TableInfo("draws_matches", _columnsDrawsMatches, _foreignKeysDrawsMatches, _indicesDrawsMatches);
        final TableInfo _existingDrawsMatches = TableInfo.read(_db, "draws_matches");
        if (! _infoDrawsMatches.equals(_existingDrawsMatches)) {
          return new RoomOpenHelper.ValidationResult(false, "draws_matches(com.ibm.events.android.tennis.shared.feed.json.entity.DrawMatchEntityItem).\n"
                  + " Expected:\n" + _infoDrawsMatches + "\n"
                  + " Found:\n" + _existingDrawsMatches);
        }
        // Expected draws_feed, 7 columns, with `order` as the one NOT NULL column besides _id.
        final HashMap<String, TableInfo.Column> _columnsDrawsFeed = new HashMap<String, TableInfo.Column>(7);
        _columnsDrawsFeed.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsFeed.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsFeed.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsFeed.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsFeed.put("feed_url", new TableInfo.Column("feed_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsFeed.put("webview_url", new TableInfo.Column("webview_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawsFeed.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrawsFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrawsFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrawsFeed = new TableInfo("draws_feed", _columnsDrawsFeed, _foreignKeysDrawsFeed, _indicesDrawsFeed);
        final TableInfo _existingDrawsFeed = TableInfo.read(_db, "draws_feed");
        if (! _infoDrawsFeed.equals(_existingDrawsFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "draws_feed(com.ibm.events.android.tennis.shared.feed.json.entity.DrawsFeedEntityItem).\n"
                  + " Expected:\n" + _infoDrawsFeed + "\n"
                  + " Found:\n" + _existingDrawsFeed);
        }
        // Expected visit, 34 columns. The five INTEGER and two REAL columns must be NOT NULL, and
        // the REAL type of videoStartTime and videoEndTime must stay REAL for the check to pass.
        final HashMap<String, TableInfo.Column> _columnsVisit = new HashMap<String, TableInfo.Column>(34);
        _columnsVisit.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("detailType", new TableInfo.Column("detailType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("detailText", new TableInfo.Column("detailText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("detailURL", new TableInfo.Column("detailURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("detailBody", new TableInfo.Column("detailBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("beforeVisit", new TableInfo.Column("beforeVisit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("planQueue", new TableInfo.Column("planQueue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("offsite", new TableInfo.Column("offsite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("videoText", new TableInfo.Column("videoText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("videoDefaultImage", new TableInfo.Column("videoDefaultImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("videoStartTime", new TableInfo.Column("videoStartTime", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("videoEndTime", new TableInfo.Column("videoEndTime", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("videoOrder", new TableInfo.Column("videoOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("videoPosition", new TableInfo.Column("videoPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("mapItems", new TableInfo.Column("mapItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("published", new TableInfo.Column("published", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("cmsId", new TableInfo.Column("cmsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("_order", new TableInfo.Column("_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("dateId", new TableInfo.Column("dateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("short_title", new TableInfo.Column("short_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("share_url", new TableInfo.Column("share_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("sort_date", new TableInfo.Column("sort_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("last_updated", new TableInfo.Column("last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("displayDate", new TableInfo.Column("displayDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisit.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisit = new TableInfo("visit", _columnsVisit, _foreignKeysVisit, _indicesVisit);
        final TableInfo _existingVisit = TableInfo.read(_db, "visit");
        if (! _infoVisit.equals(_existingVisit)) {
          return new RoomOpenHelper.ValidationResult(false, "visit(com.ibm.events.android.tennis.shared.feed.json.entity.VisitEntityItem).\n"
                  + " Expected:\n" + _infoVisit + "\n"
                  + " Found:\n" + _existingVisit);
        }
        // Expected stubs, 8 columns, with stubbed and backgroundResId as NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsStubs = new HashMap<String, TableInfo.Column>(8);
        _columnsStubs.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStubs.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStubs.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStubs.put("stubbed", new TableInfo.Column("stubbed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStubs.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStubs.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStubs.put("backgroundResId", new TableInfo.Column("backgroundResId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStubs.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStubs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStubs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStubs = new TableInfo("stubs", _columnsStubs, _foreignKeysStubs, _indicesStubs);
        final TableInfo _existingStubs = TableInfo.read(_db, "stubs");
        if (! _infoStubs.equals(_existingStubs)) {
          return new RoomOpenHelper.ValidationResult(false, "stubs(com.ibm.events.android.core.feed.json.StubEntityItem).\n"
                  + " Expected:\n" + _infoStubs + "\n"
                  + " Found:\n" + _existingStubs);
        }
        // Expected countries: code and display as nullable TEXT plus the key, three columns and no
        // index.
        final HashMap<String, TableInfo.Column> _columnsCountries = new HashMap<String, TableInfo.Column>(3);
        _columnsCountries.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("display", new TableInfo.Column("display", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountries = new TableInfo("countries", _columnsCountries, _foreignKeysCountries, _indicesCountries);
        final TableInfo _existingCountries = TableInfo.read(_db, "countries");
        if (! _infoCountries.equals(_existingCountries)) {
          return new RoomOpenHelper.ValidationResult(false, "countries(com.ibm.events.android.core.feed.json.CountryEntityItem).\n"
                  + " Expected:\n" + _infoCountries + "\n"
                  + " Found:\n" + _existingCountries);
        }
        // Expected players, 25 columns. seed is NOT NULL INTEGER and id is nullable TEXT; the id
        // column's uniqueness is checked through the index set below, not through the Column
        // entry.
        final HashMap<String, TableInfo.Column> _columnsPlayers = new HashMap<String, TableInfo.Column>(25);
        _columnsPlayers.put("seed", new TableInfo.Column("seed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("seedValue", new TableInfo.Column("seedValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("bioImage", new TableInfo.Column("bioImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("birthPlace", new TableInfo.Column("birthPlace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("singlesRank", new TableInfo.Column("singlesRank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("doublesRank", new TableInfo.Column("doublesRank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("careerPrizeMoney", new TableInfo.Column("careerPrizeMoney", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("plays", new TableInfo.Column("plays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("yearWentPro", new TableInfo.Column("yearWentPro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("residence", new TableInfo.Column("residence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("maxServe", new TableInfo.Column("maxServe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("timeOnCourt", new TableInfo.Column("timeOnCourt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("featureImage", new TableInfo.Column("featureImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("eventsEntered", new TableInfo.Column("eventsEntered", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("countryLong", new TableInfo.Column("countryLong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayers.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayers = new HashSet<TableInfo.ForeignKey>(0);
        // One index is expected on players. If the file lacked index_players_id, or had it
        // non-unique, this table would fail validation.
        final HashSet<TableInfo.Index> _indicesPlayers = new HashSet<TableInfo.Index>(1);
        // index_players_id, unique, over id in ascending order, mirroring the CREATE UNIQUE INDEX
        // in createAllTables. The name, uniqueness flag, column list and sort order all take part
        // in the comparison.
        _indicesPlayers.add(new TableInfo.Index("index_players_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoPlayers = new TableInfo("players", _columnsPlayers, _foreignKeysPlayers, _indicesPlayers);
        final TableInfo _existingPlayers = TableInfo.read(_db, "players");
        if (! _infoPlayers.equals(_existingPlayers)) {
          return new RoomOpenHelper.ValidationResult(false, "players(com.ibm.events.android.tennis.shared.feed.json.PlayerEntityItem).\n"
                  + " Expected:\n" + _infoPlayers + "\n"
                  + " Found:\n" + _existingPlayers);
        }
        // Expected new_home_timeline, 13 columns. stacking_id, skippingModule and bullets are
        // nullable INTEGER; all other data columns are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsNewHomeTimeline = new HashMap<String, TableInfo.Column>(13);
        _columnsNewHomeTimeline.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewHomeTimeline.put("stacking_id", new TableInfo.Column("stacking_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewHomeTimeline.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewHomeTimeline.put("skippingModule", new TableInfo.Column("skippingModule", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewHomeTimeline.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewHomeTimeline.put("shortTitle", new TableInfo.Column("shortTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewHomeTimeline.put("desktopPosition", new TableInfo.Column("desktopPosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewHomeTimeline.put("borderTop", new TableInfo.Column("borderTop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewHomeTimeline.put("sponsor", new TableInfo.Column("sponsor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewHomeTimeline.put("bullets", new TableInfo.Column("bullets", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewHomeTimeline.put("metrics", new TableInfo.Column("metrics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewHomeTimeline.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewHomeTimeline.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewHomeTimeline = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewHomeTimeline = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewHomeTimeline = new TableInfo("new_home_timeline", _columnsNewHomeTimeline, _foreignKeysNewHomeTimeline, _indicesNewHomeTimeline);
        final TableInfo _existingNewHomeTimeline = TableInfo.read(_db, "new_home_timeline");
        if (! _infoNewHomeTimeline.equals(_existingNewHomeTimeline)) {
          return new RoomOpenHelper.ValidationResult(false, "new_home_timeline(com.ibm.events.android.core.http.response.NewHomeTimelineModuleItem).\n"
                  + " Expected:\n" + _infoNewHomeTimeline + "\n"
                  + " Found:\n" + _existingNewHomeTimeline);
        }
        // Expected tournament_days, 5 columns. `order` is NOT NULL INTEGER, and epoch must be TEXT
        // here, not INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTournamentDays = new HashMap<String, TableInfo.Column>(5);
        _columnsTournamentDays.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentDays.put("displayDate", new TableInfo.Column("displayDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentDays.put("epoch", new TableInfo.Column("epoch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentDays.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentDays.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTournamentDays = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTournamentDays = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTournamentDays = new TableInfo("tournament_days", _columnsTournamentDays, _foreignKeysTournamentDays, _indicesTournamentDays);
        final TableInfo _existingTournamentDays = TableInfo.read(_db, "tournament_days");
        if (! _infoTournamentDays.equals(_existingTournamentDays)) {
          return new RoomOpenHelper.ValidationResult(false, "tournament_days(com.ibm.events.android.core.feed.json.TournamentDayEntity).\n"
                  + " Expected:\n" + _infoTournamentDays + "\n"
                  + " Found:\n" + _existingTournamentDays);
        }
        // Expected video_content, 25 columns, all nullable TEXT apart from the key, using the
        // camelCase names and bare `order` this table was created with.
        final HashMap<String, TableInfo.Column> _columnsVideoContent = new HashMap<String, TableInfo.Column>(25);
        _columnsVideoContent.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("subType", new TableInfo.Column("subType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("players", new TableInfo.Column("players", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("order", new TableInfo.Column("order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("dateId", new TableInfo.Column("dateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("shortTitle", new TableInfo.Column("shortTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("sortDate", new TableInfo.Column("sortDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("displayDate", new TableInfo.Column("displayDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("published", new TableInfo.Column("published", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("cmsId", new TableInfo.Column("cmsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("extras", new TableInfo.Column("extras", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContent.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoContent = new TableInfo("video_content", _columnsVideoContent, _foreignKeysVideoContent, _indicesVideoContent);
        final TableInfo _existingVideoContent = TableInfo.read(_db, "video_content");
        if (! _infoVideoContent.equals(_existingVideoContent)) {
          return new RoomOpenHelper.ValidationResult(false, "video_content(com.ibm.events.android.core.feed.json.VideoContentEntityItem).\n"
                  + " Expected:\n" + _infoVideoContent + "\n"
                  + " Found:\n" + _existingVideoContent);
        }
        // Expected scores: the same 27 columns and flags as draws_matches, checked independently
        // against this table.
        final HashMap<String, TableInfo.Column> _columnsScores = new HashMap<String, TableInfo.Column>(27);
        _columnsScores.put("teamOne", new TableInfo.Column("teamOne", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("teamTwo", new TableInfo.Column("teamTwo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("match_id", new TableInfo.Column("match_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("shortEventName", new TableInfo.Column("shortEventName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("eventCode", new TableInfo.Column("eventCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("courtName", new TableInfo.Column("courtName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("shortCourtName", new TableInfo.Column("shortCourtName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("courtId", new TableInfo.Column("courtId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("roundName", new TableInfo.Column("roundName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("roundNameShort", new TableInfo.Column("roundNameShort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("roundCode", new TableInfo.Column("roundCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("statsLevel", new TableInfo.Column("statsLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("statusCode", new TableInfo.Column("statusCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("scores", new TableInfo.Column("scores", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("epoch", new TableInfo.Column("epoch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("conjunction", new TableInfo.Column("conjunction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("notBefore", new TableInfo.Column("notBefore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("shortScore", new TableInfo.Column("shortScore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("winner", new TableInfo.Column("winner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("server", new TableInfo.Column("server", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("last_serve_speed", new TableInfo.Column("last_serve_speed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScores.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScores = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScores = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScores = new TableInfo("scores", _columnsScores, _foreignKeysScores, _indicesScores);
        final TableInfo _existingScores = TableInfo.read(_db, "scores");
        if (! _infoScores.equals(_existingScores)) {
          return new RoomOpenHelper.ValidationResult(false, "scores(com.ibm.events.android.tennis.shared.feed.json.MatchEntityItem).\n"
                  + " Expected:\n" + _infoScores + "\n"
                  + " Found:\n" + _existingScores);
        }
        // Expected timeline, 20 columns. created, displayDate, lastUpdated and sortDate are NOT
        // NULL INTEGER, and metadata is the column news_index does not have.
        final HashMap<String, TableInfo.Column> _columnsTimeline = new HashMap<String, TableInfo.Column>(20);
        _columnsTimeline.put("order", new TableInfo.Column("order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeline.put("cmsId", new TableInfo.Column("cmsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeline.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeline.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeline.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeline.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeline.put("shortTitle", new TableInfo.Column("shortTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeline.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeline.put("subType", new TableInfo.Column("subType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeline.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeline.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeline.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeline.put("displayDate", new TableInfo.Column("displayDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeline.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeline.put("sortDate", new TableInfo.Column("sortDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeline.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeline.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeline.put("players", new TableInfo.Column("players", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeline.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeline.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimeline = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimeline = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeline = new TableInfo("timeline", _columnsTimeline, _foreignKeysTimeline, _indicesTimeline);
        final TableInfo _existingTimeline = TableInfo.read(_db, "timeline");
        if (! _infoTimeline.equals(_existingTimeline)) {
          return new RoomOpenHelper.ValidationResult(false, "timeline(com.ibm.events.android.tennis.shared.feed.json.TimelineContentEntityItem).\n"
                  + " Expected:\n" + _infoTimeline + "\n"
                  + " Found:\n" + _existingTimeline);
        }
        // Expected track_featured_players: round and holes as nullable TEXT plus the key.
        final HashMap<String, TableInfo.Column> _columnsTrackFeaturedPlayers = new HashMap<String, TableInfo.Column>(3);
        _columnsTrackFeaturedPlayers.put("round", new TableInfo.Column("round", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackFeaturedPlayers.put("holes", new TableInfo.Column("holes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackFeaturedPlayers.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackFeaturedPlayers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackFeaturedPlayers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackFeaturedPlayers = new TableInfo("track_featured_players", _columnsTrackFeaturedPlayers, _foreignKeysTrackFeaturedPlayers, _indicesTrackFeaturedPlayers);
        final TableInfo _existingTrackFeaturedPlayers = TableInfo.read(_db, "track_featured_players");
        if (! _infoTrackFeaturedPlayers.equals(_existingTrackFeaturedPlayers)) {
          return new RoomOpenHelper.ValidationResult(false, "track_featured_players(com.ibm.events.android.core.feed.json.TrackFeaturedPlayersEntityItem).\n"
                  + " Expected:\n" + _infoTrackFeaturedPlayers + "\n"
                  + " Found:\n" + _existingTrackFeaturedPlayers);
        }
        // Expected event_days, 10 columns, with order, tournDay and quals as NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsEventDays = new HashMap<String, TableInfo.Column>(10);
        _columnsEventDays.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventDays.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventDays.put("messageShort", new TableInfo.Column("messageShort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventDays.put("tournDay", new TableInfo.Column("tournDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventDays.put("displayDay", new TableInfo.Column("displayDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventDays.put("events", new TableInfo.Column("events", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventDays.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventDays.put("quals", new TableInfo.Column("quals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventDays.put("matchItems", new TableInfo.Column("matchItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventDays.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventDays = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventDays = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventDays = new TableInfo("event_days", _columnsEventDays, _foreignKeysEventDays, _indicesEventDays);
        final TableInfo _existingEventDays = TableInfo.read(_db, "event_days");
        if (! _infoEventDays.equals(_existingEventDays)) {
          return new RoomOpenHelper.ValidationResult(false, "event_days(com.ibm.events.android.tennis.shared.feed.json.EventDayEntityItem).\n"
                  + " Expected:\n" + _infoEventDays + "\n"
                  + " Found:\n" + _existingEventDays);
        }
        // Expected completed_matches, 34 columns. tournDay, quals, epoch and order must be NOT
        // NULL INTEGER; the remaining 29 data columns are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsCompletedMatches = new HashMap<String, TableInfo.Column>(34);
        _columnsCompletedMatches.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("messageShort", new TableInfo.Column("messageShort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("tournDay", new TableInfo.Column("tournDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("displayDay", new TableInfo.Column("displayDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("events", new TableInfo.Column("events", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("quals", new TableInfo.Column("quals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("teamOne", new TableInfo.Column("teamOne", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("teamTwo", new TableInfo.Column("teamTwo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("match_id", new TableInfo.Column("match_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("shortEventName", new TableInfo.Column("shortEventName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("eventCode", new TableInfo.Column("eventCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("courtName", new TableInfo.Column("courtName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("shortCourtName", new TableInfo.Column("shortCourtName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("courtId", new TableInfo.Column("courtId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("roundName", new TableInfo.Column("roundName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("roundNameShort", new TableInfo.Column("roundNameShort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("roundCode", new TableInfo.Column("roundCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("statsLevel", new TableInfo.Column("statsLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("statusCode", new TableInfo.Column("statusCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("scores", new TableInfo.Column("scores", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("epoch", new TableInfo.Column("epoch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("conjunction", new TableInfo.Column("conjunction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("notBefore", new TableInfo.Column("notBefore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("shortScore", new TableInfo.Column("shortScore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("winner", new TableInfo.Column("winner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("server", new TableInfo.Column("server", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("last_serve_speed", new TableInfo.Column("last_serve_speed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompletedMatches.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompletedMatches = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompletedMatches = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompletedMatches = new TableInfo("completed_matches", _columnsCompletedMatches, _foreignKeysCompletedMatches, _indicesCompletedMatches);
        final TableInfo _existingCompletedMatches = TableInfo.read(_db, "completed_matches");
        if (! _infoCompletedMatches.equals(_existingCompletedMatches)) {
          return new RoomOpenHelper.ValidationResult(false, "completed_matches(com.ibm.events.android.tennis.shared.feed.json.CompletedMatchEntityItem).\n"
                  + " Expected:\n" + _infoCompletedMatches + "\n"
                  + " Found:\n" + _existingCompletedMatches);
        }
        // Expected onsite_menu_items: id, text and link as nullable TEXT plus the key.
        final HashMap<String, TableInfo.Column> _columnsOnsiteMenuItems = new HashMap<String, TableInfo.Column>(4);
        _columnsOnsiteMenuItems.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnsiteMenuItems.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnsiteMenuItems.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnsiteMenuItems.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnsiteMenuItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnsiteMenuItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnsiteMenuItems = new TableInfo("onsite_menu_items", _columnsOnsiteMenuItems, _foreignKeysOnsiteMenuItems, _indicesOnsiteMenuItems);
        final TableInfo _existingOnsiteMenuItems = TableInfo.read(_db, "onsite_menu_items");
        if (! _infoOnsiteMenuItems.equals(_existingOnsiteMenuItems)) {
          return new RoomOpenHelper.ValidationResult(false, "onsite_menu_items(com.ibm.events.android.tennis.shared.http.response.OnsiteMenuEntityItem).\n"
                  + " Expected:\n" + _infoOnsiteMenuItems + "\n"
                  + " Found:\n" + _existingOnsiteMenuItems);
        }
        // Expected onsite_content_sections: title and items as nullable TEXT plus the key.
        final HashMap<String, TableInfo.Column> _columnsOnsiteContentSections = new HashMap<String, TableInfo.Column>(3);
        _columnsOnsiteContentSections.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnsiteContentSections.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnsiteContentSections.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnsiteContentSections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnsiteContentSections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnsiteContentSections = new TableInfo("onsite_content_sections", _columnsOnsiteContentSections, _foreignKeysOnsiteContentSections, _indicesOnsiteContentSections);
        final TableInfo _existingOnsiteContentSections = TableInfo.read(_db, "onsite_content_sections");
        if (! _infoOnsiteContentSections.equals(_existingOnsiteContentSections)) {
          return new RoomOpenHelper.ValidationResult(false, "onsite_content_sections(com.ibm.events.android.tennis.shared.http.response.OnsiteContentSectionEntityItem).\n"
                  + " Expected:\n" + _infoOnsiteContentSections + "\n"
                  + " Found:\n" + _existingOnsiteContentSections);
        }
        // Expected onsite_content_items, 9 columns, including `desciption` with that exact
        // spelling.
        final HashMap<String, TableInfo.Column> _columnsOnsiteContentItems = new HashMap<String, TableInfo.Column>(9);
        _columnsOnsiteContentItems.put("sectionTitle", new TableInfo.Column("sectionTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnsiteContentItems.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnsiteContentItems.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnsiteContentItems.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnsiteContentItems.put("desciption", new TableInfo.Column("desciption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnsiteContentItems.put("button", new TableInfo.Column("button", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnsiteContentItems.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnsiteContentItems.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnsiteContentItems.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnsiteContentItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnsiteContentItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnsiteContentItems = new TableInfo("onsite_content_items", _columnsOnsiteContentItems, _foreignKeysOnsiteContentItems, _indicesOnsiteContentItems);
        final TableInfo _existingOnsiteContentItems = TableInfo.read(_db, "onsite_content_items");
        if (! _infoOnsiteContentItems.equals(_existingOnsiteContentItems)) {
          return new RoomOpenHelper.ValidationResult(false, "onsite_content_items(com.ibm.events.android.tennis.shared.http.response.OnsiteContentEntityItem).\n"
                  + " Expected:\n" + _infoOnsiteContentItems + "\n"
                  + " Found:\n" + _existingOnsiteContentItems);
        }
        // Expected live_indicators: scores, video and radio as NOT NULL INTEGER plus the key.
        final HashMap<String, TableInfo.Column> _columnsLiveIndicators = new HashMap<String, TableInfo.Column>(4);
        _columnsLiveIndicators.put("scores", new TableInfo.Column("scores", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveIndicators.put("video", new TableInfo.Column("video", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveIndicators.put("radio", new TableInfo.Column("radio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveIndicators.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveIndicators = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveIndicators = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveIndicators = new TableInfo("live_indicators", _columnsLiveIndicators, _foreignKeysLiveIndicators, _indicesLiveIndicators);
        final TableInfo _existingLiveIndicators = TableInfo.read(_db, "live_indicators");
        if (! _infoLiveIndicators.equals(_existingLiveIndicators)) {
          return new RoomOpenHelper.ValidationResult(false, "live_indicators(com.ibm.events.android.core.feed.json.LiveIndicatorsEntity).\n"
                  + " Expected:\n" + _infoLiveIndicators + "\n"
                  + " Found:\n" + _existingLiveIndicators);
        }
        // Expected map_items, 11 columns. beforeVisit and offsite must be TEXT here, and
        // updateIcon NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsMapItems = new HashMap<String, TableInfo.Column>(11);
        _columnsMapItems.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapItems.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapItems.put("detailType", new TableInfo.Column("detailType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapItems.put("detailText", new TableInfo.Column("detailText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapItems.put("beforeVisit", new TableInfo.Column("beforeVisit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapItems.put("offsite", new TableInfo.Column("offsite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapItems.put("detailURL", new TableInfo.Column("detailURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapItems.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapItems.put("mapItems", new TableInfo.Column("mapItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapItems.put("updateIcon", new TableInfo.Column("updateIcon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapItems.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapItems = new TableInfo("map_items", _columnsMapItems, _foreignKeysMapItems, _indicesMapItems);
        final TableInfo _existingMapItems = TableInfo.read(_db, "map_items");
        if (! _infoMapItems.equals(_existingMapItems)) {
          return new RoomOpenHelper.ValidationResult(false, "map_items(com.ibm.events.android.core.feed.json.MapCategoryEntityItem).\n"
                  + " Expected:\n" + _infoMapItems + "\n"
                  + " Found:\n" + _existingMapItems);
        }
        // Expected settings: `_key` and value as nullable TEXT, with no index, so a unique index
        // added on `_key` would also have to be declared here.
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(3);
        _columnsSettings.put("_key", new TableInfo.Column("_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(_db, "settings");
        if (! _infoSettings.equals(_existingSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "settings(com.ibm.events.android.core.feed.json.SettingsEntityItem).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        // Expected home_feed: tabComponents and contentComponents as nullable TEXT plus the key.
        final HashMap<String, TableInfo.Column> _columnsHomeFeed = new HashMap<String, TableInfo.Column>(3);
        _columnsHomeFeed.put("tabComponents", new TableInfo.Column("tabComponents", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeFeed.put("contentComponents", new TableInfo.Column("contentComponents", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeFeed.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeFeed = new TableInfo("home_feed", _columnsHomeFeed, _foreignKeysHomeFeed, _indicesHomeFeed);
        final TableInfo _existingHomeFeed = TableInfo.read(_db, "home_feed");
        if (! _infoHomeFeed.equals(_existingHomeFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "home_feed(com.ibm.events.android.tennis.shared.http.response.HomeFeedResponseEntity).\n"
                  + " Expected:\n" + _infoHomeFeed + "\n"
                  + " Found:\n" + _existingHomeFeed);
        }
        // Expected video_items, 5 columns, all nullable TEXT apart from the key.
        final HashMap<String, TableInfo.Column> _columnsVideoItems = new HashMap<String, TableInfo.Column>(5);
        _columnsVideoItems.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("feedUrl", new TableInfo.Column("feedUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("videos", new TableInfo.Column("videos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoItems.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoItems = new TableInfo("video_items", _columnsVideoItems, _foreignKeysVideoItems, _indicesVideoItems);
        final TableInfo _existingVideoItems = TableInfo.read(_db, "video_items");
        if (! _infoVideoItems.equals(_existingVideoItems)) {
          return new RoomOpenHelper.ValidationResult(false, "video_items(com.ibm.events.android.core.http.response.VideoContentCategoryEntity).\n"
                  + " Expected:\n" + _infoVideoItems + "\n"
                  + " Found:\n" + _existingVideoItems);
        }
        // Expected shop: shopUrl and items as nullable TEXT plus the key.
        final HashMap<String, TableInfo.Column> _columnsShop = new HashMap<String, TableInfo.Column>(3);
        _columnsShop.put("shopUrl", new TableInfo.Column("shopUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShop.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShop = new TableInfo("shop", _columnsShop, _foreignKeysShop, _indicesShop);
        final TableInfo _existingShop = TableInfo.read(_db, "shop");
        if (! _infoShop.equals(_existingShop)) {
          return new RoomOpenHelper.ValidationResult(false, "shop(com.ibm.events.android.tennis.shared.http.response.ShopGroupEntity).\n"
                  + " Expected:\n" + _infoShop + "\n"
                  + " Found:\n" + _existingShop);
        }
        // Expected news_index, 19 columns. The four date-like columns are NOT NULL INTEGER, and
        // there is no metadata column.
        final HashMap<String, TableInfo.Column> _columnsNewsIndex = new HashMap<String, TableInfo.Column>(19);
        _columnsNewsIndex.put("order", new TableInfo.Column("order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsIndex.put("cmsId", new TableInfo.Column("cmsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsIndex.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsIndex.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsIndex.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsIndex.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsIndex.put("shortTitle", new TableInfo.Column("shortTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsIndex.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsIndex.put("subType", new TableInfo.Column("subType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsIndex.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsIndex.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsIndex.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsIndex.put("displayDate", new TableInfo.Column("displayDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsIndex.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsIndex.put("sortDate", new TableInfo.Column("sortDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsIndex.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsIndex.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsIndex.put("players", new TableInfo.Column("players", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsIndex.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsIndex = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsIndex = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsIndex = new TableInfo("news_index", _columnsNewsIndex, _foreignKeysNewsIndex, _indicesNewsIndex);
        final TableInfo _existingNewsIndex = TableInfo.read(_db, "news_index");
        if (! _infoNewsIndex.equals(_existingNewsIndex)) {
          return new RoomOpenHelper.ValidationResult(false, "news_index(com.ibm.events.android.tennis.shared.http.response.NewsIndexEntityItem).\n"
                  + " Expected:\n" + _infoNewsIndex + "\n"
                  + " Found:\n" + _existingNewsIndex);
        }
        // Reached only when all 32 tables matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "aa7edd4c284e335c3f73e593737f98ed", "38e14cfce2253e4d7f1f0f96084fd291");
    // Puts the context, the file name and the callback built above into the helper configuration.
    // In SupportSQLiteOpenHelper, a null name gives an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the DatabaseConfiguration creates the helper. No connection is opened yet;
    // RoomOpenHelper's callbacks run only when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that records which of the listed tables changed, so that observers of those
   * tables can be told. Every table created above is named in the list; a table left out would
   * never notify observers even though its DAO could still write to it.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty: no table here is an FTS table whose changes must be followed through a content shadow
    // table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty: the schema has no views, so no view has to be expanded into the tables it reads.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Thirty-two table names in the same order as createAllTables; they must match the real table
    // names exactly, since tracking is set up per name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "feeds","gallery_content","live_video","news","weather","schedules","schedule_current_day","draws_details","draws_matches","draws_feed","visit","stubs","countries","players","new_home_timeline","tournament_days","video_content","scores","timeline","track_featured_players","event_days","completed_matches","onsite_menu_items","onsite_content_sections","onsite_content_items","live_indicators","map_items","settings","home_feed","video_items","shop","news_index");
  }

  /**
   * Deletes every row from every entity table but keeps the tables and room_master_table. All the
   * deletes run in one transaction, so a failure part way rolls all of them back. Afterwards the
   * write-ahead log is checkpointed and the file is vacuumed to give back the freed space.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    // Obtains the writable connection. On the very first use this is where RoomOpenHelper's
    // create, migrate or open path runs.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Begun through RoomDatabase rather than on _db directly, so the invalidation tracker takes
      // part and observers of these tables can learn of the deletion.
      super.beginTransaction();
      // A plain DELETE keeps each table's AUTOINCREMENT counter in sqlite_sequence. For example,
      // if feeds last used _id 12, the first row inserted after clearing gets 13, not 1.
      _db.execSQL("DELETE FROM `feeds`");
      _db.execSQL("DELETE FROM `gallery_content`");
      _db.execSQL("DELETE FROM `live_video`");
      _db.execSQL("DELETE FROM `news`");
      _db.execSQL("DELETE FROM `weather`");
      _db.execSQL("DELETE FROM `schedules`");
      _db.execSQL("DELETE FROM `schedule_current_day`");
      _db.execSQL("DELETE FROM `draws_details`");
      _db.execSQL("DELETE FROM `draws_matches`");
      _db.execSQL("DELETE FROM `draws_feed`");
      _db.execSQL("DELETE FROM `visit`");
      _db.execSQL("DELETE FROM `stubs`");
      _db.execSQL("DELETE FROM `countries`");
      _db.execSQL("DELETE FROM `players`");
      _db.execSQL("DELETE FROM `new_home_timeline`");
      _db.execSQL("DELETE FROM `tournament_days`");
      _db.execSQL("DELETE FROM `video_content`");
      _db.execSQL("DELETE FROM `scores`");
      _db.execSQL("DELETE FROM `timeline`");
      _db.execSQL("DELETE FROM `track_featured_players`");
      _db.execSQL("DELETE FROM `event_days`");
      _db.execSQL("DELETE FROM `completed_matches`");
      _db.execSQL("DELETE FROM `onsite_menu_items`");
      _db.execSQL("DELETE FROM `onsite_content_sections`");
      _db.execSQL("DELETE FROM `onsite_content_items`");
      _db.execSQL("DELETE FROM `live_indicators`");
      _db.execSQL("DELETE FROM `map_items`");
      _db.execSQL("DELETE FROM `settings`");
      _db.execSQL("DELETE FROM `home_feed`");
      _db.execSQL("DELETE FROM `video_items`");
      _db.execSQL("DELETE FROM `shop`");
      _db.execSQL("DELETE FROM `news_index`");
      // Marks success only after all 32 deletes. If any execSQL throws, this line is skipped and
      // endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete failed, committing or rolling back the transaction begun above.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages into the main file before VACUUM rebuilds
      // it. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When this call happens inside an outer transaction
      // still open on the connection, the vacuum is skipped and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single FeedDAO for this database, building it on first use with double-checked
   * locking. Later calls take the lock-free path through the volatile field. The synchronized
   * block re-checks the field, so two threads racing on the first call still create only one
   * instance.
   */
  @Override
  public FeedDAO feedsDAO() {
    if (_feedDAO != null) {
      return _feedDAO;
    } else {
      // Locks on the database object itself. All thirty-two getters share this lock, so first-time
      // creation of any DAO runs one at a time, along with anything else that synchronizes on this
      // object.
      synchronized(this) {
        // Second check inside the lock: another thread may have created the instance between the
        // unlocked read and acquiring the lock.
        if(_feedDAO == null) {
          _feedDAO = new FeedDAO_Impl(this);
        }
        return _feedDAO;
      }
    }
  }

  /**
   * Same lazy pattern for GalleryDAO. GalleryDAO_Impl is built once around this database and
   * returned to every caller for the life of the object.
   */
  @Override
  public GalleryDAO galleryDAO() {
    if (_galleryDAO != null) {
      return _galleryDAO;
    } else {
      synchronized(this) {
        if(_galleryDAO == null) {
          _galleryDAO = new GalleryDAO_Impl(this);
        }
        return _galleryDAO;
      }
    }
  }

  /**
   * Lazily builds LiveChannelDAO_Impl over this database. Once the field is set, the synchronized
   * block is never entered again for this DAO.
   */
  @Override
  public LiveChannelDAO liveChannelDAO() {
    if (_liveChannelDAO != null) {
      return _liveChannelDAO;
    } else {
      synchronized(this) {
        if(_liveChannelDAO == null) {
          _liveChannelDAO = new LiveChannelDAO_Impl(this);
        }
        return _liveChannelDAO;
      }
    }
  }

  /**
   * Returns the shared NewsDAO, creating NewsDAO_Impl on the first call under the database lock.
   */
  @Override
  public NewsDAO newsDAO() {
    if (_newsDAO != null) {
      return _newsDAO;
    } else {
      synchronized(this) {
        if(_newsDAO == null) {
          _newsDAO = new NewsDAO_Impl(this);
        }
        return _newsDAO;
      }
    }
  }

  /**
   * Lazily creates WeatherDAO_Impl; concurrent first callers all receive the same instance because
   * of the check inside the lock.
   */
  @Override
  public WeatherDAO weatherDAO() {
    if (_weatherDAO != null) {
      return _weatherDAO;
    } else {
      synchronized(this) {
        if(_weatherDAO == null) {
          _weatherDAO = new WeatherDAO_Impl(this);
        }
        return _weatherDAO;
      }
    }
  }

  /**
   * Single SchedulesDAO per database, built on first request and cached in _schedulesDAO.
   */
  @Override
  public SchedulesDAO schedulesDAO() {
    if (_schedulesDAO != null) {
      return _schedulesDAO;
    } else {
      synchronized(this) {
        if(_schedulesDAO == null) {
          _schedulesDAO = new SchedulesDAO_Impl(this);
        }
        return _schedulesDAO;
      }
    }
  }

  /**
   * Single ScheduleDayDAO per database. Like the others, it is built only when first asked for,
   * not when the database opens.
   */
  @Override
  public ScheduleDayDAO scheduleDayDAO() {
    if (_scheduleDayDAO != null) {
      return _scheduleDayDAO;
    } else {
      synchronized(this) {
        if(_scheduleDayDAO == null) {
          _scheduleDayDAO = new ScheduleDayDAO_Impl(this);
        }
        return _scheduleDayDAO;
      }
    }
  }

  /**
   * The accessor for EventDrawsDAO is named drawsDAO() and is backed by _eventDrawsDAO. A rename
   * must keep the getter, the field and the EventDrawsDAO entry in getRequiredTypeConverters in
   * step.
   */
  @Override
  public EventDrawsDAO drawsDAO() {
    if (_eventDrawsDAO != null) {
      return _eventDrawsDAO;
    } else {
      synchronized(this) {
        if(_eventDrawsDAO == null) {
          _eventDrawsDAO = new EventDrawsDAO_Impl(this);
        }
        return _eventDrawsDAO;
      }
    }
  }

  /**
   * Lazily creates DrawMatchesDAO_Impl over this database and caches it for later calls.
   */
  @Override
  public DrawMatchesDAO drawMatchesDAO() {
    if (_drawMatchesDAO != null) {
      return _drawMatchesDAO;
    } else {
      synchronized(this) {
        if(_drawMatchesDAO == null) {
          _drawMatchesDAO = new DrawMatchesDAO_Impl(this);
        }
        return _drawMatchesDAO;
      }
    }
  }

  /**
   * Returns the cached DrawsFeedDAO, creating DrawsFeedDAO_Impl under the shared lock on the first
   * call.
   */
  @Override
  public DrawsFeedDAO drawsFeedDAO() {
    if (_drawsFeedDAO != null) {
      return _drawsFeedDAO;
    } else {
      synchronized(this) {
        if(_drawsFeedDAO == null) {
          _drawsFeedDAO = new DrawsFeedDAO_Impl(this);
        }
        return _drawsFeedDAO;
      }
    }
  }

  /**
   * Single PlanVisitDAO per database, built on first use with the same double-checked locking.
   */
  @Override
  public PlanVisitDAO planVisitDAO() {
    if (_planVisitDAO != null) {
      return _planVisitDAO;
    } else {
      synchronized(this) {
        if(_planVisitDAO == null) {
          _planVisitDAO = new PlanVisitDAO_Impl(this);
        }
        return _planVisitDAO;
      }
    }
  }

  /**
   * Lazily builds StubsDAO_Impl. A caller that keeps the returned reference gets the same object
   * the field holds.
   */
  @Override
  public StubsDAO stubsDAO() {
    if (_stubsDAO != null) {
      return _stubsDAO;
    } else {
      synchronized(this) {
        if(_stubsDAO == null) {
          _stubsDAO = new StubsDAO_Impl(this);
        }
        return _stubsDAO;
      }
    }
  }

  /**
   * Returns the one CountriesDAO for this database, constructing CountriesDAO_Impl on the first
   * call.
   */
  @Override
  public CountriesDAO countriesDAO() {
    if (_countriesDAO != null) {
      return _countriesDAO;
    } else {
      synchronized(this) {
        if(_countriesDAO == null) {
          _countriesDAO = new CountriesDAO_Impl(this);
        }
        return _countriesDAO;
      }
    }
  }

  /**
   * Single PlayersDAO per database. Its field is filled once and then read without locking.
   */
  @Override
  public PlayersDAO playersDAO() {
    if (_playersDAO != null) {
      return _playersDAO;
    } else {
      synchronized(this) {
        if(_playersDAO == null) {
          _playersDAO = new PlayersDAO_Impl(this);
        }
        return _playersDAO;
      }
    }
  }

  /**
   * Lazily creates NewHomeTimelineDAO_Impl under the database lock and reuses it afterwards.
   */
  @Override
  public NewHomeTimelineDAO newHomeTimelineDAO() {
    if (_newHomeTimelineDAO != null) {
      return _newHomeTimelineDAO;
    } else {
      synchronized(this) {
        if(_newHomeTimelineDAO == null) {
          _newHomeTimelineDAO = new NewHomeTimelineDAO_Impl(this);
        }
        return _newHomeTimelineDAO;
      }
    }
  }

  /**
   * Returns the cached EventDaysDao, building EventDaysDao_Impl when the field is still null.
   */
  @Override
  public EventDaysDao eventDaysDao() {
    if (_eventDaysDao != null) {
      return _eventDaysDao;
    } else {
      synchronized(this) {
        if(_eventDaysDao == null) {
          _eventDaysDao = new EventDaysDao_Impl(this);
        }
        return _eventDaysDao;
      }
    }
  }

  /**
   * Single CompletedMatchesDao per database, created on first request inside the synchronized
   * block.
   */
  @Override
  public CompletedMatchesDao completedMatchesDao() {
    if (_completedMatchesDao != null) {
      return _completedMatchesDao;
    } else {
      synchronized(this) {
        if(_completedMatchesDao == null) {
          _completedMatchesDao = new CompletedMatchesDao_Impl(this);
        }
        return _completedMatchesDao;
      }
    }
  }

  /**
   * Lazily builds ScoresDao_Impl over this database and caches it in the volatile field.
   */
  @Override
  public ScoresDao scoresDao() {
    if (_scoresDao != null) {
      return _scoresDao;
    } else {
      synchronized(this) {
        if(_scoresDao == null) {
          _scoresDao = new ScoresDao_Impl(this);
        }
        return _scoresDao;
      }
    }
  }

  /**
   * Returns the shared TournamentDaysDAO, constructing it once under the common lock.
   */
  @Override
  public TournamentDaysDAO tournamentDaysDAO() {
    if (_tournamentDaysDAO != null) {
      return _tournamentDaysDAO;
    } else {
      synchronized(this) {
        if(_tournamentDaysDAO == null) {
          _tournamentDaysDAO = new TournamentDaysDAO_Impl(this);
        }
        return _tournamentDaysDAO;
      }
    }
  }

  /**
   * Single VideosDAO per database, created when first asked for and returned unchanged afterwards.
   */
  @Override
  public VideosDAO videosDAO() {
    if (_videosDAO != null) {
      return _videosDAO;
    } else {
      synchronized(this) {
        if(_videosDAO == null) {
          _videosDAO = new VideosDAO_Impl(this);
        }
        return _videosDAO;
      }
    }
  }

  /**
   * Lazily creates OnsiteMenuItemsDAO_Impl; later calls skip the lock because the volatile field
   * is already set.
   */
  @Override
  public OnsiteMenuItemsDAO onsiteMenuItemsDAO() {
    if (_onsiteMenuItemsDAO != null) {
      return _onsiteMenuItemsDAO;
    } else {
      synchronized(this) {
        if(_onsiteMenuItemsDAO == null) {
          _onsiteMenuItemsDAO = new OnsiteMenuItemsDAO_Impl(this);
        }
        return _onsiteMenuItemsDAO;
      }
    }
  }

  /**
   * Returns the one OnsiteSectionsDAO, building OnsiteSectionsDAO_Impl on the first call.
   */
  @Override
  public OnsiteSectionsDAO onsiteSectionsDAO() {
    if (_onsiteSectionsDAO != null) {
      return _onsiteSectionsDAO;
    } else {
      synchronized(this) {
        if(_onsiteSectionsDAO == null) {
          _onsiteSectionsDAO = new OnsiteSectionsDAO_Impl(this);
        }
        return _onsiteSectionsDAO;
      }
    }
  }

  /**
   * Single OnsiteContentItemsDAO per database, created on first use with the double-checked
   * pattern.
   */
  @Override
  public OnsiteContentItemsDAO onsiteContentItemsDAO() {
    if (_onsiteContentItemsDAO != null) {
      return _onsiteContentItemsDAO;
    } else {
      synchronized(this) {
        if(_onsiteContentItemsDAO == null) {
          _onsiteContentItemsDAO = new OnsiteContentItemsDAO_Impl(this);
        }
        return _onsiteContentItemsDAO;
      }
    }
  }

  /**
   * Lazily builds TrackFeaturedPlayersDAO_Impl over this database and caches it.
   */
  @Override
  public TrackFeaturedPlayersDAO trackFeaturedPlayersDAO() {
    if (_trackFeaturedPlayersDAO != null) {
      return _trackFeaturedPlayersDAO;
    } else {
      synchronized(this) {
        if(_trackFeaturedPlayersDAO == null) {
          _trackFeaturedPlayersDAO = new TrackFeaturedPlayersDAO_Impl(this);
        }
        return _trackFeaturedPlayersDAO;
      }
    }
  }

  /**
   * Returns the cached TimelineDao, constructing TimelineDao_Impl under the database lock on the
   * first call.
   */
  @Override
  public TimelineDao timelineDao() {
    if (_timelineDao != null) {
      return _timelineDao;
    } else {
      synchronized(this) {
        if(_timelineDao == null) {
          _timelineDao = new TimelineDao_Impl(this);
        }
        return _timelineDao;
      }
    }
  }

  /**
   * Single NewsIndexDao per database; the re-check inside the lock stops a second instance from
   * being built.
   */
  @Override
  public NewsIndexDao newsIndexDao() {
    if (_newsIndexDao != null) {
      return _newsIndexDao;
    } else {
      synchronized(this) {
        if(_newsIndexDao == null) {
          _newsIndexDao = new NewsIndexDao_Impl(this);
        }
        return _newsIndexDao;
      }
    }
  }

  /**
   * Lazily creates LiveIndicatorsDao_Impl and returns the same object on every later call.
   */
  @Override
  public LiveIndicatorsDao liveIndicatorsDao() {
    if (_liveIndicatorsDao != null) {
      return _liveIndicatorsDao;
    } else {
      synchronized(this) {
        if(_liveIndicatorsDao == null) {
          _liveIndicatorsDao = new LiveIndicatorsDao_Impl(this);
        }
        return _liveIndicatorsDao;
      }
    }
  }

  /**
   * Returns the one MapItemsDao for this database, built on first request.
   */
  @Override
  public MapItemsDao mapItemsDao() {
    if (_mapItemsDao != null) {
      return _mapItemsDao;
    } else {
      synchronized(this) {
        if(_mapItemsDao == null) {
          _mapItemsDao = new MapItemsDao_Impl(this);
        }
        return _mapItemsDao;
      }
    }
  }

  /**
   * Single SettingsDao per database, constructed once under the shared lock.
   */
  @Override
  public SettingsDao settingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }

  /**
   * Lazily builds HomeFeedDao_Impl over this database and caches it in _homeFeedDao.
   */
  @Override
  public HomeFeedDao homeFeedDao() {
    if (_homeFeedDao != null) {
      return _homeFeedDao;
    } else {
      synchronized(this) {
        if(_homeFeedDao == null) {
          _homeFeedDao = new HomeFeedDao_Impl(this);
        }
        return _homeFeedDao;
      }
    }
  }

  /**
   * Returns the cached VideoContentItemsDAO. The method ends in Dao while the type and field end
   * in DAO.
   */
  @Override
  public VideoContentItemsDAO videoContentItemsDao() {
    if (_videoContentItemsDAO != null) {
      return _videoContentItemsDAO;
    } else {
      synchronized(this) {
        if(_videoContentItemsDAO == null) {
          _videoContentItemsDAO = new VideoContentItemsDAO_Impl(this);
        }
        return _videoContentItemsDAO;
      }
    }
  }

  /**
   * Single ShopDao per database, created on first use and then read from the volatile field
   * without locking.
   */
  @Override
  public ShopDao shopDao() {
    if (_shopDao != null) {
      return _shopDao;
    } else {
      synchronized(this) {
        if(_shopDao == null) {
          _shopDao = new ShopDao_Impl(this);
        }
        return _shopDao;
      }
    }
  }

  /**
   * Returns an empty list, so no automatic migrations exist. Any version change relies on
   * Migration objects supplied through the configuration or on the destructive path through
   * dropAllTables. A new list is built on each call.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  /**
   * No AutoMigrationSpec classes are required, which matches the empty auto-migration list above;
   * the two must change together.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports through its static
   * getRequiredConverters. RoomDatabase uses this map during initialisation to pair those classes
   * with converter instances supplied on the builder. All 32 DAO types appear. PlayersDAO and
   * NewHomeTimelineDAO come in a different order than their fields, which has no effect in a
   * HashMap.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry calls a static method, so building this map creates no DAO instances and does not
    // touch the database.
    _typeConvertersMap.put(FeedDAO.class, FeedDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(GalleryDAO.class, GalleryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveChannelDAO.class, LiveChannelDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsDAO.class, NewsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeatherDAO.class, WeatherDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SchedulesDAO.class, SchedulesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScheduleDayDAO.class, ScheduleDayDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDrawsDAO.class, EventDrawsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DrawMatchesDAO.class, DrawMatchesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DrawsFeedDAO.class, DrawsFeedDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlanVisitDAO.class, PlanVisitDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(StubsDAO.class, StubsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountriesDAO.class, CountriesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewHomeTimelineDAO.class, NewHomeTimelineDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayersDAO.class, PlayersDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDaysDao.class, EventDaysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompletedMatchesDao.class, CompletedMatchesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScoresDao.class, ScoresDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TournamentDaysDAO.class, TournamentDaysDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideosDAO.class, VideosDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnsiteMenuItemsDAO.class, OnsiteMenuItemsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnsiteSectionsDAO.class, OnsiteSectionsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnsiteContentItemsDAO.class, OnsiteContentItemsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrackFeaturedPlayersDAO.class, TrackFeaturedPlayersDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TimelineDao.class, TimelineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsIndexDao.class, NewsIndexDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveIndicatorsDao.class, LiveIndicatorsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapItemsDao.class, MapItemsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsDao.class, SettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeFeedDao.class, HomeFeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoContentItemsDAO.class, VideoContentItemsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShopDao.class, ShopDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
