/*
 * Maps each consent category to localized text for Compose screens: a short heading from title()
 * and a longer description from summary(), both read from string resources in the current
 * composition.
 */
package consent2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R.string as StringRes
import com.calnovo.app.consent.domain.model.ConsentCategory

/**
 * Must be called from a composable because stringResource reads the composition's resources, and
 * the exhaustive when means a new category won't compile until it is given text.
 */
@Composable
internal fun ConsentCategory.summary(): String {
    return when (this) {
        ConsentCategory.Functional -> stringResource(StringRes.appconsent_functional_screen_text)
        ConsentCategory.Analytics -> stringResource(StringRes.appconsent_analytics_screen_text)
        ConsentCategory.Personalization -> stringResource(StringRes.appconsent_personalization_screen_text)
        ConsentCategory.Marketing -> stringResource(StringRes.appconsent_marketing_screen_text)
    }
}

@Composable
internal fun ConsentCategory.title(): String {
    return when (this) {
        ConsentCategory.Functional -> stringResource(StringRes.appconsent_category_functional)
        ConsentCategory.Analytics -> stringResource(StringRes.appconsent_category_analytics)
        ConsentCategory.Personalization -> stringResource(StringRes.appconsent_category_personalization)
        ConsentCategory.Marketing -> stringResource(StringRes.appconsent_category_marketing)
    }
}
