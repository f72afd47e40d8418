package auth

import api.zenith.TextFormatter
import javax.inject.Inject
import javax.inject.Singleton

/** Used to pull out the needed id from the auth0 remote id */
@Singleton
class Auth0RemoteIdFormatter @Inject constructor(): TextFormatter {
    override fun format(unformattedId: String): String {
        // For example, "x|auth0|abc" becomes "abc". Ids without the marker are returned unchanged.
        return if (unformattedId.contains("auth0|")) {
            unformattedId.substringAfter("auth0|", missingDelimiterValue = unformattedId)
        } else {
            unformattedId
        }
    }
}
