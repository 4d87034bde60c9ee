/*
 * Stores and reads rows of the weather table. On write, WeatherConverter turns the nested day,
 * hour and current items into strings, and on read it turns them back. insert and clear run as
 * suspending calls inside a database transaction. getWeatherLiveData returns an observable list
 * that Room queries again whenever the weather table is invalidated. The constructor builds the
 * insertion adapter and the shared DELETE statement once, against the same RoomDatabase, and every
 * call reuses them.
 */
package com.ibm.events.android.tennis.shared.dao;

import android.database.Cursor;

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

import com.ibm.events.android.tennis.shared.feed.json.WeatherCurrentItem;
import com.ibm.events.android.tennis.shared.feed.json.WeatherDayParentItem;
import com.ibm.events.android.tennis.shared.feed.json.WeatherHourParentItem;
import com.ibm.events.android.tennis.shared.feed.json.entity.WeatherConverter;
import com.ibm.events.android.tennis.shared.feed.json.entity.WeatherEntityItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherDAO_Impl implements WeatherDAO {
  private final RoomDatabase __db;

  // Prepares and binds the INSERT for one WeatherEntityItem and hands back the new row id.
  private final EntityInsertionAdapter<WeatherEntityItem> __insertionAdapterOfWeatherEntityItem;

  // A single DELETE statement shared by all clear calls; each caller must acquire it and release
  // it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Converts the nested weather objects to and from the strings kept in the day, hour and current
  // columns.
  private final WeatherConverter __weatherConverter = new WeatherConverter();

  public WeatherDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The parameter indexes 1 to 5 follow the column order in the INSERT below, and _id is bound
    // last. Any null field or converter result is bound as SQL NULL rather than as a string.
    this.__insertionAdapterOfWeatherEntityItem = new EntityInsertionAdapter<WeatherEntityItem>(__db) {
      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt,
          @NonNull final WeatherEntityItem value) {
        if (value.getUpdate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUpdate());
        }
        final String _tmp;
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
        // If get_id() returns null, NULL is bound for _id.
        if (value.get_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.get_id());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row whose key conflicts with an existing one replaces it instead of
        // making the insert fail.
        return "INSERT OR REPLACE INTO `weather` (`_update`,`day`,`hour`,`current`,`_id`) VALUES (?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM weather";
        return _query;
      }
    };
  }

  // Returns an empty list because the WeatherConverter is created directly in the field above and
  // is not supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final WeatherEntityItem data, final Continuation<? super Long> arg1) {
    // The true flag runs the Callable inside a transaction. The Object return follows the Kotlin
    // suspend convention: it is either the row id or a suspension marker, and the Continuation is
    // resumed later.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfWeatherEntityItem.insertAndReturnId(data);
          // Marking success before endTransaction commits the insert. If insertAndReturnId throws,
          // this line is skipped and the transaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object clear(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The outer finally releases the statement even when the delete or the transaction fails,
        // so later clear calls can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            // The statement has no WHERE clause, so every weather row is removed.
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
    }, arg0);
  }

  @Override
  public LiveData<List<WeatherEntityItem>> getWeatherLiveData() {
    final String _sql = "SELECT * FROM weather";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData watches only the weather table and runs the Callable outside a transaction.
    // Each invalidation of the table runs the SELECT again and posts a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"weather"}, false, new Callable<List<WeatherEntityItem>>() {
      @Override
      @Nullable
      public List<WeatherEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "_update");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // The list is sized to the row count. An empty table yields an empty list, never null.
          final List<WeatherEntityItem> _result = new ArrayList<WeatherEntityItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WeatherEntityItem _item;
            final String _tmpUpdate;
            if (_cursor.isNull(_cursorIndexOfUpdate)) {
              _tmpUpdate = null;
            } else {
              _tmpUpdate = _cursor.getString(_cursorIndexOfUpdate);
            }
            final WeatherDayParentItem _tmpDay;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDay);
            }
            // A NULL column reaches the converter as a null string, and whatever the converter
            // returns for null is stored on the item.
            _tmpDay = __weatherConverter.toWeatherDayParentItem(_tmp);
            final WeatherHourParentItem _tmpHour;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHour)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfHour);
            }
            _tmpHour = __weatherConverter.toWeatherHourParentItem(_tmp_1);
            final WeatherCurrentItem _tmpCurrent;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCurrent)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCurrent);
            }
            _tmpCurrent = __weatherConverter.toWeatherCurrentItem(_tmp_2);
            // The constructor takes no id, so _id is copied onto the item afterwards. The column
            // is read with getInt, while insert binds it with bindLong.
            _item = new WeatherEntityItem(_tmpUpdate,_tmpDay,_tmpHour,_tmpCurrent);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.set_id(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object once this Callable is garbage-collected, because the
        // query is shared across every run of call().
        _statement.release();
      }
    });
  }
}
