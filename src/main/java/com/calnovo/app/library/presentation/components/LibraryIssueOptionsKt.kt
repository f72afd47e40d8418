/*
 * Shows a bottom sheet of actions for one library issue, chosen from that issue's flags and
 * download state and from the library tab it was opened on. The composable gives the issue to a
 * view model, then reads it back through vm.issueItem to decide which option rows to draw. Each
 * row sends one IssueOptionAction to onClickOption, and dismissal goes to onDismissRequest, so the
 * caller handles both. A private helper draws each row as an icon followed by a label.
 */
package com.calnovo.app.library.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bookmark.DownloadStatus2 as DownloadStatus
import app.bookmark.IssueItem
import app.bookmark.ToggleState
import app.resources.DrawableResources
import com.calnovo.app.R.string as StringRes
import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import app.styles.AppTheme
import com.calnovo.app.base.presentation.components.BottomSheet
import com.calnovo.app.base.presentation.components.BottomSheetHeader
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.library.presentation.model.LibraryTabId
import com.calnovo.app.library.presentation.viewmodel.LibraryIssueOptionsViewModel

@Composable
fun LibraryIssueOptionsBottomSheet(
    windowSize: WindowSize,
    issueItem: IssueItem,
    libraryTabId: LibraryTabId,
    onDismissRequest: () -> Unit,
    onClickOption: (IssueOptionAction) -> Unit,
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so this same view
    // model is returned on every recomposition rather than being created again.
    val vm = viewModel<LibraryIssueOptionsViewModel>()
    // Hand the issue to the view model whenever the issue or the view model changes
    remember(vm, issueItem) {
        // This runs inside composition, on first composition and whenever a key changes. It runs
        // before the sheet content below reads vm.issueItem.
        vm.updateIssueItem(issueItem)
    }
    // Starting in the Expanded state makes the sheet open at full height instead of partly shown.
    BottomSheet(
        windowSize = windowSize,
        initialValue = BottomSheetBehaviorProperties.State.Expanded,
        onDismissRequest = onDismissRequest
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The title falls back to an empty string when the issue or its publication name is
            // null. The subtitle is passed on as a nullable value.
            BottomSheetHeader(
                title = vm.issueItem?.publicationName.orEmpty(),
                subtitle = vm.issueItem?.name,
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
            ) {
                // Read is always shown, whatever the issue's state.
                LibraryIssueOption(
                    titleRes = StringRes.my_library_issue_action_read,
                    iconRes = DrawableResources.ic_visibility_outlined,
                    onClick = {
                        onClickOption(IssueOptionAction.Read)
                    }
                )
                // The article list needs both flags to be true. A null issue or a null flag hides
                // the row.
                if (vm.issueItem?.isAllowXml == true) {
                    if (vm.issueItem?.isHasXml == true) {
                        LibraryIssueOption(
                            titleRes = StringRes.my_library_issue_action_view_article_list,
                            iconRes = DrawableResources.ic_toc,
                            onClick = {
                                onClickOption(IssueOptionAction.ViewArticleList)
                            }
                        )
                    }
                }
                // Downloaded, Unknown and InProgress all offer removal, so a download that is
                // still running can be cancelled from here. Any other status, including null when
                // the issue is missing, falls to the Download branch.
                if (vm.issueItem?.downloadStatus in listOf(
                        DownloadStatus.Downloaded,
                        DownloadStatus.Unknown,
                        DownloadStatus.InProgress
                    )
                ) {
                    LibraryIssueOption(
                        titleRes = StringRes.my_library_issue_action_remove_download,
                        iconRes = DrawableResources.ic_action_delete,
                        onClick = {
                            onClickOption(IssueOptionAction.RemoveDownload)
                        }
                    )
                } else {
                    LibraryIssueOption(
                        titleRes = StringRes.my_library_issue_action_download,
                        iconRes = DrawableResources.ic_action_download,
                        onClick = {
                            onClickOption(IssueOptionAction.Download)
                        }
                    )
                }
                // The label and payload flip together: an archived issue sends Archive(false), and
                // anything else, including a null flag, sends Archive(true).
                if (vm.issueItem?.isArchived == true) {
                    LibraryIssueOption(
                        titleRes = StringRes.my_library_issue_action_unarchive,
                        iconRes = DrawableResources.ic_action_unarchive,
                        onClick = {
                            onClickOption(IssueOptionAction.Archive(false))
                        }
                    )
                } else {
                    LibraryIssueOption(
                        titleRes = StringRes.my_library_issue_action_archive,
                        iconRes = DrawableResources.ic_action_archive,
                        onClick = {
                            onClickOption(IssueOptionAction.Archive(true))
                        }
                    )
                }
                // Removal needs both the Magazines tab and an accessType of On. On any other tab
                // the row is never drawn.
                if (libraryTabId == LibraryTabId.V1.Magazines) {
                    if (vm.issueItem?.accessType == ToggleState.On) {
                        LibraryIssueOption(
                            titleRes = StringRes.my_library_issue_action_remove_from_library,
                            iconRes = DrawableResources.ic_action_remove,
                            onClick = {
                                onClickOption(IssueOptionAction.RemoveFromLibrary)
                            }
                        )
                    }
                }
                // Magazine details is always shown as the last option.
                LibraryIssueOption(
                    titleRes = StringRes.my_library_issue_action_magazine_details,
                    iconRes = DrawableResources.ic_issue,
                    onClick = {
                        onClickOption(IssueOptionAction.MagazineDetails)
                    }
                )
                // The storage line needs exactly Downloaded, so an InProgress or Unknown issue
                // gets the remove option but no size line.
                if (vm.issueItem?.downloadStatus == DownloadStatus.Downloaded) {
                    Row(
                        modifier = Modifier
                            .padding(vertical = 12.dp)
                            .align(Alignment.CenterHorizontally),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(StringRes.my_library_bottom_sheet_storage),
                            fontWeight = FontWeight.Bold,
                        )
                        // A missing size is formatted as 0 through the string resource rather than
                        // hiding the line.
                        Text(
                            text = stringResource(
                                StringRes.my_library_issue_size,
                                vm.issueItem?.size ?: 0L,
                            ),
                            modifier = Modifier.padding(start = 8.dp),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one full-width, tappable option row. The title resource is used both as the visible label
 * and as the icon's content description.
 */
@Composable
private fun LibraryIssueOption(
    titleRes: Int,
    iconRes: Int,
    onClick: () -> Unit,
) {
    // clickable comes before padding in the chain, so the whole padded area responds to taps and
    // shows the ripple, not only the icon and text.
    Row(
        modifier = Modifier
            .clickable {
                onClick.invoke()
            }
            .padding(horizontal = 20.dp, vertical = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's content description reuses the title string, so screen readers announce the
        // same label given in the row's text.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = stringResource(titleRes)
        )
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.padding(horizontal = 20.dp),
            style = AppTheme.typography.bodyLarge,
        )
    }
}
