/*
 * Builds the pieces of a bottom-sheet dialog: a wrapper around the bottomsheetdialog library's
 * BottomSheetDialog that sizes the sheet from the window class, plus a header and a radio-button
 * row meant to be placed inside its content. The wrapper converts dp constants to pixels with the
 * current density because the behaviour properties take integer pixels, then hosts the caller's
 * content in a Surface with rounded top corners. Dismissal is left entirely to the caller's
 * onDismissRequest.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.calnovo.app.R
import com.calnovo.app.base.presentation.util.WindowSize
import app.styles.AppTheme

@Composable
fun BottomSheet(
    windowSize: WindowSize,
    initialValue: BottomSheetBehaviorProperties.State = BottomSheetBehaviorProperties.State.Collapsed,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    // Fixed peek height; the width is only capped outside compact windows.
    val peekHeight = BottomSheetBehaviorProperties.PeekHeight(
        with(LocalDensity.current) { 370.dp.toPx() }.toInt()
    )
    // Outside Compact the width is capped at 470dp in pixels, truncated by toInt; at density 2.625
    // that is 1233.75, giving 1233 px.
    val maxWidth = if (windowSize == WindowSize.Compact) {
        BottomSheetBehaviorProperties.Size.NotSet
    } else {
        BottomSheetBehaviorProperties.Size(with(LocalDensity.current) { 470.dp.toPx() }.toInt())
    }
    BottomSheetDialog(
        onDismissRequest = onDismissRequest,
        properties = BottomSheetDialogProperties(
            enableEdgeToEdge = false,
            behaviorProperties = BottomSheetBehaviorProperties(
                state = initialValue,
                maxWidth = maxWidth,
                peekHeight = peekHeight
            )
        ),
    ) {
        // Only the top corners are rounded, so the lower edge of the sheet stays square.
        val shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
        Surface(
            shape = shape,
            content = content
        )
    }
}

@Composable
fun BottomSheetHeader(
    title: String,
    subtitle: String? = null,
    onClose: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier
    ) {
        Column(
            modifier = Modifier
                .padding(22.dp)
                .fillMaxWidth()
        ) {
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.CenterStart),
                    style = AppTheme.typography.title
                )
                // The trailing label is shown only when an onClose callback is given; tapping it
                // runs that callback, and because padding follows clickable the 4dp padding lies
                // inside the tappable area.
                onClose?.let {
                    Text(
                        text = stringResource(R.string.filter_list_clear),
                        modifier = Modifier
                            .clickable(onClick = onClose)
                            .padding(4.dp)
                            .align(Alignment.CenterEnd),
                        style = AppTheme.typography.button
                    )
                }
            }
            // Without a subtitle only the title row sits above the divider.
            subtitle?.let {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = 12.dp),
                    style = AppTheme.typography.body
                )
            }
        }
        // A half-dp divider separates the header from whatever the sheet content places below it.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(.5.dp),
            color = AppTheme.colors.divider
        )
    }
}

@Composable
fun BottomSheetRadioButton(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The whole row is clickable and the RadioButton gets the same onClick, so tapping the label
    // or the button fires the callback once; the selected state is owned by the caller.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
    ){
        RadioButton(selected = selected, onClick = onClick)
        Text(
            text = text,
            style = AppTheme.typography.body
        )
    }
}
