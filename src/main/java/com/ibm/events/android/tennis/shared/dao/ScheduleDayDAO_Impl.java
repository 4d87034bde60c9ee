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
import com.ibm.events.android.tennis.shared.feed.json.CourtItem;
import com.ibm.events.android.tennis.shared.feed.json.ScheduleDayConverter;
import com.ibm.events.android.tennis.shared.feed.json.ScheduleDayEntityItem;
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
public final class ScheduleDayDAO_Impl implements ScheduleDayDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScheduleDayEntityItem> __insertionAdapterOfScheduleDayEntityItem;

  private final ScheduleDayConverter __scheduleDayConverter = new ScheduleDayConverter();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ScheduleDayDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduleDayEntityItem = new EntityInsertionAdapter<ScheduleDayEntityItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `schedule_current_day` (`day`,`shortDate`,`releaseTime`,`epoch`,`comments`,`footerComment`,`courts`,`title`,`contentId`,`published`,`date`,`type`,`thumb`,`cmsId`,`url`,`_order`,`created`,`dateId`,`short_title`,`description`,`share_url`,`sort_date`,`last_updated`,`displayDate`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ScheduleDayEntityItem entity) {
        if (entity.getDay() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDay());
        }
        if (entity.getShortDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getShortDate());
        }
        if (entity.getReleaseTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getReleaseTime());
        }
        if (entity.getEpoch() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getEpoch());
        }
        if (entity.getComments() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getComments());
        }
        if (entity.getFooterComment() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFooterComment());
        }
        final String _tmp = __scheduleDayConverter.fromCourt(entity.getCourts());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTitle());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getContentId());
        }
        if (entity.getPublished() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPublished());
        }
        if (entity.getDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDate());
        }
        if (entity.getType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getType());
        }
        if (entity.getThumb() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getThumb());
        }
        if (entity.getCmsId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCmsId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUrl());
        }
        if (entity.getOrder() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getOrder());
        }
        if (entity.getCreated() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCreated());
        }
        if (entity.getDateId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getDateId());
        }
        if (entity.getShortTitle() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getShortTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getDescription());
        }
        if (entity.getShareUrl() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getShareUrl());
        }
        if (entity.getSortDate() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getSortDate());
        }
        if (entity.getLastUpdate() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getLastUpdate());
        }
        if (entity.getDisplayDate() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getDisplayDate());
        }
        if (entity.get_id() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.get_id());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM schedule_current_day";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ScheduleDayEntityItem schedules,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfScheduleDayEntityItem.insertAndReturnId(schedules);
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
  public Object getAll(final Continuation<? super List<ScheduleDayEntityItem>> arg0) {
    final String _sql = "SELECT * FROM schedule_current_day";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScheduleDayEntityItem>>() {
      @Override
      @NonNull
      public List<ScheduleDayEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfShortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDate");
          final int _cursorIndexOfReleaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseTime");
          final int _cursorIndexOfEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "epoch");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfFooterComment = CursorUtil.getColumnIndexOrThrow(_cursor, "footerComment");
          final int _cursorIndexOfCourts = CursorUtil.getColumnIndexOrThrow(_cursor, "courts");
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
          final List<ScheduleDayEntityItem> _result = new ArrayList<ScheduleDayEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScheduleDayEntityItem _item;
            final Integer _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            }
            final String _tmpShortDate;
            if (_cursor.isNull(_cursorIndexOfShortDate)) {
              _tmpShortDate = null;
            } else {
              _tmpShortDate = _cursor.getString(_cursorIndexOfShortDate);
            }
            final String _tmpReleaseTime;
            if (_cursor.isNull(_cursorIndexOfReleaseTime)) {
              _tmpReleaseTime = null;
            } else {
              _tmpReleaseTime = _cursor.getString(_cursorIndexOfReleaseTime);
            }
            final Long _tmpEpoch;
            if (_cursor.isNull(_cursorIndexOfEpoch)) {
              _tmpEpoch = null;
            } else {
              _tmpEpoch = _cursor.getLong(_cursorIndexOfEpoch);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final String _tmpFooterComment;
            if (_cursor.isNull(_cursorIndexOfFooterComment)) {
              _tmpFooterComment = null;
            } else {
              _tmpFooterComment = _cursor.getString(_cursorIndexOfFooterComment);
            }
            final List<? extends CourtItem> _tmpCourts;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCourts)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCourts);
            }
            _tmpCourts = __scheduleDayConverter.toCourt(_tmp);
            _item = new ScheduleDayEntityItem(_tmpDay,_tmpShortDate,_tmpReleaseTime,_tmpEpoch,_tmpComments,_tmpFooterComment,_tmpCourts);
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
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Flow<List<ScheduleDayEntityItem>> getFlow() {
    final String _sql = "SELECT * FROM schedule_current_day";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"schedule_current_day"}, new Callable<List<ScheduleDayEntityItem>>() {
      @Override
      @NonNull
      public List<ScheduleDayEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfShortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDate");
          final int _cursorIndexOfReleaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseTime");
          final int _cursorIndexOfEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "epoch");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfFooterComment = CursorUtil.getColumnIndexOrThrow(_cursor, "footerComment");
          final int _cursorIndexOfCourts = CursorUtil.getColumnIndexOrThrow(_cursor, "courts");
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
          final List<ScheduleDayEntityItem> _result = new ArrayList<ScheduleDayEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScheduleDayEntityItem _item;
            final Integer _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            }
            final String _tmpShortDate;
            if (_cursor.isNull(_cursorIndexOfShortDate)) {
              _tmpShortDate = null;
            } else {
              _tmpShortDate = _cursor.getString(_cursorIndexOfShortDate);
            }
            final String _tmpReleaseTime;
            if (_cursor.isNull(_cursorIndexOfReleaseTime)) {
              _tmpReleaseTime = null;
            } else {
              _tmpReleaseTime = _cursor.getString(_cursorIndexOfReleaseTime);
            }
            final Long _tmpEpoch;
            if (_cursor.isNull(_cursorIndexOfEpoch)) {
              _tmpEpoch = null;
            } else {
              _tmpEpoch = _cursor.getLong(_cursorIndexOfEpoch);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final String _tmpFooterComment;
            if (_cursor.isNull(_cursorIndexOfFooterComment)) {
              _tmpFooterComment = null;
            } else {
              _tmpFooterComment = _cursor.getString(_cursorIndexOfFooterComment);
            }
            final List<? extends CourtItem> _tmpCourts;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCourts)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCourts);
            }
            _tmpCourts = __scheduleDayConverter.toCourt(_tmp);
            _item = new ScheduleDayEntityItem(_tmpDay,_tmpShortDate,_tmpReleaseTime,_tmpEpoch,_tmpComments,_tmpFooterComment,_tmpCourts);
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
