/*
 * Stores and reads tennis match rows in the SQLite table `scores` through Room, turning each row
 * into a MatchEntityItem and back again. The two write methods, insertAll and clear, run inside a
 * transaction through CoroutinesRoom.execute, so the caller suspends until the write is done. The
 * methods get and getAll run a single SELECT, and getAllFlow returns a Flow that runs its SELECT
 * again whenever Room marks the `scores` table as changed. Team and score objects are stored as
 * strings by two converter instances held in fields: the from… methods are used on write and the
 * to… methods on read. The column list of the INSERT, the bind indexes and the column names read
 * from the cursor must all match the table, or inserts bind the wrong slots and reads throw.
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

import com.ibm.events.android.tennis.shared.feed.json.MatchEntityItem;
import com.ibm.events.android.tennis.shared.feed.json.MatchItemConverters;
import com.ibm.events.android.tennis.shared.feed.json.MatchTeamConverter;
import com.ibm.events.android.tennis.shared.feed.json.TennisTeamItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the ScoresDao interface. The suspending methods take the Kotlin Continuation as their
 * last argument and return Object, which is either the result or the suspension marker handed back
 * by CoroutinesRoom.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScoresDao_Impl implements ScoresDao {
  // Database that every statement, transaction and query in this class runs against. It also owns
  // the invalidation tracking that getAllFlow relies on.
  private final RoomDatabase __db;

  // Adapter that holds the compiled INSERT OR REPLACE statement and binds one MatchEntityItem to
  // it per row. insertAll is its only user in this class.
  private final EntityInsertionAdapter<MatchEntityItem> __insertionAdapterOfMatchEntityItem;

  // Converts each of the two team values to a stored string and back. It is used by bind when
  // writing and by every read path, so the stored form has to round-trip through fromTeamdata and
  // toTeamdata.
  private final MatchItemConverters __matchItemConverters = new MatchItemConverters();

  // Converts the match score object to a stored string and back, with fromScoredata on write and
  // toScoredata on read. Both directions have to agree for stored rows to load.
  private final MatchTeamConverter __matchTeamConverter = new MatchTeamConverter();

  // Shared compiled DELETE statement for clear. It is acquired and released around each use so the
  // compiled statement can be reused instead of being prepared again on every call.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Builds the insert adapter and the delete statement against the given database. Both are
  // anonymous subclasses that only supply SQL text and binding, so no SQL runs until a DAO method
  // is called.
  public ScoresDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The bind slots below are numbered 1 to 27 in exactly the order of the column list in
    // createQuery. Adding, removing or reordering a column means changing both places together.
    // Each slot is bound on every call, NULL included, because the adapter reuses one compiled
    // statement across a list and a slot left unbound could keep the previous entity's value.
    this.__insertionAdapterOfMatchEntityItem = new EntityInsertionAdapter<MatchEntityItem>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MatchEntityItem entity) {
        // Team one is turned into a string by the converter before binding. A null result from the
        // converter is stored as SQL NULL, and on read toTeamdata receives null for that column.
        final String _tmp = __matchItemConverters.fromTeamdata(entity.getTeamOne());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        // Team two uses the same converter and null rule as team one, bound to slot 2, which
        // matches the `teamTwo` column.
        final String _tmp_1 = __matchItemConverters.fromTeamdata(entity.getTeamTwo());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        // From here on, plain String fields are bound directly: NULL when the getter returns null,
        // otherwise the text, each at its fixed position in the column list.
        if (entity.getMatchId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMatchId());
        }
        if (entity.getEventName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEventName());
        }
        if (entity.getShortEventName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShortEventName());
        }
        if (entity.getEventCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEventCode());
        }
        if (entity.getCourtName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCourtName());
        }
        if (entity.getShortCourtName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getShortCourtName());
        }
        if (entity.getCourtId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCourtId());
        }
        if (entity.getRoundName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRoundName());
        }
        if (entity.getRoundNameShort() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRoundNameShort());
        }
        if (entity.getRoundCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getRoundCode());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDuration());
        }
        if (entity.getStatsLevel() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getStatsLevel());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getStatus());
        }
        if (entity.getStatusCode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getStatusCode());
        }
        // The scores object goes through the second converter, bound to slot 17, which matches the
        // `scores` column. A null string becomes NULL, and toScoredata is given null on read.
        final String _tmp_2 = __matchTeamConverter.fromScoredata(entity.getScores());
        if (_tmp_2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_2);
        }
        // Epoch is bound with no null check because its getter is used as a primitive long. The
        // read side also fetches it with getLong and no null check.
        statement.bindLong(18, entity.getEpoch());
        // Order is read as an int and widened to long for binding, so any int value fits. It is
        // read back with getInt.
        statement.bindLong(19, entity.getOrder());
        if (entity.getConjunction() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getConjunction());
        }
        if (entity.getNotBefore() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getNotBefore());
        }
        if (entity.getComment() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getComment());
        }
        if (entity.getShortScore() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getShortScore());
        }
        if (entity.getWinner() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getWinner());
        }
        if (entity.getServer() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getServer());
        }
        if (entity.getLastServeSpeed() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getLastServeSpeed());
        }
        // The id is nullable. When it is null the slot gets NULL and SQLite decides the stored
        // value according to the table's column definition. Otherwise it is bound as a long, and
        // reads fetch it back with getInt.
        if (entity.get_id() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.get_id());
        }
      }

      // The OR REPLACE clause means that a row clashing with a uniqueness constraint of `scores`
      // is deleted and the new row is written in its place, so inserting the same entity twice
      // does not throw. Twenty-seven placeholders line up with the 27 bind slots above.
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `scores` (`teamOne`,`teamTwo`,`match_id`,`eventName`,`shortEventName`,`eventCode`,`courtName`,`shortCourtName`,`courtId`,`roundName`,`roundNameShort`,`roundCode`,`duration`,`statsLevel`,`status`,`statusCode`,`scores`,`epoch`,`order`,`conjunction`,`notBefore`,`comment`,`shortScore`,`winner`,`server`,`last_serve_speed`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The DELETE has no WHERE clause, so it removes every row of `scores` but leaves the table in
    // place.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM scores";
        return _query;
      }
    };
  }

  // Inserts or replaces every item in one transaction and returns the row ids that the adapter
  // reports, one per item in list order. For example, a list of 3 items gives 3 ids. An empty list
  // gives an empty id list and writes nothing.
  @Override
  public Object insertAll(final List<? extends MatchEntityItem> items,
      final Continuation<? super List<Long>> $completion) {
    // The second argument, true, asks CoroutinesRoom to run the callable as a write inside a
    // transaction context. The caller's coroutine suspends until call returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // One transaction around the whole list makes the inserts all or nothing. If item 2 of 3
        // fails, endTransaction rolls back item 1 too, because setTransactionSuccessful is never
        // reached.
        __db.beginTransaction();
        try {
          // The adapter binds each item with bind above and runs the INSERT once per item,
          // collecting each returned row id into the list.
          final List<Long> _result = __insertionAdapterOfMatchEntityItem.insertAndReturnIdsList(items);
          // Marks the transaction for commit. It has to come after the insert returns, so a thrown
          // exception skips it and the finally block rolls the transaction back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Always ends the transaction, which commits or rolls back depending on whether it was
          // marked successful. Skipping this call would leave the database locked in an open
          // transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes every row of `scores` in a transaction and returns Unit once it is done. Collectors of
  // getAllFlow then see an empty list after the invalidation.
  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    // Runs as a transactional write, like insertAll, so the caller suspends until the delete has
    // committed or failed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquires the shared DELETE statement. It must be released in the outer finally below,
        // even when the delete or the commit throws, or later calls cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          // The transaction is nested inside the acquire/release block, so the statement is still
          // held while the transaction ends and is returned only afterwards.
          __db.beginTransaction();
          try {
            // The row count returned by executeUpdateDelete is discarded. Whether the table is
            // empty or full, clear returns Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the statement to the shared holder in every case, after endTransaction has run
          // in the inner finally.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  // Looks up one match by match_id and returns it, or null when no row matches. When several rows
  // share the same match_id, only the first row the cursor yields is mapped.
  @Override
  public Object get(final String matchId, final Continuation<? super MatchEntityItem> $completion) {
    // The single placeholder keeps matchId as a bound value instead of splicing it into the SQL
    // text.
    final String _sql = "SELECT * FROM scores WHERE match_id = ?";
    // Takes a query object from Room's pool with room for one argument. It is released back to the
    // pool in the finally inside call, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds matchId to the first placeholder with bindString; the null check used in bind is
    // absent here.
    _statement.bindString(_argIndex, matchId);
    // A fresh signal is made for each call and handed to CoroutinesRoom.execute, which cancels it
    // if the calling coroutine is cancelled while the query runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs this as a read with no transaction of its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MatchEntityItem>() {
      @Override
      @Nullable
      public MatchEntityItem call() throws Exception {
        // Runs the bound query and returns a cursor. The cursor and the pooled statement are both
        // freed in the finally below, whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before any row is read. If any of these 27
          // columns is absent from the result, getColumnIndexOrThrow throws and get fails instead
          // of returning a partial item.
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
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // Declared final and assigned in exactly one branch of the if below, so the method
          // returns either a fully populated item or null.
          final MatchEntityItem _result;
          // moveToFirst returns false on an empty result, which leads to the null branch. Only the
          // first row is ever read.
          if (_cursor.moveToFirst()) {
            final String _tmpTeamdata;
            if (_cursor.isNull(_cursorIndexOfTeamOne)) {
              _tmpTeamdata = null;
            } else {
              _tmpTeamdata = _cursor.getString(_cursorIndexOfTeamOne);
            }
            // Each team column is read as a nullable string first, then decoded. A NULL column
            // passes null into toTeamdata, and the converter decides what comes back.
            final TennisTeamItem _tmpTeamOne = __matchItemConverters.toTeamdata(_tmpTeamdata);
            final String _tmpTeamdata_1;
            if (_cursor.isNull(_cursorIndexOfTeamTwo)) {
              _tmpTeamdata_1 = null;
            } else {
              _tmpTeamdata_1 = _cursor.getString(_cursorIndexOfTeamTwo);
            }
            final TennisTeamItem _tmpTeamTwo = __matchItemConverters.toTeamdata(_tmpTeamdata_1);
            // Both teams are needed by the constructor, so they are decoded before the object
            // exists. All other columns are applied afterwards through setters.
            _result = new MatchEntityItem(_tmpTeamOne,_tmpTeamTwo);
            final String _tmpMatchId;
            if (_cursor.isNull(_cursorIndexOfMatchId)) {
              _tmpMatchId = null;
            } else {
              _tmpMatchId = _cursor.getString(_cursorIndexOfMatchId);
            }
            // Every nullable text column follows the same pattern: isNull gives null, otherwise
            // getString, then the value goes to the matching setter.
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
            final String _tmpScoredata;
            if (_cursor.isNull(_cursorIndexOfScores)) {
              _tmpScoredata = null;
            } else {
              _tmpScoredata = _cursor.getString(_cursorIndexOfScores);
            }
            // The scores column is decoded through the second converter, mirroring slot 17 in
            // bind.
            final com.ibm.events.android.tennis.shared.feed.json.TennisScoreItem _tmpScores = __matchTeamConverter.toScoredata(_tmpScoredata);
            _result.setScores(_tmpScores);
            final long _tmpEpoch;
            // Epoch and order are read without an isNull check, matching their primitive setters
            // and the unconditional bindLong calls in bind.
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
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // The id is read with getInt and boxed into an Integer, which keeps null for a NULL
              // column. On write it was bound as a long.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.set_id(_tmpId);
          } else {
            // No matching row gives a null result, which the suspending caller receives as a null
            // MatchEntityItem.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor before the statement goes back to the pool, so the pooled object is
          // never reused while the cursor still refers to it.
          _cursor.close();
          // After release the pooled statement may be handed to another query, so it must not be
          // touched again in this call.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every row of `scores` as a new list, mapped with the same column rules as get. An
  // empty table gives an empty list, not null.
  @Override
  public Object getAll(final Continuation<? super List<? extends MatchEntityItem>> $completion) {
    final String _sql = "SELECT * FROM scores";
    // Zero arguments, since the SELECT has no placeholders. Like get, the pooled statement is
    // released at the end of call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A one-shot read. Later changes to the table are not reflected in the returned list;
    // getAllFlow covers that case.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MatchEntityItem>>() {
      @Override
      @NonNull
      public List<MatchEntityItem> call() throws Exception {
        // Same query and cleanup pattern as get: the cursor is closed and the statement released
        // in the finally.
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
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // The list is presized to the cursor's row count, so adding one item per row does not
          // grow the backing array. For example, 40 rows allocate capacity 40 once.
          final List<MatchEntityItem> _result = new ArrayList<MatchEntityItem>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited and an empty result
          // skips the loop entirely.
          while (_cursor.moveToNext()) {
            final MatchEntityItem _item;
            final String _tmpTeamdata;
            if (_cursor.isNull(_cursorIndexOfTeamOne)) {
              _tmpTeamdata = null;
            } else {
              _tmpTeamdata = _cursor.getString(_cursorIndexOfTeamOne);
            }
            final TennisTeamItem _tmpTeamOne = __matchItemConverters.toTeamdata(_tmpTeamdata);
            final String _tmpTeamdata_1;
            if (_cursor.isNull(_cursorIndexOfTeamTwo)) {
              _tmpTeamdata_1 = null;
            } else {
              _tmpTeamdata_1 = _cursor.getString(_cursorIndexOfTeamTwo);
            }
            final TennisTeamItem _tmpTeamTwo = __matchItemConverters.toTeamdata(_tmpTeamdata_1);
            // As in get, the two decoded teams go to the constructor and every other field is set
            // afterwards.
            _item = new MatchEntityItem(_tmpTeamOne,_tmpTeamTwo);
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
            final String _tmpScoredata;
            if (_cursor.isNull(_cursorIndexOfScores)) {
              _tmpScoredata = null;
            } else {
              _tmpScoredata = _cursor.getString(_cursorIndexOfScores);
            }
            final com.ibm.events.android.tennis.shared.feed.json.TennisScoreItem _tmpScores = __matchTeamConverter.toScoredata(_tmpScoredata);
            _item.setScores(_tmpScores);
            final long _tmpEpoch;
            // Epoch and order are read as primitives with no null check, the same as in get.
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
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.set_id(_tmpId);
            // Items are appended in cursor order. The SELECT has no ORDER BY, so the order of the
            // list is whatever SQLite returns.
            _result.add(_item);
          }
          // The returned list is newly built on each call, so callers can change it without
          // affecting the table.
          return _result;
        } finally {
          // Closes the cursor first and then returns the pooled statement, the same order as in
          // get.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow that emits the full table as a list, and emits again after each invalidation of
  // `scores`, for example after insertAll or clear. The query does not run until the Flow is
  // collected.
  @Override
  public Flow<List<MatchEntityItem>> getAllFlow() {
    final String _sql = "SELECT * FROM scores";
    // The statement is acquired once for the life of the returned Flow, not once per emission,
    // because the callable below runs it again on each invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room's invalidation tracker which table to watch. Writes to other
    // tables do not cause a new emission. The false argument means each run is a plain read, not a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"scores"}, new Callable<List<MatchEntityItem>>() {
      @Override
      @NonNull
      public List<MatchEntityItem> call() throws Exception {
        // The same pooled statement is run again on every emission, so only the cursor is closed
        // in the finally below. The statement stays bound for later runs.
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
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // Builds a fresh presized list per emission, so each value the Flow emits is a separate
          // list object.
          final List<MatchEntityItem> _result = new ArrayList<MatchEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MatchEntityItem _item;
            final String _tmpTeamdata;
            if (_cursor.isNull(_cursorIndexOfTeamOne)) {
              _tmpTeamdata = null;
            } else {
              _tmpTeamdata = _cursor.getString(_cursorIndexOfTeamOne);
            }
            final TennisTeamItem _tmpTeamOne = __matchItemConverters.toTeamdata(_tmpTeamdata);
            final String _tmpTeamdata_1;
            if (_cursor.isNull(_cursorIndexOfTeamTwo)) {
              _tmpTeamdata_1 = null;
            } else {
              _tmpTeamdata_1 = _cursor.getString(_cursorIndexOfTeamTwo);
            }
            final TennisTeamItem _tmpTeamTwo = __matchItemConverters.toTeamdata(_tmpTeamdata_1);
            _item = new MatchEntityItem(_tmpTeamOne,_tmpTeamTwo);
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
            final String _tmpScoredata;
            if (_cursor.isNull(_cursorIndexOfScores)) {
              _tmpScoredata = null;
            } else {
              _tmpScoredata = _cursor.getString(_cursorIndexOfScores);
            }
            final com.ibm.events.android.tennis.shared.feed.json.TennisScoreItem _tmpScores = __matchTeamConverter.toScoredata(_tmpScoredata);
            _item.setScores(_tmpScores);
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
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.set_id(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. Releasing the statement at this point would break the
          // next run of this callable when the table changes again.
          _cursor.close();
        }
      }

      // The statement is returned to Room's pool when this callable object is finalized by the
      // garbage collector, since the callable can run any number of times before that.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Lists converters that must be supplied from outside when the database is built.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, because both converters used here are created directly in this class's fields.
    return Collections.emptyList();
  }
}
