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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ibm.events.android.core.feed.json.PlayerEventsEntered;
import com.ibm.events.android.tennis.shared.feed.json.PlayerEntityItem;
import com.ibm.events.android.tennis.shared.feed.json.PlayerItemConverters;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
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
public final class PlayersDAO_Impl implements PlayersDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlayerEntityItem> __insertionAdapterOfPlayerEntityItem;

  private final PlayerItemConverters __playerItemConverters = new PlayerItemConverters();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public PlayersDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayerEntityItem = new EntityInsertionAdapter<PlayerEntityItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `players` (`seed`,`seedValue`,`bioImage`,`birthDate`,`birthPlace`,`height`,`weight`,`singlesRank`,`doublesRank`,`careerPrizeMoney`,`gender`,`plays`,`yearWentPro`,`residence`,`maxServe`,`timeOnCourt`,`featureImage`,`eventsEntered`,`country`,`countryLong`,`countryCode`,`last_name`,`first_name`,`id`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlayerEntityItem entity) {
        final int _tmp = entity.getSeed() ? 1 : 0;
        statement.bindLong(1, _tmp);
        if (entity.getSeedValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSeedValue());
        }
        if (entity.getBioImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBioImage());
        }
        if (entity.getBirthDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBirthDate());
        }
        if (entity.getBirthPlace() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBirthPlace());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getHeight());
        }
        if (entity.getWeight() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getWeight());
        }
        if (entity.getSinglesRank() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSinglesRank());
        }
        if (entity.getDoublesRank() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDoublesRank());
        }
        if (entity.getCareerPrizeMoney() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCareerPrizeMoney());
        }
        if (entity.getGender() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getGender());
        }
        if (entity.getPlays() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPlays());
        }
        if (entity.getYearWentPro() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getYearWentPro());
        }
        if (entity.getResidence() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getResidence());
        }
        if (entity.getMaxServe() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getMaxServe());
        }
        if (entity.getTimeOnCourt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getTimeOnCourt());
        }
        if (entity.getFeatureImage() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getFeatureImage());
        }
        final String _tmp_1 = __playerItemConverters.fromPlayerEventsEnteredList(entity.getEventsEntered());
        if (_tmp_1 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_1);
        }
        if (entity.country == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.country);
        }
        if (entity.countryLong == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.countryLong);
        }
        if (entity.countryCode == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.countryCode);
        }
        if (entity.getLastName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getLastName());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getFirstName());
        }
        if (entity.getId() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getId());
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
        final String _query = "DELETE FROM players";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<PlayerEntityItem> items,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfPlayerEntityItem.insertAndReturnIdsList(items);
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
  public Object getAll(final Continuation<? super List<PlayerEntityItem>> arg0) {
    final String _sql = "SELECT * FROM players ORDER BY last_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayerEntityItem>>() {
      @Override
      @NonNull
      public List<PlayerEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
          final int _cursorIndexOfSeedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seedValue");
          final int _cursorIndexOfBioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bioImage");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfSinglesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "singlesRank");
          final int _cursorIndexOfDoublesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "doublesRank");
          final int _cursorIndexOfCareerPrizeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "careerPrizeMoney");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfYearWentPro = CursorUtil.getColumnIndexOrThrow(_cursor, "yearWentPro");
          final int _cursorIndexOfResidence = CursorUtil.getColumnIndexOrThrow(_cursor, "residence");
          final int _cursorIndexOfMaxServe = CursorUtil.getColumnIndexOrThrow(_cursor, "maxServe");
          final int _cursorIndexOfTimeOnCourt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOnCourt");
          final int _cursorIndexOfFeatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featureImage");
          final int _cursorIndexOfEventsEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsEntered");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryLong = CursorUtil.getColumnIndexOrThrow(_cursor, "countryLong");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<PlayerEntityItem> _result = new ArrayList<PlayerEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayerEntityItem _item;
            final boolean _tmpSeed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeed);
            _tmpSeed = _tmp != 0;
            final String _tmpSeedValue;
            if (_cursor.isNull(_cursorIndexOfSeedValue)) {
              _tmpSeedValue = null;
            } else {
              _tmpSeedValue = _cursor.getString(_cursorIndexOfSeedValue);
            }
            final String _tmpBioImage;
            if (_cursor.isNull(_cursorIndexOfBioImage)) {
              _tmpBioImage = null;
            } else {
              _tmpBioImage = _cursor.getString(_cursorIndexOfBioImage);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpBirthPlace;
            if (_cursor.isNull(_cursorIndexOfBirthPlace)) {
              _tmpBirthPlace = null;
            } else {
              _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpSinglesRank;
            if (_cursor.isNull(_cursorIndexOfSinglesRank)) {
              _tmpSinglesRank = null;
            } else {
              _tmpSinglesRank = _cursor.getString(_cursorIndexOfSinglesRank);
            }
            final String _tmpDoublesRank;
            if (_cursor.isNull(_cursorIndexOfDoublesRank)) {
              _tmpDoublesRank = null;
            } else {
              _tmpDoublesRank = _cursor.getString(_cursorIndexOfDoublesRank);
            }
            final String _tmpCareerPrizeMoney;
            if (_cursor.isNull(_cursorIndexOfCareerPrizeMoney)) {
              _tmpCareerPrizeMoney = null;
            } else {
              _tmpCareerPrizeMoney = _cursor.getString(_cursorIndexOfCareerPrizeMoney);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpPlays;
            if (_cursor.isNull(_cursorIndexOfPlays)) {
              _tmpPlays = null;
            } else {
              _tmpPlays = _cursor.getString(_cursorIndexOfPlays);
            }
            final String _tmpYearWentPro;
            if (_cursor.isNull(_cursorIndexOfYearWentPro)) {
              _tmpYearWentPro = null;
            } else {
              _tmpYearWentPro = _cursor.getString(_cursorIndexOfYearWentPro);
            }
            final String _tmpResidence;
            if (_cursor.isNull(_cursorIndexOfResidence)) {
              _tmpResidence = null;
            } else {
              _tmpResidence = _cursor.getString(_cursorIndexOfResidence);
            }
            final String _tmpMaxServe;
            if (_cursor.isNull(_cursorIndexOfMaxServe)) {
              _tmpMaxServe = null;
            } else {
              _tmpMaxServe = _cursor.getString(_cursorIndexOfMaxServe);
            }
            final String _tmpTimeOnCourt;
            if (_cursor.isNull(_cursorIndexOfTimeOnCourt)) {
              _tmpTimeOnCourt = null;
            } else {
              _tmpTimeOnCourt = _cursor.getString(_cursorIndexOfTimeOnCourt);
            }
            final String _tmpFeatureImage;
            if (_cursor.isNull(_cursorIndexOfFeatureImage)) {
              _tmpFeatureImage = null;
            } else {
              _tmpFeatureImage = _cursor.getString(_cursorIndexOfFeatureImage);
            }
            final List<PlayerEventsEntered> _tmpEventsEntered;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEventsEntered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEventsEntered);
            }
            _tmpEventsEntered = __playerItemConverters.toPlayerEventsEntered(_tmp_1);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryLong;
            if (_cursor.isNull(_cursorIndexOfCountryLong)) {
              _tmpCountryLong = null;
            } else {
              _tmpCountryLong = _cursor.getString(_cursorIndexOfCountryLong);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item = new PlayerEntityItem(_tmpSeed,_tmpSeedValue,_tmpBioImage,_tmpBirthDate,_tmpBirthPlace,_tmpHeight,_tmpWeight,_tmpSinglesRank,_tmpDoublesRank,_tmpCareerPrizeMoney,_tmpGender,_tmpPlays,_tmpYearWentPro,_tmpResidence,_tmpMaxServe,_tmpTimeOnCourt,_tmpFeatureImage,_tmpEventsEntered,_tmpCountry,_tmpCountryLong,_tmpCountryCode);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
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
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object getAll(final String searchTerm,
      final Continuation<? super List<PlayerEntityItem>> arg1) {
    final String _sql = "SELECT * FROM players WHERE (first_name LIKE ? OR last_name LIKE ?) ORDER BY last_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 2;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayerEntityItem>>() {
      @Override
      @NonNull
      public List<PlayerEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
          final int _cursorIndexOfSeedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seedValue");
          final int _cursorIndexOfBioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bioImage");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfSinglesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "singlesRank");
          final int _cursorIndexOfDoublesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "doublesRank");
          final int _cursorIndexOfCareerPrizeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "careerPrizeMoney");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfYearWentPro = CursorUtil.getColumnIndexOrThrow(_cursor, "yearWentPro");
          final int _cursorIndexOfResidence = CursorUtil.getColumnIndexOrThrow(_cursor, "residence");
          final int _cursorIndexOfMaxServe = CursorUtil.getColumnIndexOrThrow(_cursor, "maxServe");
          final int _cursorIndexOfTimeOnCourt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOnCourt");
          final int _cursorIndexOfFeatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featureImage");
          final int _cursorIndexOfEventsEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsEntered");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryLong = CursorUtil.getColumnIndexOrThrow(_cursor, "countryLong");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<PlayerEntityItem> _result = new ArrayList<PlayerEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayerEntityItem _item;
            final boolean _tmpSeed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeed);
            _tmpSeed = _tmp != 0;
            final String _tmpSeedValue;
            if (_cursor.isNull(_cursorIndexOfSeedValue)) {
              _tmpSeedValue = null;
            } else {
              _tmpSeedValue = _cursor.getString(_cursorIndexOfSeedValue);
            }
            final String _tmpBioImage;
            if (_cursor.isNull(_cursorIndexOfBioImage)) {
              _tmpBioImage = null;
            } else {
              _tmpBioImage = _cursor.getString(_cursorIndexOfBioImage);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpBirthPlace;
            if (_cursor.isNull(_cursorIndexOfBirthPlace)) {
              _tmpBirthPlace = null;
            } else {
              _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpSinglesRank;
            if (_cursor.isNull(_cursorIndexOfSinglesRank)) {
              _tmpSinglesRank = null;
            } else {
              _tmpSinglesRank = _cursor.getString(_cursorIndexOfSinglesRank);
            }
            final String _tmpDoublesRank;
            if (_cursor.isNull(_cursorIndexOfDoublesRank)) {
              _tmpDoublesRank = null;
            } else {
              _tmpDoublesRank = _cursor.getString(_cursorIndexOfDoublesRank);
            }
            final String _tmpCareerPrizeMoney;
            if (_cursor.isNull(_cursorIndexOfCareerPrizeMoney)) {
              _tmpCareerPrizeMoney = null;
            } else {
              _tmpCareerPrizeMoney = _cursor.getString(_cursorIndexOfCareerPrizeMoney);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpPlays;
            if (_cursor.isNull(_cursorIndexOfPlays)) {
              _tmpPlays = null;
            } else {
              _tmpPlays = _cursor.getString(_cursorIndexOfPlays);
            }
            final String _tmpYearWentPro;
            if (_cursor.isNull(_cursorIndexOfYearWentPro)) {
              _tmpYearWentPro = null;
            } else {
              _tmpYearWentPro = _cursor.getString(_cursorIndexOfYearWentPro);
            }
            final String _tmpResidence;
            if (_cursor.isNull(_cursorIndexOfResidence)) {
              _tmpResidence = null;
            } else {
              _tmpResidence = _cursor.getString(_cursorIndexOfResidence);
            }
            final String _tmpMaxServe;
            if (_cursor.isNull(_cursorIndexOfMaxServe)) {
              _tmpMaxServe = null;
            } else {
              _tmpMaxServe = _cursor.getString(_cursorIndexOfMaxServe);
            }
            final String _tmpTimeOnCourt;
            if (_cursor.isNull(_cursorIndexOfTimeOnCourt)) {
              _tmpTimeOnCourt = null;
            } else {
              _tmpTimeOnCourt = _cursor.getString(_cursorIndexOfTimeOnCourt);
            }
            final String _tmpFeatureImage;
            if (_cursor.isNull(_cursorIndexOfFeatureImage)) {
              _tmpFeatureImage = null;
            } else {
              _tmpFeatureImage = _cursor.getString(_cursorIndexOfFeatureImage);
            }
            final List<PlayerEventsEntered> _tmpEventsEntered;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEventsEntered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEventsEntered);
            }
            _tmpEventsEntered = __playerItemConverters.toPlayerEventsEntered(_tmp_1);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryLong;
            if (_cursor.isNull(_cursorIndexOfCountryLong)) {
              _tmpCountryLong = null;
            } else {
              _tmpCountryLong = _cursor.getString(_cursorIndexOfCountryLong);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item = new PlayerEntityItem(_tmpSeed,_tmpSeedValue,_tmpBioImage,_tmpBirthDate,_tmpBirthPlace,_tmpHeight,_tmpWeight,_tmpSinglesRank,_tmpDoublesRank,_tmpCareerPrizeMoney,_tmpGender,_tmpPlays,_tmpYearWentPro,_tmpResidence,_tmpMaxServe,_tmpTimeOnCourt,_tmpFeatureImage,_tmpEventsEntered,_tmpCountry,_tmpCountryLong,_tmpCountryCode);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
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
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object get(final String id, final Continuation<? super PlayerEntityItem> arg1) {
    final String _sql = "SELECT * FROM players WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlayerEntityItem>() {
      @Override
      @NonNull
      public PlayerEntityItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
          final int _cursorIndexOfSeedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seedValue");
          final int _cursorIndexOfBioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bioImage");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfSinglesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "singlesRank");
          final int _cursorIndexOfDoublesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "doublesRank");
          final int _cursorIndexOfCareerPrizeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "careerPrizeMoney");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfYearWentPro = CursorUtil.getColumnIndexOrThrow(_cursor, "yearWentPro");
          final int _cursorIndexOfResidence = CursorUtil.getColumnIndexOrThrow(_cursor, "residence");
          final int _cursorIndexOfMaxServe = CursorUtil.getColumnIndexOrThrow(_cursor, "maxServe");
          final int _cursorIndexOfTimeOnCourt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOnCourt");
          final int _cursorIndexOfFeatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featureImage");
          final int _cursorIndexOfEventsEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsEntered");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryLong = CursorUtil.getColumnIndexOrThrow(_cursor, "countryLong");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final PlayerEntityItem _result;
          if (_cursor.moveToFirst()) {
            final boolean _tmpSeed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeed);
            _tmpSeed = _tmp != 0;
            final String _tmpSeedValue;
            if (_cursor.isNull(_cursorIndexOfSeedValue)) {
              _tmpSeedValue = null;
            } else {
              _tmpSeedValue = _cursor.getString(_cursorIndexOfSeedValue);
            }
            final String _tmpBioImage;
            if (_cursor.isNull(_cursorIndexOfBioImage)) {
              _tmpBioImage = null;
            } else {
              _tmpBioImage = _cursor.getString(_cursorIndexOfBioImage);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpBirthPlace;
            if (_cursor.isNull(_cursorIndexOfBirthPlace)) {
              _tmpBirthPlace = null;
            } else {
              _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpSinglesRank;
            if (_cursor.isNull(_cursorIndexOfSinglesRank)) {
              _tmpSinglesRank = null;
            } else {
              _tmpSinglesRank = _cursor.getString(_cursorIndexOfSinglesRank);
            }
            final String _tmpDoublesRank;
            if (_cursor.isNull(_cursorIndexOfDoublesRank)) {
              _tmpDoublesRank = null;
            } else {
              _tmpDoublesRank = _cursor.getString(_cursorIndexOfDoublesRank);
            }
            final String _tmpCareerPrizeMoney;
            if (_cursor.isNull(_cursorIndexOfCareerPrizeMoney)) {
              _tmpCareerPrizeMoney = null;
            } else {
              _tmpCareerPrizeMoney = _cursor.getString(_cursorIndexOfCareerPrizeMoney);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpPlays;
            if (_cursor.isNull(_cursorIndexOfPlays)) {
              _tmpPlays = null;
            } else {
              _tmpPlays = _cursor.getString(_cursorIndexOfPlays);
            }
            final String _tmpYearWentPro;
            if (_cursor.isNull(_cursorIndexOfYearWentPro)) {
              _tmpYearWentPro = null;
            } else {
              _tmpYearWentPro = _cursor.getString(_cursorIndexOfYearWentPro);
            }
            final String _tmpResidence;
            if (_cursor.isNull(_cursorIndexOfResidence)) {
              _tmpResidence = null;
            } else {
              _tmpResidence = _cursor.getString(_cursorIndexOfResidence);
            }
            final String _tmpMaxServe;
            if (_cursor.isNull(_cursorIndexOfMaxServe)) {
              _tmpMaxServe = null;
            } else {
              _tmpMaxServe = _cursor.getString(_cursorIndexOfMaxServe);
            }
            final String _tmpTimeOnCourt;
            if (_cursor.isNull(_cursorIndexOfTimeOnCourt)) {
              _tmpTimeOnCourt = null;
            } else {
              _tmpTimeOnCourt = _cursor.getString(_cursorIndexOfTimeOnCourt);
            }
            final String _tmpFeatureImage;
            if (_cursor.isNull(_cursorIndexOfFeatureImage)) {
              _tmpFeatureImage = null;
            } else {
              _tmpFeatureImage = _cursor.getString(_cursorIndexOfFeatureImage);
            }
            final List<PlayerEventsEntered> _tmpEventsEntered;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEventsEntered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEventsEntered);
            }
            _tmpEventsEntered = __playerItemConverters.toPlayerEventsEntered(_tmp_1);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryLong;
            if (_cursor.isNull(_cursorIndexOfCountryLong)) {
              _tmpCountryLong = null;
            } else {
              _tmpCountryLong = _cursor.getString(_cursorIndexOfCountryLong);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _result = new PlayerEntityItem(_tmpSeed,_tmpSeedValue,_tmpBioImage,_tmpBirthDate,_tmpBirthPlace,_tmpHeight,_tmpWeight,_tmpSinglesRank,_tmpDoublesRank,_tmpCareerPrizeMoney,_tmpGender,_tmpPlays,_tmpYearWentPro,_tmpResidence,_tmpMaxServe,_tmpTimeOnCourt,_tmpFeatureImage,_tmpEventsEntered,_tmpCountry,_tmpCountryLong,_tmpCountryCode);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _result.setLastName(_tmpLastName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _result.setFirstName(_tmpFirstName);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOfId_1);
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

  @Override
  public Object get(final List<String> ids,
      final Continuation<? super List<PlayerEntityItem>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM players  WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  ORDER BY last_name");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayerEntityItem>>() {
      @Override
      @NonNull
      public List<PlayerEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
          final int _cursorIndexOfSeedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seedValue");
          final int _cursorIndexOfBioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bioImage");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfSinglesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "singlesRank");
          final int _cursorIndexOfDoublesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "doublesRank");
          final int _cursorIndexOfCareerPrizeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "careerPrizeMoney");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfYearWentPro = CursorUtil.getColumnIndexOrThrow(_cursor, "yearWentPro");
          final int _cursorIndexOfResidence = CursorUtil.getColumnIndexOrThrow(_cursor, "residence");
          final int _cursorIndexOfMaxServe = CursorUtil.getColumnIndexOrThrow(_cursor, "maxServe");
          final int _cursorIndexOfTimeOnCourt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOnCourt");
          final int _cursorIndexOfFeatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featureImage");
          final int _cursorIndexOfEventsEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsEntered");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryLong = CursorUtil.getColumnIndexOrThrow(_cursor, "countryLong");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<PlayerEntityItem> _result = new ArrayList<PlayerEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayerEntityItem _item_1;
            final boolean _tmpSeed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeed);
            _tmpSeed = _tmp != 0;
            final String _tmpSeedValue;
            if (_cursor.isNull(_cursorIndexOfSeedValue)) {
              _tmpSeedValue = null;
            } else {
              _tmpSeedValue = _cursor.getString(_cursorIndexOfSeedValue);
            }
            final String _tmpBioImage;
            if (_cursor.isNull(_cursorIndexOfBioImage)) {
              _tmpBioImage = null;
            } else {
              _tmpBioImage = _cursor.getString(_cursorIndexOfBioImage);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpBirthPlace;
            if (_cursor.isNull(_cursorIndexOfBirthPlace)) {
              _tmpBirthPlace = null;
            } else {
              _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpSinglesRank;
            if (_cursor.isNull(_cursorIndexOfSinglesRank)) {
              _tmpSinglesRank = null;
            } else {
              _tmpSinglesRank = _cursor.getString(_cursorIndexOfSinglesRank);
            }
            final String _tmpDoublesRank;
            if (_cursor.isNull(_cursorIndexOfDoublesRank)) {
              _tmpDoublesRank = null;
            } else {
              _tmpDoublesRank = _cursor.getString(_cursorIndexOfDoublesRank);
            }
            final String _tmpCareerPrizeMoney;
            if (_cursor.isNull(_cursorIndexOfCareerPrizeMoney)) {
              _tmpCareerPrizeMoney = null;
            } else {
              _tmpCareerPrizeMoney = _cursor.getString(_cursorIndexOfCareerPrizeMoney);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpPlays;
            if (_cursor.isNull(_cursorIndexOfPlays)) {
              _tmpPlays = null;
            } else {
              _tmpPlays = _cursor.getString(_cursorIndexOfPlays);
            }
            final String _tmpYearWentPro;
            if (_cursor.isNull(_cursorIndexOfYearWentPro)) {
              _tmpYearWentPro = null;
            } else {
              _tmpYearWentPro = _cursor.getString(_cursorIndexOfYearWentPro);
            }
            final String _tmpResidence;
            if (_cursor.isNull(_cursorIndexOfResidence)) {
              _tmpResidence = null;
            } else {
              _tmpResidence = _cursor.getString(_cursorIndexOfResidence);
            }
            final String _tmpMaxServe;
            if (_cursor.isNull(_cursorIndexOfMaxServe)) {
              _tmpMaxServe = null;
            } else {
              _tmpMaxServe = _cursor.getString(_cursorIndexOfMaxServe);
            }
            final String _tmpTimeOnCourt;
            if (_cursor.isNull(_cursorIndexOfTimeOnCourt)) {
              _tmpTimeOnCourt = null;
            } else {
              _tmpTimeOnCourt = _cursor.getString(_cursorIndexOfTimeOnCourt);
            }
            final String _tmpFeatureImage;
            if (_cursor.isNull(_cursorIndexOfFeatureImage)) {
              _tmpFeatureImage = null;
            } else {
              _tmpFeatureImage = _cursor.getString(_cursorIndexOfFeatureImage);
            }
            final List<PlayerEventsEntered> _tmpEventsEntered;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEventsEntered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEventsEntered);
            }
            _tmpEventsEntered = __playerItemConverters.toPlayerEventsEntered(_tmp_1);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryLong;
            if (_cursor.isNull(_cursorIndexOfCountryLong)) {
              _tmpCountryLong = null;
            } else {
              _tmpCountryLong = _cursor.getString(_cursorIndexOfCountryLong);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item_1 = new PlayerEntityItem(_tmpSeed,_tmpSeedValue,_tmpBioImage,_tmpBirthDate,_tmpBirthPlace,_tmpHeight,_tmpWeight,_tmpSinglesRank,_tmpDoublesRank,_tmpCareerPrizeMoney,_tmpGender,_tmpPlays,_tmpYearWentPro,_tmpResidence,_tmpMaxServe,_tmpTimeOnCourt,_tmpFeatureImage,_tmpEventsEntered,_tmpCountry,_tmpCountryLong,_tmpCountryCode);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item_1.setLastName(_tmpLastName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item_1.setFirstName(_tmpFirstName);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOfId_1);
            }
            _item_1.set_id(_tmp_id);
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

  @Override
  public Object get(final List<String> ids, final String searchTerm,
      final Continuation<? super List<PlayerEntityItem>> arg2) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM players  WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  AND (first_name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("  OR last_name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") ORDER BY last_name");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 2 + _inputSize;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayerEntityItem>>() {
      @Override
      @NonNull
      public List<PlayerEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
          final int _cursorIndexOfSeedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seedValue");
          final int _cursorIndexOfBioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bioImage");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfSinglesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "singlesRank");
          final int _cursorIndexOfDoublesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "doublesRank");
          final int _cursorIndexOfCareerPrizeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "careerPrizeMoney");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfYearWentPro = CursorUtil.getColumnIndexOrThrow(_cursor, "yearWentPro");
          final int _cursorIndexOfResidence = CursorUtil.getColumnIndexOrThrow(_cursor, "residence");
          final int _cursorIndexOfMaxServe = CursorUtil.getColumnIndexOrThrow(_cursor, "maxServe");
          final int _cursorIndexOfTimeOnCourt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOnCourt");
          final int _cursorIndexOfFeatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featureImage");
          final int _cursorIndexOfEventsEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsEntered");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryLong = CursorUtil.getColumnIndexOrThrow(_cursor, "countryLong");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<PlayerEntityItem> _result = new ArrayList<PlayerEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayerEntityItem _item_1;
            final boolean _tmpSeed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeed);
            _tmpSeed = _tmp != 0;
            final String _tmpSeedValue;
            if (_cursor.isNull(_cursorIndexOfSeedValue)) {
              _tmpSeedValue = null;
            } else {
              _tmpSeedValue = _cursor.getString(_cursorIndexOfSeedValue);
            }
            final String _tmpBioImage;
            if (_cursor.isNull(_cursorIndexOfBioImage)) {
              _tmpBioImage = null;
            } else {
              _tmpBioImage = _cursor.getString(_cursorIndexOfBioImage);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpBirthPlace;
            if (_cursor.isNull(_cursorIndexOfBirthPlace)) {
              _tmpBirthPlace = null;
            } else {
              _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpSinglesRank;
            if (_cursor.isNull(_cursorIndexOfSinglesRank)) {
              _tmpSinglesRank = null;
            } else {
              _tmpSinglesRank = _cursor.getString(_cursorIndexOfSinglesRank);
            }
            final String _tmpDoublesRank;
            if (_cursor.isNull(_cursorIndexOfDoublesRank)) {
              _tmpDoublesRank = null;
            } else {
              _tmpDoublesRank = _cursor.getString(_cursorIndexOfDoublesRank);
            }
            final String _tmpCareerPrizeMoney;
            if (_cursor.isNull(_cursorIndexOfCareerPrizeMoney)) {
              _tmpCareerPrizeMoney = null;
            } else {
              _tmpCareerPrizeMoney = _cursor.getString(_cursorIndexOfCareerPrizeMoney);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpPlays;
            if (_cursor.isNull(_cursorIndexOfPlays)) {
              _tmpPlays = null;
            } else {
              _tmpPlays = _cursor.getString(_cursorIndexOfPlays);
            }
            final String _tmpYearWentPro;
            if (_cursor.isNull(_cursorIndexOfYearWentPro)) {
              _tmpYearWentPro = null;
            } else {
              _tmpYearWentPro = _cursor.getString(_cursorIndexOfYearWentPro);
            }
            final String _tmpResidence;
            if (_cursor.isNull(_cursorIndexOfResidence)) {
              _tmpResidence = null;
            } else {
              _tmpResidence = _cursor.getString(_cursorIndexOfResidence);
            }
            final String _tmpMaxServe;
            if (_cursor.isNull(_cursorIndexOfMaxServe)) {
              _tmpMaxServe = null;
            } else {
              _tmpMaxServe = _cursor.getString(_cursorIndexOfMaxServe);
            }
            final String _tmpTimeOnCourt;
            if (_cursor.isNull(_cursorIndexOfTimeOnCourt)) {
              _tmpTimeOnCourt = null;
            } else {
              _tmpTimeOnCourt = _cursor.getString(_cursorIndexOfTimeOnCourt);
            }
            final String _tmpFeatureImage;
            if (_cursor.isNull(_cursorIndexOfFeatureImage)) {
              _tmpFeatureImage = null;
            } else {
              _tmpFeatureImage = _cursor.getString(_cursorIndexOfFeatureImage);
            }
            final List<PlayerEventsEntered> _tmpEventsEntered;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEventsEntered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEventsEntered);
            }
            _tmpEventsEntered = __playerItemConverters.toPlayerEventsEntered(_tmp_1);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryLong;
            if (_cursor.isNull(_cursorIndexOfCountryLong)) {
              _tmpCountryLong = null;
            } else {
              _tmpCountryLong = _cursor.getString(_cursorIndexOfCountryLong);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item_1 = new PlayerEntityItem(_tmpSeed,_tmpSeedValue,_tmpBioImage,_tmpBirthDate,_tmpBirthPlace,_tmpHeight,_tmpWeight,_tmpSinglesRank,_tmpDoublesRank,_tmpCareerPrizeMoney,_tmpGender,_tmpPlays,_tmpYearWentPro,_tmpResidence,_tmpMaxServe,_tmpTimeOnCourt,_tmpFeatureImage,_tmpEventsEntered,_tmpCountry,_tmpCountryLong,_tmpCountryCode);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item_1.setLastName(_tmpLastName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item_1.setFirstName(_tmpFirstName);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOfId_1);
            }
            _item_1.set_id(_tmp_id);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object getSeeds(final String searchTerm,
      final Continuation<? super List<PlayerEntityItem>> arg1) {
    final String _sql = "SELECT *, CAST(seedValue AS INT) AS sort FROM players WHERE seed = 1 AND (first_name LIKE ? OR last_name LIKE ?) ORDER BY sort, gender DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 2;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayerEntityItem>>() {
      @Override
      @NonNull
      public List<PlayerEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
          final int _cursorIndexOfSeedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seedValue");
          final int _cursorIndexOfBioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bioImage");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfSinglesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "singlesRank");
          final int _cursorIndexOfDoublesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "doublesRank");
          final int _cursorIndexOfCareerPrizeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "careerPrizeMoney");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfYearWentPro = CursorUtil.getColumnIndexOrThrow(_cursor, "yearWentPro");
          final int _cursorIndexOfResidence = CursorUtil.getColumnIndexOrThrow(_cursor, "residence");
          final int _cursorIndexOfMaxServe = CursorUtil.getColumnIndexOrThrow(_cursor, "maxServe");
          final int _cursorIndexOfTimeOnCourt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOnCourt");
          final int _cursorIndexOfFeatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featureImage");
          final int _cursorIndexOfEventsEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsEntered");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryLong = CursorUtil.getColumnIndexOrThrow(_cursor, "countryLong");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<PlayerEntityItem> _result = new ArrayList<PlayerEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayerEntityItem _item;
            final boolean _tmpSeed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeed);
            _tmpSeed = _tmp != 0;
            final String _tmpSeedValue;
            if (_cursor.isNull(_cursorIndexOfSeedValue)) {
              _tmpSeedValue = null;
            } else {
              _tmpSeedValue = _cursor.getString(_cursorIndexOfSeedValue);
            }
            final String _tmpBioImage;
            if (_cursor.isNull(_cursorIndexOfBioImage)) {
              _tmpBioImage = null;
            } else {
              _tmpBioImage = _cursor.getString(_cursorIndexOfBioImage);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpBirthPlace;
            if (_cursor.isNull(_cursorIndexOfBirthPlace)) {
              _tmpBirthPlace = null;
            } else {
              _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpSinglesRank;
            if (_cursor.isNull(_cursorIndexOfSinglesRank)) {
              _tmpSinglesRank = null;
            } else {
              _tmpSinglesRank = _cursor.getString(_cursorIndexOfSinglesRank);
            }
            final String _tmpDoublesRank;
            if (_cursor.isNull(_cursorIndexOfDoublesRank)) {
              _tmpDoublesRank = null;
            } else {
              _tmpDoublesRank = _cursor.getString(_cursorIndexOfDoublesRank);
            }
            final String _tmpCareerPrizeMoney;
            if (_cursor.isNull(_cursorIndexOfCareerPrizeMoney)) {
              _tmpCareerPrizeMoney = null;
            } else {
              _tmpCareerPrizeMoney = _cursor.getString(_cursorIndexOfCareerPrizeMoney);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpPlays;
            if (_cursor.isNull(_cursorIndexOfPlays)) {
              _tmpPlays = null;
            } else {
              _tmpPlays = _cursor.getString(_cursorIndexOfPlays);
            }
            final String _tmpYearWentPro;
            if (_cursor.isNull(_cursorIndexOfYearWentPro)) {
              _tmpYearWentPro = null;
            } else {
              _tmpYearWentPro = _cursor.getString(_cursorIndexOfYearWentPro);
            }
            final String _tmpResidence;
            if (_cursor.isNull(_cursorIndexOfResidence)) {
              _tmpResidence = null;
            } else {
              _tmpResidence = _cursor.getString(_cursorIndexOfResidence);
            }
            final String _tmpMaxServe;
            if (_cursor.isNull(_cursorIndexOfMaxServe)) {
              _tmpMaxServe = null;
            } else {
              _tmpMaxServe = _cursor.getString(_cursorIndexOfMaxServe);
            }
            final String _tmpTimeOnCourt;
            if (_cursor.isNull(_cursorIndexOfTimeOnCourt)) {
              _tmpTimeOnCourt = null;
            } else {
              _tmpTimeOnCourt = _cursor.getString(_cursorIndexOfTimeOnCourt);
            }
            final String _tmpFeatureImage;
            if (_cursor.isNull(_cursorIndexOfFeatureImage)) {
              _tmpFeatureImage = null;
            } else {
              _tmpFeatureImage = _cursor.getString(_cursorIndexOfFeatureImage);
            }
            final List<PlayerEventsEntered> _tmpEventsEntered;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEventsEntered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEventsEntered);
            }
            _tmpEventsEntered = __playerItemConverters.toPlayerEventsEntered(_tmp_1);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryLong;
            if (_cursor.isNull(_cursorIndexOfCountryLong)) {
              _tmpCountryLong = null;
            } else {
              _tmpCountryLong = _cursor.getString(_cursorIndexOfCountryLong);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item = new PlayerEntityItem(_tmpSeed,_tmpSeedValue,_tmpBioImage,_tmpBirthDate,_tmpBirthPlace,_tmpHeight,_tmpWeight,_tmpSinglesRank,_tmpDoublesRank,_tmpCareerPrizeMoney,_tmpGender,_tmpPlays,_tmpYearWentPro,_tmpResidence,_tmpMaxServe,_tmpTimeOnCourt,_tmpFeatureImage,_tmpEventsEntered,_tmpCountry,_tmpCountryLong,_tmpCountryCode);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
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
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getSeeds(final Continuation<? super List<PlayerEntityItem>> arg0) {
    final String _sql = "SELECT *, CAST(seedValue AS INT) AS sort FROM players WHERE seed = 1 AND seedValue != '' AND seedValue IS NOT NULL ORDER BY sort, gender DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayerEntityItem>>() {
      @Override
      @NonNull
      public List<PlayerEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
          final int _cursorIndexOfSeedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seedValue");
          final int _cursorIndexOfBioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bioImage");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfSinglesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "singlesRank");
          final int _cursorIndexOfDoublesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "doublesRank");
          final int _cursorIndexOfCareerPrizeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "careerPrizeMoney");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfYearWentPro = CursorUtil.getColumnIndexOrThrow(_cursor, "yearWentPro");
          final int _cursorIndexOfResidence = CursorUtil.getColumnIndexOrThrow(_cursor, "residence");
          final int _cursorIndexOfMaxServe = CursorUtil.getColumnIndexOrThrow(_cursor, "maxServe");
          final int _cursorIndexOfTimeOnCourt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOnCourt");
          final int _cursorIndexOfFeatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featureImage");
          final int _cursorIndexOfEventsEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsEntered");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryLong = CursorUtil.getColumnIndexOrThrow(_cursor, "countryLong");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<PlayerEntityItem> _result = new ArrayList<PlayerEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayerEntityItem _item;
            final boolean _tmpSeed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeed);
            _tmpSeed = _tmp != 0;
            final String _tmpSeedValue;
            if (_cursor.isNull(_cursorIndexOfSeedValue)) {
              _tmpSeedValue = null;
            } else {
              _tmpSeedValue = _cursor.getString(_cursorIndexOfSeedValue);
            }
            final String _tmpBioImage;
            if (_cursor.isNull(_cursorIndexOfBioImage)) {
              _tmpBioImage = null;
            } else {
              _tmpBioImage = _cursor.getString(_cursorIndexOfBioImage);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpBirthPlace;
            if (_cursor.isNull(_cursorIndexOfBirthPlace)) {
              _tmpBirthPlace = null;
            } else {
              _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpSinglesRank;
            if (_cursor.isNull(_cursorIndexOfSinglesRank)) {
              _tmpSinglesRank = null;
            } else {
              _tmpSinglesRank = _cursor.getString(_cursorIndexOfSinglesRank);
            }
            final String _tmpDoublesRank;
            if (_cursor.isNull(_cursorIndexOfDoublesRank)) {
              _tmpDoublesRank = null;
            } else {
              _tmpDoublesRank = _cursor.getString(_cursorIndexOfDoublesRank);
            }
            final String _tmpCareerPrizeMoney;
            if (_cursor.isNull(_cursorIndexOfCareerPrizeMoney)) {
              _tmpCareerPrizeMoney = null;
            } else {
              _tmpCareerPrizeMoney = _cursor.getString(_cursorIndexOfCareerPrizeMoney);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpPlays;
            if (_cursor.isNull(_cursorIndexOfPlays)) {
              _tmpPlays = null;
            } else {
              _tmpPlays = _cursor.getString(_cursorIndexOfPlays);
            }
            final String _tmpYearWentPro;
            if (_cursor.isNull(_cursorIndexOfYearWentPro)) {
              _tmpYearWentPro = null;
            } else {
              _tmpYearWentPro = _cursor.getString(_cursorIndexOfYearWentPro);
            }
            final String _tmpResidence;
            if (_cursor.isNull(_cursorIndexOfResidence)) {
              _tmpResidence = null;
            } else {
              _tmpResidence = _cursor.getString(_cursorIndexOfResidence);
            }
            final String _tmpMaxServe;
            if (_cursor.isNull(_cursorIndexOfMaxServe)) {
              _tmpMaxServe = null;
            } else {
              _tmpMaxServe = _cursor.getString(_cursorIndexOfMaxServe);
            }
            final String _tmpTimeOnCourt;
            if (_cursor.isNull(_cursorIndexOfTimeOnCourt)) {
              _tmpTimeOnCourt = null;
            } else {
              _tmpTimeOnCourt = _cursor.getString(_cursorIndexOfTimeOnCourt);
            }
            final String _tmpFeatureImage;
            if (_cursor.isNull(_cursorIndexOfFeatureImage)) {
              _tmpFeatureImage = null;
            } else {
              _tmpFeatureImage = _cursor.getString(_cursorIndexOfFeatureImage);
            }
            final List<PlayerEventsEntered> _tmpEventsEntered;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEventsEntered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEventsEntered);
            }
            _tmpEventsEntered = __playerItemConverters.toPlayerEventsEntered(_tmp_1);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryLong;
            if (_cursor.isNull(_cursorIndexOfCountryLong)) {
              _tmpCountryLong = null;
            } else {
              _tmpCountryLong = _cursor.getString(_cursorIndexOfCountryLong);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item = new PlayerEntityItem(_tmpSeed,_tmpSeedValue,_tmpBioImage,_tmpBirthDate,_tmpBirthPlace,_tmpHeight,_tmpWeight,_tmpSinglesRank,_tmpDoublesRank,_tmpCareerPrizeMoney,_tmpGender,_tmpPlays,_tmpYearWentPro,_tmpResidence,_tmpMaxServe,_tmpTimeOnCourt,_tmpFeatureImage,_tmpEventsEntered,_tmpCountry,_tmpCountryLong,_tmpCountryCode);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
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
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object getSeedsByGender(final String searchTerm, final String gender,
      final Continuation<? super List<PlayerEntityItem>> arg2) {
    final String _sql = "SELECT * FROM players WHERE seed = 1 AND gender = ? AND (first_name LIKE ? OR last_name LIKE ?) ORDER BY CAST(seedValue AS INT)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (gender == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gender);
    }
    _argIndex = 2;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 3;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayerEntityItem>>() {
      @Override
      @NonNull
      public List<PlayerEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
          final int _cursorIndexOfSeedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seedValue");
          final int _cursorIndexOfBioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bioImage");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfSinglesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "singlesRank");
          final int _cursorIndexOfDoublesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "doublesRank");
          final int _cursorIndexOfCareerPrizeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "careerPrizeMoney");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfYearWentPro = CursorUtil.getColumnIndexOrThrow(_cursor, "yearWentPro");
          final int _cursorIndexOfResidence = CursorUtil.getColumnIndexOrThrow(_cursor, "residence");
          final int _cursorIndexOfMaxServe = CursorUtil.getColumnIndexOrThrow(_cursor, "maxServe");
          final int _cursorIndexOfTimeOnCourt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOnCourt");
          final int _cursorIndexOfFeatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featureImage");
          final int _cursorIndexOfEventsEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsEntered");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryLong = CursorUtil.getColumnIndexOrThrow(_cursor, "countryLong");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<PlayerEntityItem> _result = new ArrayList<PlayerEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayerEntityItem _item;
            final boolean _tmpSeed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeed);
            _tmpSeed = _tmp != 0;
            final String _tmpSeedValue;
            if (_cursor.isNull(_cursorIndexOfSeedValue)) {
              _tmpSeedValue = null;
            } else {
              _tmpSeedValue = _cursor.getString(_cursorIndexOfSeedValue);
            }
            final String _tmpBioImage;
            if (_cursor.isNull(_cursorIndexOfBioImage)) {
              _tmpBioImage = null;
            } else {
              _tmpBioImage = _cursor.getString(_cursorIndexOfBioImage);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpBirthPlace;
            if (_cursor.isNull(_cursorIndexOfBirthPlace)) {
              _tmpBirthPlace = null;
            } else {
              _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpSinglesRank;
            if (_cursor.isNull(_cursorIndexOfSinglesRank)) {
              _tmpSinglesRank = null;
            } else {
              _tmpSinglesRank = _cursor.getString(_cursorIndexOfSinglesRank);
            }
            final String _tmpDoublesRank;
            if (_cursor.isNull(_cursorIndexOfDoublesRank)) {
              _tmpDoublesRank = null;
            } else {
              _tmpDoublesRank = _cursor.getString(_cursorIndexOfDoublesRank);
            }
            final String _tmpCareerPrizeMoney;
            if (_cursor.isNull(_cursorIndexOfCareerPrizeMoney)) {
              _tmpCareerPrizeMoney = null;
            } else {
              _tmpCareerPrizeMoney = _cursor.getString(_cursorIndexOfCareerPrizeMoney);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpPlays;
            if (_cursor.isNull(_cursorIndexOfPlays)) {
              _tmpPlays = null;
            } else {
              _tmpPlays = _cursor.getString(_cursorIndexOfPlays);
            }
            final String _tmpYearWentPro;
            if (_cursor.isNull(_cursorIndexOfYearWentPro)) {
              _tmpYearWentPro = null;
            } else {
              _tmpYearWentPro = _cursor.getString(_cursorIndexOfYearWentPro);
            }
            final String _tmpResidence;
            if (_cursor.isNull(_cursorIndexOfResidence)) {
              _tmpResidence = null;
            } else {
              _tmpResidence = _cursor.getString(_cursorIndexOfResidence);
            }
            final String _tmpMaxServe;
            if (_cursor.isNull(_cursorIndexOfMaxServe)) {
              _tmpMaxServe = null;
            } else {
              _tmpMaxServe = _cursor.getString(_cursorIndexOfMaxServe);
            }
            final String _tmpTimeOnCourt;
            if (_cursor.isNull(_cursorIndexOfTimeOnCourt)) {
              _tmpTimeOnCourt = null;
            } else {
              _tmpTimeOnCourt = _cursor.getString(_cursorIndexOfTimeOnCourt);
            }
            final String _tmpFeatureImage;
            if (_cursor.isNull(_cursorIndexOfFeatureImage)) {
              _tmpFeatureImage = null;
            } else {
              _tmpFeatureImage = _cursor.getString(_cursorIndexOfFeatureImage);
            }
            final List<PlayerEventsEntered> _tmpEventsEntered;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEventsEntered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEventsEntered);
            }
            _tmpEventsEntered = __playerItemConverters.toPlayerEventsEntered(_tmp_1);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryLong;
            if (_cursor.isNull(_cursorIndexOfCountryLong)) {
              _tmpCountryLong = null;
            } else {
              _tmpCountryLong = _cursor.getString(_cursorIndexOfCountryLong);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item = new PlayerEntityItem(_tmpSeed,_tmpSeedValue,_tmpBioImage,_tmpBirthDate,_tmpBirthPlace,_tmpHeight,_tmpWeight,_tmpSinglesRank,_tmpDoublesRank,_tmpCareerPrizeMoney,_tmpGender,_tmpPlays,_tmpYearWentPro,_tmpResidence,_tmpMaxServe,_tmpTimeOnCourt,_tmpFeatureImage,_tmpEventsEntered,_tmpCountry,_tmpCountryLong,_tmpCountryCode);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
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
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object getSeedsByGender(final String gender,
      final Continuation<? super List<PlayerEntityItem>> arg1) {
    final String _sql = "SELECT *, CAST(seedValue AS INT) AS sort FROM players WHERE seed = 1 AND seedValue != '' AND seedValue IS NOT NULL AND gender = ? ORDER BY sort, gender DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gender == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gender);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayerEntityItem>>() {
      @Override
      @NonNull
      public List<PlayerEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
          final int _cursorIndexOfSeedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seedValue");
          final int _cursorIndexOfBioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bioImage");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfSinglesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "singlesRank");
          final int _cursorIndexOfDoublesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "doublesRank");
          final int _cursorIndexOfCareerPrizeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "careerPrizeMoney");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfYearWentPro = CursorUtil.getColumnIndexOrThrow(_cursor, "yearWentPro");
          final int _cursorIndexOfResidence = CursorUtil.getColumnIndexOrThrow(_cursor, "residence");
          final int _cursorIndexOfMaxServe = CursorUtil.getColumnIndexOrThrow(_cursor, "maxServe");
          final int _cursorIndexOfTimeOnCourt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOnCourt");
          final int _cursorIndexOfFeatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featureImage");
          final int _cursorIndexOfEventsEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsEntered");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryLong = CursorUtil.getColumnIndexOrThrow(_cursor, "countryLong");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<PlayerEntityItem> _result = new ArrayList<PlayerEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayerEntityItem _item;
            final boolean _tmpSeed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeed);
            _tmpSeed = _tmp != 0;
            final String _tmpSeedValue;
            if (_cursor.isNull(_cursorIndexOfSeedValue)) {
              _tmpSeedValue = null;
            } else {
              _tmpSeedValue = _cursor.getString(_cursorIndexOfSeedValue);
            }
            final String _tmpBioImage;
            if (_cursor.isNull(_cursorIndexOfBioImage)) {
              _tmpBioImage = null;
            } else {
              _tmpBioImage = _cursor.getString(_cursorIndexOfBioImage);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpBirthPlace;
            if (_cursor.isNull(_cursorIndexOfBirthPlace)) {
              _tmpBirthPlace = null;
            } else {
              _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpSinglesRank;
            if (_cursor.isNull(_cursorIndexOfSinglesRank)) {
              _tmpSinglesRank = null;
            } else {
              _tmpSinglesRank = _cursor.getString(_cursorIndexOfSinglesRank);
            }
            final String _tmpDoublesRank;
            if (_cursor.isNull(_cursorIndexOfDoublesRank)) {
              _tmpDoublesRank = null;
            } else {
              _tmpDoublesRank = _cursor.getString(_cursorIndexOfDoublesRank);
            }
            final String _tmpCareerPrizeMoney;
            if (_cursor.isNull(_cursorIndexOfCareerPrizeMoney)) {
              _tmpCareerPrizeMoney = null;
            } else {
              _tmpCareerPrizeMoney = _cursor.getString(_cursorIndexOfCareerPrizeMoney);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpPlays;
            if (_cursor.isNull(_cursorIndexOfPlays)) {
              _tmpPlays = null;
            } else {
              _tmpPlays = _cursor.getString(_cursorIndexOfPlays);
            }
            final String _tmpYearWentPro;
            if (_cursor.isNull(_cursorIndexOfYearWentPro)) {
              _tmpYearWentPro = null;
            } else {
              _tmpYearWentPro = _cursor.getString(_cursorIndexOfYearWentPro);
            }
            final String _tmpResidence;
            if (_cursor.isNull(_cursorIndexOfResidence)) {
              _tmpResidence = null;
            } else {
              _tmpResidence = _cursor.getString(_cursorIndexOfResidence);
            }
            final String _tmpMaxServe;
            if (_cursor.isNull(_cursorIndexOfMaxServe)) {
              _tmpMaxServe = null;
            } else {
              _tmpMaxServe = _cursor.getString(_cursorIndexOfMaxServe);
            }
            final String _tmpTimeOnCourt;
            if (_cursor.isNull(_cursorIndexOfTimeOnCourt)) {
              _tmpTimeOnCourt = null;
            } else {
              _tmpTimeOnCourt = _cursor.getString(_cursorIndexOfTimeOnCourt);
            }
            final String _tmpFeatureImage;
            if (_cursor.isNull(_cursorIndexOfFeatureImage)) {
              _tmpFeatureImage = null;
            } else {
              _tmpFeatureImage = _cursor.getString(_cursorIndexOfFeatureImage);
            }
            final List<PlayerEventsEntered> _tmpEventsEntered;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEventsEntered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEventsEntered);
            }
            _tmpEventsEntered = __playerItemConverters.toPlayerEventsEntered(_tmp_1);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryLong;
            if (_cursor.isNull(_cursorIndexOfCountryLong)) {
              _tmpCountryLong = null;
            } else {
              _tmpCountryLong = _cursor.getString(_cursorIndexOfCountryLong);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item = new PlayerEntityItem(_tmpSeed,_tmpSeedValue,_tmpBioImage,_tmpBirthDate,_tmpBirthPlace,_tmpHeight,_tmpWeight,_tmpSinglesRank,_tmpDoublesRank,_tmpCareerPrizeMoney,_tmpGender,_tmpPlays,_tmpYearWentPro,_tmpResidence,_tmpMaxServe,_tmpTimeOnCourt,_tmpFeatureImage,_tmpEventsEntered,_tmpCountry,_tmpCountryLong,_tmpCountryCode);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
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
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getBySeed(final List<String> ids,
      final Continuation<? super List<PlayerEntityItem>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT *, CAST(seedValue AS INT) AS sort FROM players  WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  AND seed = 1 AND seedValue != '' AND seedValue IS NOT NULL ORDER BY sort, gender DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayerEntityItem>>() {
      @Override
      @NonNull
      public List<PlayerEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
          final int _cursorIndexOfSeedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seedValue");
          final int _cursorIndexOfBioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bioImage");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfSinglesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "singlesRank");
          final int _cursorIndexOfDoublesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "doublesRank");
          final int _cursorIndexOfCareerPrizeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "careerPrizeMoney");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfYearWentPro = CursorUtil.getColumnIndexOrThrow(_cursor, "yearWentPro");
          final int _cursorIndexOfResidence = CursorUtil.getColumnIndexOrThrow(_cursor, "residence");
          final int _cursorIndexOfMaxServe = CursorUtil.getColumnIndexOrThrow(_cursor, "maxServe");
          final int _cursorIndexOfTimeOnCourt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOnCourt");
          final int _cursorIndexOfFeatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featureImage");
          final int _cursorIndexOfEventsEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsEntered");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryLong = CursorUtil.getColumnIndexOrThrow(_cursor, "countryLong");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<PlayerEntityItem> _result = new ArrayList<PlayerEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayerEntityItem _item_1;
            final boolean _tmpSeed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeed);
            _tmpSeed = _tmp != 0;
            final String _tmpSeedValue;
            if (_cursor.isNull(_cursorIndexOfSeedValue)) {
              _tmpSeedValue = null;
            } else {
              _tmpSeedValue = _cursor.getString(_cursorIndexOfSeedValue);
            }
            final String _tmpBioImage;
            if (_cursor.isNull(_cursorIndexOfBioImage)) {
              _tmpBioImage = null;
            } else {
              _tmpBioImage = _cursor.getString(_cursorIndexOfBioImage);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpBirthPlace;
            if (_cursor.isNull(_cursorIndexOfBirthPlace)) {
              _tmpBirthPlace = null;
            } else {
              _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpSinglesRank;
            if (_cursor.isNull(_cursorIndexOfSinglesRank)) {
              _tmpSinglesRank = null;
            } else {
              _tmpSinglesRank = _cursor.getString(_cursorIndexOfSinglesRank);
            }
            final String _tmpDoublesRank;
            if (_cursor.isNull(_cursorIndexOfDoublesRank)) {
              _tmpDoublesRank = null;
            } else {
              _tmpDoublesRank = _cursor.getString(_cursorIndexOfDoublesRank);
            }
            final String _tmpCareerPrizeMoney;
            if (_cursor.isNull(_cursorIndexOfCareerPrizeMoney)) {
              _tmpCareerPrizeMoney = null;
            } else {
              _tmpCareerPrizeMoney = _cursor.getString(_cursorIndexOfCareerPrizeMoney);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpPlays;
            if (_cursor.isNull(_cursorIndexOfPlays)) {
              _tmpPlays = null;
            } else {
              _tmpPlays = _cursor.getString(_cursorIndexOfPlays);
            }
            final String _tmpYearWentPro;
            if (_cursor.isNull(_cursorIndexOfYearWentPro)) {
              _tmpYearWentPro = null;
            } else {
              _tmpYearWentPro = _cursor.getString(_cursorIndexOfYearWentPro);
            }
            final String _tmpResidence;
            if (_cursor.isNull(_cursorIndexOfResidence)) {
              _tmpResidence = null;
            } else {
              _tmpResidence = _cursor.getString(_cursorIndexOfResidence);
            }
            final String _tmpMaxServe;
            if (_cursor.isNull(_cursorIndexOfMaxServe)) {
              _tmpMaxServe = null;
            } else {
              _tmpMaxServe = _cursor.getString(_cursorIndexOfMaxServe);
            }
            final String _tmpTimeOnCourt;
            if (_cursor.isNull(_cursorIndexOfTimeOnCourt)) {
              _tmpTimeOnCourt = null;
            } else {
              _tmpTimeOnCourt = _cursor.getString(_cursorIndexOfTimeOnCourt);
            }
            final String _tmpFeatureImage;
            if (_cursor.isNull(_cursorIndexOfFeatureImage)) {
              _tmpFeatureImage = null;
            } else {
              _tmpFeatureImage = _cursor.getString(_cursorIndexOfFeatureImage);
            }
            final List<PlayerEventsEntered> _tmpEventsEntered;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEventsEntered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEventsEntered);
            }
            _tmpEventsEntered = __playerItemConverters.toPlayerEventsEntered(_tmp_1);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryLong;
            if (_cursor.isNull(_cursorIndexOfCountryLong)) {
              _tmpCountryLong = null;
            } else {
              _tmpCountryLong = _cursor.getString(_cursorIndexOfCountryLong);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item_1 = new PlayerEntityItem(_tmpSeed,_tmpSeedValue,_tmpBioImage,_tmpBirthDate,_tmpBirthPlace,_tmpHeight,_tmpWeight,_tmpSinglesRank,_tmpDoublesRank,_tmpCareerPrizeMoney,_tmpGender,_tmpPlays,_tmpYearWentPro,_tmpResidence,_tmpMaxServe,_tmpTimeOnCourt,_tmpFeatureImage,_tmpEventsEntered,_tmpCountry,_tmpCountryLong,_tmpCountryCode);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item_1.setLastName(_tmpLastName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item_1.setFirstName(_tmpFirstName);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOfId_1);
            }
            _item_1.set_id(_tmp_id);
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

  @Override
  public Flow<Integer> getSeedCountFlow() {
    final String _sql = "SELECT COUNT(*) FROM players WHERE seed = 1 AND seedValue != '' AND seedValue IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"players"}, new Callable<Integer>() {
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getRankings(final Continuation<? super List<PlayerEntityItem>> arg0) {
    final String _sql = "SELECT *,  CASE WHEN singlesRank IS NULL OR singlesRank = '0' OR singlesRank = '' then 1 else 0 END AS rank, CAST(singlesRank AS INT) AS sort  FROM players ORDER BY rank, sort ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayerEntityItem>>() {
      @Override
      @NonNull
      public List<PlayerEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
          final int _cursorIndexOfSeedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seedValue");
          final int _cursorIndexOfBioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bioImage");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfSinglesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "singlesRank");
          final int _cursorIndexOfDoublesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "doublesRank");
          final int _cursorIndexOfCareerPrizeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "careerPrizeMoney");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfYearWentPro = CursorUtil.getColumnIndexOrThrow(_cursor, "yearWentPro");
          final int _cursorIndexOfResidence = CursorUtil.getColumnIndexOrThrow(_cursor, "residence");
          final int _cursorIndexOfMaxServe = CursorUtil.getColumnIndexOrThrow(_cursor, "maxServe");
          final int _cursorIndexOfTimeOnCourt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOnCourt");
          final int _cursorIndexOfFeatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featureImage");
          final int _cursorIndexOfEventsEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsEntered");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryLong = CursorUtil.getColumnIndexOrThrow(_cursor, "countryLong");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<PlayerEntityItem> _result = new ArrayList<PlayerEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayerEntityItem _item;
            final boolean _tmpSeed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeed);
            _tmpSeed = _tmp != 0;
            final String _tmpSeedValue;
            if (_cursor.isNull(_cursorIndexOfSeedValue)) {
              _tmpSeedValue = null;
            } else {
              _tmpSeedValue = _cursor.getString(_cursorIndexOfSeedValue);
            }
            final String _tmpBioImage;
            if (_cursor.isNull(_cursorIndexOfBioImage)) {
              _tmpBioImage = null;
            } else {
              _tmpBioImage = _cursor.getString(_cursorIndexOfBioImage);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpBirthPlace;
            if (_cursor.isNull(_cursorIndexOfBirthPlace)) {
              _tmpBirthPlace = null;
            } else {
              _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpSinglesRank;
            if (_cursor.isNull(_cursorIndexOfSinglesRank)) {
              _tmpSinglesRank = null;
            } else {
              _tmpSinglesRank = _cursor.getString(_cursorIndexOfSinglesRank);
            }
            final String _tmpDoublesRank;
            if (_cursor.isNull(_cursorIndexOfDoublesRank)) {
              _tmpDoublesRank = null;
            } else {
              _tmpDoublesRank = _cursor.getString(_cursorIndexOfDoublesRank);
            }
            final String _tmpCareerPrizeMoney;
            if (_cursor.isNull(_cursorIndexOfCareerPrizeMoney)) {
              _tmpCareerPrizeMoney = null;
            } else {
              _tmpCareerPrizeMoney = _cursor.getString(_cursorIndexOfCareerPrizeMoney);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpPlays;
            if (_cursor.isNull(_cursorIndexOfPlays)) {
              _tmpPlays = null;
            } else {
              _tmpPlays = _cursor.getString(_cursorIndexOfPlays);
            }
            final String _tmpYearWentPro;
            if (_cursor.isNull(_cursorIndexOfYearWentPro)) {
              _tmpYearWentPro = null;
            } else {
              _tmpYearWentPro = _cursor.getString(_cursorIndexOfYearWentPro);
            }
            final String _tmpResidence;
            if (_cursor.isNull(_cursorIndexOfResidence)) {
              _tmpResidence = null;
            } else {
              _tmpResidence = _cursor.getString(_cursorIndexOfResidence);
            }
            final String _tmpMaxServe;
            if (_cursor.isNull(_cursorIndexOfMaxServe)) {
              _tmpMaxServe = null;
            } else {
              _tmpMaxServe = _cursor.getString(_cursorIndexOfMaxServe);
            }
            final String _tmpTimeOnCourt;
            if (_cursor.isNull(_cursorIndexOfTimeOnCourt)) {
              _tmpTimeOnCourt = null;
            } else {
              _tmpTimeOnCourt = _cursor.getString(_cursorIndexOfTimeOnCourt);
            }
            final String _tmpFeatureImage;
            if (_cursor.isNull(_cursorIndexOfFeatureImage)) {
              _tmpFeatureImage = null;
            } else {
              _tmpFeatureImage = _cursor.getString(_cursorIndexOfFeatureImage);
            }
            final List<PlayerEventsEntered> _tmpEventsEntered;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEventsEntered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEventsEntered);
            }
            _tmpEventsEntered = __playerItemConverters.toPlayerEventsEntered(_tmp_1);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryLong;
            if (_cursor.isNull(_cursorIndexOfCountryLong)) {
              _tmpCountryLong = null;
            } else {
              _tmpCountryLong = _cursor.getString(_cursorIndexOfCountryLong);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item = new PlayerEntityItem(_tmpSeed,_tmpSeedValue,_tmpBioImage,_tmpBirthDate,_tmpBirthPlace,_tmpHeight,_tmpWeight,_tmpSinglesRank,_tmpDoublesRank,_tmpCareerPrizeMoney,_tmpGender,_tmpPlays,_tmpYearWentPro,_tmpResidence,_tmpMaxServe,_tmpTimeOnCourt,_tmpFeatureImage,_tmpEventsEntered,_tmpCountry,_tmpCountryLong,_tmpCountryCode);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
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
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object getRankingsByGender(final String gender,
      final Continuation<? super List<PlayerEntityItem>> arg1) {
    final String _sql = "SELECT *,  CASE WHEN singlesRank IS NULL OR singlesRank = '0' OR singlesRank = '' then 1 else 0 END AS rank, CAST(singlesRank AS INT) AS sort  FROM players WHERE gender = ? ORDER BY rank, sort ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gender == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gender);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayerEntityItem>>() {
      @Override
      @NonNull
      public List<PlayerEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
          final int _cursorIndexOfSeedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seedValue");
          final int _cursorIndexOfBioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bioImage");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfSinglesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "singlesRank");
          final int _cursorIndexOfDoublesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "doublesRank");
          final int _cursorIndexOfCareerPrizeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "careerPrizeMoney");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfYearWentPro = CursorUtil.getColumnIndexOrThrow(_cursor, "yearWentPro");
          final int _cursorIndexOfResidence = CursorUtil.getColumnIndexOrThrow(_cursor, "residence");
          final int _cursorIndexOfMaxServe = CursorUtil.getColumnIndexOrThrow(_cursor, "maxServe");
          final int _cursorIndexOfTimeOnCourt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOnCourt");
          final int _cursorIndexOfFeatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featureImage");
          final int _cursorIndexOfEventsEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsEntered");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryLong = CursorUtil.getColumnIndexOrThrow(_cursor, "countryLong");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<PlayerEntityItem> _result = new ArrayList<PlayerEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayerEntityItem _item;
            final boolean _tmpSeed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeed);
            _tmpSeed = _tmp != 0;
            final String _tmpSeedValue;
            if (_cursor.isNull(_cursorIndexOfSeedValue)) {
              _tmpSeedValue = null;
            } else {
              _tmpSeedValue = _cursor.getString(_cursorIndexOfSeedValue);
            }
            final String _tmpBioImage;
            if (_cursor.isNull(_cursorIndexOfBioImage)) {
              _tmpBioImage = null;
            } else {
              _tmpBioImage = _cursor.getString(_cursorIndexOfBioImage);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpBirthPlace;
            if (_cursor.isNull(_cursorIndexOfBirthPlace)) {
              _tmpBirthPlace = null;
            } else {
              _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpSinglesRank;
            if (_cursor.isNull(_cursorIndexOfSinglesRank)) {
              _tmpSinglesRank = null;
            } else {
              _tmpSinglesRank = _cursor.getString(_cursorIndexOfSinglesRank);
            }
            final String _tmpDoublesRank;
            if (_cursor.isNull(_cursorIndexOfDoublesRank)) {
              _tmpDoublesRank = null;
            } else {
              _tmpDoublesRank = _cursor.getString(_cursorIndexOfDoublesRank);
            }
            final String _tmpCareerPrizeMoney;
            if (_cursor.isNull(_cursorIndexOfCareerPrizeMoney)) {
              _tmpCareerPrizeMoney = null;
            } else {
              _tmpCareerPrizeMoney = _cursor.getString(_cursorIndexOfCareerPrizeMoney);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpPlays;
            if (_cursor.isNull(_cursorIndexOfPlays)) {
              _tmpPlays = null;
            } else {
              _tmpPlays = _cursor.getString(_cursorIndexOfPlays);
            }
            final String _tmpYearWentPro;
            if (_cursor.isNull(_cursorIndexOfYearWentPro)) {
              _tmpYearWentPro = null;
            } else {
              _tmpYearWentPro = _cursor.getString(_cursorIndexOfYearWentPro);
            }
            final String _tmpResidence;
            if (_cursor.isNull(_cursorIndexOfResidence)) {
              _tmpResidence = null;
            } else {
              _tmpResidence = _cursor.getString(_cursorIndexOfResidence);
            }
            final String _tmpMaxServe;
            if (_cursor.isNull(_cursorIndexOfMaxServe)) {
              _tmpMaxServe = null;
            } else {
              _tmpMaxServe = _cursor.getString(_cursorIndexOfMaxServe);
            }
            final String _tmpTimeOnCourt;
            if (_cursor.isNull(_cursorIndexOfTimeOnCourt)) {
              _tmpTimeOnCourt = null;
            } else {
              _tmpTimeOnCourt = _cursor.getString(_cursorIndexOfTimeOnCourt);
            }
            final String _tmpFeatureImage;
            if (_cursor.isNull(_cursorIndexOfFeatureImage)) {
              _tmpFeatureImage = null;
            } else {
              _tmpFeatureImage = _cursor.getString(_cursorIndexOfFeatureImage);
            }
            final List<PlayerEventsEntered> _tmpEventsEntered;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEventsEntered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEventsEntered);
            }
            _tmpEventsEntered = __playerItemConverters.toPlayerEventsEntered(_tmp_1);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryLong;
            if (_cursor.isNull(_cursorIndexOfCountryLong)) {
              _tmpCountryLong = null;
            } else {
              _tmpCountryLong = _cursor.getString(_cursorIndexOfCountryLong);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item = new PlayerEntityItem(_tmpSeed,_tmpSeedValue,_tmpBioImage,_tmpBirthDate,_tmpBirthPlace,_tmpHeight,_tmpWeight,_tmpSinglesRank,_tmpDoublesRank,_tmpCareerPrizeMoney,_tmpGender,_tmpPlays,_tmpYearWentPro,_tmpResidence,_tmpMaxServe,_tmpTimeOnCourt,_tmpFeatureImage,_tmpEventsEntered,_tmpCountry,_tmpCountryLong,_tmpCountryCode);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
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
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getByRanking(final List<String> ids,
      final Continuation<? super List<PlayerEntityItem>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT *,  CASE WHEN singlesRank IS NULL OR singlesRank = '0' OR singlesRank = '' then 1 else 0 END AS rank, CAST(singlesRank AS INT) AS sort FROM players WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  ORDER BY rank, sort ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayerEntityItem>>() {
      @Override
      @NonNull
      public List<PlayerEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
          final int _cursorIndexOfSeedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seedValue");
          final int _cursorIndexOfBioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bioImage");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfSinglesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "singlesRank");
          final int _cursorIndexOfDoublesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "doublesRank");
          final int _cursorIndexOfCareerPrizeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "careerPrizeMoney");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfYearWentPro = CursorUtil.getColumnIndexOrThrow(_cursor, "yearWentPro");
          final int _cursorIndexOfResidence = CursorUtil.getColumnIndexOrThrow(_cursor, "residence");
          final int _cursorIndexOfMaxServe = CursorUtil.getColumnIndexOrThrow(_cursor, "maxServe");
          final int _cursorIndexOfTimeOnCourt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOnCourt");
          final int _cursorIndexOfFeatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featureImage");
          final int _cursorIndexOfEventsEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsEntered");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryLong = CursorUtil.getColumnIndexOrThrow(_cursor, "countryLong");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<PlayerEntityItem> _result = new ArrayList<PlayerEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayerEntityItem _item_1;
            final boolean _tmpSeed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeed);
            _tmpSeed = _tmp != 0;
            final String _tmpSeedValue;
            if (_cursor.isNull(_cursorIndexOfSeedValue)) {
              _tmpSeedValue = null;
            } else {
              _tmpSeedValue = _cursor.getString(_cursorIndexOfSeedValue);
            }
            final String _tmpBioImage;
            if (_cursor.isNull(_cursorIndexOfBioImage)) {
              _tmpBioImage = null;
            } else {
              _tmpBioImage = _cursor.getString(_cursorIndexOfBioImage);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpBirthPlace;
            if (_cursor.isNull(_cursorIndexOfBirthPlace)) {
              _tmpBirthPlace = null;
            } else {
              _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpSinglesRank;
            if (_cursor.isNull(_cursorIndexOfSinglesRank)) {
              _tmpSinglesRank = null;
            } else {
              _tmpSinglesRank = _cursor.getString(_cursorIndexOfSinglesRank);
            }
            final String _tmpDoublesRank;
            if (_cursor.isNull(_cursorIndexOfDoublesRank)) {
              _tmpDoublesRank = null;
            } else {
              _tmpDoublesRank = _cursor.getString(_cursorIndexOfDoublesRank);
            }
            final String _tmpCareerPrizeMoney;
            if (_cursor.isNull(_cursorIndexOfCareerPrizeMoney)) {
              _tmpCareerPrizeMoney = null;
            } else {
              _tmpCareerPrizeMoney = _cursor.getString(_cursorIndexOfCareerPrizeMoney);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpPlays;
            if (_cursor.isNull(_cursorIndexOfPlays)) {
              _tmpPlays = null;
            } else {
              _tmpPlays = _cursor.getString(_cursorIndexOfPlays);
            }
            final String _tmpYearWentPro;
            if (_cursor.isNull(_cursorIndexOfYearWentPro)) {
              _tmpYearWentPro = null;
            } else {
              _tmpYearWentPro = _cursor.getString(_cursorIndexOfYearWentPro);
            }
            final String _tmpResidence;
            if (_cursor.isNull(_cursorIndexOfResidence)) {
              _tmpResidence = null;
            } else {
              _tmpResidence = _cursor.getString(_cursorIndexOfResidence);
            }
            final String _tmpMaxServe;
            if (_cursor.isNull(_cursorIndexOfMaxServe)) {
              _tmpMaxServe = null;
            } else {
              _tmpMaxServe = _cursor.getString(_cursorIndexOfMaxServe);
            }
            final String _tmpTimeOnCourt;
            if (_cursor.isNull(_cursorIndexOfTimeOnCourt)) {
              _tmpTimeOnCourt = null;
            } else {
              _tmpTimeOnCourt = _cursor.getString(_cursorIndexOfTimeOnCourt);
            }
            final String _tmpFeatureImage;
            if (_cursor.isNull(_cursorIndexOfFeatureImage)) {
              _tmpFeatureImage = null;
            } else {
              _tmpFeatureImage = _cursor.getString(_cursorIndexOfFeatureImage);
            }
            final List<PlayerEventsEntered> _tmpEventsEntered;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEventsEntered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEventsEntered);
            }
            _tmpEventsEntered = __playerItemConverters.toPlayerEventsEntered(_tmp_1);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryLong;
            if (_cursor.isNull(_cursorIndexOfCountryLong)) {
              _tmpCountryLong = null;
            } else {
              _tmpCountryLong = _cursor.getString(_cursorIndexOfCountryLong);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item_1 = new PlayerEntityItem(_tmpSeed,_tmpSeedValue,_tmpBioImage,_tmpBirthDate,_tmpBirthPlace,_tmpHeight,_tmpWeight,_tmpSinglesRank,_tmpDoublesRank,_tmpCareerPrizeMoney,_tmpGender,_tmpPlays,_tmpYearWentPro,_tmpResidence,_tmpMaxServe,_tmpTimeOnCourt,_tmpFeatureImage,_tmpEventsEntered,_tmpCountry,_tmpCountryLong,_tmpCountryCode);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item_1.setLastName(_tmpLastName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item_1.setFirstName(_tmpFirstName);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOfId_1);
            }
            _item_1.set_id(_tmp_id);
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

  @Override
  public Object getPlayerIds(final String country,
      final Continuation<? super List<PlayerEntityItem>> arg1) {
    final String _sql = "SELECT * FROM players WHERE country = ? ORDER BY last_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayerEntityItem>>() {
      @Override
      @NonNull
      public List<PlayerEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
          final int _cursorIndexOfSeedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seedValue");
          final int _cursorIndexOfBioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bioImage");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfSinglesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "singlesRank");
          final int _cursorIndexOfDoublesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "doublesRank");
          final int _cursorIndexOfCareerPrizeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "careerPrizeMoney");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfYearWentPro = CursorUtil.getColumnIndexOrThrow(_cursor, "yearWentPro");
          final int _cursorIndexOfResidence = CursorUtil.getColumnIndexOrThrow(_cursor, "residence");
          final int _cursorIndexOfMaxServe = CursorUtil.getColumnIndexOrThrow(_cursor, "maxServe");
          final int _cursorIndexOfTimeOnCourt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOnCourt");
          final int _cursorIndexOfFeatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featureImage");
          final int _cursorIndexOfEventsEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsEntered");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryLong = CursorUtil.getColumnIndexOrThrow(_cursor, "countryLong");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<PlayerEntityItem> _result = new ArrayList<PlayerEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayerEntityItem _item;
            final boolean _tmpSeed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeed);
            _tmpSeed = _tmp != 0;
            final String _tmpSeedValue;
            if (_cursor.isNull(_cursorIndexOfSeedValue)) {
              _tmpSeedValue = null;
            } else {
              _tmpSeedValue = _cursor.getString(_cursorIndexOfSeedValue);
            }
            final String _tmpBioImage;
            if (_cursor.isNull(_cursorIndexOfBioImage)) {
              _tmpBioImage = null;
            } else {
              _tmpBioImage = _cursor.getString(_cursorIndexOfBioImage);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpBirthPlace;
            if (_cursor.isNull(_cursorIndexOfBirthPlace)) {
              _tmpBirthPlace = null;
            } else {
              _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpSinglesRank;
            if (_cursor.isNull(_cursorIndexOfSinglesRank)) {
              _tmpSinglesRank = null;
            } else {
              _tmpSinglesRank = _cursor.getString(_cursorIndexOfSinglesRank);
            }
            final String _tmpDoublesRank;
            if (_cursor.isNull(_cursorIndexOfDoublesRank)) {
              _tmpDoublesRank = null;
            } else {
              _tmpDoublesRank = _cursor.getString(_cursorIndexOfDoublesRank);
            }
            final String _tmpCareerPrizeMoney;
            if (_cursor.isNull(_cursorIndexOfCareerPrizeMoney)) {
              _tmpCareerPrizeMoney = null;
            } else {
              _tmpCareerPrizeMoney = _cursor.getString(_cursorIndexOfCareerPrizeMoney);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpPlays;
            if (_cursor.isNull(_cursorIndexOfPlays)) {
              _tmpPlays = null;
            } else {
              _tmpPlays = _cursor.getString(_cursorIndexOfPlays);
            }
            final String _tmpYearWentPro;
            if (_cursor.isNull(_cursorIndexOfYearWentPro)) {
              _tmpYearWentPro = null;
            } else {
              _tmpYearWentPro = _cursor.getString(_cursorIndexOfYearWentPro);
            }
            final String _tmpResidence;
            if (_cursor.isNull(_cursorIndexOfResidence)) {
              _tmpResidence = null;
            } else {
              _tmpResidence = _cursor.getString(_cursorIndexOfResidence);
            }
            final String _tmpMaxServe;
            if (_cursor.isNull(_cursorIndexOfMaxServe)) {
              _tmpMaxServe = null;
            } else {
              _tmpMaxServe = _cursor.getString(_cursorIndexOfMaxServe);
            }
            final String _tmpTimeOnCourt;
            if (_cursor.isNull(_cursorIndexOfTimeOnCourt)) {
              _tmpTimeOnCourt = null;
            } else {
              _tmpTimeOnCourt = _cursor.getString(_cursorIndexOfTimeOnCourt);
            }
            final String _tmpFeatureImage;
            if (_cursor.isNull(_cursorIndexOfFeatureImage)) {
              _tmpFeatureImage = null;
            } else {
              _tmpFeatureImage = _cursor.getString(_cursorIndexOfFeatureImage);
            }
            final List<PlayerEventsEntered> _tmpEventsEntered;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEventsEntered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEventsEntered);
            }
            _tmpEventsEntered = __playerItemConverters.toPlayerEventsEntered(_tmp_1);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryLong;
            if (_cursor.isNull(_cursorIndexOfCountryLong)) {
              _tmpCountryLong = null;
            } else {
              _tmpCountryLong = _cursor.getString(_cursorIndexOfCountryLong);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item = new PlayerEntityItem(_tmpSeed,_tmpSeedValue,_tmpBioImage,_tmpBirthDate,_tmpBirthPlace,_tmpHeight,_tmpWeight,_tmpSinglesRank,_tmpDoublesRank,_tmpCareerPrizeMoney,_tmpGender,_tmpPlays,_tmpYearWentPro,_tmpResidence,_tmpMaxServe,_tmpTimeOnCourt,_tmpFeatureImage,_tmpEventsEntered,_tmpCountry,_tmpCountryLong,_tmpCountryCode);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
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
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getAllByCountry(final Continuation<? super List<PlayerEntityItem>> arg0) {
    final String _sql = "SELECT * FROM players WHERE country != 'IOA' ORDER BY countryLong";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayerEntityItem>>() {
      @Override
      @NonNull
      public List<PlayerEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
          final int _cursorIndexOfSeedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seedValue");
          final int _cursorIndexOfBioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bioImage");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfSinglesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "singlesRank");
          final int _cursorIndexOfDoublesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "doublesRank");
          final int _cursorIndexOfCareerPrizeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "careerPrizeMoney");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfYearWentPro = CursorUtil.getColumnIndexOrThrow(_cursor, "yearWentPro");
          final int _cursorIndexOfResidence = CursorUtil.getColumnIndexOrThrow(_cursor, "residence");
          final int _cursorIndexOfMaxServe = CursorUtil.getColumnIndexOrThrow(_cursor, "maxServe");
          final int _cursorIndexOfTimeOnCourt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOnCourt");
          final int _cursorIndexOfFeatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featureImage");
          final int _cursorIndexOfEventsEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsEntered");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryLong = CursorUtil.getColumnIndexOrThrow(_cursor, "countryLong");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<PlayerEntityItem> _result = new ArrayList<PlayerEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayerEntityItem _item;
            final boolean _tmpSeed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeed);
            _tmpSeed = _tmp != 0;
            final String _tmpSeedValue;
            if (_cursor.isNull(_cursorIndexOfSeedValue)) {
              _tmpSeedValue = null;
            } else {
              _tmpSeedValue = _cursor.getString(_cursorIndexOfSeedValue);
            }
            final String _tmpBioImage;
            if (_cursor.isNull(_cursorIndexOfBioImage)) {
              _tmpBioImage = null;
            } else {
              _tmpBioImage = _cursor.getString(_cursorIndexOfBioImage);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpBirthPlace;
            if (_cursor.isNull(_cursorIndexOfBirthPlace)) {
              _tmpBirthPlace = null;
            } else {
              _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpSinglesRank;
            if (_cursor.isNull(_cursorIndexOfSinglesRank)) {
              _tmpSinglesRank = null;
            } else {
              _tmpSinglesRank = _cursor.getString(_cursorIndexOfSinglesRank);
            }
            final String _tmpDoublesRank;
            if (_cursor.isNull(_cursorIndexOfDoublesRank)) {
              _tmpDoublesRank = null;
            } else {
              _tmpDoublesRank = _cursor.getString(_cursorIndexOfDoublesRank);
            }
            final String _tmpCareerPrizeMoney;
            if (_cursor.isNull(_cursorIndexOfCareerPrizeMoney)) {
              _tmpCareerPrizeMoney = null;
            } else {
              _tmpCareerPrizeMoney = _cursor.getString(_cursorIndexOfCareerPrizeMoney);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpPlays;
            if (_cursor.isNull(_cursorIndexOfPlays)) {
              _tmpPlays = null;
            } else {
              _tmpPlays = _cursor.getString(_cursorIndexOfPlays);
            }
            final String _tmpYearWentPro;
            if (_cursor.isNull(_cursorIndexOfYearWentPro)) {
              _tmpYearWentPro = null;
            } else {
              _tmpYearWentPro = _cursor.getString(_cursorIndexOfYearWentPro);
            }
            final String _tmpResidence;
            if (_cursor.isNull(_cursorIndexOfResidence)) {
              _tmpResidence = null;
            } else {
              _tmpResidence = _cursor.getString(_cursorIndexOfResidence);
            }
            final String _tmpMaxServe;
            if (_cursor.isNull(_cursorIndexOfMaxServe)) {
              _tmpMaxServe = null;
            } else {
              _tmpMaxServe = _cursor.getString(_cursorIndexOfMaxServe);
            }
            final String _tmpTimeOnCourt;
            if (_cursor.isNull(_cursorIndexOfTimeOnCourt)) {
              _tmpTimeOnCourt = null;
            } else {
              _tmpTimeOnCourt = _cursor.getString(_cursorIndexOfTimeOnCourt);
            }
            final String _tmpFeatureImage;
            if (_cursor.isNull(_cursorIndexOfFeatureImage)) {
              _tmpFeatureImage = null;
            } else {
              _tmpFeatureImage = _cursor.getString(_cursorIndexOfFeatureImage);
            }
            final List<PlayerEventsEntered> _tmpEventsEntered;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEventsEntered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEventsEntered);
            }
            _tmpEventsEntered = __playerItemConverters.toPlayerEventsEntered(_tmp_1);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryLong;
            if (_cursor.isNull(_cursorIndexOfCountryLong)) {
              _tmpCountryLong = null;
            } else {
              _tmpCountryLong = _cursor.getString(_cursorIndexOfCountryLong);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item = new PlayerEntityItem(_tmpSeed,_tmpSeedValue,_tmpBioImage,_tmpBirthDate,_tmpBirthPlace,_tmpHeight,_tmpWeight,_tmpSinglesRank,_tmpDoublesRank,_tmpCareerPrizeMoney,_tmpGender,_tmpPlays,_tmpYearWentPro,_tmpResidence,_tmpMaxServe,_tmpTimeOnCourt,_tmpFeatureImage,_tmpEventsEntered,_tmpCountry,_tmpCountryLong,_tmpCountryCode);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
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
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object getAllByCountry(final String gender,
      final Continuation<? super List<PlayerEntityItem>> arg1) {
    final String _sql = "SELECT * FROM players WHERE gender = ? AND country != 'IOA' ORDER BY countryLong";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gender == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gender);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayerEntityItem>>() {
      @Override
      @NonNull
      public List<PlayerEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
          final int _cursorIndexOfSeedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seedValue");
          final int _cursorIndexOfBioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bioImage");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfSinglesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "singlesRank");
          final int _cursorIndexOfDoublesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "doublesRank");
          final int _cursorIndexOfCareerPrizeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "careerPrizeMoney");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfYearWentPro = CursorUtil.getColumnIndexOrThrow(_cursor, "yearWentPro");
          final int _cursorIndexOfResidence = CursorUtil.getColumnIndexOrThrow(_cursor, "residence");
          final int _cursorIndexOfMaxServe = CursorUtil.getColumnIndexOrThrow(_cursor, "maxServe");
          final int _cursorIndexOfTimeOnCourt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOnCourt");
          final int _cursorIndexOfFeatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featureImage");
          final int _cursorIndexOfEventsEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsEntered");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryLong = CursorUtil.getColumnIndexOrThrow(_cursor, "countryLong");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<PlayerEntityItem> _result = new ArrayList<PlayerEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayerEntityItem _item;
            final boolean _tmpSeed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeed);
            _tmpSeed = _tmp != 0;
            final String _tmpSeedValue;
            if (_cursor.isNull(_cursorIndexOfSeedValue)) {
              _tmpSeedValue = null;
            } else {
              _tmpSeedValue = _cursor.getString(_cursorIndexOfSeedValue);
            }
            final String _tmpBioImage;
            if (_cursor.isNull(_cursorIndexOfBioImage)) {
              _tmpBioImage = null;
            } else {
              _tmpBioImage = _cursor.getString(_cursorIndexOfBioImage);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpBirthPlace;
            if (_cursor.isNull(_cursorIndexOfBirthPlace)) {
              _tmpBirthPlace = null;
            } else {
              _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpSinglesRank;
            if (_cursor.isNull(_cursorIndexOfSinglesRank)) {
              _tmpSinglesRank = null;
            } else {
              _tmpSinglesRank = _cursor.getString(_cursorIndexOfSinglesRank);
            }
            final String _tmpDoublesRank;
            if (_cursor.isNull(_cursorIndexOfDoublesRank)) {
              _tmpDoublesRank = null;
            } else {
              _tmpDoublesRank = _cursor.getString(_cursorIndexOfDoublesRank);
            }
            final String _tmpCareerPrizeMoney;
            if (_cursor.isNull(_cursorIndexOfCareerPrizeMoney)) {
              _tmpCareerPrizeMoney = null;
            } else {
              _tmpCareerPrizeMoney = _cursor.getString(_cursorIndexOfCareerPrizeMoney);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpPlays;
            if (_cursor.isNull(_cursorIndexOfPlays)) {
              _tmpPlays = null;
            } else {
              _tmpPlays = _cursor.getString(_cursorIndexOfPlays);
            }
            final String _tmpYearWentPro;
            if (_cursor.isNull(_cursorIndexOfYearWentPro)) {
              _tmpYearWentPro = null;
            } else {
              _tmpYearWentPro = _cursor.getString(_cursorIndexOfYearWentPro);
            }
            final String _tmpResidence;
            if (_cursor.isNull(_cursorIndexOfResidence)) {
              _tmpResidence = null;
            } else {
              _tmpResidence = _cursor.getString(_cursorIndexOfResidence);
            }
            final String _tmpMaxServe;
            if (_cursor.isNull(_cursorIndexOfMaxServe)) {
              _tmpMaxServe = null;
            } else {
              _tmpMaxServe = _cursor.getString(_cursorIndexOfMaxServe);
            }
            final String _tmpTimeOnCourt;
            if (_cursor.isNull(_cursorIndexOfTimeOnCourt)) {
              _tmpTimeOnCourt = null;
            } else {
              _tmpTimeOnCourt = _cursor.getString(_cursorIndexOfTimeOnCourt);
            }
            final String _tmpFeatureImage;
            if (_cursor.isNull(_cursorIndexOfFeatureImage)) {
              _tmpFeatureImage = null;
            } else {
              _tmpFeatureImage = _cursor.getString(_cursorIndexOfFeatureImage);
            }
            final List<PlayerEventsEntered> _tmpEventsEntered;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEventsEntered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEventsEntered);
            }
            _tmpEventsEntered = __playerItemConverters.toPlayerEventsEntered(_tmp_1);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryLong;
            if (_cursor.isNull(_cursorIndexOfCountryLong)) {
              _tmpCountryLong = null;
            } else {
              _tmpCountryLong = _cursor.getString(_cursorIndexOfCountryLong);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item = new PlayerEntityItem(_tmpSeed,_tmpSeedValue,_tmpBioImage,_tmpBirthDate,_tmpBirthPlace,_tmpHeight,_tmpWeight,_tmpSinglesRank,_tmpDoublesRank,_tmpCareerPrizeMoney,_tmpGender,_tmpPlays,_tmpYearWentPro,_tmpResidence,_tmpMaxServe,_tmpTimeOnCourt,_tmpFeatureImage,_tmpEventsEntered,_tmpCountry,_tmpCountryLong,_tmpCountryCode);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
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
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getByCountry(final List<String> ids,
      final Continuation<? super List<PlayerEntityItem>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM players  WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  AND country != 'IOA' ORDER BY countryLong");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayerEntityItem>>() {
      @Override
      @NonNull
      public List<PlayerEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
          final int _cursorIndexOfSeedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seedValue");
          final int _cursorIndexOfBioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bioImage");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfSinglesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "singlesRank");
          final int _cursorIndexOfDoublesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "doublesRank");
          final int _cursorIndexOfCareerPrizeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "careerPrizeMoney");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfYearWentPro = CursorUtil.getColumnIndexOrThrow(_cursor, "yearWentPro");
          final int _cursorIndexOfResidence = CursorUtil.getColumnIndexOrThrow(_cursor, "residence");
          final int _cursorIndexOfMaxServe = CursorUtil.getColumnIndexOrThrow(_cursor, "maxServe");
          final int _cursorIndexOfTimeOnCourt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOnCourt");
          final int _cursorIndexOfFeatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featureImage");
          final int _cursorIndexOfEventsEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsEntered");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryLong = CursorUtil.getColumnIndexOrThrow(_cursor, "countryLong");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<PlayerEntityItem> _result = new ArrayList<PlayerEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayerEntityItem _item_1;
            final boolean _tmpSeed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeed);
            _tmpSeed = _tmp != 0;
            final String _tmpSeedValue;
            if (_cursor.isNull(_cursorIndexOfSeedValue)) {
              _tmpSeedValue = null;
            } else {
              _tmpSeedValue = _cursor.getString(_cursorIndexOfSeedValue);
            }
            final String _tmpBioImage;
            if (_cursor.isNull(_cursorIndexOfBioImage)) {
              _tmpBioImage = null;
            } else {
              _tmpBioImage = _cursor.getString(_cursorIndexOfBioImage);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpBirthPlace;
            if (_cursor.isNull(_cursorIndexOfBirthPlace)) {
              _tmpBirthPlace = null;
            } else {
              _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpSinglesRank;
            if (_cursor.isNull(_cursorIndexOfSinglesRank)) {
              _tmpSinglesRank = null;
            } else {
              _tmpSinglesRank = _cursor.getString(_cursorIndexOfSinglesRank);
            }
            final String _tmpDoublesRank;
            if (_cursor.isNull(_cursorIndexOfDoublesRank)) {
              _tmpDoublesRank = null;
            } else {
              _tmpDoublesRank = _cursor.getString(_cursorIndexOfDoublesRank);
            }
            final String _tmpCareerPrizeMoney;
            if (_cursor.isNull(_cursorIndexOfCareerPrizeMoney)) {
              _tmpCareerPrizeMoney = null;
            } else {
              _tmpCareerPrizeMoney = _cursor.getString(_cursorIndexOfCareerPrizeMoney);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpPlays;
            if (_cursor.isNull(_cursorIndexOfPlays)) {
              _tmpPlays = null;
            } else {
              _tmpPlays = _cursor.getString(_cursorIndexOfPlays);
            }
            final String _tmpYearWentPro;
            if (_cursor.isNull(_cursorIndexOfYearWentPro)) {
              _tmpYearWentPro = null;
            } else {
              _tmpYearWentPro = _cursor.getString(_cursorIndexOfYearWentPro);
            }
            final String _tmpResidence;
            if (_cursor.isNull(_cursorIndexOfResidence)) {
              _tmpResidence = null;
            } else {
              _tmpResidence = _cursor.getString(_cursorIndexOfResidence);
            }
            final String _tmpMaxServe;
            if (_cursor.isNull(_cursorIndexOfMaxServe)) {
              _tmpMaxServe = null;
            } else {
              _tmpMaxServe = _cursor.getString(_cursorIndexOfMaxServe);
            }
            final String _tmpTimeOnCourt;
            if (_cursor.isNull(_cursorIndexOfTimeOnCourt)) {
              _tmpTimeOnCourt = null;
            } else {
              _tmpTimeOnCourt = _cursor.getString(_cursorIndexOfTimeOnCourt);
            }
            final String _tmpFeatureImage;
            if (_cursor.isNull(_cursorIndexOfFeatureImage)) {
              _tmpFeatureImage = null;
            } else {
              _tmpFeatureImage = _cursor.getString(_cursorIndexOfFeatureImage);
            }
            final List<PlayerEventsEntered> _tmpEventsEntered;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEventsEntered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEventsEntered);
            }
            _tmpEventsEntered = __playerItemConverters.toPlayerEventsEntered(_tmp_1);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryLong;
            if (_cursor.isNull(_cursorIndexOfCountryLong)) {
              _tmpCountryLong = null;
            } else {
              _tmpCountryLong = _cursor.getString(_cursorIndexOfCountryLong);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item_1 = new PlayerEntityItem(_tmpSeed,_tmpSeedValue,_tmpBioImage,_tmpBirthDate,_tmpBirthPlace,_tmpHeight,_tmpWeight,_tmpSinglesRank,_tmpDoublesRank,_tmpCareerPrizeMoney,_tmpGender,_tmpPlays,_tmpYearWentPro,_tmpResidence,_tmpMaxServe,_tmpTimeOnCourt,_tmpFeatureImage,_tmpEventsEntered,_tmpCountry,_tmpCountryLong,_tmpCountryCode);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item_1.setLastName(_tmpLastName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item_1.setFirstName(_tmpFirstName);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final Integer _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getInt(_cursorIndexOfId_1);
            }
            _item_1.set_id(_tmp_id);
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

  @Override
  public Object getAllByGender(final String searchTerm, final String gender,
      final Continuation<? super List<PlayerEntityItem>> arg2) {
    final String _sql = "SELECT * FROM players WHERE gender = ? AND (first_name LIKE ? OR last_name LIKE ?) ORDER BY last_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (gender == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gender);
    }
    _argIndex = 2;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 3;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayerEntityItem>>() {
      @Override
      @NonNull
      public List<PlayerEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
          final int _cursorIndexOfSeedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seedValue");
          final int _cursorIndexOfBioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bioImage");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfSinglesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "singlesRank");
          final int _cursorIndexOfDoublesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "doublesRank");
          final int _cursorIndexOfCareerPrizeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "careerPrizeMoney");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfYearWentPro = CursorUtil.getColumnIndexOrThrow(_cursor, "yearWentPro");
          final int _cursorIndexOfResidence = CursorUtil.getColumnIndexOrThrow(_cursor, "residence");
          final int _cursorIndexOfMaxServe = CursorUtil.getColumnIndexOrThrow(_cursor, "maxServe");
          final int _cursorIndexOfTimeOnCourt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOnCourt");
          final int _cursorIndexOfFeatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featureImage");
          final int _cursorIndexOfEventsEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsEntered");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryLong = CursorUtil.getColumnIndexOrThrow(_cursor, "countryLong");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<PlayerEntityItem> _result = new ArrayList<PlayerEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayerEntityItem _item;
            final boolean _tmpSeed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeed);
            _tmpSeed = _tmp != 0;
            final String _tmpSeedValue;
            if (_cursor.isNull(_cursorIndexOfSeedValue)) {
              _tmpSeedValue = null;
            } else {
              _tmpSeedValue = _cursor.getString(_cursorIndexOfSeedValue);
            }
            final String _tmpBioImage;
            if (_cursor.isNull(_cursorIndexOfBioImage)) {
              _tmpBioImage = null;
            } else {
              _tmpBioImage = _cursor.getString(_cursorIndexOfBioImage);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpBirthPlace;
            if (_cursor.isNull(_cursorIndexOfBirthPlace)) {
              _tmpBirthPlace = null;
            } else {
              _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpSinglesRank;
            if (_cursor.isNull(_cursorIndexOfSinglesRank)) {
              _tmpSinglesRank = null;
            } else {
              _tmpSinglesRank = _cursor.getString(_cursorIndexOfSinglesRank);
            }
            final String _tmpDoublesRank;
            if (_cursor.isNull(_cursorIndexOfDoublesRank)) {
              _tmpDoublesRank = null;
            } else {
              _tmpDoublesRank = _cursor.getString(_cursorIndexOfDoublesRank);
            }
            final String _tmpCareerPrizeMoney;
            if (_cursor.isNull(_cursorIndexOfCareerPrizeMoney)) {
              _tmpCareerPrizeMoney = null;
            } else {
              _tmpCareerPrizeMoney = _cursor.getString(_cursorIndexOfCareerPrizeMoney);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpPlays;
            if (_cursor.isNull(_cursorIndexOfPlays)) {
              _tmpPlays = null;
            } else {
              _tmpPlays = _cursor.getString(_cursorIndexOfPlays);
            }
            final String _tmpYearWentPro;
            if (_cursor.isNull(_cursorIndexOfYearWentPro)) {
              _tmpYearWentPro = null;
            } else {
              _tmpYearWentPro = _cursor.getString(_cursorIndexOfYearWentPro);
            }
            final String _tmpResidence;
            if (_cursor.isNull(_cursorIndexOfResidence)) {
              _tmpResidence = null;
            } else {
              _tmpResidence = _cursor.getString(_cursorIndexOfResidence);
            }
            final String _tmpMaxServe;
            if (_cursor.isNull(_cursorIndexOfMaxServe)) {
              _tmpMaxServe = null;
            } else {
              _tmpMaxServe = _cursor.getString(_cursorIndexOfMaxServe);
            }
            final String _tmpTimeOnCourt;
            if (_cursor.isNull(_cursorIndexOfTimeOnCourt)) {
              _tmpTimeOnCourt = null;
            } else {
              _tmpTimeOnCourt = _cursor.getString(_cursorIndexOfTimeOnCourt);
            }
            final String _tmpFeatureImage;
            if (_cursor.isNull(_cursorIndexOfFeatureImage)) {
              _tmpFeatureImage = null;
            } else {
              _tmpFeatureImage = _cursor.getString(_cursorIndexOfFeatureImage);
            }
            final List<PlayerEventsEntered> _tmpEventsEntered;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEventsEntered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEventsEntered);
            }
            _tmpEventsEntered = __playerItemConverters.toPlayerEventsEntered(_tmp_1);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryLong;
            if (_cursor.isNull(_cursorIndexOfCountryLong)) {
              _tmpCountryLong = null;
            } else {
              _tmpCountryLong = _cursor.getString(_cursorIndexOfCountryLong);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item = new PlayerEntityItem(_tmpSeed,_tmpSeedValue,_tmpBioImage,_tmpBirthDate,_tmpBirthPlace,_tmpHeight,_tmpWeight,_tmpSinglesRank,_tmpDoublesRank,_tmpCareerPrizeMoney,_tmpGender,_tmpPlays,_tmpYearWentPro,_tmpResidence,_tmpMaxServe,_tmpTimeOnCourt,_tmpFeatureImage,_tmpEventsEntered,_tmpCountry,_tmpCountryLong,_tmpCountryCode);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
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
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object getAllByGender(final String gender,
      final Continuation<? super List<PlayerEntityItem>> arg1) {
    final String _sql = "SELECT * FROM players WHERE gender = ? ORDER BY last_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gender == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gender);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlayerEntityItem>>() {
      @Override
      @NonNull
      public List<PlayerEntityItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "seed");
          final int _cursorIndexOfSeedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "seedValue");
          final int _cursorIndexOfBioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bioImage");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfSinglesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "singlesRank");
          final int _cursorIndexOfDoublesRank = CursorUtil.getColumnIndexOrThrow(_cursor, "doublesRank");
          final int _cursorIndexOfCareerPrizeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "careerPrizeMoney");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
          final int _cursorIndexOfYearWentPro = CursorUtil.getColumnIndexOrThrow(_cursor, "yearWentPro");
          final int _cursorIndexOfResidence = CursorUtil.getColumnIndexOrThrow(_cursor, "residence");
          final int _cursorIndexOfMaxServe = CursorUtil.getColumnIndexOrThrow(_cursor, "maxServe");
          final int _cursorIndexOfTimeOnCourt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOnCourt");
          final int _cursorIndexOfFeatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featureImage");
          final int _cursorIndexOfEventsEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsEntered");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryLong = CursorUtil.getColumnIndexOrThrow(_cursor, "countryLong");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final List<PlayerEntityItem> _result = new ArrayList<PlayerEntityItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayerEntityItem _item;
            final boolean _tmpSeed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeed);
            _tmpSeed = _tmp != 0;
            final String _tmpSeedValue;
            if (_cursor.isNull(_cursorIndexOfSeedValue)) {
              _tmpSeedValue = null;
            } else {
              _tmpSeedValue = _cursor.getString(_cursorIndexOfSeedValue);
            }
            final String _tmpBioImage;
            if (_cursor.isNull(_cursorIndexOfBioImage)) {
              _tmpBioImage = null;
            } else {
              _tmpBioImage = _cursor.getString(_cursorIndexOfBioImage);
            }
            final String _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            final String _tmpBirthPlace;
            if (_cursor.isNull(_cursorIndexOfBirthPlace)) {
              _tmpBirthPlace = null;
            } else {
              _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
            }
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpSinglesRank;
            if (_cursor.isNull(_cursorIndexOfSinglesRank)) {
              _tmpSinglesRank = null;
            } else {
              _tmpSinglesRank = _cursor.getString(_cursorIndexOfSinglesRank);
            }
            final String _tmpDoublesRank;
            if (_cursor.isNull(_cursorIndexOfDoublesRank)) {
              _tmpDoublesRank = null;
            } else {
              _tmpDoublesRank = _cursor.getString(_cursorIndexOfDoublesRank);
            }
            final String _tmpCareerPrizeMoney;
            if (_cursor.isNull(_cursorIndexOfCareerPrizeMoney)) {
              _tmpCareerPrizeMoney = null;
            } else {
              _tmpCareerPrizeMoney = _cursor.getString(_cursorIndexOfCareerPrizeMoney);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpPlays;
            if (_cursor.isNull(_cursorIndexOfPlays)) {
              _tmpPlays = null;
            } else {
              _tmpPlays = _cursor.getString(_cursorIndexOfPlays);
            }
            final String _tmpYearWentPro;
            if (_cursor.isNull(_cursorIndexOfYearWentPro)) {
              _tmpYearWentPro = null;
            } else {
              _tmpYearWentPro = _cursor.getString(_cursorIndexOfYearWentPro);
            }
            final String _tmpResidence;
            if (_cursor.isNull(_cursorIndexOfResidence)) {
              _tmpResidence = null;
            } else {
              _tmpResidence = _cursor.getString(_cursorIndexOfResidence);
            }
            final String _tmpMaxServe;
            if (_cursor.isNull(_cursorIndexOfMaxServe)) {
              _tmpMaxServe = null;
            } else {
              _tmpMaxServe = _cursor.getString(_cursorIndexOfMaxServe);
            }
            final String _tmpTimeOnCourt;
            if (_cursor.isNull(_cursorIndexOfTimeOnCourt)) {
              _tmpTimeOnCourt = null;
            } else {
              _tmpTimeOnCourt = _cursor.getString(_cursorIndexOfTimeOnCourt);
            }
            final String _tmpFeatureImage;
            if (_cursor.isNull(_cursorIndexOfFeatureImage)) {
              _tmpFeatureImage = null;
            } else {
              _tmpFeatureImage = _cursor.getString(_cursorIndexOfFeatureImage);
            }
            final List<PlayerEventsEntered> _tmpEventsEntered;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEventsEntered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEventsEntered);
            }
            _tmpEventsEntered = __playerItemConverters.toPlayerEventsEntered(_tmp_1);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCountryLong;
            if (_cursor.isNull(_cursorIndexOfCountryLong)) {
              _tmpCountryLong = null;
            } else {
              _tmpCountryLong = _cursor.getString(_cursorIndexOfCountryLong);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item = new PlayerEntityItem(_tmpSeed,_tmpSeedValue,_tmpBioImage,_tmpBirthDate,_tmpBirthPlace,_tmpHeight,_tmpWeight,_tmpSinglesRank,_tmpDoublesRank,_tmpCareerPrizeMoney,_tmpGender,_tmpPlays,_tmpYearWentPro,_tmpResidence,_tmpMaxServe,_tmpTimeOnCourt,_tmpFeatureImage,_tmpEventsEntered,_tmpCountry,_tmpCountryLong,_tmpCountryCode);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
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
