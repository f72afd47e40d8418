/*
 * Function2 object that stores fifteen captured values. When invoked, it passes them to
 * LibraryIssueCardKt.LibraryIssueCard, with its first argument used as the Composer. Every field
 * is final and set only in the constructor, so each invocation calls the card with the same
 * captured values.
 */
package com.calnovo.app.library.presentation.components;

import kotlin.jvm.functions.Function2;

import app.bookmark.IssueHolder;

import androidx.compose.runtime.Composer;

import com.calnovo.app.base.presentation.util.WindowSize;

import androidx.compose.ui.Modifier;

// Lambda that passes its captured arguments, the composer and the change flags on to LibraryIssueCardEntry
public final class LibraryScreenLambda implements Function2 {
	public final IssueHolder contextScope;
	public final WindowSize windowSize;
	public final Modifier state;
	public final kotlin.jvm.functions.Function0 onDismiss;
	public final kotlin.jvm.functions.Function1 onSearch;
	public final kotlin.jvm.functions.Function0 onRetry;
	public final boolean isCompact;
	public final boolean isTablet;
	public final boolean isLoading;
	public final kotlin.jvm.functions.Function0 onFilterClick;
	public final kotlin.jvm.functions.Function0 onSortClick;
	public final boolean showEmptyState;
	public final int columnCount;
	public final int rowCount;
	public final int itemSpacing;

	public LibraryScreenLambda(IssueHolder contextScope, WindowSize windowSize, Modifier state,
							   kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSearch, kotlin.jvm.functions.Function0 onRetry, boolean isCompact, boolean isTablet,
							   boolean isLoading, kotlin.jvm.functions.Function0 onFilterClick, kotlin.jvm.functions.Function0 onSortClick, boolean showEmptyState,
							   int columnCount, int rowCount, int itemSpacing) {
		this.contextScope = contextScope;
		this.windowSize = windowSize;
		this.state = state;
		this.onDismiss = onDismiss;
		this.onSearch = onSearch;
		this.onRetry = onRetry;
		this.isCompact = isCompact;
		this.isTablet = isTablet;
		this.isLoading = isLoading;
		this.onFilterClick = onFilterClick;
		this.onSortClick = onSortClick;
		this.showEmptyState = showEmptyState;
		this.columnCount = columnCount;
		this.rowCount = rowCount;
		this.itemSpacing = itemSpacing;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// The second argument is ignored, and p1 must be a Composer or the cast throws
		// ClassCastException. columnCount goes out with bit 0 forced on, so 4 becomes 5 and 5
		// stays 5. rowCount and itemSpacing pass unchanged. The card's own result is dropped and
		// Unit is returned.
		LibraryIssueCardKt.LibraryIssueCard(contextScope, windowSize, state, onDismiss, onSearch, onRetry, isCompact, isTablet, isLoading, onFilterClick, onSortClick, showEmptyState, (Composer) p1, columnCount | 1, rowCount, itemSpacing); return kotlin.Unit.INSTANCE;
	}
}
