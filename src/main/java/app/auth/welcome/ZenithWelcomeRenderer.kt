/*
 * Draws the welcome screen's auth button and its switch label from a shared SignInState, whose
 * isSignInOrUp flag picks sign-in or sign-up mode in both methods. The label writes that flag, and
 * the button reads it to choose its click path. Both methods get ZenithWelcomeViewModel through
 * viewModel(), and that view model handles analytics and navigation. The singleton itself keeps no
 * state, and the parental gate dialog's visibility lives in saveable composition state.
 */
package app.auth.welcome

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth.resources.AuthStringIds
import com.calnovo.app.R.string as CalnovoStringIds
import auth.zenith.components.ZenithSignButton
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.auth.domain.ReaderClauseRenderer
import com.calnovo.auth.domain.SignInState
import com.calnovo.parental_gate.presentation.dialog.ParentalGateDialog
import ui.theme.components.AuthLabel
import com.calnovo.app.base.presentation.extension.findActivity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Renders the auth button and the auth label of the Zenith welcome screen.
 */
@Singleton
class ZenithWelcomeRenderer @Inject constructor() : ReaderClauseRenderer,
    ReaderClauseRenderer.RenderClauseCallback {


    @Composable
    override fun RenderAuthButton(authState: SignInState) {
        val viewModel: ZenithWelcomeViewModel = viewModel()
        // The !! throws if the context does not lead to an activity. The activity is needed only
        // for the dialog's window size class.
        val activity = LocalContext.current.findActivity()!!
        // Saveable, so an open parental gate dialog stays open across activity recreation.
        val dialogState = rememberSaveable { mutableStateOf(value = false) }
        // Sign-in mode goes straight to sign-in and never shows the parental gate.
        if (authState.isSignInOrUp) {
            ZenithSignButton(
                modifier = Modifier.padding(horizontal = 56.dp),
                onClick = {
                    viewModel.openSignIn(authState.sourceScreen)
                },
            )
        } else {
            ZenithSignButton(
                modifier = Modifier.padding(horizontal = 56.dp),
                onClick = {
                    if (viewModel.isParentalGateRequired()) {
                        // When the gate is required, the click only opens the dialog, and sign-up
                        // waits for a correct answer.
                        dialogState.value = true
                    } else {
                        viewModel.openSignUp(authState.sourceScreen)
                    }
                },
            )
            if (dialogState.value) {
                val appWindowSizeClass = activity.rememberWindowSizeClass()
                // Cancel only hides the dialog. Success hides it and then opens sign-up with the
                // same source screen.
                ParentalGateDialog(
                    windowSize = appWindowSizeClass,
                    onCancelClick = { dialogState.value = false },
                    onAnswerSuccess = {
                        dialogState.value = false
                        viewModel.openSignUp(authState.sourceScreen)
                    },
                )
            }
        }
    }

    @Composable
    override fun RenderAuthLabel(authState: SignInState) {
        val viewModel: ZenithWelcomeViewModel = viewModel()
        // Each label flips isSignInOrUp. For example, in sign-in mode it shows the sign-up text
        // and sets the flag to false, which moves both methods to their other branch.
        if (authState.isSignInOrUp) {
            AuthLabel(
                modifier = Modifier.padding(top = 14.dp),
                labelStartText = stringResource(CalnovoStringIds.calnovo_have_account),
                labelEndText = stringResource(AuthStringIds.sign_up_button),
                onClick = { authState.isSignInOrUp = false },
            )
        } else {
            AuthLabel(
                modifier = Modifier.padding(top = 14.dp),
                labelStartText = stringResource(CalnovoStringIds.calnovo_already_have_account),
                labelEndText = stringResource(AuthStringIds.sign_in_button),
                onClick = { authState.isSignInOrUp = true },
            )
        }
    }
}
