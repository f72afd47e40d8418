/*
 * Renders a search app bar whose text field, suggestion dropdown and navigation icon all follow
 * the current query and the field's focus. The internal overload reads the query and suggestions
 * from SearchTopBarViewModel, sends edits to updateQuery, and calls saveSearch before passing each
 * submitted query to the caller. The private overload holds the UI state: a remembered
 * FocusRequester and a hasFocus flag fed by the field's focus changes. A search, started from the
 * keyboard or from a suggestion tap, runs only for text of at least two characters and then clears
 * focus, which closes the dropdown. Going back clears the query, drops focus and then calls
 * onBack.
 */
package com.calnovo.app.search.main.presentation.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.res.DrawableIds
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme
import com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel

@Composable
internal fun SearchTopBar(
    viewModel: SearchTopBarViewModel,
    onSearch: (String) -> Unit,
    onBackWithFocusClear: () -> Unit = {},
) {
    // Both values are read when this composable runs, so the bar shows whatever the view model
    // holds at each recomposition.
    val query = viewModel.currentQuery
    val suggestions = viewModel.querySuggestions
    // The wrapped onSearch calls saveSearch before the caller's callback. On a suggestion tap,
    // updateQuery has already received the suggestion, so the view model's query matches the text
    // being saved.
    SearchTopBar(
        value = query,
        suggestions = suggestions,
        onValueChange = viewModel::updateQuery,
        onSearch = {
            viewModel.saveSearch()
            onSearch(it)
        },
        onBack = onBackWithFocusClear,
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SearchTopBar(
    value: String,
    suggestions: List<String>,
    onValueChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    onBack: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // The FocusRequester is remembered so one instance survives recomposition; it is attached to
    // the text field and used by the search icon and the clear button.
    val focusRequester = remember { FocusRequester() }
    // hasFocus starts false, so the bar first shows the search icon and no dropdown until the
    // field gains focus.
    var hasFocus by remember { mutableStateOf(false) }
    // The steps run in order: empty the text, drop focus, then hand off to onBack. An empty value
    // also switches the BackHandler off on the next composition.
    val onBackWithFocusClear: () -> Unit = {
        onValueChange("")
        focusManager.clearFocus()
        onBack()
    }
    // For example, a focused field with an empty suggestion list gives false, so the dropdown
    // opens only when both conditions hold.
    val showSuggestions = hasFocus && suggestions.isNotEmpty()

    // System back is intercepted only while the query is non-empty. With an empty but focused
    // field, back goes to other handlers.
    BackHandler(value.isNotEmpty(), onBackWithFocusClear)

    // Expansion comes only from showSuggestions; the no-op onExpandedChange stops taps on the box
    // from toggling it.
    ExposedDropdownMenuBox(
        expanded = showSuggestions,
        onExpandedChange = { },
    ) {
        TopAppBar(
            title = {
                val textStyle = AppTheme.typography.bodyLarge.copy(color = AppTheme.colors.onSurface)
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .onFocusChanged { hasFocus = it.isFocused },
                    textStyle = textStyle,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            // Queries shorter than two characters are not searched
                            if (value.length >= 2) {
                                // The search uses value, the text passed into this composable.
                                // Clearing focus afterwards hides the dropdown through hasFocus.
                                onSearch(value)
                                focusManager.clearFocus()
                            }
                        },
                    ),
                    singleLine = true,
                    cursorBrush = SolidColor(AppTheme.colors.onSurface),
                ) { innerTextField ->
                    if (value.isEmpty()) {
                        // The hint appears only while the text is empty. It is drawn before
                        // innerTextField, so the cursor sits on top of it.
                        Text(
                            text = stringResource(StringRes.a11y_search_hint),
                            color = AppTheme.colors.onSurfaceVariant,
                            style = AppTheme.typography.bodyLarge,
                        )
                    }
                    innerTextField()
                }
                ExposedDropdownMenu(
                    expanded = showSuggestions,
                    onDismissRequest = { },
                    modifier = Modifier.exposedDropdownSize(false),
                ) {
                    // There is one 48dp row per suggestion. A tap first writes the suggestion into
                    // the field, then searches, then clears focus. A one-character suggestion such
                    // as "a" does nothing when tapped.
                    suggestions.forEach { suggestion ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(48.dp)
                                .clickable {
                                    if (suggestion.length >= 2) {
                                        onValueChange(suggestion)
                                        onSearch(suggestion)
                                        focusManager.clearFocus()
                                    }
                                }
                                .padding(horizontal = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                painter = painterResource(DrawableIds.ic_history_outlined),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                            )
                            Text(
                                text = suggestion,
                                style = AppTheme.typography.bodyMedium,
                            )
                        }
                    }
                }
            },
            navigationIcon = {
                if (hasFocus || value.isNotEmpty()) {
                    // The back arrow shows whenever the field is focused or holds text, so a user
                    // can always leave an active search.
                    IconButton(onClick = onBackWithFocusClear) {
                        Icon(
                            painter = painterResource(DrawableIds.ic_arrow_back),
                            contentDescription = stringResource(StringRes.a11y_back_navigation),
                            tint = Color.Unspecified,
                            modifier = Modifier.size(24.dp),
                        )
                    }
                } else {
                    // The search icon only requests focus. The focus change sets hasFocus, which
                    // turns this icon into the back arrow.
                    IconButton(onClick = focusRequester::requestFocus) {
                        Icon(
                            painter = painterResource(com.calnovo.app.R.drawable.ic_search),
                            contentDescription = stringResource(StringRes.a11y_search),
                            tint = Color.Unspecified,
                            modifier = Modifier.size(24.dp),
                        )
                    }
                }
            },
            actions = {
                if (value.isNotEmpty()) {
                    // Clearing empties the text but keeps focus on the field, so typing can
                    // continue straight away.
                    IconButton(onClick = { onValueChange(""); focusRequester.requestFocus() }) {
                        Icon(
                            painter = painterResource(com.calnovo.app.R.drawable.ic_m3_close_small),
                            contentDescription = stringResource(StringRes.a11y_clear),
                            tint = Color.Unspecified,
                            modifier = Modifier.size(24.dp),
                        )
                    }
                }
            },
            backgroundColor = AppTheme.colors.surface,
            elevation = 2.dp,
        )
    }
}
