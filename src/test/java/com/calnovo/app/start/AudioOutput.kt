/*
 * Shadows AudioTrack so that its playback head moves with SystemClock.uptimeMillis. native_start
 * records when playing began, and native_pause banks the frames played so far.
 * getPlaybackHeadPosition adds the frames due since then, capped at what the superclass reports as
 * written. played and since are the whole state, and since is -1 while the track is not playing.
 */
package com.calnovo.app.start

import android.media.AudioTrack
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * What Android's audio output does and Robolectric's leaves out: a playing track plays what was written to it at its
 * sample rate as the clock advances, and holds its place while paused. Robolectric's own track reports all that was
 * written as played at once, so a player went through a whole story in one step of the clock. (robolectric.properties)
 */
@Implements(AudioTrack::class)
class AudioOutput : ShadowAudioTrack() {

    @RealObject
    private lateinit var track: AudioTrack
    private var played = 0L // frames played by [since]
    private var since = -1L // the clock when [played] was counted, while the track plays; -1 while it does not

    @Implementation
    protected fun native_start() {
        since = SystemClock.uptimeMillis()
    }

    @Implementation
    protected fun native_pause() {
        // The position is read before since is cleared, so the frames played up to the pause are
        // kept.
        played = getPlaybackHeadPosition().toLong()
        since = -1
    }

    @Implementation
    override fun flush() {
        super.flush()
        // flush discards what was written, so the count of played frames restarts at 0 as well.
        played = 0
    }

    /** What was played so far; a track that has played all that was written waits for more from there. */
    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        val written = super.getPlaybackHeadPosition().toLong()
        if (since < 0) return minOf(played, written).toInt()
        val now = SystemClock.uptimeMillis()
        // At 44100 Hz, 200 ms after a start with 0 played: 0 + 200 * 44100 / 1000 = 8820 frames
        // due.
        val due = played + (now - since) * track.sampleRate / 1000
        if (due < written) return due.toInt()
        // Everything written has played, so the count is rebased at written and now; frames
        // written later fall due from this moment, not from the start.
        played = written
        since = now
        return written.toInt()
    }
}
