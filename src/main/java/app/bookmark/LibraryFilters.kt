/*
 * Holds the chosen sort order, download status and archive level for the library.
 */
package app.bookmark

data class LibraryFilters(
  val sorting: SortField,
  val downloadStatus: DownloadStatus2,
  val archiveFilter: Level,
)
