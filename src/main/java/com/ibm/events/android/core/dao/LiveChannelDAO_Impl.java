/*
 * Stores and reads LiveChannelEntityItem rows in the live_video table through Room. Writes use one
 * insertion adapter and two shared statements, all built in the constructor, and each write runs
 * inside a transaction through CoroutinesRoom.execute, so callers suspend rather than block. Reads
 * come in two kinds: LiveData that re-runs its query whenever live_video changes, and suspending
 * calls that run once and return a list, a single row or a count. Structured fields such as media,
 * images, metadata, messages and podcast lists are stored as strings through converter instances
 * that live as long as this object.
 */
package com.ibm.events.android.core.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ibm.events.android.core.feed.json.HighlightContentItem;
import com.ibm.events.android.core.feed.json.LiveVideoMetaDataItem;
import com.ibm.events.android.core.feed.json.entity.HighlightsContentItemConverter;
import com.ibm.events.android.core.feed.json.entity.LiveChannelEntityItem;
import com.ibm.events.android.core.feed.json.entity.LiveChannelImages;
import com.ibm.events.android.core.feed.json.entity.LiveChannelImagesConverter;
import com.ibm.events.android.core.feed.json.entity.LiveChannelMedia;
import com.ibm.events.android.core.feed.json.entity.LiveChannelMediaConverter;
import com.ibm.events.android.core.feed.json.entity.LiveChannelMessagesConverter;
import com.ibm.events.android.core.feed.json.entity.LiveChannelURLSConverter;
import com.ibm.events.android.core.feed.json.entity.LiveVideoMetaDataItemConverter;
import com.ibm.events.android.core.feed.json.entity.Messages;
import com.ibm.events.android.core.feed.json.entity.URLS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements LiveChannelDAO against one RoomDatabase. Every SQL string names live_video, and every
 * createLiveData call watches that same table name. Renaming the table therefore means changing
 * each query string and each tracker array together; otherwise LiveData readers would stop
 * refreshing or queries would fail.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveChannelDAO_Impl implements LiveChannelDAO {
  // The database that every statement, transaction, cursor query and invalidation-tracker call
  // goes through. It is set once in the constructor and never replaced, so all methods of one
  // instance act on the same database.
  private final RoomDatabase __db;

  // Shared by insert and insertAll. It compiles the INSERT OR REPLACE from createQuery and fills
  // its 46 placeholders from one LiveChannelEntityItem per row through the bind method below.
  private final EntityInsertionAdapter<LiveChannelEntityItem> __insertionAdapterOfLiveChannelEntityItem;

  // Turns the media list into the single string stored in the media column and back. The same
  // instance serves the bind step and every reader, so any change to its format affects both
  // directions at once.
  private final LiveChannelMediaConverter __liveChannelMediaConverter = new LiveChannelMediaConverter();

  // Handles the images column. Writing calls its fromURLS and reading calls its toMessages; both
  // work on LiveChannelImages values.
  private final LiveChannelImagesConverter __liveChannelImagesConverter = new LiveChannelImagesConverter();

  // Maps the LiveVideoMetaDataItem to and from the meta_data column: from is used on write and to
  // is used on read.
  private final LiveVideoMetaDataItemConverter __liveVideoMetaDataItemConverter = new LiveVideoMetaDataItemConverter();

  // Maps Messages to and from the messages column: fromMessages is used on write and toMessages is
  // used on read.
  private final LiveChannelMessagesConverter __liveChannelMessagesConverter = new LiveChannelMessagesConverter();

  // Converts between URLS objects and strings. The insert path calls fromURLS, and the read paths
  // call toMessages.
  private final LiveChannelURLSConverter __liveChannelURLSConverter = new LiveChannelURLSConverter();

  // One instance covers two columns. wrapItem holds a single HighlightContentItem and podcasts
  // holds a list, and each has its own method pair for write and read.
  private final HighlightsContentItemConverter __highlightsContentItemConverter = new HighlightsContentItemConverter();

  // Reusable compiled UPDATE that writes the 0/1 flag in is_channel_bloacked for the row with a
  // given id. Each use must acquire it and then release it, so that later calls can reuse the one
  // compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Reusable compiled DELETE that removes all live_video rows. It follows the same acquire/release
  // discipline as the update statement.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Wires the insertion adapter and the two shared statements to the given database. The SQL
  // strings below are only handed to the database when a statement is first acquired, so building
  // this object does no database work.
  public LiveChannelDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter calls createQuery to compile the INSERT and calls bind once per entity.
    // Positions 1 to 46 in bind must follow the column list in createQuery one for one. Reordering
    // either side without the other would silently store values in the wrong columns.
    this.__insertionAdapterOfLiveChannelEntityItem = new EntityInsertionAdapter<LiveChannelEntityItem>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final LiveChannelEntityItem value) {
        // Every nullable text field uses this pattern: a null getter result binds SQL NULL, and
        // anything else binds the string itself. The check is needed because the framework's
        // bindString rejects a null value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // measurement_title goes to position 2, right after id. Like most fields here, it is
        // stored exactly as the entity holds it, with no trimming or validation.
        if (value.getMeasurement_title() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMeasurement_title());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        // authenticated is a text value, not a boolean. Whatever string the entity carries is
        // written unchanged, and the readers hand that same string back.
        if (value.getAuthenticated() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthenticated());
        }
        // replay and channel_type are plain text. channel_type matters later, because the radio
        // and video readers filter on its exact values 'radio' and 'video'.
        if (value.getReplay() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReplay());
        }
        if (value.getChannel_type() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChannel_type());
        }
        // media is a list, so the converter serializes it to a string first. If the converter
        // yields null, the column gets NULL, the same as a plain null field would.
        final String _tmp = __liveChannelMediaConverter.fromMedia(value.getMedia());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // images goes through its converter the same way. A null result from fromURLS becomes NULL
        // at position 8.
        final String _tmp_1 = __liveChannelImagesConverter.fromURLS(value.getImages());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // live is stored as text. getChannelsThatAreLiveCount counts only rows whose live equals
        // the string 'true', so a row written with live = 'false' or NULL is left out of that
        // count.
        if (value.getLive() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLive());
        }
        // show decides visibility for every list reader, since each one requires show='true'. A
        // row written with show = NULL stays in the table and is still found by code or key
        // lookups and by getCount, but no list or LiveData returns it.
        if (value.getShow() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShow());
        }
        // geoblocked and geoblock_url are stored as text. They are kept separate from the numeric
        // flag written at position 13.
        if (value.getGeoblocked() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGeoblocked());
        }
        if (value.getGeoblock_url() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGeoblock_url());
        }
        // isChannelBlocked is a primitive boolean, so there is no null case. true is written as 1
        // and false as 0 in is_channel_bloacked, the same encoding that the update method and the
        // readers use.
        final int _tmp_2 = value.isChannelBlocked() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        // players and upcoming_players are bound as plain strings. Any structure they have is left
        // to the entity and to callers.
        if (value.getPlayers() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPlayers());
        }
        if (value.getUpcoming_players() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpcoming_players());
        }
        // start_time and end_time are stored as text with no parsing here. Any comparison done on
        // them in SQL would be a text comparison.
        if (value.getStartTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEndTime());
        }
        // caption is the last plain text field before the run of converted fields at positions 19
        // to 21.
        if (value.getCaption() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCaption());
        }
        // Metadata is serialized through the metadata converter. A null result binds NULL at
        // position 19.
        final String _tmp_3 = __liveVideoMetaDataItemConverter.from(value.getMetaData());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_3);
        }
        // Messages are serialized through their converter, and the string lands in the messages
        // column at position 20.
        final String _tmp_4 = __liveChannelMessagesConverter.fromMessages(value.getMessages());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
        // Position 21 is the urls column. The value from getUrls passes through the URLS
        // converter's fromURLS before binding.
        final String _tmp_5 = __liveChannelURLSConverter.fromURLS(value.getUrls());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_5);
        }
        // streamlayer_id is stored as plain text at position 22.
        if (value.getStreamlayerId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStreamlayerId());
        }
        // The three carousel fields are bound at positions 23 to 25 as strings taken straight from
        // their getters.
        if (value.getCarouselHeader() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCarouselHeader());
        }
        if (value.getCarouselTitle() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCarouselTitle());
        }
        if (value.getCarouselAction() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCarouselAction());
        }
        // wrapItem holds a single HighlightContentItem. It is serialized with the single-item
        // method of the highlights converter.
        final String _tmp_6 = __highlightsContentItemConverter.fromHighlightContentItem(value.getWrapItem());
        if (_tmp_6 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_6);
        }
        // podcasts uses the list method of the same converter. The single-item and list formats
        // are separate, so each column must be read back with its matching method.
        final String _tmp_7 = __highlightsContentItemConverter.fromHighlightContentItemList(value.getPodcasts());
        if (_tmp_7 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_7);
        }
        // subtitle at position 28 is the last value the readers pass to the entity's constructor.
        // Everything after it is restored through setters.
        if (value.getSubtitle() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSubtitle());
        }
        // From title (position 29) to displayDate (position 45), the readers restore values
        // through setters after construction. These columns, the setters, and the order used here
        // must stay in step.
        if (value.getTitle() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTitle());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getContentId());
        }
        if (value.getPublished() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPublished());
        }
        if (value.getDate() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDate());
        }
        if (value.getType() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getType());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getThumb());
        }
        if (value.getCmsId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getCmsId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getUrl());
        }
        // _order is written as text from getOrder. The list readers sort by _order DESC. Where the
        // column stores these values as text, they compare as strings, so '9' sorts ahead of '10'.
        if (value.getOrder() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getOrder());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCreated());
        }
        if (value.getDateId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getDateId());
        }
        if (value.getShortTitle() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getShortTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getDescription());
        }
        if (value.getShareUrl() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getShareUrl());
        }
        // sort_date, last_updated and displayDate are plain strings here. None of the queries
        // shown sorts or filters on them.
        if (value.getSortDate() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getSortDate());
        }
        if (value.getLastUpdate() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getLastUpdate());
        }
        if (value.getDisplayDate() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getDisplayDate());
        }
        // _id is a nullable boxed number. When it is present it is bound as a long, and a null
        // goes in as SQL NULL, leaving that column's value up to the table definition.
        if (value.get_id() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, value.get_id());
        }
      }

      // Supplies the SQL that the adapter compiles. There are 46 column names and 46 placeholders,
      // and both must match bind exactly.
      @Override
      @NonNull
      public String createQuery() {
        // With INSERT OR REPLACE, a row that collides with an existing one on any uniqueness
        // constraint deletes the old row before inserting. Re-inserting an entity with the same
        // key therefore refreshes it instead of failing with a conflict.
        return "INSERT OR REPLACE INTO `live_video` (`id`,`measurement_title`,`code`,`authenticated`,`replay`,`channel_type`,`media`,`images`,`live`,`show`,`geoblocked`,`geoblock_url`,`is_channel_bloacked`,`players`,`upcoming_players`,`start_time`,`end_time`,`caption`,`meta_data`,`messages`,`urls`,`streamlayer_id`,`carousel_header`,`carousel_title`,`carousel_action`,`wrapItem`,`podcasts`,`subtitle`,`title`,`contentId`,`published`,`date`,`type`,`thumb`,`cmsId`,`url`,`_order`,`created`,`dateId`,`short_title`,`description`,`share_url`,`sort_date`,`last_updated`,`displayDate`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Shared UPDATE statement with two placeholders: first the 0/1 flag, then the id of the row to
    // change.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // An id that matches no row updates nothing and raises no error.
        final String _query = "UPDATE live_video SET is_channel_bloacked = ? WHERE id = ?";
        return _query;
      }
    };
    // Shared DELETE statement, compiled once and reused by every call to clear.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of live_video is removed whatever its show,
        // channel_type or live value.
        final String _query = "DELETE FROM live_video";
        return _query;
      }
    };
  }

  // Suspends until one entity is written. Passing true makes CoroutinesRoom.execute run the
  // callable on Room's transaction executor, and the explicit transaction inside makes the write
  // all-or-nothing.
  @Override
  public Object insert(final LiveChannelEntityItem liveChannel,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction is opened before the write and closed in finally. If the insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLiveChannelEntityItem.insert(liveChannel);
          // Success is marked only after the insert returns. This call must come before
          // endTransaction, or the insert would be rolled back.
          __db.setTransactionSuccessful();
          // A Kotlin suspend function returning Unit needs an actual Unit value, so the singleton
          // is returned.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the whole list in a single transaction: either every row lands or, on any exception,
  // none do. The result holds the row ids SQLite reports for each insert.
  @Override
  public Object insertAll(final List<LiveChannelEntityItem> liveChannels,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The ids come back in the input order, one per entity. For example, three entities give
          // three ids. An empty input gives an empty list, and the transaction still opens and
          // commits.
          final List<Long> _result = __insertionAdapterOfLiveChannelEntityItem.insertAndReturnIdsList(liveChannels);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Sets is_channel_bloacked for the row whose id equals the given id, storing the boolean
  // argument as 1 or 0. It runs inside a transaction on Room's transaction executor.
  @Override
  public Object update(final String id, final boolean isGeoblocked,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire returns the shared compiled statement, or a fresh one if another caller holds it
        // right now. That is why it is always paired with the release in the outer finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        // true becomes 1 and false becomes 0, matching how the bind step writes this column and
        // how the readers decode it.
        final int _tmp = isGeoblocked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // The id is bound with bindString and has no null branch, so this path expects a non-null
        // id.
        _stmt.bindString(_argIndex, id);
        // Bindings are applied before the transaction starts. The outer finally releases the
        // statement even if the update or the commit throws.
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of changed rows, which is discarded here. An
            // unknown id simply changes zero rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the statement to its shared slot. Without this, the slot stays marked as
          // taken, and every later call would compile a new statement instead of reusing this one.
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes all rows inside a transaction. Once the invalidation tracker sees the change, any
  // active LiveData reader re-runs and delivers an empty list.
  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire/release discipline as update. The DELETE has no placeholders, so nothing is
        // bound before running it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            // The returned row count is not used. Clearing an already empty table changes zero
            // rows and succeeds.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns LiveData over every row with show='true', highest _order first. The query does not run
  // at call time. It runs in the background when the LiveData becomes active and again whenever
  // live_video changes while it is observed.
  @Override
  public LiveData<List<LiveChannelEntityItem>> getAllLiveChannels() {
    // show is compared with the literal text 'true'. Rows with NULL or any other text in show are
    // excluded.
    final String _sql = "SELECT * FROM live_video WHERE show='true' ORDER BY _order DESC";
    // Takes no bind arguments. This one pooled statement is reused by every re-run of the callable
    // below and is only released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only live_video is watched, so changes to other tables never trigger a re-query. The false
    // flag means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"live_video"}, false, new Callable<List<LiveChannelEntityItem>>() {
      @Override
      @Nullable
      public List<LiveChannelEntityItem> call() throws Exception {
        // Runs the statement with no copy of the cursor and no cancellation signal. The cursor
        // must be closed by the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, so the row loop can read by
          // position. A column missing from the result throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMeasurementTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_title");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfAuthenticated = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticated");
          final int _cursorIndexOfReplay = CursorUtil.getColumnIndexOrThrow(_cursor, "replay");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_type");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          final int _cursorIndexOfGeoblocked = CursorUtil.getColumnIndexOrThrow(_cursor, "geoblocked");
          final int _cursorIndexOfGeoblockUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "geoblock_url");
          final int _cursorIndexOfIsChannelBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_channel_bloacked");
          final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
          final int _cursorIndexOfUpcomingPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "upcoming_players");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
          final int _cursorIndexOfStreamlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamlayer_id");
          final int _cursorIndexOfCarouselHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_header");
          final int _cursorIndexOfCarouselTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_title");
          final int _cursorIndexOfCarouselAction = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_action");
          final int _cursorIndexOfWrapItem = CursorUtil.getColumnIndexOrThrow(_cursor, "wrapItem");
          final int _cursorIndexOfPodcasts = CursorUtil.getColumnIndexOrThrow(_cursor, "podcasts");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_order");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "short_title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
          final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_date");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // The list is presized to the cursor's row count. A query with no matches yields an
          // empty list, never null.
          final List<LiveChannelEntityItem> _result = new ArrayList<LiveChannelEntityItem>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once, in
          // the ORDER BY order.
          while (_cursor.moveToNext()) {
            final LiveChannelEntityItem _item;
            final String _tmpId;
            // Each text column is read null-safely: SQL NULL becomes a Java null instead of being
            // passed to getString.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpMeasurement_title;
            if (_cursor.isNull(_cursorIndexOfMeasurementTitle)) {
              _tmpMeasurement_title = null;
            } else {
              _tmpMeasurement_title = _cursor.getString(_cursorIndexOfMeasurementTitle);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpAuthenticated;
            if (_cursor.isNull(_cursorIndexOfAuthenticated)) {
              _tmpAuthenticated = null;
            } else {
              _tmpAuthenticated = _cursor.getString(_cursorIndexOfAuthenticated);
            }
            final String _tmpReplay;
            if (_cursor.isNull(_cursorIndexOfReplay)) {
              _tmpReplay = null;
            } else {
              _tmpReplay = _cursor.getString(_cursorIndexOfReplay);
            }
            final String _tmpChannel_type;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannel_type = null;
            } else {
              _tmpChannel_type = _cursor.getString(_cursorIndexOfChannelType);
            }
            // Structured columns are first read as raw strings and then converted. A NULL media
            // column hands null to toMedia, and the entity receives whatever the converter returns
            // for null.
            final List<LiveChannelMedia> _tmpMedia;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMedia)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMedia);
            }
            _tmpMedia = __liveChannelMediaConverter.toMedia(_tmp);
            final LiveChannelImages _tmpImages;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            // The images column is decoded with the images converter's toMessages into a
            // LiveChannelImages value.
            _tmpImages = __liveChannelImagesConverter.toMessages(_tmp_1);
            final String _tmpLive;
            if (_cursor.isNull(_cursorIndexOfLive)) {
              _tmpLive = null;
            } else {
              _tmpLive = _cursor.getString(_cursorIndexOfLive);
            }
            final String _tmpShow;
            if (_cursor.isNull(_cursorIndexOfShow)) {
              _tmpShow = null;
            } else {
              _tmpShow = _cursor.getString(_cursorIndexOfShow);
            }
            final String _tmpGeoblocked;
            if (_cursor.isNull(_cursorIndexOfGeoblocked)) {
              _tmpGeoblocked = null;
            } else {
              _tmpGeoblocked = _cursor.getString(_cursorIndexOfGeoblocked);
            }
            final String _tmpGeoblock_url;
            if (_cursor.isNull(_cursorIndexOfGeoblockUrl)) {
              _tmpGeoblock_url = null;
            } else {
              _tmpGeoblock_url = _cursor.getString(_cursorIndexOfGeoblockUrl);
            }
            // This flag is read without an isNull check. The integer is turned into a boolean by
            // comparing it with zero, so a stored 1 gives true and 0 gives false.
            final boolean _tmpChannelBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChannelBlocked);
            _tmpChannelBlocked = _tmp_2 != 0;
            final String _tmpPlayers;
            if (_cursor.isNull(_cursorIndexOfPlayers)) {
              _tmpPlayers = null;
            } else {
              _tmpPlayers = _cursor.getString(_cursorIndexOfPlayers);
            }
            final String _tmpUpcoming_players;
            if (_cursor.isNull(_cursorIndexOfUpcomingPlayers)) {
              _tmpUpcoming_players = null;
            } else {
              _tmpUpcoming_players = _cursor.getString(_cursorIndexOfUpcomingPlayers);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            final LiveVideoMetaDataItem _tmpMetaData;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMetaData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMetaData);
            }
            // Metadata text is decoded back into a LiveVideoMetaDataItem through the converter's
            // to method.
            _tmpMetaData = __liveVideoMetaDataItemConverter.to(_tmp_3);
            final Messages _tmpMessages;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMessages);
            }
            // The messages text is decoded into a Messages object before construction.
            _tmpMessages = __liveChannelMessagesConverter.toMessages(_tmp_4);
            final String _tmpUrls;
            if (_cursor.isNull(_cursorIndexOfUrls)) {
              _tmpUrls = null;
            } else {
              _tmpUrls = _cursor.getString(_cursorIndexOfUrls);
            }
            final String _tmpStreamlayerId;
            if (_cursor.isNull(_cursorIndexOfStreamlayerId)) {
              _tmpStreamlayerId = null;
            } else {
              _tmpStreamlayerId = _cursor.getString(_cursorIndexOfStreamlayerId);
            }
            final String _tmpCarousel_header;
            if (_cursor.isNull(_cursorIndexOfCarouselHeader)) {
              _tmpCarousel_header = null;
            } else {
              _tmpCarousel_header = _cursor.getString(_cursorIndexOfCarouselHeader);
            }
            final String _tmpCarousel_title;
            if (_cursor.isNull(_cursorIndexOfCarouselTitle)) {
              _tmpCarousel_title = null;
            } else {
              _tmpCarousel_title = _cursor.getString(_cursorIndexOfCarouselTitle);
            }
            final URLS _tmpCarousel_action;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCarouselAction)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCarouselAction);
            }
            _tmpCarousel_action = __liveChannelURLSConverter.toMessages(_tmp_5);
            final HighlightContentItem _tmpWrapItem;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfWrapItem)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfWrapItem);
            }
            // wrapItem is decoded with the single-item method and podcasts with the list method.
            // Each column must use the method matching the one used when it was written.
            _tmpWrapItem = __highlightsContentItemConverter.toHighlightsContentItem(_tmp_6);
            final List<HighlightContentItem> _tmpPodcasts;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPodcasts)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPodcasts);
            }
            _tmpPodcasts = __highlightsContentItemConverter.toHighlightsContentItemList(_tmp_7);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            // The constructor takes the first 28 values, id through subtitle, in declaration
            // order. The remaining columns are applied through setters afterward, so the item is
            // complete only once set_id has run.
            _item = new LiveChannelEntityItem(_tmpId,_tmpMeasurement_title,_tmpCode,_tmpAuthenticated,_tmpReplay,_tmpChannel_type,_tmpMedia,_tmpImages,_tmpLive,_tmpShow,_tmpGeoblocked,_tmpGeoblock_url,_tmpChannelBlocked,_tmpPlayers,_tmpUpcoming_players,_tmpStartTime,_tmpEndTime,_tmpCaption,_tmpMetaData,_tmpMessages,_tmpUrls,_tmpStreamlayerId,_tmpCarousel_header,_tmpCarousel_title,_tmpCarousel_action,_tmpWrapItem,_tmpPodcasts,_tmpSubtitle);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // From here on, each column is read and immediately pushed into the item through its
            // setter.
            _item.setTitle(_tmpTitle);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            _item.setContentId(_tmpContentId);
            final String _tmpPublished;
            if (_cursor.isNull(_cursorIndexOfPublished)) {
              _tmpPublished = null;
            } else {
              _tmpPublished = _cursor.getString(_cursorIndexOfPublished);
            }
            _item.setPublished(_tmpPublished);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _item.setThumb(_tmpThumb);
            final String _tmpCmsId;
            if (_cursor.isNull(_cursorIndexOfCmsId)) {
              _tmpCmsId = null;
            } else {
              _tmpCmsId = _cursor.getString(_cursorIndexOfCmsId);
            }
            _item.setCmsId(_tmpCmsId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            }
            // _order comes back as a string, the same form the bind step wrote it in.
            _item.setOrder(_tmpOrder);
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            _item.setCreated(_tmpCreated);
            final String _tmpDateId;
            if (_cursor.isNull(_cursorIndexOfDateId)) {
              _tmpDateId = null;
            } else {
              _tmpDateId = _cursor.getString(_cursorIndexOfDateId);
            }
            _item.setDateId(_tmpDateId);
            final String _tmpShortTitle;
            if (_cursor.isNull(_cursorIndexOfShortTitle)) {
              _tmpShortTitle = null;
            } else {
              _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
            }
            _item.setShortTitle(_tmpShortTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _item.setShareUrl(_tmpShareUrl);
            final String _tmpSortDate;
            if (_cursor.isNull(_cursorIndexOfSortDate)) {
              _tmpSortDate = null;
            } else {
              _tmpSortDate = _cursor.getString(_cursorIndexOfSortDate);
            }
            _item.setSortDate(_tmpSortDate);
            final String _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _item.setLastUpdate(_tmpLastUpdate);
            final String _tmpDisplayDate;
            if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
              _tmpDisplayDate = null;
            } else {
              _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
            }
            _item.setDisplayDate(_tmpDisplayDate);
            // _id is read as an Integer through getInt when it is not NULL. A NULL leaves the
            // field null.
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOf_id);
            }
            _item.set_id(_tmp_id);
            // Items are appended in cursor order, so the list keeps the _order DESC sorting from
            // the query.
            _result.add(_item);
          }
          // The same list instance is what the LiveData delivers to its observers.
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a converter or a column lookup throws.
          // The statement is not released here, because the next re-run needs it.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage-collected, since the
      // LiveData may re-run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same shape as getAllLiveChannels, but rows must also have channel_type='radio'. A row with
  // show='true' and channel_type='video' appears in getAllLiveChannels and getVideoChannels, but
  // not here.
  @Override
  public LiveData<List<LiveChannelEntityItem>> getRadioChannels() {
    // Both conditions must hold. A radio row whose show is NULL is excluded, just as in the full
    // list.
    final String _sql = "SELECT * FROM live_video WHERE show='true' AND channel_type='radio' ORDER BY _order DESC";
    // Acquired once when the LiveData is created, reused by each refresh, and released in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData refreshes on any change to live_video, including changes to video rows that
    // cannot alter this result. Each refresh builds a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"live_video"}, false, new Callable<List<LiveChannelEntityItem>>() {
      @Override
      @Nullable
      public List<LiveChannelEntityItem> call() throws Exception {
        // Reads the filtered rows fresh on each refresh. There is no caching between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The index lookups repeat on every refresh because each refresh gets a new cursor.
          // Using indexes fixed at construction time would not follow schema changes.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMeasurementTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_title");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfAuthenticated = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticated");
          final int _cursorIndexOfReplay = CursorUtil.getColumnIndexOrThrow(_cursor, "replay");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_type");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          final int _cursorIndexOfGeoblocked = CursorUtil.getColumnIndexOrThrow(_cursor, "geoblocked");
          final int _cursorIndexOfGeoblockUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "geoblock_url");
          final int _cursorIndexOfIsChannelBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_channel_bloacked");
          final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
          final int _cursorIndexOfUpcomingPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "upcoming_players");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
          final int _cursorIndexOfStreamlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamlayer_id");
          final int _cursorIndexOfCarouselHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_header");
          final int _cursorIndexOfCarouselTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_title");
          final int _cursorIndexOfCarouselAction = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_action");
          final int _cursorIndexOfWrapItem = CursorUtil.getColumnIndexOrThrow(_cursor, "wrapItem");
          final int _cursorIndexOfPodcasts = CursorUtil.getColumnIndexOrThrow(_cursor, "podcasts");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_order");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "short_title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
          final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_date");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // An empty result, such as a table with no radio rows, yields an empty list.
          final List<LiveChannelEntityItem> _result = new ArrayList<LiveChannelEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelEntityItem _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpMeasurement_title;
            if (_cursor.isNull(_cursorIndexOfMeasurementTitle)) {
              _tmpMeasurement_title = null;
            } else {
              _tmpMeasurement_title = _cursor.getString(_cursorIndexOfMeasurementTitle);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpAuthenticated;
            if (_cursor.isNull(_cursorIndexOfAuthenticated)) {
              _tmpAuthenticated = null;
            } else {
              _tmpAuthenticated = _cursor.getString(_cursorIndexOfAuthenticated);
            }
            final String _tmpReplay;
            if (_cursor.isNull(_cursorIndexOfReplay)) {
              _tmpReplay = null;
            } else {
              _tmpReplay = _cursor.getString(_cursorIndexOfReplay);
            }
            final String _tmpChannel_type;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannel_type = null;
            } else {
              _tmpChannel_type = _cursor.getString(_cursorIndexOfChannelType);
            }
            final List<LiveChannelMedia> _tmpMedia;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMedia)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMedia);
            }
            _tmpMedia = __liveChannelMediaConverter.toMedia(_tmp);
            final LiveChannelImages _tmpImages;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __liveChannelImagesConverter.toMessages(_tmp_1);
            final String _tmpLive;
            if (_cursor.isNull(_cursorIndexOfLive)) {
              _tmpLive = null;
            } else {
              _tmpLive = _cursor.getString(_cursorIndexOfLive);
            }
            final String _tmpShow;
            if (_cursor.isNull(_cursorIndexOfShow)) {
              _tmpShow = null;
            } else {
              _tmpShow = _cursor.getString(_cursorIndexOfShow);
            }
            final String _tmpGeoblocked;
            if (_cursor.isNull(_cursorIndexOfGeoblocked)) {
              _tmpGeoblocked = null;
            } else {
              _tmpGeoblocked = _cursor.getString(_cursorIndexOfGeoblocked);
            }
            final String _tmpGeoblock_url;
            if (_cursor.isNull(_cursorIndexOfGeoblockUrl)) {
              _tmpGeoblock_url = null;
            } else {
              _tmpGeoblock_url = _cursor.getString(_cursorIndexOfGeoblockUrl);
            }
            // The flag is decoded as nonzero means true, the same rule every reader here uses.
            final boolean _tmpChannelBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChannelBlocked);
            _tmpChannelBlocked = _tmp_2 != 0;
            final String _tmpPlayers;
            if (_cursor.isNull(_cursorIndexOfPlayers)) {
              _tmpPlayers = null;
            } else {
              _tmpPlayers = _cursor.getString(_cursorIndexOfPlayers);
            }
            final String _tmpUpcoming_players;
            if (_cursor.isNull(_cursorIndexOfUpcomingPlayers)) {
              _tmpUpcoming_players = null;
            } else {
              _tmpUpcoming_players = _cursor.getString(_cursorIndexOfUpcomingPlayers);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            final LiveVideoMetaDataItem _tmpMetaData;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMetaData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMetaData);
            }
            _tmpMetaData = __liveVideoMetaDataItemConverter.to(_tmp_3);
            final Messages _tmpMessages;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMessages);
            }
            _tmpMessages = __liveChannelMessagesConverter.toMessages(_tmp_4);
            final String _tmpUrls;
            if (_cursor.isNull(_cursorIndexOfUrls)) {
              _tmpUrls = null;
            } else {
              _tmpUrls = _cursor.getString(_cursorIndexOfUrls);
            }
            final String _tmpStreamlayerId;
            if (_cursor.isNull(_cursorIndexOfStreamlayerId)) {
              _tmpStreamlayerId = null;
            } else {
              _tmpStreamlayerId = _cursor.getString(_cursorIndexOfStreamlayerId);
            }
            final String _tmpCarousel_header;
            if (_cursor.isNull(_cursorIndexOfCarouselHeader)) {
              _tmpCarousel_header = null;
            } else {
              _tmpCarousel_header = _cursor.getString(_cursorIndexOfCarouselHeader);
            }
            final String _tmpCarousel_title;
            if (_cursor.isNull(_cursorIndexOfCarouselTitle)) {
              _tmpCarousel_title = null;
            } else {
              _tmpCarousel_title = _cursor.getString(_cursorIndexOfCarouselTitle);
            }
            final URLS _tmpCarousel_action;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCarouselAction)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCarouselAction);
            }
            _tmpCarousel_action = __liveChannelURLSConverter.toMessages(_tmp_5);
            final HighlightContentItem _tmpWrapItem;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfWrapItem)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfWrapItem);
            }
            _tmpWrapItem = __highlightsContentItemConverter.toHighlightsContentItem(_tmp_6);
            final List<HighlightContentItem> _tmpPodcasts;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPodcasts)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPodcasts);
            }
            _tmpPodcasts = __highlightsContentItemConverter.toHighlightsContentItemList(_tmp_7);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            // Built from the 28 constructor values. The setters that follow fill in the rest, from
            // title to _id.
            _item = new LiveChannelEntityItem(_tmpId,_tmpMeasurement_title,_tmpCode,_tmpAuthenticated,_tmpReplay,_tmpChannel_type,_tmpMedia,_tmpImages,_tmpLive,_tmpShow,_tmpGeoblocked,_tmpGeoblock_url,_tmpChannelBlocked,_tmpPlayers,_tmpUpcoming_players,_tmpStartTime,_tmpEndTime,_tmpCaption,_tmpMetaData,_tmpMessages,_tmpUrls,_tmpStreamlayerId,_tmpCarousel_header,_tmpCarousel_title,_tmpCarousel_action,_tmpWrapItem,_tmpPodcasts,_tmpSubtitle);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            _item.setContentId(_tmpContentId);
            final String _tmpPublished;
            if (_cursor.isNull(_cursorIndexOfPublished)) {
              _tmpPublished = null;
            } else {
              _tmpPublished = _cursor.getString(_cursorIndexOfPublished);
            }
            _item.setPublished(_tmpPublished);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _item.setThumb(_tmpThumb);
            final String _tmpCmsId;
            if (_cursor.isNull(_cursorIndexOfCmsId)) {
              _tmpCmsId = null;
            } else {
              _tmpCmsId = _cursor.getString(_cursorIndexOfCmsId);
            }
            _item.setCmsId(_tmpCmsId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            }
            // order is restored as text. Any numeric meaning is left to the entity's callers.
            _item.setOrder(_tmpOrder);
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            _item.setCreated(_tmpCreated);
            final String _tmpDateId;
            if (_cursor.isNull(_cursorIndexOfDateId)) {
              _tmpDateId = null;
            } else {
              _tmpDateId = _cursor.getString(_cursorIndexOfDateId);
            }
            _item.setDateId(_tmpDateId);
            final String _tmpShortTitle;
            if (_cursor.isNull(_cursorIndexOfShortTitle)) {
              _tmpShortTitle = null;
            } else {
              _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
            }
            _item.setShortTitle(_tmpShortTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _item.setShareUrl(_tmpShareUrl);
            final String _tmpSortDate;
            if (_cursor.isNull(_cursorIndexOfSortDate)) {
              _tmpSortDate = null;
            } else {
              _tmpSortDate = _cursor.getString(_cursorIndexOfSortDate);
            }
            _item.setSortDate(_tmpSortDate);
            final String _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _item.setLastUpdate(_tmpLastUpdate);
            final String _tmpDisplayDate;
            if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
              _tmpDisplayDate = null;
            } else {
              _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
            }
            _item.setDisplayDate(_tmpDisplayDate);
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOf_id);
            }
            _item.set_id(_tmp_id);
            // Each finished item is added in _order DESC order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each refresh, whether or not mapping succeeded.
          _cursor.close();
        }
      }

      // Releases the pooled statement once the callable is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData over rows with show='true' and channel_type='video', highest _order first. For
  // example, with rows A (show 'true', radio), B (show 'true', video) and C (show NULL, video),
  // only B is delivered.
  @Override
  public LiveData<List<LiveChannelEntityItem>> getVideoChannels() {
    // channel_type must equal 'video' exactly. Rows with any other channel_type value are left
    // out.
    final String _sql = "SELECT * FROM live_video WHERE show='true' AND channel_type='video' ORDER BY _order DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This reader watches the same single table as the other LiveData readers, so one write wakes
    // all of them.
    return __db.getInvalidationTracker().createLiveData(new String[]{"live_video"}, false, new Callable<List<LiveChannelEntityItem>>() {
      @Override
      @Nullable
      public List<LiveChannelEntityItem> call() throws Exception {
        // Each run opens a new cursor over the filtered rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMeasurementTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_title");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfAuthenticated = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticated");
          final int _cursorIndexOfReplay = CursorUtil.getColumnIndexOrThrow(_cursor, "replay");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_type");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          final int _cursorIndexOfGeoblocked = CursorUtil.getColumnIndexOrThrow(_cursor, "geoblocked");
          final int _cursorIndexOfGeoblockUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "geoblock_url");
          final int _cursorIndexOfIsChannelBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_channel_bloacked");
          final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
          final int _cursorIndexOfUpcomingPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "upcoming_players");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
          final int _cursorIndexOfStreamlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamlayer_id");
          final int _cursorIndexOfCarouselHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_header");
          final int _cursorIndexOfCarouselTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_title");
          final int _cursorIndexOfCarouselAction = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_action");
          final int _cursorIndexOfWrapItem = CursorUtil.getColumnIndexOrThrow(_cursor, "wrapItem");
          final int _cursorIndexOfPodcasts = CursorUtil.getColumnIndexOrThrow(_cursor, "podcasts");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_order");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "short_title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
          final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_date");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // The capacity comes from the cursor's row count. The loop below then fills the list in
          // query order.
          final List<LiveChannelEntityItem> _result = new ArrayList<LiveChannelEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelEntityItem _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpMeasurement_title;
            if (_cursor.isNull(_cursorIndexOfMeasurementTitle)) {
              _tmpMeasurement_title = null;
            } else {
              _tmpMeasurement_title = _cursor.getString(_cursorIndexOfMeasurementTitle);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpAuthenticated;
            if (_cursor.isNull(_cursorIndexOfAuthenticated)) {
              _tmpAuthenticated = null;
            } else {
              _tmpAuthenticated = _cursor.getString(_cursorIndexOfAuthenticated);
            }
            final String _tmpReplay;
            if (_cursor.isNull(_cursorIndexOfReplay)) {
              _tmpReplay = null;
            } else {
              _tmpReplay = _cursor.getString(_cursorIndexOfReplay);
            }
            final String _tmpChannel_type;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannel_type = null;
            } else {
              _tmpChannel_type = _cursor.getString(_cursorIndexOfChannelType);
            }
            final List<LiveChannelMedia> _tmpMedia;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMedia)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMedia);
            }
            // A media string that the converter cannot turn into a list gives the entity whatever
            // toMedia returns.
            _tmpMedia = __liveChannelMediaConverter.toMedia(_tmp);
            final LiveChannelImages _tmpImages;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __liveChannelImagesConverter.toMessages(_tmp_1);
            final String _tmpLive;
            if (_cursor.isNull(_cursorIndexOfLive)) {
              _tmpLive = null;
            } else {
              _tmpLive = _cursor.getString(_cursorIndexOfLive);
            }
            final String _tmpShow;
            if (_cursor.isNull(_cursorIndexOfShow)) {
              _tmpShow = null;
            } else {
              _tmpShow = _cursor.getString(_cursorIndexOfShow);
            }
            final String _tmpGeoblocked;
            if (_cursor.isNull(_cursorIndexOfGeoblocked)) {
              _tmpGeoblocked = null;
            } else {
              _tmpGeoblocked = _cursor.getString(_cursorIndexOfGeoblocked);
            }
            final String _tmpGeoblock_url;
            if (_cursor.isNull(_cursorIndexOfGeoblockUrl)) {
              _tmpGeoblock_url = null;
            } else {
              _tmpGeoblock_url = _cursor.getString(_cursorIndexOfGeoblockUrl);
            }
            final boolean _tmpChannelBlocked;
            final int _tmp_2;
            // is_channel_bloacked is taken as an integer and compared with zero to get the
            // boolean.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChannelBlocked);
            _tmpChannelBlocked = _tmp_2 != 0;
            final String _tmpPlayers;
            if (_cursor.isNull(_cursorIndexOfPlayers)) {
              _tmpPlayers = null;
            } else {
              _tmpPlayers = _cursor.getString(_cursorIndexOfPlayers);
            }
            final String _tmpUpcoming_players;
            if (_cursor.isNull(_cursorIndexOfUpcomingPlayers)) {
              _tmpUpcoming_players = null;
            } else {
              _tmpUpcoming_players = _cursor.getString(_cursorIndexOfUpcomingPlayers);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            final LiveVideoMetaDataItem _tmpMetaData;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMetaData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMetaData);
            }
            _tmpMetaData = __liveVideoMetaDataItemConverter.to(_tmp_3);
            final Messages _tmpMessages;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMessages);
            }
            _tmpMessages = __liveChannelMessagesConverter.toMessages(_tmp_4);
            final String _tmpUrls;
            if (_cursor.isNull(_cursorIndexOfUrls)) {
              _tmpUrls = null;
            } else {
              _tmpUrls = _cursor.getString(_cursorIndexOfUrls);
            }
            final String _tmpStreamlayerId;
            if (_cursor.isNull(_cursorIndexOfStreamlayerId)) {
              _tmpStreamlayerId = null;
            } else {
              _tmpStreamlayerId = _cursor.getString(_cursorIndexOfStreamlayerId);
            }
            final String _tmpCarousel_header;
            if (_cursor.isNull(_cursorIndexOfCarouselHeader)) {
              _tmpCarousel_header = null;
            } else {
              _tmpCarousel_header = _cursor.getString(_cursorIndexOfCarouselHeader);
            }
            final String _tmpCarousel_title;
            if (_cursor.isNull(_cursorIndexOfCarouselTitle)) {
              _tmpCarousel_title = null;
            } else {
              _tmpCarousel_title = _cursor.getString(_cursorIndexOfCarouselTitle);
            }
            final URLS _tmpCarousel_action;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCarouselAction)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCarouselAction);
            }
            _tmpCarousel_action = __liveChannelURLSConverter.toMessages(_tmp_5);
            final HighlightContentItem _tmpWrapItem;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfWrapItem)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfWrapItem);
            }
            _tmpWrapItem = __highlightsContentItemConverter.toHighlightsContentItem(_tmp_6);
            final List<HighlightContentItem> _tmpPodcasts;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPodcasts)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPodcasts);
            }
            _tmpPodcasts = __highlightsContentItemConverter.toHighlightsContentItemList(_tmp_7);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            // The constructor receives the decoded converter values alongside the plain strings.
            _item = new LiveChannelEntityItem(_tmpId,_tmpMeasurement_title,_tmpCode,_tmpAuthenticated,_tmpReplay,_tmpChannel_type,_tmpMedia,_tmpImages,_tmpLive,_tmpShow,_tmpGeoblocked,_tmpGeoblock_url,_tmpChannelBlocked,_tmpPlayers,_tmpUpcoming_players,_tmpStartTime,_tmpEndTime,_tmpCaption,_tmpMetaData,_tmpMessages,_tmpUrls,_tmpStreamlayerId,_tmpCarousel_header,_tmpCarousel_title,_tmpCarousel_action,_tmpWrapItem,_tmpPodcasts,_tmpSubtitle);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            _item.setContentId(_tmpContentId);
            final String _tmpPublished;
            if (_cursor.isNull(_cursorIndexOfPublished)) {
              _tmpPublished = null;
            } else {
              _tmpPublished = _cursor.getString(_cursorIndexOfPublished);
            }
            _item.setPublished(_tmpPublished);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _item.setThumb(_tmpThumb);
            final String _tmpCmsId;
            if (_cursor.isNull(_cursorIndexOfCmsId)) {
              _tmpCmsId = null;
            } else {
              _tmpCmsId = _cursor.getString(_cursorIndexOfCmsId);
            }
            _item.setCmsId(_tmpCmsId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            }
            _item.setOrder(_tmpOrder);
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            _item.setCreated(_tmpCreated);
            final String _tmpDateId;
            if (_cursor.isNull(_cursorIndexOfDateId)) {
              _tmpDateId = null;
            } else {
              _tmpDateId = _cursor.getString(_cursorIndexOfDateId);
            }
            _item.setDateId(_tmpDateId);
            final String _tmpShortTitle;
            if (_cursor.isNull(_cursorIndexOfShortTitle)) {
              _tmpShortTitle = null;
            } else {
              _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
            }
            _item.setShortTitle(_tmpShortTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _item.setShareUrl(_tmpShareUrl);
            final String _tmpSortDate;
            if (_cursor.isNull(_cursorIndexOfSortDate)) {
              _tmpSortDate = null;
            } else {
              _tmpSortDate = _cursor.getString(_cursorIndexOfSortDate);
            }
            _item.setSortDate(_tmpSortDate);
            final String _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _item.setLastUpdate(_tmpLastUpdate);
            final String _tmpDisplayDate;
            if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
              _tmpDisplayDate = null;
            } else {
              _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
            }
            _item.setDisplayDate(_tmpDisplayDate);
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOf_id);
            }
            // _id is set last, after every other setter.
            _item.set_id(_tmp_id);
            _result.add(_item);
          }
          // Returns a new list on each refresh. Observers never see a list being filled.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives individual runs and is freed only with the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending, one-shot version of getRadioChannels. It runs the same SQL once and returns a
  // plain list, so changes made to the table later are not delivered to the caller.
  @Override
  public Object getAllRadioChannelsList(
      final Continuation<? super List<LiveChannelEntityItem>> $completion) {
    // Same filter and order as the radio LiveData reader: show='true', channel_type='radio',
    // _order DESC.
    final String _sql = "SELECT * FROM live_video WHERE show='true' AND channel_type='radio' ORDER BY _order DESC";
    // Acquired at call time and released in the finally after the single run. Unlike the LiveData
    // readers, nothing is kept for a rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute along with the callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not run inside a transaction. CoroutinesRoom.execute switches to a
    // background executor and resumes the caller with the result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelEntityItem>>() {
      @Override
      @NonNull
      public List<LiveChannelEntityItem> call() throws Exception {
        // A single cursor serves the whole call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMeasurementTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_title");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfAuthenticated = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticated");
          final int _cursorIndexOfReplay = CursorUtil.getColumnIndexOrThrow(_cursor, "replay");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_type");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          final int _cursorIndexOfGeoblocked = CursorUtil.getColumnIndexOrThrow(_cursor, "geoblocked");
          final int _cursorIndexOfGeoblockUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "geoblock_url");
          final int _cursorIndexOfIsChannelBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_channel_bloacked");
          final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
          final int _cursorIndexOfUpcomingPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "upcoming_players");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
          final int _cursorIndexOfStreamlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamlayer_id");
          final int _cursorIndexOfCarouselHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_header");
          final int _cursorIndexOfCarouselTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_title");
          final int _cursorIndexOfCarouselAction = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_action");
          final int _cursorIndexOfWrapItem = CursorUtil.getColumnIndexOrThrow(_cursor, "wrapItem");
          final int _cursorIndexOfPodcasts = CursorUtil.getColumnIndexOrThrow(_cursor, "podcasts");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_order");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "short_title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
          final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_date");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // No matching rows give an empty list, which the caller receives as a normal result.
          final List<LiveChannelEntityItem> _result = new ArrayList<LiveChannelEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelEntityItem _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpMeasurement_title;
            if (_cursor.isNull(_cursorIndexOfMeasurementTitle)) {
              _tmpMeasurement_title = null;
            } else {
              _tmpMeasurement_title = _cursor.getString(_cursorIndexOfMeasurementTitle);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpAuthenticated;
            if (_cursor.isNull(_cursorIndexOfAuthenticated)) {
              _tmpAuthenticated = null;
            } else {
              _tmpAuthenticated = _cursor.getString(_cursorIndexOfAuthenticated);
            }
            final String _tmpReplay;
            if (_cursor.isNull(_cursorIndexOfReplay)) {
              _tmpReplay = null;
            } else {
              _tmpReplay = _cursor.getString(_cursorIndexOfReplay);
            }
            final String _tmpChannel_type;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannel_type = null;
            } else {
              _tmpChannel_type = _cursor.getString(_cursorIndexOfChannelType);
            }
            final List<LiveChannelMedia> _tmpMedia;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMedia)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMedia);
            }
            _tmpMedia = __liveChannelMediaConverter.toMedia(_tmp);
            final LiveChannelImages _tmpImages;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __liveChannelImagesConverter.toMessages(_tmp_1);
            final String _tmpLive;
            if (_cursor.isNull(_cursorIndexOfLive)) {
              _tmpLive = null;
            } else {
              _tmpLive = _cursor.getString(_cursorIndexOfLive);
            }
            final String _tmpShow;
            if (_cursor.isNull(_cursorIndexOfShow)) {
              _tmpShow = null;
            } else {
              _tmpShow = _cursor.getString(_cursorIndexOfShow);
            }
            final String _tmpGeoblocked;
            if (_cursor.isNull(_cursorIndexOfGeoblocked)) {
              _tmpGeoblocked = null;
            } else {
              _tmpGeoblocked = _cursor.getString(_cursorIndexOfGeoblocked);
            }
            final String _tmpGeoblock_url;
            if (_cursor.isNull(_cursorIndexOfGeoblockUrl)) {
              _tmpGeoblock_url = null;
            } else {
              _tmpGeoblock_url = _cursor.getString(_cursorIndexOfGeoblockUrl);
            }
            final boolean _tmpChannelBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChannelBlocked);
            _tmpChannelBlocked = _tmp_2 != 0;
            final String _tmpPlayers;
            if (_cursor.isNull(_cursorIndexOfPlayers)) {
              _tmpPlayers = null;
            } else {
              _tmpPlayers = _cursor.getString(_cursorIndexOfPlayers);
            }
            final String _tmpUpcoming_players;
            if (_cursor.isNull(_cursorIndexOfUpcomingPlayers)) {
              _tmpUpcoming_players = null;
            } else {
              _tmpUpcoming_players = _cursor.getString(_cursorIndexOfUpcomingPlayers);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            final LiveVideoMetaDataItem _tmpMetaData;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMetaData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMetaData);
            }
            _tmpMetaData = __liveVideoMetaDataItemConverter.to(_tmp_3);
            final Messages _tmpMessages;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMessages);
            }
            _tmpMessages = __liveChannelMessagesConverter.toMessages(_tmp_4);
            final String _tmpUrls;
            if (_cursor.isNull(_cursorIndexOfUrls)) {
              _tmpUrls = null;
            } else {
              _tmpUrls = _cursor.getString(_cursorIndexOfUrls);
            }
            final String _tmpStreamlayerId;
            if (_cursor.isNull(_cursorIndexOfStreamlayerId)) {
              _tmpStreamlayerId = null;
            } else {
              _tmpStreamlayerId = _cursor.getString(_cursorIndexOfStreamlayerId);
            }
            final String _tmpCarousel_header;
            if (_cursor.isNull(_cursorIndexOfCarouselHeader)) {
              _tmpCarousel_header = null;
            } else {
              _tmpCarousel_header = _cursor.getString(_cursorIndexOfCarouselHeader);
            }
            final String _tmpCarousel_title;
            if (_cursor.isNull(_cursorIndexOfCarouselTitle)) {
              _tmpCarousel_title = null;
            } else {
              _tmpCarousel_title = _cursor.getString(_cursorIndexOfCarouselTitle);
            }
            final URLS _tmpCarousel_action;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCarouselAction)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCarouselAction);
            }
            _tmpCarousel_action = __liveChannelURLSConverter.toMessages(_tmp_5);
            final HighlightContentItem _tmpWrapItem;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfWrapItem)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfWrapItem);
            }
            _tmpWrapItem = __highlightsContentItemConverter.toHighlightsContentItem(_tmp_6);
            final List<HighlightContentItem> _tmpPodcasts;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPodcasts)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPodcasts);
            }
            _tmpPodcasts = __highlightsContentItemConverter.toHighlightsContentItemList(_tmp_7);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            // The entity is built from the first 28 columns, and the setters fill in the rest.
            _item = new LiveChannelEntityItem(_tmpId,_tmpMeasurement_title,_tmpCode,_tmpAuthenticated,_tmpReplay,_tmpChannel_type,_tmpMedia,_tmpImages,_tmpLive,_tmpShow,_tmpGeoblocked,_tmpGeoblock_url,_tmpChannelBlocked,_tmpPlayers,_tmpUpcoming_players,_tmpStartTime,_tmpEndTime,_tmpCaption,_tmpMetaData,_tmpMessages,_tmpUrls,_tmpStreamlayerId,_tmpCarousel_header,_tmpCarousel_title,_tmpCarousel_action,_tmpWrapItem,_tmpPodcasts,_tmpSubtitle);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            _item.setContentId(_tmpContentId);
            final String _tmpPublished;
            if (_cursor.isNull(_cursorIndexOfPublished)) {
              _tmpPublished = null;
            } else {
              _tmpPublished = _cursor.getString(_cursorIndexOfPublished);
            }
            _item.setPublished(_tmpPublished);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _item.setThumb(_tmpThumb);
            final String _tmpCmsId;
            if (_cursor.isNull(_cursorIndexOfCmsId)) {
              _tmpCmsId = null;
            } else {
              _tmpCmsId = _cursor.getString(_cursorIndexOfCmsId);
            }
            _item.setCmsId(_tmpCmsId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            }
            _item.setOrder(_tmpOrder);
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            _item.setCreated(_tmpCreated);
            final String _tmpDateId;
            if (_cursor.isNull(_cursorIndexOfDateId)) {
              _tmpDateId = null;
            } else {
              _tmpDateId = _cursor.getString(_cursorIndexOfDateId);
            }
            _item.setDateId(_tmpDateId);
            final String _tmpShortTitle;
            if (_cursor.isNull(_cursorIndexOfShortTitle)) {
              _tmpShortTitle = null;
            } else {
              _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
            }
            _item.setShortTitle(_tmpShortTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _item.setShareUrl(_tmpShareUrl);
            final String _tmpSortDate;
            if (_cursor.isNull(_cursorIndexOfSortDate)) {
              _tmpSortDate = null;
            } else {
              _tmpSortDate = _cursor.getString(_cursorIndexOfSortDate);
            }
            _item.setSortDate(_tmpSortDate);
            final String _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _item.setLastUpdate(_tmpLastUpdate);
            final String _tmpDisplayDate;
            if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
              _tmpDisplayDate = null;
            } else {
              _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
            }
            _item.setDisplayDate(_tmpDisplayDate);
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOf_id);
            }
            _item.set_id(_tmp_id);
            // Rows are appended in the order the query returned them.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed first and the pooled statement returned next. Both happen even if
          // mapping throws, so an exception here does not leak either one.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // One-shot list of every row with show='true', highest _order first. It mirrors
  // getAllLiveChannels without the change tracking.
  @Override
  public Object getAllLiveChannelsList(
      final Continuation<? super List<LiveChannelEntityItem>> $completion) {
    // There is no channel_type condition, so radio and video rows, and rows with any other type,
    // are all included as long as show is 'true'.
    final String _sql = "SELECT * FROM live_video WHERE show='true' ORDER BY _order DESC";
    // Released in the finally below, right after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read runs outside a transaction on a background executor, and the caller suspends until
    // the list is ready.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelEntityItem>>() {
      @Override
      @NonNull
      public List<LiveChannelEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMeasurementTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_title");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfAuthenticated = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticated");
          final int _cursorIndexOfReplay = CursorUtil.getColumnIndexOrThrow(_cursor, "replay");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_type");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          final int _cursorIndexOfGeoblocked = CursorUtil.getColumnIndexOrThrow(_cursor, "geoblocked");
          final int _cursorIndexOfGeoblockUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "geoblock_url");
          final int _cursorIndexOfIsChannelBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_channel_bloacked");
          final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
          final int _cursorIndexOfUpcomingPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "upcoming_players");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
          final int _cursorIndexOfStreamlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamlayer_id");
          final int _cursorIndexOfCarouselHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_header");
          final int _cursorIndexOfCarouselTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_title");
          final int _cursorIndexOfCarouselAction = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_action");
          final int _cursorIndexOfWrapItem = CursorUtil.getColumnIndexOrThrow(_cursor, "wrapItem");
          final int _cursorIndexOfPodcasts = CursorUtil.getColumnIndexOrThrow(_cursor, "podcasts");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_order");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "short_title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
          final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_date");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // An empty table or no shown rows give an empty list.
          final List<LiveChannelEntityItem> _result = new ArrayList<LiveChannelEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelEntityItem _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpMeasurement_title;
            if (_cursor.isNull(_cursorIndexOfMeasurementTitle)) {
              _tmpMeasurement_title = null;
            } else {
              _tmpMeasurement_title = _cursor.getString(_cursorIndexOfMeasurementTitle);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpAuthenticated;
            if (_cursor.isNull(_cursorIndexOfAuthenticated)) {
              _tmpAuthenticated = null;
            } else {
              _tmpAuthenticated = _cursor.getString(_cursorIndexOfAuthenticated);
            }
            final String _tmpReplay;
            if (_cursor.isNull(_cursorIndexOfReplay)) {
              _tmpReplay = null;
            } else {
              _tmpReplay = _cursor.getString(_cursorIndexOfReplay);
            }
            final String _tmpChannel_type;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannel_type = null;
            } else {
              _tmpChannel_type = _cursor.getString(_cursorIndexOfChannelType);
            }
            final List<LiveChannelMedia> _tmpMedia;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMedia)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMedia);
            }
            _tmpMedia = __liveChannelMediaConverter.toMedia(_tmp);
            final LiveChannelImages _tmpImages;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __liveChannelImagesConverter.toMessages(_tmp_1);
            final String _tmpLive;
            if (_cursor.isNull(_cursorIndexOfLive)) {
              _tmpLive = null;
            } else {
              _tmpLive = _cursor.getString(_cursorIndexOfLive);
            }
            final String _tmpShow;
            if (_cursor.isNull(_cursorIndexOfShow)) {
              _tmpShow = null;
            } else {
              _tmpShow = _cursor.getString(_cursorIndexOfShow);
            }
            final String _tmpGeoblocked;
            if (_cursor.isNull(_cursorIndexOfGeoblocked)) {
              _tmpGeoblocked = null;
            } else {
              _tmpGeoblocked = _cursor.getString(_cursorIndexOfGeoblocked);
            }
            final String _tmpGeoblock_url;
            if (_cursor.isNull(_cursorIndexOfGeoblockUrl)) {
              _tmpGeoblock_url = null;
            } else {
              _tmpGeoblock_url = _cursor.getString(_cursorIndexOfGeoblockUrl);
            }
            final boolean _tmpChannelBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChannelBlocked);
            _tmpChannelBlocked = _tmp_2 != 0;
            final String _tmpPlayers;
            if (_cursor.isNull(_cursorIndexOfPlayers)) {
              _tmpPlayers = null;
            } else {
              _tmpPlayers = _cursor.getString(_cursorIndexOfPlayers);
            }
            final String _tmpUpcoming_players;
            if (_cursor.isNull(_cursorIndexOfUpcomingPlayers)) {
              _tmpUpcoming_players = null;
            } else {
              _tmpUpcoming_players = _cursor.getString(_cursorIndexOfUpcomingPlayers);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            final LiveVideoMetaDataItem _tmpMetaData;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMetaData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMetaData);
            }
            _tmpMetaData = __liveVideoMetaDataItemConverter.to(_tmp_3);
            final Messages _tmpMessages;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMessages);
            }
            _tmpMessages = __liveChannelMessagesConverter.toMessages(_tmp_4);
            final String _tmpUrls;
            if (_cursor.isNull(_cursorIndexOfUrls)) {
              _tmpUrls = null;
            } else {
              _tmpUrls = _cursor.getString(_cursorIndexOfUrls);
            }
            final String _tmpStreamlayerId;
            if (_cursor.isNull(_cursorIndexOfStreamlayerId)) {
              _tmpStreamlayerId = null;
            } else {
              _tmpStreamlayerId = _cursor.getString(_cursorIndexOfStreamlayerId);
            }
            final String _tmpCarousel_header;
            if (_cursor.isNull(_cursorIndexOfCarouselHeader)) {
              _tmpCarousel_header = null;
            } else {
              _tmpCarousel_header = _cursor.getString(_cursorIndexOfCarouselHeader);
            }
            final String _tmpCarousel_title;
            if (_cursor.isNull(_cursorIndexOfCarouselTitle)) {
              _tmpCarousel_title = null;
            } else {
              _tmpCarousel_title = _cursor.getString(_cursorIndexOfCarouselTitle);
            }
            final URLS _tmpCarousel_action;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCarouselAction)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCarouselAction);
            }
            _tmpCarousel_action = __liveChannelURLSConverter.toMessages(_tmp_5);
            final HighlightContentItem _tmpWrapItem;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfWrapItem)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfWrapItem);
            }
            _tmpWrapItem = __highlightsContentItemConverter.toHighlightsContentItem(_tmp_6);
            final List<HighlightContentItem> _tmpPodcasts;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPodcasts)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPodcasts);
            }
            _tmpPodcasts = __highlightsContentItemConverter.toHighlightsContentItemList(_tmp_7);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            // The constructor call takes the same 28 values as every other reader.
            _item = new LiveChannelEntityItem(_tmpId,_tmpMeasurement_title,_tmpCode,_tmpAuthenticated,_tmpReplay,_tmpChannel_type,_tmpMedia,_tmpImages,_tmpLive,_tmpShow,_tmpGeoblocked,_tmpGeoblock_url,_tmpChannelBlocked,_tmpPlayers,_tmpUpcoming_players,_tmpStartTime,_tmpEndTime,_tmpCaption,_tmpMetaData,_tmpMessages,_tmpUrls,_tmpStreamlayerId,_tmpCarousel_header,_tmpCarousel_title,_tmpCarousel_action,_tmpWrapItem,_tmpPodcasts,_tmpSubtitle);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            _item.setContentId(_tmpContentId);
            final String _tmpPublished;
            if (_cursor.isNull(_cursorIndexOfPublished)) {
              _tmpPublished = null;
            } else {
              _tmpPublished = _cursor.getString(_cursorIndexOfPublished);
            }
            _item.setPublished(_tmpPublished);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _item.setThumb(_tmpThumb);
            final String _tmpCmsId;
            if (_cursor.isNull(_cursorIndexOfCmsId)) {
              _tmpCmsId = null;
            } else {
              _tmpCmsId = _cursor.getString(_cursorIndexOfCmsId);
            }
            _item.setCmsId(_tmpCmsId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            }
            _item.setOrder(_tmpOrder);
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            _item.setCreated(_tmpCreated);
            final String _tmpDateId;
            if (_cursor.isNull(_cursorIndexOfDateId)) {
              _tmpDateId = null;
            } else {
              _tmpDateId = _cursor.getString(_cursorIndexOfDateId);
            }
            _item.setDateId(_tmpDateId);
            final String _tmpShortTitle;
            if (_cursor.isNull(_cursorIndexOfShortTitle)) {
              _tmpShortTitle = null;
            } else {
              _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
            }
            _item.setShortTitle(_tmpShortTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _item.setShareUrl(_tmpShareUrl);
            final String _tmpSortDate;
            if (_cursor.isNull(_cursorIndexOfSortDate)) {
              _tmpSortDate = null;
            } else {
              _tmpSortDate = _cursor.getString(_cursorIndexOfSortDate);
            }
            _item.setSortDate(_tmpSortDate);
            final String _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _item.setLastUpdate(_tmpLastUpdate);
            final String _tmpDisplayDate;
            if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
              _tmpDisplayDate = null;
            } else {
              _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
            }
            _item.setDisplayDate(_tmpDisplayDate);
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOf_id);
            }
            _item.set_id(_tmp_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed before the statement is released, so the statement is not returned to the pool
          // while its cursor is still open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts rows where both show and live equal 'true'. For example, four shown rows of which two
  // have live='true' give 2; a hidden row with live='true' is not counted.
  @Override
  public Object getChannelsThatAreLiveCount(final Continuation<? super Integer> $completion) {
    // COUNT(*) always yields one row, even when nothing matches. The ORDER BY does not change that
    // single value.
    final String _sql = "SELECT COUNT(*) FROM live_video WHERE show='true' AND live='true' ORDER BY _order DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The cursor holds the single count row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst fails only for an empty cursor. The 0 fallback keeps the boxed result
          // non-null in every case.
          if (_cursor.moveToFirst()) {
            // The count is the first and only column of the result row.
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up a row by code without any show filter, so hidden rows are found too. It returns the
  // first row the cursor yields, or null if none.
  @Override
  public Object getLiveChannelCode(final String code,
      final Continuation<? super LiveChannelEntityItem> $completion) {
    // A single placeholder for code. Unlike the list readers, there is no ORDER BY here.
    final String _sql = "SELECT * FROM live_video WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and code = NULL is never true in SQL. The result in that case is
    // null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // The signal is passed to CoroutinesRoom.execute together with the read callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs on a background executor without a transaction and resumes the caller with one item or
    // null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LiveChannelEntityItem>() {
      @Override
      @Nullable
      public LiveChannelEntityItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMeasurementTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_title");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfAuthenticated = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticated");
          final int _cursorIndexOfReplay = CursorUtil.getColumnIndexOrThrow(_cursor, "replay");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_type");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          final int _cursorIndexOfGeoblocked = CursorUtil.getColumnIndexOrThrow(_cursor, "geoblocked");
          final int _cursorIndexOfGeoblockUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "geoblock_url");
          final int _cursorIndexOfIsChannelBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_channel_bloacked");
          final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
          final int _cursorIndexOfUpcomingPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "upcoming_players");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
          final int _cursorIndexOfStreamlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamlayer_id");
          final int _cursorIndexOfCarouselHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_header");
          final int _cursorIndexOfCarouselTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_title");
          final int _cursorIndexOfCarouselAction = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_action");
          final int _cursorIndexOfWrapItem = CursorUtil.getColumnIndexOrThrow(_cursor, "wrapItem");
          final int _cursorIndexOfPodcasts = CursorUtil.getColumnIndexOrThrow(_cursor, "podcasts");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_order");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "short_title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
          final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_date");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final LiveChannelEntityItem _result;
          // Only the first row is mapped. If several rows share a code, the query has no ORDER BY,
          // so SQLite decides which of them comes first.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpMeasurement_title;
            if (_cursor.isNull(_cursorIndexOfMeasurementTitle)) {
              _tmpMeasurement_title = null;
            } else {
              _tmpMeasurement_title = _cursor.getString(_cursorIndexOfMeasurementTitle);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpAuthenticated;
            if (_cursor.isNull(_cursorIndexOfAuthenticated)) {
              _tmpAuthenticated = null;
            } else {
              _tmpAuthenticated = _cursor.getString(_cursorIndexOfAuthenticated);
            }
            final String _tmpReplay;
            if (_cursor.isNull(_cursorIndexOfReplay)) {
              _tmpReplay = null;
            } else {
              _tmpReplay = _cursor.getString(_cursorIndexOfReplay);
            }
            final String _tmpChannel_type;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannel_type = null;
            } else {
              _tmpChannel_type = _cursor.getString(_cursorIndexOfChannelType);
            }
            final List<LiveChannelMedia> _tmpMedia;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMedia)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMedia);
            }
            _tmpMedia = __liveChannelMediaConverter.toMedia(_tmp_1);
            final LiveChannelImages _tmpImages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __liveChannelImagesConverter.toMessages(_tmp_2);
            final String _tmpLive;
            if (_cursor.isNull(_cursorIndexOfLive)) {
              _tmpLive = null;
            } else {
              _tmpLive = _cursor.getString(_cursorIndexOfLive);
            }
            final String _tmpShow;
            if (_cursor.isNull(_cursorIndexOfShow)) {
              _tmpShow = null;
            } else {
              _tmpShow = _cursor.getString(_cursorIndexOfShow);
            }
            final String _tmpGeoblocked;
            if (_cursor.isNull(_cursorIndexOfGeoblocked)) {
              _tmpGeoblocked = null;
            } else {
              _tmpGeoblocked = _cursor.getString(_cursorIndexOfGeoblocked);
            }
            final String _tmpGeoblock_url;
            if (_cursor.isNull(_cursorIndexOfGeoblockUrl)) {
              _tmpGeoblock_url = null;
            } else {
              _tmpGeoblock_url = _cursor.getString(_cursorIndexOfGeoblockUrl);
            }
            final boolean _tmpChannelBlocked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsChannelBlocked);
            _tmpChannelBlocked = _tmp_3 != 0;
            final String _tmpPlayers;
            if (_cursor.isNull(_cursorIndexOfPlayers)) {
              _tmpPlayers = null;
            } else {
              _tmpPlayers = _cursor.getString(_cursorIndexOfPlayers);
            }
            final String _tmpUpcoming_players;
            if (_cursor.isNull(_cursorIndexOfUpcomingPlayers)) {
              _tmpUpcoming_players = null;
            } else {
              _tmpUpcoming_players = _cursor.getString(_cursorIndexOfUpcomingPlayers);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            final LiveVideoMetaDataItem _tmpMetaData;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMetaData)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMetaData);
            }
            _tmpMetaData = __liveVideoMetaDataItemConverter.to(_tmp_4);
            final Messages _tmpMessages;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMessages);
            }
            _tmpMessages = __liveChannelMessagesConverter.toMessages(_tmp_5);
            final String _tmpUrls;
            if (_cursor.isNull(_cursorIndexOfUrls)) {
              _tmpUrls = null;
            } else {
              _tmpUrls = _cursor.getString(_cursorIndexOfUrls);
            }
            final String _tmpStreamlayerId;
            if (_cursor.isNull(_cursorIndexOfStreamlayerId)) {
              _tmpStreamlayerId = null;
            } else {
              _tmpStreamlayerId = _cursor.getString(_cursorIndexOfStreamlayerId);
            }
            final String _tmpCarousel_header;
            if (_cursor.isNull(_cursorIndexOfCarouselHeader)) {
              _tmpCarousel_header = null;
            } else {
              _tmpCarousel_header = _cursor.getString(_cursorIndexOfCarouselHeader);
            }
            final String _tmpCarousel_title;
            if (_cursor.isNull(_cursorIndexOfCarouselTitle)) {
              _tmpCarousel_title = null;
            } else {
              _tmpCarousel_title = _cursor.getString(_cursorIndexOfCarouselTitle);
            }
            final URLS _tmpCarousel_action;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCarouselAction)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCarouselAction);
            }
            _tmpCarousel_action = __liveChannelURLSConverter.toMessages(_tmp_6);
            final HighlightContentItem _tmpWrapItem;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfWrapItem)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfWrapItem);
            }
            _tmpWrapItem = __highlightsContentItemConverter.toHighlightsContentItem(_tmp_7);
            final List<HighlightContentItem> _tmpPodcasts;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPodcasts)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPodcasts);
            }
            _tmpPodcasts = __highlightsContentItemConverter.toHighlightsContentItemList(_tmp_8);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            // Here the mapped row becomes the result directly instead of being added to a list.
            _result = new LiveChannelEntityItem(_tmpId,_tmpMeasurement_title,_tmpCode,_tmpAuthenticated,_tmpReplay,_tmpChannel_type,_tmpMedia,_tmpImages,_tmpLive,_tmpShow,_tmpGeoblocked,_tmpGeoblock_url,_tmpChannelBlocked,_tmpPlayers,_tmpUpcoming_players,_tmpStartTime,_tmpEndTime,_tmpCaption,_tmpMetaData,_tmpMessages,_tmpUrls,_tmpStreamlayerId,_tmpCarousel_header,_tmpCarousel_title,_tmpCarousel_action,_tmpWrapItem,_tmpPodcasts,_tmpSubtitle);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            _result.setContentId(_tmpContentId);
            final String _tmpPublished;
            if (_cursor.isNull(_cursorIndexOfPublished)) {
              _tmpPublished = null;
            } else {
              _tmpPublished = _cursor.getString(_cursorIndexOfPublished);
            }
            _result.setPublished(_tmpPublished);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result.setDate(_tmpDate);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _result.setThumb(_tmpThumb);
            final String _tmpCmsId;
            if (_cursor.isNull(_cursorIndexOfCmsId)) {
              _tmpCmsId = null;
            } else {
              _tmpCmsId = _cursor.getString(_cursorIndexOfCmsId);
            }
            _result.setCmsId(_tmpCmsId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _result.setUrl(_tmpUrl);
            final String _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            }
            _result.setOrder(_tmpOrder);
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            _result.setCreated(_tmpCreated);
            final String _tmpDateId;
            if (_cursor.isNull(_cursorIndexOfDateId)) {
              _tmpDateId = null;
            } else {
              _tmpDateId = _cursor.getString(_cursorIndexOfDateId);
            }
            _result.setDateId(_tmpDateId);
            final String _tmpShortTitle;
            if (_cursor.isNull(_cursorIndexOfShortTitle)) {
              _tmpShortTitle = null;
            } else {
              _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
            }
            _result.setShortTitle(_tmpShortTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _result.setShareUrl(_tmpShareUrl);
            final String _tmpSortDate;
            if (_cursor.isNull(_cursorIndexOfSortDate)) {
              _tmpSortDate = null;
            } else {
              _tmpSortDate = _cursor.getString(_cursorIndexOfSortDate);
            }
            _result.setSortDate(_tmpSortDate);
            final String _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _result.setLastUpdate(_tmpLastUpdate);
            final String _tmpDisplayDate;
            if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
              _tmpDisplayDate = null;
            } else {
              _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
            }
            _result.setDisplayDate(_tmpDisplayDate);
            final Integer _tmp__id;
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp__id = null;
            } else {
              _tmp__id = _cursor.getInt(_cursorIndexOf_id);
            }
            // _id is set last. After this, the single result is complete.
            _result.set_id(_tmp__id);
          } else {
            // No row matched the code, so the caller receives null.
            _result = null;
          }
          return _result;
        } finally {
          // Both the cursor and the pooled statement are freed whether a row was found, none was,
          // or mapping threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Matches key against id, cmsId, contentId and code at once and returns the first matching row,
  // or null. There is no show filter.
  @Override
  public Object getLiveChannel(final String key,
      final Continuation<? super LiveChannelEntityItem> $completion) {
    // Four placeholders, one per column in the OR chain. Any single column match is enough to
    // select a row.
    final String _sql = "SELECT * FROM live_video WHERE id = ? OR cmsId = ? OR contentId = ? OR code = ?";
    // The pooled statement is sized for four bind arguments to match the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The same key is bound to every placeholder in turn. For key "abc", a row with cmsId "abc"
    // matches even if its id and code differ.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    // Each placeholder needs its own bind. Leaving one unbound would make that comparison test
    // against NULL and never match.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 3;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 4;
    // With a null key all four binds are NULL. None of the comparisons can be true, so the result
    // is null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a background read without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LiveChannelEntityItem>() {
      @Override
      @Nullable
      public LiveChannelEntityItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMeasurementTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_title");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfAuthenticated = CursorUtil.getColumnIndexOrThrow(_cursor, "authenticated");
          final int _cursorIndexOfReplay = CursorUtil.getColumnIndexOrThrow(_cursor, "replay");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_type");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          final int _cursorIndexOfGeoblocked = CursorUtil.getColumnIndexOrThrow(_cursor, "geoblocked");
          final int _cursorIndexOfGeoblockUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "geoblock_url");
          final int _cursorIndexOfIsChannelBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_channel_bloacked");
          final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
          final int _cursorIndexOfUpcomingPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "upcoming_players");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
          final int _cursorIndexOfStreamlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamlayer_id");
          final int _cursorIndexOfCarouselHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_header");
          final int _cursorIndexOfCarouselTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_title");
          final int _cursorIndexOfCarouselAction = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_action");
          final int _cursorIndexOfWrapItem = CursorUtil.getColumnIndexOrThrow(_cursor, "wrapItem");
          final int _cursorIndexOfPodcasts = CursorUtil.getColumnIndexOrThrow(_cursor, "podcasts");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_order");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "short_title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
          final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_date");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final LiveChannelEntityItem _result;
          // Only the first row is used. If the key matches one row by id and another by code, the
          // query has no ORDER BY, so which one is returned is up to SQLite.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpMeasurement_title;
            if (_cursor.isNull(_cursorIndexOfMeasurementTitle)) {
              _tmpMeasurement_title = null;
            } else {
              _tmpMeasurement_title = _cursor.getString(_cursorIndexOfMeasurementTitle);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpAuthenticated;
            if (_cursor.isNull(_cursorIndexOfAuthenticated)) {
              _tmpAuthenticated = null;
            } else {
              _tmpAuthenticated = _cursor.getString(_cursorIndexOfAuthenticated);
            }
            final String _tmpReplay;
            if (_cursor.isNull(_cursorIndexOfReplay)) {
              _tmpReplay = null;
            } else {
              _tmpReplay = _cursor.getString(_cursorIndexOfReplay);
            }
            final String _tmpChannel_type;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannel_type = null;
            } else {
              _tmpChannel_type = _cursor.getString(_cursorIndexOfChannelType);
            }
            final List<LiveChannelMedia> _tmpMedia;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMedia)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMedia);
            }
            _tmpMedia = __liveChannelMediaConverter.toMedia(_tmp);
            final LiveChannelImages _tmpImages;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __liveChannelImagesConverter.toMessages(_tmp_1);
            final String _tmpLive;
            if (_cursor.isNull(_cursorIndexOfLive)) {
              _tmpLive = null;
            } else {
              _tmpLive = _cursor.getString(_cursorIndexOfLive);
            }
            final String _tmpShow;
            if (_cursor.isNull(_cursorIndexOfShow)) {
              _tmpShow = null;
            } else {
              _tmpShow = _cursor.getString(_cursorIndexOfShow);
            }
            final String _tmpGeoblocked;
            if (_cursor.isNull(_cursorIndexOfGeoblocked)) {
              _tmpGeoblocked = null;
            } else {
              _tmpGeoblocked = _cursor.getString(_cursorIndexOfGeoblocked);
            }
            final String _tmpGeoblock_url;
            if (_cursor.isNull(_cursorIndexOfGeoblockUrl)) {
              _tmpGeoblock_url = null;
            } else {
              _tmpGeoblock_url = _cursor.getString(_cursorIndexOfGeoblockUrl);
            }
            final boolean _tmpChannelBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChannelBlocked);
            _tmpChannelBlocked = _tmp_2 != 0;
            final String _tmpPlayers;
            if (_cursor.isNull(_cursorIndexOfPlayers)) {
              _tmpPlayers = null;
            } else {
              _tmpPlayers = _cursor.getString(_cursorIndexOfPlayers);
            }
            final String _tmpUpcoming_players;
            if (_cursor.isNull(_cursorIndexOfUpcomingPlayers)) {
              _tmpUpcoming_players = null;
            } else {
              _tmpUpcoming_players = _cursor.getString(_cursorIndexOfUpcomingPlayers);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            final LiveVideoMetaDataItem _tmpMetaData;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMetaData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMetaData);
            }
            _tmpMetaData = __liveVideoMetaDataItemConverter.to(_tmp_3);
            final Messages _tmpMessages;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMessages);
            }
            _tmpMessages = __liveChannelMessagesConverter.toMessages(_tmp_4);
            final String _tmpUrls;
            if (_cursor.isNull(_cursorIndexOfUrls)) {
              _tmpUrls = null;
            } else {
              _tmpUrls = _cursor.getString(_cursorIndexOfUrls);
            }
            final String _tmpStreamlayerId;
            if (_cursor.isNull(_cursorIndexOfStreamlayerId)) {
              _tmpStreamlayerId = null;
            } else {
              _tmpStreamlayerId = _cursor.getString(_cursorIndexOfStreamlayerId);
            }
            final String _tmpCarousel_header;
            if (_cursor.isNull(_cursorIndexOfCarouselHeader)) {
              _tmpCarousel_header = null;
            } else {
              _tmpCarousel_header = _cursor.getString(_cursorIndexOfCarouselHeader);
            }
            final String _tmpCarousel_title;
            if (_cursor.isNull(_cursorIndexOfCarouselTitle)) {
              _tmpCarousel_title = null;
            } else {
              _tmpCarousel_title = _cursor.getString(_cursorIndexOfCarouselTitle);
            }
            final URLS _tmpCarousel_action;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCarouselAction)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCarouselAction);
            }
            _tmpCarousel_action = __liveChannelURLSConverter.toMessages(_tmp_5);
            final HighlightContentItem _tmpWrapItem;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfWrapItem)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfWrapItem);
            }
            _tmpWrapItem = __highlightsContentItemConverter.toHighlightsContentItem(_tmp_6);
            final List<HighlightContentItem> _tmpPodcasts;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPodcasts)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPodcasts);
            }
            _tmpPodcasts = __highlightsContentItemConverter.toHighlightsContentItemList(_tmp_7);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            // The single match is built with the same 28-value constructor as the list readers.
            _result = new LiveChannelEntityItem(_tmpId,_tmpMeasurement_title,_tmpCode,_tmpAuthenticated,_tmpReplay,_tmpChannel_type,_tmpMedia,_tmpImages,_tmpLive,_tmpShow,_tmpGeoblocked,_tmpGeoblock_url,_tmpChannelBlocked,_tmpPlayers,_tmpUpcoming_players,_tmpStartTime,_tmpEndTime,_tmpCaption,_tmpMetaData,_tmpMessages,_tmpUrls,_tmpStreamlayerId,_tmpCarousel_header,_tmpCarousel_title,_tmpCarousel_action,_tmpWrapItem,_tmpPodcasts,_tmpSubtitle);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            _result.setContentId(_tmpContentId);
            final String _tmpPublished;
            if (_cursor.isNull(_cursorIndexOfPublished)) {
              _tmpPublished = null;
            } else {
              _tmpPublished = _cursor.getString(_cursorIndexOfPublished);
            }
            _result.setPublished(_tmpPublished);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result.setDate(_tmpDate);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _result.setThumb(_tmpThumb);
            final String _tmpCmsId;
            if (_cursor.isNull(_cursorIndexOfCmsId)) {
              _tmpCmsId = null;
            } else {
              _tmpCmsId = _cursor.getString(_cursorIndexOfCmsId);
            }
            _result.setCmsId(_tmpCmsId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _result.setUrl(_tmpUrl);
            final String _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            }
            _result.setOrder(_tmpOrder);
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            _result.setCreated(_tmpCreated);
            final String _tmpDateId;
            if (_cursor.isNull(_cursorIndexOfDateId)) {
              _tmpDateId = null;
            } else {
              _tmpDateId = _cursor.getString(_cursorIndexOfDateId);
            }
            _result.setDateId(_tmpDateId);
            final String _tmpShortTitle;
            if (_cursor.isNull(_cursorIndexOfShortTitle)) {
              _tmpShortTitle = null;
            } else {
              _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
            }
            _result.setShortTitle(_tmpShortTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _result.setShareUrl(_tmpShareUrl);
            final String _tmpSortDate;
            if (_cursor.isNull(_cursorIndexOfSortDate)) {
              _tmpSortDate = null;
            } else {
              _tmpSortDate = _cursor.getString(_cursorIndexOfSortDate);
            }
            _result.setSortDate(_tmpSortDate);
            final String _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _result.setLastUpdate(_tmpLastUpdate);
            final String _tmpDisplayDate;
            if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
              _tmpDisplayDate = null;
            } else {
              _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
            }
            _result.setDisplayDate(_tmpDisplayDate);
            final Integer _tmp__id;
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp__id = null;
            } else {
              _tmp__id = _cursor.getInt(_cursorIndexOf_id);
            }
            // _id completes the entity before it is returned.
            _result.set_id(_tmp__id);
          } else {
            // No column matched the key, so the caller receives null.
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and statement are both freed in finally, whatever the outcome.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts every row in live_video, with no filter on show, live or channel_type, so hidden rows
  // are included.
  @Override
  public Object getCount(final Continuation<? super Integer> $completion) {
    // COUNT(*) over the whole table returns one row; an empty table gives 0.
    final String _sql = "SELECT COUNT(*) FROM live_video";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The fallback to 0 keeps the result non-null even if the cursor has no row.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Declares that no converters have to be supplied to the database from outside, because the
  // converters used here are created directly as fields.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
