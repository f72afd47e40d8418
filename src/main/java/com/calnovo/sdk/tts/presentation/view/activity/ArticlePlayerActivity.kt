/*
 * Hosts text-to-speech playback of one story in an ExoPlayer view and implements the View side of
 * ArticlePlayerContract, forwarding every user action to an injected presenter. onCreate builds
 * the layout and toolbar, initializes the presenter, reads the launch extras and passes them to
 * presenter.loadStory, wires the control buttons, resets the speed and registers a receiver that
 * pauses playback when audio becomes noisy. The contract overrides let the presenter side attach
 * the player, recolor the screen for a reader theme, switch the shared overlay between loading and
 * error, and update progress and the speed label. Callers build the launch Intent with
 * getCallingIntent, whose extra keys the private Bundle readers read back; onDestroy unregisters
 * the receiver and destroys the presenter.
 */
package com.calnovo.sdk.tts.presentation.view.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.media.AudioManager
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.android.exoplayer2.ExoPlayer
import com.calnovo.sdk.R
import com.calnovo.sdk.base.navigator.StoryType
import com.calnovo.sdk.databinding.ActivityArticlePlayerBinding
import com.calnovo.sdk.databinding.ExoPlayerControlViewBinding
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract
import com.calnovo.analytics.data.configuration.AnalyticsManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import extensions.gone
import extensions.hide
import extensions.load
import extensions.show
import androidx.core.net.toUri

@AndroidEntryPoint
class ArticlePlayerActivity : ArticlePlayerContract.View, Hilt_ArticlePlayerActivity() {
    /**
     * The theme colors are lazy because getColor needs a Context, which is not attached while the
     * property initializers run; each value is resolved once, on first use in setTheme.
     */
    private val lightThemeBackground: Int by lazy {
        ContextCompat.getColor(this, R.color.reader_light_background)
    }

    private val sepiaThemeBackground: Int by lazy {
        ContextCompat.getColor(this, R.color.reader_sepia_background)
    }

    private val greyThemeBackground: Int by lazy {
        ContextCompat.getColor(this, R.color.reader_grey_background)
    }

    private val darkThemeBackground: Int by lazy {
        ContextCompat.getColor(this, R.color.reader_dark_background)
    }

    /**
     * Text colors do double duty: setTheme also uses them as the tint of the control buttons and
     * as the color of the speed label.
     */
    private val lightThemeText: Int by lazy {
        ContextCompat.getColor(this, R.color.reader_light_primary_text)
    }

    private val sepiaThemeText: Int by lazy {
        ContextCompat.getColor(this, R.color.reader_sepia_primary_text)
    }

    private val greyThemeText: Int by lazy {
        ContextCompat.getColor(this, R.color.reader_grey_primary_text)
    }

    private val darkThemeText: Int by lazy {
        ContextCompat.getColor(this, R.color.reader_dark_primary_text)
    }

    /**
     * Injected by Hilt during super.onCreate, so it must not be touched before that call.
     */
    @Inject
    lateinit var presenter: ArticlePlayerContract.ViewActions
    private lateinit var noisyReceiver: NoisyReceiver

    private lateinit var articlePlayerActivity: ActivityArticlePlayerBinding
    /**
     * Bound to the root of the activity layout rather than inflated, so it looks up the player
     * control views already present in that hierarchy.
     */
    private lateinit var exoPlayerBinding: ExoPlayerControlViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        articlePlayerActivity = ActivityArticlePlayerBinding.inflate(layoutInflater)
        exoPlayerBinding = ExoPlayerControlViewBinding.bind(articlePlayerActivity.root)
        setContentView(articlePlayerActivity.root)

        // getPublicationTitle already yields "" for a missing key; the elvis branch covers only an
        // Intent with no extras at all.
        intent.extras?.getPublicationTitle()?.let { publicationTitle ->
            setupToolbar(publicationTitle)
        } ?: setupToolbar("")

        // initializePresenter must run before getExtras, because getExtras calls
        // presenter.loadStory.
        presenter.initializePresenter()
        getExtras()
        setupListeners()
        presenter.resetSpeed()

        noisyReceiver = NoisyReceiver(presenter)

        // The filter holds only ACTION_AUDIO_BECOMING_NOISY, which the system sends when output is
        // about to move to the speaker (for example, a headset is unplugged); this system
        // broadcast still arrives with RECEIVER_NOT_EXPORTED.
        ContextCompat.registerReceiver(
            this,
            noisyReceiver,
            IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; the receiver must not outlive the activity.
        unregisterReceiver(noisyReceiver)
        presenter.destroyPresenter()
    }

    /**
     * Passing null detaches any current player from the view.
     */
    override fun setPlayer(exoPlayer: ExoPlayer?) {
        articlePlayerActivity.playerView.player = exoPlayer
    }

    /**
     * Overloads Activity.setTheme with a ReaderTheme and only recolors views. Each branch paints
     * the same surfaces: root and overlay get the background color, while both titles, the speed
     * label and the five control buttons get the text color. For example, DARK makes the root
     * darkThemeBackground and tints exoPlay with darkThemeText. The toolbar is themed last through
     * setToolbarTheme.
     */
    override fun setTheme(newTheme: ReaderTheme) {
        val toolbarTitleView = articlePlayerActivity.toolbar.findViewById<TextView>(R.id.toolbar_title)
        val listImageButtons = listOf(
            exoPlayerBinding.exoReplay,
            exoPlayerBinding.exoRew,
            exoPlayerBinding.exoPlay,
            exoPlayerBinding.exoPause,
            exoPlayerBinding.exoFfwd,
        )

        when (newTheme) {
            ReaderTheme.LIGHT -> {
                articlePlayerActivity.root.setBackgroundColor(lightThemeBackground)
                articlePlayerActivity.tvStoryTitle.setTextColor(lightThemeText)
                articlePlayerActivity.tvIssueTitle.setTextColor(lightThemeText)
                articlePlayerActivity.overlay.setBackgroundColor(lightThemeBackground)
                exoPlayerBinding.exoVelocity.setTextColor(lightThemeText)

                listImageButtons.forEach {
                    // A single-color ColorStateList gives the button the same tint in every state
                    // (pressed, disabled and so on).
                    it.imageTintList = ColorStateList.valueOf(lightThemeText)
                }
            }
            ReaderTheme.SEPIA -> {
                articlePlayerActivity.root.setBackgroundColor(sepiaThemeBackground)
                articlePlayerActivity.tvStoryTitle.setTextColor(sepiaThemeText)
                articlePlayerActivity.tvIssueTitle.setTextColor(sepiaThemeText)
                articlePlayerActivity.overlay.setBackgroundColor(sepiaThemeBackground)
                exoPlayerBinding.exoVelocity.setTextColor(sepiaThemeText)

                listImageButtons.forEach {
                    it.imageTintList = ColorStateList.valueOf(sepiaThemeText)
                }
            }
            ReaderTheme.GREY -> {
                articlePlayerActivity.root.setBackgroundColor(greyThemeBackground)
                articlePlayerActivity.tvStoryTitle.setTextColor(greyThemeText)
                articlePlayerActivity.tvIssueTitle.setTextColor(greyThemeText)
                articlePlayerActivity.overlay.setBackgroundColor(greyThemeBackground)
                exoPlayerBinding.exoVelocity.setTextColor(greyThemeText)

                listImageButtons.forEach {
                    it.imageTintList = ColorStateList.valueOf(greyThemeText)
                }
            }
            ReaderTheme.DARK -> {
                articlePlayerActivity.root.setBackgroundColor(darkThemeBackground)
                articlePlayerActivity.tvStoryTitle.setTextColor(darkThemeText)
                articlePlayerActivity.tvIssueTitle.setTextColor(darkThemeText)
                articlePlayerActivity.overlay.setBackgroundColor(darkThemeBackground)
                exoPlayerBinding.exoVelocity.setTextColor(darkThemeText)

                listImageButtons.forEach {
                    it.imageTintList = ColorStateList.valueOf(darkThemeText)
                }
            }
        }
        setToolbarTheme(articlePlayerActivity.toolbar, toolbarTitleView, newTheme)
    }

    override fun setSpeedLabel(newLabel: String) {
        // Shown on the same view that cycles the speed in setupListeners.
        exoPlayerBinding.exoVelocity.text = newLabel
    }

    override fun hideError() {
        // The overlay hosts both the loading and the error views, so hideError and hideLoading
        // hide the same view.
        articlePlayerActivity.overlay.hide()
    }

    override fun showError() {
        // Swaps the overlay content to the error view and stops the progress bar's indeterminate
        // animation.
        articlePlayerActivity.overlay.show()
        articlePlayerActivity.loadingView.gone()
        articlePlayerActivity.errorView.show()
        articlePlayerActivity.progressBar.isIndeterminate = false
    }

    override fun showLoading() {
        articlePlayerActivity.overlay.show()
        articlePlayerActivity.loadingView.show()
        articlePlayerActivity.errorView.gone()
        // Indeterminate until onLoadingFilesFinished makes the bar determinate so updateProgress
        // values can show.
        articlePlayerActivity.progressBar.isIndeterminate = true
    }

    override fun hideLoading() {
        articlePlayerActivity.overlay.hide()
    }

    override fun showVolumeZeroWarning() {
        Toast.makeText(
            this,
            R.string.zsdk_tts_turn_volume_up,
            Toast.LENGTH_LONG,
        ).show()
    }

    override fun onLoadingFilesFinished() {
        articlePlayerActivity.progressBar.isIndeterminate = false
    }

    override fun updateProgress(max: Long, progress: Long) {
        // Both Long values are narrowed with toInt, which keeps the low 32 bits; for example, max
        // 180000 and progress 45000 fill a quarter of the bar.
        articlePlayerActivity.progressBar.max = max.toInt()
        articlePlayerActivity.progressBar.progress = progress.toInt()
    }

    private fun setupToolbar(title: String) {
        articlePlayerActivity.toolbar.run {
            attachToActivity(this@ArticlePlayerActivity)
            showHomeAsUp(true)
            setScreenTitle(title)
            showScreenTitle(true)
        }
    }

    private fun getExtras() {
        // With no extras nothing is shown and loadStory is never called. Missing ids arrive as -1
        // and missing strings as "".
        intent.extras?.let { bundle ->
            val issueTitle = bundle.getIssueTitle()
            val storyTitle = bundle.getStoryTitle()
            val publicationTitle = bundle.getPublicationTitle()
            // The cover string becomes a Uri once and is reused for the image view and the
            // presenter.
            val coverImage = bundle.getCoverImage().toUri()

            articlePlayerActivity.tvIssueTitle.text = issueTitle
            articlePlayerActivity.tvStoryTitle.text = storyTitle

            articlePlayerActivity.ivCover.load(coverImage)

            presenter.loadStory(
                storyType = bundle.getStoryType(),
                publicationId = bundle.getPublicationId(),
                issueId = bundle.getIssueId(),
                storyId = bundle.getStoryId(),
                storyTitle = storyTitle,
                issueTitle = issueTitle,
                publicationTitle = publicationTitle,
                cover = coverImage,
            )
        }
    }

    /**
     * Play and pause both call onPlayPauseClicked but are tracked with different labels. The speed
     * button sends no analytics event.
     */
    private fun setupListeners() {
        exoPlayerBinding.exoRew.setOnClickListener {
            trackClick(R.string.zsdk_an_tts_param_control_back)
            presenter.onPlayPreviousClicked()
        }

        exoPlayerBinding.exoPlay.setOnClickListener {
            trackClick(R.string.zsdk_an_tts_param_control_play)
            presenter.onPlayPauseClicked()
        }

        exoPlayerBinding.exoPause.setOnClickListener {
            trackClick(R.string.zsdk_an_tts_param_control_pause)
            presenter.onPlayPauseClicked()
        }

        exoPlayerBinding.exoFfwd.setOnClickListener {
            trackClick(R.string.zsdk_an_tts_param_control_forward)
            presenter.onPlayNextClicked()
        }

        exoPlayerBinding.exoReplay.setOnClickListener {
            trackClick(R.string.zsdk_an_tts_param_control_restart)
            presenter.onReplayClicked()
        }

        exoPlayerBinding.exoVelocity.setOnClickListener {
            presenter.switchToNextSpeed()
        }
    }

    /**
     * The same string resource serves as the event name and as the single parameter key; its value
     * is the label of the tapped control. For example, rewind sends one entry that maps that name
     * to the back label.
     */
    private fun trackClick(controlLabel: Int) {
        val parameters = HashMap<String, String>().apply {
            put(getString(R.string.zsdk_an_tts_click_control), getString(controlLabel))
        }
        AnalyticsManager.trackEvent(
            getString(R.string.zsdk_an_tts_click_control),
            parameters,
        )
    }

    /**
     * A nested class, not an inner one, so it holds only the presenter and no reference to the
     * activity. It checks the action again before calling pauseTrack.
     */
    private class NoisyReceiver(private val presenter: ArticlePlayerContract.ViewActions) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
                presenter.pauseTrack()
            }
        }
    }

    /**
     * Precondition: EXTRA_STORY_TYPE must be present. A missing value makes the cast to the
     * non-null StoryType throw.
     */
    private fun Bundle.getStoryType(): StoryType = getSerializable(EXTRA_STORY_TYPE) as StoryType

    /**
     * -1 marks an absent id; the same default applies to the issue and story ids.
     */
    private fun Bundle.getPublicationId(): Int = getInt(EXTRA_PUBLICATION_ID, -1)

    private fun Bundle.getIssueId(): Int = getInt(EXTRA_ISSUE_ID, -1)

    /**
     * getString with a default also returns "" when the key maps to null, so the titles and cover
     * are never null.
     */
    private fun Bundle.getPublicationTitle(): String = getString(EXTRA_PUBLICATION_TITLE, "")

    private fun Bundle.getIssueTitle(): String = getString(EXTRA_ISSUE_TITLE, "")

    private fun Bundle.getStoryTitle(): String = getString(EXTRA_STORY_TITLE, "")

    private fun Bundle.getCoverImage(): String = getString(EXTRA_COVER_IMAGE, "")

    private fun Bundle.getStoryId(): Int = getInt(EXTRA_STORY_ID, -1)

    /**
     * These keys are shared by getCallingIntent (writer) and the Bundle readers above; renaming
     * one side alone breaks the hand-off.
     */
    companion object {
        private const val EXTRA_STORY_TYPE = "STORY_TYPE"
        private const val EXTRA_PUBLICATION_ID = "PUBLICATION_ID"
        private const val EXTRA_ISSUE_ID = "ISSUE_ID"
        private const val EXTRA_STORY_ID = "STORY_ID"
        private const val EXTRA_PUBLICATION_TITLE = "PUBLICATION_TITLE"
        private const val EXTRA_ISSUE_TITLE = "ISSUE_TITLE"
        private const val EXTRA_STORY_TITLE = "STORY_TITLE"
        private const val EXTRA_COVER_IMAGE = "COVER_IMAGE"

        // Builds the only Intent shape that getExtras understands; every argument becomes an extra
        // under its matching key.
        fun getCallingIntent(
            context: Context,
            storyType: StoryType,
            publicationId: Int,
            issueId: Int,
            storyId: Int,
            publicationTitle: String,
            issueTitle: String,
            storyTitle: String,
            coverImage: String,
        ): Intent =
            Intent(context, ArticlePlayerActivity::class.java).apply {
                // Stored as a Serializable, matching the getSerializable read in getStoryType.
                putExtra(EXTRA_STORY_TYPE, storyType)
                putExtra(EXTRA_PUBLICATION_ID, publicationId)
                putExtra(EXTRA_ISSUE_ID, issueId)
                putExtra(EXTRA_STORY_ID, storyId)
                putExtra(EXTRA_PUBLICATION_TITLE, publicationTitle)
                putExtra(EXTRA_ISSUE_TITLE, issueTitle)
                putExtra(EXTRA_STORY_TITLE, storyTitle)
                putExtra(EXTRA_COVER_IMAGE, coverImage)
                // The assignment replaces any flags already on the Intent. FLAG_ACTIVITY_NEW_TASK
                // allows the launch from a non-Activity Context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
    }
}
