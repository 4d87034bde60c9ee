/*
 * Stores map categories in the `map_items` table through Room. Each `MapCategoryEntityItem`
 * becomes one row, and its list of `MapItem` is packed into a single text column by
 * `MapConverters` on write and unpacked again on read. `insertAll` writes a batch inside one
 * transaction, `clear` deletes every row, and `clearAndInsert` runs the interface's default body
 * inside one `withTransaction`. `getAll` reads every row back into entities; it sets `_id` after
 * building each entity because `_id` is not a constructor argument.
 */
package com.ibm.events.android.core.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ibm.events.android.core.feed.json.MapCategoryEntityItem;
import com.ibm.events.android.core.feed.json.MapConverters;
import com.ibm.events.android.core.feed.json.MapItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class MapItemsDao_Impl implements MapItemsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MapCategoryEntityItem> __insertionAdapterOfMapCategoryEntityItem;

  /**
   * A single converter instance does both jobs: `bind` uses it to serialize `mapItems` and
   * `getAll` uses it to parse them back, so the two directions must stay compatible.
   */
  private final MapConverters __mapConverters = new MapConverters();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public MapItemsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapCategoryEntityItem = new EntityInsertionAdapter<MapCategoryEntityItem>(__db) {
      @Override
      public void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull MapCategoryEntityItem value) {
        // Each nullable string is bound as SQL NULL when absent and as text otherwise. Indexes 1
        // to 8 follow the column order in `createQuery`.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getDetailType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDetailType());
        }
        if (value.getDetailText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDetailText());
        }
        if (value.getBeforeVisit() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getBeforeVisit());
        }
        if (value.getOffsite() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getOffsite());
        }
        if (value.getDetailURL() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDetailURL());
        }
        if (value.getThumbUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getThumbUrl());
        }
        // The converter's result may be null, and in that case column 9 is stored as NULL.
        final String _tmp = __mapConverters.fromListMapItem(value.getMapItems());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        // `updateIcon` is stored as 1 or 0, and `getAll` maps any nonzero value back to true.
        final int _tmp_1 = value.getUpdateIcon() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        // The `_id` goes last, at index 11, matching its position in the column list.
        if (value.get_id() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.get_id());
        }
      }

      @NonNull
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflicting row replace the stored one. Adding or reordering a column
        // means changing `bind` and the read loop in `getAll` to match.
        return "INSERT OR REPLACE INTO `map_items` (`id`,`title`,`detailType`,`detailText`,`beforeVisit`,`offsite`,`detailURL`,`thumbUrl`,`mapItems`,`updateIcon`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM map_items";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<MapCategoryEntityItem> items,
      final Continuation<? super List<Long>> continuation) {
    // The whole batch shares one transaction, so a failure part-way rolls back every row. On
    // success the result holds one row id per input item.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @NonNull
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfMapCategoryEntityItem.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAndInsert(final List<MapCategoryEntityItem> data,
      final Continuation<? super List<Long>> continuation) {
    // Every DAO call made by the default `clearAndInsert` body joins this transaction, so they
    // commit or roll back as one unit.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super List<Long>>, Object>() {
      @Override
      public Object invoke(Continuation<? super List<Long>> transactionContinuation) {
        return MapItemsDao.DefaultImpls.clearAndInsert(MapItemsDao_Impl.this, data, transactionContinuation);
      }
    }, continuation);
  }

  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @NonNull
      @Override
      public Unit call() throws Exception {
        // The shared delete statement is released in the outer finally, so it goes back to the
        // pool even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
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
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<MapCategoryEntityItem>> continuation) {
    // `SELECT *` is used, so columns are found by name below and not by position.
    final String _sql = "SELECT * FROM map_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false`: this is a read and is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MapCategoryEntityItem>>() {
      @NonNull
      @Override
      public List<MapCategoryEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once, before the loop; a missing column throws here
          // instead of giving wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDetailType = CursorUtil.getColumnIndexOrThrow(_cursor, "detailType");
          final int _cursorIndexOfDetailText = CursorUtil.getColumnIndexOrThrow(_cursor, "detailText");
          final int _cursorIndexOfBeforeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeVisit");
          final int _cursorIndexOfOffsite = CursorUtil.getColumnIndexOrThrow(_cursor, "offsite");
          final int _cursorIndexOfDetailURL = CursorUtil.getColumnIndexOrThrow(_cursor, "detailURL");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfMapItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mapItems");
          final int _cursorIndexOfUpdateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "updateIcon");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // The list is sized to the row count, so an empty table returns an empty list, not null.
          final List<MapCategoryEntityItem> _result = new ArrayList<MapCategoryEntityItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDetailType;
            if (_cursor.isNull(_cursorIndexOfDetailType)) {
              _tmpDetailType = null;
            } else {
              _tmpDetailType = _cursor.getString(_cursorIndexOfDetailType);
            }
            final String _tmpDetailText;
            if (_cursor.isNull(_cursorIndexOfDetailText)) {
              _tmpDetailText = null;
            } else {
              _tmpDetailText = _cursor.getString(_cursorIndexOfDetailText);
            }
            final String _tmpBeforeVisit;
            if (_cursor.isNull(_cursorIndexOfBeforeVisit)) {
              _tmpBeforeVisit = null;
            } else {
              _tmpBeforeVisit = _cursor.getString(_cursorIndexOfBeforeVisit);
            }
            final String _tmpOffsite;
            if (_cursor.isNull(_cursorIndexOfOffsite)) {
              _tmpOffsite = null;
            } else {
              _tmpOffsite = _cursor.getString(_cursorIndexOfOffsite);
            }
            final String _tmpDetailURL;
            if (_cursor.isNull(_cursorIndexOfDetailURL)) {
              _tmpDetailURL = null;
            } else {
              _tmpDetailURL = _cursor.getString(_cursorIndexOfDetailURL);
            }
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final List<MapItem> _tmpMapItems;
            final String _tmp;
            // A NULL `mapItems` column is passed to the converter as null, and whatever it returns
            // is stored on the entity.
            if (_cursor.isNull(_cursorIndexOfMapItems)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMapItems);
            }
            _tmpMapItems = __mapConverters.toListMapItem(_tmp);
            final boolean _tmpUpdateIcon;
            final int _tmp_1;
            // Read without a null check: 1 becomes true and 0 becomes false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateIcon);
            _tmpUpdateIcon = _tmp_1 != 0;
            final MapCategoryEntityItem _item;
            // The constructor takes ten values in the same order as the columns. `_id` is not
            // among them, so it is set on the next lines.
            _item = new MapCategoryEntityItem(_tmpId,_tmpTitle,_tmpDetailType,_tmpDetailText,_tmpBeforeVisit,_tmpOffsite,_tmpDetailURL,_tmpThumbUrl,_tmpMapItems,_tmpUpdateIcon);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmp_2 = null;
            } else {
              // The `_id` is read as an int and boxed; a NULL column leaves it null.
              _tmp_2 = _cursor.getInt(_cursorIndexOfId_1);
            }
            _item.set_id(_tmp_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          // This query runs only once, so the cursor is closed and the statement released right
          // after the single `call`.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
