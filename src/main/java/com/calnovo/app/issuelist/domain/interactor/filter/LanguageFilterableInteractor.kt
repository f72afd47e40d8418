/*
 * Builds the language filter from the newsstands' languages. Each code is cut at its first
 * underscore and duplicates are removed. Codes with no matching Java locale are dropped, and the
 * remaining entries are sorted by display name after a preselected "all" entry. Any exception
 * during fetching or mapping makes the whole result null, so callers show no language filter.
 */
package com.calnovo.app.issuelist.domain.interactor.filter

import com.calnovo.app.R.string as StringRes
import android.app.Application
import com.calnovo.app.issuelist.domain.model.IssueListFilter
import com.calnovo.app.profile.newsstandselector.domain.NewsstandsSelectorInteractor
import java.util.Locale
import javax.inject.Inject

class LanguageFilterableInteractor @Inject constructor(
    private var application: Application,
    private val newsstandsSelectorInteractor: NewsstandsSelectorInteractor
) {

    suspend fun getLanguageFilter(): IssueListFilter? {
        // Each match from an underscore onward is removed, so "de_AT" becomes "de" and "en_US"
        // becomes "en". A code without an underscore stays unchanged.
        val regexLangCode = "_(nt|.*)".toRegex()

        val allItem = IssueListFilter.Item(
            title = application.getString(StringRes.filter_list_all_title),
            key = LANGUAGE_ALL
        )

        return runCatching {
            val langCodes =
                newsstandsSelectorInteractor.getNewsstandsLanguages()
                    .map { cydenexLanguage -> regexLangCode.replace(cydenexLanguage.code, "") }
                    .distinct()
                    .mapNotNull { langCode ->
                        mapLanguageNameFrom(langCode)?.let { languageName ->
                            IssueListFilter.Item(
                                title = languageName,
                                key = langCode
                            )
                        }
                    }

            IssueListFilter(
                type = IssueListFilter.Type.Language,
                selected = allItem,
                options = listOf(allItem) + langCodes.sortedBy { it.title }
            )
        }.getOrNull()
    }

    /**
     * Returns the display language of the first available locale whose language equals the code,
     * or null if none matches. With an English default locale, "de" yields "German".
     */
    internal fun mapLanguageNameFrom(languageCode: String): String? {
        return Locale.getAvailableLocales()
            .firstOrNull { locale -> locale.language == languageCode }?.displayLanguage
    }

    companion object {
        const val LANGUAGE_ALL = ""
    }
}
