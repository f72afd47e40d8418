/*
 * Builds the SDK facade at construction. It pulls every manager and repository from the Hilt entry
 * point, runs the legacy database initializer and pushes the project, cydenex and analytics
 * settings into them. It then launches tasks that unpack reader files and remove expired issues.
 * The get methods only return the injected managers. The init order matters because every later
 * step reads the lateinit fields that initializeInjector fills.
 */
package com.calnovo.sdk

import android.app.Application
import com.calnovo.analytics.data.configuration.AnalyticsManager
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import dagger.hilt.EntryPoints

internal class SdkManager constructor(
    application: Application,
    calnovoApiConfiguration: CalnovoApiConfiguration,
    private val calnovoConfiguration: CalnovoConfiguration,
    isDebug: Boolean
) : CalnovoProSDK {

    /**
     * Filled by initializeInjector; reading any of these before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentManager: CalnovoProContent
    lateinit var preferencesManager: CalnovoProPreferences
    lateinit var readerManager: CalnovoProReader
    lateinit var authManager: CalnovoProAuth
    lateinit var engineManager: CalnovoProEngine
    lateinit var userRepository: UserRepository
    lateinit var fileSystemRepository: FileSystemRepository
    lateinit var coroutineDispatchers: CoroutineDispatchers

    init {
        initializeInjector(application)
        initializeLegacyDatabaseMigrator(application)
        userRepository.setProjectId(calnovoApiConfiguration.projectId)
        initializeAnalytics(application, calnovoApiConfiguration.applicationId, calnovoApiConfiguration.cydenexId, calnovoApiConfiguration.projectId, isDebug)
        setCydenexId(calnovoApiConfiguration.cydenexId)
        setupReaderFiles()
        // Both launched tasks are left to run on the injected dispatchers, so the constructor does
        // not wait for them.
        deleteExpiredIssues()
    }

    private fun deleteExpiredIssues() {
        // deleteExpiredIssues is a suspend call, so it goes through launchTask instead of being
        // called directly from the constructor.
        launchTask(
            block = { contentManager.deleteExpiredIssues() },
            dispatchers = coroutineDispatchers
        )
    }

    private fun initializeAnalytics(application: Application, applicationId: Int, cydenexId: Int, projectId: Int, isDebug: Boolean) {
        // A null tracker list throws NullPointerException. An empty list skips all analytics
        // setup, including AnalyticsManager.initialize.
        val trackerList = calnovoConfiguration.analyticsTrackerList!!
        if (trackerList.isNotEmpty()) {
            with(AnalyticsManager) {
                initialize(application, isDebug)
                setApplicationId(applicationId)
                setCydenexId(cydenexId)
                setProjectId(projectId)
                // Only a positive user id is passed on; the repository is read twice.
                if (userRepository.getUserId() > 0) {
                    setUserId(userRepository.getUserId())
                }
                trackerList.forEach {
                    registerTracker(it)
                }
            }
        }
    }

    private fun initializeInjector(application: Application) {
        // EntryPoints.get takes the Hilt component from the application, so the application must
        // be set up for Hilt.
        val entryPoint: SdkManagerEntryPoint = EntryPoints.get(application, SdkManagerEntryPoint::class.java)
        readerManager = entryPoint.calnovoProReader()
        contentManager = entryPoint.contentManager()
        preferencesManager = entryPoint.preferencesManager()
        authManager = entryPoint.authManager()
        engineManager = entryPoint.engineManager()
        userRepository = entryPoint.userRepository()
        fileSystemRepository = entryPoint.fileSystemRepository()
        coroutineDispatchers = entryPoint.coroutineDispatchers()
    }

    private fun initializeLegacyDatabaseMigrator(application: Application) {
        // Looks the entry point up again instead of reusing the one from initializeInjector.
        val entryPoint: SdkManagerEntryPoint = EntryPoints.get(application, SdkManagerEntryPoint::class.java)
        val legacyDatabaseInitializer = entryPoint.legacyDatabaseInitializer()
        legacyDatabaseInitializer.init(application)
    }

    private fun setCydenexId(cydenexId: Int) {
        // Stored in preferences, apart from the analytics copy set in initializeAnalytics.
        preferencesManager.cydenexId = cydenexId
    }

    private fun setupReaderFiles() {
        launchTask(
            block = { fileSystemRepository.uncompressReaderFiles() },
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * Each getter returns the same injected instance on every call.
     */
    override fun getContent(): CalnovoProContent = contentManager

    override fun getPreferences(): CalnovoProPreferences = preferencesManager

    override fun getReader(): CalnovoProReader = readerManager

    override fun getAuth(): CalnovoProAuth = authManager

    override fun getEngine(): CalnovoProEngine = engineManager
}
