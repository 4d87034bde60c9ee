/*
 * Stores and reads match rows in the SQLite table draws_matches through Room, implementing
 * DrawMatchesDAO as Kotlin suspend functions that take a Continuation and return an Object. Writes
 * go through three statement adapters built once in the constructor (insert-or-abort,
 * insert-or-replace and update-or-abort) and through two shared delete statements. Each write runs
 * inside its own transaction via CoroutinesRoom.execute. Reads take a pooled RoomSQLiteQuery, bind
 * its arguments on the calling thread, then map cursor rows onto DrawMatchEntityItem objects
 * column by column. Team and score fields are turned into strings by two converter instances on
 * write and parsed back by the same instances on read, so both directions must agree.
 */
package com.ibm.events.android.tennis.shared.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.ibm.events.android.tennis.shared.feed.json.MatchItemConverters;
import com.ibm.events.android.tennis.shared.feed.json.MatchTeamConverter;
import com.ibm.events.android.tennis.shared.feed.json.entity.DrawMatchEntityItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The unchecked-warning suppression covers the whole class. Every public method hands its work to
 * Room as a Callable, and all of them share the one database handle and the adapters held in the
 * final fields below.
 */
@SuppressWarnings("unchecked")
public final class DrawMatchesDAO_Impl implements DrawMatchesDAO {
  /**
   * Database handle passed in by the constructor. Every adapter, shared statement, transaction and
   * query in this class goes through it, so all calls here see the same connection and transaction
   * state.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for the single-row insert method. Its statement uses OR ABORT, so a constraint clash
   * makes the insert throw rather than overwrite the stored row.
   */
  private final EntityInsertionAdapter<DrawMatchEntityItem> __insertionAdapterOfDrawMatchEntityItem;

  /**
   * Second insertion adapter over the same columns, used only by insertAll. Its statement uses OR
   * REPLACE, so a row that clashes on a unique key is deleted and the new one takes its place.
   */
  private final EntityInsertionAdapter<DrawMatchEntityItem> __insertionAdapterOfDrawMatchEntityItem_1;

  /**
   * Converter instance shared by teamOne and teamTwo. fromTeamdata runs when binding writes and
   * toTeamdata when reading rows, so the string it produces must parse back through the same
   * converter.
   */
  private final MatchItemConverters __matchItemConverters = new MatchItemConverters();

  /**
   * Converter for the scores field only. fromScoredata turns the value into the string stored in
   * the scores column, and toScoredata rebuilds it when a row is read.
   */
  private final MatchTeamConverter __matchTeamConverter = new MatchTeamConverter();

  /**
   * Adapter behind update. It writes every column of the given item onto the row whose _id equals
   * the item's _id.
   */
  private final EntityDeletionOrUpdateAdapter<DrawMatchEntityItem> __updateAdapterOfDrawMatchEntityItem;

  /**
   * Reusable compiled statement behind removeEntriesForEvent. Each acquire must be paired with a
   * release so Room can hand the same compiled statement out again instead of recompiling the SQL
   * on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveEntriesForEvent;

  /**
   * Reusable compiled statement behind clear, which empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Builds every write adapter and shared statement up front. Each createQuery is only called when
   * Room first acquires that statement, so no SQL is compiled while this constructor runs.
   */
  public DrawMatchesDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds items for the insert method. The bind positions below follow the column list in
    // createQuery one to one, so adding or reordering a column means changing both the SQL and
    // every bind index.
    this.__insertionAdapterOfDrawMatchEntityItem = new EntityInsertionAdapter<DrawMatchEntityItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twenty-seven columns and twenty-seven placeholders. `order` is quoted because it is an
        // SQL keyword, and _id is written as well, so an id supplied on the item is stored as
        // given.
        return "INSERT OR ABORT INTO `draws_matches` (`teamOne`,`teamTwo`,`match_id`,`eventName`,`shortEventName`,`eventCode`,`courtName`,`shortCourtName`,`courtId`,`roundName`,`roundNameShort`,`roundCode`,`duration`,`statsLevel`,`status`,`statusCode`,`scores`,`epoch`,`order`,`conjunction`,`notBefore`,`comment`,`shortScore`,`winner`,`server`,`last_serve_speed`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable field is tested and bound with bindNull when absent, and otherwise with
      // bindString or bindLong. Epoch and order come from primitive getters, so they are bound
      // directly without a test.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DrawMatchEntityItem value) {
        // The team value goes through the converter first, and it is the converter's result that
        // is tested. A null string stores SQL NULL in column 1, whatever the team object was.
        final String _tmp;
        _tmp = __matchItemConverters.fromTeamdata(value.getTeamOne());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __matchItemConverters.fromTeamdata(value.getTeamTwo());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        if (value.getMatchId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMatchId());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventName());
        }
        if (value.getShortEventName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShortEventName());
        }
        if (value.getEventCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEventCode());
        }
        if (value.getCourtName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCourtName());
        }
        if (value.getShortCourtName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShortCourtName());
        }
        if (value.getCourtId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCourtId());
        }
        if (value.getRoundName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRoundName());
        }
        if (value.getRoundNameShort() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRoundNameShort());
        }
        if (value.getRoundCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRoundCode());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDuration());
        }
        if (value.getStatsLevel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatsLevel());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        if (value.getStatusCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatusCode());
        }
        // Scores are converted to a string by the score converter before binding at position 17. A
        // null result stores NULL.
        final String _tmp_2;
        _tmp_2 = __matchTeamConverter.fromScoredata(value.getScores());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        // Positions 18 and 19 take long values with no null branch. Order is bound through
        // bindLong here, even though reads fetch it with getInt.
        stmt.bindLong(18, value.getEpoch());
        stmt.bindLong(19, value.getOrder());
        if (value.getConjunction() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getConjunction());
        }
        if (value.getNotBefore() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNotBefore());
        }
        if (value.getComment() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getComment());
        }
        if (value.getShortScore() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getShortScore());
        }
        if (value.getWinner() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getWinner());
        }
        if (value.getServer() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getServer());
        }
        if (value.getLastServeSpeed() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLastServeSpeed());
        }
        // The id is boxed, so a missing id binds NULL at position 27. When present it is widened
        // to a long for bindLong.
        if (value.get_id() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.get_id());
        }
      }
    };
    // Same binding as the first adapter; the statement text differs only in its conflict clause.
    // insertAll is its one caller.
    this.__insertionAdapterOfDrawMatchEntityItem_1 = new EntityInsertionAdapter<DrawMatchEntityItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, an item that clashes with a stored row on a unique key replaces that
        // row instead of failing the whole batch.
        return "INSERT OR REPLACE INTO `draws_matches` (`teamOne`,`teamTwo`,`match_id`,`eventName`,`shortEventName`,`eventCode`,`courtName`,`shortCourtName`,`courtId`,`roundName`,`roundNameShort`,`roundCode`,`duration`,`statsLevel`,`status`,`statusCode`,`scores`,`epoch`,`order`,`conjunction`,`notBefore`,`comment`,`shortScore`,`winner`,`server`,`last_serve_speed`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Position mapping identical to the insert adapter above. The two bind methods must stay in
      // step with each other and with their SQL.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DrawMatchEntityItem value) {
        final String _tmp;
        _tmp = __matchItemConverters.fromTeamdata(value.getTeamOne());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __matchItemConverters.fromTeamdata(value.getTeamTwo());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        if (value.getMatchId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMatchId());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventName());
        }
        if (value.getShortEventName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShortEventName());
        }
        if (value.getEventCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEventCode());
        }
        if (value.getCourtName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCourtName());
        }
        if (value.getShortCourtName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShortCourtName());
        }
        if (value.getCourtId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCourtId());
        }
        if (value.getRoundName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRoundName());
        }
        if (value.getRoundNameShort() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRoundNameShort());
        }
        if (value.getRoundCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRoundCode());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDuration());
        }
        if (value.getStatsLevel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatsLevel());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        if (value.getStatusCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatusCode());
        }
        final String _tmp_2;
        _tmp_2 = __matchTeamConverter.fromScoredata(value.getScores());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        // Same unconditional binding of epoch and order as in the insert-or-abort adapter.
        stmt.bindLong(18, value.getEpoch());
        stmt.bindLong(19, value.getOrder());
        if (value.getConjunction() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getConjunction());
        }
        if (value.getNotBefore() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNotBefore());
        }
        if (value.getComment() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getComment());
        }
        if (value.getShortScore() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getShortScore());
        }
        if (value.getWinner() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getWinner());
        }
        if (value.getServer() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getServer());
        }
        if (value.getLastServeSpeed() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLastServeSpeed());
        }
        // Position 27 writes the id. A null id binds NULL, exactly as in the first adapter.
        if (value.get_id() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.get_id());
        }
      }
    };
    // Update adapter. Its SQL carries twenty-eight placeholders: the first twenty-seven for the
    // SET list and the last for the WHERE clause.
    this.__updateAdapterOfDrawMatchEntityItem = new EntityDeletionOrUpdateAdapter<DrawMatchEntityItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The target row is found by `_id`. Because `_id = ?` is never true in SQL when NULL is
        // bound, an item whose id is null changes no row.
        return "UPDATE OR ABORT `draws_matches` SET `teamOne` = ?,`teamTwo` = ?,`match_id` = ?,`eventName` = ?,`shortEventName` = ?,`eventCode` = ?,`courtName` = ?,`shortCourtName` = ?,`courtId` = ?,`roundName` = ?,`roundNameShort` = ?,`roundCode` = ?,`duration` = ?,`statsLevel` = ?,`status` = ?,`statusCode` = ?,`scores` = ?,`epoch` = ?,`order` = ?,`conjunction` = ?,`notBefore` = ?,`comment` = ?,`shortScore` = ?,`winner` = ?,`server` = ?,`last_serve_speed` = ?,`_id` = ? WHERE `_id` = ?";
      }

      // Binds positions 1 to 27 in the same order as the insert adapters, then binds the id a
      // second time at position 28 for the WHERE clause.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DrawMatchEntityItem value) {
        final String _tmp;
        _tmp = __matchItemConverters.fromTeamdata(value.getTeamOne());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __matchItemConverters.fromTeamdata(value.getTeamTwo());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        if (value.getMatchId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMatchId());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventName());
        }
        if (value.getShortEventName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShortEventName());
        }
        if (value.getEventCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEventCode());
        }
        if (value.getCourtName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCourtName());
        }
        if (value.getShortCourtName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShortCourtName());
        }
        if (value.getCourtId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCourtId());
        }
        if (value.getRoundName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRoundName());
        }
        if (value.getRoundNameShort() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRoundNameShort());
        }
        if (value.getRoundCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRoundCode());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDuration());
        }
        if (value.getStatsLevel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatsLevel());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        if (value.getStatusCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatusCode());
        }
        final String _tmp_2;
        _tmp_2 = __matchTeamConverter.fromScoredata(value.getScores());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        stmt.bindLong(18, value.getEpoch());
        stmt.bindLong(19, value.getOrder());
        if (value.getConjunction() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getConjunction());
        }
        if (value.getNotBefore() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNotBefore());
        }
        if (value.getComment() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getComment());
        }
        if (value.getShortScore() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getShortScore());
        }
        if (value.getWinner() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getWinner());
        }
        if (value.getServer() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getServer());
        }
        if (value.getLastServeSpeed() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLastServeSpeed());
        }
        // Position 27 is the SET value for _id. It is the same id used to find the row, so the key
        // is rewritten with its own value.
        if (value.get_id() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.get_id());
        }
        // Position 28 fills the WHERE clause. With a null id it binds NULL, and the comparison
        // matches nothing.
        if (value.get_id() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.get_id());
        }
      }
    };
    // Delete by event name. The one placeholder is bound in removeEntriesForEvent before the
    // statement runs.
    this.__preparedStmtOfRemoveEntriesForEvent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only rows whose eventName equals the bound value are deleted; rows of other events stay.
        final String _query = "DELETE FROM draws_matches WHERE eventName = ?";
        return _query;
      }
    };
    // Delete without a WHERE clause, used by clear to remove every row of the table.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no placeholders, so clear binds nothing before running it.
        final String _query = "DELETE FROM draws_matches";
        return _query;
      }
    };
  }

  /**
   * Inserts one item with the abort-on-conflict adapter and completes with Unit. Passing true to
   * CoroutinesRoom.execute marks this as transactional work, so Room runs the Callable on its
   * transaction dispatcher. The Object return follows the Kotlin suspend-function convention: it
   * is either the result or the suspension marker.
   */
  @Override
  public Object insert(final DrawMatchEntityItem matches, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction is begun before the adapter call, so an exception inside it
        // leaves the database unchanged.
        __db.beginTransaction();
        try {
          // The adapter acquires its statement, binds the item and executes the insert. The new
          // rowid is discarded because this method completes with Unit.
          __insertionAdapterOfDrawMatchEntityItem.insert(matches);
          // Reached only when the insert did not throw. endTransaction in the finally commits when
          // this flag is set and rolls back otherwise, so a conflict under OR ABORT leaves the
          // table as it was.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure. Skipping it would leave the transaction open on this
          // connection.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts a whole list with the replace-on-conflict adapter and returns the rowid of each
   * insert, in the order of the input list.
   */
  @Override
  public Object insertAll(final List<DrawMatchEntityItem> matches,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // One transaction wraps the whole list, so either every item is written or, if any insert
        // throws, none is.
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList runs the prepared insert once per item and collects each rowid.
          // For an empty list it returns an empty list and the transaction commits with no change.
          final List<Long> _result = __insertionAdapterOfDrawMatchEntityItem_1.insertAndReturnIdsList(matches);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes every row of one event inside a transaction and completes with Unit. The number of
   * deleted rows is not passed back.
   */
  @Override
  public Object removeEntriesForEvent(final String eventName,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled delete, or a fresh statement if the shared one is
        // already in use. It must be matched by the release in the outer finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveEntriesForEvent.acquire();
        int _argIndex = 1;
        // The name is bound at index 1 before the transaction starts, so the transaction covers
        // only the execution.
        _stmt.bindString(_argIndex, eventName);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, but the value is dropped.
            // Removing an event that has no rows therefore completes the same way as a real
            // delete.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The outer finally returns the statement to the shared slot even when beginTransaction
          // or the delete throws.
          __preparedStmtOfRemoveEntriesForEvent.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes all columns of one item over the row with the same _id, inside a transaction. The call
   * completes with Unit and gives no sign of whether a row matched.
   */
  @Override
  public Object update(final DrawMatchEntityItem matches, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the item, runs the UPDATE and returns the affected row count, which is
          // ignored here. An id with no stored row therefore ends as a no-op rather than an error.
          __updateAdapterOfDrawMatchEntityItem.handle(matches);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes every row in draws_matches in one transaction. Like the other writes, it runs on
   * Room's transaction dispatcher and completes with Unit.
   */
  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Nothing needs binding, so the acquired statement goes straight to execution.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            // Deleting from a table that is already empty affects zero rows and still commits.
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
    }, continuation);
  }

  /**
   * Looks up rows whose match_id is in the given list. The SQL is built per call because the
   * number of placeholders depends on the list size.
   */
  @Override
  public Object getDrawMatches(final List<String> matchIds,
      final Continuation<? super List<DrawMatchEntityItem>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM draws_matches WHERE match_id IN (");
    // matchIds is dereferenced here, so it must not be null. Its size fixes both the placeholder
    // count and the argument count requested from the pool.
    final int _inputSize = matchIds.size();
    // Worked example: for three ids the text becomes SELECT * FROM draws_matches WHERE match_id IN
    // (?,?,?), and the pooled query is sized for three arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query object comes from Room's shared pool and is returned by release in the finally of
    // call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Binding starts at index 1, matching SQLite's one-based parameters, and follows the list's
    // iteration order.
    for (String _item : matchIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The cancellation signal lets Room stop the running query if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read needs no transaction, so Room runs it on its query dispatcher rather
    // than the transaction one.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DrawMatchEntityItem>>() {
      @Override
      @NonNull
      public List<DrawMatchEntityItem> call() throws Exception {
        // The third argument false means the cursor is read in place rather than copied first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once per query, not once per row.
          // getColumnIndexOrThrow throws when a name is absent, so renaming a table column without
          // changing these strings fails at read time.
          final int _cursorIndexOfTeamOne = CursorUtil.getColumnIndexOrThrow(_cursor, "teamOne");
          final int _cursorIndexOfTeamTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "teamTwo");
          final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfShortEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortEventName");
          final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCode");
          final int _cursorIndexOfCourtName = CursorUtil.getColumnIndexOrThrow(_cursor, "courtName");
          final int _cursorIndexOfShortCourtName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCourtName");
          final int _cursorIndexOfCourtId = CursorUtil.getColumnIndexOrThrow(_cursor, "courtId");
          final int _cursorIndexOfRoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "roundName");
          final int _cursorIndexOfRoundNameShort = CursorUtil.getColumnIndexOrThrow(_cursor, "roundNameShort");
          final int _cursorIndexOfRoundCode = CursorUtil.getColumnIndexOrThrow(_cursor, "roundCode");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStatsLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "statsLevel");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
          final int _cursorIndexOfScores = CursorUtil.getColumnIndexOrThrow(_cursor, "scores");
          final int _cursorIndexOfEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "epoch");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfConjunction = CursorUtil.getColumnIndexOrThrow(_cursor, "conjunction");
          final int _cursorIndexOfNotBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "notBefore");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfShortScore = CursorUtil.getColumnIndexOrThrow(_cursor, "shortScore");
          final int _cursorIndexOfWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "winner");
          final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
          final int _cursorIndexOfLastServeSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_serve_speed");
          final int _cursorIndex_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // The list is presized to the cursor's row count. No matching rows yields an empty list,
          // never null.
          final List<DrawMatchEntityItem> _result = new ArrayList<DrawMatchEntityItem>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once. Rows come in
          // whatever order SQLite returns, since the query has no ORDER BY.
          while(_cursor.moveToNext()) {
            // A fresh item is built for each row and filled through setters, one column at a time.
            final DrawMatchEntityItem _item = new DrawMatchEntityItem();
            final String _tmp;
            // A NULL team column reaches toTeamdata as null, and the converter decides what a null
            // team becomes. Otherwise toTeamdata rebuilds the team from the stored string.
            if (_cursor.isNull(_cursorIndexOfTeamOne)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTeamOne);
            }
            _item.setTeamOne(__matchItemConverters.toTeamdata(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTeamTwo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTeamTwo);
            }
            _item.setTeamTwo(__matchItemConverters.toTeamdata(_tmp_1));
            // Plain text columns follow one pattern: a NULL column becomes a null field, and
            // anything else is read with getString.
            final String _tmpMatchId;
            if (_cursor.isNull(_cursorIndexOfMatchId)) {
              _tmpMatchId = null;
            } else {
              _tmpMatchId = _cursor.getString(_cursorIndexOfMatchId);
            }
            _item.setMatchId(_tmpMatchId);
            final String _tmpEventName;
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _tmpEventName = null;
            } else {
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            }
            _item.setEventName(_tmpEventName);
            final String _tmpShortEventName;
            if (_cursor.isNull(_cursorIndexOfShortEventName)) {
              _tmpShortEventName = null;
            } else {
              _tmpShortEventName = _cursor.getString(_cursorIndexOfShortEventName);
            }
            _item.setShortEventName(_tmpShortEventName);
            final String _tmpEventCode;
            if (_cursor.isNull(_cursorIndexOfEventCode)) {
              _tmpEventCode = null;
            } else {
              _tmpEventCode = _cursor.getString(_cursorIndexOfEventCode);
            }
            _item.setEventCode(_tmpEventCode);
            final String _tmpCourtName;
            if (_cursor.isNull(_cursorIndexOfCourtName)) {
              _tmpCourtName = null;
            } else {
              _tmpCourtName = _cursor.getString(_cursorIndexOfCourtName);
            }
            _item.setCourtName(_tmpCourtName);
            final String _tmpShortCourtName;
            if (_cursor.isNull(_cursorIndexOfShortCourtName)) {
              _tmpShortCourtName = null;
            } else {
              _tmpShortCourtName = _cursor.getString(_cursorIndexOfShortCourtName);
            }
            _item.setShortCourtName(_tmpShortCourtName);
            final String _tmpCourtId;
            if (_cursor.isNull(_cursorIndexOfCourtId)) {
              _tmpCourtId = null;
            } else {
              _tmpCourtId = _cursor.getString(_cursorIndexOfCourtId);
            }
            _item.setCourtId(_tmpCourtId);
            final String _tmpRoundName;
            if (_cursor.isNull(_cursorIndexOfRoundName)) {
              _tmpRoundName = null;
            } else {
              _tmpRoundName = _cursor.getString(_cursorIndexOfRoundName);
            }
            _item.setRoundName(_tmpRoundName);
            final String _tmpRoundNameShort;
            if (_cursor.isNull(_cursorIndexOfRoundNameShort)) {
              _tmpRoundNameShort = null;
            } else {
              _tmpRoundNameShort = _cursor.getString(_cursorIndexOfRoundNameShort);
            }
            _item.setRoundNameShort(_tmpRoundNameShort);
            final String _tmpRoundCode;
            if (_cursor.isNull(_cursorIndexOfRoundCode)) {
              _tmpRoundCode = null;
            } else {
              _tmpRoundCode = _cursor.getString(_cursorIndexOfRoundCode);
            }
            _item.setRoundCode(_tmpRoundCode);
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            _item.setDuration(_tmpDuration);
            final String _tmpStatsLevel;
            if (_cursor.isNull(_cursorIndexOfStatsLevel)) {
              _tmpStatsLevel = null;
            } else {
              _tmpStatsLevel = _cursor.getString(_cursorIndexOfStatsLevel);
            }
            _item.setStatsLevel(_tmpStatsLevel);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpStatusCode;
            if (_cursor.isNull(_cursorIndexOfStatusCode)) {
              _tmpStatusCode = null;
            } else {
              _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
            }
            _item.setStatusCode(_tmpStatusCode);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfScores)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfScores);
            }
            // Scores are rebuilt by the same score converter that produced the string when the row
            // was written.
            _item.setScores(__matchTeamConverter.toScoredata(_tmp_2));
            final long _tmpEpoch;
            // Epoch and order are read as primitives with no NULL check, matching the
            // unconditional binds on write.
            _tmpEpoch = _cursor.getLong(_cursorIndexOfEpoch);
            _item.setEpoch(_tmpEpoch);
            final int _tmpOrder;
            // Order was written with bindLong but is read here with getInt into an int field.
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final String _tmpConjunction;
            if (_cursor.isNull(_cursorIndexOfConjunction)) {
              _tmpConjunction = null;
            } else {
              _tmpConjunction = _cursor.getString(_cursorIndexOfConjunction);
            }
            _item.setConjunction(_tmpConjunction);
            final String _tmpNotBefore;
            if (_cursor.isNull(_cursorIndexOfNotBefore)) {
              _tmpNotBefore = null;
            } else {
              _tmpNotBefore = _cursor.getString(_cursorIndexOfNotBefore);
            }
            _item.setNotBefore(_tmpNotBefore);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _item.setComment(_tmpComment);
            final String _tmpShortScore;
            if (_cursor.isNull(_cursorIndexOfShortScore)) {
              _tmpShortScore = null;
            } else {
              _tmpShortScore = _cursor.getString(_cursorIndexOfShortScore);
            }
            _item.setShortScore(_tmpShortScore);
            final String _tmpWinner;
            if (_cursor.isNull(_cursorIndexOfWinner)) {
              _tmpWinner = null;
            } else {
              _tmpWinner = _cursor.getString(_cursorIndexOfWinner);
            }
            _item.setWinner(_tmpWinner);
            final String _tmpServer;
            if (_cursor.isNull(_cursorIndexOfServer)) {
              _tmpServer = null;
            } else {
              _tmpServer = _cursor.getString(_cursorIndexOfServer);
            }
            _item.setServer(_tmpServer);
            final String _tmpLastServeSpeed;
            if (_cursor.isNull(_cursorIndexOfLastServeSpeed)) {
              _tmpLastServeSpeed = null;
            } else {
              _tmpLastServeSpeed = _cursor.getString(_cursorIndexOfLastServeSpeed);
            }
            _item.setLastServeSpeed(_tmpLastServeSpeed);
            // _id is kept boxed so a NULL column stays null on the item; otherwise it is read with
            // getInt.
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndex_id)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndex_id);
            }
            _item.set_id(_tmp_id);
            _result.add(_item);
          }
          // Ids with no stored row add nothing to the result, and an id that matches several rows
          // contributes all of them.
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both happen here, even if mapping a
          // row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the first row whose match_id equals id, or null when no row does.
   */
  @Override
  public Object getDrawMatch(final String id, final Continuation<? super DrawMatchEntityItem> continuation) {
    final String _sql = "SELECT * FROM draws_matches WHERE match_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Since match_id = NULL is never true in SQL, the call then returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same read path as getDrawMatches: no transaction, cancellable, and the cursor is mapped on
    // Room's query dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DrawMatchEntityItem>() {
      @Override
      @Nullable
      public DrawMatchEntityItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTeamOne = CursorUtil.getColumnIndexOrThrow(_cursor, "teamOne");
          final int _cursorIndexOfTeamTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "teamTwo");
          final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfShortEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortEventName");
          final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCode");
          final int _cursorIndexOfCourtName = CursorUtil.getColumnIndexOrThrow(_cursor, "courtName");
          final int _cursorIndexOfShortCourtName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCourtName");
          final int _cursorIndexOfCourtId = CursorUtil.getColumnIndexOrThrow(_cursor, "courtId");
          final int _cursorIndexOfRoundName = CursorUtil.getColumnIndexOrThrow(_cursor, "roundName");
          final int _cursorIndexOfRoundNameShort = CursorUtil.getColumnIndexOrThrow(_cursor, "roundNameShort");
          final int _cursorIndexOfRoundCode = CursorUtil.getColumnIndexOrThrow(_cursor, "roundCode");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStatsLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "statsLevel");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
          final int _cursorIndexOfScores = CursorUtil.getColumnIndexOrThrow(_cursor, "scores");
          final int _cursorIndexOfEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "epoch");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfConjunction = CursorUtil.getColumnIndexOrThrow(_cursor, "conjunction");
          final int _cursorIndexOfNotBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "notBefore");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfShortScore = CursorUtil.getColumnIndexOrThrow(_cursor, "shortScore");
          final int _cursorIndexOfWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "winner");
          final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
          final int _cursorIndexOfLastServeSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_serve_speed");
          final int _cursorIndex_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final DrawMatchEntityItem _result;
          // Only the first row is mapped. If several rows share the match_id the rest are ignored,
          // and which one comes first is not fixed by the query.
          if(_cursor.moveToFirst()) {
            _result = new DrawMatchEntityItem();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTeamOne)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTeamOne);
            }
            _result.setTeamOne(__matchItemConverters.toTeamdata(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTeamTwo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTeamTwo);
            }
            _result.setTeamTwo(__matchItemConverters.toTeamdata(_tmp_1));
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
            final String _tmpShortEventName;
            if (_cursor.isNull(_cursorIndexOfShortEventName)) {
              _tmpShortEventName = null;
            } else {
              _tmpShortEventName = _cursor.getString(_cursorIndexOfShortEventName);
            }
            _result.setShortEventName(_tmpShortEventName);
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
            final String _tmpCourtId;
            if (_cursor.isNull(_cursorIndexOfCourtId)) {
              _tmpCourtId = null;
            } else {
              _tmpCourtId = _cursor.getString(_cursorIndexOfCourtId);
            }
            _result.setCourtId(_tmpCourtId);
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
            final String _tmpRoundCode;
            if (_cursor.isNull(_cursorIndexOfRoundCode)) {
              _tmpRoundCode = null;
            } else {
              _tmpRoundCode = _cursor.getString(_cursorIndexOfRoundCode);
            }
            _result.setRoundCode(_tmpRoundCode);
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfScores)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfScores);
            }
            _result.setScores(__matchTeamConverter.toScoredata(_tmp_2));
            final long _tmpEpoch;
            _tmpEpoch = _cursor.getLong(_cursorIndexOfEpoch);
            _result.setEpoch(_tmpEpoch);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _result.setOrder(_tmpOrder);
            final String _tmpConjunction;
            if (_cursor.isNull(_cursorIndexOfConjunction)) {
              _tmpConjunction = null;
            } else {
              _tmpConjunction = _cursor.getString(_cursorIndexOfConjunction);
            }
            _result.setConjunction(_tmpConjunction);
            final String _tmpNotBefore;
            if (_cursor.isNull(_cursorIndexOfNotBefore)) {
              _tmpNotBefore = null;
            } else {
              _tmpNotBefore = _cursor.getString(_cursorIndexOfNotBefore);
            }
            _result.setNotBefore(_tmpNotBefore);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _result.setComment(_tmpComment);
            final String _tmpShortScore;
            if (_cursor.isNull(_cursorIndexOfShortScore)) {
              _tmpShortScore = null;
            } else {
              _tmpShortScore = _cursor.getString(_cursorIndexOfShortScore);
            }
            _result.setShortScore(_tmpShortScore);
            final String _tmpWinner;
            if (_cursor.isNull(_cursorIndexOfWinner)) {
              _tmpWinner = null;
            } else {
              _tmpWinner = _cursor.getString(_cursorIndexOfWinner);
            }
            _result.setWinner(_tmpWinner);
            final String _tmpServer;
            if (_cursor.isNull(_cursorIndexOfServer)) {
              _tmpServer = null;
            } else {
              _tmpServer = _cursor.getString(_cursorIndexOfServer);
            }
            _result.setServer(_tmpServer);
            final String _tmpLastServeSpeed;
            if (_cursor.isNull(_cursorIndexOfLastServeSpeed)) {
              _tmpLastServeSpeed = null;
            } else {
              _tmpLastServeSpeed = _cursor.getString(_cursorIndexOfLastServeSpeed);
            }
            _result.setLastServeSpeed(_tmpLastServeSpeed);
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndex_id)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndex_id);
            }
            _result.set_id(_tmp_id);
          } else {
            // An empty result gives null rather than an exception, which is why call is marked
            // Nullable.
            _result = null;
          }
          return _result;
        } finally {
          // Same cleanup as getDrawMatches: the cursor closes and the pooled query goes back, even
          // on error.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Counts all rows in the table, across every event.
   */
  @Override
  public Object getCount(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM draws_matches";
    // Zero bind arguments, yet the query still comes from the shared pool and returns to it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields exactly one row, so moveToFirst is expected to succeed; column 0 holds
          // the count.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            // Fallback for a cursor with no row, giving zero instead of failing.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because no converter here is supplied from outside; both converters are
   * created as fields of this class.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
