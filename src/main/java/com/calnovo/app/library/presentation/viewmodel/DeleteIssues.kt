/*
 * Deletes issues by id through the SDK, optionally with their bookmarks, returning its Boolean
 * result.
 */
package com.calnovo.app.library.presentation.viewmodel

internal suspend fun LibraryMagazinesViewModel.deleteIssues(
	issueIdentifiers: List<Int>,
	deleteBookmarks: Boolean,
): Boolean = calnovoSdkInteractor.deleteIssues(issueIdentifiers, deleteBookmarks)
