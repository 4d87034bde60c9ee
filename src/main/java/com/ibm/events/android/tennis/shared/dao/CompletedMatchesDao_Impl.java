/*
 * Stores completed tennis match records in the SQLite table completed_matches and reads them back,
 * using the Room library on top of a RoomDatabase. Writes go through an insertion adapter that
 * binds 34 entity values by position into an INSERT OR REPLACE statement, or through a shared
 * DELETE statement. Reads look up each column by name and rebuild CompletedMatchEntityItem
 * objects, partly through the constructor and partly through setters. Three converter objects,
 * shared by the write and read paths, turn the list, team and score fields into strings and back.
 * Each of the four instance methods runs its work through CoroutinesRoom.execute, so callers use
 * them as suspend functions.
 */
package com.ibm.events.android.tennis.shared.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import com.ibm.events.android.core.feed.json.VideoContentItemConverters;
import com.ibm.events.android.tennis.shared.feed.json.CompletedMatchEntityItem;
import com.ibm.events.android.tennis.shared.feed.json.MatchItemConverters;
import com.ibm.events.android.tennis.shared.feed.json.MatchTeamConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements CompletedMatchesDao for one RoomDatabase; the instance holds prebuilt statements and
 * converters that are reused across calls rather than rebuilt per query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompletedMatchesDao_Impl implements CompletedMatchesDao {
  // Database every method runs against; the insertion adapter and the shared DELETE statement are
  // also bound to it in the constructor, so all work here targets the same database.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the logic that copies one entity's fields into its
  // 34 placeholders; used only by insertAll.
  private final EntityInsertionAdapter<CompletedMatchEntityItem> __insertionAdapterOfCompletedMatchEntityItem;

  // Reusable DELETE statement; clear acquires it for one call and must release it afterwards so
  // the next call can acquire it again.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Converts the events list to a single string column on write (fromCategories) and back to a
  // list on read (toCategories); the same instance serves both directions.
  private final VideoContentItemConverters __videoContentItemConverters = new VideoContentItemConverters();

  // Converts team data for both teamOne and teamTwo, so the two team columns share one string
  // format.
  private final MatchItemConverters __matchItemConverters = new MatchItemConverters();

  // Converts the scores field to a string on write (fromScoredata) and back on read (toScoredata).
  private final MatchTeamConverter __matchTeamConverter = new MatchTeamConverter();

  // Builds the insertion adapter and the clear statement around the given database; the database
  // must be supplied here because neither can be created without it.
  public CompletedMatchesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompletedMatchEntityItem = new EntityInsertionAdapter<CompletedMatchEntityItem>(__db) {
      // Binds entity fields by position: placeholder n is the nth column named in createQuery,
      // e.g. placeholder 10 is match_id and 34 is _id. Reordering either the binds or the column
      // list without the other would silently write values into the wrong columns.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CompletedMatchEntityItem value) {
        // Nullable strings take a bindNull branch instead of passing null to bindString, so an
        // absent value is stored as SQL NULL rather than reaching bindString.
        if (value.getMessage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessage());
        }
        if (value.getMessageShort() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageShort());
        }
        // tournDay has no null branch; it is bound directly as an integer.
        stmt.bindLong(3, value.getTournDay());
        if (value.getDisplayDay() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayDay());
        }
        // The events list is stored as one string produced by the converter; if the converter
        // returns null the column is stored as NULL.
        final String _tmp = __videoContentItemConverters.fromCategories(value.getEvents());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        // The boolean quals flag is stored as an integer: true becomes 1 and false becomes 0; the
        // read paths treat any non-zero value as true.
        final int _tmp_1 = value.getQuals() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // teamOne and teamTwo pass through the same fromTeamdata conversion and each lands in its
        // own column, 8 and 9 respectively.
        final String _tmp_2 = __matchItemConverters.fromTeamdata(value.getTeamOne());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __matchItemConverters.fromTeamdata(value.getTeamTwo());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        if (value.getMatchId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMatchId());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEventName());
        }
        if (value.getShortEventName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShortEventName());
        }
        if (value.getEventCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEventCode());
        }
        if (value.getCourtName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCourtName());
        }
        if (value.getShortCourtName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getShortCourtName());
        }
        if (value.getCourtId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCourtId());
        }
        if (value.getRoundName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRoundName());
        }
        if (value.getRoundNameShort() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRoundNameShort());
        }
        if (value.getRoundCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRoundCode());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDuration());
        }
        if (value.getStatsLevel() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStatsLevel());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStatus());
        }
        if (value.getStatusCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStatusCode());
        }
        // Scores are serialized by the match-team converter; a null result is stored as NULL in
        // column 24.
        final String _tmp_4 = __matchTeamConverter.fromScoredata(value.getScores());
        if (_tmp_4 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_4);
        }
        // epoch and order are bound as integers with no null branch, in columns 25 and 26.
        stmt.bindLong(25, value.getEpoch());
        stmt.bindLong(26, value.getOrder());
        if (value.getConjunction() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getConjunction());
        }
        if (value.getNotBefore() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getNotBefore());
        }
        if (value.getComment() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getComment());
        }
        if (value.getShortScore() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getShortScore());
        }
        if (value.getWinner() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getWinner());
        }
        if (value.getServer() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getServer());
        }
        if (value.getLastServeSpeed() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getLastServeSpeed());
        }
        // _id is nullable; when present it is bound as an integer, e.g. an _id of 7 becomes
        // bindLong(34, 7), and when absent the column receives NULL.
        if (value.get_id() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.get_id());
        }
      }

      // Supplies the SQL compiled for every insert made through the adapter.
      @Override
      @NonNull
      public String createQuery() {
        // Lists 34 columns and 34 placeholders, matching the bind indices 1 to 34. OR REPLACE
        // makes SQLite delete an existing row that conflicts on a unique or primary key constraint
        // and insert the new one instead of failing. Backticks quote each name, which matters for
        // `order`, an SQL keyword.
        return "INSERT OR REPLACE INTO `completed_matches` (`message`,`messageShort`,`tournDay`,`displayDay`,`events`,`url`,`quals`,`teamOne`,`teamTwo`,`match_id`,`eventName`,`shortEventName`,`eventCode`,`courtName`,`shortCourtName`,`courtId`,`roundName`,`roundNameShort`,`roundCode`,`duration`,`statsLevel`,`status`,`statusCode`,`scores`,`epoch`,`order`,`conjunction`,`notBefore`,`comment`,`shortScore`,`winner`,`server`,`last_serve_speed`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Shared DELETE statement used by clear.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row of completed_matches is removed.
        final String _query = "DELETE FROM completed_matches";
        return _query;
      }
    };
  }

  // Inserts or replaces every match in the list inside one transaction and returns the row ids
  // collected by the adapter in list order. The Object return follows the Kotlin suspend
  // convention: the result or a suspension marker is handed back through the continuation.
  @Override
  public Object insertAll(final List<CompletedMatchEntityItem> matches,
      final Continuation<? super List<Long>> continuation) {
    // The true flag marks this as a transactional write for CoroutinesRoom, which runs the
    // callable off the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // The explicit transaction makes the batch all-or-nothing: if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // inserted.
        __db.beginTransaction();
        try {
          // Returns one row id per input item, in the order the items were given.
          final List<Long> _result = __insertionAdapterOfCompletedMatchEntityItem.insertAndReturnIdsList(matches);
          // Must run after all inserts succeed and before endTransaction; without it
          // endTransaction would roll back the whole batch.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and on failure, so the transaction is never left open.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes all completed matches inside a transaction and completes with Unit, matching the
  // Kotlin signature that returns nothing.
  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquires the shared statement before the transaction begins; the outer finally releases
        // it even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            // The affected-row count returned here is discarded; callers cannot learn how many
            // rows were removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Unit.INSTANCE is the value a Kotlin function with no result returns.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing hands the statement back to the shared holder; skipping this would leave it
          // held after the call.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  // Looks up one match by match_id and completes with the entity, or with null when no row has
  // that id.
  @Override
  public Object get(final String id, final Continuation<? super CompletedMatchEntityItem> continuation) {
    final String _sql = "SELECT * FROM completed_matches WHERE match_id = ?";
    // The 1 is the number of bind arguments in the SQL; the query object is released in the
    // finally block of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound on the calling thread before the work is handed to CoroutinesRoom, so the
    // statement is complete when the callable runs.
    _statement.bindString(_argIndex, id);
    // The cancellation signal lets cancelling the coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a read that needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CompletedMatchEntityItem>() {
      @Override
      @Nullable
      public CompletedMatchEntityItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are found by name once, before reading the row; getColumnIndexOrThrow
          // throws if the result set lacks a named column, for example if the table has no
          // last_serve_speed column.
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageShort = CursorUtil.getColumnIndexOrThrow(_cursor, "messageShort");
          final int _cursorIndexOfTournDay = CursorUtil.getColumnIndexOrThrow(_cursor, "tournDay");
          final int _cursorIndexOfDisplayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDay");
          final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfQuals = CursorUtil.getColumnIndexOrThrow(_cursor, "quals");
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
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // Declared final and assigned in exactly one branch below, so every path either builds
          // an entity or returns null.
          final CompletedMatchEntityItem _result;
          // Only the first row is read; if several rows share the same match_id, the rest are
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpMessageShort;
            if (_cursor.isNull(_cursorIndexOfMessageShort)) {
              _tmpMessageShort = null;
            } else {
              _tmpMessageShort = _cursor.getString(_cursorIndexOfMessageShort);
            }
            // tournDay is read with getInt and has no null check, unlike the string columns.
            final int _tmpTournDay;
            _tmpTournDay = _cursor.getInt(_cursorIndexOfTournDay);
            final String _tmpDisplayDay;
            if (_cursor.isNull(_cursorIndexOfDisplayDay)) {
              _tmpDisplayDay = null;
            } else {
              _tmpDisplayDay = _cursor.getString(_cursorIndexOfDisplayDay);
            }
            // The events string is read first and then handed to toCategories, which receives null
            // when the column is NULL.
            final List<String> _tmpEvents;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEvents)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEvents);
            }
            _tmpEvents = __videoContentItemConverters.toCategories(_tmp);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            // quals is read as an integer and turned back into a boolean: 0 gives false, and 1 or
            // any other non-zero value gives true.
            final boolean _tmpQuals;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfQuals);
            _tmpQuals = _tmp_1 != 0;
            // The constructor takes the first seven columns in this exact argument order; every
            // later column is applied through a setter, so only the constructor call depends on
            // argument position.
            _result = new CompletedMatchEntityItem(_tmpMessage,_tmpMessageShort,_tmpTournDay,_tmpDisplayDay,_tmpEvents,_tmpUrl,_tmpQuals);
            final String _tmpTeamOne;
            if (_cursor.isNull(_cursorIndexOfTeamOne)) {
              _tmpTeamOne = null;
            } else {
              _tmpTeamOne = _cursor.getString(_cursorIndexOfTeamOne);
            }
            // Team strings are passed through toTeamdata before being set, the reverse of the
            // fromTeamdata call in bind.
            _result.setTeamOne(__matchItemConverters.toTeamdata(_tmpTeamOne));
            final String _tmpTeamTwo;
            if (_cursor.isNull(_cursorIndexOfTeamTwo)) {
              _tmpTeamTwo = null;
            } else {
              _tmpTeamTwo = _cursor.getString(_cursorIndexOfTeamTwo);
            }
            _result.setTeamTwo(__matchItemConverters.toTeamdata(_tmpTeamTwo));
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
            final String _tmpScores;
            if (_cursor.isNull(_cursorIndexOfScores)) {
              _tmpScores = null;
            } else {
              _tmpScores = _cursor.getString(_cursorIndexOfScores);
            }
            // The scores string is decoded by toScoredata, reversing fromScoredata from the insert
            // path.
            _result.setScores(__matchTeamConverter.toScoredata(_tmpScores));
            // epoch is read as a long and order as an int, neither with a null check.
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
            // _id is kept as a nullable Integer so a NULL column stays null instead of becoming 0.
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOf_id);
            }
            _result.set_id(_tmp_id);
          } else {
            // No matching row: the method completes with null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads every row of completed_matches and completes with the list of entities. The SQL has no
  // ORDER BY, so list order is whatever order SQLite returns rows in; an empty table gives an
  // empty list, not null.
  @Override
  public Object getAll(final Continuation<? super List<CompletedMatchEntityItem>> continuation) {
    final String _sql = "SELECT * FROM completed_matches";
    // 0 bind arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets coroutine cancellation abort the running query, as in get.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CompletedMatchEntityItem>>() {
      @Override
      @NonNull
      public List<CompletedMatchEntityItem> call() throws Exception {
        // Runs the query outside a transaction, matching the false flag passed to execute.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved once before the loop and reused for every row, so the column-name
          // lookups are not repeated per row.
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageShort = CursorUtil.getColumnIndexOrThrow(_cursor, "messageShort");
          final int _cursorIndexOfTournDay = CursorUtil.getColumnIndexOrThrow(_cursor, "tournDay");
          final int _cursorIndexOfDisplayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDay");
          final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfQuals = CursorUtil.getColumnIndexOrThrow(_cursor, "quals");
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
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // The list is presized to the cursor's row count, so adding every row needs no regrowth.
          final List<CompletedMatchEntityItem> _result = new ArrayList<CompletedMatchEntityItem>(_cursor.getCount());
          // A fresh cursor starts before the first row, so moveToNext visits each row once and
          // stops after the last.
          while(_cursor.moveToNext()) {
            final CompletedMatchEntityItem _item;
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpMessageShort;
            if (_cursor.isNull(_cursorIndexOfMessageShort)) {
              _tmpMessageShort = null;
            } else {
              _tmpMessageShort = _cursor.getString(_cursorIndexOfMessageShort);
            }
            final int _tmpTournDay;
            _tmpTournDay = _cursor.getInt(_cursorIndexOfTournDay);
            final String _tmpDisplayDay;
            if (_cursor.isNull(_cursorIndexOfDisplayDay)) {
              _tmpDisplayDay = null;
            } else {
              _tmpDisplayDay = _cursor.getString(_cursorIndexOfDisplayDay);
            }
            final List<String> _tmpEvents;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEvents)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEvents);
            }
            _tmpEvents = __videoContentItemConverters.toCategories(_tmp);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final boolean _tmpQuals;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfQuals);
            // Any non-zero stored integer maps to true, the same rule as in get.
            _tmpQuals = _tmp_1 != 0;
            // As in get, the first seven columns go through the constructor and the remaining ones
            // through setters.
            _item = new CompletedMatchEntityItem(_tmpMessage,_tmpMessageShort,_tmpTournDay,_tmpDisplayDay,_tmpEvents,_tmpUrl,_tmpQuals);
            final String _tmpTeamOne;
            if (_cursor.isNull(_cursorIndexOfTeamOne)) {
              _tmpTeamOne = null;
            } else {
              _tmpTeamOne = _cursor.getString(_cursorIndexOfTeamOne);
            }
            _item.setTeamOne(__matchItemConverters.toTeamdata(_tmpTeamOne));
            final String _tmpTeamTwo;
            if (_cursor.isNull(_cursorIndexOfTeamTwo)) {
              _tmpTeamTwo = null;
            } else {
              _tmpTeamTwo = _cursor.getString(_cursorIndexOfTeamTwo);
            }
            _item.setTeamTwo(__matchItemConverters.toTeamdata(_tmpTeamTwo));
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
            final String _tmpScores;
            if (_cursor.isNull(_cursorIndexOfScores)) {
              _tmpScores = null;
            } else {
              _tmpScores = _cursor.getString(_cursorIndexOfScores);
            }
            // Scores are decoded per row with the shared match-team converter instance.
            _item.setScores(__matchTeamConverter.toScoredata(_tmpScores));
            final long _tmpEpoch;
            _tmpEpoch = _cursor.getLong(_cursorIndexOfEpoch);
            _item.setEpoch(_tmpEpoch);
            final int _tmpOrder;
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
            // A NULL _id stays null on the item instead of becoming 0.
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOf_id);
            }
            _item.set_id(_tmp_id);
            // Items are appended in cursor order, so the list follows the order rows were
            // returned.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released only after the cursor is closed, on success or failure.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list, so no converter instances need to be supplied from outside; the three
  // converters used here are created in this class's own field initializers.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
