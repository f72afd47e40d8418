/*
 * Shows one storefront issue section as a header above a horizontally scrolling row of issue
 * cards, or shows nothing when the section has no issue list. Each card's fixed size depends on
 * whether the window is compact. A card click passes on the issue, its position and the clicked
 * View.
 */
package com.calnovo.app.storefront.presentation.view.components

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Issue
import app.issue.IssueSection
import com.calnovo.app.base.presentation.components.IssueCard
import com.calnovo.app.base.presentation.util.WindowSize

/**
 * One shared size for every card in compact windows, so all items in the row line up.
 */
private val IssueItemSizeCompact = Modifier.size(
    width = 152.dp,
    height = 283.dp
)

private val IssueItemSizeNotCompact = Modifier.size(
    width = 181.dp,
    height = 324.dp
)

@Composable
fun StorefrontIssuesSection(
    section: IssueSection,
    windowSize: WindowSize,
    onIssueClick: (Issue, Int, View) -> Unit,
    onViewAllClick: () -> Unit
) {
    val issues = section.issues
    // A null list skips the whole section, header included; an empty list still draws the header
    // above an empty row.
    if (issues == null) return
    Column(
        modifier = Modifier.padding(
            vertical = 12.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        StorefrontSectionHeader(
            title = section.name ?: "",
            onViewAllClick = onViewAllClick
        )
        LazyRow(
            contentPadding = PaddingValues(
                horizontal = 24.dp
            ),
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // index is the issue's position in section.issues, so the third card reports 2.
            itemsIndexed(
                issues
            ) { index, issue ->
                IssueCard(
                    issue = issue,
                    windowSize = windowSize,
                    modifier = if (windowSize.isCompact) IssueItemSizeCompact else IssueItemSizeNotCompact,
                    onLegacyClick = { view ->
                        onIssueClick(issue, index, view)
                    }
                )
            }
        }
    }
}
