/*
 * Filters, sorts and looks up library items and saved articles. Search and publication filters
 * narrow a list first. The sort functions then order IssueItem and BookmarkItem entries and wrap
 * them in views, either one per publication or one per item, returned as the caller's LibraryItem2
 * type. Lookup helpers find an item again by its identifying fields.
 */
package app.bookmark

import kotlin.text.contains
import app.model.SavedArticle

private const val BY_ISSUE_PUBLISH_DATE_VALUE = 0
private const val BY_PURCHASE_DATE_VALUE = 1

private const val BY_TITLE_VALUE = 2
private const val BY_TITLE_NAME = "title"

private const val BOTH_VALUE = 2
private const val ARCHIVED_VALUE = 0
private const val UNARCHIVED_VALUE = 1

private const val BY_PURCHASE_DATE_NAME = "added_date"
private const val BY_ISSUE_PUBLISH_DATE_NAME = "publish_date"

/**
 * Only IssueItem entries with one of these five statuses pass, so every bookmark is rejected.
 */
val filterDownloaded: (LibraryItem) -> Boolean = {
  it is IssueItem && it.downloadStatus in listOf(
    DownloadStatus2.Requested,
    DownloadStatus2.Downloaded,
    DownloadStatus2.InProgress,
    DownloadStatus2.JustDownloaded,
    DownloadStatus2.Unknown,
  )
}

/**
 * Both archive predicates reject bookmarks, so a bookmark passes neither.
 */
val filterArchived: (LibraryItem) -> Boolean = {
  it is IssueItem && it.isArchived
}

val filterNotArchived: (LibraryItem) -> Boolean = {
  it is IssueItem && it.isArchived.not()
}

fun List<LibraryItem>.filterBy(
  searchQuery: String,
  pubId: Int? = null
): List<LibraryItem> {
  // An empty query matches everything; otherwise a case-insensitive substring of either name is
  // enough, e.g. "news" matches "Daily News".
  val searchFilter: (LibraryItem) -> Boolean = { item ->
    searchQuery.isEmpty() || item.publicationName.contains(searchQuery, ignoreCase = true) || item.name.contains(searchQuery, ignoreCase = true)
  }

  val pubIdFilter: (LibraryItem) -> Boolean = { item ->
    pubId?.let { item.publicationId == it } ?: true
  }
  return filter(pubIdFilter).filter(searchFilter)
}

/**
 * Groups items by publication and sorts the groups by publication name (A-Z).
 */
inline fun <reified I : LibraryItem, V : LibraryItem2> List<I>.sortByTitle(
): List<V> {
  return groupBy { it.publicationId }
    .map { (_, items) ->
      when (I::class) {
        // This tests the reified element type itself, so only lists declared as exactly IssueItem
        // or BookmarkItem form groups; any other element type makes every group null and the
        // result empty.
        IssueItem::class -> {
          PublicationIssuesView(items.map { (it as IssueItem).copy() })
        }

        BookmarkItem::class -> {
          PublicationBookmarksView(items.map { (it as BookmarkItem).copy() })
        }

        else -> {
          null
        }
      }
    }
    .filterNotNull()
    .sortedBy { it.publicationName }
    .map { it as V }
}

/**
 * Newest first: bookmarks by createdAt, issues by entitledAt; the fallback branch checks each
 * item's type.
 */
inline fun <reified I : LibraryItem, V : LibraryItem2> List<I>.sortByPurchaseDate(): List<V> {
  return when(I::class) {
    BookmarkItem::class -> sortedByDescending { (it as BookmarkItem).createdAt }
    IssueItem::class -> sortedByDescending { (it as IssueItem).entitledAt }
    else -> sortedByDescending { if (it is BookmarkItem) it.createdAt else (it as IssueItem).entitledAt }
  }.map {
    // Each item keeps its date position as its own view; anything that is neither issue nor
    // bookmark is dropped.
    when (it) {
      is IssueItem -> SingleIssueView(it.copy())
      is BookmarkItem -> LibraryBookmarkView(it.copy())
      else -> {
        null
      }
    }
  }.filterNotNull().map { it as V }
}

/**
 * No reified type is needed because every LibraryItem has publishDate.
 */
inline fun <I : LibraryItem, V: LibraryItem2> List<I>.sortByPublishDate(): List<V> {
  return sortedByDescending { it.publishDate }.map {
    when (it) {
      is IssueItem -> SingleIssueView(it.copy())
      is BookmarkItem -> LibraryBookmarkView(it.copy())
      else -> {
        null
      }
    }
  }.filterNotNull().map { it as V }
}

/**
 * V is not reified, so the casts to V are unchecked.
 */
inline fun <reified I : LibraryItem, V : LibraryItem2> List<I>.sort(
  sortBy: SortField,
): List<V> {
  return when (sortBy) {
    SortField.AddedDateField -> sortByPurchaseDate<I, V>()
    SortField.TitleField -> sortByTitle<I, V>()
    SortField.PublishDateField -> sortByPublishDate<I, V>()
  }
}

/**
 * Unknown codes fall back to publish date, e.g. 1 gives AddedDateField and 5 gives
 * PublishDateField.
 */
fun getSortingFrom(sort: Int): SortField {
  return when (sort) {
    BY_ISSUE_PUBLISH_DATE_VALUE -> SortField.PublishDateField
    BY_TITLE_VALUE -> SortField.TitleField
    BY_PURCHASE_DATE_VALUE -> SortField.AddedDateField
    else -> SortField.PublishDateField
  }
}

/**
 * Issues match by issueId, bookmarks by issueId, storyId and pdfIndex; mixed types never match,
 * and null means none.
 */
inline fun <reified L : LibraryItem> List<LibraryItem>.getOriginalItem(libraryItem: L): L? {
  return find { item ->
    when {
      libraryItem is IssueItem && item is IssueItem -> item.issueId == libraryItem.issueId
      libraryItem is BookmarkItem && item is BookmarkItem -> {
        item.issueId == libraryItem.issueId
            && item.storyId == libraryItem.storyId
            && item.pdfIndex == libraryItem.pdfIndex
      }
      else -> false
    }
  } as L?
}

/**
 * Matches on issueId, not id, among entries of type L only.
 */
inline fun <reified L : LibraryItem> List<LibraryItem>.getItemById(itemId: Int): L? {
  return filterIsInstance<L>().find { it.issueId == itemId }
}

fun List<SavedArticle>.filterBy(
  searchQuery: String?
): List<SavedArticle> {
  // A null or empty query returns this same list unfiltered.
  return if (searchQuery.isNullOrEmpty()) this
  else {
    filter { it.title.contains(searchQuery, ignoreCase = true) || it.publicationName.contains(
      searchQuery, ignoreCase = true
    ) || it.issueName.contains(searchQuery, ignoreCase = true) }
  }
}
