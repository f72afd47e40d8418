/*
 * Turns database issue, story and ad records into the view items that make up an issue's story
 * pager. These are a cover page, a story page, ad pages and a closing thank-you page. Most
 * builders are function-typed properties, so callers can pass them around as plain functions. The
 * before and after lists split a story's ads by comparing each ad's index with the story's index.
 * The injected file system repository is used only to work out where the cover image is stored
 * locally.
 */
package com.calnovo.sdk.story.presentation

import com.calnovo.sdk.base.data.db.features.ads.Ad
import com.calnovo.sdk.base.data.db.features.issue.IssueWithStoriesAndAds
import com.calnovo.sdk.base.data.db.features.story.Story
import com.calnovo.sdk.base.data.db.features.story.StoryAndAds
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfWithRelations
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.coverimage.presentation.CoverImageViewItem
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import com.calnovo.sdk.story.presentation.model.StoryAdViewItem
import com.calnovo.sdk.story.presentation.model.StoryViewItem
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouViewItem
import java.io.File
import java.net.URL
import javax.inject.Inject

internal class StoryViewItemCreator @Inject constructor(
    private val fileSystemRepository: FileSystemRepository
) {

    /**
     * The cover item is given position value 0, and it carries both the local path and the remote
     * cover URL.
     */
    val createCoverViewItem: (IssueInformation, IssueWithStoriesAndAds) -> BaseStoryViewItem =
        { issueInfo: IssueInformation, issue: IssueWithStoriesAndAds ->
            CoverImageViewItem(
                issueInfo.publicationId,
                issueInfo.issueId,
                0,
                getLocalCoverImagePath(
                    issue.issue.coverImage,
                    issueInfo
                ),
                issue.issue.coverImage
            )
        }

    /**
     * The local path is the issue directory plus the file name taken from the cover URL; URL()
     * throws MalformedURLException if coverImage is not a valid URL.
     */
    private val getLocalCoverImagePath = { coverImage: String, issueInfo: IssueInformation ->
        File(
            fileSystemRepository.getIssueDir(issueInfo.publicationId, issueInfo.issueId),
            fileSystemRepository.getFileNameFromUrl(URL(coverImage))
        ).toString()
    }

    /**
     * Copies the ids, index, URL and folio so the ad page can be matched against AdAvailable
     * events and loaded on its own.
     */
    val createAdViewItem: (IssueInformation, Story, Ad) -> BaseStoryViewItem =
        { issueInfo: IssueInformation, story: Story, ad: Ad ->
            StoryAdViewItem(
                issueInfo.publicationId,
                issueInfo.issueId,
                story.storyId,
                ad.adId,
                ad.id,
                ad.index,
                ad.url,
                ad.folio
            )
        }

    val createStoryViewItem: (IssueInformation, Story, List<StoryPdfWithRelations>, Boolean) -> BaseStoryViewItem =
        { issueInfo: IssueInformation,
          story: Story,
          storyPdfTables: List<StoryPdfWithRelations>,
          seamlessDisabled: Boolean ->

            val pagePdfTable = getStoryPageTableById(story.storyId, storyPdfTables)

            StoryViewItem(
                issueInfo.publicationId,
                issueInfo.issueId,
                story.storyId,
                pagePdfTable?.index,
                pagePdfTable?.id,
                seamlessDisabled,
                story.index,
                story.thumbnail,
                story.title
            )
        }

    /**
     * Keeps only ads whose index is greater than the story's. Example: for story index 5 and ad
     * indexes 3, 5 and 7, only the ad at 7 is kept.
     */
    fun createAfterAdViewItemList(
        issueInfo: IssueInformation,
        storyAndAds: StoryAndAds
    ): List<BaseStoryViewItem> {
        val story = storyAndAds.story
        val afterAds = storyAndAds.ads
        return afterAds.mapNotNull { ad ->
            when {
                ad.index > story.index -> createAdViewItem(issueInfo, story, ad)
                else -> null
            }
        }
    }

    /**
     * Mirrors the after list with a strict less-than: in the same example only the ad at 3 is
     * kept, and an ad with an index equal to the story's, such as 5, ends up in neither list.
     */
    fun createBeforeAdViewItemList(
        issueInfo: IssueInformation,
        storyAndAds: StoryAndAds
    ): List<BaseStoryViewItem> {
        val story = storyAndAds.story
        val afterAds = storyAndAds.ads
        return afterAds.mapNotNull { ad ->
            when {
                ad.index < story.index -> createAdViewItem(issueInfo, story, ad)
                else -> null
            }
        }
    }

    /**
     * Like the cover, the thank-you page is built with position value 0 and needs only the
     * publication and issue ids.
     */
    val createThankYouViewItem: (IssueInformation) -> BaseStoryViewItem = {
        with(it) {
            ThankYouViewItem(
                publicationId,
                issueId,
                0
            )
        }
    }

    private fun getStoryPageTableById(
        storyId: Int,
        storyPdfTables: List<StoryPdfWithRelations>
    ): StoryPdfWithRelations.Page? {
        // Returns the page of the first entry whose story id matches, or null when none does.
        return storyPdfTables.find { it.story.storyId == storyId }?.page
    }
}
