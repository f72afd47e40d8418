/*
 * Contract between an article audio player screen and its presenter. The screen calls ViewActions
 * for presenter lifecycle, for loading or synthesizing a story by type and publication, issue and
 * story ids, and for play/pause, track skipping, speed, volume and progress; currentSpeed and
 * audioList are shared as mutable state through it. The presenter drives View back: loading and
 * error states, the ExoPlayer to attach, progress with duration, theme, speed label and a
 * zero-volume warning.
 */
package com.calnovo.sdk.tts.presentation.view

import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.calnovo.sdk.base.navigator.StoryType
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.tts.domain.model.TTSAudioList
import com.calnovo.sdk.tts.presentation.model.Speed

interface ArticlePlayerContract {
    interface ViewActions {
        fun initializePresenter()
        fun destroyPresenter()
        fun loadStory(
            storyType: StoryType,
            publicationId: Int,
            issueId: Int,
            storyId: Int,
            storyTitle: String,
            issueTitle: String,
            publicationTitle: String,
            cover: Uri?
        )

        fun onPlayPauseClicked()
        fun onPlayNextClicked()
        fun onPlayPreviousClicked()

        fun switchToNextSpeed()
        fun resetSpeed()
        fun lowerVolume()
        fun recoverVolume()
        fun onUpdatedProgress(position: Long)
        fun onReplayClicked()

        var currentSpeed: Speed

        fun synthFile(
            storyType: StoryType,
            publicationId: Int,
            issueId: Int,
            storyId: Int
        )

        var audioList: TTSAudioList

        /**
         * Kotlin forbids overriding functions from redeclaring a default value, so a call without
         * autoNext passes false whichever class implements this.
         */
        fun pauseTrack(autoNext: Boolean = false)
    }

    interface View {
        fun showLoading()
        fun hideLoading()
        fun setPlayer(player: ExoPlayer?)
        fun updateProgress(position: Long, duration: Long)
        fun hideError()
        fun showError()
        fun setTheme(theme: ReaderTheme)
        fun setSpeedLabel(speedLabel: String)
        fun showVolumeZeroWarning()
        fun onLoadingFilesFinished()
    }
}
