/*
 * Shows an archived issue's actions in a bottom sheet that opens expanded: a header with the
 * publication and issue names, then tappable rows to read the issue and, when permitted, to view
 * its article list. ArchiveBottomSheet wraps the shared BottomSheet and lays out the rows.
 * ArchiveIssueOption builds each row from a string resource and a drawable resource. The sheet
 * keeps no state: taps and dismissal go straight to the caller's lambdas, which decide whether the
 * sheet closes.
 */
package com.calnovo.app.archive.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Icon
import androidx.compose.material.Text
import app.bookmark.IssueItem
import app.resources.DrawableResources
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme
import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.calnovo.app.base.presentation.components.BottomSheet
import com.calnovo.app.base.presentation.components.BottomSheetHeader
import com.calnovo.app.base.presentation.util.WindowSize

@Composable
fun ArchiveBottomSheet(
    windowSize: WindowSize,
    issue: IssueItem,
    onDismissRequest: () -> Unit,
    onReadIssueClick: () -> Unit,
    onViewTocClick: () -> Unit
) {
    // Starting in the Expanded state shows both rows at once without a drag; a dismiss gesture
    // only calls onDismissRequest, so the caller must stop composing the sheet to hide it.
    BottomSheet(
        windowSize = windowSize,
        initialValue = BottomSheetBehaviorProperties.State.Expanded,
        onDismissRequest = onDismissRequest
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header (title, description)
            BottomSheetHeader(
                title = issue.publicationName,
                subtitle = issue.name
            )

            // Action options
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The read row has no condition and appears for every issue.
                ArchiveIssueOption(
                    textRes = StringRes.my_library_issue_action_read,
                    iconRes = DrawableResources.ic_visibility_outlined,
                    onClick = onReadIssueClick
                )

                // Both flags must be true. For example, an issue with isHasXml true but isAllowXml
                // false gets only the read row, and onViewTocClick can never fire for it.
                if (issue.isAllowXml && issue.isHasXml) {
                    ArchiveIssueOption(
                        textRes = StringRes.my_library_issue_action_view_article_list,
                        iconRes = DrawableResources.ic_toc,
                        onClick = onViewTocClick
                    )
                }
            }
        }
    }
}

@Composable
private fun ArchiveIssueOption(
    textRes: Int,
    iconRes: Int,
    onClick: () -> Unit
) {
    // clickable comes before padding in the chain, so the tap area covers the whole padded row
    // (20dp at each side, 16dp above and below), not just the icon and text.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label string also serves as the icon's content description, so both give the same
        // action name.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = stringResource(textRes)
        )
        Text(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = stringResource(textRes),
            style = AppTheme.typography.body
        )
    }
}
