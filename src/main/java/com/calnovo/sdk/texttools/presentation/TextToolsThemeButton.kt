/*
 * Custom view for one theme choice in the text tools panel: an icon and a title, read from XML
 * attributes, over a colored background. Callers choose its state with setHighlightMode or
 * setNormalMode. Each toggles the icon's selected state and then recolors the title text and
 * button background for the given reader theme. The binding is inflated and attached in init and
 * is never cleared.
 */
package com.calnovo.sdk.texttools.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import com.calnovo.sdk.R
import com.calnovo.sdk.databinding.ZsdkTextToolsThemeButtonBinding

class TextToolsThemeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var _binding: ZsdkTextToolsThemeButtonBinding? = null
    private val binding get() = _binding!!

    /**
     * The light background uses the platform white rather than an app color resource.
     */
    private val lightThemeBackground = android.R.color.white
    private val sepiaThemeBackground = R.color.reader_sepia_background
    private val greyThemeBackground = R.color.reader_grey_background
    private val darkThemeBackground = R.color.reader_dark_background

    private val lightThemeResourceColor = R.color.reader_light_primary_text
    private val sepiaThemeResourceColor = R.color.reader_sepia_primary_text
    private val greyThemeResourceColor = R.color.reader_grey_primary_text
    private val darkThemeResourceColor = R.color.reader_dark_primary_text

    /**
     * Default icon, kept when the XML gives no theme_icon.
     */
    private var iconResource: Int = R.drawable.zsdk_bookmark_selector
    /**
     * Assigned only when attrs is non-null, so it stays uninitialized for instances created in
     * code.
     */
    private lateinit var iconTitle: String

    init {
        _binding = ZsdkTextToolsThemeButtonBinding.inflate(LayoutInflater.from(context), this, true)
        // Views built in code get no attrs, so the icon and title are left as the inflated layout
        // defines them.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.TextToolsThemeButton, defStyleAttr, 0)
            iconResource = typedArray.getResourceId(
                R.styleable.TextToolsThemeButton_theme_icon,
                iconResource
            )
            // A missing theme_title falls back to a fixed placeholder string.
            iconTitle = typedArray.getString(R.styleable.TextToolsThemeButton_theme_title)
                ?: "Title not found"
            binding.icon.setImageResource(iconResource)
            binding.title.text = iconTitle
        }
    }

    fun setHighlightMode(readTheme: ReaderTheme) {
        // Selection lets a selector drawable show the highlighted look, while the text and
        // background colors still come only from the theme.
        binding.icon.isSelected = true
        setMode(readTheme)
    }

    fun setNormalMode(readTheme: ReaderTheme) {
        binding.icon.isSelected = false
        setMode(readTheme)
    }

    /**
     * Only the title color and button background change here, and the icon is left to its
     * drawable's own state.
     */
    private fun setMode(readTheme: ReaderTheme) {
        when (readTheme) {
            ReaderTheme.LIGHT -> {
                with(binding) {
                    title.setTextColor(getColor(context, lightThemeResourceColor))
                    textToolsButton.setBackgroundColor(getColor(context, lightThemeBackground))
                }
            }

            ReaderTheme.SEPIA -> {
                with(binding) {
                    title.setTextColor(getColor(context, sepiaThemeResourceColor))
                    textToolsButton.setBackgroundColor(getColor(context, sepiaThemeBackground))
                }
            }

            ReaderTheme.GREY -> {
                with(binding) {
                    title.setTextColor(getColor(context, greyThemeResourceColor))
                    textToolsButton.setBackgroundColor(getColor(context, greyThemeBackground))
                }
            }

            ReaderTheme.DARK -> {
                with(binding) {
                    title.setTextColor(getColor(context, darkThemeResourceColor))
                    textToolsButton.setBackgroundColor(getColor(context, darkThemeBackground))
                }
            }
        }
    }
}
