/*
 * Passes the CPPA flag to the privacy data source, and stamps each write with the current time.
 */
package privacy

import app.consent.data.PrivacyDataSource
import java.time.ZonedDateTime
import javax.inject.Inject

class PrivacyDataRepository @Inject constructor(private val privacyDataSource: PrivacyDataSource) {

    suspend fun getIsCPPAEnabled(): Boolean {
        return privacyDataSource.getIsCPPAEnabled()
    }

    suspend fun setIsCPPAEnabled(enabled: Boolean) {
        val time = ZonedDateTime.now()
        privacyDataSource.setIsCPPAEnabled(enabled, time = time)
    }
}
