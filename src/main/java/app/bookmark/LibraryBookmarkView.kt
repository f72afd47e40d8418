/*
 * Wraps one BookmarkItem as a BookmarkedIssue, reusing the interface's default issueId and
 * printing the bookmark's identifying fields in toString.
 */
package app.bookmark

data class LibraryBookmarkView(val bookmark: BookmarkItem) : BookmarkedIssue {

    override val bookmarkItem: BookmarkItem get() {
        return this.bookmark
    }

    override val issueId: Int get() {
        return super.issueId
    }

    override fun toString(): String {
        return "LibraryBookmarkView:${bookmark.publicationId}/${bookmark.issueId}/${bookmark.storyId}/${bookmark.pdfIndex}/${bookmark.createdAt}"
    }
}
