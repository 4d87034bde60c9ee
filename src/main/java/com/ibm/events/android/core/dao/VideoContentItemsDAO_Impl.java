package com.ibm.events.android.core.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ibm.events.android.core.feed.json.VideoContentItemTemp;
import com.ibm.events.android.core.http.response.VideoContentCategoryEntity;
import com.ibm.events.android.core.http.response.VideoContentTypeConverters;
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
public final class VideoContentItemsDAO_Impl implements VideoContentItemsDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoContentCategoryEntity> __insertionAdapterOfVideoContentCategoryEntity;

  private final VideoContentTypeConverters __videoContentTypeConverters = new VideoContentTypeConverters();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public VideoContentItemsDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoContentCategoryEntity = new EntityInsertionAdapter<VideoContentCategoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `video_items` (`category`,`title`,`feedUrl`,`videos`,`_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoContentCategoryEntity entity) {
        if (entity.getCategory() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCategory());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getFeedUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFeedUrl());
        }
        final String _tmp = __videoContentTypeConverters.fromList(entity.getVideos());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.get_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.get_id());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM video_items";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<VideoContentCategoryEntity> items,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfVideoContentCategoryEntity.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object clearAndInsert(final List<VideoContentCategoryEntity> items,
      final Continuation<? super List<Long>> arg1) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> VideoContentItemsDAO.DefaultImpls.clearAndInsert(VideoContentItemsDAO_Impl.this, items, __cont), arg1);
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
  public Flow<List<VideoContentCategoryEntity>> getAllFlow() {
    final String _sql = "SELECT * FROM video_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"video_items"}, new Callable<List<VideoContentCategoryEntity>>() {
      @Override
      @NonNull
      public List<VideoContentCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFeedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feedUrl");
          final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<VideoContentCategoryEntity> _result = new ArrayList<VideoContentCategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoContentCategoryEntity _item;
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpFeedUrl;
            if (_cursor.isNull(_cursorIndexOfFeedUrl)) {
              _tmpFeedUrl = null;
            } else {
              _tmpFeedUrl = _cursor.getString(_cursorIndexOfFeedUrl);
            }
            final List<VideoContentItemTemp> _tmpVideos;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfVideos)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfVideos);
            }
            _tmpVideos = __videoContentTypeConverters.toList(_tmp);
            _item = new VideoContentCategoryEntity(_tmpCategory,_tmpTitle,_tmpFeedUrl,_tmpVideos);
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

  @Override
  public Object getCategory(final String title,
      final Continuation<? super VideoContentCategoryEntity> arg1) {
    final String _sql = "SELECT * FROM video_items WHERE category = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VideoContentCategoryEntity>() {
      @Override
      @Nullable
      public VideoContentCategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFeedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feedUrl");
          final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final VideoContentCategoryEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpFeedUrl;
            if (_cursor.isNull(_cursorIndexOfFeedUrl)) {
              _tmpFeedUrl = null;
            } else {
              _tmpFeedUrl = _cursor.getString(_cursorIndexOfFeedUrl);
            }
            final List<VideoContentItemTemp> _tmpVideos;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfVideos)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfVideos);
            }
            _tmpVideos = __videoContentTypeConverters.toList(_tmp);
            _result = new VideoContentCategoryEntity(_tmpCategory,_tmpTitle,_tmpFeedUrl,_tmpVideos);
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOfId);
            }
            _result.set_id(_tmp_id);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
