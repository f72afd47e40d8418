/*
 * Base activity that, on creation, locks phones to portrait and, when isFullscreen is true, keeps
 * the screen on and applies immersive sticky full-screen flags. It re-applies those flags each
 * time the system UI visibility changes. It also maps the toolbar home button to back navigation.
 * For a reader theme, it recolors a toolbar and its title.
 */
package com.calnovo.sdk.base.presentation.view

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.calnovo.sdk.R
import com.calnovo.sdk.base.presentation.utils.UIUtilsSDK
import com.calnovo.sdk.base.presentation.utils.tintIcon
import com.calnovo.sdk.texttools.presentation.ReaderTheme

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Read only in onCreate through enableFullScreen, so a subclass must override it, not change
     * it later, to skip full-screen setup.
     */
    open val isFullscreen = true

    private fun enableFullScreen() {
        if (isFullscreen) {
            setFullScreenFlags()
            // The listener re-applies the flags on every system UI visibility change, such as bars
            // being revealed, so the activity returns to full-screen.
            window?.decorView?.setOnSystemUiVisibilityChangeListener {
                setFullScreenFlags()
            }
        }
    }

    private fun setFullScreenFlags() {
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    /**
     * Tablets keep the default orientation and only phones are forced to portrait; onCreate calls
     * this before the full-screen setup.
     */
    protected open fun lockOrientationOnPhone() {
        if (!UIUtilsSDK.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockOrientationOnPhone()
        enableFullScreen()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The home arrow acts like back, yet the super result is still returned rather than true.
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(menuItem)
    }

    protected fun setToolbarTheme(toolbar: Toolbar?, toolbarTitle: TextView?, readerTheme: ReaderTheme) {
        // Each of the four themes maps to a pair of color resource ids: top bar background first,
        // primary text second.
        val (topBarColor, primaryTextColor) = when(readerTheme){
            ReaderTheme.LIGHT -> Pair(
                R.color.reader_light_top_bar,
                R.color.reader_light_primary_text
            )
            ReaderTheme.SEPIA -> Pair(
                R.color.reader_sepia_top_bar,
                R.color.reader_sepia_primary_text
            )
            ReaderTheme.GREY -> Pair(
                R.color.reader_grey_top_bar,
                R.color.reader_grey_primary_text
            )
            ReaderTheme.DARK -> Pair(
                R.color.reader_dark_top_bar,
                R.color.reader_dark_primary_text
            )
        }
        toolbarTitle?.setTextColor(ContextCompat.getColor(this, primaryTextColor))
        // With a null toolbar, only the title is recolored. Otherwise the navigation icon becomes
        // the close icon tinted in the text color, and the options menu is invalidated so it is
        // rebuilt.
        toolbar?.let {
            it.setBackgroundColor(ContextCompat.getColor(this, topBarColor))
            it.navigationIcon = tintIcon(this, R.drawable.ic_close, primaryTextColor)
            invalidateOptionsMenu()
        }
    }
}
