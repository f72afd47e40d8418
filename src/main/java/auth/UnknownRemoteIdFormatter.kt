/*
 * A TextFormatter that returns each remote id unchanged, whatever its form or content.
 */
package auth

import api.zenith.TextFormatter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UnknownRemoteIdFormatter @Inject constructor(): TextFormatter {
    override fun format(unformattedId: String): String {
        return unformattedId
    }
}
