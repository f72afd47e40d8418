/*
 * Shows the parental gate as a dialog that hosts ParentalGateScreen and a snackbar over a card
 * sized by window class and orientation. It reads the view model's loading state; when an answer
 * result appears, a failed answer shows an error snackbar and a passed one calls onAnswerSuccess.
 * The view model is notified once the dialog leaves composition.
 */
package com.calnovo.parental_gate.presentation.dialog

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.core.domain.interactor.state.LoadingState
import com.calnovo.core.presentation.compose.component.event.EventEffect
import com.calnovo.core.presentation.compose.component.event.EventEffectSync
import com.calnovo.parental_gate.domain.ParentalGateInteractor
import com.calnovo.parental_gate.presentation.screen.ParentalGateScreen
import com.calnovo.parental_gate.presentation.viewmodel.ParentalGateViewModel
import com.calnovo.app.R
import snackbar.AppSnackbar
import app.styles.AppTheme

@Composable
fun ParentalGateDialog(
    windowSize: WindowSize,
    onCancelClick: () -> Unit,
    onAnswerSuccess: () -> Unit,
) {
    val model = hiltViewModel<ParentalGateViewModel>()
    val snackbarHostState = remember { SnackbarHostState() }
    val data: LoadingState<ParentalGateInteractor.State, Throwable> = model.state.collectAsStateWithLifecycle().value
    // answerResult is read only from a success value; while there is none, neither answer effect
    // below runs.
    val parentalGateState = data.successValue
    val stateAnswerResult = parentalGateState?.answerResult
    val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
    val isCompact = windowSize == WindowSize.Compact
    // Compact wins over orientation, so a compact window in landscape still gets the 709 by 363
    // card; only non-compact windows split by portrait or landscape.
    val contentModifier = when {
        isCompact -> Modifier.height(709.dp).width(363.dp)
        isPortrait -> Modifier.height(797.dp).width(463.dp)
        else -> Modifier.height(720.dp).width(450.dp)
    }
    // A false event marks a rejected answer; the message is resolved here because stringResource
    // is composable and cannot be called inside the effect block.
    if (stateAnswerResult != null && !stateAnswerResult.event) {
        val snackbarMessage = stringResource(R.string.parentalgate_error)
        // Keyed on the result object, so a new result restarts the effect while recomposition with
        // the same result does not.
        EventEffect(
            key = stateAnswerResult
        ) {
            snackbarHostState.showSnackbar(snackbarMessage)
        }
    }
    // A true event is a passed answer, handed to the caller through the same keyed effect.
    if (stateAnswerResult != null && stateAnswerResult.event) {
        EventEffectSync(key = stateAnswerResult) {
            onAnswerSuccess()
        }
    }
    // With a Unit key this effect is set up once, so onCompositionExit runs only when the dialog
    // leaves composition.
    DisposableEffect(Unit) {
        onDispose { model.onCompositionExit() }
    }
    // Turning off the platform default width lets the fixed card sizes above apply.
    Dialog(
        onDismissRequest = {
            // Back press and outside clicks leave the dialog open
        },
        properties = DialogProperties(usePlatformDefaultWidth = false),
        content = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Vertical scrolling keeps the screen reachable when the fixed card height exceeds
                // the available space.
                Box(
                    modifier = contentModifier
                        .background(
                            AppTheme.colors.surface,
                            RoundedCornerShape(4.dp)
                        )
                        .verticalScroll(rememberScrollState()),
                    contentAlignment = Alignment.Center,
                ) {
                    ParentalGateScreen(
                        viewModel = model,
                        onCancelClick = onCancelClick
                    )
                }
                // Placed after the card, this full-size box draws the snackbar on top of it,
                // anchored to the bottom center.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    AppSnackbar(
                        hostState = snackbarHostState,
                        windowSize = windowSize
                    )
                }
            }
        }
    )
}
