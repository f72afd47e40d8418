/*
 * Turns library UI events into analytics calls. Each public track method builds a String-to-String
 * parameter map and passes it, with a fixed event name, to the repository's trackAction,
 * trackClick or trackScreen. Most maps start from getTrackingMapFrom, which turns the issue and
 * publication ids into strings. Callers then add access type, bookmark details or tab names on a
 * mutable copy. Tab-based events map a LibraryTabId to a tab string and a screen string through
 * two parallel when blocks. All keys and values come from the companion constants. The class holds
 * no state besides the injected repository, so its methods can be called in any order.
 */
package library.analytics

import app.analytics3.AnalyticsRepository
import app.bookmark.SortField
import com.calnovo.app.library.presentation.model.LibraryTabId
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import javax.inject.Inject

class LibraryAnalytics @Inject constructor(
    private val analytics: AnalyticsRepository,
) {

    ///////////////////////////////
    ////    Archive & Unarchive
    ///////////////////////////////

    fun trackArchiveAction(publicationId: Int, issueId: Int, archive: Boolean, isCheckout: Boolean? = null) {
        // toMutableMap copies the read-only base map so that keys can be added; arguments (7, 42)
        // start it as {IssueId=42, PublicationId=7}.
        val analyticsMap = getTrackingMapFrom(publicationId, issueId).toMutableMap()

        // AccessType is added only when isCheckout is non-null: true gives Checkout, false gives
        // Entitlement, and null leaves the key out.
        isCheckout?.let {
            analyticsMap.put(ParamAccessType, getAccessType(isCheckout))
        }

        // archive only chooses the event name; both events carry the same parameters.
        if (archive) {
            analytics.trackAction(ActionArchiveIssue, analyticsMap)
        } else {
            analytics.trackAction(ActionUnarchiveIssue, analyticsMap)
        }
    }

    ///////////////////////////////
    ////    Issue Card Menu
    ///////////////////////////////

    // Public

    fun trackClickIssueCardMenu(publicationId: Int, issueId: Int) {
        // Logged as a click with just the two id parameters and no action type.
        analytics.trackClick(
            ClickIssueCardLibraryMenu,
            getTrackingMapFrom(publicationId, issueId)
        )
    }

    // Options Menu

    fun trackActionIssueCardMenuOpenTOC(publicationId: Int, issueId: Int) {
        // Every menu option below goes through trackActionIssueCardMenu, so all of them share the
        // event ActionIssueCardLibraryMenu and differ only in the ActionType value.
        trackActionIssueCardMenu(publicationId, issueId, ActionMenuOpenTOC)
    }

    fun trackActionIssueCardMenuOpenIssueProfile(publicationId: Int, issueId: Int) {
        trackActionIssueCardMenu(publicationId, issueId, ActionMenuOpenIssueProfile)
    }

    fun trackActionIssueCardMenuRead(publicationId: Int, issueId: Int) {
        trackActionIssueCardMenu(publicationId, issueId, ActionMenuRead)
    }

    fun trackActionIssueCardMenuDownload(publicationId: Int, issueId: Int) {
        trackActionIssueCardMenu(publicationId, issueId, ActionMenuDownload)
    }

    fun trackActionIssueCardMenuArchive(publicationId: Int, issueId: Int, archive: Boolean) {

        // true sends ActionType=Archive and false sends ActionType=Unarchive, under the same menu
        // event.
        val archiveEvent = if (archive) ActionMenuArchive else ActionMenuUnarchive
        trackActionIssueCardMenu(publicationId, issueId, archiveEvent)
    }

    fun trackActionIssueCardMenuRemoveDownload(publicationId: Int, issueId: Int) {
        trackActionIssueCardMenu(publicationId, issueId, ActionMenuRemoveDownload)
    }

    fun trackActionIssueCardMenuRemoveFromLibrary(publicationId: Int, issueId: Int) {
        trackActionIssueCardMenu(publicationId, issueId, ActionMenuRemoveFromLibrary)
    }

    // Private

    private fun trackActionIssueCardMenu(publicationId: Int, issueId: Int, actionType: String) {
        // Example: (7, 42, ActionMenuRead) sends ActionIssueCardLibraryMenu with {IssueId=42,
        // PublicationId=7, ActionType=Read}.
        val map = getTrackingMapFrom(publicationId, issueId)
        val analyticsMap = map.toMutableMap()
        analyticsMap[ParamActionType] = actionType

        analytics.trackAction(ActionIssueCardLibraryMenu, analyticsMap)
    }

    fun trackClickRenewSubscription(publicationId: Int, issueId: Int) {
        // Sent through trackAction rather than trackClick, with only the id parameters.
        analytics.trackAction(
            ClickRenewSubButton,
            getTrackingMapFrom(publicationId, issueId)
        )
    }

    ///////////////////////////////
    ////    Open issue
    ///////////////////////////////

    fun trackOpenIssueClick(publicationId: Int, issueId: Int, isCheckout: Boolean) {
        // Here isCheckout is not nullable, so AccessType is always present.
        val map = getTrackingMapFrom(publicationId, issueId).toMutableMap()
        map[ParamAccessType] = getAccessType(isCheckout)

        analytics.trackClick(ClickLibraryIssueRead, map)
    }

    ///////////////////////////////
    ////    Delete
    ///////////////////////////////

    fun trackActionDeleteIssue(
        publicationId: Int,
        issueId: Int,
        deleteBookmarks: Boolean,
        isCheckout: Boolean,
    ) {
        val map = getTrackingMapFrom(publicationId, issueId).toMutableMap()
        map[ParamAccessType] = getAccessType(isCheckout)
        // Sent as the Boolean's text, either "true" or "false".
        map[ParamDeleteBookmarks] = deleteBookmarks.toString()

        analytics.trackAction(ActionDeleteIssue, map)
    }

    ///////////////////////////////
    ////    Download
    ///////////////////////////////

    fun trackActionDownloadStarted(publicationId: Int, issueId: Int) {
        // The three download methods send only the two ids and differ only in the event name.
        analytics.trackAction(
            ActionDownloadStart,
            getTrackingMapFrom(publicationId, issueId)
        )
    }

    fun trackActionDownloadFinished(publicationId: Int, issueId: Int) {
        analytics.trackAction(
            ActionDownloadFinished,
            getTrackingMapFrom(publicationId, issueId)
        )
    }

    fun trackActionDownloadStopped(publicationId: Int, issueId: Int) {
        analytics.trackAction(
            ActionDownloadQueued,
            getTrackingMapFrom(publicationId, issueId)
        )
    }

    //////////////////////////////
    ////    Bookmark
    //////////////////////////////

    fun trackOpenBookmark(
        publicationId: Int,
        issueId: Int,
        isCheckout: Boolean,
        isPdf: Boolean,
        pageNumber: Int?,
        storyId: Int?,
    ) {

        val map = getTrackingMapFrom(publicationId, issueId).toMutableMap()
        map[ParamAccessType] = getAccessType(isCheckout)

        // isPdf decides which detail is recorded: a PDF bookmark adds PageNumber and
        // BookmarkType=PDF, otherwise ArticleId and BookmarkType=Article are added. The other key
        // is absent.
        if (isPdf) {
            // A null page number still sends the key, with an empty value, rather than dropping
            // it; the story id below is handled the same way.
            val page = pageNumber?.toString().orEmpty()
            map[ParamPageNumber] = page
            map[ParamBookmarkType] = ParamBookmarkTypePdf
        } else {
            val id = storyId?.toString().orEmpty()
            map[ParamArticleId] = id
            map[ParamBookmarkType] = ParamBookmarkTypeStory
        }

        analytics.trackAction(ActionOpenBookmarks, map)
    }

    fun trackDeletePdfBookmarks(pdfBookmarks: List<PdfBookmark>) {
        // Sends one event per bookmark, so an empty list sends nothing.
        pdfBookmarks.forEach {
            analytics.trackAction(ActionDeletePDFBookmark, getPdfBookmarksParams(it))
        }
    }

    fun trackDeleteStoryBookmarks(storyBookmarks: List<StoryBookmark>) {
        storyBookmarks.forEach {
            analytics.trackAction(ActionDeleteArticleBookmark, getStoryBookmarksParams(it))
        }
    }

    /**
     * Example: a bookmark with pdfIndex 3 gets PageNumber=3 and SourceScreen=Library on top of its
     * ids.
     */
    internal fun getPdfBookmarksParams(pdfBookmark: PdfBookmark): Map<String, String> {
        val analyticsMap = getTrackingMapFrom(pdfBookmark.publicationId, pdfBookmark.issueId).toMutableMap()
        analyticsMap[ParamPageNumber] = pdfBookmark.pdfIndex.toString()
        analyticsMap[ParamSourceScreen] = ScreenScreenLibrary

        return analyticsMap
    }

    /**
     * ArticleId is the storyId as text; SourceScreen is fixed to Library, as it is for PDF
     * bookmarks.
     */
    internal fun getStoryBookmarksParams(storyBookmark: StoryBookmark): Map<String, String> {
        val analyticsMap = getTrackingMapFrom(storyBookmark.publicationId, storyBookmark.issueId).toMutableMap()
        analyticsMap[ParamArticleId] = storyBookmark.storyId.toString()
        analyticsMap[ParamSourceScreen] = ScreenScreenLibrary

        return analyticsMap
    }

    //////////////////////////////
    ////    Sorting
    //////////////////////////////

    fun trackSorting(sorting: SortField) {
        // Each sort field maps to its own event name, and none of them carries parameters.
        when (sorting) {
            SortField.PublishDateField -> analytics.trackAction(ActionLibrarySortByPublishDate)
            SortField.TitleField -> analytics.trackAction(ActionLibrarySortByTitle)
            SortField.AddedDateField -> analytics.trackAction(ActionLibrarySortByAddedDate)
        }
    }

    /**
     * Shared by every event that carries AccessType: true maps to Checkout and false to
     * Entitlement.
     */
    internal fun getAccessType(isCheckout: Boolean) = if (isCheckout) {
        ValueAccessTypeCheckout
    } else {
        ValueAccessTypeEntitlement
    }

    ////////////////////////////////
    ////    Edit/Selection mode
    ///////////////////////////////

    fun trackActionOnPageChanged(libraryTabId: LibraryTabId) {
        // Sends two events in order: first a screen event whose screen string comes from
        // getScreenForActionMode, then ActionOpenLibraryTab with LibraryTab taken from
        // getStringEventForActionMode. For V1.Archived this gives ScreenReadArchived and
        // LibraryTab=Archived.
        val map = mapOf(ParamLibraryTab to getStringEventForActionMode(libraryTabId))

        analytics.trackScreen(ScreenMore, getScreenForActionMode(libraryTabId))
        analytics.trackAction(ActionOpenLibraryTab, map)
    }

    fun trackActionSelectAll(libraryTabId: LibraryTabId) {
        // Here the tab string goes under SourceScreen, not under LibraryTab.
        val map = mapOf(ParamSourceScreen to getStringEventForActionMode(libraryTabId))

        analytics.trackAction(ClickLibrarySelectAll, map)
    }

    fun trackActionStartEditActionMode(
        libraryTabId: LibraryTabId,
        longPress: Boolean,
    ) {
        // The AccessVia value records how edit mode was entered: LongPress for a long press,
        // TopBar otherwise.
        val accessVia = if (longPress) ActionEditLongPress else ActionEditTopBar

        val map = mapOf(
            ParamSourceScreen to getStringEventForActionMode(libraryTabId),
            ActionAccessVia to accessVia,
        )

        analytics.trackAction(ActionLibraryEditMode, map)
    }

    //////////// Bulk Actions

    fun trackBulkDelete(libraryTabId: LibraryTabId) {
        // All four bulk methods send the same ClickBulkAction event and put the action and tab in
        // the parameters. trackBulkDelete(V1.Downloaded) sends {ActionType=Delete,
        // LibraryTab=Downloaded}.
        analytics.trackAction(
            ClickBulkAction,
            getBulkTrackingParams(ParamActionTypeDelete, libraryTabId)
        )
    }

    fun trackBulkDownload(libraryTabId: LibraryTabId) {
        analytics.trackAction(
            ClickBulkAction,
            getBulkTrackingParams(ParamActionTypeDownload, libraryTabId)
        )
    }

    fun trackBulkArchive(libraryTabId: LibraryTabId) {
        analytics.trackAction(
            ClickBulkAction,
            getBulkTrackingParams(ParamActionTypeArchive, libraryTabId)
        )
    }

    fun trackBulkUnarchive(libraryTabId: LibraryTabId) {
        analytics.trackAction(
            ClickBulkAction,
            getBulkTrackingParams(ParamActionTypeUnarchive, libraryTabId)
        )
    }

    ///////////
    // Utils
    ///////////

    fun trackSearchAction() {
        // No parameters are attached to the search event.
        analytics.trackAction(ActionSearchLibrary)
    }

    /**
     * ParamBulkType has the same key text as ParamActionType, so the bulk action is stored under
     * ActionType.
     */
    internal fun getBulkTrackingParams(
        action: String,
        libraryTabId: LibraryTabId
    ): Map<String, String> =
        mapOf(
            ParamBulkType to action,
            ParamLibraryTab to getStringEventForActionMode(libraryTabId),
        )

    /**
     * Base map for most events, with both ids written as decimal strings. mapOf returns a
     * read-only map, so callers copy it with toMutableMap before adding keys.
     */
    internal fun getTrackingMapFrom(publicationId: Int, issueId: Int): Map<String, String> = mapOf(
        ParamIssueId to issueId.toString(),
        ParamPublicationId to publicationId.toString(),
    )

    /**
     * Only the five tabs listed by name get a screen string; V2.Magazines and every tab caught by
     * else yield an empty string.
     */
    internal fun getScreenForActionMode(libraryTabId: LibraryTabId): String {
        return when (libraryTabId) {
            LibraryTabId.V1.Magazines -> ScreenReadLibrary
            LibraryTabId.V1.Bookmarks -> ScreenReadBookmarks
            LibraryTabId.V1.Archived -> ScreenReadArchived
            LibraryTabId.V1.Downloaded -> ScreenReadDownloaded
            LibraryTabId.V2.Magazines -> ""
            LibraryTabId.V2.Articles -> ScreenReadSavedArticles
            else -> ""
        }
    }

    /**
     * Follows getScreenForActionMode case for case but returns the short tab name used as a
     * parameter value. V2.Magazines and unlisted tabs again give an empty string.
     */
    internal fun getStringEventForActionMode(libraryTabId: LibraryTabId): String {
        return when (libraryTabId) {
            LibraryTabId.V1.Magazines -> EventMagazines
            LibraryTabId.V1.Bookmarks -> EventBookmarks
            LibraryTabId.V1.Archived -> EventArchived
            LibraryTabId.V1.Downloaded -> EventDownloaded
            LibraryTabId.V2.Magazines -> ""
            LibraryTabId.V2.Articles -> EventSavedArticles
            else -> ""
        }
    }

    /**
     * Keys, values and event names used by the track methods. Some share the same text:
     * ParamActionType and ParamBulkType are both "ActionType", and ActionMenuArchive and
     * ParamActionTypeArchive are both "Archive".
     */
    companion object {
        ///////////////////////////////
        ////    Parameters
        ///////////////////////////////

        // Common
        const val ParamIssueId = "IssueId"
        const val ParamPublicationId = "PublicationId"

        // Events
        const val ParamSourceScreen = "SourceScreen"
        const val ParamActionType = "ActionType"
        /**
         * Same text as ParamActionType, so menu events and bulk events report their action under
         * one key.
         */
        const val ParamBulkType = "ActionType"
        /**
         * ActionType values that getBulkTrackingParams receives from the four bulk methods.
         */
        const val ParamActionTypeDelete = "Delete"
        const val ParamActionTypeUnarchive = "Unarchive"
        const val ParamActionTypeDownload = "Download"
        const val ParamActionTypeArchive = "Archive"

        // Delete
        const val ParamAccessType = "AccessType"
        /**
         * The two possible AccessType values; getAccessType chooses between them.
         */
        const val ValueAccessTypeEntitlement = "Entitlement"
        const val ValueAccessTypeCheckout = "Checkout"
        const val ParamDeleteBookmarks = "DeleteBookmarks"

        // Open Bookmark
        const val ParamPageNumber = "PageNumber"
        const val ParamBookmarkType = "BookmarkType"
        /**
         * BookmarkType values; a story bookmark is reported as Article.
         */
        const val ParamBookmarkTypePdf = "PDF"
        const val ParamArticleId = "ArticleId"
        const val ParamBookmarkTypeStory = "Article"

        // Open articles
        const val ParamLibraryTab = "LibraryTab"

        // Edit Actions
        const val EventBookmarks = "Bookmarks"
        /**
         * Tab strings returned by getStringEventForActionMode, sent as LibraryTab or SourceScreen
         * depending on the event.
         */
        const val EventSavedArticles = "SavedArticles"
        const val EventArchived = "Archived"
        const val EventDownloaded = "Downloaded"
        const val EventMagazines = "Magazines"

        ///////////////////////////////
        ////    Events
        ///////////////////////////////

        // Library Tab
        const val ClickLibraryIssueRead = "ClickLibraryIssueRead"

        // Issue Card Library Menu Tab
        const val ClickIssueCardLibraryMenu = "ClickIssueCardLibraryMenu"
        const val ActionIssueCardLibraryMenu = "ActionIssueCardLibraryMenu"
        /**
         * ActionType values that go with ActionIssueCardLibraryMenu.
         */
        const val ActionMenuArchive = "Archive"
        const val ActionMenuUnarchive = "Unarchive"
        const val ActionMenuDownload = "Download"
        const val ActionMenuOpenTOC = "OpenTOC"
        const val ActionMenuOpenIssueProfile = "OpenIssueProfile"
        const val ActionMenuRead = "Read"
        const val ActionMenuRemoveDownload = "RemoveDownload"
        const val ActionMenuRemoveFromLibrary = "RemoveFromLibrary"
        const val ClickRenewSubButton = "ClickRenewSubButton"

        // Delete Action
        const val ActionDeleteIssue = "ActionDeleteIssue"

        // Download
        const val ActionDownloadStart = "ActionDownloadStart"
        const val ActionDownloadFinished = "ActionDownloadFinished"
        const val ActionDownloadQueued = "ActionDownloadQueued"

        // Sorting
        const val ActionLibrarySortByPublishDate = "ActionLibrarySortByPublishDate"
        const val ActionLibrarySortByTitle = "ActionLibrarySortByTitle"
        const val ActionLibrarySortByAddedDate = "ActionLibrarySortByAddedDate"

        /**
         * trackArchiveAction chooses between these two by its archive flag.
         */
        const val ActionArchiveIssue = "ActionArchiveIssue"
        const val ActionUnarchiveIssue = "ActionUnarchiveIssue"

        // Bookmark
        const val ActionOpenBookmarks = "ActionOpenBookmarks"
        /**
         * The delete methods send one of these for each bookmark in the list.
         */
        const val ActionDeletePDFBookmark = "ActionDeletePDFBookmark"
        const val ActionDeleteArticleBookmark = "ActionDeleteArticleBookmark"

        // Open articles
        const val ActionOpenLibraryTab = "ActionOpenLibraryTab"

        // Search
        const val ActionSearchLibrary = "ActionSearchLibrary"

        // Edit Action Bar
        const val ClickLibrarySelectAll = "ClickLibrarySelectAll"
        /**
         * AccessVia values, followed by the AccessVia key itself, all used by
         * ActionLibraryEditMode.
         */
        const val ActionEditTopBar = "TopBar"
        const val ActionEditLongPress = "LongPress"
        const val ActionAccessVia = "AccessVia"
        const val ActionLibraryEditMode = "ActionLibraryEditMode"
        const val ClickBulkAction = "ClickBulkAction"

        ///////////////////////////////
        ////    Screen
        ///////////////////////////////

        const val ScreenScreenLibrary = "Library"
        const val ScreenMore = "More"
        const val ScreenMyLibrary = "MyLibrary"

        /**
         * Screen strings returned by getScreenForActionMode and passed as the second argument of
         * trackScreen.
         */
        const val ScreenReadLibrary = "ScreenReadLibrary"
        const val ScreenReadBookmarks = "ScreenReadBookmarks"
        const val ScreenReadArchived = "ScreenReadArchived"
        const val ScreenReadDownloaded = "ScreenReadDownloaded"
        const val ScreenReadSavedArticles = "ScreenReadSavedArticles"
    }
}
