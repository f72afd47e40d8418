/*
 * Picks a flag drawable id for a country and language pair. It tries three lookups in a fixed
 * order and stops at the first one that gives a nonzero id.
 */
package app.resources4

import android.annotation.SuppressLint
import android.content.res.Resources
import app.res.DrawableIds
import com.calnovo.app.R.string as StringResources
import java.util.Locale

object FlagResolver {

    @SuppressLint("DiscouragedApi")
    fun resolveFlagResource(resources: Resources, countryCode: String, languageCode: String): Int {
        // Only looked up when a valid country code needs a drawable
        val packageName by lazy { resources.getResourcePackageName(StringResources.application_name) }

        // 1) Prefer country AND language match: e.g., "gb_en"
        val countryLanguageIcon = if (isValidCountryCode(countryCode)) {
            val primaryCode = (countryCode).lowercase(Locale.ROOT)
            val languageSuffix = (languageCode).lowercase(Locale.ROOT)
            // getIdentifier returns 0 when no drawable has that name, and that 0 is what moves the
            // search to the next step. For example, country "GB" with language "EN" looks up
            // "gb_en".
            resources.getIdentifier("${primaryCode}_${languageSuffix}", "drawable", packageName)
        } else {
            0
        }

        // 2) Fallback to country-only icon: e.g., "gb"
        val fallbackIcon = if (countryLanguageIcon != 0) {
            countryLanguageIcon
        } else if (isValidCountryCode(countryCode)) {
            // Only reached when the country and language name found nothing; for "GB" this looks
            // up "gb".
            resources.getIdentifier(
                (countryCode).lowercase(Locale.ROOT),
                "drawable",
                packageName,
            )
        } else {
            0
        }

        // 3) As last resort, show world
        val finalIcon = if (fallbackIcon != 0) fallbackIcon else DrawableIds.ic_world
        // For example, an empty or "unknown" country code skips both lookups and returns ic_world
        // without computing the lazy package name.
        return finalIcon
    }

    /**
     * Rejects an empty code and "unknown" in any case, such as "Unknown".
     */
    private fun isValidCountryCode(countryCode: String) =
        !countryCode.isNullOrEmpty() && !"unknown".equals(countryCode, ignoreCase = true)
}
