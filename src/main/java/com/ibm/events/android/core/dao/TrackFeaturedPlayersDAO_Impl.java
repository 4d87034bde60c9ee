package com.ibm.events.android.core.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ibm.events.android.core.feed.json.TrackFeaturedHolesItem;
import com.ibm.events.android.core.feed.json.TrackFeaturedPlayersConverters;
import com.ibm.events.android.core.feed.json.TrackFeaturedPlayersEntityItem;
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
public final class TrackFeaturedPlayersDAO_Impl implements TrackFeaturedPlayersDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrackFeaturedPlayersEntityItem> __insertionAdapterOfTrackFeaturedPlayersEntityItem;

  private final TrackFeaturedPlayersConverters __trackFeaturedPlayersConverters = new TrackFeaturedPlayersConverters();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public TrackFeaturedPlayersDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackFeaturedPlayersEntityItem = new EntityInsertionAdapter<TrackFeaturedPlayersEntityItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `track_featured_players` (`round`,`holes`,`_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TrackFeaturedPlayersEntityItem entity) {
        if (entity.getRound() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRound());
        }
        final String _tmp = __trackFeaturedPlayersConverters.fromHoles(entity.getHoles());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.get_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.get_id());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM track_featured_players";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<TrackFeaturedPlayersEntityItem> items,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTrackFeaturedPlayersEntityItem.insertAndReturnIdsList(items);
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
  public List<TrackFeaturedPlayersEntityItem> get(final String round) {
    final String _sql = "SELECT * FROM track_featured_players WHERE round = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (round == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, round);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
      final int _cursorIndexOfHoles = CursorUtil.getColumnIndexOrThrow(_cursor, "holes");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final List<TrackFeaturedPlayersEntityItem> _result = new ArrayList<TrackFeaturedPlayersEntityItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrackFeaturedPlayersEntityItem _item;
        final String _tmpRound;
        if (_cursor.isNull(_cursorIndexOfRound)) {
          _tmpRound = null;
        } else {
          _tmpRound = _cursor.getString(_cursorIndexOfRound);
        }
        final List<TrackFeaturedHolesItem> _tmpHoles;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfHoles)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfHoles);
        }
        _tmpHoles = __trackFeaturedPlayersConverters.toHoles(_tmp);
        _item = new TrackFeaturedPlayersEntityItem(_tmpRound,_tmpHoles);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
