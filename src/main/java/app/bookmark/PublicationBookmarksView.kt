package app.bookmark

/**
 * Groups bookmarks of one publication; the first bookmark stands for the group, so the list must
 * not be empty or the getters throw.
 */
class PublicationBookmarksView(var bookmarks: List<BookmarkItem>) : BookmarkedIssue,
    PublicationSummary {

    override fun getPublicationName(): String {
        return getBookmarkItem().publicationName
    }

    override fun getIssueId(): Int {
        // Both supertypes may declare getIssueId, so the BookmarkedIssue one is picked explicitly.
        return super<BookmarkedIssue>.getIssueId()
    }

    override fun getPublicationId(): Int {
        return getBookmarkItem().publicationId
    }

    override fun getSize(): Int {
        return this.bookmarks.size
    }

    override fun getCoverImages(): List<String> {
        // distinct() drops repeated covers, so the count can be below getSize().
        return bookmarks.map { it.coverImage }.distinct()
    }

    override fun getBookmarkItem(): BookmarkItem {
        return this.bookmarks.first()
    }

    override fun toString(): String {
        return "PublicationBookmarksView:${bookmarks.size}/${getBookmarkItem().publicationId}/" +
                "${getBookmarkItem().issueId}/${getBookmarkItem().storyId}/${getBookmarkItem().pdfIndex}/${getBookmarkItem().createdAt}"
    }
}
