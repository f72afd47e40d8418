/*
 * Shows a screen for entering an emailed verification code. It reads the email, code, error,
 * loading and resend state from ZenithVerificationViewModel, and it sends edits, focus loss,
 * submit and resend actions back to it. A one-time effect collects the view model's loginSuccess
 * flow and calls onRegisterSuccess for each value it emits. The scaffold is built on the view
 * model's snackbarState, so messages the view model posts appear in this screen's snackbar. The
 * column width depends on windowSize, and a loading dialog covers the screen while isLoading is
 * true.
 */
package com.calnovo.auth.zenith.presentation.verification

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.base.presentation.components.HyperLinkItem
import com.calnovo.app.base.presentation.components.HyperLinkText
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.components.MediumButton
import com.calnovo.app.base.presentation.components.OutlinedMediumButton
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.ToolbarWithClose
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.R
import com.calnovo.auth.components.passwordAccountTextField
import kotlinx.coroutines.flow.collectLatest
import java.util.UUID

/**
 * The Scaffold content lambda below never reads its padding parameter, and this annotation keeps
 * lint from flagging that.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun ZenithVerificationScreen(
    windowSize: WindowSize,
    onClose: () -> Unit,
    onRegisterSuccess: () -> Unit,
) {
    // A random key remembered per screen instance, so each screen gets its own view model
    val viewModel = viewModel<ZenithVerificationViewModel>(key = rememberSaveable { UUID.randomUUID().toString() })
    // Used to clear focus, which hides the keyboard, both before closing and before submitting
    // from the keyboard's Done action.
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, so the collector starts once when the screen enters composition and is not
    // restarted on recomposition; it is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        viewModel.loginSuccess.collectLatest {
            onRegisterSuccess()
        }
    }

    // Passing the view model's snackbar host state into the scaffold state lets snackbars shown by
    // the view model survive recomposition and appear here.
    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = viewModel.snackbarState),
        snackbarHost = { SnackbarHostWithWindowSize(it, windowSize) },
        topBar = {
            ToolbarWithClose(
                title = R.string.emailverification_appbar_title,
                onClose = {
                    focusManager.clearFocus()
                    onClose()
                },
            )
        },
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopCenter,
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 40.dp, vertical = 32.dp)
                    .then(
                        when (windowSize) {
                            // Compact windows stretch the column to the full width inside the 40dp
                            // side padding.
                            WindowSize.Compact -> Modifier.fillMaxWidth()
                            // Medium windows cap the width at 356dp and add 40dp to the 32dp
                            // vertical padding, so the title sits 72dp below the top bar.
                            WindowSize.Medium -> Modifier
                                .sizeIn(maxWidth = 356.dp)
                                .padding(top = 40.dp)
                            // Expanded windows keep the 356dp cap but add no extra top padding.
                            WindowSize.Expanded -> Modifier.sizeIn(maxWidth = 356.dp)
                        },
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = stringResource(R.string.emailverification_title),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall,
                )
                // The email is both formatted into the sentence and passed as a link item, so that
                // substring of the text is rendered as a link.
                HyperLinkText(
                    text = stringResource(R.string.emailverification_text, viewModel.email),
                    links = listOf(HyperLinkItem(viewModel.email)),
                    modifier = Modifier.padding(top = 40.dp, bottom = 50.dp),
                    style = MaterialTheme.typography.bodyLarge.copy(textAlign = TextAlign.Center),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                // Every keystroke goes to updateCode, validation runs when focus leaves the field,
                // and Done clears focus before calling submitCode, just as the submit button does.
                passwordAccountTextField(
                    value = viewModel.code,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(text = stringResource(R.string.emailverification_code_label)) },
                    error = viewModel.error,
                    keyboardOptions = KeyboardOptions(
                        autoCorrect = false,
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                    ),
                    onValueChange = viewModel::updateCode,
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                            viewModel.submitCode()
                        },
                    ),
                    onFocusLost = { viewModel.validateCode() },
                )
                // No enabled flag is passed here, so every tap reaches submitCode whatever the
                // current code or error state.
                MediumButton(
                    text = stringResource(R.string.emailverification_submit_cta),
                    modifier = Modifier.padding(top = 65.dp),
                    onClick = viewModel::submitCode,
                )
                // Enabled only while isResendEnabled is true, so the view model controls when
                // another code may be requested.
                OutlinedMediumButton(
                    text = stringResource(R.string.emailverification_resend_code_cta),
                    modifier = Modifier.padding(top = 20.dp),
                    enabled = viewModel.isResendEnabled,
                    onClick = viewModel::resendCode,
                )
                Text(
                    text = stringResource(R.string.emailverification_help_text),
                    modifier = Modifier.padding(top = 42.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }

    // Placed after the Scaffold, so the dialog is drawn above the whole screen for as long as
    // isLoading stays true.
    if (viewModel.isLoading) {
        LoadingDialog()
    }
}
