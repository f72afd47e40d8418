/*
 * Opens the old SQLite file so its upgrade path can run migrations. Any file stored below version
 * 19 triggers onUpgrade. onCreate is empty, so a missing file is only created blank. A migration
 * that throws is swallowed here. Sign-out is then signalled one second later on a background
 * coroutine.
 */
package com.calnovo.sdk.base.data.db.legacy

import app.analytics3.AnalyticsRepository
import com.google.common.base.Optional
import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.calnovo.token.data.TokenCallback
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Singleton
class LegacyDatabase @Inject constructor(
    context: Application,
    private val legacyMigrationsProvider: Provider<LegacyMigrations>,
    private val tokenCallback: Optional<Provider<TokenCallback>>,
    private val analyticsRepository: Provider<AnalyticsRepository>
) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onConfigure(db: SQLiteDatabase) {
        super.onConfigure(db)
        // Foreign keys are enabled here so they are already on when migrations run.
        db.setForeignKeyConstraintsEnabled(true)
    }

    override fun onCreate(db: SQLiteDatabase) {
        // Nothing to create; only upgrades of the legacy database are handled.
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        try {
            legacyMigrationsProvider.get().migrate(db, oldVersion, newVersion)
        } catch (e: Exception) {
            // Migration failed: sign the user out after a short delay.
            GlobalScope.launch {
                // The one-second wait means the sign-out does not run inside the failing upgrade
                // call.
                delay(1_000)
                // Wrapping both calls keeps a failure from crashing the coroutine. If the token
                // callback throws, the analytics event is skipped.
                runCatching {
                    // The token callback is optional. When it is absent, only the analytics event
                    // is tracked.
                    tokenCallback.orNull()?.get()?.onUserTokenPermanentlyExpired()
                    analyticsRepository.get().track(ActionUserSignOutMigration)
                }
            }
        }
    }

    companion object {
        const val DATABASE_NAME = "ziniosdk.db"
        private const val DATABASE_VERSION = 19
        private const val ActionUserSignOutMigration = "ActionUserSignOutMigration"
    }
}
