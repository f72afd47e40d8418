/*
 * Shows a bottom sheet of radio-button sort options and reports which one the user picks. Tapping
 * a button writes its value into local selection state, and a coroutine watching that state calls
 * onSelection and then onDismissRequest. Each option pairs a string resource id with the value
 * passed back, and a button shows as selected when its value equals the current selection.
 */
package com.calnovo.app.issuelist.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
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
fun IssueListSortBottomSheet(
    windowSize: WindowSize,
    sortOptions: List<Pair<Int, String>>,
    initialValue: String,
    onSelection: (String) -> Unit,
    onDismissRequest: () -> Unit
) {
    // The remember has no key, so a new initialValue passed after the first composition does not
    // reset the selection.
    var selection by remember { mutableStateOf(initialValue) }
    // Skip the initial value; report each later change after a short delay, then close the sheet
    LaunchedEffect(Unit) {
        // The snapshotFlow emits only when the value actually changes, so tapping the option that
        // is already selected emits nothing and leaves the sheet open.
        snapshotFlow { selection }
            .drop(1)
            .onEach {
                delay(300)
                // This reads the current selection rather than the emitted value, so a tap made
                // during the delay is the value that gets reported.
                onSelection(selection)
                onDismissRequest()
            }
            .collect()
    }

    // Dismissing the sheet here calls only onDismissRequest, with no selection reported.
    BottomSheet(
        windowSize = windowSize,
        onDismissRequest = onDismissRequest
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BottomSheetHeader(title = stringResource(StringRes.issue_list_sort_title))
            Column(
                modifier = Modifier.padding(vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The first element of each pair is the string resource id used for the label, and
                // the second is the value stored and reported.
                sortOptions.forEach { (titleRes, optionValue) ->
                    BottomSheetRadioButton(
                        text = stringResource(titleRes),
                        selected = selection == optionValue,
                        onClick = remember(optionValue) { { selection = optionValue } }
                    )
                }
            }
        }
    }
}
