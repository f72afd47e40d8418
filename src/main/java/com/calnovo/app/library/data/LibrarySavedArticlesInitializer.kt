/*
 * When configuration enables saved articles, starts a background sync two seconds after app init
 * on GlobalScope. runCatching swallows any failure. The interactor comes from a Provider and is
 * only created when the coroutine runs.
 */
package com.calnovo.app.library.data

import android.app.Application
import com.calnovo.app.library.domain.LibrarySavedArticlesInteractor
import app.configuration.ConfigurationRepository
import javax.inject.Provider
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.initializer.Initializer

internal class LibrarySavedArticlesInitializer @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val interactor: Provider<LibrarySavedArticlesInteractor>,
) : Initializer {
    override fun init(application: Application) {
        if (configurationRepository.isSavedArticlesEnabled()) {
            GlobalScope.launch {
                runCatching {
                    delay(2000)
                    interactor.get().syncSavedArticles()
                }
            }
        }
    }
}
