package auth

import api.zenith.TextFormatter
import javax.inject.Inject
import javax.inject.Singleton

/** Used to pull out the needed id from the gigya remote id */
@Singleton
class GigyaRemoteIdFormatter @Inject constructor(): TextFormatter {
    /**
     * Returns the same string instance it receives, without any copying.
     */
    override fun format(unformattedId: String): String {
        /** Remote id doesn't need any special treatment*/
        return unformattedId
    }
}
