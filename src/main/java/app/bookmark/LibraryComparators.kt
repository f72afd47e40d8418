package app.bookmark

/**
 * Newest publish date first, as sortByPublishDate orders library items.
 */
fun <T : LibraryItem> publishDateComparator(): Comparator<T> = compareByDescending { it.publishDate }

/**
 * Newest bookmark first, by the time it was created.
 */
fun addedDateBookmarkComparator(): Comparator<BookmarkItem> = compareByDescending { it.createdAt }

/**
 * Newest purchase first, by the time the issue was entitled.
 */
fun addedDateIssueComparator(): Comparator<IssueItem> = compareByDescending { it.entitledAt }

/**
 * Publication groups by publication name, A to Z.
 */
fun <T : PublicationSummary> publicationGroupComparator(): Comparator<T> = compareBy { it.publicationName }
