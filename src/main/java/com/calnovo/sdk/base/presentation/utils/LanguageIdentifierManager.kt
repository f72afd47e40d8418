/*
 * Resolves the language of a text to a Locale, preferring locales the device is already set to.
 * identifyLanguage suspends on the identifier's task. On success, the result goes through
 * LanguageSuccessCallback and LanguageTagCallback back to ownLocaleForCode or firstLocale; on
 * failure, it goes through LanguageFailureCallback.
 */
package com.calnovo.sdk.base.presentation.utils

import android.content.Context
import android.os.Build
import com.calnovo.core.domain.ContextHelper
import com.google.mlkit.nl.languageid.LanguageIdentifier
import java.util.Locale
import kotlin.coroutines.suspendCoroutine

class LanguageIdentifierManager(
    context: Context,
    private val languageIdentifier: LanguageIdentifier? = null
) :
    ContextHelper(context) {

    /**
     * This is computed once on first use, so later changes to the configuration's locales are not
     * seen.
     */
    internal val firstLocale: Locale by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        }
    }

    internal fun ownLocaleForCode(languageCode: String): Locale? {
        var locale = Locale.forLanguageTag(languageCode)
        val locales = mutableListOf<Locale>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val lang = context.resources.configuration.locales
            for (item in 0 until lang.size()) {
                locales += lang[item]
            }
        } else {
            locales += context.resources.configuration.locale
        }
        //get language country
        val ownLocales = locales.firstOrNull {
            it.toLanguageTag() == locale.toLanguageTag() || it.language == locale.language || it.getISO3Language() == locale.getISO3Language()
        }
        if (ownLocales != null) {
            locale = ownLocales
        }
        // An unparsable code becomes the root locale, whose tag is "und", so it yields null.
        return if (locale.toLanguageTag() != "und") {
            locale
        } else {
            null
        }
    }

    /**
     * Without an identifier, it resumes at once with firstLocale; a null text is sent as an empty
     * string.
     */
    suspend fun identifyLanguage(text: String?) = suspendCoroutine<Locale> { continuation ->
        languageIdentifier?.let {
            it.identifyLanguage(text.orEmpty())
                .addOnSuccessListener(
                    LanguageSuccessCallback(
                        LanguageTagCallback(
                            continuation = continuation,
                            manager = this
                        )
                    )
                )
                .addOnFailureListener(
                    LanguageFailureCallback(continuation)
                )
        } ?: continuation.resumeWith(Result.success(firstLocale))
    }
}
