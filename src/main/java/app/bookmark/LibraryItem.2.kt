package app.bookmark

/**
 * Common base for library entries; selection matching compares entries by this id.
 */
interface LibraryItem {
    fun getIssueId(): Int
}
