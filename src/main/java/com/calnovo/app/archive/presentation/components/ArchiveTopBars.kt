/*
 * Builds the archive screen's top app bar, switching between a titled bar with a search action and
 * an inline search field. ArchiveTopBar reads vm.query: null shows the default bar, and any
 * non-null string, even an empty one, shows the search bar. Entering search calls vm.search(""),
 * each edit forwards the new text to vm.search, and back calls vm.search(null) to return to the
 * default bar.
 */
package com.calnovo.app.archive.presentation.components

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.activity.compose.BackHandler
import app.ui.topappbar.MainTopAppBar
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme
import app.topappbar.AppTopAppBar as TopAppBar
import app.topappbar.AppTopAppBarActionIconSearch as TopAppBarActionIconSearch
import app.topappbar.AppTopAppBarNavIconArrow as TopAppBarNavIconArrow
import com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel

@Composable
internal fun ArchiveDefaultTopBar(
    showUpIcon: Boolean,
    enabled: Boolean,
    onUpClick: () -> Unit,
    onSearchClick: () -> Unit,
) {
    val title = stringResource(StringRes.tab_title_archive)
    // The logo's visibility follows enabled, while the up arrow follows showUpIcon, so the two can
    // be shown independently.
    MainTopAppBar(
        title = title,
        onNavigationClick = onUpClick,
        showNavigationIcon = showUpIcon,
        showLogo = enabled,
        actions = {
            TopAppBarActionIconSearch(contentDescription = null, onClick = onSearchClick)
        },
    )
}

@Composable
internal fun ArchiveSearchTopBar(
    value: String,
    onValue: (String) -> Unit,
    onBack: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // remember keeps one FocusRequester across recompositions, so the effect and the modifier
    // refer to the same instance.
    val focusRequester = remember { FocusRequester() }

    // Request focus on display
    LaunchedEffect(Unit) { focusRequester.requestFocus() }

    // Clear focus on back navigation
    val onBackWithFocusClear: () -> Unit = {
        focusManager.clearFocus()
        onBack()
    }
    // System back and the arrow icon share this lambda, so the field loses focus before the query
    // is cleared on either path.
    BackHandler(onBack = onBackWithFocusClear)

    TopAppBar(
        title = {
            BasicTextField(
                value = value,
                onValueChange = onValue,
                modifier = Modifier.focusRequester(focusRequester),
                textStyle = AppTheme.typography.body1.copy(color = AppTheme.colors.textPrimary),
                singleLine = true,
                cursorBrush = SolidColor(AppTheme.colors.textPrimary),
                decorationBox = {
                    // Placeholder shown while the query is empty
                    if (value.isEmpty()) {
                        // Drawn before it(), so the real text field renders on top; it vanishes
                        // once value is non-empty.
                        Text(
                            text = stringResource(StringRes.search),
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.body1
                        )
                    }
                    it()
                },
            )
        },
        navigationIcon = {
            TopAppBarNavIconArrow(onClick = onBackWithFocusClear)
        },
    )
}

@Composable
fun ArchiveTopBar(
    showUpIcon: Boolean,
    enabled: Boolean,
    onUpClick: () -> Unit,
    vm: ArchiveViewModel,
) {
    // Binding query to a local lets the else branch treat it as a non-null String.
    vm.query.let { query ->
        when (query) {
            // Tapping search passes "", which makes query non-null, so the next composition shows
            // the search bar with its placeholder.
            null -> ArchiveDefaultTopBar(
                showUpIcon = showUpIcon,
                enabled = enabled,
                onUpClick = onUpClick,
                onSearchClick = {
                    vm.search("")
                }
            )
            else -> ArchiveSearchTopBar(
                value = query,
                onValue = { value ->
                    vm.search(value)
                },
                onBack = {
                    vm.search(null)
                }
            )
        }
    }
}
