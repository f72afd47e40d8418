/*
 * Renders one selectable row for a cydenex: a small flag, then the cydenex name filling the
 * remaining width, then a radio button showing whether it is selected. The flag comes from
 * splitting the item's localeCode into country and language and passing both to FlagResolver,
 * which yields a drawable resource. The whole row is the tap target. The caller owns the selection
 * state by passing isSelected and reacting in onClick. A preview composable shows one sample item
 * in both its unselected and selected states.
 */
package com.calnovo.app.profile.newsstandselector.presentation.components

import android.content.Context
import android.util.Pair
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.model.CydenexInfo
import app.styles.AppTheme
import app.resources4.FlagResolver

@Composable
fun CydenexSelectorRow(item: CydenexInfo, isSelected: Boolean, onClick: () -> Unit) {
    val context: Context = LocalContext.current
    // Keyed on item so the locale is split again only when a different cydenex is shown, not on
    // every recomposition.
    val pair = remember(item) { getCountryAndLanguageCodeFromLocale(item) }
    // Not remembered, so the flag resource is resolved again on every recomposition; for "es_ES"
    // it receives country "ES" and language "es".
    val countryResource = FlagResolver.resolveFlagResource(context.resources, pair.first, pair.second)

    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Image(
            painter = painterResource(countryResource),
            contentDescription = item.name,
            modifier = Modifier.size(16.dp)
        )
        // Weight 1f makes the name take all the width left after the flag and spacing, which
        // pushes the radio button to the row's end.
        Text(
            modifier = Modifier.weight(1f),
            text = item.name,
            style = AppTheme.typography.bodyLarge
        )
        // A null onClick leaves the radio button non-interactive, so only the row's clickable
        // handles taps.
        RadioButton(selected = isSelected, onClick = null)
    }
}

@Composable
private fun CydenexSelectorRowPreview() {
    val cydenexInfo = CydenexInfo(
        cydenexId = 0,
        projectId = 0,
        type = 0,
        name = "Country name",
        internalName = "Country name internal",
        catalogId = 0,
        currencyCode = "EUR",
        localeCode = "es_ES",
        languageCode = "es"
    )
    AppTheme {
        Surface {
            Column {
                CydenexSelectorRow(item = cydenexInfo, isSelected = false) {}
                CydenexSelectorRow(item = cydenexInfo, isSelected = true) {}
            }
        }
    }
}

// Splits a locale such as "es_ES" into (country, language); both are empty without a "_".
private fun getCountryAndLanguageCodeFromLocale(cydenexInfo: CydenexInfo): Pair<String, String> {
    val locale = cydenexInfo.localeCode
    // Only the first two segments are used: "sr_Latn_RS" gives ("Latn", "sr"), and "es_" gives
    // ("", "es").
    return if (locale.contains("_")) {
        locale.split("_").let {
            // The order is swapped so the second segment, the country, comes first.
            Pair(it[1], it[0])
        }
    } else {
        Pair("", "")
    }
}
