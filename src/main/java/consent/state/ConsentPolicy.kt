/*
 * Holds a policy's string-resource title and its URL.
 */
package consent.state

import androidx.annotation.StringRes

data class ConsentPolicy(@StringRes val titleRes: Int, val url: String)
