/*
 * Shows the library-sync screen. onCreate sets SyncLibraryScreen as the Compose content. That
 * screen gets a Hilt-provided SyncLibraryViewModel, collects its uiState, and passes the state
 * along with viewModel::onEvent into the stateless SyncLibraryContent. The content draws two bold,
 * centred headlines, a button and a link-styled text, and sends button and link taps back as
 * UiEvents, so the view model decides what syncing and help do. The SnackbarHostState is carried
 * inside UiState, so the view model also owns which snackbar messages appear.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme
import app.styles.setActivityContent
import app.topappbar.TopAppBarNavigationIcon
import app.topappbar.AppTopAppBar as TopAppBarWithTitle
import app.ui.compose.CalnovoButton
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.base.presentation.util.noRippleClickable
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.viewmodel.SyncLibraryViewModel
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.viewmodel.SyncLibraryViewModel.UiEvent as SyncLibraryUiEvents
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.viewmodel.SyncLibraryViewModel.SyncLibraryUiState as UiState

class SyncLibraryActivity : SyncLibraryBaseActivity() {

    /**
     * Stateless: everything it shows comes from uiState and windowSize, and every user action
     * leaves through onEvent, which is what lets the preview below render it with a no-op handler.
     */
    @Composable
    private fun SyncLibraryContent(
        uiState: UiState,
        onEvent: (SyncLibraryUiEvents) -> Unit,
        windowSize: WindowSize
    ) {
        // The back arrow goes through onBackPressedDispatcher, so any registered back callbacks
        // get a chance to handle it before the default behaviour. The snackbar host takes
        // windowSize so its placement can follow the window class.
        Scaffold(
            topBar = {
                TopAppBarWithTitle(
                    title = stringResource(StringRes.title_sync_library),
                    navigationIcon = TopAppBarNavigationIcon.Arrow { onBackPressedDispatcher.onBackPressed() }
                )
            },
            snackbarHost = {
                SnackbarHostWithWindowSize(
                    hostState = uiState.snackbarHost,
                    windowSize = windowSize
                )
            },
            content = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(28.dp))
                    Text(
                        modifier = Modifier.padding(
                            horizontal = 32.dp
                        ),
                        text = stringResource(StringRes.sync_your_library_text),
                        style = AppTheme.typography.headline.copy(
                            fontWeight = FontWeight.Bold
                        ),
                        color = AppTheme.colors.textPrimary,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(height = 16.dp))
                    Text(
                        modifier = Modifier.padding(
                            horizontal = 32.dp
                        ),
                        text = stringResource(StringRes.sync_your_library_important),
                        style = AppTheme.typography.headline.copy(
                            fontWeight = FontWeight.Bold
                        ),
                        color = AppTheme.colors.textPrimary,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(height = 32.dp))
                    // The label's string resource is picked by the view model, so the text can
                    // change with state without touching this composable. The icon shows only
                    // while isLoading is true. OnSyncClick is sent on every tap, and what a tap
                    // during loading does is left to onEvent.
                    CalnovoButton(
                        title = stringResource(uiState.buttonStringResource),
                        onClick = { onEvent(SyncLibraryUiEvents.OnSyncClick) },
                        showIcon = uiState.isLoading
                    )
                    Spacer(modifier = Modifier.height(height = 24.dp))
                    // The link text is made clickable through the app's noRippleClickable
                    // modifier, and a tap emits OnFaqsAndHelpClick instead of navigating here.
                    Text(
                        modifier = Modifier.noRippleClickable {
                            onEvent(SyncLibraryUiEvents.OnFaqsAndHelpClick)
                        },
                        text = stringResource(StringRes.sync_library_faqs_and_help),
                        style = AppTheme.typography.link,
                        color = AppTheme.colors.accent
                    )
                }
            }
        )
    }

    /**
     * Builds UiState with only snackbarHost and relies on the class defaults for every other
     * field. remember keeps one SnackbarHostState across preview recompositions, and the preview
     * uses the Compact window size.
     */
    @Composable
    @Preview
    private fun SyncLibraryContentPrev() {
        AppTheme {
            SyncLibraryContent(
                uiState = UiState(
                    snackbarHost = remember { SnackbarHostState() }
                ),
                onEvent = {},
                windowSize = WindowSize.Compact
            )
        }
    }

    @Composable
    private fun SyncLibraryScreen() {
        // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so
        // recompositions reuse the same view model and its state.
        val viewModel = hiltViewModel<SyncLibraryViewModel>()
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
        // each new state emission recomposes SyncLibraryContent.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        SyncLibraryContent(
            uiState = uiState,
            onEvent = viewModel::onEvent,
            windowSize = rememberWindowSizeClass(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The only content root is SyncLibraryScreen, so savedInstanceState is not read here and
        // screen state lives in the view model.
        setActivityContent {
            SyncLibraryScreen()
        }
    }

    /**
     * Launch helpers that callers can reach without an instance of the activity.
     */
    companion object {
        const val REQUEST_CODE_SYNC_LIBRARY = 1008

        /**
         * Builds an explicit intent with no extras, so opening this screen needs no arguments.
         */
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, SyncLibraryActivity::class.java)
        }
    }
}
