/*
 * Persists a single do-not-sell flag, with the time it was last set, in a preferences DataStore
 * named by DATASTORE_PRIVACY_DATA. The constructor passes the injected dispatcher and context to
 * DataStoreSource, whose read and edit helpers do all access.
 */
package app.consent.data

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import android.content.Context
import com.calnovo.core.data.source.local.database.datastore.DataStoreSource
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class PrivacyDataSource @Inject constructor(
    ioDispatcher: CoroutineDispatcher,
    context: Context
) : DataStoreSource(
    dispatcher = ioDispatcher,
    context = context,
    name = DATASTORE_PRIVACY_DATA
) {

    /**
     * Returns false when the flag has never been written.
     */
    suspend fun getIsCPPAEnabled(): Boolean = read { preferences ->
        preferences[DO_NOT_SELL] ?: false
    }

    suspend fun setIsCPPAEnabled(isEnabled: Boolean, time: ZonedDateTime) {
        // Both keys are written in one edit block, so the flag and its timestamp change together.
        edit { preferences ->
            preferences[DO_NOT_SELL] = isEnabled
            // ISO_DATE_TIME keeps the offset and, for region-based zones, the zone id in the
            // stored string.
            preferences[DO_NOT_SELL_SET_ON] = time.format(DateTimeFormatter.ISO_DATE_TIME)
        }
    }

    companion object {
        private const val DATASTORE_PRIVACY_DATA = "privacy_data"
        private val DO_NOT_SELL = booleanPreferencesKey("do_not_sell")
        private val DO_NOT_SELL_SET_ON = stringPreferencesKey("do_not_sell_set_on")
    }
}
