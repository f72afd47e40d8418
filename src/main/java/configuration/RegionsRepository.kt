/*
 * Turns a free-form region string into a flag drawable id. It first normalises the string, then
 * tries an exact match, then falls back to the string's last part as a country. The Locale
 * overload takes the same path with only the locale's country. The lookup is a fixed in-memory
 * map, so results never change at run time.
 */
package configuration

import androidx.annotation.DrawableRes
import com.calnovo.app.R
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps a region (a country code such as "US", or a locale such as "en_US" / "es-CA") to the
 * flag drawable the cydenex selector shows. Unknown regions give 0 (no icon).
 */
@Singleton
class RegionsRepository @Inject constructor() {

    @DrawableRes
    fun iconFor(regionId: String?): Int {
        if (regionId.isNullOrBlank()) return 0
        // Trimming, swapping '-' for '_' and lowercasing make "es-CA", " ES_ca " and "es_CA" the
        // same key. Locale.ROOT keeps the lowercasing independent of the device language.
        val normalized = regionId.trim().replace('-', '_').lowercase(Locale.ROOT)
        // An exact hit wins first, so "es_ca" gets its own flag instead of falling through to
        // Canada's.
        flags[normalized]?.let { return it }
        // A locale: the country is the part after the separator ("en_us" -> "us").
        val country = normalized.substringAfterLast('_')
        // For example, "pt-BR" becomes "pt_br", which misses, and then its last part "br" hits. A
        // string with no '_' repeats the same lookup and gives 0 when absent.
        return flags[country] ?: 0
    }

    @DrawableRes
    fun iconFor(locale: Locale): Int = iconFor(locale.country)

    private companion object {
        // Keys must be lowercase and use '_' or the lookup can never reach them. "uk" shares gb's
        // drawable, and `in` is backticked because it is a Kotlin keyword.
        val flags: Map<String, Int> = mapOf(
            "ar" to R.drawable.ar,
            "au" to R.drawable.au,
            "be" to R.drawable.be,
            "br" to R.drawable.br,
            "ca" to R.drawable.ca,
            "ch" to R.drawable.ch,
            "cn" to R.drawable.cn,
            "de" to R.drawable.de,
            "dk" to R.drawable.dk,
            "es" to R.drawable.es,
            "es_ca" to R.drawable.es_ca,
            "fi" to R.drawable.fi,
            "fr" to R.drawable.fr,
            "gb" to R.drawable.gb,
            "uk" to R.drawable.gb,
            "hk" to R.drawable.hk,
            "in" to R.drawable.`in`,
            "it" to R.drawable.it,
            "jp" to R.drawable.jp,
            "kr" to R.drawable.kr,
            "mx" to R.drawable.mx,
            "nl" to R.drawable.nl,
            "no" to R.drawable.no,
            "nz" to R.drawable.nz,
            "ph" to R.drawable.ph,
            "pt" to R.drawable.pt,
            "ru" to R.drawable.ru,
            "se" to R.drawable.se,
            "sg" to R.drawable.sg,
            "tr" to R.drawable.tr,
            "tw" to R.drawable.tw,
            "us" to R.drawable.us,
            "za" to R.drawable.za,
        )
    }
}
