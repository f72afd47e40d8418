/*
 * Opens the legacy SQLite file "database.db" at version 13 with foreign keys enforced, and creates
 * no schema of its own. When the stored version is lower, it hands the open database to
 * LegacyMigrations, which copies the data into AppDatabase.
 */
package com.calnovo.data.db.legacy

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class LegacyDatabaseHelper @Inject constructor(
    context: Application,
    private val migrations: Provider<LegacyMigrations>,
) : SQLiteOpenHelper(
        context,
        "database.db",
        null,
        DATABASE_VERSION,
    ) {
    override fun onConfigure(db: SQLiteDatabase) {
        super.onConfigure(db)
        // Set in onConfigure so the constraints already apply while onUpgrade runs.
        db.setForeignKeyConstraintsEnabled(true)
    }

    override fun onCreate(db: SQLiteDatabase) {
        // Do nothing.
    }

    override fun onUpgrade(
        db: SQLiteDatabase,
        oldVersion: Int,
        newVersion: Int,
    ) {
        try {
            // Provider defers building LegacyMigrations until an upgrade actually happens.
            migrations
                .get()
                .migrate(db, oldVersion, newVersion)
        } catch (e: Exception) {
            // The exception does not propagate, so SQLiteOpenHelper treats the upgrade as finished
            // and stores version 13.
            e.printStackTrace()
        }
    }

    companion object {
        private const val DATABASE_VERSION = 13
    }
}
