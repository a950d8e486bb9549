package com.example.liveearthmap.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.liveearthmap.models.AddressModel;
import com.example.liveearthmap.models.ApiResponse;

/**
 * The app's Room database. Room finds the shipped AppDatabase_Impl by name, so no annotation
 * processor has to run.
 */
@Database(entities = {ApiResponse.Geoname.class, AddressModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase instance;

    public abstract GeonameDao geonameDao();

    public abstract AddressDao addressDao();

    /**
     * Returns the one shared database, built on first use from the application context.
     */
    public static AppDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, "live_earth_map.db").build();
                }
            }
        }
        return instance;
    }
}
