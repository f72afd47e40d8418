package app.bookmark

/**
 * Groups bookmarks of one publication; the first bookmark stands for the group, so the list must
 * not be empty or the getters throw.
 */
class PublicationBookmarksView(var bookmarks: List<BookmarkItem>) : BookmarkedIssue,
    PublicationSummary {

    override val publicationName: String get() {
        return bookmarkItem.publicationName
    }

    override val issueId: Int get() {
        // Both supertypes may declare issueId, so the BookmarkedIssue one is picked explicitly.
        return super<BookmarkedIssue>.issueId
    }

    override val publicationId: Int get() {
        return bookmarkItem.publicationId
    }

    override val size: Int get() {
        return this.bookmarks.size
    }

    override val coverImages: List<String> get() {
        // distinct() drops repeated covers, so the count can be below size.
        return bookmarks.map { it.coverImage }.distinct()
    }

    override val bookmarkItem: BookmarkItem get() {
        return this.bookmarks.first()
    }

    override fun toString(): String {
        return "PublicationBookmarksView:${bookmarks.size}/${bookmarkItem.publicationId}/" +
                "${bookmarkItem.issueId}/${bookmarkItem.storyId}/${bookmarkItem.pdfIndex}/${bookmarkItem.createdAt}"
    }
}
