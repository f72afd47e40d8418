/*
 * Two Material alert dialogs about the account's device limit, each with a title, a message and
 * one OK button taken from string resources. The OK button and a dismiss request (a tap outside or
 * back) both call the same onDismiss, so the caller must stop showing the dialog there.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R

/** Tells the user they were signed out because another device took their place. */
@Composable
fun DeviceLimitForcedLogOutDialog(onDismiss: () -> Unit) {
    // The dialog keeps no state of its own and stays on screen for as long as the caller keeps
    // composing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.device_limit_forced_logout_title)) },
        text = { Text(stringResource(R.string.device_limit_forced_logout_message)) },
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.device_limit_dialog_ok)) }
        },
    )
}

/** Tells the user that the account is already used on [maxDevices] devices, the most allowed. */
@Composable
fun DeviceLimitMaxDevicesDialog(maxDevices: Int, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.device_limit_max_devices_title)) },
        text = { Text(stringResource(R.string.device_limit_max_devices_message, maxDevices)) },
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.device_limit_dialog_ok)) }
        },
    )
}
