/*
 * Draws the PDF reader's bottom navigation row from state held on the view model, and sends each
 * tap back to a view model method. Up to four items appear, in declaration order. Table of
 * contents and switch-to-text appear only when the issue allows HTML, bookmark only when
 * bookmarking is enabled, and text tools always. With issueInformation null and bookmarks enabled,
 * the row shows just bookmark and text tools.
 */
package com.calnovo.sdk.reader.presentation.components

import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.styles.AppTheme
import app.styles.ReaderColors
import com.calnovo.sdk.R
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel

@Composable
internal fun PdfReaderBottomBar(viewModel: PdfReaderViewModel) {
    // This is read once per composition, so the bookmark icon, its description and the label color
    // all use the same value.
    val currentPageBookmarked = viewModel.currentPageBookmarked
    val isBookmarkEnabled = viewModel.isBookmarkEnabled

    // The reader theme's topBar color sets the bar background in place of the material default.
    BottomNavigation(
        backgroundColor = ReaderColors.current.topBar,
    ) {
        // The == true check treats a null issueInformation as not allowing HTML, which hides this
        // item.
        if (viewModel.issueInformation?.isAllowHtml == true) {
            BottomNavigationItem(
                selected = false,
                onClick = viewModel::openToc,
                icon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_outline_toc),
                        contentDescription = stringResource(R.string.zsdk_a11y_open_toc),
                    )
                },
                label = {
                    Text(
                        text = stringResource(R.string.zsdk_bottom_bar_toc),
                        style = AppTheme.typography.body1,
                    )
                },
            )
        }

        if (isBookmarkEnabled) {
            // The selected state, icon, description and label color change together. A bookmarked
            // page shows the filled icon tinted primary with a delete description, and any other
            // page shows the outlined icon with an add description.
            BottomNavigationItem(
                selected = viewModel.currentPageBookmarked,
                onClick = viewModel::toggleBookmark,
                icon = {
                    if (currentPageBookmarked) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_bookmark_filled),
                            contentDescription = stringResource(R.string.zsdk_a11y_delete_bookmark),
                            tint = AppTheme.colors.primary,
                        )
                    } else {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_bookmark_outlined),
                            contentDescription = stringResource(R.string.zsdk_a11y_add_bookmark),
                        )
                    }
                },
                label = {
                    Text(
                        text = stringResource(R.string.zsdk_bottom_bar_bookmark),
                        style = AppTheme.typography.body1,
                        color = if (currentPageBookmarked) AppTheme.colors.primary else Color.Unspecified,
                    )
                },
            )
        }

        // Shown in every state, and Color.Unspecified as the tint leaves the drawable's own colors
        // unchanged.
        BottomNavigationItem(
            selected = false,
            onClick = viewModel::openTextToolsDialog,
            icon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_text_tools),
                    contentDescription = stringResource(R.string.zsdk_a11y_text_tools),
                    tint = Color.Unspecified,
                )
            },
            label = {
                Text(
                    text = stringResource(R.string.zsdk_bottom_bar_text_tools),
                    style = AppTheme.typography.body1,
                )
            },
        )

        if (viewModel.issueInformation?.isAllowHtml == true) {
            // Placed last, after text tools, though it has the same HTML condition as the
            // table-of-contents item.
            BottomNavigationItem(
                selected = false,
                onClick = viewModel::navigateToTextMode,
                icon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_switch_to_text),
                        contentDescription = stringResource(R.string.zsdk_a11y_switch_to_text),
                        tint = Color.Unspecified,
                    )
                },
                label = {
                    Text(
                        text = stringResource(R.string.zsdk_bottom_bar_text),
                        style = AppTheme.typography.body1,
                    )
                },
            )
        }
    }
}
