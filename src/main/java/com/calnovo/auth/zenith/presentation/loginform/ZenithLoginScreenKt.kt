/*
 * Builds the sign-in form for the auth flow: email and password fields, a forgot-password link, a
 * sign-in button and an optional sign-up link, plus dialogs for the parental gate, a device limit
 * and loading. The view model holds the field values, their errors, the loading and device-limit
 * flags and the snackbar state, and the screen reads these on each recomposition. User input and
 * actions go back to the view model, and focus is cleared before each button or link action. A
 * successful sign-in comes back as an event flow, which is collected once and turned into the
 * onLoginSuccess callback. Only the parental gate's visibility is kept in this composable.
 */
package com.calnovo.auth.zenith.presentation.loginform

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.R.string as CalnovoStringIds
import app.auth.resources.AuthStringIds
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.components.DeviceLimitMaxDevicesDialog
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.ToolbarWithClose
import com.calnovo.app.base.presentation.components.MediumButton
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.parental_gate.presentation.dialog.ParentalGateDialog
import com.calnovo.auth.components.AccountTextField
import com.calnovo.auth.components.PasswordAccountTextField
import kotlinx.coroutines.flow.collectLatest
import com.calnovo.auth.components.AuthLabel
import app.styles.AppTheme
import java.util.UUID

/**
 * windowSize chooses the column width and top offset and the button width. onSignUpClick runs
 * directly, or only after the parental gate is answered when the view model enables the gate.
 */
@Composable
fun ZenithLoginScreen(
    windowSize: WindowSize,
    onClose: () -> Unit,
    onLoginSuccess: () -> Unit,
    onSignUpClick: () -> Unit,
) {
    // Random key so every screen instance gets its own view model
    val key = rememberSaveable { UUID.randomUUID().toString() }
    // The key is saved with the instance state, so a recreated screen keeps its key and gets the
    // same view model back.
    val model: ZenithLoginViewModel = viewModel(key = key)
    // Each action below clears focus through this manager before it runs. The email field's Next
    // key also uses it to move focus down to the password field.
    val focusManager = LocalFocusManager.current
    // This is saveable state, so an open parental gate dialog stays open when the screen is
    // recreated.
    var showParentalGate by rememberSaveable { mutableStateOf(value = false) }

    // With Unit as the key, collection starts once when the screen enters composition and is
    // cancelled when it leaves. Each event from the view model calls onLoginSuccess.
    LaunchedEffect(key1 = Unit) {
        model.loginSuccessEvents
            .collectLatest { onLoginSuccess() }
    }

    // The snackbar host state comes from the view model, so the view model can post messages
    // without a reference to this UI.
    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = model.snackbarState),
        topBar = {
            ToolbarWithClose(
                title = AuthStringIds.sign_in_button,
                onClose = {
                    focusManager.clearFocus()
                    onClose()
                }
            )
        },
        snackbarHost = {
            SnackbarHostWithWindowSize(hostState = it, windowSize = windowSize)
        }
    ) {
        // The scaffold's inner padding becomes the receiver here, so `this` in
        // padding(paddingValues = this) keeps the content clear of the toolbar.
        with(receiver = it) {
            // The vertical scroll keeps every field and button reachable when the window is short.
            Box(
                modifier = Modifier
                    .padding(paddingValues = this)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.TopCenter
            ) {
                // The same 40dp/31dp padding applies first in every case, then a per-size rule.
                // For example, on a Medium window the fields start 31 + 100 = 131dp below the
                // content top, while on Expanded they start 81dp below it. Both sizes cap the
                // column at 356dp wide.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 40.dp, vertical = 31.dp)
                        .then(
                            when (windowSize) {
                                WindowSize.Compact -> {
                                    Modifier.fillMaxWidth()
                                }

                                WindowSize.Medium -> {
                                    Modifier.sizeIn(maxWidth = 356.dp)
                                        .padding(top = 100.dp)
                                }

                                WindowSize.Expanded -> {
                                    Modifier.sizeIn(maxWidth = 356.dp)
                                        .padding(top = 50.dp)
                                }
                            }
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // When this field loses focus, the email is validated with true, and any error
                    // comes back through model.emailError.
                    AccountTextField(
                        value = model.email,
                        onValueChange = model::updateEmail,
                        modifier = Modifier.fillMaxWidth(),
                        label = {
                            Text(text = stringResource(AuthStringIds.sign_in_email_label))
                        },
                        error = model.emailError,
                        keyboardOptions = KeyboardOptions(
                            autoCorrectEnabled = false,
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = { focusManager.moveFocus(FocusDirection.Down) }
                        ),
                        onFocusLost = {
                            model.validateEmail(true)
                        }
                    )
                    // The Done key clears focus and calls signIn, the same steps the button
                    // performs. When this field loses focus, the password is validated, and any
                    // error shows through model.passwordError.
                    PasswordAccountTextField(
                        value = model.password,
                        onValueChange = model::updatePassword,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 47.dp),
                        label = {
                            Text(text = stringResource(AuthStringIds.sign_in_password_label))
                        },
                        error = model.passwordError,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                focusManager.clearFocus()
                                model.signIn()
                            }
                        ),
                        onFocusLost = {
                            model.validatePassword(true)
                        }
                    )
                    // The tap area covers the 8dp vertical padding that follows clickable, but not
                    // the 28dp top padding that comes before it. This makes the target larger than
                    // the text without widening the gap above it.
                    Text(
                        text = stringResource(AuthStringIds.sign_in_forgot_password_label),
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(top = 28.dp)
                            .clickable {
                                focusManager.clearFocus()
                                model.navigateToForgotPassword()
                            }
                            .padding(vertical = 8.dp),
                        color = AppTheme.colors.accent,
                        style = AppTheme.typography.body
                    )
                    // On Compact windows the button is 335dp wide. Otherwise it is 356dp, which
                    // matches the column's maximum width on larger windows.
                    MediumButton(
                        text = stringResource(AuthStringIds.sign_in_button),
                        onClick = {
                            focusManager.clearFocus()
                            model.signIn()
                        },
                        modifier = Modifier
                            .width(
                                when (windowSize) {
                                    WindowSize.Compact -> 335.dp
                                    else -> 356.dp
                                }
                            )
                            .padding(top = 37.dp)
                    )
                    Spacer(modifier = Modifier.height(41.dp))
                    // When the view model disables sign-up, the whole link is left out and the
                    // spacer above it stays.
                    if (model.isSignUpEnabled) {
                        AuthLabel(
                            linkText = stringResource(CalnovoStringIds.calnovo_have_account),
                            buttonLabel = stringResource(AuthStringIds.sign_up_title),
                            onClick = {
                                focusManager.clearFocus()
                                if (model.isParentalGateEnabled) {
                                    // The dialog is drawn below the Scaffold, so setting this flag
                                    // only shows the gate. Sign-up does not start until the gate
                                    // is answered.
                                    showParentalGate = true
                                } else {
                                    onSignUpClick()
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    // A correct answer hides the dialog and then calls onSignUpClick. Cancelling only hides the
    // dialog.
    if (showParentalGate) {
        ParentalGateDialog(
            windowSize = windowSize,
            onAnswerSuccess = {
                showParentalGate = false
                onSignUpClick()
            },
            onCancelClick = { showParentalGate = false }
        )
    }

    // The dialog stays up while the view model's flag is true, and the flag is cleared through
    // hideDeviceLimitDialog.
    if (model.isDeviceLimitError) {
        DeviceLimitMaxDevicesDialog(
            maxDevices = model.maxDevices,
            onDismiss = model::hideDeviceLimitDialog
        )
    }

    // LoadingDialog is drawn last, so it sits above any other dialog shown at the same time.
    if (model.isLoading) {
        LoadingDialog()
    }
}
