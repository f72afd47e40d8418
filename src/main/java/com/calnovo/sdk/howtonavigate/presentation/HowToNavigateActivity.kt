/*
 * Shows a Compose screen that lists how-to-navigate tips, each built from a title, subtitle and
 * icon resource triple supplied by HowToNavigateViewModel. A FROM_READER boolean extra, which
 * reads as true when absent, decides three things at once: the window theme, whether the activity
 * reports fullscreen, and whether the screen uses the view model's reader colours. The close
 * button in the top bar finishes the activity.
 */
package com.calnovo.sdk.howtonavigate.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.styles.AppTheme
import com.calnovo.sdk.R
import com.calnovo.sdk.howtonavigate.presentation.components.HowToNavigateItemRow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HowToNavigateActivity : Hilt_HowToNavigateActivity() {

    override val isFullscreen: Boolean by lazy { intent.getFromReader() }

    override fun onCreate(savedInstanceState: Bundle?) {
        val isReader = intent.getFromReader()
        // The theme is set before super.onCreate so that it applies to the window; reader launches
        // get the opaque theme and others get the translucent one.
        setTheme(if (isReader) R.style.Theme_Calnovo else R.style.Theme_Calnovo_Translucent)
        super.onCreate(savedInstanceState)
        setContent {
            HowToNavigateScreen(isReader, { finish() })
        }
    }

    companion object {

        private const val EXTRA_FROM_READER = "FROM_READER"

        /**
         * A missing extra reads as true, so any Intent without it behaves as a reader launch.
         */
        fun Intent.getFromReader() = getBooleanExtra(EXTRA_FROM_READER, true)

        fun getCallingIntent(context: Context, fromReader: Boolean = true): Intent {
            return Intent(context, HowToNavigateActivity::class.java).apply {
                putExtra(EXTRA_FROM_READER, fromReader)
            }
        }

        /**
         * This intent carries no FROM_READER extra, so getFromReader returns true for it; NEW_TASK
         * lets it be started from a non-activity context.
         */
        fun getCallingIntentNewTask(context: Context): Intent {
            return Intent(context, HowToNavigateActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }
}

@Composable
private fun HowToNavigateScreen(
    useReaderColors: Boolean,
    goBack: () -> Unit,
) {
    val viewModel = hiltViewModel<HowToNavigateViewModel>()

    // The scaffold is held as a lambda so that either theme branch below can wrap the same
    // content.
    val content: @Composable () -> Unit = {

        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(id = R.string.zsdk_navigation_title)) },
                    navigationIcon = {
                        IconButton(onClick = goBack) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_close),
                                contentDescription = stringResource(R.string.zsdk_back),
                            )
                        }
                    },
                    backgroundColor = AppTheme.colors.topBar,
                    elevation = 2.dp,
                )
            }
        ) {
            // The scaffold padding is not applied to the list
            LazyColumn {

                // Each option is a Triple of resource ids, in the order title string, subtitle
                // string and drawable icon.
                items(viewModel.options) { option ->
                    HowToNavigateItemRow(
                        title = stringResource(id = option.first),
                        subtitle = stringResource(id = option.second),
                        icon = painterResource(id = option.third),
                    )
                }
            }
        }
    }

    // Reader mode swaps in the view model's colour set; otherwise AppTheme applies its default
    // colours.
    if (useReaderColors) {
        val readerColor = viewModel.readerColors
        AppTheme(
            colors = readerColor.calnovoColors,
            content = content,
        )
    } else {
        AppTheme(content = content)
    }
}
