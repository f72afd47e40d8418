package com.calnovo.app.base.presentation.components

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** Tells the user they were signed out because another device took their place. */
@Composable
fun DeviceLimitForcedLogOutDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(deviceLimitString("device_limit_forced_logout_title", "Signed out")) },
        text = {
            Text(
                deviceLimitString(
                    "device_limit_forced_logout_message",
                    "You were signed out because your account is in use on too many devices.",
                )
            )
        },
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(deviceLimitString("device_limit_dialog_ok", "OK")) }
        },
    )
}

/** Tells the user that the account is already used on [maxDevices] devices, the most allowed. */
@Composable
fun DeviceLimitMaxDevicesDialog(maxDevices: Int, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(deviceLimitString("device_limit_max_devices_title", "Too many devices")) },
        text = {
            Text(
                deviceLimitString(
                    "device_limit_max_devices_message",
                    "Your account can be used on up to %1\$d devices. Sign out on another device to continue.",
                    maxDevices,
                )
            )
        },
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(deviceLimitString("device_limit_dialog_ok", "OK")) }
        },
    )
}

/**
 * The string resource [name] (looked up by name, as the device-limit texts are not part of every
 * build's resources), formatted with [args]; [fallback] when the build has no such string.
 */
@Composable
private fun deviceLimitString(name: String, fallback: String, vararg args: Any): String {
    val context = LocalContext.current
    val id = context.resources.getIdentifier(name, "string", context.packageName)
    return if (id != 0) context.getString(id, *args) else fallback.format(*args)
}
