/*
 * Provides one process-wide Room database file named app_db, built lazily by the first getInstance
 * call and reused afterwards. Room generates the bodies of the three abstract accessors. The
 * builder registers one migration, from schema 1 to 2, which adds the taldavan_tools table keyed
 * by object_id.
 */
package com.taldavan.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.db.dao.ClickCallback
import app.db.dao.DismissCallback
import app.db.dao.ScrollCallback

abstract class AppDatabase : RoomDatabase() {

    abstract fun toolDao(): ClickCallback

    abstract fun cacheDao(): ScrollCallback

    abstract fun infoDao(): DismissCallback

    companion object {
        /**
         * Volatile, so a thread that reads instance without taking the lock sees a fully built
         * database.
         */
        @Volatile
        private var instance: AppDatabase? = null
        /**
         * Checks instance once before the lock and again inside it, so concurrent first calls
         * build only one database. The application context is used so the singleton never holds an
         * Activity.
         */
        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_db")
                .addMigrations(MIGRATION_1_2)
                .build().also {
                    instance = it
                }
        }


        /**
         * Only creates the new table and copies no data. subtitle, isNew and isService are its
         * only nullable columns; every other column is NOT NULL.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `taldavan_tools` (`androidEndVersion` TEXT NOT NULL,`androidStartVersion` TEXT NOT NULL,`backgroundUrl` TEXT NOT NULL,`displayOrder` INTEGER NOT NULL,`gotoUrl` TEXT NOT NULL,`gotoUrlCategory` TEXT NOT NULL,`iconUrl` TEXT NOT NULL,`iosEndVersion` TEXT NOT NULL,`iosStartVersion` TEXT NOT NULL,`isDeleted` INTEGER NOT NULL,`is_in_app` INTEGER NOT NULL,`object_id` TEXT NOT NULL,`requireCertified` INTEGER NOT NULL,`requireLogin` INTEGER NOT NULL,`title` TEXT NOT NULL,`subtitle` TEXT,`isNew` INTEGER,`isService` INTEGER,PRIMARY KEY(`object_id`))");
            }
        }
    }


}
