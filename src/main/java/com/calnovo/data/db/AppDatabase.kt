package com.calnovo.data.db

import androidx.room.RoomDatabase
import app.savedarticles.SavedArticleDao
import app.cydenex.db.CydenexDao
import com.calnovo.data.db.features.user.UserDao
import device.storage.DeviceDao
import library.issue.LibraryIssueRepository
import category.CategoryDao
import w2.g_2

abstract class AppDatabase : RoomDatabase() {
    abstract fun getUserDao(): UserDao
    abstract fun getCategoryDao(): CategoryDao
    abstract fun getSavedArticleDao(): SavedArticleDao
    abstract fun getCydenexDao(): CydenexDao
    abstract fun getDeviceDao(): DeviceDao
    abstract fun getLibraryIssueRepository(): LibraryIssueRepository

    /**
     * Adds a unique index on uniqueArticleId. IF NOT EXISTS lets it run where the index already
     * exists. Creation fails if stored rows share a uniqueArticleId.
     */
    class SavedArticleIndexMigration : t2.a_2 {
        override fun a(db: g_2) {
            db.l(
                "CREATE UNIQUE INDEX IF NOT EXISTS "
                        + "`index_SavedArticleEntity_uniqueArticleId` ON `SavedArticleEntity` (`uniqueArticleId`)"
            )
        }

    }
}
