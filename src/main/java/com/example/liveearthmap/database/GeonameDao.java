package com.example.liveearthmap.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.example.liveearthmap.models.ApiResponse.Geoname;

import java.util.List;

import io.reactivex.Single;

/**
 * Recently chosen places. GeonameDao_Impl is the implementation; Kotlin reads the list as
 * allRecentGeoname.
 */
@Dao
public interface GeonameDao {
    @Insert
    void insertGeoname(Geoname geoName);

    @Delete
    void deleteGeoname(Geoname geoName);

    @Query("SELECT * FROM recentgeoname")
    Single<List<Geoname>> getAllRecentGeoname();
}
