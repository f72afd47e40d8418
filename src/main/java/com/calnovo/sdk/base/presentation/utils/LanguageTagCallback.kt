/*
 * Maps an identified language tag to a Locale and resumes the waiting coroutine. "und" gives the
 * device's first locale, other tags go through ownLocaleForCode, and a null result resumes with a
 * failure.
 */
package com.calnovo.sdk.base.presentation.utils

import java.util.Locale
import kotlin.coroutines.Continuation

internal class LanguageTagCallback(
    private val continuation: Continuation<Locale>,
    private val manager: LanguageIdentifierManager
) : Function1<String, Unit> {
    override fun invoke(languageTag: String) {
        if (languageTag == "und")
            continuation.resumeWith(Result.success(manager.firstLocale))
        else
            manager.ownLocaleForCode(languageTag)?.let {
                continuation.resumeWith(Result.success(it))
            } ?: continuation.resumeWith(Result.failure(Exception()))
    }
}
