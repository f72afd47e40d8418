/*
 * Declares the database's abstract DAO accessors for Room to supply, along with an auto-migration
 * hook for saved articles.
 */
package com.calnovo.data.db

import androidx.room.RoomDatabase
import app.savedarticles.SavedArticleDao
import app.cydenex.db.CydenexDao
import com.calnovo.data.db.features.user.UserDao
import device.storage.DeviceDao as LanguageDao
import library.issue.LibraryIssueRepository as LibraryIssueDao
import category.CategoryDao
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun categoryDao(): CategoryDao
    abstract fun savedArticleDao(): SavedArticleDao
    abstract fun cydenexDao(): CydenexDao
    abstract fun languageDao(): LanguageDao
    abstract fun libraryIssueDao(): LibraryIssueDao

    class SavedArticleIndexMigration : androidx.room.migration.AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
            // Runs after the auto-migration's schema changes and adds a unique index on
            // uniqueArticleId. IF NOT EXISTS lets it run again without error, but rows sharing an
            // id would make index creation fail.
            db.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS "
                        + "`index_SavedArticleEntity_uniqueArticleId` ON `SavedArticleEntity` (`uniqueArticleId`)"
            )
        }

    }
}
