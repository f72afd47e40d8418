/*
 * Renders the empty-state screens for the library tabs: archived, bookmarks, downloads, magazines
 * and saved articles. Each public composable picks one of two layouts from `isSearching`. While
 * searching it uses the shared "nothing found" layout, which keeps the tab's own icon. Otherwise
 * it uses that tab's own texts and, for some tabs, a button. Both paths end in one private layout
 * that stacks an optional title, an optional message, an image and then either a button or a fixed
 * spacer.
 */
package com.calnovo.app.library.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.DrawableResources as DrawableRes
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme
import com.calnovo.app.base.presentation.components.MediumButton

/**
 * While searching, the archived tab switches to the shared search title and message but still
 * shows the archived illustration.
 */
@Composable
fun LibraryArchivedEmptyState(isSearching: Boolean = false) {
	when {
		isSearching -> LibraryEmptySearch(
			iconRes = DrawableRes.empty_state_library_archived
		)
		else -> {
			LibraryEmptyState(
				titleRes = StringRes.no_issues_archived_title,
				messageRes = StringRes.no_issues_archived,
				iconRes = DrawableRes.empty_state_library_archived
			)
		}
	}
}

@Composable
fun LibraryBookmarksEmptyState(isSearching: Boolean = false) {
	when {
		isSearching -> LibraryEmptySearch(
			iconRes = DrawableRes.empty_state_library_bookmarks
		)
		else -> {
			LibraryEmptyState(
				titleRes = StringRes.no_articles_bookmarked_title,
				messageRes = StringRes.no_articles_bookmarked,
				iconRes = DrawableRes.empty_state_library_bookmarks
			)
		}
	}
}

/**
 * Downloads tab follows the same pattern: search texts with the downloads icon when searching,
 * otherwise its own title and message.
 */
@Composable
fun LibraryDownloadsEmptyState(isSearching: Boolean = false) {
	when {
		isSearching -> LibraryEmptySearch(
			iconRes = DrawableRes.empty_state_library_downloads
		)
		else -> {
			LibraryEmptyState(
				titleRes = StringRes.no_issues_downloaded_title,
				messageRes = StringRes.no_issues_downloaded,
				iconRes = DrawableRes.empty_state_library_downloads
			)
		}
	}
}

/**
 * Every tab uses the same title and message here, so only the icon tells the tabs apart in the
 * search case.
 */
@Composable
private fun LibraryEmptySearch(iconRes: Int) {
	LibraryEmptyState(
		titleRes = StringRes.no_entitlements_found_title,
		messageRes = StringRes.no_entitlements_found_message,
		iconRes = iconRes
	)
}

/**
 * A null `titleRes` or `messageRes` leaves out that Text entirely rather than showing it empty.
 * The magazines tab relies on this to show no title.
 */
@Composable
private fun LibraryEmptyState(
	titleRes: Int? = null,
	messageRes: Int? = null,
	iconRes: Int,
	ctaRes: Int? = null,
	onCtaClick: (() -> Unit)? = null
) {
	Column(
		modifier = Modifier
			.fillMaxSize()
			.padding(top = 32.dp)
			.verticalScroll(rememberScrollState()),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// `stringResource` looks up the id at composition time.
		titleRes?.let {
			Text(
				text = stringResource(it),
				modifier = Modifier
					.padding(bottom = 8.dp)
					.padding(horizontal = 16.dp)
					.fillMaxWidth(),
				textAlign = TextAlign.Center,
				style = AppTheme.typography.titleLarge
			)
		}
		messageRes?.let {
			Text(
				text = stringResource(it),
				modifier = Modifier
					.padding(horizontal = 48.dp)
					.fillMaxWidth(),
				color = AppTheme.colors.onSurface,
				textAlign = TextAlign.Center,
				style = AppTheme.typography.bodyMedium
			)
		}
		// The image takes the leftover height through `weight` and is drawn at 75% of the width.
		// It has a null `contentDescription`, so it is treated as decorative.
		Image(
			painter = painterResource(iconRes),
			contentDescription = null,
			modifier = Modifier
				.weight(1f)
				.fillMaxWidth(fraction = 0.75f)
				.padding(top = 32.dp)
		)
		// The call-to-action button is shown only when both its label and handler are given
		if (ctaRes != null && onCtaClick != null) {
			MediumButton(
				text = stringResource(ctaRes),
				onClick = onCtaClick,
				modifier = Modifier
					.padding(horizontal = 32.dp)
					.padding(top = 32.dp, bottom = 72.dp)
			)
		} else {
			// With no button, a fixed 150dp spacer keeps empty space at the bottom below the
			// image.
			Spacer(modifier = Modifier.height(150.dp))
		}
	}
}

/**
 * The "discover" button appears only if `onDiscoverClick` is non-null. A null handler, which is
 * the default, fails the check in `LibraryEmptyState`, so the spacer is shown instead.
 */
@Composable
fun LibraryMagazinesEmptyState(isSearching: Boolean = false, onDiscoverClick: (() -> Unit)? = null) {
	if (isSearching) {
		LibraryEmptySearch(iconRes = DrawableRes.empty_state_library_magazines)
	} else {
		LibraryEmptyState(
			messageRes = StringRes.no_entitlements,
			iconRes = DrawableRes.empty_state_library_magazines,
			ctaRes = StringRes.discover_magazines,
			onCtaClick = onDiscoverClick
		)
	}
}

/**
 * Same button rule as magazines: a null `onCtaClick` gives the title, message and icon with a
 * spacer and no button.
 */
@Composable
fun LibrarySavedArticlesEmptyState(isSearching: Boolean = false, onCtaClick: (() -> Unit)? = null) {
	when {
		isSearching -> LibraryEmptySearch(
			iconRes = DrawableRes.empty_state_library_saved_articles
		)
		else -> {
			LibraryEmptyState(
				titleRes = StringRes.library_articles_list_empty_title,
				messageRes = StringRes.library_articles_list_empty_message,
				iconRes = DrawableRes.empty_state_library_saved_articles,
				ctaRes = StringRes.library_articles_list_empty_cta,
				onCtaClick = onCtaClick
			)
		}
	}
}
