/*
 * Issues reached through a bookmark, whose issueId always comes from bookmarkItem.
 */
package app.bookmark

interface BookmarkedIssue : LibraryItem2 {
    override val issueId get() = bookmarkItem.issueId
    val bookmarkItem: BookmarkItem
}
