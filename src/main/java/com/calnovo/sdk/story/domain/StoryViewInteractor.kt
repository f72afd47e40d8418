package com.calnovo.sdk.story.domain

import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository
import com.calnovo.sdk.base.data.db.features.storyimage.StoryImage
import com.calnovo.sdk.base.data.db.features.storyimage.StoryImageRepository
import com.calnovo.sdk.base.navigator.StoryType
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.getReaderFontSize
import com.calnovo.sdk.texttools.presentation.getReaderTheme
import javax.inject.Inject

internal class StoryViewInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val storyImageRepository: StoryImageRepository,
    private val downloadMetadataRepository: DownloadMetadataRepository,
    private val fileSystemRepository: FileSystemRepository
) {
    fun getStoryUrl(storyType: StoryType, publicationId: Int, issueId: Int, storyId: Int): String =
        when (storyType) {
            StoryType.FEATURED -> buildFeaturedArticleUrl(publicationId, issueId, storyId)
            StoryType.PREVIEW -> buildPreviewArticleUrl(issueId, storyId)
            else -> buildStoryUrl(publicationId, issueId, storyId)
        }
    
    suspend fun getImageList(publicationId: Int, issueId: Int): List<StoryImage> =
        storyImageRepository.getByStoryId(publicationId, issueId)
    
    fun getReaderThemeFromPreferences(): ReaderTheme = getReaderTheme(userRepository.getReaderTheme())
    
    fun getFontSizeFromPreferences(): ReaderFontSize = getReaderFontSize(userRepository.getReaderFontSize())
    
    /**
     * Returns every image row within the issue that matches the URL, and the list may be empty.
     */
    fun getStoryImageByImageUrl(publicationId: Int, issueId: Int, imageUrl: String): List<StoryImage> =
        storyImageRepository.getByImageUrlBlocking(publicationId, issueId, imageUrl)
    
    /**
     * Downloaded is defined as not currently downloading, so a story that was never queued also
     * reports true.
     */
    fun isStoryDownloaded(publicationId: Int, issueId: Int, storyId: Int) =
        !downloadMetadataRepository.isStoryDownloading(
            publicationId = publicationId,
            issueId = issueId,
            storyId = storyId
        )

    private fun buildFeaturedArticleUrl(publicationId: Int, issueId: Int, storyId: Int) =
        "file://" + fileSystemRepository.getArticleFile(
            publicationId,
            issueId,
            storyId
        )
            .absolutePath

    private fun buildPreviewArticleUrl(issueId: Int, storyId: Int) =
        "file://" + fileSystemRepository
            .getPreviewArticleFile(issueId, storyId)
            .absolutePath

    /**
     * getStoryFile may return null, and the !! turns that into a NullPointerException rather than
     * a broken URL.
     */
    private fun buildStoryUrl(publicationId: Int, issueId: Int, storyId: Int) =
        fileSystemRepository.getStoryFile(
            publicationId,
            issueId,
            storyId,
            "story.html"
        )!!
            .run {
                "file://" + absolutePath
            }

}
