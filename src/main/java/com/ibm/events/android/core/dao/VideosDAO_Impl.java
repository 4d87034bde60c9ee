/*
 * Stores and reads video content rows in the SQLite table `video_content` through Room, turning
 * each row to and from a VideoContentEntityItem. Writes enter through insertAll, which binds all
 * 25 entity fields into one INSERT OR REPLACE statement per item, and clear, which deletes every
 * row; both run as suspend calls inside a write transaction. Reads run a SELECT * filtered by id,
 * by subtype patterns or by a one-day window on displayDate, look up column positions by name, and
 * rebuild each row with the same converter instances used on write. The database handle, the
 * insert adapter, the shared delete statement and the two converters are fixed at construction and
 * shared by every method. The column order in the insert and the column names used on read must
 * both match the table.
 */
package com.ibm.events.android.core.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.core.feed.json.VideoContentEntityItem;
import com.ibm.events.android.core.feed.json.VideoContentItem;
import com.ibm.events.android.core.feed.json.VideoContentItemConverters;
import com.ibm.events.android.core.feed.json.entity.NewsConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements VideosDAO in two styles. The blocking reads (get by one id and every getAll,
 * getAllBut, getAllBefore and getAllButBefore overload) run on the calling thread. insertAll,
 * clear and the list-based get instead return the Object produced by CoroutinesRoom.execute and
 * hand their result back through the given Continuation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideosDAO_Impl implements VideosDAO {
  // Database handle shared by every method. It supplies transactions and query execution, and the
  // check that rejects a blocking read issued while a suspending transaction is open on the same
  // thread.
  private final RoomDatabase __db;

  // Insert adapter created once in the constructor. It owns the INSERT statement text and the
  // per-entity binding, and insertAll reuses it for every item of a batch.
  private final EntityInsertionAdapter<VideoContentEntityItem> __insertionAdapterOfVideoContentEntityItem;

  // Converter for the four structured columns: metadata, media, categories and extras. The same
  // instance encodes on insert and decodes on every read, so both directions always agree on one
  // format.
  private final VideoContentItemConverters __videoContentItemConverters = new VideoContentItemConverters();

  // Converter used only for the images column. It turns the ImageItemPhoto list into one string on
  // insert and turns it back into a list on read.
  private final NewsConverters __newsConverters = new NewsConverters();

  // Reusable DELETE statement used by clear. Each use must acquire it and then release it, so a
  // later clear call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Only wires the two statement holders to the given database. No SQL runs here, and the
  // statements are not executed until insertAll or clear uses them.
  public VideosDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // A new row that clashes with an existing row on a unique or primary key replaces that row
    // instead of failing. Re-inserting fresh copies of already stored items therefore updates them
    // in place rather than raising a constraint error.
    this.__insertionAdapterOfVideoContentEntityItem = new EntityInsertionAdapter<VideoContentEntityItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The 25 column names fix the meaning of placeholders 1 to 25, and bind below uses exactly
        // these positions. For example, `images` is the 15th name and is bound at 15, and `_id` is
        // last and is bound at 25. Adding, removing or reordering a column means changing this
        // list and bind together.
        return "INSERT OR REPLACE INTO `video_content` (`metadata`,`media`,`subType`,`players`,`categories`,`order`,`created`,`dateId`,`shortTitle`,`description`,`shareUrl`,`sortDate`,`lastUpdated`,`displayDate`,`images`,`title`,`contentId`,`published`,`date`,`type`,`thumb`,`cmsId`,`url`,`extras`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final VideoContentEntityItem value) {
        final String _tmp;
        // The metadata object is encoded before the null test. If the converter returns null for
        // some input, the column stores NULL, and on read toMetadata then receives null.
        _tmp = __videoContentItemConverters.fromMetadata(value.getMetadata());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        // Media goes into position 2 as the converter's string form. Every read in this class
        // decodes it with toMedia, the matching converter method.
        _tmp_1 = __videoContentItemConverters.fromMedia(value.getMedia());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        // Plain string fields are stored exactly as held. An empty string is stored as an empty
        // string, not NULL, because only a true null takes the bindNull branch.
        if (value.getSubType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubType());
        }
        // Players is kept as one string, with no converter, at position 4. On read it is passed
        // straight to the constructor.
        if (value.getPlayers() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlayers());
        }
        final String _tmp_2;
        // The categories list is flattened into a single string for position 5. Reads rebuild the
        // list with toCategories, so any change to the encoding has to change both methods
        // together.
        _tmp_2 = __videoContentItemConverters.fromCategories(value.getCategories());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        // Positions 6 to 14 are the plain string fields order, created, dateId, shortTitle,
        // description, shareUrl, sortDate, lastUpdated and displayDate, in the same order as the
        // column list.
        if (value.getOrder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrder());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreated());
        }
        if (value.getDateId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateId());
        }
        if (value.getShortTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShortTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        if (value.getShareUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShareUrl());
        }
        if (value.getSortDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSortDate());
        }
        if (value.getLastUpdated() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastUpdated());
        }
        // displayDate is bound as text even though the date-window queries divide it by 1000.
        // Those queries therefore rely on SQLite converting numeric text when it does arithmetic.
        if (value.getDisplayDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDisplayDate());
        }
        final String _tmp_3;
        // Images use the second converter, which is the only field encoded by it. Its string goes
        // to position 15.
        _tmp_3 = __newsConverters.fromImagesList(value.getImages());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTitle());
        }
        // contentId at 17 and cmsId at 22 are the two columns that get(String) matches against.
        // The list-based get matches only cmsId.
        if (value.getContentId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getContentId());
        }
        if (value.getPublished() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPublished());
        }
        if (value.getDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDate());
        }
        if (value.getType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getType());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getThumb());
        }
        if (value.getCmsId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCmsId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUrl());
        }
        final String _tmp_4;
        // The extras map is encoded into one string at position 24. Reads turn it back into a map
        // with stringToMap.
        _tmp_4 = __videoContentItemConverters.mapToString(value.getExtras());
        if (_tmp_4 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_4);
        }
        // _id is the only numeric column. The Integer is widened to long by bindLong, and a null
        // id stores NULL at position 25.
        if (value.get_id() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.get_id());
        }
      }
    };
    // The delete has no WHERE clause, so every execution empties the whole table in one statement.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM video_content";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<VideoContentEntityItem> items,
      final Continuation<? super List<Long>> $completion) {
    // The true flag marks this as a transactional call. CoroutinesRoom runs the callable off the
    // caller's thread and passes its result or exception to $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // The transaction wraps the entire batch. If the third of five inserts throws, the first
        // two are also rolled back, because setTransactionSuccessful is never reached.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfVideoContentEntityItem.insertAndReturnIdsList(items);
          // Must run after the inserts and before endTransaction. Without it, endTransaction rolls
          // the batch back even though every insert succeeded.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and on failure, so the transaction is always closed. Whether it
          // commits depends only on whether setTransactionSuccessful ran.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Takes the shared statement before the transaction starts. The outer finally gives it
        // back whatever happens inside.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is returned by executeUpdateDelete but is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release sits in the outer finally, so the statement is handed back even when
          // beginTransaction or the delete throws.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public VideoContentEntityItem get(final String id) {
    final String _sql = "SELECT * FROM video_content WHERE cmsId = ? OR contentId = ?";
    // Acquires a pooled query object sized for two arguments, matching the two placeholders in the
    // SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same id fills both placeholders. A null id binds NULL, and `= NULL` is never true in
    // SQL, so a null id always returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Room throws here if this thread has a suspending transaction open, because a blocking query
    // run at that point is not allowed.
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly without first being copied, and no cancellation signal is
    // passed. The finally block below closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read. getColumnIndexOrThrow
      // throws if a name is missing, so a renamed column fails at this point instead of filling
      // the wrong fields.
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
      final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDate");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final VideoContentEntityItem _result;
      // Returns false for an empty result, which sends control to the branch that returns null.
      // Any rows after the first are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmp;
        // Each column is checked with isNull before getString, so SQL NULL becomes a Java null.
        // Metadata then passes through toMetadata, whatever that returns for null.
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        final VideoContentItem.Metadata _tmpMetadata;
        _tmpMetadata = __videoContentItemConverters.toMetadata(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMedia)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMedia);
        }
        final VideoContentItem.Media _tmpMedia;
        _tmpMedia = __videoContentItemConverters.toMedia(_tmp_1);
        final String _tmpSubType;
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        }
        final String _tmpPlayers;
        if (_cursor.isNull(_cursorIndexOfPlayers)) {
          _tmpPlayers = null;
        } else {
          _tmpPlayers = _cursor.getString(_cursorIndexOfPlayers);
        }
        final List<String> _tmpCategories;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
        }
        _tmpCategories = __videoContentItemConverters.toCategories(_tmp_2);
        // The constructor takes metadata, media, subType, players and categories. Every other
        // column is applied by setters afterwards, so these five must all be read before the
        // object can exist.
        _result = new VideoContentEntityItem(_tmpMetadata,_tmpMedia,_tmpSubType,_tmpPlayers,_tmpCategories);
        final String _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
        }
        // From here on, each column is read and set straight away, so the order of the setter
        // calls does not change the result.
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
        final String _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        _result.setLastUpdated(_tmpLastUpdated);
        final String _tmpDisplayDate;
        if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
          _tmpDisplayDate = null;
        } else {
          _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
        }
        _result.setDisplayDate(_tmpDisplayDate);
        // Images are decoded by the second converter, matching the one used when the row was
        // written.
        final List<ImageItemPhoto> _tmpImages;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = __newsConverters.toImagesList(_tmp_3);
        _result.setImages(_tmpImages);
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
        // Extras are read as text and turned back into a Map<String, String> with stringToMap.
        final Map<String, String> _tmpExtras;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExtras);
        }
        _tmpExtras = __videoContentItemConverters.stringToMap(_tmp_4);
        _result.setExtras(_tmpExtras);
        // The id is read with getInt into an Integer. A NULL _id stays null instead of becoming 0.
        final Integer _tmp_id;
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getInt(_cursorIndexOf_id);
        }
        _result.set_id(_tmp_id);
      } else {
        // No matching row gives null, not an exception, so callers must handle null.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query object happen in finally, so both are returned
      // even if a converter throws mid-row.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VideoContentEntityItem> getAll() {
    final String _sql = "SELECT * FROM video_content";
    // Zero arguments, because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same rule as in every blocking read here: the call is refused while this thread holds a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
      final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDate");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      // The list is pre-sized to the cursor's row count, so adding rows never has to grow it.
      final List<VideoContentEntityItem> _result = new ArrayList<VideoContentEntityItem>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances the cursor and ends
      // the loop after the last row. A result with no rows skips the loop entirely.
      while (_cursor.moveToNext()) {
        final VideoContentEntityItem _item;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        final VideoContentItem.Metadata _tmpMetadata;
        _tmpMetadata = __videoContentItemConverters.toMetadata(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMedia)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMedia);
        }
        final VideoContentItem.Media _tmpMedia;
        _tmpMedia = __videoContentItemConverters.toMedia(_tmp_1);
        final String _tmpSubType;
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        }
        final String _tmpPlayers;
        if (_cursor.isNull(_cursorIndexOfPlayers)) {
          _tmpPlayers = null;
        } else {
          _tmpPlayers = _cursor.getString(_cursorIndexOfPlayers);
        }
        final List<String> _tmpCategories;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
        }
        _tmpCategories = __videoContentItemConverters.toCategories(_tmp_2);
        // A fresh entity is built for every row. Nothing is shared between list elements except
        // the converter instances.
        _item = new VideoContentEntityItem(_tmpMetadata,_tmpMedia,_tmpSubType,_tmpPlayers,_tmpCategories);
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
        final String _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpDisplayDate;
        if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
          _tmpDisplayDate = null;
        } else {
          _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
        }
        _item.setDisplayDate(_tmpDisplayDate);
        final List<ImageItemPhoto> _tmpImages;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImages);
        }
        // Images for each row go through toImagesList. A row whose images column is NULL passes
        // null to the converter.
        _tmpImages = __newsConverters.toImagesList(_tmp_3);
        _item.setImages(_tmpImages);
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
        final Map<String, String> _tmpExtras;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExtras);
        }
        _tmpExtras = __videoContentItemConverters.stringToMap(_tmp_4);
        _item.setExtras(_tmpExtras);
        final Integer _tmp_id;
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getInt(_cursorIndexOf_id);
        }
        // Each row's id is set last, after all other fields, and then the item is appended. The
        // list keeps cursor order.
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query object is released. Both run even if mapping
      // any row fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VideoContentEntityItem> getAll(final String subtype) {
    // The SQL says `subtype` while the mapped column is `subType`. SQLite column names are not
    // case-sensitive, so both refer to the same column.
    final String _sql = "SELECT * FROM video_content WHERE subtype LIKE ?";
    // One argument, for the single LIKE placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL rather than rejected, which makes the method return an
    // empty list.
    if (subtype == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subtype);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, so the caller decides which thread blocks.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
      final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDate");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      // The _id position is looked up like every other column. If a row's _id is NULL, set_id
      // below stores null.
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      // The row count sizes the list up front. Rows are then added in the order the cursor returns
      // them.
      final List<VideoContentEntityItem> _result = new ArrayList<VideoContentEntityItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoContentEntityItem _item;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        final VideoContentItem.Metadata _tmpMetadata;
        _tmpMetadata = __videoContentItemConverters.toMetadata(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMedia)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMedia);
        }
        final VideoContentItem.Media _tmpMedia;
        _tmpMedia = __videoContentItemConverters.toMedia(_tmp_1);
        final String _tmpSubType;
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        }
        final String _tmpPlayers;
        if (_cursor.isNull(_cursorIndexOfPlayers)) {
          _tmpPlayers = null;
        } else {
          _tmpPlayers = _cursor.getString(_cursorIndexOfPlayers);
        }
        final List<String> _tmpCategories;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
        }
        _tmpCategories = __videoContentItemConverters.toCategories(_tmp_2);
        // The item is built from the first five decoded values before any setter runs.
        _item = new VideoContentEntityItem(_tmpMetadata,_tmpMedia,_tmpSubType,_tmpPlayers,_tmpCategories);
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
        final String _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpDisplayDate;
        if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
          _tmpDisplayDate = null;
        } else {
          // displayDate is read back as a string through getString, even though the date-window
          // queries treat it as a number of milliseconds.
          _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
        }
        _item.setDisplayDate(_tmpDisplayDate);
        final List<ImageItemPhoto> _tmpImages;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = __newsConverters.toImagesList(_tmp_3);
        _item.setImages(_tmpImages);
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
        final Map<String, String> _tmpExtras;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExtras);
        }
        _tmpExtras = __videoContentItemConverters.stringToMap(_tmp_4);
        _item.setExtras(_tmpExtras);
        final Integer _tmp_id;
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getInt(_cursorIndexOf_id);
        }
        _item.set_id(_tmp_id);
        // Items are appended one per row, so the list size equals the number of rows that matched
        // the pattern.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VideoContentEntityItem> getAllBut(final String subtype1, final String subtype2) {
    // The two NOT LIKE tests are joined by AND, so a row must escape both patterns to be kept.
    // Passing the same pattern twice behaves like passing it once.
    final String _sql = "SELECT * FROM video_content WHERE subtype NOT LIKE ? AND subtype NOT LIKE ?";
    // Two arguments, one per NOT LIKE placeholder, bound in order: subtype1 at 1 and subtype2 at
    // 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (subtype1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subtype1);
    }
    _argIndex = 2;
    if (subtype2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subtype2);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
      final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDate");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final List<VideoContentEntityItem> _result = new ArrayList<VideoContentEntityItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoContentEntityItem _item;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        final VideoContentItem.Metadata _tmpMetadata;
        _tmpMetadata = __videoContentItemConverters.toMetadata(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMedia)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMedia);
        }
        final VideoContentItem.Media _tmpMedia;
        _tmpMedia = __videoContentItemConverters.toMedia(_tmp_1);
        final String _tmpSubType;
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        }
        final String _tmpPlayers;
        if (_cursor.isNull(_cursorIndexOfPlayers)) {
          _tmpPlayers = null;
        } else {
          _tmpPlayers = _cursor.getString(_cursorIndexOfPlayers);
        }
        final List<String> _tmpCategories;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
        }
        _tmpCategories = __videoContentItemConverters.toCategories(_tmp_2);
        // Each row becomes a new entity from its first five columns, with the remaining fields
        // applied by the setters after it.
        _item = new VideoContentEntityItem(_tmpMetadata,_tmpMedia,_tmpSubType,_tmpPlayers,_tmpCategories);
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
        final String _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpDisplayDate;
        if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
          _tmpDisplayDate = null;
        } else {
          _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
        }
        _item.setDisplayDate(_tmpDisplayDate);
        final List<ImageItemPhoto> _tmpImages;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = __newsConverters.toImagesList(_tmp_3);
        _item.setImages(_tmpImages);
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
          // cmsId is read as plain text and set directly. No converter is involved for it.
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
        final Map<String, String> _tmpExtras;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExtras);
        }
        _tmpExtras = __videoContentItemConverters.stringToMap(_tmp_4);
        _item.setExtras(_tmpExtras);
        final Integer _tmp_id;
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getInt(_cursorIndexOf_id);
        }
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      // Returns the filled list. It can be empty, but it is never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VideoContentEntityItem> getAllBut(final String subtype1, final String subtype2,
      final String future) {
    // displayDate / 1000 turns stored milliseconds into seconds, and the bound value is read as
    // seconds since the epoch. A row is kept when its second lies in [future, future + 86400).
    // Example with future "1000": displayDate 5000000 gives 5000 s and is kept; 87400000 gives
    // 87400 s and is excluded, because the upper edge is open.
    final String _sql = "SELECT * FROM video_content WHERE subtype NOT LIKE ? AND subtype NOT LIKE ? AND DATETIME(displayDate / 1000, 'unixepoch') >= DATETIME(?, 'unixepoch')  AND DATETIME(displayDate / 1000, 'unixepoch') < DATETIME(?, 'unixepoch', '+1 day')";
    // Four arguments: the two subtype patterns, then the same start value twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (subtype1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subtype1);
    }
    _argIndex = 2;
    if (subtype2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subtype2);
    }
    _argIndex = 3;
    // The same value fills both window edges, so the lower and upper bounds always describe one
    // day from a single start point.
    _statement.bindString(_argIndex, future);
    _argIndex = 4;
    _statement.bindString(_argIndex, future);
    __db.assertNotSuspendingTransaction();
    // Reads the filtered rows directly on the calling thread, using the same cursor handling as
    // the other blocking reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
      final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDate");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final List<VideoContentEntityItem> _result = new ArrayList<VideoContentEntityItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoContentEntityItem _item;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        final VideoContentItem.Metadata _tmpMetadata;
        _tmpMetadata = __videoContentItemConverters.toMetadata(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMedia)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMedia);
        }
        final VideoContentItem.Media _tmpMedia;
        _tmpMedia = __videoContentItemConverters.toMedia(_tmp_1);
        final String _tmpSubType;
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        }
        final String _tmpPlayers;
        if (_cursor.isNull(_cursorIndexOfPlayers)) {
          _tmpPlayers = null;
        } else {
          _tmpPlayers = _cursor.getString(_cursorIndexOfPlayers);
        }
        final List<String> _tmpCategories;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
        }
        _tmpCategories = __videoContentItemConverters.toCategories(_tmp_2);
        // Only rows that passed both the subtype and the date tests reach this mapping.
        _item = new VideoContentEntityItem(_tmpMetadata,_tmpMedia,_tmpSubType,_tmpPlayers,_tmpCategories);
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
        final String _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpDisplayDate;
        if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
          _tmpDisplayDate = null;
        } else {
          _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
        }
        // The displayDate set here is the raw stored text, not the seconds value the WHERE clause
        // computed from it.
        _item.setDisplayDate(_tmpDisplayDate);
        final List<ImageItemPhoto> _tmpImages;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = __newsConverters.toImagesList(_tmp_3);
        _item.setImages(_tmpImages);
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
        final Map<String, String> _tmpExtras;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExtras);
        }
        _tmpExtras = __videoContentItemConverters.stringToMap(_tmp_4);
        _item.setExtras(_tmpExtras);
        final Integer _tmp_id;
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getInt(_cursorIndexOf_id);
        }
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      // The list order follows the cursor. The SQL has no ORDER BY, so callers that need an order
      // must sort the list themselves.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VideoContentEntityItem> getAll(final String subtype, final String now) {
    // The lower bound is inclusive and the upper bound is exclusive, so two adjacent days never
    // share a row.
    final String _sql = "SELECT * FROM video_content WHERE subtype LIKE ? AND DATETIME(displayDate / 1000, 'unixepoch') >= DATETIME(?, 'unixepoch')  AND DATETIME(displayDate / 1000, 'unixepoch') < DATETIME(?, 'unixepoch', '+1 day')";
    // Three arguments: the subtype pattern, then the start value for each edge of the window.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null pattern binds NULL, and LIKE NULL matches nothing, so the date window has no effect
    // in that case.
    if (subtype == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subtype);
    }
    _argIndex = 2;
    // `now` is bound as text at position 2 and again at 3. DATETIME with 'unixepoch' expects it to
    // be a number of seconds.
    _statement.bindString(_argIndex, now);
    _argIndex = 3;
    _statement.bindString(_argIndex, now);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
      final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDate");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final List<VideoContentEntityItem> _result = new ArrayList<VideoContentEntityItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoContentEntityItem _item;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        final VideoContentItem.Metadata _tmpMetadata;
        _tmpMetadata = __videoContentItemConverters.toMetadata(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMedia)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMedia);
        }
        final VideoContentItem.Media _tmpMedia;
        _tmpMedia = __videoContentItemConverters.toMedia(_tmp_1);
        final String _tmpSubType;
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        }
        final String _tmpPlayers;
        if (_cursor.isNull(_cursorIndexOfPlayers)) {
          _tmpPlayers = null;
        } else {
          _tmpPlayers = _cursor.getString(_cursorIndexOfPlayers);
        }
        final List<String> _tmpCategories;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
        }
        _tmpCategories = __videoContentItemConverters.toCategories(_tmp_2);
        // Builds the entity for a row already inside the day window.
        _item = new VideoContentEntityItem(_tmpMetadata,_tmpMedia,_tmpSubType,_tmpPlayers,_tmpCategories);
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
        final String _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpDisplayDate;
        if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
          _tmpDisplayDate = null;
        } else {
          _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
        }
        // displayDate is stored back on the item exactly as read, so callers see the same text
        // that the window test used.
        _item.setDisplayDate(_tmpDisplayDate);
        final List<ImageItemPhoto> _tmpImages;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = __newsConverters.toImagesList(_tmp_3);
        _item.setImages(_tmpImages);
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
        final Map<String, String> _tmpExtras;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExtras);
        }
        _tmpExtras = __videoContentItemConverters.stringToMap(_tmp_4);
        _item.setExtras(_tmpExtras);
        final Integer _tmp_id;
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getInt(_cursorIndexOf_id);
        }
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      // Returns only rows matching both tests. An empty list means no item of that subtype falls
      // within that day.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VideoContentEntityItem> getAllBefore(final String subtype, final String before) {
    // Only the upper edge of the window is tested, so rows from any earlier time pass as long as
    // their subtype matches.
    final String _sql = "SELECT * FROM video_content WHERE subtype LIKE ? AND DATETIME(displayDate / 1000, 'unixepoch') < DATETIME(?, 'unixepoch', '+1 day')";
    // Two arguments: the pattern, then the start value used for the single upper bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (subtype == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subtype);
    }
    _argIndex = 2;
    // The bound value is text read as seconds. The '+1 day' modifier moves the limit 86400 seconds
    // past it.
    _statement.bindString(_argIndex, before);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
      final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDate");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final List<VideoContentEntityItem> _result = new ArrayList<VideoContentEntityItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoContentEntityItem _item;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        final VideoContentItem.Metadata _tmpMetadata;
        _tmpMetadata = __videoContentItemConverters.toMetadata(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMedia)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMedia);
        }
        final VideoContentItem.Media _tmpMedia;
        _tmpMedia = __videoContentItemConverters.toMedia(_tmp_1);
        final String _tmpSubType;
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        }
        final String _tmpPlayers;
        if (_cursor.isNull(_cursorIndexOfPlayers)) {
          _tmpPlayers = null;
        } else {
          _tmpPlayers = _cursor.getString(_cursorIndexOfPlayers);
        }
        final List<String> _tmpCategories;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
        }
        _tmpCategories = __videoContentItemConverters.toCategories(_tmp_2);
        // Each row is mapped the same way as in the other list queries, so results from every
        // query method have the same shape.
        _item = new VideoContentEntityItem(_tmpMetadata,_tmpMedia,_tmpSubType,_tmpPlayers,_tmpCategories);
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
        final String _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpDisplayDate;
        if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
          _tmpDisplayDate = null;
        } else {
          _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
        }
        _item.setDisplayDate(_tmpDisplayDate);
        final List<ImageItemPhoto> _tmpImages;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImages);
        }
        // A NULL images column is handed to toImagesList as null, and whatever it returns is what
        // setImages receives.
        _tmpImages = __newsConverters.toImagesList(_tmp_3);
        _item.setImages(_tmpImages);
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
        final Map<String, String> _tmpExtras;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExtras);
        }
        _tmpExtras = __videoContentItemConverters.stringToMap(_tmp_4);
        _item.setExtras(_tmpExtras);
        final Integer _tmp_id;
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getInt(_cursorIndexOf_id);
        }
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      // Row order is not defined, because the SQL sorts nothing.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VideoContentEntityItem> getAllButBefore(final String subtype1, final String subtype2,
      final String before) {
    // All three conditions are joined by AND. A null pattern turns its NOT LIKE into NULL, so no
    // row satisfies the whole condition.
    final String _sql = "SELECT * FROM video_content WHERE subtype NOT LIKE ? AND subtype NOT LIKE ? AND DATETIME(displayDate / 1000, 'unixepoch') < DATETIME(?, 'unixepoch', '+1 day')";
    // Three arguments: the two patterns at positions 1 and 2, and the upper-bound start value at
    // 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (subtype1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subtype1);
    }
    _argIndex = 2;
    if (subtype2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subtype2);
    }
    _argIndex = 3;
    // `before` is bound as text and read as seconds by DATETIME, like the start values in the
    // other date queries.
    _statement.bindString(_argIndex, before);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
      final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDate");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final List<VideoContentEntityItem> _result = new ArrayList<VideoContentEntityItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoContentEntityItem _item;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        final VideoContentItem.Metadata _tmpMetadata;
        _tmpMetadata = __videoContentItemConverters.toMetadata(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMedia)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMedia);
        }
        final VideoContentItem.Media _tmpMedia;
        _tmpMedia = __videoContentItemConverters.toMedia(_tmp_1);
        final String _tmpSubType;
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        }
        final String _tmpPlayers;
        if (_cursor.isNull(_cursorIndexOfPlayers)) {
          _tmpPlayers = null;
        } else {
          _tmpPlayers = _cursor.getString(_cursorIndexOfPlayers);
        }
        final List<String> _tmpCategories;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
        }
        _tmpCategories = __videoContentItemConverters.toCategories(_tmp_2);
        // Rows that reach this point passed all three filters. Mapping does not filter further.
        _item = new VideoContentEntityItem(_tmpMetadata,_tmpMedia,_tmpSubType,_tmpPlayers,_tmpCategories);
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
        final String _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpDisplayDate;
        if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
          _tmpDisplayDate = null;
        } else {
          _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
        }
        _item.setDisplayDate(_tmpDisplayDate);
        final List<ImageItemPhoto> _tmpImages;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = __newsConverters.toImagesList(_tmp_3);
        _item.setImages(_tmpImages);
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
        final Map<String, String> _tmpExtras;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExtras);
        }
        _tmpExtras = __videoContentItemConverters.stringToMap(_tmp_4);
        _item.setExtras(_tmpExtras);
        final Integer _tmp_id;
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _tmp_id = null;
        } else {
          // The integer id is read with getInt, so the Integer holds an int value. A NULL id stays
          // null.
          _tmp_id = _cursor.getInt(_cursorIndexOf_id);
        }
        _item.set_id(_tmp_id);
        _result.add(_item);
      }
      // The list is never null. An empty result means no row met all the conditions.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object get(final List<String> ids,
      final Continuation<? super List<VideoContentEntityItem>> $completion) {
    // The SQL is built for this call, because the number of placeholders depends on how many ids
    // are passed.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM video_content WHERE cmsId IN (");
    final int _inputSize = ids.size();
    // Adds one ? per id, separated by commas. For example, three ids give "cmsId IN (?,?,?)". An
    // empty list gives "IN ()", which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the list, so the argument count is just the number of ids: 3
    // ids means 3 arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // Ids are bound from index 1 upward in list order. Repeated ids are bound twice, but each
      // matching row still comes back once, because IN only tests membership.
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The signal lets Room cancel the running SQLite query when the waiting coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened for this read. The query object is prepared
    // before execute and used only inside the callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VideoContentEntityItem>>() {
      @Override
      @NonNull
      public List<VideoContentEntityItem> call() throws Exception {
        // The query runs inside the callable, on the thread CoroutinesRoom chooses, not on the
        // caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
          final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // The result list is pre-sized from the row count, exactly as in the blocking reads.
          final List<VideoContentEntityItem> _result = new ArrayList<VideoContentEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoContentEntityItem _item_1;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMetadata);
            }
            final VideoContentItem.Metadata _tmpMetadata;
            _tmpMetadata = __videoContentItemConverters.toMetadata(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMedia)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMedia);
            }
            final VideoContentItem.Media _tmpMedia;
            _tmpMedia = __videoContentItemConverters.toMedia(_tmp_1);
            final String _tmpSubType;
            if (_cursor.isNull(_cursorIndexOfSubType)) {
              _tmpSubType = null;
            } else {
              _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
            }
            final String _tmpPlayers;
            if (_cursor.isNull(_cursorIndexOfPlayers)) {
              _tmpPlayers = null;
            } else {
              _tmpPlayers = _cursor.getString(_cursorIndexOfPlayers);
            }
            final List<String> _tmpCategories;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = __videoContentItemConverters.toCategories(_tmp_2);
            // Entities are built the same way as in the blocking reads, so both styles return
            // equivalent objects for the same row.
            _item_1 = new VideoContentEntityItem(_tmpMetadata,_tmpMedia,_tmpSubType,_tmpPlayers,_tmpCategories);
            final String _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            }
            _item_1.setOrder(_tmpOrder);
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            _item_1.setCreated(_tmpCreated);
            final String _tmpDateId;
            if (_cursor.isNull(_cursorIndexOfDateId)) {
              _tmpDateId = null;
            } else {
              _tmpDateId = _cursor.getString(_cursorIndexOfDateId);
            }
            _item_1.setDateId(_tmpDateId);
            final String _tmpShortTitle;
            if (_cursor.isNull(_cursorIndexOfShortTitle)) {
              _tmpShortTitle = null;
            } else {
              _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
            }
            _item_1.setShortTitle(_tmpShortTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item_1.setDescription(_tmpDescription);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _item_1.setShareUrl(_tmpShareUrl);
            final String _tmpSortDate;
            if (_cursor.isNull(_cursorIndexOfSortDate)) {
              _tmpSortDate = null;
            } else {
              _tmpSortDate = _cursor.getString(_cursorIndexOfSortDate);
            }
            _item_1.setSortDate(_tmpSortDate);
            final String _tmpLastUpdated;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _item_1.setLastUpdated(_tmpLastUpdated);
            final String _tmpDisplayDate;
            if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
              _tmpDisplayDate = null;
            } else {
              _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
            }
            _item_1.setDisplayDate(_tmpDisplayDate);
            final List<ImageItemPhoto> _tmpImages;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __newsConverters.toImagesList(_tmp_3);
            _item_1.setImages(_tmpImages);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item_1.setTitle(_tmpTitle);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            _item_1.setContentId(_tmpContentId);
            final String _tmpPublished;
            if (_cursor.isNull(_cursorIndexOfPublished)) {
              _tmpPublished = null;
            } else {
              _tmpPublished = _cursor.getString(_cursorIndexOfPublished);
            }
            _item_1.setPublished(_tmpPublished);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item_1.setDate(_tmpDate);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item_1.setType(_tmpType);
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _item_1.setThumb(_tmpThumb);
            final String _tmpCmsId;
            if (_cursor.isNull(_cursorIndexOfCmsId)) {
              _tmpCmsId = null;
            } else {
              // cmsId is read back for each row. Every returned item's cmsId equals one of the
              // requested ids, since the WHERE clause tests only that column.
              _tmpCmsId = _cursor.getString(_cursorIndexOfCmsId);
            }
            _item_1.setCmsId(_tmpCmsId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item_1.setUrl(_tmpUrl);
            final Map<String, String> _tmpExtras;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfExtras);
            }
            _tmpExtras = __videoContentItemConverters.stringToMap(_tmp_4);
            _item_1.setExtras(_tmpExtras);
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOf_id);
            }
            _item_1.set_id(_tmp_id);
            _result.add(_item_1);
          }
          // The list is passed to $completion by CoroutinesRoom, and the caller resumes with it.
          return _result;
        } finally {
          _cursor.close();
          // The query object is released here, inside the callable, because the callable is its
          // only user and it must stay valid until the query has run.
          _statement.release();
        }
      }
    }, $completion);
  }
}
