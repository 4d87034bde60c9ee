/*
 * Implements CountriesDAO over a Room database table named countries. insertAll writes a list of
 * entities, clear deletes every row, and search runs a LIKE query on display. Each method wraps
 * its work in a Callable and passes it with the continuation to CoroutinesRoom.execute, so the
 * result resumes the caller's coroutine. The insert adapter and delete statement are built once in
 * the constructor and reused by every call.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ibm.events.android.core.feed.json.CountryEntityItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CountriesDAO_Impl implements CountriesDAO {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that conflicts with an existing one replaces it instead of
  // failing the insert.
  private final EntityInsertionAdapter<CountryEntityItem> __insertionAdapterOfCountryEntityItem;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CountriesDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountryEntityItem = new EntityInsertionAdapter<CountryEntityItem>(__db) {
      @Override
      public String createQuery() {
        // Column order code, display, _id matches bind indexes 1, 2 and 3 below.
        return "INSERT OR REPLACE INTO `countries` (`code`,`display`,`_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryEntityItem value) {
        // A null field is bound with bindNull, because bindString and bindLong take only non-null
        // values.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getDisplay() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplay());
        }
        if (value.get_id() == null) {
          stmt.bindNull(3);
        } else {
          // The Integer id is widened to long for bindLong.
          stmt.bindLong(3, value.get_id());
        }
      }
    };
    // One compiled DELETE statement shared between calls through acquire and release.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM countries";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<CountryEntityItem> items,
      final Continuation<? super List<Long>> continuation) {
    // The true flag marks this work as running inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in list order. If any insert throws, setTransactionSuccessful is
          // skipped, and endTransaction rolls back the whole batch.
          final List<Long> _result = __insertionAdapterOfCountryEntityItem.insertAndReturnIdsList(items);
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
      public Unit call() throws Exception {
        // The statement is released in the outer finally, so it is returned to the shared holder
        // even when the delete or the transaction fails.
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
  public Object search(final String search,
      final Continuation<? super List<CountryEntityItem>> continuation) {
    // The argument is passed to LIKE unchanged, so the caller supplies any wildcards. For example,
    // "%land%" matches every display containing "land", while "land" alone matches only that exact
    // text, ignoring ASCII case. A null argument matches no rows.
    final String _sql = "SELECT * FROM countries WHERE display LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Lets the running query be cancelled when the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CountryEntityItem>>() {
      @Override
      public List<CountryEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name, and the lookup throws if a column is absent
          // from the result.
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // The list is sized to the row count up front.
          final List<CountryEntityItem> _result = new ArrayList<CountryEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CountryEntityItem _item;
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpDisplay;
            if (_cursor.isNull(_cursorIndexOfDisplay)) {
              _tmpDisplay = null;
            } else {
              _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
            }
            // The entity is built from code and display only; its id is set afterwards through the
            // setter.
            _item = new CountryEntityItem(_tmpCode,_tmpDisplay);
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOfId);
            }
            _item.set_id(_tmp_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query statement released even if reading a row throws.
          // The statement was acquired outside the Callable and is freed only after the query has
          // run.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list: none of this DAO's columns need a type converter.
    return Collections.emptyList();
  }
}
