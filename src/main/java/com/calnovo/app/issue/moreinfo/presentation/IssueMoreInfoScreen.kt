/*
 * Shows the details of one issue using read-only values from the view model: a toolbar and title
 * with the publication name, then the issue name, an optional tappable category row, the
 * description, and country, language and publisher lines built from string resources. The screen
 * keeps no state of its own. Every value is a `val` computed once when the view model is built, so
 * recomposition simply reads the same values again. The back arrow calls `goBack`, and a tap on
 * the category goes to `viewModel.onClickIssueCategory`.
 */
package com.calnovo.app.issue.moreinfo.presentation

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.components.ToolbarWithBack
import com.calnovo.app.base.presentation.mapper.getCategoryIcon
import com.calnovo.app.R
import app.styles.AppTheme

/**
 * The publication name appears twice, as the toolbar title and as the first heading in the body.
 */
@Composable
fun IssueMoreInfoScreen(
    viewModel: IssueMoreInfoViewModel,
    goBack: () -> Unit,
) {
    Scaffold(
        topBar = {
            ToolbarWithBack(
                title = viewModel.publicationName,
                onBack = { goBack() },
            )
        },
    ) { _ ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = viewModel.publicationName,
                style = AppTheme.typography.title,
            )

            Text(
                text = viewModel.issueName,
                style = AppTheme.typography.subtitle,
            )

            // The row appears only when the issue has a first category, so a click never sends the
            // fallback id 0 from the view model.
            if (viewModel.category != null) {
                // Tapping the category opens the issue list of that category
                Row(
                    modifier =
                        Modifier
                            .clickable { viewModel.onClickIssueCategory() }
                            .padding(vertical = 12.dp)
                            .semantics(mergeDescendants = true) { contentDescription = viewModel.categoryName },
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // `getCategoryIcon` may return null for an id, and then the row shows only the
                    // text.
                    getCategoryIcon(viewModel.categoryId)?.let {
                        Image(
                            painter = painterResource(it),
                            contentDescription = null,
                        )
                    }

                    Text(
                        text = viewModel.categoryName,
                        style = AppTheme.typography.caption,
                    )
                }
            }

            // The extra vertical padding adds to the column's 12 dp spacing, which sets the
            // description apart from the headings above and the divider below.
            Text(
                text = viewModel.issueDescription,
                modifier = Modifier.padding(vertical = 22.dp),
                style = AppTheme.typography.body,
            )

            Divider(modifier = Modifier.padding(horizontal = 16.dp))

            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 18.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each value is passed as the format argument of its string resource, so the
                // resource text controls where the value appears.
                MoreInfoTextItem(R.string.country_with_value, viewModel.country)
                MoreInfoTextItem(R.string.language_with_value, viewModel.language)
                MoreInfoTextItem(R.string.publisher_with_value, viewModel.publisher)
            }
        }
    }
}

/**
 * This helper formats one labelled detail line with body style, so the three lines above stay
 * identical apart from resource and value.
 */
@Composable
private fun MoreInfoTextItem(
    @StringRes stringId: Int,
    value: String,
) {
    Text(
        text = stringResource(
            stringId,
            value,
        ),
        style = AppTheme.typography.body,
    )
}
