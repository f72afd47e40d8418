/*
 * Builds the Room database on one named file. The name is the file on disk, so changing
 * DATABASE_NAME opens an empty database and leaves the old file in place.
 */
package database

import android.content.Context
import androidx.room.Room
import com.calnovo.data.db.AppDatabase

/**
 * Builds the app's Room database (users, categories, saved articles, newsstands, languages and
 * library issues). Its migrations from every earlier schema version are the automatic ones
 * AppDatabase_Impl lists; the pre-Room "database.db" is imported separately by the legacy
 * initializer. Like the SDK's database, it allows queries on the main thread, where the saved
 * articles' ids are read (SavedArticlesRepositoryImpl).
 */
object ContextDatabaseFactory {
    const val DATABASE_NAME = "calnovo-app-db"

    /**
     * Each call builds a new AppDatabase over the same file. JvmStatic lets Java call the method
     * as a static one.
     */
    @JvmStatic
    fun create(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).allowMainThreadQueries().build()
}
