/*
 * Base screen for HTML article readers. It inflates the layout, slides the toolbar and bottom bar
 * in and out, and passes font and theme choices on to the event manager and the presenter.
 * onCreate must call getViews before showBars and setupToolbar, because both read the lateinit
 * binding; a subclass that overrides getViews has to assign binding. A font or theme change is
 * posted as an event, and the matching on...Changed callback then tells the presenter, stores the
 * new value and refreshes the bottom bar. The barsShown flag is shared by every show and hide
 * path, so an animation runs only when visibility actually changes.
 */
package com.calnovo.sdk.reader.presentation

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewTreeObserver
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.calnovo.sdk.R
import com.calnovo.sdk.article.analytics.ArticleAnalytics
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.utils.SlideAnimation
import com.calnovo.sdk.base.presentation.view.ConversionBoxView
import com.calnovo.sdk.databinding.ZsdkActivityHtmlReaderBinding
import com.calnovo.sdk.reader.presentation.custom.ReaderBottomBar
import com.calnovo.sdk.reader.presentation.custom.ReaderBottomBarButton
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.TextToolsListener
import javax.inject.Inject
import kotlinx.coroutines.launch

internal abstract class BaseHtmlReaderActivity : BaseReaderActivity(), BaseHtmlReaderContract.View, HtmlReaderActivityInterface,
	TextToolsListener.TextModeActions {

	@Inject
	lateinit var articleAnalytics: ArticleAnalytics

	abstract val mainPresenter: BaseHtmlReaderContract.Presenter

	/**
	 * Starts false, so the showBars call in onCreate slides both bars in; showBars and hideBars
	 * check it so that repeated calls do not replay the animations.
	 */
	protected var barsShown: Boolean = false
	lateinit var binding: ZsdkActivityHtmlReaderBinding
		protected set
	/**
	 * When false, showBars leaves the bottom bar out, but hideBars still slides it away.
	 */
	protected var showBottomBar: Boolean = true
	/**
	 * Stays null until loadTextToolsPreferences or onFontSizeChanged sets it.
	 */
	internal var readerFontSize: ReaderFontSize? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		getViews()
		showBars()
		setupToolbar()
	}

	protected open fun getViews() {
		binding = ZsdkActivityHtmlReaderBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// The listener removes itself on its first call, so the bookmark animation is aligned
		// once, after the first layout. The !! calls throw if the layout has no bottom bar or
		// bookmarks button.
		binding.coordinatorLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				binding.coordinatorLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

				// Aligns the bookmark animation with the bookmarks button once laid out
				val xPosition = binding.relativeLayoutContent.findViewById<ReaderBottomBar>(R.id.bottom_bar)!!
					.findViewById<ReaderBottomBarButton>(R.id.bookmarks)!!.x
				binding.bookmarkAnimation.x = xPosition
			}
		})
	}

	override fun onTextToSpeechClicked() {
		readerAnalytics.trackOpenTextToSpeech()
		mainPresenter.onTextToSpeechClicked()
	}

	/**
	 * Asks the presenter for the view mode on every return to the foreground, not only at
	 * creation.
	 */
	override fun onResume() {
		super.onResume()
		mainPresenter.loadViewMode()
	}

	override fun loadTextToolsPreferences(
		fontSizeFromPreferences: ReaderFontSize,
		themeFromPreferences: ReaderTheme,
		savedScreenBrightnessValue: Int
	) {

		readerFontSize = fontSizeFromPreferences
		currentReaderTheme = themeFromPreferences

		// A saved value of -1 leaves currentBrightness unchanged.
		if (savedScreenBrightnessValue != -1) {
			currentBrightness = savedScreenBrightnessValue
		}

		binding.bottomBar.loadBottomBarPreferences(fontSizeFromPreferences, currentReaderTheme)
	}

	/**
	 * Does not touch readerFontSize or the bottom bar itself; those are updated in
	 * onFontSizeChanged.
	 */
	override fun changeFontSize(newFontSize: ReaderFontSize) {
		readerScope.launch {
			eventManager.invokeEvent(Event.ChangeFontEvent(newFontSize))
		}
	}

	override fun changeThemeMode(newReaderTheme: ReaderTheme) {
		readerScope.launch {
			eventManager.invokeEvent(Event.ChangeThemeModeEvent(newReaderTheme))
		}
	}

	override fun setTitle(publicationName: String, issueName: String) {
		binding.htmlToolbarTitle.text = publicationName
	}

	override fun onBackPressed() {
		// With an empty transitionName, the pager is no longer matched as a shared element when
		// the activity closes.
		binding.viewpagerHtmlReader.transitionName = ""
		super.onBackPressed()
	}

	override fun onPause() {
		super.onPause()
		// Skips a null dialog and one that is not showing.
		textToolsDialog?.let { if (it.isVisible) it.dismiss() }
	}

	override fun showBars() {
		if (barsShown.not()) {
			barsShown = true
			with(SlideAnimation) { binding.htmlToolbar.slideShowTop() }
			if (showBottomBar) {
				with(SlideAnimation) { binding.bottomBar.slideShowBottom() }
			}
		}
	}

	override fun hideBars() {
		if (barsShown) {
			barsShown = false
			with(SlideAnimation) { binding.htmlToolbar.slideHideTop() }
			with(SlideAnimation) { binding.bottomBar.slideHideBottom() }
		}
	}

	/**
	 * A tap toggles both bars.
	 */
	override fun onActionUp() {
		if (barsShown) hideBars() else showBars()
	}

	override fun onReaderScrolled() {
		hideBars()
	}

	/**
	 * An outside touch hides the bars, and the event is still handed to the normal dispatch.
	 */
	override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
		if (ev.action == MotionEvent.ACTION_OUTSIDE) {
			hideBars()
		}
		return super.dispatchTouchEvent(ev)
	}

	/**
	 * The built-in title is turned off because the publication name is shown in htmlToolbarTitle,
	 * which is also marked as an accessibility heading.
	 */
	protected open fun setupToolbar() {
		setSupportActionBar(binding.htmlToolbar)
		supportActionBar?.let {
			setupToolbarCloseButton(it)
			it.setDisplayHomeAsUpEnabled(true)
			it.setDisplayShowTitleEnabled(false)
		}
		ViewCompat.setAccessibilityHeading(binding.htmlToolbarTitle, true)
	}

	/**
	 * The presenter runs before currentReaderTheme is reassigned, so during that call the property
	 * still returns oldTheme.
	 */
	override fun onThemeModeChanged(oldTheme: ReaderTheme, newTheme: ReaderTheme) {
		super.onThemeModeChanged(oldTheme, newTheme)
		mainPresenter.onReaderThemeChanged(oldTheme, newTheme)
		currentReaderTheme = newTheme
		binding.bottomBar.setCurrentTheme(newTheme)
	}

	/**
	 * As with the theme, the presenter is called before readerFontSize is replaced by the new
	 * size.
	 */
	override fun onFontSizeChanged(
		oldFontSize: ReaderFontSize,
		newFontSize: ReaderFontSize
	) {
		mainPresenter.onFontSizeChanged(oldFontSize, newFontSize)
		this.readerFontSize = newFontSize
		binding.bottomBar.setCurrentFontSize(newFontSize)
	}

	/**
	 * The contract's identifiers are passed on unchanged and in the same order to the analytics
	 * call.
	 */
	override fun trackChangeFontSize(
		storeId: Int,
		issueId: Int,
		articleId: Int,
		articleName: String?,
		oldSize: ReaderFontSize,
		newSize: ReaderFontSize
	) {
		readerAnalytics.trackChangeFontSize(
				storeId,
				issueId,
				articleId,
				articleName,
				oldSize,
				newSize
		)
	}

	/**
	 * Unlike trackChangeFontSize, articleName comes last here, matching trackChangeContrastMode.
	 */
	override fun trackChangeMode(
		storeId: Int,
		issueId: Int,
		articleId: Int,
		oldViewMode: ReaderTheme,
		newViewMode: ReaderTheme,
		articleName: String?
	) {
		readerAnalytics.trackChangeContrastMode(
				storeId,
				issueId,
				articleId,
				oldViewMode,
				newViewMode,
				articleName
		)
	}

	override fun closeScreen() {
		finish()
	}

	override fun lockOrientationOnPhone() {
		/* Leaves the orientation unlocked */
	}

	override fun getConversionBox(): ConversionBoxView =
		binding.conversionBox

	/**
	 * Each of the four theme handlers sets the pager background to white and then passes the bars
	 * and title to the base class to restyle.
	 */
	override fun onDarkThemeSelected() {
		binding.viewpagerHtmlReader.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
		super.onDarkThemeSelected(binding.bottomBar, binding.htmlToolbar, binding.htmlToolbarTitle)
	}

	override fun onGreyThemeSelected() {
		binding.viewpagerHtmlReader.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
		super.onGreyThemeSelected(binding.bottomBar, binding.htmlToolbar, binding.htmlToolbarTitle)
	}

	override fun onLightThemeSelected() {
		binding.viewpagerHtmlReader.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
		super.onLightThemeSelected(binding.bottomBar, binding.htmlToolbar, binding.htmlToolbarTitle)
	}

	override fun onSepiaThemeSelected() {
		binding.viewpagerHtmlReader.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
		super.onSepiaThemeSelected(binding.bottomBar, binding.htmlToolbar, binding.htmlToolbarTitle)
	}

	/**
	 * Replaces the up arrow with a close icon tinted high_emphasis; SRC_ATOP keeps the icon's
	 * shape and swaps its colour.
	 */
	private fun setupToolbarCloseButton(actionBar: ActionBar) {
		val closeIcon = resources.getDrawable(R.drawable.zsdk_ic_action_close)
		closeIcon.setColorFilter(resources.getColor(R.color.high_emphasis), PorterDuff.Mode.SRC_ATOP)
		actionBar.setHomeAsUpIndicator(closeIcon)
	}
}
