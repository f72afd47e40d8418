/*
 * Shows the first dialog in the view model's dialogs list, once per composition. Only
 * ForbiddenDownload opens anything: a fragment that, when its cancel succeeds, asks the view model
 * to cancel the selected items. Every dialog type except ActionMarker is then reported back
 * through confirmDialogShown.
 */
package com.calnovo.app.archive.presentation.components

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.textutil.ActivityResolver
import com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel
import com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialogFragment
import com.calnovo.app.library.presentation.viewmodel.LibraryAction

@Composable
fun ArchiveDialogs(viewModel: ArchiveViewModel) {
    // Only the head of the list is handled; an empty list renders nothing.
    viewModel.dialogs.firstOrNull()?.let { dialog ->
        val context = LocalContext.current
        // The fragment manager comes from this activity, so the cast fails unless the resolved
        // context is an AppCompatActivity.
        val fragmentActivity = ActivityResolver.resolve(context) as AppCompatActivity
        when (dialog) {
            is LibraryAction.ForbiddenDownload -> {
                val fragment = ForbiddenDownloadDialogFragment.newInstance()
                fragment.show(
                    fragmentActivity.supportFragmentManager,
                    ForbiddenDownloadDialogFragment.TAG
                )

                // The listener captures this dialog, so a cancel cancels the items selected when
                // it was queued.
                fragment.setForbiddenDownloadDialogListener(object :
                    ForbiddenDownloadDialogFragment.ForbiddenDownloadDialogListener {
                    override fun onDialogCancelIssueSuccess() {
                        viewModel.cancelIssues(dialog.itemsSelected)
                    }

                    override fun onDialogClosed() = Unit
                })
            }
            else -> Unit
        }
        // ActionMarker entries are left unconfirmed here, unlike every other dialog type.
        if (dialog !is LibraryAction.ActionMarker) {
            viewModel.confirmDialogShown(dialog)
        }
    }
}
