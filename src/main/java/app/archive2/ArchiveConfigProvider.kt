/*
 * Maps the bundled archive_type string to an ArchiveConfig each time archiveConfig is read. Only
 * "free" is handled, giving a PublicationArchiveConfig whose id is archive_publication_id parsed
 * with toInt; any other type throws NotImplementedError.
 */
package app.archive2

import android.content.res.Resources
import com.calnovo.app.R.string as StringRes
import app.subscription2.ArchiveConfig
import javax.inject.Inject

class ArchiveConfigProvider @Inject constructor(
    private val resources: Resources
) {
    val archiveConfig: ArchiveConfig
        get() {
            val archiveType = resources.getString(StringRes.archive_type)
            return when (archiveType) {
                "free" -> ArchiveConfig.PublicationArchiveConfig(
                    publicationId = resources.getString(StringRes.archive_publication_id).toInt()
                )
                else -> throw NotImplementedError("Unexpected Archive type: $archiveType")
            }
        }
}
