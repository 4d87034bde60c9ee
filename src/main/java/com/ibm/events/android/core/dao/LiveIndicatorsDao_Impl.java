/*
 * Keeps the live indicator flags (scores, video, radio) in the `live_indicators` table through
 * Room, using suspend-style write methods and a `Flow` that reads back the scores flag. Each write
 * runs inside a database transaction, committed only when its step finishes without throwing.
 * `clearAndInsert` wraps the interface's default body in one `withTransaction`, so the DAO calls
 * it makes share that transaction. The scores `Flow` is tied to the table name, so Room re-runs
 * its query each time `live_indicators` changes.
 */
package com.ibm.events.android.core.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ibm.events.android.core.feed.json.LiveIndicatorsEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class LiveIndicatorsDao_Impl implements LiveIndicatorsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LiveIndicatorsEntity> __insertionAdapterOfLiveIndicatorsEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public LiveIndicatorsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveIndicatorsEntity = new EntityInsertionAdapter<LiveIndicatorsEntity>(__db) {
      @Override
      public void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull LiveIndicatorsEntity value) {
        // Booleans are stored as the integers 1 and 0; `getScoresIndicator` turns any nonzero
        // value back into true.
        statement.bindLong(1, value.getScores() ? 1L : 0L);
        statement.bindLong(2, value.getVideo() ? 1L : 0L);
        statement.bindLong(3, value.getRadio() ? 1L : 0L);
        // A null `_id` is bound as SQL NULL, not unboxed, so an entity without an id can still be
        // written.
        if (value.get_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.get_id());
        }
      }

      @NonNull
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint replaces the stored row
        // instead of throwing. Parameter order here must match the indexes used in `bind`.
        return "INSERT OR REPLACE INTO `live_indicators` (`scores`,`video`,`radio`,`_id`) VALUES (?,?,?,?)";
      }
    };
    // One delete statement is compiled and reused; `clear` borrows it with `acquire` and must hand
    // it back with `release`.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM live_indicators";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final LiveIndicatorsEntity indicators, final Continuation<? super Long> continuation) {
    // The `true` argument asks Room to run the callable as a write transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @NonNull
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the written row; if the insert throws,
          // `setTransactionSuccessful` is skipped and `endTransaction` rolls back.
          Long _result = __insertionAdapterOfLiveIndicatorsEntity.insertAndReturnId(indicators);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAndInsert(final LiveIndicatorsEntity data,
      final Continuation<? super Long> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Long>, Object>() {
      @Override
      public Object invoke(Continuation<? super Long> transactionContinuation) {
        return LiveIndicatorsDao.DefaultImpls.clearAndInsert(LiveIndicatorsDao_Impl.this, data, transactionContinuation);
      }
    }, continuation);
  }

  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @NonNull
      @Override
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it returns to the pool even when the delete throws.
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
  public Flow<Boolean> getScoresIndicator() {
    final String _sql = "SELECT scores FROM live_indicators";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Not run in a transaction; Room re-runs `call` and emits the new value whenever
    // `live_indicators` is invalidated.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"live_indicators"}, new Callable<Boolean>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Nullable
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          Boolean _result;
          // Only the first row is read; an empty table or a NULL value both emit null, while a
          // stored 1 emits true and 0 emits false.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
