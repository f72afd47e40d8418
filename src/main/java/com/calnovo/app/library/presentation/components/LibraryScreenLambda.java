package com.calnovo.app.library.presentation.components;

import Eb.p_2;

import Q7.n_2;

import Z.m_2;

import com.calnovo.app.base.presentation.util.WindowSize;

import l0.j_2;

// Lambda that passes its captured arguments, the composer and the change flags on to LibraryIssueCardEntry
public final class LibraryScreenLambda implements p_2 {
	/**
	 * Field references are fixed at construction; every invoke reuses the same captured values.
	 */
	public final n_2 contextScope;
	public final WindowSize windowSize;
	public final j_2 state;
	public final Eb.a_2 onDismiss;
	public final Eb.l_2 onSearch;
	public final Eb.a_2 onRetry;
	public final boolean isCompact;
	public final boolean isTablet;
	public final boolean isLoading;
	public final Eb.a_2 onFilterClick;
	public final Eb.a_2 onSortClick;
	public final boolean showEmptyState;
	public final int columnCount;
	public final int rowCount;
	public final int itemSpacing;

	public LibraryScreenLambda(n_2 contextScope, WindowSize windowSize, j_2 state,
							   Eb.a_2 onDismiss, Eb.l_2 onSearch, Eb.a_2 onRetry, boolean isCompact, boolean isTablet,
							   boolean isLoading, Eb.a_2 onFilterClick, Eb.a_2 onSortClick, boolean showEmptyState,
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
		return LibraryIssueCardKt.LibraryIssueCardEntry(contextScope, windowSize, state, onDismiss, onSearch, onRetry, isCompact, isTablet, isLoading, onFilterClick, onSortClick, showEmptyState, columnCount, rowCount, itemSpacing, (m_2)p1, (Integer)p2);
	}
}
