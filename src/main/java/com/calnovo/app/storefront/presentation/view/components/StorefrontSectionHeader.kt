/*
 * Draws a section header row with a headline title on the left and a "view all" text button on the
 * right that calls the given callback. The title is marked as an accessibility heading. A preview
 * renders the header inside the app theme.
 */
package com.calnovo.app.storefront.presentation.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme

@Composable
fun StorefrontSectionHeader(
    title: String,
    onViewAllClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(
                start = 24.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the title only the width left after the button is measured, so a long
        // title wraps instead of pushing the button off the row.
        Text(
            modifier = Modifier
                .weight(1f)
                .semantics(mergeDescendants = false) {
                    // Marks the title as a heading so screen readers can move between sections by
                    // heading. mergeDescendants = false keeps it from absorbing child semantics.
                    heading()
                },
            text = title,
            style = AppTheme.typography.headline
        )

        // Keeps the tap target at least the Material minimum size even when the label text is
        // small.
        TextButton(
            onClick = onViewAllClick,
            modifier = Modifier.minimumInteractiveComponentSize(),
        ) {
            Text(
                text = stringResource(id = StringRes.view_all),
                style = AppTheme.typography.callout.copy(
                    color = AppTheme.colors.link
                )
            )
        }
    }
}

@Preview
@Composable
private fun StorefrontSectionHeaderPreview() {
    // The header reads typography and colors from AppTheme, so the preview has to be wrapped in
    // it.
    AppTheme {
        StorefrontSectionHeader(
            title = "Preview Section",
            onViewAllClick = {}
        )
    }
}
