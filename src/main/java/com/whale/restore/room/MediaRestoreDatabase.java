/*
 * Room database at schema version 1 with one entity class, opened lazily as a single process-wide
 * instance that hands out the DAO.
 */
package com.whale.restore.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dao.ProtectFileDao;
import media.MediaFile;

/**
 * The app's database: the protect_file table of protected files.
 */
@Database(entities = {MediaFile.class}, version = 1, exportSchema = false)
public abstract class MediaRestoreDatabase extends RoomDatabase {

    // volatile so a thread that sees a non-null reference in the unlocked check also sees a fully
    // built database.
    private static volatile MediaRestoreDatabase instance;

    public abstract ProtectFileDao protectFileDao();

    public static MediaRestoreDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (MediaRestoreDatabase.class) {
                if (instance == null) {
                    // The second null check stops two threads that both passed the first check
                    // from building twice. The application context keeps the singleton from
                    // holding the caller's context.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            MediaRestoreDatabase.class, "media_restore.db").build();
                }
            }
        }
        return instance;
    }
}
