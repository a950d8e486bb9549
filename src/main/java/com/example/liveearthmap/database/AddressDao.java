package com.example.liveearthmap.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.example.liveearthmap.models.AddressModel;

import java.util.List;

import io.reactivex.Single;

/**
 * Saved addresses. AddressDao_Impl is the implementation; Kotlin reads the list as allAddressList.
 */
@Dao
public interface AddressDao {
    @Insert
    void insertAddressInDatabase(AddressModel addressModel);

    @Delete
    void deleteAddressFromDatabase(AddressModel addressModel);

    @Query("SELECT * FROM addresstable")
    Single<List<AddressModel>> getAllAddressList();
}
