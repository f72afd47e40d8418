package app.bookmark

/**
 * Wraps a single bookmark as a library entry.
 */
data class LibraryBookmarkView(val bookmark: BookmarkItem) : BookmarkedIssue {

    override fun getBookmarkItem(): BookmarkItem {
        return this.bookmark
    }

    /**
     * Uses the BookmarkedIssue default, derived from the bookmark.
     */
    override fun getIssueId(): Int {
        return super.getIssueId()
    }

    override fun toString(): String {
        return "LibraryBookmarkView:${bookmark.publicationId}/${bookmark.issueId}/${bookmark.storyId}/${bookmark.pdfIndex}/${bookmark.createdAt}"
    }
}
