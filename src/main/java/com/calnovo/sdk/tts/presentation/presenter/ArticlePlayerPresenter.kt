/*
 * Plays synthesized speech for one story. synthFile fetches the story's plain contents and passes
 * them to the TTS interactor. The interactor's file callbacks append each audio file to one
 * concatenated ExoPlayer playlist and rebuild a table of item offsets, so progress can be reported
 * across the whole article rather than per file. Starting and pausing go through the resource
 * manager for the media session and audio focus, and focus changes call back into playTrack,
 * pauseTrack, recoverVolume and lowerVolume. initializePresenter must run before loadStory,
 * because the notification built there needs the player.
 */
package com.calnovo.sdk.tts.presentation.presenter

import android.graphics.Bitmap
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.sdk.base.navigator.StoryType
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.story.domain.StoryPlainContentsInteractor
import com.calnovo.sdk.texttools.presentation.getReaderTheme
import com.calnovo.sdk.tts.domain.interactor.TTSInteractor
import com.calnovo.sdk.tts.domain.model.TTSAudioFile
import com.calnovo.sdk.tts.domain.model.TTSAudioList
import com.calnovo.sdk.tts.presentation.model.Speed
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DataSource

internal class ArticlePlayerPresenter @Inject constructor(
    view: ArticlePlayerContract.View,
    private val ttsInteractor: TTSInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val resourceManager: ArticlePlayerResourceManager,
    private val storyPlainContentsInteractor: StoryPlainContentsInteractor,
    private val userRepository: UserRepository
) : BasePresenter(), ArticlePlayerContract.ViewActions {

    private lateinit var player: ExoPlayer
    /**
     * Every view call goes through get()?, so calls made after the view is collected or cleared by
     * destroyPresenter do nothing.
     */
    private val view = WeakReference(view)
    /**
     * Set when the player reports STATE_ENDED, so the next play request restarts from the first
     * item instead of staying at the end.
     */
    private var playbackFinished = false
    /**
     * Volume saved by lowerVolume and at initialization; recoverVolume restores it.
     */
    private var previousVolume = 0F
    /**
     * Start offset in milliseconds of each playlist item, indexed like the playlist and audioList.
     */
    private val cumulativeDurations = mutableListOf<Long>()
    private var totalDuration = 0L

    /**
     * The player is given this source once in initPlayer, and later files are appended to it, so
     * new audio joins the queue without preparing the player again.
     */
    private val playlist = ConcatenatingMediaSource()
    override var audioList: TTSAudioList = TTSAudioList()
    override var currentSpeed: Speed = Speed.Normal

    private val audioAttributes by lazy {
        com.google.android.exoplayer2.audio.AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .build()
    }

    /**
     * Created lazily and started by startUpdatingCallbackWithPosition. Every 1000 ms on the main
     * dispatcher it pushes progress, but only while the player is playing. The loop never ends on
     * its own, so destroyPresenter must cancel it.
     */
    private val updateProgressJob by lazy {
        CoroutineScope(coroutineDispatchers.main).launch {
            while (true) {
                if (player.isPlaying) {
                    updateProgressCallbackTask()
                }
                delay(1000)
            }
        }
    }

    private var notificationManager: PlayerNotificationManager? = null

    private val dataSourceFactory: DataSource.Factory by lazy {
        resourceManager.getDataSourceFactory()
    }

    private val playerListener = object : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // state 4: the end of the playlist was reached
            if (playbackState == Player.STATE_ENDED) playbackFinished = true
        }

        // A track change means other media became current, so the finished flag is cleared and
        // playback is started if the player is not playing.
        override fun onTracksChanged(trackGroups: Tracks) {
            playbackFinished = false
            if (!player.isPlaying) {
                playTrack()
            }
        }
    }

    private lateinit var notificationDescription: DescriptionAdapter

    /**
     * Runs after a play request and warns the view when the device volume is zero or less, since
     * playback would be silent.
     */
    private fun checkVolume() {
        if (resourceManager.getCurrentVolume() <= 0F) {
            onVolumeIsZero()
        }
    }

    /**
     * The listener is added before the playlist is set and prepared, so track changes during
     * preparation reach it. Passing false to setAudioAttributes leaves audio focus to the resource
     * manager.
     */
    private fun initPlayer() {
        player = resourceManager.getPlayer()
        player.addListener(playerListener)
        player.setAudioAttributes(audioAttributes, false)
        player.repeatMode = Player.REPEAT_MODE_OFF
        player.setMediaSource(playlist)
        player.prepare()
        view.get()?.setPlayer(player)
        view.get()?.setTheme(userRepository.getReaderTheme().getReaderTheme())
    }

    /**
     * Each file is added to audioList before its media source is built, so updateTotalDuration
     * sees the new files when it rebuilds the offsets. Both lists keep the files in arrival order.
     */
    private fun loadMediaFiles(files: List<TTSAudioFile>) {
        playlist.addMediaSources(files
            .onEach { audioList.add(it) }
            .map {
                ProgressiveMediaSource
                    .Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.fromFile(it.file)))
            }
        )
        updateTotalDuration()
    }

    private fun onVolumeIsZero() {
        view.get()?.showVolumeZeroWarning()
    }

    /**
     * Makes sure the progress loop runs, then acts only if not already playing: it rewinds to the
     * first item when the last run ended, activates the media session and sets playWhenReady
     * inside the audio focus callback. checkVolume runs right after the focus request, not inside
     * the callback.
     */
    private fun playTrack() {
        startUpdatingCallbackWithPosition()
        if (!player.isPlaying) {
            if (playbackFinished) {
                onReplayClicked()
                playbackFinished = false
            }
            resourceManager.setMediaSession(player)
            resourceManager.requestAudioFocus {
                player.playWhenReady = true
            }
            checkVolume()
        }
    }

    /**
     * Hands four method references to the resource manager to call on audio focus changes. These
     * are the same methods the view triggers.
     */
    private fun prepareAudioFocusRequest() {
        resourceManager.prepareAudioFocusRequestIfPossible(
            ::playTrack,
            ::pauseTrack,
            ::recoverVolume,
            ::lowerVolume
        )
    }

    /**
     * The notification is detached first, then the media session. The player is stopped before
     * focus is abandoned and released last, and must not be used afterwards.
     */
    private fun release() {
        releaseNotification()
        resourceManager.releaseMediaSession()
        player.stop()
        resourceManager.abandonAudioFocus()
        player.release()
    }

    private fun releaseNotification() {
        notificationManager?.setPlayer(null)
        resourceManager.cancelNotification()
    }

    /**
     * For example, a speed value of 1.5 shows the label "1.5x" and plays at 1.5 times normal rate.
     */
    private fun setNewSpeed() {
        val playbackParameters = PlaybackParameters(currentSpeed.speed)
        view.get()?.setSpeedLabel("${currentSpeed.speed}x")
        player.playbackParameters = playbackParameters
    }

    private fun startUpdatingCallbackWithPosition() {
        if (!updateProgressJob.isActive) {
            updateProgressJob.start()
        }
    }

    /**
     * The article position is the current item's offset plus the position inside it. With offsets
     * 0, 3000, 8000 and item 1 at 1200 ms, the view gets 4200. An index with no offset, such as
     * before any file has loaded, counts as offset 0.
     */
    private fun updateProgressCallbackTask() {
        val media = player.currentPosition
        val currentIndex = player.currentMediaItemIndex
        val cumulative = cumulativeDurations.getOrNull(currentIndex)
        onUpdatedProgress((cumulative ?: 0L) + media)
    }

    /**
     * cumulativeDurations[i] is the summed duration of items before i. For durations 3000, 5000,
     * 2000 the table is 0, 3000, 8000 and totalDuration is 10000. The table is cleared and rebuilt
     * from the whole list every time the list grows.
     */
    private fun updateTotalDuration() {
        var duration = 0L
        cumulativeDurations.clear()
        audioList.list.forEachIndexed { index, ttsAudioFile ->
            cumulativeDurations.add(index, duration)
            duration += ttsAudioFile.duration.toLong()
        }
        totalDuration = duration
    }

    /**
     * The interactor release is launched as a task, while the player is released right away. The
     * view is cleared so later callbacks reach nothing, and the progress loop is cancelled last.
     */
    override fun destroyPresenter() {
        launchTask(block = { ttsInteractor.release() })
        release()
        view.clear()
        updateProgressJob.cancel()
    }

    /**
     * Needs the player from initPlayer and notificationDescription to be set. loadStory sets the
     * description just before calling this.
     */
    internal fun initializeNotification() {
        notificationManager = resourceManager.createNotificationManager(notificationDescription)
            .apply {
                setColorized(true)
                setUseChronometer(false)
                setPlayer(player)
                setMediaSessionToken(resourceManager.mediaToken)
            }
    }

    /**
     * Listeners are registered before the player exists. They touch only the playlist and the
     * view, and batches may arrive in several calls, with onLoadingFilesFinished only on the last
     * one. playTrack is requested even while the playlist may still be empty, and the track
     * listener starts playback once media is current.
     */
    override fun initializePresenter() {
        ttsInteractor.setOnAudioListeners(
            onFilesSuccess = { files, areFilesFinished ->
                loadMediaFiles(files)
                view.get()?.hideLoading()
                if (areFilesFinished) {
                    view.get()?.onLoadingFilesFinished()
                }
            },
            onFilesError = { view.get()?.showError() }
        )
        initPlayer()
        previousVolume = resourceManager.getCurrentVolume()
        prepareAudioFocusRequest()
        playTrack()
    }

    /**
     * The description must be built before initializeNotification reads it. Synthesis is started
     * first, and its results arrive later through the listeners set in initializePresenter.
     */
    override fun loadStory(
        storyType: StoryType,
        publicationId: Int,
        issueId: Int,
        storyId: Int,
        storyTitle: String,
        issueTitle: String,
        publicationTitle: String,
        cover: Uri?
    ) {
        notificationDescription = DescriptionAdapter(
            publicationTitle,
            issueTitle,
            storyTitle,
            cover
        )
        synthFile(storyType, publicationId, issueId, storyId)
        initializeNotification()
    }

    /**
     * At volume 0.8, 0.8 minus 0.2 is above zero, so the player drops to 0.2. At 0.2 or 0.15 it
     * drops to 0. The current volume is saved first so recoverVolume can return to it.
     */
    override fun lowerVolume() {
        previousVolume = resourceManager.getCurrentVolume()
        val newVolume = if (previousVolume - LOW_VOLUME > 0F) LOW_VOLUME else 0F
        player.volume = newVolume
    }

    /**
     * On the last item nothing seeks, but progress is still pushed so the view refreshes.
     */
    override fun onPlayNextClicked() {
        if (player.hasNextMediaItem()) {
            player.seekToNextMediaItem()
        }
        updateProgressCallbackTask()
    }

    override fun onPlayPauseClicked() {
        if (player.isPlaying) {
            pauseTrack()
        } else {
            playTrack()
        }
    }

    /**
     * On the first item this rewinds to its start instead.
     */
    override fun onPlayPreviousClicked() {
        if (player.hasPreviousMediaItem()) {
            player.seekToPreviousMediaItem()
        } else {
            player.seekTo(0L)
        }
        updateProgressCallbackTask()
    }

    /**
     * Goes to the start of the first playlist item, not just the current one.
     */
    override fun onReplayClicked() {
        player.seekTo(0, 0L)
        updateProgressCallbackTask()
    }

    override fun onUpdatedProgress(progress: Long) {
        view.get()?.updateProgress(totalDuration, progress)
    }

    /**
     * Does nothing unless playing. Audio focus is abandoned only when keepAudioFocus is false.
     */
    override fun pauseTrack(keepAudioFocus: Boolean) {
        if (player.isPlaying) {
            resourceManager.unsetMediaSession()
            player.playWhenReady = false
            if (!keepAudioFocus) {
                resourceManager.abandonAudioFocus()
            }
        }
    }

    override fun recoverVolume() {
        player.volume = previousVolume
    }

    override fun resetSpeed() {
        currentSpeed = Speed.Normal
        setNewSpeed()
    }

    override fun switchToNextSpeed() {
        currentSpeed = currentSpeed.next
        setNewSpeed()
    }

    /**
     * Loading stays visible until the first batch of files reaches onFilesSuccess, or until
     * onFilesError shows an error.
     */
    override fun synthFile(storyType: StoryType, publicationId: Int, issueId: Int, storyId: Int) {
        view.get()?.showLoading()
        runTask(
            {
                val contents = storyPlainContentsInteractor.getContents(storyType, publicationId, issueId, storyId)
                ttsInteractor.recordSpeech(contents)
            },
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * Supplies the notification text: story as title, issue as content text and publication as sub
     * text.
     */
    inner class DescriptionAdapter(
        private val publicationName: String,
        private val issueName: String,
        private val storyName: String,
        private val cover: Uri?
    ) : PlayerNotificationManager.MediaDescriptionAdapter {

        private var readyCover: Bitmap? = null

        override fun createCurrentContentIntent(player: Player) = null

        /**
         * Returns the cached cover once loaded. Otherwise it starts loading the cover and returns
         * the placeholder at once; on success the bitmap is cached and handed to the callback so
         * the notification updates. Each call before the first load finishes starts another load,
         * and with no cover the placeholder is always returned.
         */
        override fun getCurrentLargeIcon(
            player: Player,
            callback: PlayerNotificationManager.BitmapCallback
        ): Bitmap? {
            readyCover?.let { return it }
            if (cover != null) {
                launchTask(
                    { resourceManager.getCover(cover) },
                    onSuccess = {
                        readyCover = it
                        callback.onBitmap(it)
                    },
                    onError = { e -> e.printStackTrace() },
                    dispatchers = coroutineDispatchers
                )
            }
            return resourceManager.getCoverPlaceholder()
        }

        override fun getCurrentContentText(player: Player) = issueName

        override fun getCurrentContentTitle(player: Player) = storyName

        override fun getCurrentSubText(player: Player) = publicationName
    }

    private companion object {
        private const val LOW_VOLUME = 0.2F
    }
}
