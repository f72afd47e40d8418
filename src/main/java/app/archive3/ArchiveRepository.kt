/*
 * Exposes the archive configuration by reading it from the injected ArchiveConfigProvider on each
 * call.
 */
package app.archive3

import app.archive2.ArchiveConfigProvider
import app.subscription2.ArchiveConfig
import javax.inject.Inject

class ArchiveRepository @Inject constructor(
    private val archiveResourcesSource: ArchiveConfigProvider
) {

    fun getArchiveConfig(): ArchiveConfig = archiveResourcesSource.archiveConfig
}
