/*
 * Stores and reads rows of the `weather` table through Room, turning the day, hour and current
 * weather objects into text columns and back with a single WeatherConverter. The suspending insert
 * writes one row inside a transaction and hands back its row id. clear() removes all rows inside a
 * blocking transaction. getWeatherLiveData() gives a LiveData that runs SELECT again each time the
 * table is invalidated and rebuilds every entity from the cursor.
 */
package com.ibm.events.android.core.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ibm.events.android.tennis.shared.feed.json.WeatherCurrentItem;
import com.ibm.events.android.tennis.shared.feed.json.WeatherDayParentItem;
import com.ibm.events.android.tennis.shared.feed.json.WeatherHourParentItem;
import com.ibm.events.android.core.feed.json.entity.BaseEntity;
import com.ibm.events.android.tennis.shared.feed.json.entity.WeatherConverter;
import com.ibm.events.android.tennis.shared.feed.json.entity.WeatherEntityItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherDAO_Impl implements WeatherDAO {
  // The database that all statements run against. Its transactions wrap insert and clear, and its
  // invalidation tracker drives the LiveData query.
  private final RoomDatabase __db;

  // Writes one WeatherEntityItem per call by binding its five fields to the INSERT OR REPLACE
  // statement below.
  private final EntityInsertionAdapter<WeatherEntityItem> __insertionAdapterOfWeatherEntityItem;

  // The same instance serializes on write and parses on read, so the to... methods must accept
  // whatever text the from... methods produced for rows already stored.
  private final WeatherConverter __weatherConverter = new WeatherConverter();

  // A DELETE statement that is acquired and released on each clear() call so it can be reused
  // across calls.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public WeatherDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherEntityItem = new EntityInsertionAdapter<WeatherEntityItem>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind indexes: 1 _update, 2 day, 3 hour, 4 current, 5
        // _id. OR REPLACE removes a row that clashes on a unique key and writes the new one, so
        // the insert does not fail on that clash.
        return "INSERT OR REPLACE INTO `weather` (`_update`,`day`,`hour`,`current`,`_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherEntityItem value) {
        // Null fields are bound as SQL NULL because bindString does not accept a null string.
        if (value.getUpdate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUpdate());
        }
        final String _tmp;
        // The day object is stored as the converter's text form. If the converter returns null,
        // the column is stored as NULL.
        _tmp = __weatherConverter.fromWeatherDayParentItem(value.getDay());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __weatherConverter.fromWeatherHourParentItem(value.getHour());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __weatherConverter.fromWeatherCurrentItem(value.getCurrent());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        // _id is an Integer widened to long for binding. A null _id binds NULL in column 5.
        if (value.get_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.get_id());
        }
      }
    };
    // Deletes every row with no WHERE clause, so the table is empty afterwards.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM weather";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final WeatherEntityItem weatherEntityItem,
      Continuation<? super Long> continuation) {
    // The second argument (true) makes Room run the callable inside a transaction away from the
    // calling coroutine. The continuation is resumed with the returned row id.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful must run before endTransaction for the insert to commit. If
        // insertAndReturnId throws, the finally block ends the transaction without that mark and
        // the write is rolled back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfWeatherEntityItem.insertAndReturnId(weatherEntityItem);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void clear() {
    // clear() blocks the calling thread, so this check stops it from running inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is released in finally after the transaction ends, so it goes back for reuse
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public LiveData<List<WeatherEntityItem>> getWeatherLiveData() {
    final String _sql = "SELECT * FROM weather";
    // The SQL has no bind arguments, so the count is 0. The query object is kept for the life of
    // the LiveData and reused each time it recomputes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again whenever the `weather` table is invalidated, for example after
    // insert or clear. The false flag means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"weather"}, false, new Callable<List<WeatherEntityItem>>() {
      @Override
      protected void finalize() {
        // The pooled query is released only when the callable itself is finalized, because each
        // recompute needs it.
        _statement.release();
      }

      @Override
      public List<WeatherEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. A missing column throws instead
          // of reading the wrong index.
          final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "_update");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
          final int _cursorIndex_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // The list is sized to the row count, so an empty table gives an empty list, not null.
          final List<WeatherEntityItem> _result = new ArrayList<WeatherEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WeatherEntityItem _item;
            final String _tmpUpdate;
            if (_cursor.isNull(_cursorIndexOfUpdate)) {
              _tmpUpdate = null;
            } else {
              _tmpUpdate = _cursor.getString(_cursorIndexOfUpdate);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDay);
            }
            final WeatherDayParentItem _tmpDay;
            // Converts the stored text back into a day object. A NULL column passes null to the
            // converter.
            _tmpDay = __weatherConverter.toWeatherDayParentItem(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHour)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfHour);
            }
            final WeatherHourParentItem _tmpHour;
            _tmpHour = __weatherConverter.toWeatherHourParentItem(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCurrent)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCurrent);
            }
            final WeatherCurrentItem _tmpCurrent;
            _tmpCurrent = __weatherConverter.toWeatherCurrentItem(_tmp_2);
            // The constructor takes only four values, so the id is set afterwards through
            // BaseEntity.
            _item = new WeatherEntityItem(_tmpUpdate,_tmpDay,_tmpHour,_tmpCurrent);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndex_id)) {
              _tmp_3 = null;
            } else {
              // _id is read with getInt, while the insert binds it as a long.
              _tmp_3 = _cursor.getInt(_cursorIndex_id);
            }
            ((BaseEntity) _item).set_id(_tmp_3);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a converter exception does not leak it.
          _cursor.close();
        }
      }
    });
  }

  // Returns an empty list because this DAO builds its own WeatherConverter and needs none from the
  // database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
