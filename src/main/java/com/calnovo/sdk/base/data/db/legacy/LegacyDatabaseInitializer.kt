/*
 * Opens the legacy database only when the old file exists and the preference flag is unset.
 * Opening it runs any upgrade, and the flag then stops later attempts.
 */
package com.calnovo.sdk.base.data.db.legacy

import android.app.Application
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Provider
import app.textutil.putBoolean

class LegacyDatabaseInitializer @Inject constructor(
    private val legacyDatabase: Provider<LegacyDatabase>,
    private val sharedPreferences: SharedPreferences
) {
    fun init(application: Application) {
        if (application.databaseList().contains(LegacyDatabase.DATABASE_NAME) &&
            !sharedPreferences.getBoolean(KEY_DB_MIGRATED, false)
        ) {
            // Reading readableDatabase forces the open and onUpgrade. The flag is then set even
            // after a failed migration, because onUpgrade swallows errors.
            legacyDatabase.get().readableDatabase
            sharedPreferences.putBoolean(KEY_DB_MIGRATED, true)
        }
    }

    private companion object {
        const val KEY_DB_MIGRATED = "legacy_sdk_db_migrated"
    }
}
