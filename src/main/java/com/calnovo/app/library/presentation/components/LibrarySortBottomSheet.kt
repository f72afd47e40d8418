/*
 * Shows a bottom sheet with one radio button for each sort option. After a short pause it reports
 * the picked option and asks to be dismissed. The choice is kept in local state, seeded from
 * initialValue. A tap only writes that state. A coroutine started once watches the state and calls
 * onSelection and then onDismissRequest, so the new choice shows as selected during the pause.
 */
package com.calnovo.app.library.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.bookmark.SortField

import com.calnovo.app.R.string as StringRes

import com.calnovo.app.base.presentation.components.BottomSheet
import com.calnovo.app.base.presentation.components.BottomSheetHeader
import com.calnovo.app.base.presentation.components.BottomSheetRadioButton
import com.calnovo.app.base.presentation.util.WindowSize

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onEach

@Composable
fun LibrarySortBottomSheet(
    windowSize: WindowSize,
    sortOptions: List<SortField>,
    initialValue: SortField,
    onSelection: (SortField) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Because of remember, initialValue is read only on first composition. A later change to the
    // parameter does not reset the choice.
    val selection = remember { mutableStateOf(initialValue) }
    // With a Unit key the effect never restarts. It therefore keeps using the onSelection and
    // onDismissRequest lambdas from the first composition.
    LaunchedEffect(Unit) {
        // snapshotFlow emits the current value first, and drop(1) skips it so that opening the
        // sheet reports nothing. It emits only changed values, so tapping the option that is
        // already selected does nothing.
        snapshotFlow { selection.value }.drop(1).onEach {
            delay(300L) // Short pause before applying the new selection
            // The state is read again after the delay, so a tap made during the pause is the value
            // that gets reported.
            onSelection.invoke(selection.value)
            onDismissRequest.invoke()
        }.collect()
    }

    BottomSheet(
        windowSize = windowSize,
        onDismissRequest = onDismissRequest
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BottomSheetHeader(
                title = stringResource(StringRes.issue_list_sort_title),
            )
            Column(
                modifier = Modifier.padding(vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                sortOptions.forEach {
                    // The when is an expression and must cover every SortField subtype to compile.
                    // A new subtype needs its own label branch here.
                    BottomSheetRadioButton(
                        text = stringResource(
                            when (it) {
                                is SortField.PublishDateField -> StringRes.sort_publish_date
                                is SortField.AddedDateField -> StringRes.sort_date_added
                                is SortField.TitleField -> StringRes.sort_alphabetical
                            }
                        ),
                        selected = selection.value == it,
                        onClick = { selection.value = it },
                    )
                }
            }
        }
    }
}
