/*
 * Loads an ad's image file off the view and hands it, together with the saved reader theme, to the
 * view. Each loadAd call shows the spinner, then starts a task that fetches the file through the
 * interactor. On success the view gets the file and theme and hides the spinner. On error only a
 * log line is written. onDestroy cancels the last task started.
 */
package com.calnovo.sdk.story.presentation

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.CoroutineTask
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.story.domain.StoryAdViewInteractor
import com.calnovo.sdk.story.presentation.model.StoryAdViewItem
import timber.log.Timber
import java.sql.SQLException
import javax.inject.Inject

class StoryAdViewPresenter @Inject internal constructor(
    private val interactor: StoryAdViewInteractor,
    private val view: StoryAdViewContract.View,
    private val calnovoCoroutineDispatchers: CoroutineDispatchers
) : StoryAdViewContract.ViewActions {

    /**
     * Each loadAd call overwrites this, so onDestroy can only cancel the most recent load.
     */
    private var calnovoTask: CoroutineTask? = null

    @Throws(SQLException::class)
    override fun loadAd(storyAdViewItem: StoryAdViewItem) {
        view.showLoading()
        calnovoTask = launchTask(
            block = {
                interactor.getAdFile(storyAdViewItem)
            },
            onSuccess = { adFile ->
                view.loadAd(adFile, interactor.getReaderThemeFromPreferences())
                view.hideLoading()
            },
            onError = {
                Timber.i("Add File not found in filesystem (AdIndex: ${storyAdViewItem.adIndex})")
            },
            dispatchers = calnovoCoroutineDispatchers
        )
    }

    override fun onDestroy() {
        // The safe call covers the case where loadAd was never called.
        calnovoTask?.cancel()
    }
}
