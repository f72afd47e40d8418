/*
 * Models the archive screen as one of four states: loaded issues, loading, or one of two failure
 * kinds.
 */
package com.calnovo.app.archive.presentation.viewmodel

import app.bookmark.IssueHolder

sealed class ArchiveState {

    data class Content(val items: List<IssueHolder>) : ArchiveState()

    data object Loading : ArchiveState()

    data object UnexpectedError : ArchiveState()

    data object NetworkError : ArchiveState()
}
