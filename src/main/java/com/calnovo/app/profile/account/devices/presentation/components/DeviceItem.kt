/*
 * Renders one device row: a weighted text column with name, type and last activity, a sign-out
 * button only when a callback is given, and an optional divider under the row. The last-activity
 * text comes from a private extension that returns a fixed string for the current device and a
 * day-resolution relative time for any other device; the button label comes from
 * DeviceItemComposables.
 */
package com.calnovo.app.profile.account.devices.presentation.components

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.calnovo.app.R
import com.calnovo.app.profile.account.devices.presentation.components.DeviceItemComposables
import app.styles.AppTheme
import java.util.Date
import com.calnovo.app.profile.account.devices.domain.Device

/**
 * Shows a device with its last activity, an optional sign-out button and an optional divider below.
 */
@Composable
fun DeviceItem(
    device: Device,
    showDivider: Boolean,
    onSignOut: (() -> Unit)? = null,
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp)
                .padding(vertical = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the text column all the width the button leaves, so long names wrap
            // to two lines and then ellipsize rather than pushing the button off the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = "${device.name} \u00b7 ${device.type}",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.titleMedium,
                )
                Text(
                    text = "${stringResource(id = R.string.device_limit_last_activity)} ${device.lastActivityString()}",
                    style = AppTheme.typography.bodySmall,
                )
            }

            // With a null callback the row holds only the text column; run makes the callback
            // this, which is passed straight through as onClick.
            onSignOut?.run {
                OutlinedButton(
                    onClick = this,
                    border = ButtonDefaults.outlinedBorder.copy(brush = SolidColor(AppTheme.colors.outline)),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = AppTheme.colors.outline),
                    content = DeviceItemComposables.lambda1,
                )
            }
        }

        // The divider sits outside the padded row, so it spans the full width without the 8 dp
        // start inset.
        if (showDivider) Divider()
    }
}

/**
 * Return the [Device] last activity towards a string.
 */
@Composable
private fun Device.lastActivityString(): String {
    return if (isSelf) {
        stringResource(id = R.string.device_limit_last_activity_now)
    } else {
        // Day resolution means activity earlier the same day reads as today rather than in hours;
        // activity three days before now gives a label such as 3 days ago. Now is read on each
        // recomposition, so the text changes only when this recomposes.
        DateUtils.getRelativeTimeSpanString(
            /* time = */ lastActivity.time,
            /* now = */ Date().time,
            /* minResolution = */ DateUtils.DAY_IN_MILLIS,
        ).toString()
    }
}
