/*
 * Returns the revoked-issue list produced by the issues interactor's update call.
 */
package com.calnovo.app.library.presentation.viewmodel

import app.model.LibraryIssue

internal suspend fun LibraryMagazinesViewModel.checkRevokedIssues(): List<LibraryIssue> =
	issuesInteractor.updateRevokedIssues()
