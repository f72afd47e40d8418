package com.calnovo.sdk.howtonavigate.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.calnovo.sdk.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HowToNavigateActivity : Hilt_HowToNavigateActivity() {

    override val isFullscreen: Boolean by lazy { intent.getFromReader() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate, or it does not apply to the window; reader
        // launches get the opaque theme.
        val isReader = intent.getFromReader()
        setTheme(if (isReader) R.style.Theme_Calnovo else R.style.Theme_Calnovo_Translucent)
        super.onCreate(savedInstanceState)
        setContent {
            HowToNavigateScreen(isReader, { finish() })
        }
    }

    companion object {

        private const val EXTRA_FROM_READER = "FROM_READER"

        /**
         * A missing extra counts as true, so intents without it behave as reader launches.
         */
        fun Intent.getFromReader() = getBooleanExtra(EXTRA_FROM_READER, true)

        fun getCallingIntent(context: Context, fromReader: Boolean = true): Intent {
            return Intent(context, HowToNavigateActivity::class.java).apply {
                putExtra(EXTRA_FROM_READER, fromReader)
            }
        }

        /**
         * Sets no reader extra, so this launch is treated as from the reader and fullscreen.
         */
        fun getCallingIntentNewTask(context: Context): Intent {
            return Intent(context, HowToNavigateActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }
}
