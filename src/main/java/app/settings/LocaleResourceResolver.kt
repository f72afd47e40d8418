package app.settings

import android.content.res.Resources
import app.configuration.IdLookup
import app.resources4.FlagResolver
import javax.inject.Inject

/**
 * Resolves a flag image resource from a code like "xx_yy".
 * The part after the underscore is passed first, the part before it second.
 */
class LocaleResourceResolver @Inject constructor(private val resources: Resources) : IdLookup {
    override fun getIdByName(code: String): Int {
        val (language, country) = parseLocale(code)
        return FlagResolver.resolveFlagResource(resources, language, country)
    }

    private fun parseLocale(locale: String): Pair<String, String> {
        // A code without an underscore gives two empty strings. Segments after the second are
        // ignored, e.g. "aa_bb_cc" gives ("bb", "aa").
        return if (locale.contains("_", false)) {
            locale.split("_".toRegex()).toTypedArray()
                .let { it[1] to it[0] }
        } else {
            "" to ""
        }
    }
}
