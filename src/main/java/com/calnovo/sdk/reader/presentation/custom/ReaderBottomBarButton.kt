/*
 * A single bottom-bar button made of an icon and a title, styled by ReaderBottomBar. Its icon and
 * title come from XML attributes when they are given. Each mode setter stores the icon resource,
 * then tints the icon and text: the primary color for highlight, or the theme's secondary color. A
 * disabled flag makes theme recolouring a no-op until a mode setter clears it.
 */
package com.calnovo.sdk.reader.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calnovo.sdk.R
import com.calnovo.sdk.base.presentation.utils.tintIcon
import com.calnovo.sdk.databinding.ZsdkBottomBarSectionBinding
import com.calnovo.sdk.texttools.presentation.ReaderTheme

internal class ReaderBottomBarButton : ConstraintLayout {

    private var _binding: ZsdkBottomBarSectionBinding? = null
    /**
     * Valid only after initialize has inflated the layout, which every constructor does first.
     */
    private val binding get() = _binding!!

    private var isDisabled: Boolean = false

    @DrawableRes
    private var iconResource: Int = R.drawable.zsdk_bookmark_selector

    /**
     * Kept so that initialize, which runs after construction, can read the styled attributes.
     */
    private val attrs: AttributeSet?
    private val defStyleAttr: Int

    constructor(context: Context) : super(context) {
        this.attrs = null
        this.defStyleAttr = 0
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.attrs = attrs
        this.defStyleAttr = 0
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        this.attrs = attrs
        this.defStyleAttr = defStyleAttr
        initialize()
    }

    /**
     * Without attributes the icon image is not set from XML, and the title stays as inflated.
     */
    private fun initialize() {
        _binding = ZsdkBottomBarSectionBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it, R.styleable.ReaderBottomBarButton, defStyleAttr, 0
            )
            typedArray.let {
                iconResource =
                    it.getResourceId(R.styleable.ReaderBottomBarButton_bottom_icon, iconResource)
                binding.icon.setImageResource(iconResource)
                // A missing title attribute gives an empty title rather than null.
                binding.title.text = it.getString(R.styleable.ReaderBottomBarButton_bottom_title) ?: ""
            }
        }
    }

    /**
     * Does nothing while disabled. The tinted drawable replaces the image only when tintIcon
     * returns one.
     */
    private fun setTextColor(@ColorRes color: Int) {
        if (!isDisabled) {
            binding.title.setTextColor(ContextCompat.getColor(context, color))
            context.tintIcon(iconResource, color)?.run {
                binding.icon.setImageDrawable(this)
            }
        }
    }

    fun setDisableMode() {
        isDisabled = true
    }

    /**
     * Uses the primary color whatever the theme. When no icon is given, the current icon is kept.
     */
    fun setHighlightMode(@DrawableRes iconResource: Int = this.iconResource) {
        isDisabled = false
        this.iconResource = iconResource
        binding.title.setTextColor(ContextCompat.getColor(context, R.color.reader_primary_color))
        context.tintIcon(this.iconResource, R.color.reader_primary_color)?.run {
            binding.icon.setImageDrawable(this)
        }
    }

    /**
     * Stores the icon without drawing it. The image changes on the next tint, for example through
     * updateText.
     */
    fun setNewState(@DrawableRes iconResource: Int, newTitle: String) {
        isDisabled = false
        binding.title.text = newTitle
        this.iconResource = iconResource
    }

    /**
     * Shows the plain icon at once, then updateText replaces it with the theme-tinted version.
     */
    fun setNormalMode(readTheme: ReaderTheme, @DrawableRes iconResource: Int = this.iconResource) {
        isDisabled = false
        this.iconResource = iconResource
        binding.icon.setImageResource(this.iconResource)
        updateText(readTheme)
    }

    fun updateBookmarksWithTheme(isBookmarked: Boolean, readTheme: ReaderTheme) {
        if (!isBookmarked) {
            updateText(readTheme)
        }
    }

    /**
     * Maps each theme to its secondary text color. Text and icon are tinted together through
     * setTextColor.
     */
    fun updateText(readTheme: ReaderTheme) {
        when (readTheme) {
            ReaderTheme.LIGHT -> {
                setTextColor(R.color.reader_light_secondary_text)
            }
            ReaderTheme.DARK -> {
                setTextColor(R.color.reader_dark_secondary_text)
            }
            ReaderTheme.GREY -> {
                setTextColor(R.color.reader_grey_secondary_text)
            }
            ReaderTheme.SEPIA -> {
                setTextColor(R.color.reader_sepia_secondary_text)
            }
        }
    }
}
