/*
 * Shows a Material alert dialog that asks the user to confirm signing a device out, filling the
 * description with that device's name. The confirm button calls onConfirm. The cancel button and
 * any dismiss request, such as a tap outside the dialog or the back action, both call onDismiss.
 */
package com.calnovo.app.profile.account.devices.presentation.components

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme
import com.calnovo.app.profile.account.devices.domain.Device

/**
 * The dialog never hides itself, so callers must stop composing it from inside onConfirm or
 * onDismiss.
 */
@Composable
fun DeviceSignOutDialog(
    device: Device,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) =
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onConfirm
            ) {
                // The label comes from a string resource, so it follows the device locale.
                Text(
                    text = stringResource(id = StringRes.device_limit_signout_modal_confirm)
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss
            ) {
                // The cancel button goes through the same onDismiss callback as closing the dialog
                // any other way.
                Text(
                    text = stringResource(id = StringRes.device_limit_signout_modal_cancel)
                )
            }
        },
        title = {
            Text(
                text = stringResource(id = StringRes.device_limit_signout_modal_title)
            )
        },
        text = {
            Text(
                text =
                stringResource(
                    id = StringRes.device_limit_signout_modal_description,
                    device.name
                ),
                style = AppTheme.typography.bodyText
            )
        }
    )
