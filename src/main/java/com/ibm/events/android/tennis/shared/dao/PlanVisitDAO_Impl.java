/*
 * Stores and reads visit records in the SQLite table named visit through Room, implementing
 * PlanVisitDAO as suspend-style methods that each take a Continuation and pass a Callable to
 * CoroutinesRoom.execute. Writes go through an insertion adapter that maps each VisitEntityItem
 * onto 34 positional parameters of an INSERT OR REPLACE, and through a shared DELETE that empties
 * the table; both run inside a transaction. The four readers each bind their filter, run SELECT *
 * and rebuild every item column by column. The one VisitItemConverters instance serves both
 * directions for mapItems, so what it writes must be what it reads back.
 */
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

import com.ibm.events.android.core.feed.json.MapItem;
import com.ibm.events.android.tennis.shared.feed.json.entity.VisitEntityItem;
import com.ibm.events.android.tennis.shared.feed.json.entity.VisitItemConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Unchecked warnings are suppressed for the whole class. All fields are final and set when the
 * object is built, so one instance serves exactly one RoomDatabase for its whole life.
 */
@SuppressWarnings("unchecked")
public final class PlanVisitDAO_Impl implements PlanVisitDAO {
  /**
   * The database that all work runs against: the insertion adapter, the shared DELETE statement,
   * both transactions and every reader's query go through this one handle.
   */
  private final RoomDatabase __db;

  /**
   * Reused by every insertAll call. It holds the INSERT text from createQuery and calls bind once
   * for each entity before executing, so one compiled statement serves a whole batch.
   */
  private final EntityInsertionAdapter<VisitEntityItem> __insertionAdapterOfVisitEntityItem;

  /**
   * One converter for this DAO. bind uses it to turn the mapItems list into a String for column
   * 16, and each reader uses it to turn that String back into an ArrayList of MapItem.
   */
  private final VisitItemConverters __visitItemConverters = new VisitItemConverters();

  /**
   * Reusable DELETE statement for clear. Each acquire must be paired with a release, as clear does
   * in its outer finally; otherwise the statement is not returned to the holder.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Only stores the handle and builds the two statement holders. No SQL runs here, so building the
   * DAO does not touch the database file.
   */
  public PlanVisitDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVisitEntityItem = new EntityInsertionAdapter<VisitEntityItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and the 34 placeholders are positional: the N-th column takes the value
        // bound at index N in bind, so adding, removing or moving a column needs the same change
        // in bind and in all four readers. OR REPLACE means a new row that clashes with an
        // existing key replaces the old row instead of making the insert fail.
        return "INSERT OR REPLACE INTO `visit` (`id`,`detailType`,`detailText`,`detailURL`,`detailBody`,`thumbUrl`,`beforeVisit`,`planQueue`,`offsite`,`videoText`,`videoDefaultImage`,`videoStartTime`,`videoEndTime`,`videoOrder`,`videoPosition`,`mapItems`,`title`,`contentId`,`published`,`date`,`type`,`thumb`,`cmsId`,`url`,`_order`,`created`,`dateId`,`short_title`,`description`,`share_url`,`sort_date`,`last_updated`,`displayDate`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each of the 34 indexes for every entity, with either a value or NULL. Because the
      // same statement is reused across a batch, no index is left holding the value bound for the
      // previous entity.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final VisitEntityItem value) {
        // Nullable text fields all follow one pattern: a null getter result is bound as SQL NULL,
        // otherwise the text is bound. The readers reverse this with an isNull check, so a null
        // field comes back as null rather than as some other value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDetailType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDetailType());
        }
        if (value.getDetailText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDetailText());
        }
        if (value.getDetailURL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDetailURL());
        }
        if (value.getDetailBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDetailBody());
        }
        // thumbUrl is column 6, the last of the six leading text columns; the three boolean
        // columns 7 to 9 follow it.
        if (value.getThumbUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbUrl());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0, so getBeforeVisit()
        // true puts 1 in column 7. getAll binds its flag the same way, and the readers turn any
        // non-zero value back into true.
        final int _tmp;
        _tmp = value.getBeforeVisit() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPlanQueue() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // offsite is column 9. getDuring and getStory filter on it with an int the caller
        // supplies, and rows written here only ever hold 0 or 1 in it.
        final int _tmp_2;
        _tmp_2 = value.getOffsite() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        if (value.getVideoText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVideoText());
        }
        if (value.getVideoDefaultImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVideoDefaultImage());
        }
        // The two float times are bound as doubles. Widening a float to a double is exact, so
        // 12.5f is stored as 12.5, and the readers narrow the value back with getFloat. These
        // primitives can never be NULL.
        stmt.bindDouble(12, value.getVideoStartTime());
        stmt.bindDouble(13, value.getVideoEndTime());
        // Order and position are ints widened to long for bindLong; every int value fits, and the
        // readers read them back with getInt.
        stmt.bindLong(14, value.getVideoOrder());
        stmt.bindLong(15, value.getVideoPosition());
        // The map items list is turned into text by the shared converter before binding, and a
        // null result from the converter becomes NULL in column 16. Whatever text form from()
        // produces must be the form to() parses in the readers, or every row fails to round-trip.
        final String _tmp_3 = __visitItemConverters.from(value.getMapItems());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        // Columns 17 to 33 hold the fields the readers restore through setters after construction,
        // not through the constructor; the binding itself is the same null-or-text pattern as the
        // first six columns.
        if (value.getTitle() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTitle());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getContentId());
        }
        if (value.getPublished() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPublished());
        }
        if (value.getDate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDate());
        }
        if (value.getType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getType());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getThumb());
        }
        if (value.getCmsId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCmsId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUrl());
        }
        // The order value goes to the column named _order, not order; all four readers look it up
        // by that same name.
        if (value.getOrder() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOrder());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCreated());
        }
        if (value.getDateId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDateId());
        }
        // Several fields use snake_case column names: shortTitle goes to short_title, shareUrl to
        // share_url, sortDate to sort_date and lastUpdate to last_updated. The readers look up
        // exactly these names.
        if (value.getShortTitle() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getShortTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDescription());
        }
        if (value.getShareUrl() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getShareUrl());
        }
        if (value.getSortDate() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSortDate());
        }
        if (value.getLastUpdate() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLastUpdate());
        }
        if (value.getDisplayDate() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDisplayDate());
        }
        // _id is a nullable Integer, so it binds as NULL or as a long widened from the int. The
        // readers read it into an Integer too, which keeps a NULL apart from 0.
        if (value.get_id() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.get_id());
        }
      }
    };
    // Deletes every row of visit, with no WHERE clause. It has no placeholders, so clear can
    // execute it without binding anything.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM visit";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list: no converter has to be supplied from outside, because this class
   * creates its own VisitItemConverters when its fields are set.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes the whole list in one transaction and yields one row id per item, in the order of the
   * input, through the continuation. The Object return with a trailing Continuation is how a
   * Kotlin suspend function appears from Java; the true argument asks CoroutinesRoom to run the
   * Callable as a transaction.
   */
  @Override
  public Object insertAll(final List<VisitEntityItem> items,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // The order of these calls matters: setTransactionSuccessful is reached only when every
        // insert succeeded, and endTransaction in the finally then commits. If any insert throws,
        // endTransaction rolls back, so with three items and a failure on the second, none of the
        // three rows is kept.
        __db.beginTransaction();
        try {
          // Binds and executes the INSERT once per item and collects each returned row id; an
          // empty input list gives an empty result and writes no rows.
          final List<Long> _result = __insertionAdapterOfVisitEntityItem.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Empties the visit table inside a transaction and yields Unit through the continuation once the
   * delete has been committed.
   */
  @Override
  public Object clear(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in the outer
        // finally, so it goes back to the holder even when beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of deleted rows, which is discarded here; an
            // already empty table is not an error and simply deletes zero rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Unit.INSTANCE is the value a Kotlin function returning Unit hands back; the inner
            // finally still runs endTransaction before this value reaches the caller.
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

  /**
   * Reads every row whose planQueue flag equals the given boolean, so getAll(true) returns only
   * rows that were inserted with getPlanQueue() true. No transaction is used (the false argument),
   * and the cancellation signal lets a cancelled coroutine stop the query.
   */
  @Override
  public Object getAll(final boolean planQueue, final Continuation<? super List<VisitEntityItem>> arg1) {
    final String _sql = "SELECT * FROM visit WHERE planQueue = ?";
    // acquire reserves a pooled query with one argument slot for the single placeholder; it is
    // handed back by release in the finally below, after the cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // Uses the same 1/0 encoding the insertion adapter uses for planQueue, so the bound value
    // matches what was stored: true binds 1, false binds 0.
    _tmp = planQueue ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The argument is bound here, before execute is called; the Callable below opens the cursor
    // and does all the row mapping.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VisitEntityItem>>() {
      @Override
      @NonNull
      public List<VisitEntityItem> call() throws Exception {
        // Opens a cursor over the bound query; the false argument means the rows are not copied
        // first, and they are read straight from this cursor in the loop.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is looked up once by name before the loop, so the loop reads by
          // position. getColumnIndexOrThrow throws if a name is missing, which ends the read
          // before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDetailType = CursorUtil.getColumnIndexOrThrow(_cursor, "detailType");
          final int _cursorIndexOfDetailText = CursorUtil.getColumnIndexOrThrow(_cursor, "detailText");
          final int _cursorIndexOfDetailURL = CursorUtil.getColumnIndexOrThrow(_cursor, "detailURL");
          final int _cursorIndexOfDetailBody = CursorUtil.getColumnIndexOrThrow(_cursor, "detailBody");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfBeforeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeVisit");
          final int _cursorIndexOfPlanQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "planQueue");
          final int _cursorIndexOfOffsite = CursorUtil.getColumnIndexOrThrow(_cursor, "offsite");
          final int _cursorIndexOfVideoText = CursorUtil.getColumnIndexOrThrow(_cursor, "videoText");
          final int _cursorIndexOfVideoDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDefaultImage");
          final int _cursorIndexOfVideoStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStartTime");
          final int _cursorIndexOfVideoEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoEndTime");
          final int _cursorIndexOfVideoOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "videoOrder");
          final int _cursorIndexOfVideoPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPosition");
          final int _cursorIndexOfMapItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mapItems");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          // The order field lives in a column named _order; renaming that column in the INSERT
          // without changing this lookup makes the read throw here.
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_order");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "short_title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
          final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_date");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // getCount sizes the list up front; a query that matches no rows gives an empty list,
          // never null.
          final List<VisitEntityItem> _result = new ArrayList<VisitEntityItem>(_cursor.getCount());
          // moveToNext starts before the first row and returns false after the last, so each row
          // is visited once. The SQL has no ORDER BY, so the query itself does not fix the order
          // of the result.
          while(_cursor.moveToNext()) {
            final VisitEntityItem _item;
            final String _tmpId;
            // Checking isNull before getString keeps SQL NULL as Java null instead of depending on
            // what getString returns for a NULL column.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDetailType;
            if (_cursor.isNull(_cursorIndexOfDetailType)) {
              _tmpDetailType = null;
            } else {
              _tmpDetailType = _cursor.getString(_cursorIndexOfDetailType);
            }
            final String _tmpDetailText;
            if (_cursor.isNull(_cursorIndexOfDetailText)) {
              _tmpDetailText = null;
            } else {
              _tmpDetailText = _cursor.getString(_cursorIndexOfDetailText);
            }
            final String _tmpDetailURL;
            if (_cursor.isNull(_cursorIndexOfDetailURL)) {
              _tmpDetailURL = null;
            } else {
              _tmpDetailURL = _cursor.getString(_cursorIndexOfDetailURL);
            }
            final String _tmpDetailBody;
            if (_cursor.isNull(_cursorIndexOfDetailBody)) {
              _tmpDetailBody = null;
            } else {
              _tmpDetailBody = _cursor.getString(_cursorIndexOfDetailBody);
            }
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final boolean _tmpBeforeVisit;
            final int _tmp;
            // Boolean columns come back as ints, and any non-zero value counts as true: 1 gives
            // true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfBeforeVisit);
            _tmpBeforeVisit = _tmp != 0;
            final boolean _tmpPlanQueue;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPlanQueue);
            _tmpPlanQueue = _tmp_1 != 0;
            final boolean _tmpOffsite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOffsite);
            _tmpOffsite = _tmp_2 != 0;
            final String _tmpVideoText;
            if (_cursor.isNull(_cursorIndexOfVideoText)) {
              _tmpVideoText = null;
            } else {
              _tmpVideoText = _cursor.getString(_cursorIndexOfVideoText);
            }
            final String _tmpVideoDefaultImage;
            if (_cursor.isNull(_cursorIndexOfVideoDefaultImage)) {
              _tmpVideoDefaultImage = null;
            } else {
              _tmpVideoDefaultImage = _cursor.getString(_cursorIndexOfVideoDefaultImage);
            }
            final float _tmpVideoStartTime;
            // Float and int columns are read without an isNull check; the insertion adapter always
            // binds a number for them.
            _tmpVideoStartTime = _cursor.getFloat(_cursorIndexOfVideoStartTime);
            final float _tmpVideoEndTime;
            _tmpVideoEndTime = _cursor.getFloat(_cursorIndexOfVideoEndTime);
            final int _tmpVideoOrder;
            _tmpVideoOrder = _cursor.getInt(_cursorIndexOfVideoOrder);
            final int _tmpVideoPosition;
            _tmpVideoPosition = _cursor.getInt(_cursorIndexOfVideoPosition);
            final String _tmp_3;
            // The mapItems text is read as null or as a String and handed unchanged to the
            // converter, which builds the ArrayList of MapItem.
            if (_cursor.isNull(_cursorIndexOfMapItems)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMapItems);
            }
            final ArrayList<MapItem> _tmpMapItems;
            _tmpMapItems = __visitItemConverters.to(_tmp_3);
            // The constructor takes the first sixteen columns in the INSERT's order, from id
            // through mapItems; the other eighteen fields are filled in by setters after it.
            _item = new VisitEntityItem(_tmpId,_tmpDetailType,_tmpDetailText,_tmpDetailURL,_tmpDetailBody,_tmpThumbUrl,_tmpBeforeVisit,_tmpPlanQueue,_tmpOffsite,_tmpVideoText,_tmpVideoDefaultImage,_tmpVideoStartTime,_tmpVideoEndTime,_tmpVideoOrder,_tmpVideoPosition,_tmpMapItems);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // From here each remaining column is read and set on the item at once, using the same
            // null check as the constructor arguments.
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
            // _id is read into an Integer so a NULL column stays null; a stored number is read
            // with getInt.
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOf_id);
            }
            _item.set_id(_tmp_id);
            // The item is added only after all 34 columns have been set on it, so no half-filled
            // item reaches the list.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both sit in finally, so they run
          // even when a column lookup or the converter throws; the query must not be used after
          // release.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Returns rows whose beforeVisit equals '1' and whose id is not '-9'. It takes no filter
   * argument, and its row mapping is the same as getAll's.
   */
  @Override
  public Object getBefore(final Continuation<? super List<VisitEntityItem>> arg0) {
    final String _sql = "SELECT * FROM visit WHERE beforeVisit = '1' AND id != '-9'";
    // The SQL has no placeholder, so the query is acquired with zero argument slots and nothing is
    // bound before execute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VisitEntityItem>>() {
      @Override
      @NonNull
      public List<VisitEntityItem> call() throws Exception {
        // Same cursor path as getAll: open, look up each index by name, map every row, then close
        // and release in the finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDetailType = CursorUtil.getColumnIndexOrThrow(_cursor, "detailType");
          final int _cursorIndexOfDetailText = CursorUtil.getColumnIndexOrThrow(_cursor, "detailText");
          final int _cursorIndexOfDetailURL = CursorUtil.getColumnIndexOrThrow(_cursor, "detailURL");
          final int _cursorIndexOfDetailBody = CursorUtil.getColumnIndexOrThrow(_cursor, "detailBody");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfBeforeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeVisit");
          final int _cursorIndexOfPlanQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "planQueue");
          final int _cursorIndexOfOffsite = CursorUtil.getColumnIndexOrThrow(_cursor, "offsite");
          final int _cursorIndexOfVideoText = CursorUtil.getColumnIndexOrThrow(_cursor, "videoText");
          final int _cursorIndexOfVideoDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDefaultImage");
          final int _cursorIndexOfVideoStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStartTime");
          final int _cursorIndexOfVideoEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoEndTime");
          final int _cursorIndexOfVideoOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "videoOrder");
          final int _cursorIndexOfVideoPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPosition");
          final int _cursorIndexOfMapItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mapItems");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfCmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmsId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          // The _order lookup is repeated in all four readers; a column rename has to be made in
          // each of them and in the INSERT text.
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_order");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "short_title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
          final int _cursorIndexOfSortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_date");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // As in getAll, a query that matches nothing yields an empty list rather than null.
          final List<VisitEntityItem> _result = new ArrayList<VisitEntityItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VisitEntityItem _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDetailType;
            if (_cursor.isNull(_cursorIndexOfDetailType)) {
              _tmpDetailType = null;
            } else {
              _tmpDetailType = _cursor.getString(_cursorIndexOfDetailType);
            }
            final String _tmpDetailText;
            if (_cursor.isNull(_cursorIndexOfDetailText)) {
              _tmpDetailText = null;
            } else {
              _tmpDetailText = _cursor.getString(_cursorIndexOfDetailText);
            }
            final String _tmpDetailURL;
            if (_cursor.isNull(_cursorIndexOfDetailURL)) {
              _tmpDetailURL = null;
            } else {
              _tmpDetailURL = _cursor.getString(_cursorIndexOfDetailURL);
            }
            final String _tmpDetailBody;
            if (_cursor.isNull(_cursorIndexOfDetailBody)) {
              _tmpDetailBody = null;
            } else {
              _tmpDetailBody = _cursor.getString(_cursorIndexOfDetailBody);
            }
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final boolean _tmpBeforeVisit;
            final int _tmp;
            // As in every reader, the stored integer becomes a boolean by a non-zero test.
            _tmp = _cursor.getInt(_cursorIndexOfBeforeVisit);
            _tmpBeforeVisit = _tmp != 0;
            final boolean _tmpPlanQueue;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPlanQueue);
            _tmpPlanQueue = _tmp_1 != 0;
            final boolean _tmpOffsite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOffsite);
            _tmpOffsite = _tmp_2 != 0;
            final String _tmpVideoText;
            if (_cursor.isNull(_cursorIndexOfVideoText)) {
              _tmpVideoText = null;
            } else {
              _tmpVideoText = _cursor.getString(_cursorIndexOfVideoText);
            }
            final String _tmpVideoDefaultImage;
            if (_cursor.isNull(_cursorIndexOfVideoDefaultImage)) {
              _tmpVideoDefaultImage = null;
            } else {
              _tmpVideoDefaultImage = _cursor.getString(_cursorIndexOfVideoDefaultImage);
            }
            final float _tmpVideoStartTime;
            _tmpVideoStartTime = _cursor.getFloat(_cursorIndexOfVideoStartTime);
            final float _tmpVideoEndTime;
            _tmpVideoEndTime = _cursor.getFloat(_cursorIndexOfVideoEndTime);
            final int _tmpVideoOrder;
            _tmpVideoOrder = _cursor.getInt(_cursorIndexOfVideoOrder);
            final int _tmpVideoPosition;
            _tmpVideoPosition = _cursor.getInt(_cursorIndexOfVideoPosition);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMapItems)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMapItems);
            }
            final ArrayList<MapItem> _tmpMapItems;
            // The converter is called for every row, including rows where mapItems is NULL, in
            // which case it receives null.
            _tmpMapItems = __visitItemConverters.to(_tmp_3);
            // The sixteen constructor arguments must stay in the order the VisitEntityItem
            // constructor declares them; the setters that follow fill the other eighteen fields.
            _item = new VisitEntityItem(_tmpId,_tmpDetailType,_tmpDetailText,_tmpDetailURL,_tmpDetailBody,_tmpThumbUrl,_tmpBeforeVisit,_tmpPlanQueue,_tmpOffsite,_tmpVideoText,_tmpVideoDefaultImage,_tmpVideoStartTime,_tmpVideoEndTime,_tmpVideoOrder,_tmpVideoPosition,_tmpMapItems);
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
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOf_id);
            }
            _item.set_id(_tmp_id);
            // Each finished item is appended in cursor order, as in getAll.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup mirrors getAll: the cursor is closed first, then the pooled query is released.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  /**
   * Returns rows whose offsite column equals the given int, whose beforeVisit equals '0' and whose
   * id is not '-9'. Unlike getAll the flag is an int, not a boolean: rows written by insertAll
   * hold only 0 or 1 in offsite, so passing 1 selects rows saved with getOffsite() true, 0 selects
   * the others, and 2 matches none of them.
   */
  @Override
  public Object getDuring(final int offsite, final Continuation<? super List<VisitEntityItem>> arg1) {
    final String _sql = "SELECT * FROM visit WHERE offsite = ? AND beforeVisit = '0' AND id != '-9'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as it is, with no 1/0 conversion, so the caller supplies the stored
    // encoding.
    _statement.bindLong(_argIndex, offsite);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VisitEntityItem>>() {
      @Override
      @NonNull
      public List<VisitEntityItem> call() throws Exception {
        // The cursor is opened and mapped the same way as in the other readers.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDetailType = CursorUtil.getColumnIndexOrThrow(_cursor, "detailType");
          final int _cursorIndexOfDetailText = CursorUtil.getColumnIndexOrThrow(_cursor, "detailText");
          final int _cursorIndexOfDetailURL = CursorUtil.getColumnIndexOrThrow(_cursor, "detailURL");
          final int _cursorIndexOfDetailBody = CursorUtil.getColumnIndexOrThrow(_cursor, "detailBody");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfBeforeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeVisit");
          final int _cursorIndexOfPlanQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "planQueue");
          final int _cursorIndexOfOffsite = CursorUtil.getColumnIndexOrThrow(_cursor, "offsite");
          final int _cursorIndexOfVideoText = CursorUtil.getColumnIndexOrThrow(_cursor, "videoText");
          final int _cursorIndexOfVideoDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDefaultImage");
          final int _cursorIndexOfVideoStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStartTime");
          final int _cursorIndexOfVideoEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoEndTime");
          final int _cursorIndexOfVideoOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "videoOrder");
          final int _cursorIndexOfVideoPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPosition");
          final int _cursorIndexOfMapItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mapItems");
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
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // No matching rows yields an empty list, not null.
          final List<VisitEntityItem> _result = new ArrayList<VisitEntityItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VisitEntityItem _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDetailType;
            if (_cursor.isNull(_cursorIndexOfDetailType)) {
              _tmpDetailType = null;
            } else {
              _tmpDetailType = _cursor.getString(_cursorIndexOfDetailType);
            }
            final String _tmpDetailText;
            if (_cursor.isNull(_cursorIndexOfDetailText)) {
              _tmpDetailText = null;
            } else {
              _tmpDetailText = _cursor.getString(_cursorIndexOfDetailText);
            }
            final String _tmpDetailURL;
            if (_cursor.isNull(_cursorIndexOfDetailURL)) {
              _tmpDetailURL = null;
            } else {
              _tmpDetailURL = _cursor.getString(_cursorIndexOfDetailURL);
            }
            final String _tmpDetailBody;
            if (_cursor.isNull(_cursorIndexOfDetailBody)) {
              _tmpDetailBody = null;
            } else {
              _tmpDetailBody = _cursor.getString(_cursorIndexOfDetailBody);
            }
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final boolean _tmpBeforeVisit;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBeforeVisit);
            _tmpBeforeVisit = _tmp != 0;
            final boolean _tmpPlanQueue;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPlanQueue);
            _tmpPlanQueue = _tmp_1 != 0;
            final boolean _tmpOffsite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOffsite);
            // offsite comes back as a boolean even though the query filtered on it as an int; 1
            // reads as true and 0 as false.
            _tmpOffsite = _tmp_2 != 0;
            final String _tmpVideoText;
            if (_cursor.isNull(_cursorIndexOfVideoText)) {
              _tmpVideoText = null;
            } else {
              _tmpVideoText = _cursor.getString(_cursorIndexOfVideoText);
            }
            final String _tmpVideoDefaultImage;
            if (_cursor.isNull(_cursorIndexOfVideoDefaultImage)) {
              _tmpVideoDefaultImage = null;
            } else {
              _tmpVideoDefaultImage = _cursor.getString(_cursorIndexOfVideoDefaultImage);
            }
            final float _tmpVideoStartTime;
            _tmpVideoStartTime = _cursor.getFloat(_cursorIndexOfVideoStartTime);
            final float _tmpVideoEndTime;
            _tmpVideoEndTime = _cursor.getFloat(_cursorIndexOfVideoEndTime);
            final int _tmpVideoOrder;
            _tmpVideoOrder = _cursor.getInt(_cursorIndexOfVideoOrder);
            final int _tmpVideoPosition;
            _tmpVideoPosition = _cursor.getInt(_cursorIndexOfVideoPosition);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMapItems)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMapItems);
            }
            final ArrayList<MapItem> _tmpMapItems;
            // The converter's to() must accept whatever text from() wrote in bind for this row.
            _tmpMapItems = __visitItemConverters.to(_tmp_3);
            // Constructor arguments follow the same sixteen-column order as in getAll and
            // getBefore.
            _item = new VisitEntityItem(_tmpId,_tmpDetailType,_tmpDetailText,_tmpDetailURL,_tmpDetailBody,_tmpThumbUrl,_tmpBeforeVisit,_tmpPlanQueue,_tmpOffsite,_tmpVideoText,_tmpVideoDefaultImage,_tmpVideoStartTime,_tmpVideoEndTime,_tmpVideoOrder,_tmpVideoPosition,_tmpMapItems);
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
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOf_id);
            }
            // _id is set last, after all other setters, and may be null.
            _item.set_id(_tmp_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the pooled query are released in finally even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Same filter as getDuring plus two more: videoDefaultImage and videoText must both be non-NULL.
   * Every item returned therefore has non-null getVideoText() and getVideoDefaultImage(); the rest
   * of the row mapping matches the other readers.
   */
  @Override
  public Object getStory(final int offsite, final Continuation<? super List<VisitEntityItem>> arg1) {
    final String _sql = "SELECT * FROM visit WHERE offsite = ? AND videoDefaultImage IS NOT NULL AND videoText IS NOT NULL AND beforeVisit = '0' AND id != '-9'";
    // One argument slot for the single offsite placeholder; the other conditions are written into
    // the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getDuring, the caller's int is bound unchanged, so 1 and 0 are the values that can
    // match stored rows.
    _statement.bindLong(_argIndex, offsite);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VisitEntityItem>>() {
      @Override
      @NonNull
      public List<VisitEntityItem> call() throws Exception {
        // The cursor is opened without copying, and the rows are read straight from it in the loop
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDetailType = CursorUtil.getColumnIndexOrThrow(_cursor, "detailType");
          final int _cursorIndexOfDetailText = CursorUtil.getColumnIndexOrThrow(_cursor, "detailText");
          final int _cursorIndexOfDetailURL = CursorUtil.getColumnIndexOrThrow(_cursor, "detailURL");
          final int _cursorIndexOfDetailBody = CursorUtil.getColumnIndexOrThrow(_cursor, "detailBody");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfBeforeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeVisit");
          final int _cursorIndexOfPlanQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "planQueue");
          final int _cursorIndexOfOffsite = CursorUtil.getColumnIndexOrThrow(_cursor, "offsite");
          final int _cursorIndexOfVideoText = CursorUtil.getColumnIndexOrThrow(_cursor, "videoText");
          final int _cursorIndexOfVideoDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDefaultImage");
          final int _cursorIndexOfVideoStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStartTime");
          final int _cursorIndexOfVideoEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoEndTime");
          final int _cursorIndexOfVideoOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "videoOrder");
          final int _cursorIndexOfVideoPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPosition");
          final int _cursorIndexOfMapItems = CursorUtil.getColumnIndexOrThrow(_cursor, "mapItems");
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
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // An empty match gives an empty list, never null.
          final List<VisitEntityItem> _result = new ArrayList<VisitEntityItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VisitEntityItem _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDetailType;
            if (_cursor.isNull(_cursorIndexOfDetailType)) {
              _tmpDetailType = null;
            } else {
              _tmpDetailType = _cursor.getString(_cursorIndexOfDetailType);
            }
            final String _tmpDetailText;
            if (_cursor.isNull(_cursorIndexOfDetailText)) {
              _tmpDetailText = null;
            } else {
              _tmpDetailText = _cursor.getString(_cursorIndexOfDetailText);
            }
            final String _tmpDetailURL;
            if (_cursor.isNull(_cursorIndexOfDetailURL)) {
              _tmpDetailURL = null;
            } else {
              _tmpDetailURL = _cursor.getString(_cursorIndexOfDetailURL);
            }
            final String _tmpDetailBody;
            if (_cursor.isNull(_cursorIndexOfDetailBody)) {
              _tmpDetailBody = null;
            } else {
              _tmpDetailBody = _cursor.getString(_cursorIndexOfDetailBody);
            }
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final boolean _tmpBeforeVisit;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBeforeVisit);
            _tmpBeforeVisit = _tmp != 0;
            final boolean _tmpPlanQueue;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPlanQueue);
            _tmpPlanQueue = _tmp_1 != 0;
            final boolean _tmpOffsite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOffsite);
            _tmpOffsite = _tmp_2 != 0;
            final String _tmpVideoText;
            // These two columns are still checked for NULL here although the WHERE clause already
            // excludes rows where either is NULL; each item in the result gets a non-null String
            // for both.
            if (_cursor.isNull(_cursorIndexOfVideoText)) {
              _tmpVideoText = null;
            } else {
              _tmpVideoText = _cursor.getString(_cursorIndexOfVideoText);
            }
            final String _tmpVideoDefaultImage;
            if (_cursor.isNull(_cursorIndexOfVideoDefaultImage)) {
              _tmpVideoDefaultImage = null;
            } else {
              _tmpVideoDefaultImage = _cursor.getString(_cursorIndexOfVideoDefaultImage);
            }
            final float _tmpVideoStartTime;
            _tmpVideoStartTime = _cursor.getFloat(_cursorIndexOfVideoStartTime);
            final float _tmpVideoEndTime;
            _tmpVideoEndTime = _cursor.getFloat(_cursorIndexOfVideoEndTime);
            final int _tmpVideoOrder;
            _tmpVideoOrder = _cursor.getInt(_cursorIndexOfVideoOrder);
            final int _tmpVideoPosition;
            _tmpVideoPosition = _cursor.getInt(_cursorIndexOfVideoPosition);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMapItems)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMapItems);
            }
            final ArrayList<MapItem> _tmpMapItems;
            // mapItems is still converted per row and may be null, since the query places no
            // condition on it.
            _tmpMapItems = __visitItemConverters.to(_tmp_3);
            // Same constructor order as in the other readers: the first sixteen columns, ending
            // with mapItems.
            _item = new VisitEntityItem(_tmpId,_tmpDetailType,_tmpDetailText,_tmpDetailURL,_tmpDetailBody,_tmpThumbUrl,_tmpBeforeVisit,_tmpPlanQueue,_tmpOffsite,_tmpVideoText,_tmpVideoDefaultImage,_tmpVideoStartTime,_tmpVideoEndTime,_tmpVideoOrder,_tmpVideoPosition,_tmpMapItems);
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
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOf_id);
            }
            // _id is the last field set before the item is added.
            _item.set_id(_tmp_id);
            _result.add(_item);
          }
          // The list holds one item per matching row, in the order the cursor returned them.
          return _result;
        } finally {
          // Close the cursor, then release the pooled query, both in finally so they run on
          // success and on failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }
}
