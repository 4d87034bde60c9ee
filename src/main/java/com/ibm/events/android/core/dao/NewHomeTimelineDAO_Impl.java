/*
 * Keeps home-timeline module items in the SQLite table new_home_timeline through Room, and reads
 * them back. The constructor builds two reusable statements: an insert-or-replace adapter that
 * binds thirteen columns from a module item, and a delete-all statement. insertAll and clear write
 * inside transactions. getAll reads the table once as a suspending call, and getAllFlow re-runs
 * the same SELECT whenever Room reports that the table changed. Booleans are stored as 0/1
 * integers, and metrics and content go through one shared converter instance: to text on write,
 * back to objects on read. The write path and both read paths must therefore change together.
 */
package com.ibm.events.android.core.dao;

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

import com.ibm.events.android.core.http.response.ModuleMetrics;
import com.ibm.events.android.core.http.response.NewHomeTimelineContentItem;
import com.ibm.events.android.core.http.response.NewHomeTimelineModuleItem;
import com.ibm.events.android.core.http.response.NewHomeTimelineModuleItemConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class NewHomeTimelineDAO_Impl implements NewHomeTimelineDAO {
  /**
   * Database that every statement, transaction and query here runs against; it is supplied by the
   * caller and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Builds the INSERT statement once and binds an item's fields to it by position for each row
   * written in insertAll.
   */
  private final EntityInsertionAdapter<NewHomeTimelineModuleItem> __insertionAdapterOfNewHomeTimelineModuleItem;

  /**
   * Single converter instance used both when binding metrics and content and when rebuilding them
   * in getAll and getAllFlow, so writes and reads use the same text format.
   */
  private final NewHomeTimelineModuleItemConverters __newHomeTimelineModuleItemConverters = new NewHomeTimelineModuleItemConverters();

  /**
   * Reusable delete-all statement; clear acquires it and must release it on every path so that it
   * can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public NewHomeTimelineDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter's query text and its bind method must agree: placeholder N receives the Nth
    // column in the list.
    this.__insertionAdapterOfNewHomeTimelineModuleItem = new EntityInsertionAdapter<NewHomeTimelineModuleItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that collides with an existing row on a key or unique constraint
        // replaces that row instead of failing the whole insertAll transaction.
        return "INSERT OR REPLACE INTO `new_home_timeline` (`id`,`stacking_id`,`type`,`skippingModule`,`title`,`shortTitle`,`desktopPosition`,`borderTop`,`sponsor`,`bullets`,`metrics`,`content`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each field is checked for null first: null binds SQL NULL, and any other value binds with
      // the typed setter for its column position.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final NewHomeTimelineModuleItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getStacking_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStacking_id());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        // Nullable Boolean to integer: true binds 1, false binds 0 and null stays NULL. This keeps
        // three distinct states in the column, which the read paths map back.
        final Integer _tmp;
        if (value.getSkippingModule() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSkippingModule() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getShortTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShortTitle());
        }
        if (value.getDesktopPosition() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDesktopPosition());
        }
        if (value.getBorderTop() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBorderTop());
        }
        if (value.getSponsor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSponsor());
        }
        // bullets uses the same three-state mapping as skippingModule: true to 1, false to 0, null
        // to NULL.
        final Integer _tmp_1;
        if (value.getBullets() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getBullets() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        // Metrics are stored as text produced by the converter; if the converter yields null, the
        // column gets NULL.
        final String _tmp_2 =  __newHomeTimelineModuleItemConverters.fromModuleMetricsItem(value.getMetrics());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        // Content is serialised the same way as metrics and must be read back with the matching
        // converter method.
        final String _tmp_3 =  __newHomeTimelineModuleItemConverters.fromNewHomeTimelineContentItem(value.getContent());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        // _id is bound last, at position 13, matching its place at the end of the column list.
        if (value.get_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.get_id());
        }
      }
    };
    // Statement with no parameters, so it can be acquired and executed as-is each time clear runs.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM new_home_timeline";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because this DAO creates its converter itself and needs none to be
   * supplied from outside.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clear() {
    // clear blocks the calling thread, so Room rejects a call made inside a transaction that a
    // coroutine has opened on this database.
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it goes back for reuse even when the
    // delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row. Reaching setTransactionSuccessful commits the delete; an exception
        // skips it, and endTransaction then rolls the delete back.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Suspending one-shot read of every row in table order, run by Room off the caller's thread; a
   * fresh query object with zero arguments is acquired per call.
   */
  @Override
  public Object getAll(final Continuation<? super List<NewHomeTimelineModuleItem>> continuation) {
    final String _sql = "SELECT * FROM new_home_timeline";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is passed both to Room's executor and to the query, so cancelling the coroutine
    // can abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NewHomeTimelineModuleItem>>() {
      @Override
      @NonNull
      public List<NewHomeTimelineModuleItem> call() throws Exception {
        // Runs the SELECT; the false flag means the cursor is not copied into memory before the
        // rows are read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Column positions are looked up by name once, before the loop. A column missing from
          // the table throws here instead of yielding wrong data per row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "stacking_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSkippingModule = CursorUtil.getColumnIndexOrThrow(_cursor, "skippingModule");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
          final int _cursorIndexOfDesktopPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "desktopPosition");
          final int _cursorIndexOfBorderTop = CursorUtil.getColumnIndexOrThrow(_cursor, "borderTop");
          final int _cursorIndexOfSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor");
          final int _cursorIndexOfBullets = CursorUtil.getColumnIndexOrThrow(_cursor, "bullets");
          final int _cursorIndexOfMetrics = CursorUtil.getColumnIndexOrThrow(_cursor, "metrics");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // The list is presized to the cursor's row count; an empty table returns an empty list,
          // never null.
          final List<NewHomeTimelineModuleItem> _result = new ArrayList<NewHomeTimelineModuleItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewHomeTimelineModuleItem _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Integer _tmpStacking_id;
            if (_cursor.isNull(_cursorIndexOfStackingId)) {
              _tmpStacking_id = null;
            } else {
              // stacking_id is read with getInt into an Integer, while the write path binds it
              // with bindLong.
              _tmpStacking_id = _cursor.getInt(_cursorIndexOfStackingId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Boolean _tmpSkippingModule;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSkippingModule)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSkippingModule);
            }
            if (_tmp == null) {
              _tmpSkippingModule = null;
            } else {
              // Any nonzero integer becomes true. For example, stored 1 gives true, 0 gives false
              // and NULL gives null, which mirrors the write mapping.
              _tmpSkippingModule = _tmp != 0;
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpShortTitle;
            if (_cursor.isNull(_cursorIndexOfShortTitle)) {
              _tmpShortTitle = null;
            } else {
              _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
            }
            final String _tmpDesktopPosition;
            if (_cursor.isNull(_cursorIndexOfDesktopPosition)) {
              _tmpDesktopPosition = null;
            } else {
              _tmpDesktopPosition = _cursor.getString(_cursorIndexOfDesktopPosition);
            }
            final String _tmpBorderTop;
            if (_cursor.isNull(_cursorIndexOfBorderTop)) {
              _tmpBorderTop = null;
            } else {
              _tmpBorderTop = _cursor.getString(_cursorIndexOfBorderTop);
            }
            final String _tmpSponsor;
            if (_cursor.isNull(_cursorIndexOfSponsor)) {
              _tmpSponsor = null;
            } else {
              _tmpSponsor = _cursor.getString(_cursorIndexOfSponsor);
            }
            final Boolean _tmpBullets;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBullets)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBullets);
            }
            if (_tmp_1 == null) {
              _tmpBullets = null;
            } else {
              _tmpBullets = _tmp_1 != 0;
            }
            final ModuleMetrics _tmpMetrics;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMetrics)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMetrics);
            }
            // The converter receives null when the column is NULL, so what it returns for null
            // decides whether the item's metrics are null.
            _tmpMetrics = __newHomeTimelineModuleItemConverters.toModuleMetricsItem(_tmp_2);
            final NewHomeTimelineContentItem _tmpContent;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfContent);
            }
            // Content is rebuilt with the converter method that is the counterpart of
            // fromNewHomeTimelineContentItem used in bind.
            _tmpContent = __newHomeTimelineModuleItemConverters.toNewHomeTimelineContentItem(_tmp_3);
            // The constructor takes the twelve values other than _id, so _id has to be applied
            // separately after construction.
            _item = new NewHomeTimelineModuleItem(_tmpId,_tmpStacking_id,_tmpType,_tmpSkippingModule,_tmpTitle,_tmpShortTitle,_tmpDesktopPosition,_tmpBorderTop,_tmpSponsor,_tmpBullets,_tmpMetrics,_tmpContent);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOf_id);
            }
            // _id comes from the last column and is set on the built item; a NULL column leaves it
            // null.
            _item.set_id(_tmp_4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on every exit, including exceptions: the cursor is closed, and the per-call query
          // object is released because nothing reuses it after this read.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns a Flow that runs the SELECT when collected and again each time Room invalidates
   * new_home_timeline, for example after insertAll or clear commits.
   */
  @Override
  public Flow<List<NewHomeTimelineModuleItem>> getAllFlow() {
    final String _sql = "SELECT * FROM new_home_timeline";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is what Room watches; a change to any other table does not trigger a
    // new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"new_home_timeline"}, new Callable<List<NewHomeTimelineModuleItem>>() {
      // The query object is shared by every emission of this flow, so it is released only when the
      // callable itself is garbage-collected, not after each call.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      @NonNull
      public List<NewHomeTimelineModuleItem> call() throws Exception {
        // No cancellation signal is passed here, so a query that has started runs to completion
        // even if collection stops.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same row mapping as getAll; a change to the columns or the converters must be applied
          // to both loops.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "stacking_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSkippingModule = CursorUtil.getColumnIndexOrThrow(_cursor, "skippingModule");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
          final int _cursorIndexOfDesktopPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "desktopPosition");
          final int _cursorIndexOfBorderTop = CursorUtil.getColumnIndexOrThrow(_cursor, "borderTop");
          final int _cursorIndexOfSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor");
          final int _cursorIndexOfBullets = CursorUtil.getColumnIndexOrThrow(_cursor, "bullets");
          final int _cursorIndexOfMetrics = CursorUtil.getColumnIndexOrThrow(_cursor, "metrics");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<NewHomeTimelineModuleItem> _result = new ArrayList<NewHomeTimelineModuleItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewHomeTimelineModuleItem _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Integer _tmpStacking_id;
            if (_cursor.isNull(_cursorIndexOfStackingId)) {
              _tmpStacking_id = null;
            } else {
              _tmpStacking_id = _cursor.getInt(_cursorIndexOfStackingId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Boolean _tmpSkippingModule;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSkippingModule)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSkippingModule);
            }
            if (_tmp == null) {
              _tmpSkippingModule = null;
            } else {
              _tmpSkippingModule = _tmp != 0;
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpShortTitle;
            if (_cursor.isNull(_cursorIndexOfShortTitle)) {
              _tmpShortTitle = null;
            } else {
              _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
            }
            final String _tmpDesktopPosition;
            if (_cursor.isNull(_cursorIndexOfDesktopPosition)) {
              _tmpDesktopPosition = null;
            } else {
              _tmpDesktopPosition = _cursor.getString(_cursorIndexOfDesktopPosition);
            }
            final String _tmpBorderTop;
            if (_cursor.isNull(_cursorIndexOfBorderTop)) {
              _tmpBorderTop = null;
            } else {
              _tmpBorderTop = _cursor.getString(_cursorIndexOfBorderTop);
            }
            final String _tmpSponsor;
            if (_cursor.isNull(_cursorIndexOfSponsor)) {
              _tmpSponsor = null;
            } else {
              _tmpSponsor = _cursor.getString(_cursorIndexOfSponsor);
            }
            final Boolean _tmpBullets;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBullets)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBullets);
            }
            if (_tmp_1 == null) {
              _tmpBullets = null;
            } else {
              _tmpBullets = _tmp_1 != 0;
            }
            final ModuleMetrics _tmpMetrics;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMetrics)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMetrics);
            }
            _tmpMetrics = __newHomeTimelineModuleItemConverters.toModuleMetricsItem(_tmp_2);
            final NewHomeTimelineContentItem _tmpContent;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfContent);
            }
            _tmpContent = __newHomeTimelineModuleItemConverters.toNewHomeTimelineContentItem(_tmp_3);
            _item = new NewHomeTimelineModuleItem(_tmpId,_tmpStacking_id,_tmpType,_tmpSkippingModule,_tmpTitle,_tmpShortTitle,_tmpDesktopPosition,_tmpBorderTop,_tmpSponsor,_tmpBullets,_tmpMetrics,_tmpContent);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOf_id);
            }
            _item.set_id(_tmp_4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query object stays alive for the next re-run of this
          // flow.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Suspending write of all given items in one transaction. It returns the row id of each inserted
   * item, in the same order as values.
   */
  @Override
  public Object insertAll(final List<NewHomeTimelineModuleItem> values,
      final Continuation<? super List<Long>> continuation) {
    // The true flag has Room run the callable in a transaction context, so it does not block the
    // caller's thread while the inserts run.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds and executes the insert once per item with the adapter's reusable statement and
          // collects each returned row id into the list.
          List<Long> _result = __insertionAdapterOfNewHomeTimelineModuleItem.insertAndReturnIdsList(values);
          // If any single insert throws, this line is skipped and endTransaction rolls back every
          // row of the batch, so the write is all or nothing.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
