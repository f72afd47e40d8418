/*
 * Runs application startup in a fixed order. Four interactor setup steps come first, then the
 * network cache is cleared, and then each injected Initializer receives the application. The order
 * among the initializers follows the injected set's iteration order.
 */
package app.startup

import android.app.Application
import app.initializer.Initializer
import com.calnovo.app.initialization.domain.interactor.CalnovoApplicationInteractor
import com.calnovo.sdk.base.data.api.NetworkCache
import javax.inject.Inject

class AppInitializer @Inject internal constructor(
    private val initializers: Set<@JvmSuppressWildcards Initializer>,
    private val applicationInteractor: CalnovoApplicationInteractor,
    private val networkCache: NetworkCache
) {
    fun init(application: Application) {
        applicationInteractor.initializeAnalytics()
        applicationInteractor.initializeReaderSDK()
        applicationInteractor.initializeSharingRepository()
        applicationInteractor.initializeSyncLibraryService()
        networkCache.clear()

        // Initializers run only after the interactor steps and the cache clear have returned.
        initializers.forEach { initializer -> initializer.init(application) }
    }
}
