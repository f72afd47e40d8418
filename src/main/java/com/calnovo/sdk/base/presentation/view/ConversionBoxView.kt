package com.calnovo.sdk.base.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat.getColor
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.article.presentation.model.ArticleViewItem
import com.calnovo.sdk.databinding.ZsdkConversionBoxBinding
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import imageloading.ImageUrlHelper
import imageloading.load

class ConversionBoxView : RelativeLayout {

    /**
     * Guards show and hide so repeated calls neither restart the animation nor fire
     * onConversionBoxClosed twice.
     */
    private var isShowing = false

    /**
     * Read once at construction, so setting the preference's listener later does not reveal the
     * navigate button on this instance. The layout editor always shows it.
     */
    private val isConversionBoxEnabled = isInEditMode ||
            CalnovoPro.sdk().getPreferences().conversionBoxActionListener != null

    private var listener: OnConversionBoxListener? = null

    private var _binding: ZsdkConversionBoxBinding? = null

    /**
     * Valid from the constructor on, because every constructor calls initializeView, which
     * inflates the binding.
     */
    private val binding get() = _binding!!

    constructor(context: Context) : super(context) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initializeView(context)
    }

    private fun getViews(context: Context) {
        _binding = ZsdkConversionBoxBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Inflates the layout and sets up the button listeners
     *
     * @param context
     */
    private fun initializeView(context: Context) {
        getViews(context)
        setViewsListener()
    }

    /**
     * Listener for internal buttons
     */
    private fun setViewsListener() {
        // The button is hidden when no conversion box action listener is configured, though its
        // click handler is attached either way.
        if (isConversionBoxEnabled) {
            binding.btNavigate.visibility = View.VISIBLE
        } else {
            binding.btNavigate.visibility = View.GONE
        }
        binding.btNavigate.setOnClickListener {
            listener?.onNavigateClicked()
        }

        binding.ivClose.setOnClickListener {
            // Closing goes through hide, so the closed callback fires only if the box was showing.
            hide()
        }
    }

    /**
     * Set the [ConversionBoxView] Dark mode in Layout.
     */
    private fun setupDialogDarkAppearance() {
        binding.conversionBoxContainer.setBackgroundColor(getColor(context, R.color.reader_dark_background))
        binding.tvPublicationName.setTextColor(getColor(context, R.color.reader_dark_primary_text))
        binding.tvIssueName.setTextColor(getColor(context, R.color.reader_dark_primary_text))
    }

    /**
     * Set the [ConversionBoxView] Grey mode in Layout.
     */
    private fun setupDialogGreyAppearance() {
        binding.conversionBoxContainer.setBackgroundColor(getColor(context, R.color.reader_grey_background))
        binding.tvPublicationName.setTextColor(getColor(context, R.color.reader_grey_primary_text))
        binding.tvIssueName.setTextColor(getColor(context, R.color.reader_grey_primary_text))
    }

    /**
     * Set the [ConversionBoxView] Light mode in Layout.
     */
    private fun setupDialogLightAppearance() {
        binding.conversionBoxContainer.setBackgroundColor(getColor(context, R.color.reader_light_background))
        binding.tvPublicationName.setTextColor(getColor(context, R.color.reader_light_primary_text))
        binding.tvIssueName.setTextColor(getColor(context, R.color.reader_light_primary_text))
    }

    /**
     * Set the [ConversionBoxView] Sepia mode in Layout.
     */
    private fun setupDialogSepiaAppearance() {
        binding.conversionBoxContainer.setBackgroundColor(getColor(context, R.color.reader_sepia_background))
        binding.tvPublicationName.setTextColor(getColor(context, R.color.reader_sepia_primary_text))
        binding.tvIssueName.setTextColor(getColor(context, R.color.reader_sepia_primary_text))
    }

    /**
     * Hide the view and trigger the listener's onConversionBoxClosed action
     */
    fun hide() {
        // isShowing is cleared and the listener notified at once; the view becomes GONE only when
        // the animation ends, so it stays on screen until then.
        if (isShowing) {
            isShowing = false
            listener?.onConversionBoxClosed()
            val hideAnim = AnimationUtils.loadAnimation(
                context,
                R.anim.conversion_box_hide
            )
            hideAnim.setAnimationListener(object : Animation.AnimationListener {

                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })

            this.startAnimation(hideAnim)
        }
    }

    /**
     * Set the data into the conversionbox views
     *
     * @param articleViewItem
     * @param isNavigable
     */
    fun setData(articleViewItem: ArticleViewItem, isNavigable: Boolean) {
        binding.ivCoverImage.load(ImageUrlHelper.toUrl(articleViewItem.coverImage))
        binding.tvPublicationName.text = articleViewItem.publicationName
        binding.tvIssueName.text = articleViewItem.issueName
        // New data always leaves the box hidden; show must be called to display it. isShowing is
        // reset here too, so a following show displays the box again.
        isShowing = false
        visibility = View.GONE
        // Featured articles and navigable content get the navigate-to-issue label; all others get
        // the read-issue label.
        binding.btNavigate.text = if (articleViewItem.isFeaturedArticle || isNavigable) {
            resources.getString(R.string.zsdk_conversion_box_navigate_to_issue)
        } else {
            resources.getString(R.string.zsdk_conversion_box_read_issue)
        }
    }

    /**
     * Set the callback [OnConversionBoxListener] to this view
     *
     * @param listener
     */
    fun setOnConversionBoxListener(listener: OnConversionBoxListener) {
        this.listener = listener
    }

    /**
     * Change the [ConversionBoxView] View mode.
     *
     * @param mode - [ReaderTheme]
     */
    fun setViewMode(mode: ReaderTheme) {
        when (mode) {
            ReaderTheme.LIGHT -> setupDialogLightAppearance()
            ReaderTheme.SEPIA -> setupDialogSepiaAppearance()
            ReaderTheme.GREY -> setupDialogGreyAppearance()
            ReaderTheme.DARK -> setupDialogDarkAppearance()
        }
    }

    /**
     * Change the visibility of the view to **visible** with the show animation
     */
    fun show() {
        // Visibility is switched to VISIBLE when the animation starts, not before, so the first
        // frame is the animation's own starting state.
        if (!isShowing) {
            isShowing = true
            val hideAnim = AnimationUtils.loadAnimation(context, R.anim.conversion_box_show)

            hideAnim.setAnimationListener(object : Animation.AnimationListener {

                override fun onAnimationStart(animation: Animation) {
                    visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {}

                override fun onAnimationRepeat(animation: Animation) {}
            })

            this.startAnimation(hideAnim)
        }
    }

    /**
     * Interface to communicate {ConversionBoxView} with other classes
     */
    interface OnConversionBoxListener {

        /**
         * Callback to be called when the navigate button is clicked
         */
        fun onNavigateClicked()

        /**
         * Callback to be called when the conversion box is closed
         */
        fun onConversionBoxClosed()
    }
}
