/*
 * Describes one selected library entry, built from an issue, a bookmark or any LibraryItem2, and
 * matched back against LibraryItem2 values by isEqualTo. Issue-derived items carry download and
 * archive flags, while bookmark-derived ones carry bookmarkId and isPdf, with the other fields
 * left at their defaults.
 */
package app.bookmark

import app.bookmark.DownloadStatus2 as DownloadStatus

data class LibrarySelectionItem(
    val issueId: Int,
    val isDownloaded: Boolean = false,
    val isArchived: Boolean = false,
    val bookmarkId: Int? = null,
    val isPdf: Boolean = false
) {
    companion object {
        /**
         * isDownloaded is true only for the Downloaded status, and every other status gives false;
         * bookmarkId and isPdf keep their defaults.
         */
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
         * IssueHolder is tested before BookmarkedIssue, so a value that implements both maps from
         * its issue; any other LibraryItem2 gives null.
         */
        fun LibraryItem2.toLibrarySelectedItem(): LibrarySelectionItem? {
            return when (this) {
                is IssueHolder -> {
                    this.issueItem.toLibrarySelectedItem()
                }

                is BookmarkedIssue -> {
                    this.bookmarkItem.toLibrarySelectedItem()
                }

                else -> {
                    return null
                }
            }
        }

        // Callers outside this class pass the item as an argument.
        @JvmName("ofIssueItem")
        fun toLibrarySelectedItem(item: IssueItem): LibrarySelectionItem = item.toLibrarySelectedItem()

        @JvmName("ofLibraryItem")
        fun toLibrarySelectedItem(item: LibraryItem2): LibrarySelectionItem? = item.toLibrarySelectedItem()
    }

    /**
     * An IssueHolder matches on issueId alone. A BookmarkedIssue also needs a non-null bookmarkId
     * equal to its bookmark's id and the same isPdf, so an issue-derived item never matches a
     * bookmark, and any other type gives false.
     */
    fun isEqualTo(other: LibraryItem2): Boolean {
        when (other) {
            is IssueHolder -> {
                return if (issueId == other.issueId) {
                    true
                } else {
                    false
                }
            }

            is BookmarkedIssue -> {
                if (issueId == other.issueId) {
                    val bookmark = other.bookmarkItem
                    if (bookmarkId != null && bookmarkId == bookmark.id && isPdf == other.bookmarkItem.isPdf) {
                        return true
                    }
                }
                return false
            }
        }

        return false
    }
}
