/*
 * Models the three states of an issue's table-of-contents screen: loading, loaded items, or a
 * failure with its cause.
 */
package com.calnovo.app.issue.toc.presentation.viewmodel

import app.toc.model.IssueTocItem

sealed class TocListState {
	data object LoadingState : TocListState() {
		override fun toString(): String = "Loading"
	}
	data class ContentState(
		val items: List<IssueTocItem>
	) : TocListState() {
		override fun toString(): String = "Content(items=$items)"
	}
	/**
	 * Defaults to a bare Throwable when there is no real cause, such as an issue with no stories.
	 */
	data class ErrorState(val error: Throwable = Throwable()) : TocListState() {
		override fun toString(): String = "Error(error=$error)"
	}
}
