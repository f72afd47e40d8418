/*
 * Callers use one instance in pairs of calls. prepareAudioFocusRequestIfPossible comes before
 * requestAudioFocus and abandonAudioFocus, setMediaSession and unsetMediaSession bracket playback,
 * and releaseMediaSession ends the session. The focus listener and, from API 26, the focus request
 * are built once and kept in fields, so the same objects are used to request and to abandon focus.
 * The media session is created lazily by session() and shared by mediaToken and the playback state
 * calls. getPlayer, getDataSourceFactory and createNotificationManager build a new object on every
 * call.
 */
package com.calnovo.sdk.tts.presentation.presenter

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.calnovo.sdk.R
import com.calnovo.sdk.tts.player.NotificationPlayer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource

/**
 * Android services behind the text-to-speech player: the ExoPlayer instance, audio focus, the
 * media session shown on the lock screen and the playback notification.
 */
class ArticlePlayerResourceManager(private val application: Application) {

    /**
     * Looked up from the application on each access rather than stored.
     */
    private val audioManager: AudioManager
        get() = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private var mediaSession: MediaSessionCompat? = null
    private var audioFocusRequest: AudioFocusRequest? = null
    private var focusListener: AudioManager.OnAudioFocusChangeListener? = null

    /**
     * Token of the player's media session, created on first use.
     */
    val mediaToken: MediaSessionCompat.Token
        get() = session().sessionToken

    fun getDataSourceFactory(): DataSource.Factory = DefaultDataSource.Factory(application)

    fun getPlayer(): ExoPlayer = ExoPlayer.Builder(application).build()

    /**
     * Media volume as a fraction from 0 (muted) to 1 (maximum).
     */
    fun getCurrentVolume(): Float {
        // Example: a max of 15 and a current volume of 6 give 0.4. A max of zero or less returns 0
        // instead of dividing by it.
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        if (max <= 0) return 0F
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / max
    }

    /**
     * Builds the focus listener: focus gained plays, a transient loss pauses and keeps focus, a
     * permanent loss pauses and gives it up, a "can duck" loss lowers the volume until focus comes
     * back.
     */
    fun prepareAudioFocusRequestIfPossible(
        onPlay: () -> Unit,
        onPause: (Boolean) -> Unit,
        onRecoverVolume: () -> Unit,
        onLowerVolume: () -> Unit
    ) {
        // ducked lives in the listener's closure, so the gain that follows a duck restores the
        // volume instead of starting playback.
        var ducked = false
        val listener = AudioManager.OnAudioFocusChangeListener { change ->
            when (change) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    if (ducked) {
                        ducked = false
                        onRecoverVolume()
                    } else {
                        onPlay()
                    }
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> onPause(true)
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    ducked = true
                    onLowerVolume()
                }
                // Focus change values not listed here are ignored.
                AudioManager.AUDIOFOCUS_LOSS -> onPause(false)
            }
        }
        // Stored for the calls below API 26, which identify the request by this listener.
        focusListener = listener
        // AudioFocusRequest exists only from API 26. Below that, audioFocusRequest stays null and
        // the listener-based calls are used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Asks for lasting focus, tagged as media usage with speech content.
            audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                )
                .setOnAudioFocusChangeListener(listener)
                .build()
        }
    }

    /**
     * Calls onGranted only when the system grants audio focus.
     */
    fun requestAudioFocus(onGranted: () -> Unit) {
        val request = audioFocusRequest
        // Uses the stored request from API 26 when it was prepared. Otherwise it falls back to the
        // deprecated call with the stored listener on the music stream.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && request != null) {
            audioManager.requestAudioFocus(request)
        } else {
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
        // Any other result, whether failed or delayed, leaves onGranted uncalled.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            onGranted()
        }
    }

    fun abandonAudioFocus() {
        val request = audioFocusRequest
        // Abandons through the same object used for the request, which is how the system matches
        // the two.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && request != null) {
            audioManager.abandonAudioFocusRequest(request)
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(focusListener)
        }
    }

    /**
     * Marks the media session active and playing, so media buttons reach this player.
     */
    fun setMediaSession(player: Player) {
        session().apply {
            // Reports playing at the player's current position and normal speed, and offers only
            // play/pause.
            setPlaybackState(
                PlaybackStateCompat.Builder()
                    .setState(PlaybackStateCompat.STATE_PLAYING, player.currentPosition, 1F)
                    .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE)
                    .build()
            )
            isActive = true
        }
    }

    fun unsetMediaSession() {
        // Does nothing before a session exists. Otherwise it reports paused with an unknown
        // position and speed 0, then deactivates the session so media buttons stop reaching it.
        mediaSession?.apply {
            setPlaybackState(
                PlaybackStateCompat.Builder()
                    .setState(PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0F)
                    .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE)
                    .build()
            )
            isActive = false
        }
    }

    fun releaseMediaSession() {
        // After release, the next session() call creates a fresh session, so mediaToken then
        // returns a new token.
        mediaSession?.release()
        mediaSession = null
    }

    /**
     * The notification uses NotificationPlayer's id and channel, and cancelNotification removes it
     * by the same id.
     */
    fun createNotificationManager(
        adapter: PlayerNotificationManager.MediaDescriptionAdapter
    ): PlayerNotificationManager =
        PlayerNotificationManager.Builder(
            application,
            NotificationPlayer.NOTIFICATION_ID,
            NotificationPlayer.CHANNEL_ID
        )
            .setChannelNameResourceId(NotificationPlayer.CHANNEL_NAME_RES)
            .setChannelDescriptionResourceId(NotificationPlayer.CHANNEL_DESCRIPTION_RES)
            .setMediaDescriptionAdapter(adapter)
            .setSmallIconResourceId(R.drawable.ic_voice_over)
            .build()

    fun cancelNotification() {
        NotificationManagerCompat.from(application).cancel(NotificationPlayer.NOTIFICATION_ID)
    }

    /**
     * Loads the cover for the notification; blocks, so call it off the main thread.
     */
    fun getCover(uri: Uri): Bitmap = Glide.with(application).asBitmap().load(uri).submit().get()

    /**
     * Shown until the cover is loaded; no placeholder image is bundled, so the notification shows
     * none.
     */
    fun getCoverPlaceholder(): Bitmap? = null

    /**
     * Creates the session on first need and caches it until releaseMediaSession.
     */
    private fun session(): MediaSessionCompat =
        mediaSession ?: MediaSessionCompat(application, MEDIA_SESSION_TAG).also { mediaSession = it }

    private companion object {
        const val MEDIA_SESSION_TAG = "ArticlePlayer"
    }
}
