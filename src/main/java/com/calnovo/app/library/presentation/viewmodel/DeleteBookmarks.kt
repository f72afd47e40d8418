/*
 * Removes all the given bookmarks in one call to the bookmarks interactor.
 */
package com.calnovo.app.library.presentation.viewmodel

import app.bookmark.BookmarkItem

internal suspend fun LibraryMagazinesViewModel.deleteBookmarks(bookmarks: List<BookmarkItem>) {
	bookmarksInteractor.deleteAllBookmarks(bookmarks)
}
