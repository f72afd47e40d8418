/*
 * Resolves the on-disk file for a story ad and reads the reader theme preference. getAdFile looks
 * up the ad row by its database id, then builds the path of its landscape file in the ads storage
 * for the item's publication and issue, and requires that the file exists.
 */
package com.calnovo.sdk.story.domain

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.base.data.db.features.ads.AdRepository
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.story.presentation.model.StoryAdViewItem
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.getReaderTheme
import java.io.File
import javax.inject.Inject

internal class StoryAdViewInteractor @Inject constructor(
    private val fileSystemRepository: FileSystemRepository,
    private val userRepository: UserRepository,
    private val adRepository: AdRepository
) {
    suspend fun getAdFile(item: StoryAdViewItem): File =
        adRepository.getAdById(item.dbAdId)?.let {
            fileSystemRepository.getAdsFile(
                item.publicationId,
                item.issueId,
                it.landscapeFile.orEmpty()
            ).run {
                if (exists()) this
                else throw CalnovoErrorType.ContentError("Unable to get file: $absolutePath")
            }
        } ?: throw IllegalStateException("Unable to get ad")
    
    fun getReaderThemeFromPreferences(): ReaderTheme = getReaderTheme(userRepository.getReaderTheme())
}
