/*
 * Shows the how-to screen title in the current AppTheme colour and text style, and marks it as a
 * heading in semantics so accessibility services can jump to it.
 */
package com.calnovo.sdk.howtonavigate.presentation

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import app.styles.AppTheme
import com.calnovo.sdk.R

@Composable
internal fun TitleLambda() {
    Text(
        text = stringResource(R.string.title_activity_howto),
        modifier = Modifier.semantics {
            heading()
        },
        color = AppTheme.colors.color,
        style = AppTheme.typography.textStyle
    )
}
