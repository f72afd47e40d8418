/*
 * Draws the top app bar of the library screens and picks which bar to show from view model state.
 * The two public entry points read a view model on each recomposition: a null currentQuery means
 * normal mode, and any non-null query, even an empty one, shows the search bar wired to
 * updateQuery. The magazines entry checks editMode before anything else; outside edit mode it
 * shows a back-only bar when both publicationId and publicationName are set. Buttons call back
 * into the view model to toggle search, edit or selection, and the changed state then swaps the
 * bar on the next recomposition. Action icons in the edit bar share one helper, so a disabled
 * button is also drawn in the disabled color.
 */
package com.calnovo.app.library.presentation.components

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.topappbar.MainTopAppBar
import app.bookmark.LibrarySelectionItem
import app.resources.DrawableResources
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme
import com.calnovo.app.library.presentation.model.LibraryTabId.V1 as LibraryMainTab
import com.calnovo.app.library.presentation.viewmodel.LibraryArticlesViewModel
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import com.calnovo.app.library.presentation.viewmodel.LibraryTab

/**
 * One enabled flag does two jobs: it blocks clicks through IconButton and replaces the given tint
 * with the theme's disabled color, so callers pass a single boolean.
 */
@Composable
private fun LibraryActionButton(
    enabled: Boolean,
    onClick: () -> Unit,
    iconRes: Int,
    contentDescriptionRes: Int,
    tint: Color = AppTheme.colors.primary,
) {
    IconButton(onClick = onClick, enabled = enabled) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = stringResource(contentDescriptionRes),
            tint = if (enabled) tint else AppTheme.colors.disabled,
        )
    }
}

/**
 * The articles bar has only the default and search variants, with no edit or sort actions. An
 * empty string still counts as search mode and shows the search hint, while only null brings back
 * the default bar.
 */
@Composable
fun LibraryArticlesTopContent(
    viewModel: LibraryArticlesViewModel,
    isInBottomBarFirstPosition: Boolean,
) {
    val currentQuery = viewModel.currentQuery
    if (currentQuery == null) {
        LibraryDefaultTopBar(
            isInBottomBarFirstPosition = isInBottomBarFirstPosition,
            onClickSearch = viewModel::toggleSearchMode,
        )
    } else {
        LibrarySearchTopBar(
            value = currentQuery,
            onValue = viewModel::updateQuery,
            onBack = viewModel::toggleSearchMode,
        )
    }
}

/**
 * The search button always appears, while edit and sort appear only when their callbacks are
 * passed. editEnabled defaults to false and affects only the edit button. The logo is shown only
 * when isInBottomBarFirstPosition is true.
 */
@Composable
private fun LibraryDefaultTopBar(
    isInBottomBarFirstPosition: Boolean,
    editEnabled: Boolean = false,
    onClickSearch: () -> Unit,
    onClickEdit: (() -> Unit)? = null,
    onClickSort: (() -> Unit)? = null,
) {
    MainTopAppBar(
        title = stringResource(StringRes.my_library_title),
        actions = {
            IconButton(
                onClick = onClickSearch,
                content = {
                    Icon(
                        painter = painterResource(com.calnovo.app.R.drawable.ic_onboarding_tips_search),
                        contentDescription = stringResource(StringRes.search_library_hint),
                    )
                },
            )
            if (onClickEdit != null) {
                // When enabled the edit icon takes the accent color rather than the primary color
                // used by the sort icon.
                IconButton(
                    onClick = onClickEdit,
                    enabled = editEnabled,
                ) {
                    Icon(
                        painter = painterResource(DrawableResources.ic_action_edit_enabled),
                        contentDescription = stringResource(StringRes.edit),
                        tint = if (editEnabled) AppTheme.colors.accent else AppTheme.colors.disabled,
                    )
                }
            }
            if (onClickSort != null) {
                IconButton(
                    onClick = onClickSort,
                    content = {
                        Icon(
                            painter = painterResource(com.calnovo.app.R.drawable.ic_action_sort),
                            contentDescription = stringResource(StringRes.my_library_sort_by),
                            tint = AppTheme.colors.primary,
                        )
                    },
                )
            }
        },
        showLogo = isInBottomBarFirstPosition,
        showNavigationIcon = false,
    )
}

/**
 * Which actions appear depends on the tab: download for Magazines and Archived, archive for
 * Magazines and Downloaded, unarchive for Downloaded and Archived. Delete is present on every tab;
 * on Bookmarks any selection enables it, and elsewhere at least one selected item must be
 * downloaded.
 */
@Composable
private fun LibraryEditTopBar(
    selectedTab: LibraryTab,
    selectedItems: Set<LibrarySelectionItem>,
    onBack: () -> Unit,
    onClickDownload: () -> Unit,
    onClickArchive: () -> Unit,
    onClickUnarchive: () -> Unit,
    onClickDelete: () -> Unit,
) {
    // Catches the system back press while editing, so it leaves edit mode through onBack instead
    // of leaving the screen.
    BackHandler {
        onBack()
    }
    TopAppBar(
        title = {
            val title = when {
                // With a selection the title shows its size, for example 3 selected items fill the
                // count placeholder with 3. With nothing selected it shows a hint for bookmarks or
                // for issues, depending on the tab.
                selectedItems.isNotEmpty() -> stringResource(StringRes.my_lib_n_selected, selectedItems.size)
                selectedTab.id == LibraryMainTab.Bookmarks -> stringResource(StringRes.bulk_select_hint_bookmarks)
                else -> stringResource(StringRes.bulk_select_hint_issues)
            }
            Text(
                text = title,
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.titleMedium,
            )
        },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(
                    painter = painterResource(com.calnovo.app.R.drawable.ic_action_close),
                    contentDescription = null,
                    tint = AppTheme.colors.primary,
                )
            }
        },
        actions = {
            val magazinesSelected = selectedTab.id == LibraryMainTab.Magazines || selectedTab.id == LibraryMainTab.Archived
            if (magazinesSelected) {
                // Bulk download is capped at 20 selected items
                LibraryActionButton(
                    enabled = selectedItems.isNotEmpty() && selectedItems.size <= 20 && selectedItems.any { !it.isDownloaded },
                    onClick = onClickDownload,
                    iconRes = DrawableResources.ic_action_download,
                    contentDescriptionRes = StringRes.download_button,
                )
            }
            if (selectedTab.id == LibraryMainTab.Magazines || selectedTab.id == LibraryMainTab.Downloaded) {
                // Archive is enabled if at least one selected item is not archived. A mix of
                // archived and unarchived items still enables it.
                LibraryActionButton(
                    enabled = selectedItems.isNotEmpty() && selectedItems.any { !it.isArchived },
                    onClick = onClickArchive,
                    iconRes = DrawableResources.ic_action_archive,
                    contentDescriptionRes = StringRes.my_library_issue_archive,
                )
            }
            if (selectedTab.id == LibraryMainTab.Downloaded || selectedTab.id == LibraryMainTab.Archived) {
                // Unarchive is the mirror case: it needs at least one selected item whose
                // isArchived is true.
                LibraryActionButton(
                    enabled = selectedItems.isNotEmpty() && selectedItems.any { it.isArchived },
                    onClick = onClickUnarchive,
                    iconRes = DrawableResources.ic_action_unarchive,
                    contentDescriptionRes = StringRes.my_library_issue_unarchive,
                )
            }
            LibraryActionButton(
                enabled = selectedItems.isNotEmpty() && (selectedTab.id == LibraryMainTab.Bookmarks || selectedItems.any { it.isDownloaded }),
                onClick = onClickDelete,
                iconRes = DrawableResources.ic_action_delete,
                contentDescriptionRes = StringRes.delete,
            )
        },
        backgroundColor = AppTheme.colors.surface,
        elevation = 2.dp,
    )
}

/**
 * The checks run in a set order: edit mode wins over search, and search wins over the
 * publication-filtered view. Entering edit mode passes track = true, while leaving it uses
 * toggleEditMode's default argument.
 */
@Composable
fun LibraryMagazinesTopContent(
    viewModel: LibraryMagazinesViewModel,
    isInBottomBarFirstPosition: Boolean,
) {
    if (!viewModel.editMode) {
        val currentQuery = viewModel.currentQuery
        if (currentQuery == null) {
            // Both values must be non-null before the single-tab bar is used; if either one is
            // null the default bar with search, edit and sort is shown.
            val publicationId = viewModel.publicationId
            val publicationName = viewModel.publicationName
            if (publicationId == null || publicationName == null) {
                LibraryDefaultTopBar(
                    isInBottomBarFirstPosition = isInBottomBarFirstPosition,
                    editEnabled = viewModel.editAllowed,
                    onClickSearch = viewModel::toggleSearchMode,
                    onClickEdit = { viewModel.toggleEditMode(track = true) },
                    onClickSort = viewModel::onSortClick,
                )
            } else {
                // The dispatcher owner has to be read here during composition, because a
                // CompositionLocal cannot be read inside the click lambda. Sending the click
                // through the dispatcher runs the same back handling as the system back key. If
                // there is no owner the click does nothing.
                val dispatcherOwner = LocalOnBackPressedDispatcherOwner.current
                // With no selected tab the title falls back to an empty string.
                val title = viewModel.selectedTab?.title ?: ""
                LibrarySingleTabTopBar(
                    title = title,
                    onBack = {
                        dispatcherOwner?.onBackPressedDispatcher?.onBackPressed()
                    },
                )
            }
        } else {
            LibrarySearchTopBar(
                value = currentQuery,
                onValue = viewModel::updateQuery,
                onBack = viewModel::toggleSearchMode,
            )
        }
    } else {
        // In edit mode with no selected tab, the return leaves the composable, so no top bar is
        // drawn at all.
        val selectedTab = viewModel.selectedTab ?: return
        val selectedItems = viewModel.selectedItems
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The edit bar's close and back actions call toggleEditMode with no arguments, unlike
            // the track = true call used to enter edit mode.
            LibraryEditTopBar(
                selectedTab = selectedTab,
                selectedItems = selectedItems,
                onBack = { viewModel.toggleEditMode() },
                onClickDownload = viewModel::downloadSelectedItems,
                onClickArchive = viewModel::archiveSelectedItems,
                onClickUnarchive = viewModel::unarchiveSelectedItems,
                onClickDelete = viewModel::deleteSelectedItems,
            )
            // The whole row is the click target for select-all. The checkbox gets no handler of
            // its own, so a tap anywhere on the row toggles the selection.
            Row(
                modifier = Modifier
                    .clickable(onClick = viewModel::toggleSelectAll)
                    .fillMaxWidth()
                    .height(48.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The checked state compares sizes only: 5 items with 5 selected is checked and 5
                // with 4 is not. An empty tab always stays unchecked because of the isNotEmpty
                // guard.
                val items = selectedTab.current.items
                Checkbox(
                    checked = items.isNotEmpty() && (items.size == viewModel.selectedItems.size),
                    onCheckedChange = null,
                )
                Text(
                    text = stringResource(StringRes.select_all),
                    style = AppTheme.typography.labelLarge,
                )
            }
        }
    }
}

/**
 * The field is controlled: it shows value and reports each edit through onValue, so the text lives
 * in the caller's state. Both the close icon and the system back key clear focus first, which
 * hides the keyboard before onBack swaps the bar away.
 */
@Composable
private fun LibrarySearchTopBar(
    value: String,
    onValue: (String) -> Unit,
    onBack: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so focus is requested once when the bar enters composition and not again on
    // later recompositions.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // Shared by the BackHandler and the close icon so that both exits behave the same way.
    val onBackWithFocusClear = {
        focusManager.clearFocus()
        onBack()
    }
    BackHandler(onBack = onBackWithFocusClear)
    TopAppBar(
        title = {
            BasicTextField(
                modifier = Modifier.focusRequester(focusRequester),
                value = value,
                onValueChange = onValue,
                textStyle = AppTheme.typography.titleMedium.copy(color = AppTheme.colors.onSurfaceVariant),
                singleLine = true,
                cursorBrush = SolidColor(AppTheme.colors.onSurfaceVariant),
                decorationBox = { innerTextField ->
                    if (value.isEmpty()) {
                        // The hint is drawn beneath the inner text field only while value is
                        // empty. Typing the first character removes it.
                        Text(
                            text = stringResource(StringRes.search_library_hint),
                            style = AppTheme.typography.titleMedium,
                            color = AppTheme.colors.disabled,
                        )
                    }
                    innerTextField()
                },
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onBackWithFocusClear,
                content = {
                    Icon(
                        painter = painterResource(com.calnovo.app.R.drawable.ic_action_close),
                        contentDescription = null,
                        tint = AppTheme.colors.primary,
                    )
                },
            )
        },
        backgroundColor = AppTheme.colors.surface,
        elevation = 2.dp,
    )
}

/**
 * Shows only a title and a back arrow; the caller supplies what back does.
 */
@Composable
private fun LibrarySingleTabTopBar(
    title: String,
    onBack: () -> Unit,
) {
    TopAppBar(
        title = {
            Text(
                text = title,
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.headlineSmall,
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onBack,
                content = {
                    Icon(
                        painter = painterResource(com.calnovo.app.R.drawable.ic_action_back),
                        contentDescription = stringResource(StringRes.back_button),
                        tint = AppTheme.colors.onSurface,
                    )
                },
            )
        },
        backgroundColor = AppTheme.colors.surface,
        elevation = 2.dp,
    )
}

/**
 * The bar for users who are not logged in keeps the library title and the logo rule but has no
 * actions.
 */
@Composable
fun LibraryUnloggedTopBar(
    isInBottomBarFirstPosition: Boolean,
) {
    MainTopAppBar(
        title = stringResource(StringRes.my_library_title),
        showLogo = isInBottomBarFirstPosition,
        showNavigationIcon = false,
    )
}
