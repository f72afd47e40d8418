/*
 * At app start, opens the legacy database once, and only when a "database.db" file already exists
 * and the "legacy_db_migrated" preference is unset. Opening it runs the helper's onUpgrade and so
 * the migration. The flag is then set so that later starts skip it.
 */
package com.calnovo.data.db.legacy

import android.app.Application
import android.content.SharedPreferences
import app.textutil.putBoolean as setBoolean
import app.initializer.Initializer
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class LegacyDatabaseInitializer2 @Inject constructor(
    private val legacyDatabase: Provider<LegacyDatabaseHelper>,
    @Named("calnovo_user_prefs") private val sharedPreferences: SharedPreferences,
) : Initializer {
    override fun init(application: Application) {
        val databases = application.databaseList()

        // Trigger migration only if database exists, and was not handled
        if (databases.contains("database.db") && !sharedPreferences.getBoolean("legacy_db_migrated", false)) {
            val legacyDatabase = legacyDatabase.get()
            // Reading readableDatabase opens the file, which runs onUpgrade when the stored
            // version is below 13; the returned handle itself is unused.
            legacyDatabase.readableDatabase
            sharedPreferences.setBoolean("legacy_db_migrated", true)
        }
    }

    private companion object
}
