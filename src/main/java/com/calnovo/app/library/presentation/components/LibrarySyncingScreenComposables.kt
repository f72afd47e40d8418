/*
 * Renders a centred syncing placeholder: an icon, an indeterminate progress bar and a message
 * stacked in a column. Using fillMaxSize and then wrapContentHeight(CenterVertically) makes the
 * column claim the whole area, then shrink to the height of its content and sit vertically centred
 * within it. spacedBy puts 8 dp between each pair of the three children.
 */
package com.calnovo.app.library.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.calnovo.app.R
import androidx.compose.foundation.layout.PaddingValues

/** Content shown while the library is syncing. */
internal object LibrarySyncingScreenComposables {
    /**
     * The PaddingValues argument is not read; the column looks the same for any input.
     */
    val lambda_1: @Composable (PaddingValues) -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().wrapContentHeight(Alignment.CenterVertically),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon's content description reuses the syncing_library string shown below it, so
            // screen readers get the same text as the visible label.
            Icon(
                painterResource(R.drawable.empty_state_downloading),
                stringResource(R.string.syncing_library),
            )
            // With no progress argument, this indicator is indeterminate and animates
            // continuously. The modifier fixes its width at 200 dp, whatever space is available.
            LinearProgressIndicator(modifier = Modifier.width(200.dp))
            // The 20 dp horizontal padding and centred alignment keep wrapped lines centred and
            // away from the edges.
            Text(
                text = stringResource(R.string.syncing_library),
                modifier = Modifier.padding(horizontal = 20.dp),
                textAlign = TextAlign.Center,
            )
        }
    }
}
