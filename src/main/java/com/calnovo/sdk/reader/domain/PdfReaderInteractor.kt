/*
 * Gathers everything the PDF reader needs for one issue: page records from the page repository,
 * local page, thumbnail and story-image files from the file system repository, bookmark state, and
 * the last-read position. Pages are handled by 0-based index; in two-page mode a page and the next
 * one form a spread, except page 0, which stays alone. The inner StoryFinder works against one
 * issue's data through its outer instance. It joins page–story links with story rows into a
 * page-to-stories map, which it builds lazily, and it reuses this class's thumbnail lookup.
 */
package com.calnovo.sdk.reader.domain

import com.calnovo.sdk.base.data.db.features.issue.IssueRepository
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository
import com.calnovo.sdk.base.data.db.features.story.Story
import com.calnovo.sdk.base.data.db.features.story.StoryRepository
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfWithRelations
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.reader.domain.model.ThumbnailItem
import com.calnovo.sdk.reader.presentation.PdfToBookmarkViewItem
import com.calnovo.sdk.story.presentation.StoriesAvailableOnPageViewItem
import com.calnovo.sdk.texttools.presentation.ReadMode
import timber.log.Timber
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject

class PdfReaderInteractor @Inject internal constructor(
    private val fileSystemRepository: FileSystemRepository,
    private val bookmarkInteractor: BookmarkInteractor,
    private val issueRepository: IssueRepository,
    private val storyRepository: StoryRepository,
    private val storyPdfRepository: StoryPdfRepository,
    private val pdfPageRepository: PdfPageRepository
) {
    /**
     * Returns the issue's stored page records; callers key them by their index field, which lines
     * up with the 0-based page numbers used throughout this class.
     */
    fun getIssuePages(issueId: Int) = pdfPageRepository.getByIssueId(issueId)

    /**
     * Returns null when the URL is null or empty. Otherwise the file name taken from the URL picks
     * a file in the story's folder for this publication and issue. A malformed URL throws, and
     * StoryFinder catches that.
     */
    @Throws(MalformedURLException::class)
    fun getLocalStoryThumbnailPath(
        issueInformation: IssueInformation,
        storyId: Int,
        coverImageUrl: String?
    ): File? {
        val fileName = coverImageUrl?.takeIf { it.isNotEmpty() }?.let {
            fileSystemRepository.getFileNameFromUrl(URL(it))
        }
        return fileName?.let {
            fileSystemRepository.getStoryFile(
                issueInformation.publicationId,
                issueInformation.issueId,
                storyId,
                fileName
            )
        }
    }

    fun getPageThumbnail(issueInformation: IssueInformation, pageNumber: Int): File? =
        fileSystemRepository.getPdfThumbFile(
            issueInformation.publicationId,
            issueInformation.issueId,
            pageNumber
        )

    fun getPdfPage(issueInformation: IssueInformation, pageNumber: Int): File? =
        fileSystemRepository.getPdfFile(
            issueInformation.publicationId,
            issueInformation.issueId,
            pageNumber
        )

    /**
     * Builds the items for the requested page and, except at page 0, the following page too, since
     * both are on screen as a spread. A half is left out when no stored page has that index. For
     * example, pageNumber 3 gives items for 3 and 4, while pageNumber 0 gives only the cover.
     */
    fun getPdfThumbnailToBookmark(issueInformation: IssueInformation, pageNumber: Int): List<PdfToBookmarkViewItem> = arrayListOf<PdfToBookmarkViewItem>().apply {
        val pageIndexPlusOne = pageNumber + 1
        val issuePages = getIssuePages(issueInformation.issueId)

        val pdfByIndex = issuePages.associateBy { it.index }
        pdfByIndex[pageNumber]?.let { page ->
            add(
                PdfToBookmarkViewItem(
                    pageNumber,
                    page.index.toString(),
                    page.thumbnail,
                    page.folioNumber,
                    getPageThumbnail(issueInformation, pageNumber),
                    bookmarkInteractor.isBookmarked(
                        issueInformation.publicationId,
                        issueInformation.issueId,
                        pageNumber
                    )
                )
            )
        }

        /*
            0 is a special case (cover top). We don't have to duplicate the page, and we should
            not show next page.
         */
        pdfByIndex[pageIndexPlusOne]?.takeIf { pageNumber != 0 }?.let { page ->
            add(
                PdfToBookmarkViewItem(
                    pageIndexPlusOne,
                    page.index.toString(),
                    page.thumbnail,
                    page.folioNumber,
                    getPageThumbnail(issueInformation, pageIndexPlusOne),
                    bookmarkInteractor.isBookmarked(
                        issueInformation.publicationId,
                        issueInformation.issueId,
                        pageIndexPlusOne
                    )
                )
            )
        }
    }

    /**
     * Emits exactly numPdfPages items, one per position, even when no stored page has that index.
     * Such a slot gets empty folio and thumbnail strings, and an error is logged with both page
     * counts.
     */
    fun getThumbnailItems(issueInformation: IssueInformation): List<ThumbnailItem> {
        val issuePages = getIssuePages(issueInformation.issueId)
        val pdfByIndex = issuePages.associateBy { it.index }
        return arrayListOf<ThumbnailItem>().apply {
            for (page in 0 until issueInformation.numPdfPages) {
                val pdf = pdfByIndex[page]

                add(
                    ThumbnailItem(
                        pdf?.folioNumber ?: "",
                        page,
                        getPageThumbnail(issueInformation, page),
                        pdf?.thumbnail ?: ""
                    )
                )
                if (pdf == null) {
                    Timber.e(
                        "Missing page $page of issue ${issueInformation.issueId} " +
                            "from publication ${issueInformation.publicationId}. " +
                            "Pages mismatch: pages ${issuePages.size}, " +
                            "issueInformation ${issueInformation.numPdfPages}"
                    )
                }
            }
            // Each loop pass adds one item, so the list is empty only when numPdfPages is zero or
            // negative.
            if (size == 0) {
                Timber.e(
                    "Missing thumbnails for issue ${issueInformation.issueId} " +
                        "from publication ${issueInformation.publicationId}"
                )
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("ReturnCount")
    fun isBookmarked(issueInformation: IssueInformation, pageNumber: Int, twoPagesMode: Boolean): Boolean {
        if (!twoPagesMode || pageNumber == 0) return bookmarkInteractor.isBookmarked(issueInformation, pageNumber)

        return (0..<issueInformation.numPdfPages).let {
            val first = pageNumber.takeIf { page -> page in it }
            val second = (pageNumber + 1).takeIf { page -> page in it }

            val firstBookmark = first?.let { page ->
                bookmarkInteractor.isBookmarked(issueInformation, page)
            } ?: false
            firstBookmark || second?.let { page ->
                bookmarkInteractor.isBookmarked(issueInformation, page)
            } ?: false
        }
    }

    /**
     * Records the page as the issue's last page and sets PDF as its mode.
     */
    fun savePageAndMode(
        issueInformation: IssueInformation,
        pageNumber: Int
    ) = issueRepository.updateLastPageAndMode(
        issueInformation.issueId,
        pageNumber,
        ReadMode.PDF
    )

    suspend fun toggleBookmark(
        information: IssueInformation,
        pageNumber: Int
    ) = bookmarkInteractor.togglePdfBookmark(information, pageNumber)

    /**
     * Answers which stories lie on which page for one issue. The page map is built on the first
     * query and kept for this instance's lifetime, so later data changes need a new finder.
     */
    inner class StoryFinder(val issueInformation: IssueInformation) {

        private val storiesByPage by lazy {
            getStoriesByPage(
                storyPdfRepository.getStoriesPerPage(issueInformation.issueId),
                storyRepository.getStoriesByIssue(issueInformation.issueId)
            )
        }

        // Splits the pages that have stories into those below page and those at or above it. It
        // returns the last story of the nearest lower page and the first story of the nearest page
        // at or above. For example, keys 2, 5, 9 and page 5 give the last story on page 2 and the
        // first on page 5.
        fun getStoriesInClosestPage(page: Int): List<StoriesAvailableOnPageViewItem> {
            val (before, after) = storiesByPage.keys.sorted().partition { it < page }
            return buildList<StoriesAvailableOnPageViewItem> {
                before.lastOrNull()?.let { page ->
                    storiesByPage[page]?.lastOrNull()
                }?.let { add(it) }

                after.firstOrNull()?.let { page ->
                    storiesByPage[page]?.firstOrNull()
                }?.let { add(it) }
            }
        }

        // In two-page mode the stories of page + 1 follow those of page, covering the whole
        // spread.
        fun getStoriesInPage(page: Int, twoPagesMode: Boolean): List<StoriesAvailableOnPageViewItem> {
            return buildList<StoriesAvailableOnPageViewItem> {
                storiesByPage[page]?.let { addAll(it) }
                if (twoPagesMode) {
                    storiesByPage[page + 1]?.let { addAll(it) }
                }
            }
        }

        // Maps each page index to story items in the order the page–story links arrive. Every
        // story whose id matches a link is appended, so repeated links give repeated items. A
        // story whose thumbnail URL throws is dropped through runCatching, and a page that ends
        // with no items gets no key.
        @Suppress("ComplexMethod")
        private fun getStoriesByPage(
            storyPdfWithRelations: List<StoryPdfWithRelations>,
            stories: List<Story>
        ): Map<Int, List<StoriesAvailableOnPageViewItem>> {
            val byPage = LinkedHashMap<Int, List<StoriesAvailableOnPageViewItem>>()
            for (relation in storyPdfWithRelations) {
                val page = relation.page.index
                val storyId = relation.story.storyId
                // Copies the page's current list so that later links to the same page add to it
                // rather than replace it.
                val pageStories = (byPage[page] ?: emptyList()).toMutableList()
                for (story in stories) {
                    if (storyId == story.storyId) {
                        runCatching {
                            pageStories.add(
                                StoriesAvailableOnPageViewItem(
                                    story.storyId,
                                    story.title,
                                    story.intro,
                                    story.thumbnail,
                                    getLocalStoryThumbnailPath(issueInformation, story.storyId, story.thumbnail),
                                    false,
                                    story.pageRange
                                )
                            )
                        }
                    }
                }
                if (pageStories.isNotEmpty()) {
                    byPage[page] = pageStories
                }
            }
            return byPage
        }
    }
}
