/*
 * Wraps the Material AlertDialog with a title and message styled by AppTheme, a confirm button
 * that calls onConfirm, and a dismiss button shown only when a label is given.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.styles.AppTheme

/**
 * The confirm label defaults to the platform's localized OK string, resolved during composition.
 */
@Composable
fun Dialog(
    title: String,
    message: String,
    confirmButtonText: String = stringResource(id = android.R.string.ok),
    dismissButtonText: String? = null, // If null, dismiss button is not displayed.
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
        TextButton(onClick = onConfirm) {
            Text(text = confirmButtonText)
        }
    },
    dismissButton = {
        dismissButtonText?.let {
            // This button and the dialog's own dismiss request both call onDismiss, so callers
            // cannot tell which one closed the dialog.
            TextButton(onClick = onDismiss) {
                Text(text = it)
            }
        }
    },
    title = {
        Text(
            text = title,
            style = AppTheme.typography.title
        )
    },
    text = {
        Text(
            text = message,
            style = AppTheme.typography.body
        )
    }
)
