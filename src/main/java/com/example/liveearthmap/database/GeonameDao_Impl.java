/*
 * Stores, removes and lists Geoname records in the recentgeoname table of a RoomDatabase. The
 * constructor builds two statement adapters that share that database: one binds all sixteen
 * Geoname fields into a parameterised INSERT, and the other binds only the id into a DELETE.
 * insertGeoname and deleteGeoname run their adapter at once on the calling thread, each inside its
 * own transaction. getAllRecentGeoname instead returns a Single that runs the SELECT and turns
 * each row back into a new Geoname only when it is subscribed.
 */
package com.example.liveearthmap.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.liveearthmap.models.ApiResponse.Geoname;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class GeonameDao_Impl implements GeonameDao {
  /**
   * Shared by both adapters and all three methods; every statement and transaction here goes
   * through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Geoname> __insertionAdapterOfGeoname;

  private final EntityDeletionOrUpdateAdapter<Geoname> __deletionAdapterOfGeoname;

  public GeonameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in the INSERT fixes the 1-based bind positions below, so adding or
    // reordering a column means changing both the query and every index in bind.
    this.__insertionAdapterOfGeoname = new EntityInsertionAdapter<Geoname>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, fail the statement and
        // leave the existing row untouched instead of replacing it.
        return "INSERT OR ABORT INTO `recentgeoname`(`id`,`admincode`,`lng`,`geonameid`,`toponymname`,`countryid`,`fc`,`population`,`countrycode`,`name`,`fclname`,`countryname`,`fcodename`,`adminname`,`lat`,`fcode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Geoname value) {
        // An absent field is bound as SQL NULL rather than handed to bindLong or bindString, which
        // need a value. Ids and counts go in as integers, while lat and lng are stored as text.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAdminCode1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdminCode1());
        }
        if (value.getLng() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLng());
        }
        if (value.getGeonameId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getGeonameId());
        }
        if (value.getToponymName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToponymName());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountryId());
        }
        // The column for this field is named fc, not fcl, just as admincode and adminname drop the
        // trailing 1. The read in getAllRecentGeoname looks up the same names.
        if (value.getFcl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFcl());
        }
        if (value.getPopulation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPopulation());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountryCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getFclName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFclName());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCountryName());
        }
        if (value.getFcodeName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFcodeName());
        }
        if (value.getAdminName1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAdminName1());
        }
        if (value.getLat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLat());
        }
        if (value.getFcode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFcode());
        }
      }
    };
    this.__deletionAdapterOfGeoname = new EntityDeletionOrUpdateAdapter<Geoname>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so every other field of the passed Geoname is ignored. A
        // Geoname whose id is null binds NULL, and since id = NULL is never true in SQL, no row is
        // deleted.
        return "DELETE FROM `recentgeoname` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Geoname value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insertGeoname(final Geoname geoName) {
    // This check throws if a suspending transaction is open, because the write below blocks the
    // calling thread until it is done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If insert throws, for example on an ABORT conflict, setTransactionSuccessful is skipped.
    // endTransaction in finally then rolls the insert back before the exception reaches the
    // caller.
    try {
      __insertionAdapterOfGeoname.insert(geoName);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGeoname(final Geoname geoName) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for one entity; a row that is not in the table is not an error and
      // nothing changes.
      __deletionAdapterOfGeoname.handle(geoName);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Geoname>> getAllRecentGeoname() {
    final String _sql = "SELECT * FROM recentgeoname";
    // The query takes no parameters, hence the argument count of 0. The same statement object is
    // reused by every subscription to the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the work: nothing touches the database until someone subscribes, and
    // each new subscription runs the query again. The list therefore reflects the table at
    // subscription time, not at the time of this call.
    return Single.fromCallable(new Callable<List<Geoname>>() {
      @Override
      public List<Geoname> call() throws Exception {
        // Runs on whatever thread the subscriber uses. The cursor is closed in finally even if a
        // column lookup or a row read throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once, before the loop. A column the table lacks
          // makes the Single fail rather than return partly filled rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdminCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "admincode");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfGeonameId = CursorUtil.getColumnIndexOrThrow(_cursor, "geonameid");
          final int _cursorIndexOfToponymName = CursorUtil.getColumnIndexOrThrow(_cursor, "toponymname");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryid");
          final int _cursorIndexOfFcl = CursorUtil.getColumnIndexOrThrow(_cursor, "fc");
          final int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "population");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countrycode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFclName = CursorUtil.getColumnIndexOrThrow(_cursor, "fclname");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryname");
          final int _cursorIndexOfFcodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "fcodename");
          final int _cursorIndexOfAdminName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "adminname");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfFcode = CursorUtil.getColumnIndexOrThrow(_cursor, "fcode");
          // The list is sized from the row count. An empty table yields an empty list, not an
          // error.
          final List<Geoname> _result = new ArrayList<Geoname>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Geoname _item;
            _item = new Geoname();
            final Long _tmpId;
            // isNull is checked first for the boxed number fields because getLong and getInt
            // cannot return null, so a stored NULL stays null instead of turning into a number.
            // String fields are set straight from getString.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _item.setAdminCode1(_cursor.getString(_cursorIndexOfAdminCode1));
            _item.setLng(_cursor.getString(_cursorIndexOfLng));
            final Integer _tmpGeonameId;
            if (_cursor.isNull(_cursorIndexOfGeonameId)) {
              _tmpGeonameId = null;
            } else {
              _tmpGeonameId = _cursor.getInt(_cursorIndexOfGeonameId);
            }
            _item.setGeonameId(_tmpGeonameId);
            _item.setToponymName(_cursor.getString(_cursorIndexOfToponymName));
            _item.setCountryId(_cursor.getString(_cursorIndexOfCountryId));
            _item.setFcl(_cursor.getString(_cursorIndexOfFcl));
            final Integer _tmpPopulation;
            if (_cursor.isNull(_cursorIndexOfPopulation)) {
              _tmpPopulation = null;
            } else {
              _tmpPopulation = _cursor.getInt(_cursorIndexOfPopulation);
            }
            _item.setPopulation(_tmpPopulation);
            _item.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setFclName(_cursor.getString(_cursorIndexOfFclName));
            _item.setCountryName(_cursor.getString(_cursorIndexOfCountryName));
            _item.setFcodeName(_cursor.getString(_cursorIndexOfFcodeName));
            _item.setAdminName1(_cursor.getString(_cursorIndexOfAdminName1));
            _item.setLat(_cursor.getString(_cursorIndexOfLat));
            _item.setFcode(_cursor.getString(_cursorIndexOfFcode));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is given back only when this callable is finalized, once the Single
        // and its callable are garbage-collected, not after each run of the query.
        _statement.release();
      }
    });
  }
}
