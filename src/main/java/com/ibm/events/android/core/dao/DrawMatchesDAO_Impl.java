/*
 * Maps DrawMatchEntityItem objects to rows of the SQLite table draws_matches and back, through
 * Room. Writes go through three prepared adapters (abort-on-conflict insert, replace-on-conflict
 * bulk insert, and update keyed by `_id`) and two shared DELETE statements. Each write runs inside
 * a begin, mark-successful, end transaction, so a failure part way rolls back the whole call.
 * Reads acquire a pooled query, bind their arguments, then rebuild each cursor row into a new item
 * by column name. The scores and both team objects are stored as strings through one
 * MatchTeamConverter instance shared by every bind and read path. Every overriding method except
 * clear runs its work through CoroutinesRoom.execute and suspends the caller; clear blocks the
 * calling thread.
 */
package com.ibm.events.android.core.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ibm.events.android.core.feed.json.entity.DrawMatchEntityItem;
import com.ibm.events.android.core.feed.json.entity.MatchTeamConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements DrawMatchesDAO against a single RoomDatabase. Every adapter and shared statement is
 * built once in the constructor and reused for the life of the instance, so the DAO holds no
 * per-call state beyond pooled statements that are acquired and released within each method.
 */
@SuppressWarnings("unchecked")
public final class DrawMatchesDAO_Impl implements DrawMatchesDAO {
  /**
   * The database that every statement, cursor and transaction here runs against. The adapters and
   * shared statements are tied to it at construction and cannot be moved to another database.
   */
  private final RoomDatabase __db;

  /**
   * Single-row insert adapter whose SQL aborts on a constraint conflict. Only insert uses it.
   */
  private final EntityInsertionAdapter<DrawMatchEntityItem> __insertionAdapterOfDrawMatchEntityItem;

  /**
   * Insert adapter whose SQL replaces a conflicting row. Only insertAll uses it, and that method
   * also collects the row ids it returns.
   */
  private final EntityInsertionAdapter<DrawMatchEntityItem> __replaceInsertionAdapterOfDrawMatchEntityItem;

  /**
   * Update adapter that rewrites all 20 columns of the row whose `_id` equals the item's own id.
   * Only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<DrawMatchEntityItem> __updateAdapterOfDrawMatchEntityItem;

  /**
   * Reusable compiled DELETE filtered by event_name. Each removeEntriesForEvent call acquires it,
   * binds it, then releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveEntriesForEvent;

  /**
   * Reusable compiled DELETE with no WHERE clause, which empties the table. Only clear uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Turns scores and team objects into stored strings and back. One instance serves all three
   * adapters and both row-reading methods, so its from- and to- methods must stay inverse for a
   * value to survive a write followed by a read.
   */
  private final MatchTeamConverter matchTeamConverter = new MatchTeamConverter();

  /**
   * Builds all adapters and shared statements against the given database. In each bind method the
   * field order must match the column order of its SQL, because parameters are bound by position.
   */
  public DrawMatchesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrawMatchEntityItem = new EntityInsertionAdapter<DrawMatchEntityItem>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder indexes used in bind below: match_id is 1, scores
        // 15, team_one_score 18, team_two_score 19 and `_id` 20. OR ABORT makes a conflicting row
        // fail the statement with an exception instead of overwriting the existing row.
        return "INSERT OR ABORT INTO `draws_matches` (`match_id`,`event_name`,`event_code`,`court_name`,`short_court_name`,`court_id`,`round_code`,`round_name`,`round_name_short`,`event_day`,`duration`,`stats_level`,`status`,`status_code`,`scores`,`winner`,`epoch`,`team_one_score`,`team_two_score`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrawMatchEntityItem value) {
        // Each nullable string field is written as SQL NULL when it is null, because Android
        // statement binding rejects a null string. The same pattern repeats for every column
        // below.
        if (value.getMatchId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMatchId());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventName());
        }
        if (value.getEventCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventCode());
        }
        if (value.getCourtName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCourtName());
        }
        if (value.getShortCourtName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShortCourtName());
        }
        if (value.getCourtID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCourtID());
        }
        if (value.getRoundCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRoundCode());
        }
        if (value.getRoundName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRoundName());
        }
        if (value.getRoundNameShort() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRoundNameShort());
        }
        if (value.getEventDay() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEventDay());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDuration());
        }
        if (value.getStatsLevel() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatsLevel());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getStatusCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatusCode());
        }
        // Scores are not stored as an object. The converter renders them to one string, and a null
        // result is bound as SQL NULL.
        final String _tmp = matchTeamConverter.fromScoredata(value.getScores());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        if (value.getWinner() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWinner());
        }
        if (value.getEpoch() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEpoch());
        }
        // Team one is stored in the team_one_score column. Both read methods take team one from
        // that same column, so the pairing holds on the way back.
        final String _tmp_1 = matchTeamConverter.fromTeamdata(value.getTeamOne());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        // Team two goes into team_two_score through the same converter method as team one.
        final String _tmp_2 = matchTeamConverter.fromTeamdata(value.getTeamTwo());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        // `_id` is the only value bound as an integer. A null id binds NULL.
        if (value.get_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.get_id());
        }
      }
    };
    // Same column order and the same field-by-field binding as the abort adapter; only the
    // conflict clause differs.
    this.__replaceInsertionAdapterOfDrawMatchEntityItem = new EntityInsertionAdapter<DrawMatchEntityItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row that conflicts on a unique or primary key and then
        // inserts this one. Re-saving a match with an existing key therefore overwrites it instead
        // of failing.
        return "INSERT OR REPLACE INTO `draws_matches` (`match_id`,`event_name`,`event_code`,`court_name`,`short_court_name`,`court_id`,`round_code`,`round_name`,`round_name_short`,`event_day`,`duration`,`stats_level`,`status`,`status_code`,`scores`,`winner`,`epoch`,`team_one_score`,`team_two_score`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrawMatchEntityItem value) {
        // This binding mirrors the abort adapter exactly. A change to one must also be made to the
        // other, or the two insert paths would store different values for the same item.
        if (value.getMatchId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMatchId());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventName());
        }
        if (value.getEventCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventCode());
        }
        if (value.getCourtName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCourtName());
        }
        if (value.getShortCourtName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShortCourtName());
        }
        if (value.getCourtID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCourtID());
        }
        if (value.getRoundCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRoundCode());
        }
        if (value.getRoundName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRoundName());
        }
        if (value.getRoundNameShort() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRoundNameShort());
        }
        if (value.getEventDay() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEventDay());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDuration());
        }
        if (value.getStatsLevel() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatsLevel());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getStatusCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatusCode());
        }
        final String _tmp = matchTeamConverter.fromScoredata(value.getScores());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        if (value.getWinner() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWinner());
        }
        if (value.getEpoch() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEpoch());
        }
        final String _tmp_1 = matchTeamConverter.fromTeamdata(value.getTeamOne());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        final String _tmp_2 = matchTeamConverter.fromTeamdata(value.getTeamTwo());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        if (value.get_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.get_id());
        }
      }
    };
    // Update adapter: its statement locates the row by `_id` and rewrites every column, including
    // `_id` itself.
    this.__updateAdapterOfDrawMatchEntityItem = new EntityDeletionOrUpdateAdapter<DrawMatchEntityItem>(__db) {
      @Override
      public String createQuery() {
        // Twenty SET placeholders are followed by a 21st in the WHERE clause. A null id gives
        // WHERE `_id` = NULL, which is never true in SQL, so no row changes. For example, an item
        // with id 7 binds 7 at index 20 and again at index 21, so the row with `_id` 7 is
        // rewritten in place.
        return "UPDATE OR ABORT `draws_matches` SET `match_id` = ?,`event_name` = ?,`event_code` = ?,`court_name` = ?,`short_court_name` = ?,`court_id` = ?,`round_code` = ?,`round_name` = ?,`round_name_short` = ?,`event_day` = ?,`duration` = ?,`stats_level` = ?,`status` = ?,`status_code` = ?,`scores` = ?,`winner` = ?,`epoch` = ?,`team_one_score` = ?,`team_two_score` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrawMatchEntityItem value) {
        // Indexes 1 to 20 follow the SET list, which uses the same column order as both insert
        // statements.
        if (value.getMatchId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMatchId());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventName());
        }
        if (value.getEventCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventCode());
        }
        if (value.getCourtName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCourtName());
        }
        if (value.getShortCourtName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShortCourtName());
        }
        if (value.getCourtID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCourtID());
        }
        if (value.getRoundCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRoundCode());
        }
        if (value.getRoundName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRoundName());
        }
        if (value.getRoundNameShort() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRoundNameShort());
        }
        if (value.getEventDay() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEventDay());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDuration());
        }
        if (value.getStatsLevel() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatsLevel());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getStatusCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatusCode());
        }
        final String _tmp = matchTeamConverter.fromScoredata(value.getScores());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        if (value.getWinner() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWinner());
        }
        if (value.getEpoch() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEpoch());
        }
        final String _tmp_1 = matchTeamConverter.fromTeamdata(value.getTeamOne());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        final String _tmp_2 = matchTeamConverter.fromTeamdata(value.getTeamTwo());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        // Index 20 is the SET value for `_id`, so the key is written back unchanged.
        if (value.get_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.get_id());
        }
        // Index 21 binds the same id for the WHERE clause. Left unbound, it would count as NULL in
        // SQLite and match no row.
        if (value.get_id() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.get_id());
        }
      }
    };
    // Deletes by exact, case-sensitive string equality on event_name.
    this.__preparedStmtOfRemoveEntriesForEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM draws_matches WHERE event_name = ?";
        return _query;
      }
    };
    // Unfiltered delete that removes every row in the table.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM draws_matches";
        return _query;
      }
    };
  }

  /**
   * Inserts one item inside a transaction and resolves to Unit. On a constraint conflict the
   * insert throws out of the callable, so setTransactionSuccessful is skipped, endTransaction
   * rolls back, and the exception reaches the caller through the Continuation.
   */
  @Override
  public Object insert(final DrawMatchEntityItem matches,
      final Continuation<? super Unit> arg1) {
    // The true flag tells CoroutinesRoom the callable is a transaction. The Object return carries
    // either the suspended marker or the result back to the Kotlin caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in finally commits only if setTransactionSuccessful was reached first.
        // Any exception between the two leaves the database unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDrawMatchEntityItem.insert(matches);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Updates the row whose `_id` equals the item's id. The changed-row count from handle is
   * dropped, so updating a row that does not exist is silent.
   */
  @Override
  public Object update(final DrawMatchEntityItem matches,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds all 21 parameters and runs the UPDATE once.
          __updateAdapterOfDrawMatchEntityItem.handle(matches);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Writes the whole list with replace-on-conflict in one transaction and returns one row id per
   * item, in list order. If any row fails, none of the list is kept, because the shared
   * transaction is rolled back.
   */
  @Override
  public Object insertAll(final List<DrawMatchEntityItem> matches,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the replace statement once per item. An empty list inserts nothing and returns an
          // empty id list.
          List<Long> _result = __replaceInsertionAdapterOfDrawMatchEntityItem.insertAndReturnIdsList(matches);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Deletes every row whose event_name equals eventName and resolves to Unit. A null name binds
   * NULL, and event_name = NULL is never true in SQL, so nothing is deleted in that case.
   */
  @Override
  public Object removeEntriesForEvent(final String eventName,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. The release in
        // finally returns it even if the delete throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveEntriesForEvent.acquire();
        int _argIndex = 1;
        if (eventName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eventName);
        }
        __db.beginTransaction();
        try {
          // The number of deleted rows is not reported to the caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveEntriesForEvent.release(_stmt);
        }
      }
    }, arg1);
  }

  /**
   * Resolves to the number of rows in draws_matches. COUNT(*) always yields exactly one non-null
   * row, so the result is the row count, for example 0 for an empty table. The null branches only
   * cover a missing or NULL first row.
   */
  @Override
  public Object getCount(final Continuation<? super Integer> arg0) {
    final String _sql = "SELECT COUNT(*) FROM draws_matches";
    // Pooled query object taking zero arguments. It is released in finally, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to execute so that cancelling the calling coroutine can cancel the
    // running work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a plain read that runs with no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst positions the cursor on the single COUNT row; column 0 holds the count.
          if(_cursor.moveToFirst()) {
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

  /**
   * Empties the table synchronously on the calling thread, inside one transaction. Unlike the
   * other methods, it returns only after the delete has committed.
   */
  @Override
  public void clear() {
    // Room throws here if the thread is inside a suspending transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, so it is not handed to another
      // caller while still in use.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Resolves to every row whose match_id is in the given list, each rebuilt as a new item. There
   * is no ORDER BY, so result order is whatever SQLite returns. An id listed twice still yields
   * its row once, and ids with no matching row add nothing.
   */
  @Override
  public Object getDrawMatches(final List<String> matchId,
      final Continuation<? super List<DrawMatchEntityItem>> arg1) {
    // The SQL is built on every call because the number of placeholders depends on the list size.
    // For three ids it reads IN (?,?,?) and binds at 1, 2 and 3. For an empty list it becomes IN
    // (), which SQLite accepts and which matches no rows. A null list throws at size() before any
    // query is made.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM draws_matches WHERE match_id IN (");
    final int _inputSize = matchId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound here, on the caller's thread, before the callable runs. A null entry
    // binds NULL, which matches no row.
    for (String _item : matchId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DrawMatchEntityItem>>() {
      @Override
      public List<DrawMatchEntityItem> call() throws Exception {
        // The cursor is closed and the pooled query released in finally, whether mapping succeeds
        // or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so the column order of SELECT * does not matter. A
          // missing column throws IllegalArgumentException instead of quietly reading the wrong
          // field.
          final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
          final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "event_code");
          final int _cursorIndexOfCourtName = CursorUtil.getColumnIndexOrThrow(_cursor, "court_name");
          final int _cursorIndexOfShortCourtName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_court_name");
          final int _cursorIndexOfCourtID = CursorUtil.getColumnIndexOrThrow(_cursor, "court_id");
          final int _cursorIndexOfRoundCode = CursorUtil.getColumnIndexOrThrow(_cursor, "round_code");
          final int _cursorIndexOfRoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "round_name");
          final int _cursorIndexOfRoundNameShort = CursorUtil.getColumnIndexOrThrow(_cursor, "round_name_short");
          final int _cursorIndexOfEventDay = CursorUtil.getColumnIndexOrThrow(_cursor, "event_day");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStatsLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_level");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "status_code");
          final int _cursorIndexOfScores = CursorUtil.getColumnIndexOrThrow(_cursor, "scores");
          final int _cursorIndexOfWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "winner");
          final int _cursorIndexOfEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "epoch");
          final int _cursorIndexOfTeamOne = CursorUtil.getColumnIndexOrThrow(_cursor, "team_one_score");
          final int _cursorIndexOfTeamTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "team_two_score");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // The list is presized to the cursor's row count, so it never has to grow during the
          // loop.
          final List<DrawMatchEntityItem> _result = new ArrayList<DrawMatchEntityItem>(_cursor.getCount());
          // Each row yields a fresh item filled through its setters, with a NULL column becoming a
          // null field.
          while(_cursor.moveToNext()) {
            final DrawMatchEntityItem _item_1;
            _item_1 = new DrawMatchEntityItem();
            final String _tmpMatchId;
            if (_cursor.isNull(_cursorIndexOfMatchId)) {
              _tmpMatchId = null;
            } else {
              _tmpMatchId = _cursor.getString(_cursorIndexOfMatchId);
            }
            _item_1.setMatchId(_tmpMatchId);
            final String _tmpEventName;
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _tmpEventName = null;
            } else {
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            }
            _item_1.setEventName(_tmpEventName);
            final String _tmpEventCode;
            if (_cursor.isNull(_cursorIndexOfEventCode)) {
              _tmpEventCode = null;
            } else {
              _tmpEventCode = _cursor.getString(_cursorIndexOfEventCode);
            }
            _item_1.setEventCode(_tmpEventCode);
            final String _tmpCourtName;
            if (_cursor.isNull(_cursorIndexOfCourtName)) {
              _tmpCourtName = null;
            } else {
              _tmpCourtName = _cursor.getString(_cursorIndexOfCourtName);
            }
            _item_1.setCourtName(_tmpCourtName);
            final String _tmpShortCourtName;
            if (_cursor.isNull(_cursorIndexOfShortCourtName)) {
              _tmpShortCourtName = null;
            } else {
              _tmpShortCourtName = _cursor.getString(_cursorIndexOfShortCourtName);
            }
            _item_1.setShortCourtName(_tmpShortCourtName);
            final String _tmpCourtID;
            if (_cursor.isNull(_cursorIndexOfCourtID)) {
              _tmpCourtID = null;
            } else {
              _tmpCourtID = _cursor.getString(_cursorIndexOfCourtID);
            }
            _item_1.setCourtID(_tmpCourtID);
            final String _tmpRoundCode;
            if (_cursor.isNull(_cursorIndexOfRoundCode)) {
              _tmpRoundCode = null;
            } else {
              _tmpRoundCode = _cursor.getString(_cursorIndexOfRoundCode);
            }
            _item_1.setRoundCode(_tmpRoundCode);
            final String _tmpRoundName;
            if (_cursor.isNull(_cursorIndexOfRoundName)) {
              _tmpRoundName = null;
            } else {
              _tmpRoundName = _cursor.getString(_cursorIndexOfRoundName);
            }
            _item_1.setRoundName(_tmpRoundName);
            final String _tmpRoundNameShort;
            if (_cursor.isNull(_cursorIndexOfRoundNameShort)) {
              _tmpRoundNameShort = null;
            } else {
              _tmpRoundNameShort = _cursor.getString(_cursorIndexOfRoundNameShort);
            }
            _item_1.setRoundNameShort(_tmpRoundNameShort);
            final String _tmpEventDay;
            if (_cursor.isNull(_cursorIndexOfEventDay)) {
              _tmpEventDay = null;
            } else {
              _tmpEventDay = _cursor.getString(_cursorIndexOfEventDay);
            }
            _item_1.setEventDay(_tmpEventDay);
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            _item_1.setDuration(_tmpDuration);
            final String _tmpStatsLevel;
            if (_cursor.isNull(_cursorIndexOfStatsLevel)) {
              _tmpStatsLevel = null;
            } else {
              _tmpStatsLevel = _cursor.getString(_cursorIndexOfStatsLevel);
            }
            _item_1.setStatsLevel(_tmpStatsLevel);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item_1.setStatus(_tmpStatus);
            final String _tmpStatusCode;
            if (_cursor.isNull(_cursorIndexOfStatusCode)) {
              _tmpStatusCode = null;
            } else {
              _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
            }
            _item_1.setStatusCode(_tmpStatusCode);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfScores)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfScores);
            }
            // The stored score string is turned back into a scores object. The converter receives
            // null when the column is NULL.
            _item_1.setScores(matchTeamConverter.toScoredata(_tmp));
            final String _tmpWinner;
            if (_cursor.isNull(_cursorIndexOfWinner)) {
              _tmpWinner = null;
            } else {
              _tmpWinner = _cursor.getString(_cursorIndexOfWinner);
            }
            _item_1.setWinner(_tmpWinner);
            final String _tmpEpoch;
            if (_cursor.isNull(_cursorIndexOfEpoch)) {
              _tmpEpoch = null;
            } else {
              _tmpEpoch = _cursor.getString(_cursorIndexOfEpoch);
            }
            _item_1.setEpoch(_tmpEpoch);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTeamOne)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTeamOne);
            }
            // Team one is read from team_one_score, the same column the adapters write it to.
            _item_1.setTeamOne(matchTeamConverter.toTeamdata(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTeamTwo)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTeamTwo);
            }
            // Team two is rebuilt from team_two_score through the same converter method.
            _item_1.setTeamTwo(matchTeamConverter.toTeamdata(_tmp_2));
            // `_id` comes back as an Integer, which is null when the column is NULL.
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOf_id);
            }
            _item_1.set_id(_tmp_3);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Resolves to the first row whose match_id equals matchId, or null when no row matches. With no
   * ORDER BY, if several rows share an id, SQLite decides which one comes first. A null matchId
   * binds NULL, and the result is always null.
   */
  @Override
  public Object getDrawMatch(final String matchId,
      final Continuation<? super DrawMatchEntityItem> arg1) {
    final String _sql = "SELECT * FROM draws_matches WHERE match_id = ?";
    // Pooled query with one argument, bound on the caller's thread before execute runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (matchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, matchId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DrawMatchEntityItem>() {
      @Override
      public DrawMatchEntityItem call() throws Exception {
        // Same cursor handling as getDrawMatches: the cursor is closed and the query released in
        // finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, exactly as in getDrawMatches. The two mappings
          // must be kept in step when a column is added or renamed.
          final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
          final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "event_code");
          final int _cursorIndexOfCourtName = CursorUtil.getColumnIndexOrThrow(_cursor, "court_name");
          final int _cursorIndexOfShortCourtName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_court_name");
          final int _cursorIndexOfCourtID = CursorUtil.getColumnIndexOrThrow(_cursor, "court_id");
          final int _cursorIndexOfRoundCode = CursorUtil.getColumnIndexOrThrow(_cursor, "round_code");
          final int _cursorIndexOfRoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "round_name");
          final int _cursorIndexOfRoundNameShort = CursorUtil.getColumnIndexOrThrow(_cursor, "round_name_short");
          final int _cursorIndexOfEventDay = CursorUtil.getColumnIndexOrThrow(_cursor, "event_day");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStatsLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "stats_level");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "status_code");
          final int _cursorIndexOfScores = CursorUtil.getColumnIndexOrThrow(_cursor, "scores");
          final int _cursorIndexOfWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "winner");
          final int _cursorIndexOfEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "epoch");
          final int _cursorIndexOfTeamOne = CursorUtil.getColumnIndexOrThrow(_cursor, "team_one_score");
          final int _cursorIndexOfTeamTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "team_two_score");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final DrawMatchEntityItem _result;
          // Only the first row is read. For an empty result moveToFirst returns false, which sets
          // the result to null.
          if(_cursor.moveToFirst()) {
            _result = new DrawMatchEntityItem();
            final String _tmpMatchId;
            if (_cursor.isNull(_cursorIndexOfMatchId)) {
              _tmpMatchId = null;
            } else {
              _tmpMatchId = _cursor.getString(_cursorIndexOfMatchId);
            }
            _result.setMatchId(_tmpMatchId);
            final String _tmpEventName;
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _tmpEventName = null;
            } else {
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            }
            _result.setEventName(_tmpEventName);
            final String _tmpEventCode;
            if (_cursor.isNull(_cursorIndexOfEventCode)) {
              _tmpEventCode = null;
            } else {
              _tmpEventCode = _cursor.getString(_cursorIndexOfEventCode);
            }
            _result.setEventCode(_tmpEventCode);
            final String _tmpCourtName;
            if (_cursor.isNull(_cursorIndexOfCourtName)) {
              _tmpCourtName = null;
            } else {
              _tmpCourtName = _cursor.getString(_cursorIndexOfCourtName);
            }
            _result.setCourtName(_tmpCourtName);
            final String _tmpShortCourtName;
            if (_cursor.isNull(_cursorIndexOfShortCourtName)) {
              _tmpShortCourtName = null;
            } else {
              _tmpShortCourtName = _cursor.getString(_cursorIndexOfShortCourtName);
            }
            _result.setShortCourtName(_tmpShortCourtName);
            final String _tmpCourtID;
            if (_cursor.isNull(_cursorIndexOfCourtID)) {
              _tmpCourtID = null;
            } else {
              _tmpCourtID = _cursor.getString(_cursorIndexOfCourtID);
            }
            _result.setCourtID(_tmpCourtID);
            final String _tmpRoundCode;
            if (_cursor.isNull(_cursorIndexOfRoundCode)) {
              _tmpRoundCode = null;
            } else {
              _tmpRoundCode = _cursor.getString(_cursorIndexOfRoundCode);
            }
            _result.setRoundCode(_tmpRoundCode);
            final String _tmpRoundName;
            if (_cursor.isNull(_cursorIndexOfRoundName)) {
              _tmpRoundName = null;
            } else {
              _tmpRoundName = _cursor.getString(_cursorIndexOfRoundName);
            }
            _result.setRoundName(_tmpRoundName);
            final String _tmpRoundNameShort;
            if (_cursor.isNull(_cursorIndexOfRoundNameShort)) {
              _tmpRoundNameShort = null;
            } else {
              _tmpRoundNameShort = _cursor.getString(_cursorIndexOfRoundNameShort);
            }
            _result.setRoundNameShort(_tmpRoundNameShort);
            final String _tmpEventDay;
            if (_cursor.isNull(_cursorIndexOfEventDay)) {
              _tmpEventDay = null;
            } else {
              _tmpEventDay = _cursor.getString(_cursorIndexOfEventDay);
            }
            _result.setEventDay(_tmpEventDay);
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            _result.setDuration(_tmpDuration);
            final String _tmpStatsLevel;
            if (_cursor.isNull(_cursorIndexOfStatsLevel)) {
              _tmpStatsLevel = null;
            } else {
              _tmpStatsLevel = _cursor.getString(_cursorIndexOfStatsLevel);
            }
            _result.setStatsLevel(_tmpStatsLevel);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpStatusCode;
            if (_cursor.isNull(_cursorIndexOfStatusCode)) {
              _tmpStatusCode = null;
            } else {
              _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
            }
            _result.setStatusCode(_tmpStatusCode);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfScores)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfScores);
            }
            // The score string goes back through the same shared converter the adapters used to
            // write it.
            _result.setScores(matchTeamConverter.toScoredata(_tmp));
            final String _tmpWinner;
            if (_cursor.isNull(_cursorIndexOfWinner)) {
              _tmpWinner = null;
            } else {
              _tmpWinner = _cursor.getString(_cursorIndexOfWinner);
            }
            _result.setWinner(_tmpWinner);
            final String _tmpEpoch;
            if (_cursor.isNull(_cursorIndexOfEpoch)) {
              _tmpEpoch = null;
            } else {
              _tmpEpoch = _cursor.getString(_cursorIndexOfEpoch);
            }
            _result.setEpoch(_tmpEpoch);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTeamOne)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTeamOne);
            }
            // Team one is taken from team_one_score, matching the write side.
            _result.setTeamOne(matchTeamConverter.toTeamdata(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTeamTwo)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTeamTwo);
            }
            _result.setTeamTwo(matchTeamConverter.toTeamdata(_tmp_2));
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOf_id);
            }
            // The id is set last; a NULL `_id` column leaves it null.
            _result.set_id(_tmp_3);
          } else {
            _result = null;
          }
          // The result is either one filled item or null, never an empty item.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Returns an empty list, so the database does not have to supply any converter instance for this
   * DAO. The only converter used here is the matchTeamConverter field, which this class creates
   * itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
