package com.ibm.events.android.tennis.shared.dao;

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
import com.ibm.events.android.core.feed.json.VideoContentItemConverters;
import com.ibm.events.android.tennis.shared.feed.json.EventDayEntityItem;
import com.ibm.events.android.tennis.shared.feed.json.EventDayItemConverters;
import com.ibm.events.android.tennis.shared.feed.json.MatchItem;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDaysDao_Impl implements EventDaysDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventDayEntityItem> __insertionAdapterOfEventDayEntityItem;

  private final VideoContentItemConverters __videoContentItemConverters = new VideoContentItemConverters();

  private final EventDayItemConverters __eventDayItemConverters = new EventDayItemConverters();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public EventDaysDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventDayEntityItem = new EntityInsertionAdapter<EventDayEntityItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `event_days` (`order`,`message`,`messageShort`,`tournDay`,`displayDay`,`events`,`url`,`quals`,`matchItems`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventDayEntityItem entity) {
        statement.bindLong(1, entity.getOrder());
        if (entity.getMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessage());
        }
        if (entity.getMessageShort() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessageShort());
        }
        statement.bindLong(4, entity.getTournDay());
        if (entity.getDisplayDay() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDisplayDay());
        }
        final String _tmp = __videoContentItemConverters.fromCategories(entity.getEvents());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUrl());
        }
        final int _tmp_1 = entity.getQuals() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final String _tmp_2 = __eventDayItemConverters.fromMetaData(entity.getMatchItems());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        if (entity.get_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.get_id());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM event_days";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<EventDayEntityItem> items,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfEventDayEntityItem.insertAndReturnIdsList(items);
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
  public Object getAll(final Continuation<? super List<EventDayEntityItem>> arg0) {
    final String _sql = "SELECT * FROM event_days";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventDayEntityItem>>() {
      @Override
      @NonNull
      public List<EventDayEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageShort = CursorUtil.getColumnIndexOrThrow(_cursor, "messageShort");
          final int _cursorIndexOfTournDay = CursorUtil.getColumnIndexOrThrow(_cursor, "tournDay");
          final int _cursorIndexOfDisplayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDay");
          final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfQuals = CursorUtil.getColumnIndexOrThrow(_cursor, "quals");
          final int _cursorIndexOfMatchItems = CursorUtil.getColumnIndexOrThrow(_cursor, "matchItems");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<EventDayEntityItem> _result = new ArrayList<EventDayEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventDayEntityItem _item;
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpMessageShort;
            if (_cursor.isNull(_cursorIndexOfMessageShort)) {
              _tmpMessageShort = null;
            } else {
              _tmpMessageShort = _cursor.getString(_cursorIndexOfMessageShort);
            }
            final int _tmpTournDay;
            _tmpTournDay = _cursor.getInt(_cursorIndexOfTournDay);
            final String _tmpDisplayDay;
            if (_cursor.isNull(_cursorIndexOfDisplayDay)) {
              _tmpDisplayDay = null;
            } else {
              _tmpDisplayDay = _cursor.getString(_cursorIndexOfDisplayDay);
            }
            final List<String> _tmpEvents;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEvents)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEvents);
            }
            _tmpEvents = __videoContentItemConverters.toCategories(_tmp);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final boolean _tmpQuals;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfQuals);
            _tmpQuals = _tmp_1 != 0;
            final List<MatchItem> _tmpMatchItems;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMatchItems)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMatchItems);
            }
            _tmpMatchItems = __eventDayItemConverters.toMetadata(_tmp_2);
            _item = new EventDayEntityItem(_tmpOrder,_tmpMessage,_tmpMessageShort,_tmpTournDay,_tmpDisplayDay,_tmpEvents,_tmpUrl,_tmpQuals,_tmpMatchItems);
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
