/*
 * Builds the sharing repository on first access. It first asks the reflection manager for a class
 * named by string, with the configuration, analytics and application as constructor arguments. It
 * falls back to the basic implementation when that class is absent. The choice is cached by lazy,
 * once per singleton.
 */
package sharing

import analytics.Analytics
import android.app.Application
import app.configuration.ConfigurationRepository
import com.calnovo.sharing.basic.repository.BasicSharingRepositoryImpl
import javax.inject.Inject
import javax.inject.Singleton
import reflection.ReflectionManager
import timber.log.Timber

/**
 * Picks the sharing implementation once: the Branch one when the build has it, else the basic
 * one that shares plain links.
 */
@Singleton
class SharingRepositoryInteractor @Inject constructor(
    private val reflectionManager: ReflectionManager,
    private val configurationRepository: ConfigurationRepository,
    private val analytics: Analytics,
    private val application: Application,
) {
    val sharingRepository: SharingRepository by lazy { createSharingRepository() }

    fun initialize() {
        // Reading the property forces the lazy choice now instead of at the first share.
        sharingRepository
    }

    private fun createSharingRepository(): SharingRepository =
        try {
            // Only ClassNotFoundException selects the fallback. Any other exception, including a
            // ClassCastException from a class that is not a SharingRepository, propagates, and
            // lazy tries again on the next access.
            reflectionManager.getClass(
                BRANCH_SHARING_REPOSITORY,
                configurationRepository,
                analytics,
                application,
            ) as SharingRepository
        } catch (exception: ClassNotFoundException) {
            Timber.i("Branch sharing is not in this build; sharing plain links")
            BasicSharingRepositoryImpl(configurationRepository, analytics, application)
        }

    private companion object {
        const val BRANCH_SHARING_REPOSITORY = "com.calnovo.sharing.branch.repository.BranchSharingRepositoryImpl"
    }
}
