package com.ibm.events.android.core.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.core.feed.json.NewsItem;
import com.ibm.events.android.core.feed.json.entity.NewsConverters;
import com.ibm.events.android.core.feed.json.entity.NewsEntityItem;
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
public final class NewsDAO_Impl implements NewsDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewsEntityItem> __insertionAdapterOfNewsEntityItem;

  private final NewsConverters __newsConverters = new NewsConverters();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public NewsDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsEntityItem = new EntityInsertionAdapter<NewsEntityItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `news` (`metadata`,`images`,`lastUpdated`,`players`,`title`,`contentId`,`published`,`date`,`type`,`thumb`,`cmsId`,`url`,`_order`,`created`,`dateId`,`short_title`,`description`,`share_url`,`sort_date`,`last_updated`,`displayDate`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewsEntityItem entity) {
        final String _tmp = __newsConverters.fromMetadata(entity.getMetadata());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = __newsConverters.fromImagesList(entity.getImages());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        statement.bindLong(3, entity.getLastUpdated());
        if (entity.getPlayers() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPlayers());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getContentId());
        }
        if (entity.getPublished() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPublished());
        }
        if (entity.getDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDate());
        }
        if (entity.getType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getType());
        }
        if (entity.getThumb() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getThumb());
        }
        if (entity.getCmsId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCmsId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getUrl());
        }
        if (entity.getOrder() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getOrder());
        }
        if (entity.getCreated() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCreated());
        }
        if (entity.getDateId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDateId());
        }
        if (entity.getShortTitle() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getShortTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getDescription());
        }
        if (entity.getShareUrl() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getShareUrl());
        }
        if (entity.getSortDate() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getSortDate());
        }
        if (entity.getLastUpdate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getLastUpdate());
        }
        if (entity.getDisplayDate() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getDisplayDate());
        }
        if (entity.get_id() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.get_id());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM news";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<NewsEntityItem> items,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfNewsEntityItem.insertAndReturnIdsList(items);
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
  public NewsEntityItem getNewsItemWithId(final String id) {
    final String _sql = "SELECT * FROM news WHERE cmsId = ? OR contentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfCmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_order");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
      final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "short_title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
      final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_date");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
      final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final NewsEntityItem _result;
      if (_cursor.moveToFirst()) {
        final NewsItem.Metadata _tmpMetadata;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        _tmpMetadata = __newsConverters.toMetadata(_tmp);
        final List<? extends ImageItemPhoto> _tmpImages;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = __newsConverters.toImagesList(_tmp_1);
        final long _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
        final String _tmpPlayers;
        if (_cursor.isNull(_cursorIndexOfPlayers)) {
          _tmpPlayers = null;
        } else {
          _tmpPlayers = _cursor.getString(_cursorIndexOfPlayers);
        }
        _result = new NewsEntityItem(_tmpMetadata,_tmpImages,_tmpLastUpdated,_tmpPlayers);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        _result.setContentId(_tmpContentId);
        final String _tmpPublished;
        if (_cursor.isNull(_cursorIndexOfPublished)) {
          _tmpPublished = null;
        } else {
          _tmpPublished = _cursor.getString(_cursorIndexOfPublished);
        }
        _result.setPublished(_tmpPublished);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        _result.setThumb(_tmpThumb);
        final String _tmpCmsId;
        if (_cursor.isNull(_cursorIndexOfCmsId)) {
          _tmpCmsId = null;
        } else {
          _tmpCmsId = _cursor.getString(_cursorIndexOfCmsId);
        }
        _result.setCmsId(_tmpCmsId);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
        }
        _result.setOrder(_tmpOrder);
        final String _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        }
        _result.setCreated(_tmpCreated);
        final String _tmpDateId;
        if (_cursor.isNull(_cursorIndexOfDateId)) {
          _tmpDateId = null;
        } else {
          _tmpDateId = _cursor.getString(_cursorIndexOfDateId);
        }
        _result.setDateId(_tmpDateId);
        final String _tmpShortTitle;
        if (_cursor.isNull(_cursorIndexOfShortTitle)) {
          _tmpShortTitle = null;
        } else {
          _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
        }
        _result.setShortTitle(_tmpShortTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpShareUrl;
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _tmpShareUrl = null;
        } else {
          _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        }
        _result.setShareUrl(_tmpShareUrl);
        final String _tmpSortDate;
        if (_cursor.isNull(_cursorIndexOfSortDate)) {
          _tmpSortDate = null;
        } else {
          _tmpSortDate = _cursor.getString(_cursorIndexOfSortDate);
        }
        _result.setSortDate(_tmpSortDate);
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        _result.setLastUpdate(_tmpLastUpdate);
        final String _tmpDisplayDate;
        if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
          _tmpDisplayDate = null;
        } else {
          _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
        }
        _result.setDisplayDate(_tmpDisplayDate);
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

  @Override
  public Flow<List<NewsEntityItem>> getNewsItemsFlow(final String players) {
    final String _sql = "SELECT * FROM news WHERE players LIKE ? ORDER BY displayDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (players == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, players);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"news"}, new Callable<List<NewsEntityItem>>() {
      @Override
      @NonNull
      public List<NewsEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_order");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "short_title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
          final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_date");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<NewsEntityItem> _result = new ArrayList<NewsEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewsEntityItem _item;
            final NewsItem.Metadata _tmpMetadata;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMetadata);
            }
            _tmpMetadata = __newsConverters.toMetadata(_tmp);
            final List<? extends ImageItemPhoto> _tmpImages;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __newsConverters.toImagesList(_tmp_1);
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final String _tmpPlayers;
            if (_cursor.isNull(_cursorIndexOfPlayers)) {
              _tmpPlayers = null;
            } else {
              _tmpPlayers = _cursor.getString(_cursorIndexOfPlayers);
            }
            _item = new NewsEntityItem(_tmpMetadata,_tmpImages,_tmpLastUpdated,_tmpPlayers);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            _item.setContentId(_tmpContentId);
            final String _tmpPublished;
            if (_cursor.isNull(_cursorIndexOfPublished)) {
              _tmpPublished = null;
            } else {
              _tmpPublished = _cursor.getString(_cursorIndexOfPublished);
            }
            _item.setPublished(_tmpPublished);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _item.setThumb(_tmpThumb);
            final String _tmpCmsId;
            if (_cursor.isNull(_cursorIndexOfCmsId)) {
              _tmpCmsId = null;
            } else {
              _tmpCmsId = _cursor.getString(_cursorIndexOfCmsId);
            }
            _item.setCmsId(_tmpCmsId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            }
            _item.setOrder(_tmpOrder);
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            _item.setCreated(_tmpCreated);
            final String _tmpDateId;
            if (_cursor.isNull(_cursorIndexOfDateId)) {
              _tmpDateId = null;
            } else {
              _tmpDateId = _cursor.getString(_cursorIndexOfDateId);
            }
            _item.setDateId(_tmpDateId);
            final String _tmpShortTitle;
            if (_cursor.isNull(_cursorIndexOfShortTitle)) {
              _tmpShortTitle = null;
            } else {
              _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
            }
            _item.setShortTitle(_tmpShortTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _item.setShareUrl(_tmpShareUrl);
            final String _tmpSortDate;
            if (_cursor.isNull(_cursorIndexOfSortDate)) {
              _tmpSortDate = null;
            } else {
              _tmpSortDate = _cursor.getString(_cursorIndexOfSortDate);
            }
            _item.setSortDate(_tmpSortDate);
            final String _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _item.setLastUpdate(_tmpLastUpdate);
            final String _tmpDisplayDate;
            if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
              _tmpDisplayDate = null;
            } else {
              _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
            }
            _item.setDisplayDate(_tmpDisplayDate);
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
  public Flow<List<NewsEntityItem>> getNewsItemsFlow(final String epoch, final String players) {
    final String _sql = "SELECT * FROM news WHERE players LIKE ? AND DATETIME(displayDate / 1000, 'unixepoch') >= DATETIME(?, 'unixepoch') AND DATETIME(displayDate / 1000, 'unixepoch') < DATETIME(?, 'unixepoch', '+1 day') ORDER BY displayDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (players == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, players);
    }
    _argIndex = 2;
    if (epoch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, epoch);
    }
    _argIndex = 3;
    if (epoch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, epoch);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"news"}, new Callable<List<NewsEntityItem>>() {
      @Override
      @NonNull
      public List<NewsEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "players");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_order");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "short_title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
          final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_date");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<NewsEntityItem> _result = new ArrayList<NewsEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewsEntityItem _item;
            final NewsItem.Metadata _tmpMetadata;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMetadata);
            }
            _tmpMetadata = __newsConverters.toMetadata(_tmp);
            final List<? extends ImageItemPhoto> _tmpImages;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __newsConverters.toImagesList(_tmp_1);
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final String _tmpPlayers;
            if (_cursor.isNull(_cursorIndexOfPlayers)) {
              _tmpPlayers = null;
            } else {
              _tmpPlayers = _cursor.getString(_cursorIndexOfPlayers);
            }
            _item = new NewsEntityItem(_tmpMetadata,_tmpImages,_tmpLastUpdated,_tmpPlayers);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            _item.setContentId(_tmpContentId);
            final String _tmpPublished;
            if (_cursor.isNull(_cursorIndexOfPublished)) {
              _tmpPublished = null;
            } else {
              _tmpPublished = _cursor.getString(_cursorIndexOfPublished);
            }
            _item.setPublished(_tmpPublished);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _item.setThumb(_tmpThumb);
            final String _tmpCmsId;
            if (_cursor.isNull(_cursorIndexOfCmsId)) {
              _tmpCmsId = null;
            } else {
              _tmpCmsId = _cursor.getString(_cursorIndexOfCmsId);
            }
            _item.setCmsId(_tmpCmsId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getString(_cursorIndexOfOrder);
            }
            _item.setOrder(_tmpOrder);
            final String _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            }
            _item.setCreated(_tmpCreated);
            final String _tmpDateId;
            if (_cursor.isNull(_cursorIndexOfDateId)) {
              _tmpDateId = null;
            } else {
              _tmpDateId = _cursor.getString(_cursorIndexOfDateId);
            }
            _item.setDateId(_tmpDateId);
            final String _tmpShortTitle;
            if (_cursor.isNull(_cursorIndexOfShortTitle)) {
              _tmpShortTitle = null;
            } else {
              _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
            }
            _item.setShortTitle(_tmpShortTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _item.setShareUrl(_tmpShareUrl);
            final String _tmpSortDate;
            if (_cursor.isNull(_cursorIndexOfSortDate)) {
              _tmpSortDate = null;
            } else {
              _tmpSortDate = _cursor.getString(_cursorIndexOfSortDate);
            }
            _item.setSortDate(_tmpSortDate);
            final String _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _item.setLastUpdate(_tmpLastUpdate);
            final String _tmpDisplayDate;
            if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
              _tmpDisplayDate = null;
            } else {
              _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
            }
            _item.setDisplayDate(_tmpDisplayDate);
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
