/*
 * Stores, deletes and lists saved addresses in the `addresstable` table through Room, using the
 * one RoomDatabase passed to the constructor. A prepared INSERT and a DELETE-by-id each bind
 * fields of an AddressModel to positional parameters, and the insert and delete methods run them
 * inside a database transaction. Reading is deferred: getAllAddressList returns an RxJava Single
 * that runs SELECT * only when subscribed, maps every cursor row to a new AddressModel by looking
 * up column indices by name, and closes the cursor.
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

import com.example.liveearthmap.models.AddressModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AddressDao_Impl implements AddressDao {
  /**
   * Database whose transactions and queries every method uses; both adapters are built against it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AddressModel> __insertionAdapterOfAddressModel;

  private final EntityDeletionOrUpdateAdapter<AddressModel> __deletionAdapterOfAddressModel;

  public AddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions must follow the column list in the INSERT (id=1, addressname=2,
    // addressdetail=3, savedate=4, lattitude=5, longitude=6); a null id binds SQL NULL, so SQLite
    // assigns the next AUTOINCREMENT id.
    this.__insertionAdapterOfAddressModel = new EntityInsertionAdapter<AddressModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means an existing id makes the statement fail with a constraint error, which
        // propagates out of insertAddressInDatabase before the transaction is marked successful.
        return "INSERT OR ABORT INTO `addresstable`(`id`,`addressname`,`addressdetail`,`savedate`,`lattitude`,`longitude`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAddressName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddressName());
        }
        if (value.getAddressDetail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddressDetail());
        }
        if (value.getSaveDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSaveDate());
        }
        if (value.getLattitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLattitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongitude());
        }
      }
    };
    // Deletion matches on id alone; other fields of the passed model are ignored, and a null id
    // binds NULL, which `id = ?` never matches.
    this.__deletionAdapterOfAddressModel = new EntityDeletionOrUpdateAdapter<AddressModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `addresstable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insertAddressInDatabase(final AddressModel addressModel) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddressModel.insert(addressModel);
      // Reached only if the insert did not throw; otherwise endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAddressFromDatabase(final AddressModel addressModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row with the matching id; no matching row is not an error.
      __deletionAdapterOfAddressModel.handle(addressModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<AddressModel>> getAllAddressList() {
    final String _sql = "SELECT * FROM addresstable";
    // Acquired once per call to getAllAddressList, not per subscription, so every subscription of
    // the same Single reuses this statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<AddressModel>>() {
      @Override
      public List<AddressModel> call() throws Exception {
        // Runs each time the Single is subscribed, on the subscriber's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indices are found by name so mapping does not depend on the column order of SELECT *;
          // a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "addressname");
          final int _cursorIndexOfAddressDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "addressdetail");
          final int _cursorIndexOfSaveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "savedate");
          final int _cursorIndexOfLattitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lattitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          // Presized to the row count; an empty table gives an empty list, not null.
          final List<AddressModel> _result = new ArrayList<AddressModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddressModel _item;
            _item = new AddressModel();
            final Long _tmpId;
            // id is read as a nullable Long because getLong would turn SQL NULL into 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpAddressName;
            // getString returns null for a SQL NULL, so text columns need no separate null check.
            _tmpAddressName = _cursor.getString(_cursorIndexOfAddressName);
            _item.setAddressName(_tmpAddressName);
            final String _tmpAddressDetail;
            _tmpAddressDetail = _cursor.getString(_cursorIndexOfAddressDetail);
            _item.setAddressDetail(_tmpAddressDetail);
            final String _tmpSaveDate;
            _tmpSaveDate = _cursor.getString(_cursorIndexOfSaveDate);
            _item.setSaveDate(_tmpSaveDate);
            final String _tmpLattitude;
            _tmpLattitude = _cursor.getString(_cursorIndexOfLattitude);
            _item.setLattitude(_tmpLattitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a mapping failure does not leak the cursor; the exception reaches
          // the Single's error path.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once the callable is garbage-collected.
        _statement.release();
      }
    });
  }
}
