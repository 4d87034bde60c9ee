package com.ibm.events.android.tennis.shared.dao;

import android.database.Cursor;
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
import com.ibm.events.android.tennis.shared.http.response.ContentComponent;
import com.ibm.events.android.tennis.shared.http.response.HomeFeedConverters;
import com.ibm.events.android.tennis.shared.http.response.HomeFeedResponseEntity;
import com.ibm.events.android.tennis.shared.http.response.TabComponents;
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
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeFeedDao_Impl implements HomeFeedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HomeFeedResponseEntity> __insertionAdapterOfHomeFeedResponseEntity;

  private final HomeFeedConverters __homeFeedConverters = new HomeFeedConverters();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public HomeFeedDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeFeedResponseEntity = new EntityInsertionAdapter<HomeFeedResponseEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `home_feed` (`tabComponents`,`contentComponents`,`_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HomeFeedResponseEntity entity) {
        final String _tmp = __homeFeedConverters.fromTabComponents(entity.getTabComponents());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = __homeFeedConverters.fromContentComponents(entity.getContentComponents());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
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
        final String _query = "DELETE FROM home_feed";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final HomeFeedResponseEntity item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfHomeFeedResponseEntity.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object clearAndInsert(final HomeFeedResponseEntity entity,
      final Continuation<? super Long> arg1) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> HomeFeedDao.DefaultImpls.clearAndInsert(HomeFeedDao_Impl.this, entity, __cont), arg1);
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
  public Flow<List<HomeFeedResponseEntity>> getAllFlow() {
    final String _sql = "SELECT * FROM home_feed";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"home_feed"}, new Callable<List<HomeFeedResponseEntity>>() {
      @Override
      @NonNull
      public List<HomeFeedResponseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTabComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "tabComponents");
          final int _cursorIndexOfContentComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "contentComponents");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<HomeFeedResponseEntity> _result = new ArrayList<HomeFeedResponseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HomeFeedResponseEntity _item;
            final TabComponents _tmpTabComponents;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTabComponents)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTabComponents);
            }
            _tmpTabComponents = __homeFeedConverters.toTabComponents(_tmp);
            final List<ContentComponent> _tmpContentComponents;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfContentComponents)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfContentComponents);
            }
            _tmpContentComponents = __homeFeedConverters.toContentComponents(_tmp_1);
            _item = new HomeFeedResponseEntity(_tmpTabComponents,_tmpContentComponents);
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
