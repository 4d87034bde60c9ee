package com.ibm.events.android.tennis.shared.dao;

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
import com.ibm.events.android.tennis.shared.http.response.ShopConverters;
import com.ibm.events.android.tennis.shared.http.response.ShopGroupEntity;
import com.ibm.events.android.tennis.shared.http.response.ShopItem;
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
public final class ShopDao_Impl implements ShopDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShopGroupEntity> __insertionAdapterOfShopGroupEntity;

  private final ShopConverters __shopConverters = new ShopConverters();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ShopDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopGroupEntity = new EntityInsertionAdapter<ShopGroupEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `shop` (`shopUrl`,`items`,`_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShopGroupEntity entity) {
        if (entity.getShopUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getShopUrl());
        }
        final String _tmp = __shopConverters.fromShopItemList(entity.getItems());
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
        final String _query = "DELETE FROM shop";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<ShopGroupEntity> list,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfShopGroupEntity.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object clearAndInsert(final List<ShopGroupEntity> list,
      final Continuation<? super List<Long>> arg1) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ShopDao.DefaultImpls.clearAndInsert(ShopDao_Impl.this, list, __cont), arg1);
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
  public Object getAll(final Continuation<? super List<ShopGroupEntity>> arg0) {
    final String _sql = "SELECT * FROM shop";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ShopGroupEntity>>() {
      @Override
      @NonNull
      public List<ShopGroupEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShopUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shopUrl");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<ShopGroupEntity> _result = new ArrayList<ShopGroupEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShopGroupEntity _item;
            final String _tmpShopUrl;
            if (_cursor.isNull(_cursorIndexOfShopUrl)) {
              _tmpShopUrl = null;
            } else {
              _tmpShopUrl = _cursor.getString(_cursorIndexOfShopUrl);
            }
            final List<ShopItem> _tmpItems;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfItems);
            }
            _tmpItems = __shopConverters.toShopItemList(_tmp);
            _item = new ShopGroupEntity(_tmpShopUrl,_tmpItems);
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

  @Override
  public Flow<List<ShopGroupEntity>> getAllFlow() {
    final String _sql = "SELECT * FROM shop";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"shop"}, new Callable<List<ShopGroupEntity>>() {
      @Override
      @NonNull
      public List<ShopGroupEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShopUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shopUrl");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<ShopGroupEntity> _result = new ArrayList<ShopGroupEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShopGroupEntity _item;
            final String _tmpShopUrl;
            if (_cursor.isNull(_cursorIndexOfShopUrl)) {
              _tmpShopUrl = null;
            } else {
              _tmpShopUrl = _cursor.getString(_cursorIndexOfShopUrl);
            }
            final List<ShopItem> _tmpItems;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfItems);
            }
            _tmpItems = __shopConverters.toShopItemList(_tmp);
            _item = new ShopGroupEntity(_tmpShopUrl,_tmpItems);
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
