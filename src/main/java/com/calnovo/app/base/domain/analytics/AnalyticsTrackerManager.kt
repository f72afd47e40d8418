/*
 * Sends analytics calls to each of a set of tracker modules, each loaded by reflection from its
 * class name. The list is built once, on the first call to any public method except
 * setLocalyticsCustomerId. Each entry is paired with a TrackerName. Crashlytics and Localytics are
 * always tried. FirebaseAnalytics, Debug, Snowplow and BranchIo are tried only when their
 * configuration flag is on at that moment. A module whose class is not found is logged as a
 * warning and dropped, so later calls reach only the modules that loaded.
 */
package com.calnovo.app.base.domain.analytics

import android.app.Application
import com.calnovo.analytics.domain.repository.AnalyticsRepository
import app.configuration.ConfigurationRepository
import app.telemetry.ConsentManager
import javax.inject.Inject
import javax.inject.Singleton
import reflection.ReflectionManager
import timber.log.Timber
import usermanager.UserManagerRepository

@Singleton
class AnalyticsTrackerManager @Inject constructor(
    private val userManagerRepository: UserManagerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val reflectionManager: ReflectionManager,
    private val application: Application,
) {

    // Tracker modules are loaded by reflection; modules that are missing or disabled are left out
    private val repositoriesList: List<Pair<AnalyticsRepository, TrackerName>> by lazy {
        // Because the list is lazy, the configuration flags are read only once, when the list is
        // first built. Order is fixed: Crashlytics, Localytics, FirebaseAnalytics, Debug,
        // Snowplow, BranchIo. For example, if Snowplow is disabled and BranchIo is absent, four
        // entries remain.
        listOfNotNull(
            getFirebaseCrashlyticsRepository()?.let { it to TrackerName.FirebaseCrashlytics },
            getLocalyticsRepository()?.let { it to TrackerName.Localytics },
            getFirebaseAnalyticsRepository()?.let { it to TrackerName.FirebaseAnalytics },
            getDebugTrackerRepository()?.let { it to TrackerName.Debug },
            getSnowplowRepository()?.let { it to TrackerName.Snowplow },
            getBranchIoRepository()?.let { it to TrackerName.BranchIo },
        )
    }

    /**
     * Loads BranchIo with the application and the whole configuration repository as arguments.
     * Only ClassNotFoundException is caught; a failed cast or any other exception leaves this
     * method.
     */
    private fun getBranchIoRepository(): AnalyticsRepository? {
        return if (configurationRepository.isBranchIoEnabled()) {
            try {
                (
                    reflectionManager.getClass(
                        "com.calnovo.analytics.domain.repository.BranchIoRepositoryImpl",
                        application,
                        configurationRepository,
                    ) as AnalyticsRepository
                    ).also { Timber.i("BranchIo Module successfully loaded") }
            } catch (exception: ClassNotFoundException) {
                Timber.w("BranchIo Module was not present")
                null
            }
        } else {
            null
        }
    }

    /**
     * The debug tracker is loaded with no extra arguments.
     */
    private fun getDebugTrackerRepository(): AnalyticsRepository? {
        return if (configurationRepository.isDebugTrackerEnabled()) {
            try {
                (reflectionManager.getClass("com.calnovo.analytics.domain.repository.DebugTrackerRepositoryImpl") as AnalyticsRepository)
                    .also { Timber.i("DebugTracker Module successfully loaded") }
            } catch (exception: ClassNotFoundException) {
                Timber.w("DebugTracker Module was not present")
                null
            }
        } else {
            null
        }
    }

    /**
     * The collection flag is passed as a plain Boolean read at load time, so later changes to it
     * do not reach the loaded module.
     */
    private fun getFirebaseAnalyticsRepository(): AnalyticsRepository? {
        return if (configurationRepository.isFirebaseAnalyticsEnabled()) {
            try {
                (
                    reflectionManager.getClass(
                        "com.calnovo.analytics.domain.repository.FirebaseRepositoryImpl",
                        application,
                        configurationRepository.isFirebaseCollectionEnabled(),
                    ) as AnalyticsRepository
                    ).also { Timber.i("Firebase Module successfully loaded") }
            } catch (exception: ClassNotFoundException) {
                Timber.w("Firebase Module was not present, $exception")
                null
            }
        } else {
            null
        }
    }

    /**
     * No configuration gate: the Crashlytics module is tried every time the list is built.
     */
    private fun getFirebaseCrashlyticsRepository(): AnalyticsRepository? {
        return try {
            (reflectionManager.getClass("com.calnovo.analytics.domain.repository.CrashlyticsRepositoryImpl") as AnalyticsRepository)
                .also { Timber.i("Crashlytics Module successfully loaded") }
        } catch (exception: ClassNotFoundException) {
            Timber.w("Crashlytics Module was not present")
            null
        }
    }

    /**
     * No configuration gate. This is also called from setLocalyticsCustomerId, so it may run more
     * than once.
     */
    private fun getLocalyticsRepository(): AnalyticsRepository? {
        return try {
            (
                reflectionManager.getClass(
                    "com.calnovo.analytics.domain.repository.LocalyticsRepositoryImpl",
                    application,
                    userManagerRepository,
                ) as AnalyticsRepository
                ).also { Timber.i("Localytics Module successfully loaded") }
        } catch (exception: ClassNotFoundException) {
            Timber.w("Localytics Module was not present")
            null
        }
    }

    private fun getSnowplowRepository(): AnalyticsRepository? {
        return if (configurationRepository.isSnowplowEnabled()) {
            try {
                (
                    reflectionManager.getClass(
                        "com.calnovo.analytics.domain.repository.SnowplowRepositoryImpl",
                        application,
                        configurationRepository,
                    ) as AnalyticsRepository
                    ).also { Timber.i("Snowplow Module successfully loaded") }
            } catch (exception: ClassNotFoundException) {
                Timber.w("Snowplow Module was not present")
                null
            }
        } else {
            null
        }
    }

    /**
     * Returns one ConsentManager per loaded tracker, in list order. The provider is passed through
     * uncalled, so each manager can check the CCPA state later.
     */
    fun getTrackers(
        isCCPAEnabledProvider: () -> Boolean,
    ): List<ConsentManager> = repositoriesList.map { it.first.createConsentManager(isCCPAEnabledProvider) }

    /**
     * The listener, which may be null, is handed unchanged to every loaded tracker.
     */
    fun initialize(listener: ((Int) -> Unit)? = null) {
        repositoriesList.forEach {
            it.first.setNotificationListener(listener)
        }
    }

    fun login(userId: Long) {
        repositoriesList.forEach {
            it.first.setUserId(userId)
        }
    }

    fun logout() {
        repositoriesList.forEach {
            it.first.logout()
        }
    }

    fun registerSessionStart() {
        repositoriesList.forEach { it.first.registerSessionStart() }
    }

    /**
     * Goes through reflection again instead of using the Localytics entry in repositoriesList. If
     * the module is absent, nothing is updated.
     */
    fun setLocalyticsCustomerId(isCustomerSubscribedOrPurchased: Boolean) {
        getLocalyticsRepository()?.updateCustomerState(isCustomerSubscribedOrPurchased)
    }

    /**
     * Only the first entry with that name is changed, and each name appears at most once. If that
     * tracker was disabled or missing, the call does nothing.
     */
    fun setOptedIn(
        trackerName: TrackerName,
        isOptedIn: Boolean,
    ) {
        repositoriesList.firstOrNull { it.second == trackerName }
            ?.first?.setAnalyticsEnabled(isOptedIn)
    }

    /**
     * Labels the entries in repositoriesList so setOptedIn can find one tracker by name.
     */
    enum class TrackerName {
        FirebaseCrashlytics,
        Localytics,
        FirebaseAnalytics,
        Debug,
        Snowplow,
        BranchIo,
    }
}
