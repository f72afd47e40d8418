package app.bookmark

import java.util.Date

/**
 * Common contract for all items that appear in the Library (Issues or Bookmarks).
 */
interface LibraryItem {
    /**
     * Shared identity and metadata used by filtering, sorting and lookup.
     */
    val id: Int
    val issueId: Int
    val name: String
    val publicationId: Int
    val publicationName: String
    val coverImage: String?
    val publishDate: Date
}

/**
 * Common base for library entries; selection matching compares entries by this id.
 */
interface LibraryItem2 {
    val issueId: Int
}
