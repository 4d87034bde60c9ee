package com.ibm.events.android.tennis.shared.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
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
import com.ibm.events.android.tennis.shared.feed.json.entity.DrawsFeedEntityItem;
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
public final class DrawsFeedDAO_Impl implements DrawsFeedDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DrawsFeedEntityItem> __insertionAdapterOfDrawsFeedEntityItem;

  private final EntityInsertionAdapter<DrawsFeedEntityItem> __insertionAdapterOfDrawsFeedEntityItem_1;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DrawsFeedDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrawsFeedEntityItem = new EntityInsertionAdapter<DrawsFeedEntityItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `draws_feed` (`order`,`id`,`title`,`url`,`feed_url`,`webview_url`,`_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DrawsFeedEntityItem entity) {
        statement.bindLong(1, entity.getOrder());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        if (entity.getFeedURL() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFeedURL());
        }
        if (entity.getWebviewURL() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getWebviewURL());
        }
        if (entity.get_id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.get_id());
        }
      }
    };
    this.__insertionAdapterOfDrawsFeedEntityItem_1 = new EntityInsertionAdapter<DrawsFeedEntityItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `draws_feed` (`order`,`id`,`title`,`url`,`feed_url`,`webview_url`,`_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DrawsFeedEntityItem entity) {
        statement.bindLong(1, entity.getOrder());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        if (entity.getFeedURL() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFeedURL());
        }
        if (entity.getWebviewURL() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getWebviewURL());
        }
        if (entity.get_id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.get_id());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM draws_feed";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final DrawsFeedEntityItem draws, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDrawsFeedEntityItem.insert(draws);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAll(final List<DrawsFeedEntityItem> draws,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDrawsFeedEntityItem_1.insertAndReturnIdsList(draws);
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
  public Object getDrawsIDs(final Continuation<? super List<String>> arg0) {
    final String _sql = "SELECT DISTINCT id FROM draws_feed";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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
  public Object getCount(final Continuation<? super Integer> arg0) {
    final String _sql = "SELECT COUNT(*) FROM draws_feed";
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

  @Override
  public LiveData<List<DrawsFeedEntityItem>> getAllDrawsFeedItems() {
    final String _sql = "SELECT * FROM draws_feed ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"draws_feed"}, false, new Callable<List<DrawsFeedEntityItem>>() {
      @Override
      @Nullable
      public List<DrawsFeedEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfFeedURL = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_url");
          final int _cursorIndexOfWebviewURL = CursorUtil.getColumnIndexOrThrow(_cursor, "webview_url");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<DrawsFeedEntityItem> _result = new ArrayList<DrawsFeedEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DrawsFeedEntityItem _item;
            _item = new DrawsFeedEntityItem();
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpFeedURL;
            if (_cursor.isNull(_cursorIndexOfFeedURL)) {
              _tmpFeedURL = null;
            } else {
              _tmpFeedURL = _cursor.getString(_cursorIndexOfFeedURL);
            }
            _item.setFeedURL(_tmpFeedURL);
            final String _tmpWebviewURL;
            if (_cursor.isNull(_cursorIndexOfWebviewURL)) {
              _tmpWebviewURL = null;
            } else {
              _tmpWebviewURL = _cursor.getString(_cursorIndexOfWebviewURL);
            }
            _item.setWebviewURL(_tmpWebviewURL);
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOfId_1);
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
