/*
 * A reader toolbar: it shows table of contents, bookmark, text tools and read-mode buttons above a
 * reading and download progress bar, and routes their clicks to two listener interfaces. The host
 * pushes state in through setters such as the theme, bookmark status, read mode and progress, and
 * the bar restyles its child buttons to match. The bar keeps the current theme and read mode. A
 * read-mode click flips the stored mode and reports both the old and new values. The theme should
 * be set before setBookmarkStatus, which reads it when it draws the outlined icon.
 */
package com.calnovo.sdk.reader.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calnovo.sdk.R
import com.calnovo.sdk.databinding.ZsdkBottomBarBinding
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme

/**
 * Each child button's click comes back to onClick, which dispatches on the view id.
 */
class ReaderBottomBar : ConstraintLayout, View.OnClickListener {
    private lateinit var readerBottomBar: ZsdkBottomBarBinding
    private var bottomBarListeners: BottomBarListeners? = null
    private var toolsListener: ToolsListener? = null
    /**
     * Set to LIGHT in both constructors, so it is never read before it has a value.
     * updateBottomBarTheme does not change it.
     */
    private lateinit var currentTheme: ReaderTheme
    private lateinit var currentFontSize: ReaderFontSize
    private lateinit var currentReadMode: ReadMode

    /**
     * Click listeners are attached only in the attribute constructor below.
     */
    constructor(context: Context) : super(context) {
        readerBottomBar = ZsdkBottomBarBinding.inflate(LayoutInflater.from(context), this, true)
        currentFontSize = ReaderFontSize.S6
        currentReadMode = ReadMode.PDF
        currentTheme = ReaderTheme.LIGHT
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readerBottomBar = ZsdkBottomBarBinding.inflate(LayoutInflater.from(context), this, true)
        currentFontSize = ReaderFontSize.S6
        currentReadMode = ReadMode.PDF
        currentTheme = ReaderTheme.LIGHT
        readerBottomBar.contents.setOnClickListener(this)
        readerBottomBar.bookmarks.setOnClickListener(this)
        readerBottomBar.textTools.setOnClickListener(this)
        readerBottomBar.readMode.setOnClickListener(this)
    }

    fun setElementsListeners(bottomBarListeners: BottomBarListeners) {
        this.bottomBarListeners = bottomBarListeners
    }

    fun setElementsListeners(toolsListener: ToolsListener) {
        this.toolsListener = toolsListener
    }

    /**
     * The button is re-enabled first, so this also undoes disableBookmark. A bookmarked page gets
     * the filled icon in the primary color. Otherwise the outlined icon is drawn in the secondary
     * color of currentTheme.
     */
    fun setBookmarkStatus(isBookmarked: Boolean) {
        readerBottomBar.bookmarks.setEnabled(true)
        if (isBookmarked) {
            readerBottomBar.bookmarks.setHighlightMode(R.drawable.ic_bookmark_filled)
            readerBottomBar.bookmarks.setContentDescription(context.getString(R.string.zsdk_a11y_delete_bookmark))
        } else {
            readerBottomBar.bookmarks.setNormalMode(
                currentTheme, R.drawable.ic_bookmark_outlined
            )
            readerBottomBar.bookmarks.setContentDescription(context.getString(R.string.zsdk_a11y_add_bookmark))
        }
    }

    /**
     * setDisableMode only sets a flag, so later theme updates stop recoloring this button until
     * one of its other modes clears it.
     */
    fun disableBookmark() {
        readerBottomBar.bookmarks.setDisableMode()
        readerBottomBar.bookmarks.setEnabled(false)
        readerBottomBar.bookmarks.setContentDescription(null)
    }

    fun disableReadMode() {
        readerBottomBar.readMode.setDisableMode()
        readerBottomBar.readMode.setEnabled(false)
    }

    fun enableReadMode() {
        readerBottomBar.readMode.setEnabled(true)
    }

    /**
     * Every flag defaults to false, so a call with no arguments hides all four buttons; GONE also
     * frees their layout space.
     */
    fun setElements(
        tableOfContents: Boolean = false,
        bookmarks: Boolean = false,
        textTools: Boolean = false,
        viewModeToggle: Boolean = false
    ) {
        readerBottomBar.apply {
            contents.visibility = if (tableOfContents) View.VISIBLE else View.GONE
            this.bookmarks.visibility = if (bookmarks) View.VISIBLE else View.GONE
            this.textTools.visibility = if (textTools) View.VISIBLE else View.GONE
            readMode.visibility = if (viewModeToggle) View.VISIBLE else View.GONE
        }
    }

    fun setTableOfContentVisibility(isVisible: Boolean) {
        readerBottomBar.contents.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setViewModeVisibility(isVisible: Boolean) {
        readerBottomBar.readMode.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun isTextToolsActionEnabled(isEnabled: Boolean) {
        readerBottomBar.textTools.setEnabled(isEnabled)
    }

    fun isPdfModeActionEnabled(isEnabled: Boolean) {
        readerBottomBar.readMode.setEnabled(isEnabled)
    }

    fun isViewModeActionEnabled(isEnabled: Boolean) {
        readerBottomBar.readMode.setEnabled(isEnabled)
    }

    fun setCurrentTheme(currentTheme: ReaderTheme) {
        this.currentTheme = currentTheme
    }

    fun setCurrentFontSize(currentFontSize: ReaderFontSize) {
        this.currentFontSize = currentFontSize
    }

    /**
     * The second parameter is a theme despite its name, and it replaces currentTheme.
     */
    fun loadBottomBarPreferences(fontSizeFromPreferences: ReaderFontSize, viewModeFromPreferences: ReaderTheme) {
        currentTheme = viewModeFromPreferences
        currentFontSize = fontSizeFromPreferences
    }

    /**
     * The fraction is cut off, not rounded, so 42.9 shows as 42.
     */
    fun setReadingProgress(progress: Float) {
        readerBottomBar.bottomBarProgress.progress = progress.toInt()
    }

    fun setDownloadProgress(progress: Int) {
        readerBottomBar.bottomBarProgress.secondaryProgress = progress
    }

    /**
     * Redraws the toggle so that it offers the other mode, and enables it again.
     */
    fun setReadingMode(readMode: ReadMode) {
        currentReadMode = readMode
        updateReadModeIcon()
    }

    fun hideProgressBar() {
        readerBottomBar.bottomBarProgress.visibility = View.GONE
    }

    fun showProgressBar() {
        readerBottomBar.bottomBarProgress.visibility = View.VISIBLE
    }

    /**
     * Each theme picks its own background color. For example, DARK uses reader_dark_bottom_bar for
     * the background and then passes DARK on to recolor the button text.
     */
    fun updateBottomBarTheme(theme: ReaderTheme, isBookmarked: Boolean) {
        when (theme) {
            ReaderTheme.LIGHT -> {
                changeBottomBarMode(R.color.reader_light_bottom_bar, theme, isBookmarked)
            }
            ReaderTheme.DARK -> {
                changeBottomBarMode(R.color.reader_dark_bottom_bar, theme, isBookmarked)
            }
            ReaderTheme.GREY -> {
                changeBottomBarMode(R.color.reader_grey_bottom_bar, theme, isBookmarked)
            }
            ReaderTheme.SEPIA -> {
                changeBottomBarMode(R.color.reader_sepia_bottom_bar, theme, isBookmarked)
            }
        }
    }

    private fun changeBottomBarMode(
        @ColorRes resource: Int,
        theme: ReaderTheme,
        isBookmarked: Boolean
    ) {
        readerBottomBar.readerBottomBar.setBackgroundColor(ContextCompat.getColor(context, resource))
        // The progress drawable is set again on every theme change.
        readerBottomBar.bottomBarProgress.progressDrawable =
            ContextCompat.getDrawable(context, R.drawable.zsdk_custom_progress_bar)
        updateIconsTextColor(theme, isBookmarked)
    }

    /**
     * Flips between PDF and TEXT. For example, PDF becomes TEXT and the listener receives (PDF,
     * TEXT). The icon is not redrawn here; it changes when setReadingMode is called.
     */
    private fun onReadModeChanged() {
        val oldReadMode = currentReadMode
        val readMode = if (currentReadMode == ReadMode.PDF) ReadMode.TEXT else ReadMode.PDF
        currentReadMode = readMode
        bottomBarListeners?.onReaderModeChanged(oldReadMode, readMode)
    }

    /**
     * A bookmarked button keeps its highlight color, and only an unbookmarked one takes the
     * theme's text color.
     */
    private fun updateIconsTextColor(theme: ReaderTheme, isBookmarked: Boolean) {
        readerBottomBar.bookmarks.apply {
            updateBookmarksWithTheme(isBookmarked, theme)
        }
        readerBottomBar.contents.apply { updateText(theme) }
        readerBottomBar.textTools.apply { updateText(theme) }
        readerBottomBar.readMode.apply { updateText(theme) }
    }

    /**
     * In PDF mode the button shows the text icon and "switch to text" label, and in TEXT mode it
     * shows the reverse.
     */
    private fun updateReadModeIcon() {
        readerBottomBar.readMode.setEnabled(true)
        var icon = R.drawable.ic_text
        if (currentReadMode == ReadMode.TEXT) {
            icon = R.drawable.ic_pdf
        }
        readerBottomBar.readMode.setNewState(
            icon, context.getString(
                if (currentReadMode == ReadMode.TEXT) {
                    R.string.zsdk_bottom_bar_switch_to_pdf
                } else {
                    R.string.zsdk_bottom_bar_switch_to_text
                }
            )
        )
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.contents -> {
                bottomBarListeners?.onTableOfContentsClicked()
            }
            R.id.bookmarks -> {
                bottomBarListeners?.onBookmarkClicked()
            }
            R.id.text_tools -> {
                toolsListener?.onTextToolsClicked()
            }
            R.id.read_mode -> {
                onReadModeChanged()
            }
        }
    }

    interface BottomBarListeners {
        fun onTableOfContentsClicked()
        fun onBookmarkClicked()
        fun onReaderModeChanged(oldReadMode: ReadMode, newReadMode: ReadMode)
    }

    interface ToolsListener {
        fun onTextToolsClicked()
    }
}
