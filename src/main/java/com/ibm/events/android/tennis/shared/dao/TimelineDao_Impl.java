/*
 * Stores and reads timeline content rows in a Room-managed SQLite table named timeline. Writes go
 * through one INSERT OR REPLACE that binds twenty columns, with media, images and metadata turned
 * into strings by converter objects, while a shared DELETE statement empties the table; both run
 * as suspend calls inside transactions. Reads select rows whose type or subType appears in a
 * caller-supplied list, either once as a suspend call or as LiveData that re-runs when the
 * timeline table changes, and rebuild each row through the same converters in reverse. Every
 * method goes through the one RoomDatabase, whose transactions and invalidation tracking link the
 * writes to the LiveData reads.
 */
package com.ibm.events.android.tennis.shared.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ibm.events.android.core.feed.json.ContentItem;
import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.core.feed.json.entity.NewsConverters;
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentEntityItem;
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItem;
import com.ibm.events.android.tennis.shared.feed.json.TimelineContentItemConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TimelineDao_Impl implements TimelineDao {
  /**
   * The single database every statement, transaction and LiveData invalidation in this DAO goes
   * through; it is passed to the adapter and the shared statement so they compile against the same
   * connection pool.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insertAll batch, so the INSERT is compiled
   * once rather than per row.
   */
  private final EntityInsertionAdapter<TimelineContentEntityItem> __insertionAdapterOfTimelineContentEntityItem;

  /**
   * Converter instances are created once per DAO and used in both directions: the from* methods in
   * bind() on write and the to* methods in the read loops. A change to one side's string format
   * must be matched on the other, or stored rows will no longer read back.
   */
  private final TimelineContentItemConverters __timelineContentItemConverters = new TimelineContentItemConverters();

  private final NewsConverters __newsConverters = new NewsConverters();

  private final TimelineContentItem.MetaDataConverters __metaDataConverters = new TimelineContentItem.MetaDataConverters();

  /**
   * Holds the compiled DELETE so repeated clear() calls reuse it; only one caller can hold it at a
   * time, which is why clear() always releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public TimelineDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimelineContentEntityItem = new EntityInsertionAdapter<TimelineContentEntityItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the placeholder positions 1 to 20 that bind() uses, so
        // adding or moving a column means changing this list and every index below together. OR
        // REPLACE makes a row that collides with an existing key or unique constraint replace the
        // stored row instead of failing the whole batch.
        return "INSERT OR REPLACE INTO `timeline` (`order`,`cmsId`,`contentId`,`description`,`language`,`title`,`shortTitle`,`type`,`subType`,`url`,`shareUrl`,`created`,`displayDate`,`lastUpdated`,`sortDate`,`media`,`images`,`players`,`metadata`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final TimelineContentEntityItem entity) {
        // Each nullable String is checked first because the platform statement rejects a null
        // passed to bindString; a null field is therefore stored as SQL NULL and read back as
        // null.
        if (entity.getOrder() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getOrder());
        }
        if (entity.getCmsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getCmsId());
        }
        if (entity.getContentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getContentId());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getDescription());
        }
        if (entity.getLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getLanguage());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getTitle());
        }
        if (entity.getShortTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getShortTitle());
        }
        if (entity.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getType());
        }
        if (entity.getSubType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getSubType());
        }
        if (entity.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getUrl());
        }
        if (entity.getShareUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getShareUrl());
        }
        // The four date fields are primitive longs, so they are bound directly at positions 12 to
        // 15 with no null branch and can never be stored as NULL by this adapter.
        stmt.bindLong(12, entity.getCreated());
        stmt.bindLong(13, entity.getDisplayDate());
        stmt.bindLong(14, entity.getLastUpdated());
        stmt.bindLong(15, entity.getSortDate());
        // Media is flattened to a string by the converter; if the converter returns null the
        // column is stored as NULL, and reads hand that null back to toMedia.
        final String _tmp = __timelineContentItemConverters.fromMedia(entity.getMedia());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        // Images go through the news converter rather than the timeline one; reads must use the
        // same converter's toImagesList to get the list back.
        final String _tmp_1 = __newsConverters.fromImagesList(entity.getImages());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        if (entity.getPlayers() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getPlayers());
        }
        // Metadata is serialized the same way, and fromMetaData is paired with toMetadata on the
        // read side.
        final String _tmp_2 = __metaDataConverters.fromMetaData(entity.getMetadata());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        // The id is a boxed Integer; a null binds SQL NULL, otherwise it is widened to long for
        // bindLong at the last position.
        if (entity.get_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, entity.get_id());
        }
      }
    };
    // The DELETE has no parameters, so the same compiled statement can be handed out unchanged on
    // every acquire.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM timeline";
        return _query;
      }
    };
  }

  /**
   * Empty because every converter this DAO needs is instantiated directly as a field, so nothing
   * has to be supplied through the database builder.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<TimelineContentEntityItem> timeline,
      final Continuation<? super List<Long>> continuation) {
    // Passing true runs the callable on Room's transaction executor and suspends the caller until
    // it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() {
        // The explicit transaction makes a batch all-or-nothing: if any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row already
        // inserted. The returned list holds one row id per entity in input order; an empty input
        // commits nothing and returns an empty list.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTimelineContentEntityItem.insertAndReturnIdsList(timeline);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // acquire hands out the shared compiled DELETE, or a fresh one if another caller currently
        // holds it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            // The deleted-row count from executeUpdateDelete is discarded; callers only get Unit
            // back once the commit is done.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally so the shared statement is returned even when the
          // transaction throws; otherwise later clear() calls would keep compiling new statements.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAndInsert(final List<TimelineContentEntityItem> timeline,
      final Continuation<? super List<Long>> continuation) {
    // withTransaction wraps the delegated interface body in a single Room transaction, so DAO
    // calls made inside it join that transaction: other readers never see a state between them,
    // and an exception partway rolls all of them back.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TimelineDao.DefaultImpls.clearAndInsert(TimelineDao_Impl.this, timeline, __cont), continuation);
  }

  @Override
  public Object getAll(final List<String> types,
      final Continuation<? super List<TimelineContentEntityItem>> continuation) {
    // The SQL is built at call time because the IN lists need one placeholder per element. For
    // types = ["news", "video"] it becomes "SELECT * FROM timeline WHERE type IN (?,?) OR subType
    // IN (?,?)"; an empty list gives two empty IN lists, which SQLite treats as matching nothing.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM timeline WHERE type IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR subType IN (");
    final int _inputSize_1 = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Each element is bound twice, once per IN list, so the query needs 2 × size arguments; with
    // two types that is four slots.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    // The query object comes from Room's pool and must be released after use, which the finally
    // block in call() does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The type list takes placeholders 1 to size, in list order; with ["news", "video"] that is 1
    // = news and 2 = video.
    for (String _item : types) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The same values are bound again for the subType placeholders.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : types) {
      _statement.bindString(_argIndex, _item_1);
      _argIndex++;
    }
    // Tied to the coroutine, so cancelling the caller can abort the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TimelineContentEntityItem>>() {
      @Override
      @NonNull
      public List<TimelineContentEntityItem> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once before the loop rather than per row; a
          // missing column throws, so a schema that no longer matches the entity fails fast here.
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfCmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDate");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // The list is presized from the cursor's row count, so it does not grow while rows are
          // added.
          final List<TimelineContentEntityItem> _result = new ArrayList<TimelineContentEntityItem>(_cursor.getCount());
          // Each row is rebuilt field by field, with String columns checked for NULL first so a
          // stored NULL becomes a Java null instead of whatever getString would return.
          while (_cursor.moveToNext()) {
            final TimelineContentEntityItem _item_2;
            final String _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            }
            final String _tmpCmsId;
            if (_cursor.isNull(_cursorIndexOfCmsId)) {
              _tmpCmsId = null;
            } else {
              _tmpCmsId = _cursor.getString(_cursorIndexOfCmsId);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpShortTitle;
            if (_cursor.isNull(_cursorIndexOfShortTitle)) {
              _tmpShortTitle = null;
            } else {
              _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpSubType;
            if (_cursor.isNull(_cursorIndexOfSubType)) {
              _tmpSubType = null;
            } else {
              _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            // Date columns are read straight into primitives with no NULL check, matching the way
            // bind() always writes them as longs.
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final long _tmpDisplayDate;
            _tmpDisplayDate = _cursor.getLong(_cursorIndexOfDisplayDate);
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final long _tmpSortDate;
            _tmpSortDate = _cursor.getLong(_cursorIndexOfSortDate);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMedia)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMedia);
            }
            final ContentItem.Media _tmpMedia;
            // The converter receives null when the media column is NULL, so how toMedia handles
            // null decides what the entity holds.
            _tmpMedia = __timelineContentItemConverters.toMedia(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            final List<ImageItemPhoto> _tmpImages;
            // Same pairing as on write: images read back through the news converter.
            _tmpImages = __newsConverters.toImagesList(_tmp_1);
            final String _tmpPlayers;
            if (_cursor.isNull(_cursorIndexOfPlayers)) {
              _tmpPlayers = null;
            } else {
              _tmpPlayers = _cursor.getString(_cursorIndexOfPlayers);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMetadata);
            }
            final TimelineContentItem.MetaData _tmpMetadata;
            // Metadata decoding mirrors fromMetaData in bind().
            _tmpMetadata = __metaDataConverters.toMetadata(_tmp_2);
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp_id = null;
            } else {
              // The id is read with getInt into a boxed Integer, so a NULL id stays null instead
              // of becoming zero.
              _tmp_id = _cursor.getInt(_cursorIndexOf_id);
            }
            // The constructor takes the nineteen content fields; the id is not a constructor
            // argument and is set separately just after.
            _item_2 = new TimelineContentEntityItem(_tmpOrder,_tmpCmsId,_tmpContentId,_tmpDescription,_tmpLanguage,_tmpTitle,_tmpShortTitle,_tmpType,_tmpSubType,_tmpUrl,_tmpShareUrl,_tmpCreated,_tmpDisplayDate,_tmpLastUpdated,_tmpSortDate,_tmpMedia,_tmpImages,_tmpPlayers,_tmpMetadata);
            _item_2.set_id(_tmp_id);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, and both happen in finally
          // so an exception in the mapping loop still frees them. Because the query goes back to
          // the pool here, this callable is built to run only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<TimelineContentEntityItem>> getAllLiveData(final List<String> types) {
    // The query is built and its arguments bound once, when the LiveData is created, so the types
    // it filters on stay fixed for that LiveData's whole life; a different list needs a new call.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM timeline WHERE type IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR subType IN (");
    final int _inputSize_1 = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : types) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The same values are bound again for the subType placeholders.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : types) {
      _statement.bindString(_argIndex, _item_1);
      _argIndex++;
    }
    // The LiveData watches the timeline table: when a committed write invalidates that table, the
    // callable is run again on a background thread, as long as there are active observers. false
    // means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"timeline"}, false, new Callable<List<TimelineContentEntityItem>>() {
      @Override
      @Nullable
      public List<TimelineContentEntityItem> call() {
        // Each run reuses the same bound query, and the rows go through the same mapping as
        // getAll.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfCmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDate");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // A fresh list is built on every run, so observers get a new list each time the table
          // changes rather than an updated old one.
          final List<TimelineContentEntityItem> _result = new ArrayList<TimelineContentEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TimelineContentEntityItem _item_2;
            final String _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            }
            final String _tmpCmsId;
            if (_cursor.isNull(_cursorIndexOfCmsId)) {
              _tmpCmsId = null;
            } else {
              _tmpCmsId = _cursor.getString(_cursorIndexOfCmsId);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpShortTitle;
            if (_cursor.isNull(_cursorIndexOfShortTitle)) {
              _tmpShortTitle = null;
            } else {
              _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpSubType;
            if (_cursor.isNull(_cursorIndexOfSubType)) {
              _tmpSubType = null;
            } else {
              _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final long _tmpDisplayDate;
            _tmpDisplayDate = _cursor.getLong(_cursorIndexOfDisplayDate);
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final long _tmpSortDate;
            _tmpSortDate = _cursor.getLong(_cursorIndexOfSortDate);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMedia)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMedia);
            }
            final ContentItem.Media _tmpMedia;
            _tmpMedia = __timelineContentItemConverters.toMedia(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            final List<ImageItemPhoto> _tmpImages;
            _tmpImages = __newsConverters.toImagesList(_tmp_1);
            final String _tmpPlayers;
            if (_cursor.isNull(_cursorIndexOfPlayers)) {
              _tmpPlayers = null;
            } else {
              _tmpPlayers = _cursor.getString(_cursorIndexOfPlayers);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMetadata);
            }
            final TimelineContentItem.MetaData _tmpMetadata;
            _tmpMetadata = __metaDataConverters.toMetadata(_tmp_2);
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOf_id);
            }
            // As in getAll, the id is set after construction because the constructor does not take
            // it.
            _item_2 = new TimelineContentEntityItem(_tmpOrder,_tmpCmsId,_tmpContentId,_tmpDescription,_tmpLanguage,_tmpTitle,_tmpShortTitle,_tmpType,_tmpSubType,_tmpUrl,_tmpShareUrl,_tmpCreated,_tmpDisplayDate,_tmpLastUpdated,_tmpSortDate,_tmpMedia,_tmpImages,_tmpPlayers,_tmpMetadata);
            _item_2.set_id(_tmp_id);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query must stay usable for the next invalidation,
          // so its release is left to finalize.
          _cursor.close();
        }
      }

      // The query is re-run on each invalidation, so it is only released once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
