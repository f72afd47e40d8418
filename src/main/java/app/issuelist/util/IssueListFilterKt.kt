/*
 * Maps each IssueListFilter type to its drawable icon and localized title, so callers get both
 * from the filter alone.
 */
package app.issuelist.util

import androidx.compose.runtime.Composable
import app.resources.DrawableResources
import com.calnovo.app.R.string as StringRes
import com.calnovo.app.issuelist.domain.model.IssueListFilter
import androidx.compose.ui.res.stringResource

fun IssueListFilter.iconRes(): Int =
    when (type) {
        IssueListFilter.Type.Language -> DrawableResources.ic_language
        IssueListFilter.Type.Category -> DrawableResources.ic_category
    }

/**
 * Composable because stringResource reads resources from the current composition, so call it only
 * from composable code.
 */
@Composable
fun IssueListFilter.title(): String =
    when (type) {
        IssueListFilter.Type.Language -> stringResource(StringRes.filter_list_option_language)
        IssueListFilter.Type.Category -> stringResource(StringRes.filter_list_option_category)
    }
