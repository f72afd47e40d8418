package app.bookmark

/**
 * Selection state for one library entry; bookmark fields stay at their defaults for issue
 * selections and issue fields for bookmark selections.
 */
data class LibrarySelectionItem(
    val issueId: Int,
    val isDownloaded: Boolean = false,
    val isArchived: Boolean = false,
    val bookmarkId: Int? = null,
    val isPdf: Boolean = false
) {
    companion object {
        fun IssueItem.toLibrarySelectedItem(): LibrarySelectionItem {
            return LibrarySelectionItem(
                issueId = this.issueId,
                isDownloaded = this.downloadStatus == DownloadStatus.Downloaded,
                isArchived = this.isArchived
            )
        }

        fun BookmarkItem.toLibrarySelectedItem(): LibrarySelectionItem {
            return LibrarySelectionItem(
                issueId = this.issueId,
                bookmarkId = this.id,
                isPdf = this.isPdf
            )
        }

        /**
         * Only issue holders and bookmarked issues map to a selection; any other LibraryItem
         * yields null.
         */
        fun LibraryItem.toLibrarySelectedItem(): LibrarySelectionItem? {
            return when (this) {
                is IssueHolder -> {
                    this.getIssueItem().toLibrarySelectedItem()
                }

                is BookmarkedIssue -> {
                    this.getBookmarkItem().toLibrarySelectedItem()
                }

                else -> {
                    return null
                }
            }
        }
    }

    /**
     * Issue holders match on issue id alone; bookmarked issues also need a non-null matching
     * bookmark id and the same isPdf flag.
     */
    fun isEqualTo(other: LibraryItem): Boolean {
        when (other) {
            is IssueHolder -> {
                return if (issueId == other.getIssueId()) {
                    true
                } else {
                    false
                }
            }

            is BookmarkedIssue -> {
                if (issueId == other.getIssueId()) {
                    val bookmark = other.getBookmarkItem()
                    // A selection built from an issue has a null bookmarkId, so it never matches a
                    // bookmarked issue even with the same issue id.
                    if (bookmarkId != null && bookmarkId == bookmark.id && isPdf == other.getBookmarkItem().isPdf) {
                        return true
                    }
                }
                return false
            }
        }

        // Reached for LibraryItem types that are neither issue holders nor bookmarked issues.
        return false
    }
}
