/*
 * Shows the first pending library action from the view model's dialog list as a native dialog, a
 * dialog fragment or a bottom sheet, and wires each button or option back to a view model call. A
 * LibraryDialogNavigator, remembered per activity, builds the plain dialogs from string resource
 * ids. The bottom sheets report dismissal and selection through their callbacks. After the
 * matching branch runs, every action except a marker is confirmed to the view model, so later
 * composition reads the next entry only if the view model drops the confirmed one.
 */
package com.calnovo.app.library.presentation.components

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.bookmark.LibrarySelectionItem
import com.calnovo.app.R.string as StringIds
import com.calnovo.app.R.string as StringRes
import app.resources.StringResources
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialogFragment
import com.calnovo.app.library.presentation.model.LibraryTabId
import com.calnovo.app.library.presentation.viewmodel.LibraryAction
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import navigation.DialogNavigator
import com.calnovo.app.base.presentation.extension.findActivity
import com.calnovo.app.library.presentation.components.IssueOptionAction as LibraryIssueOption

@Composable
fun LibraryDialogs(
    viewModel: LibraryMagazinesViewModel,
    windowSize: WindowSize,
) {
    // Only the head of the list is handled per composition; with an empty list nothing is composed
    // and nothing is confirmed.
    val dialog = viewModel.dialogs.firstOrNull() ?: return
    val context = LocalContext.current
    // The `as` cast throws if the host is not an AppCompatActivity, which the navigator and the
    // fragment manager both need.
    val dialogActivity = context.findActivity() as AppCompatActivity
    // Keying remember on the activity builds a new navigator when the activity instance changes,
    // so dialogs are never built against a previous activity.
    val navigator = remember(dialogActivity) {
        LibraryDialogNavigator(dialogActivity)
    }
    when (dialog) {
        is LibraryAction.CheckoutExpired -> {
            // Reader-clause checkouts get only an informational message; all others also get a
            // Renew button that renews this publication and issue.
            if (dialog.isReaderClause) {
                navigator.showInfoDialog(StringRes.expired_checkout_message)
            } else {
                navigator.showDialog(
                    message = StringRes.expired_checkout_message,
                    positiveButton = StringRes.renew,
                    onPositive = { _, _ ->
                        viewModel.renewSubscription(dialog.publicationId, dialog.issueId)
                    }
                )
            }
        }

        is LibraryAction.DeleteBookmarks -> {
            // The count is passed twice: once to pick the plural form and once as the format
            // argument. For example, 3 bookmarks selects the plural form and inserts 3 into it.
            val message = dialogActivity.resources.getQuantityString(
                StringResources.my_lib_bookmark_deletion_confirmation,
                dialog.bookmarks.size,
                dialog.bookmarks.size,
            )
            navigator.showDialogWithMessage(
                message = message,
                title = StringRes.my_library_issue_deletion_title,
                positiveButton = StringIds.confirm,
                onPositive = { _, _ ->
                    viewModel.deleteBookmarks(dialog.bookmarks)
                }
            )
        }

        is LibraryAction.DeleteIssues -> {
            val count = dialog.issues.size
            val message = dialogActivity.resources.getQuantityString(
                StringResources.my_library_entitlements_deletion_confirmation,
                count,
                count
            )
            // Confirming deletes the issues with true as the second argument; declining only
            // leaves edit mode and deletes nothing.
            navigator.showDialogWithMessage(
                message = message,
                positiveButton = StringIds.confirm,
                onPositive = { _, _ ->
                    viewModel.deleteIssues(dialog.issues, true)
                },
                onNegative = { _, _ ->
                    viewModel.toggleEditMode(false)
                }
            )
        }

        is LibraryAction.DeleteIssuesWithBookmarks -> {
            // Arguments here are positional. The first two callbacks differ only in the flag
            // passed to deleteIssues (false, then true), and the third leaves edit mode.
            navigator.showDialog(
                StringRes.delete_issues_bookmark,
                StringRes.delete_issues,
                StringRes.keep_bookmarks,
                StringRes.delete_bookmarks,
                StringIds.cancel,
                { _, _ ->
                    viewModel.deleteIssues(dialog.issues, false)
                },
                { _, _ ->
                    viewModel.deleteIssues(dialog.issues, true)
                },
                { _, _ ->
                    viewModel.toggleEditMode(false)
                }
            )
        }

        is LibraryAction.ForbiddenDownload -> {
            // This branch uses a dialog fragment instead of the navigator. It is shown through the
            // activity's support fragment manager under the fragment's own tag.
            val fragment = ForbiddenDownloadDialogFragment.newInstance()
            fragment.show(
                dialogActivity.supportFragmentManager,
                ForbiddenDownloadDialogFragment.TAG
            )
            fragment.setForbiddenDownloadDialogListener(object : ForbiddenDownloadDialogFragment.ForbiddenDownloadDialogListener {
                override fun onDialogCancelIssueSuccess() {
                    // Only a successful cancel from the fragment cancels the selected items;
                    // closing the fragment triggers nothing.
                    viewModel.cancelIssues(dialog.itemsSelected)
                }

                override fun onDialogClosed() {
                }
            })
        }

        LibraryAction.ClearAll -> {
            // ClearAll has no confirm step and only shows the stored message.
            navigator.showInfoDialog(StringRes.error_checkouts_no_internet)
        }

        is LibraryAction.IssueOptions -> {
            val analytics = viewModel.analytics
            val issue = dialog.issue
            // Dismissing the sheet without choosing an option also confirms this dialog, so the
            // entry is confirmed either way.
            LibraryIssueOptionsBottomSheet(
                windowSize = windowSize,
                issueItem = dialog.issue,
                libraryTabId = LibraryTabId.V1.Magazines,
                onDismissRequest = {
                    viewModel.confirmDialogShown(dialog)
                }
            ) { option ->
                when (option) {
                    LibraryIssueOption.Read -> {
                        // Each option records an analytics event with the issue's publication and
                        // issue ids before it calls the view model. The event runs first, so it is
                        // logged even if the action that follows fails.
                        analytics.trackActionIssueCardMenuRead(
                            issue.publicationId, issue.issueId
                        )
                        viewModel.openIssue(issue)
                    }

                    LibraryIssueOption.ViewArticleList -> {
                        analytics.trackActionIssueCardMenuOpenTOC(
                            issue.publicationId, issue.issueId
                        )
                        viewModel.openArticleList(issue)
                    }

                    LibraryIssueOption.Download -> {
                        analytics.trackActionIssueCardMenuDownload(
                            issue.publicationId, issue.issueId
                        )
                        viewModel.downloadIssue(issue)
                    }

                    LibraryIssueOption.RemoveDownload -> {
                        analytics.trackActionIssueCardMenuRemoveDownload(
                            issue.publicationId, issue.issueId
                        )
                        // Removing a download goes through the generic deleteItem path, so the
                        // issue is first converted to a selection item.
                        viewModel.deleteItem(
                            LibrarySelectionItem.toLibrarySelectedItem(issue)
                        )
                    }

                    is LibraryIssueOption.Archive -> {
                        // The archived flag from the chosen option is sent to both analytics and
                        // the view model, so one option covers both archiving and unarchiving.
                        analytics.trackActionIssueCardMenuArchive(
                            issue.publicationId, issue.issueId, option.archived
                        )
                        viewModel.toggleArchiveIssue(issue, option.archived)
                    }

                    LibraryIssueOption.RemoveFromLibrary -> {
                        analytics.trackActionIssueCardMenuRemoveFromLibrary(
                            issue.publicationId, issue.issueId
                        )
                        // This does not uncheckout directly; it asks the view model for the
                        // confirmation dialog, which is handled by the UncheckoutIssue branch
                        // below.
                        viewModel.showUncheckoutIssueDialog(issue)
                    }

                    LibraryIssueOption.MagazineDetails -> {
                        analytics.trackActionIssueCardMenuOpenIssueProfile(
                            issue.publicationId, issue.issueId
                        )
                        viewModel.openMagazineDetails(issue)
                    }
                }
                // Runs after whichever option was chosen, so the sheet's entry is confirmed once
                // an action has been dispatched.
                viewModel.confirmDialogShown(dialog)
            }
        }

        is LibraryAction.ResetSelection -> {
            // The sheet starts at the current sorting and hands each choice straight to
            // setSorting. The dialog is confirmed only on dismissal.
            LibrarySortBottomSheet(
                windowSize = windowSize,
                sortOptions = viewModel.sortingOptions,
                initialValue = viewModel.currentSorting,
                onSelection = viewModel::setSorting,
                onDismissRequest = {
                    viewModel.confirmDialogShown(dialog)
                }
            )
        }

        is LibraryAction.UncheckoutIssue -> {
            // The issue is removed only after explicit confirmation. Declining leaves the library
            // unchanged.
            navigator.showDialog(
                message = StringRes.my_library_remove_checkout_confirmation,
                title = StringRes.my_library_remove_checkout_title,
                positiveButton = StringIds.confirm,
                onPositive = { _, _ ->
                    viewModel.uncheckoutIssue(dialog.issue)
                }
            )
        }
    }
    // Marker actions stay pending; every other dialog is marked as shown.
    if (dialog !is LibraryAction.ActionMarker) {
        // This call sits directly in composition, not in an effect, so it runs on every
        // composition that reaches it with a non-marker head entry.
        viewModel.confirmDialogShown(dialog)
    }
}
