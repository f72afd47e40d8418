/*
 * Formats remote ids by returning the input unchanged, with no prefix stripping.
 */
package auth

import api.zenith.TextFormatter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FhRemoteIdFormatter @Inject constructor() : TextFormatter {
    override fun format(unformattedId: String): String {
        return unformattedId
    }
}
