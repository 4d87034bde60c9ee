package com.ibm.events.android.tennis.shared.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ibm.events.android.tennis.shared.feed.json.entity.DrawEntityItem;
import com.ibm.events.android.tennis.shared.feed.json.entity.DrawsPrizeMoneyConverter;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDrawsDAO_Impl implements EventDrawsDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DrawEntityItem> __insertionAdapterOfDrawEntityItem;

  private final DrawsPrizeMoneyConverter __drawsPrizeMoneyConverter = new DrawsPrizeMoneyConverter();

  private final EntityDeletionOrUpdateAdapter<DrawEntityItem> __updateAdapterOfDrawEntityItem;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfRemoveEntriesForEvent;

  public EventDrawsDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrawEntityItem = new EntityInsertionAdapter<DrawEntityItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `draws_details` (`event_name`,`draw_size`,`draw_format`,`total_rounds`,`prize_money`,`event_id`,`_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DrawEntityItem entity) {
        if (entity.getEventName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEventName());
        }
        if (entity.getDrawsSize() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDrawsSize());
        }
        if (entity.getDrawFormat() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDrawFormat());
        }
        if (entity.getTotalRounds() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTotalRounds());
        }
        final String _tmp = __drawsPrizeMoneyConverter.fromPrizeMoneyList(entity.getPrizeMoney());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getEventId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEventId());
        }
        if (entity.get_id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.get_id());
        }
      }
    };
    this.__updateAdapterOfDrawEntityItem = new EntityDeletionOrUpdateAdapter<DrawEntityItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `draws_details` SET `event_name` = ?,`draw_size` = ?,`draw_format` = ?,`total_rounds` = ?,`prize_money` = ?,`event_id` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DrawEntityItem entity) {
        if (entity.getEventName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEventName());
        }
        if (entity.getDrawsSize() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDrawsSize());
        }
        if (entity.getDrawFormat() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDrawFormat());
        }
        if (entity.getTotalRounds() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTotalRounds());
        }
        final String _tmp = __drawsPrizeMoneyConverter.fromPrizeMoneyList(entity.getPrizeMoney());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getEventId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEventId());
        }
        if (entity.get_id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.get_id());
        }
        if (entity.get_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.get_id());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM draws_details";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveEntriesForEvent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM draws_details WHERE event_name = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final DrawEntityItem draw, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDrawEntityItem.insert(draw);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final DrawEntityItem draw, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDrawEntityItem.handle(draw);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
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
    }, arg0);
  }

  @Override
  public Object removeEntriesForEvent(final String value, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveEntriesForEvent.acquire();
        int _argIndex = 1;
        if (value == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, value);
        }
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
          __preparedStmtOfRemoveEntriesForEvent.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object getCount(final Continuation<? super Integer> arg0) {
    final String _sql = "SELECT COUNT(*) FROM draws_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
