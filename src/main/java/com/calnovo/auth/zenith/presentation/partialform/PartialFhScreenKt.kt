/*
 * Renders a scrollable sign-in form where the user identifies themselves by email or by account
 * number, then asks the view model to look the user up. All state lives in PartialFhViewModel. The
 * screen reads the model's mode flags, field values, availability and loading flag on each
 * recomposition, and sends user actions back as calls to it. Both section headers call toggleMode,
 * and the login button calls findUser. The register label, shown only while isAvailable is true,
 * calls register.
 */
package com.calnovo.auth.zenith.presentation.partialform

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.Icon
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.ToolbarWithClose
import com.calnovo.app.base.presentation.util.WindowSize
import auth.zenith.components.ZenithLoginButton
import auth.zenith.components.ZenithRegisterLabel
import com.calnovo.app.R.drawable as AuthDrawableIds
import app.auth.resources.AuthStringIds
import com.calnovo.app.R.string as CommonStringIds
import app.styles.AppTheme
import com.calnovo.auth.components.accountTextField

/**
 * windowSize is used only to size the snackbar host; onClose runs after focus is cleared, so the
 * caller decides what closing means.
 */
@Composable
internal fun PartialFhScreen(windowSize: WindowSize, onClose: () -> Unit) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the model and
    // its field values persist across recompositions instead of being recreated each time this
    // function runs.
    val model: PartialFhViewModel = viewModel()
    // One focus manager serves the close action, both keyboard Next actions and the register
    // label.
    val focusManager = LocalFocusManager.current

    // Passing model.snackbarState into the scaffold state makes snackbars shown through that host
    // state appear here, drawn by SnackbarHostWithWindowSize for the current window size.
    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = model.snackbarState),
        topBar = {
            ToolbarWithClose(title = CommonStringIds.sign_in_button, onClose = {
                focusManager.clearFocus()
                onClose()
            })
        },
        snackbarHost = { SnackbarHostWithWindowSize(hostState = it, windowSize = windowSize) },
        content = { contentPadding ->
            Box(
                modifier = Modifier.padding(contentPadding).fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.TopCenter
            ) {
                // The enclosing Box scrolls vertically, so the whole form stays reachable when it
                // grows taller than the space below the toolbar, for example while a section is
                // expanded.
                Column(
                    modifier = Modifier.padding(horizontal = 32.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(AuthStringIds.partial_sign_up_title),
                        modifier = Modifier.padding(top = 32.dp),
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.title
                    )
                    Text(
                        text = stringResource(AuthStringIds.partial_signup_subtitle),
                        modifier = Modifier.padding(top = 8.dp),
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.subtitle
                    )

                    // Tapping anywhere in this row calls toggleMode, the same call wired to the
                    // account-number header, so the model decides which section opens.
                    Row(
                        modifier = Modifier.padding(top = 32.dp).clickable { model.toggleMode() },
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the title all the width the icon does not use, pushing
                        // the arrow to the row's right end.
                        Text(
                            text = stringResource(AuthStringIds.partial_sign_up_email_title),
                            modifier = Modifier.weight(1f),
                            fontSize = 20.sp
                        )
                        // The arrow points down while isEmailMode is true and right otherwise,
                        // matching the section below.
                        Icon(
                            painter = painterResource(
                                if (model.isEmailMode) AuthDrawableIds.ic_arrow_down else AuthDrawableIds.ic_arrow_right
                            ),
                            contentDescription = null
                        )
                    }

                    // The typed email is kept in model.email rather than in the field, so hiding
                    // and reshowing this animated section keeps the text.
                    AnimatedVisibility(visible = model.isEmailMode) {
                        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            Text(
                                text = stringResource(AuthStringIds.partial_sign_up_email_text),
                                modifier = Modifier.fillMaxWidth(),
                                color = AppTheme.colors.secondaryText,
                                fontSize = 14.sp
                            )
                            // Each keystroke goes to updateEmail, and the field then displays
                            // whatever model.email holds, so any change the model makes to the
                            // input is what the user sees. The Next key moves focus to the next
                            // focusable element.
                            accountTextField(
                                value = model.email,
                                onValueChange = model::updateEmail,
                                modifier = Modifier.fillMaxWidth(),
                                label = { Text(text = stringResource(AuthStringIds.partial_sign_up_email_title)) },
                                keyboardOptions = KeyboardOptions(
                                    autoCorrect = false,
                                    keyboardType = KeyboardType.Email,
                                    imeAction = ImeAction.Next
                                ),
                                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) })
                            )
                        }
                    }

                    Row(
                        modifier = Modifier.padding(top = 16.dp).clickable { model.toggleMode() },
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(AuthStringIds.partial_sign_up_account_title),
                            modifier = Modifier.weight(1f),
                            fontSize = 20.sp
                        )
                        Icon(
                            painter = painterResource(AuthDrawableIds.ic_arrow_right),
                            contentDescription = null
                        )
                    }

                    // Shown only while isAccountNumberMode is true; its text also lives in the
                    // model, so collapsing it keeps the entered number.
                    AnimatedVisibility(visible = model.isAccountNumberMode) {
                        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            Text(
                                text = stringResource(AuthStringIds.partial_sign_up_account_text),
                                modifier = Modifier.fillMaxWidth(),
                                color = AppTheme.colors.secondaryText,
                                fontSize = 14.sp
                            )
                            // Uses a numeric keyboard with autocorrect off; input passes through
                            // updateAccountNumber, and the field displays model.accountNumber.
                            accountTextField(
                                value = model.accountNumber,
                                onValueChange = model::updateAccountNumber,
                                modifier = Modifier.fillMaxWidth(),
                                label = { Text(text = stringResource(AuthStringIds.partial_sign_up_account_title)) },
                                keyboardOptions = KeyboardOptions(
                                    autoCorrect = false,
                                    keyboardType = KeyboardType.Number,
                                    imeAction = ImeAction.Next
                                ),
                                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) })
                            )
                        }
                    }

                    // The screen passes no field values here, so findUser works from whatever the
                    // model holds when the button is tapped.
                    ZenithLoginButton(
                        onClick = model::findUser,
                        modifier = Modifier.padding(top = 32.dp, bottom = 12.dp)
                    )

                    // Focus is cleared before register is called, so no text field keeps focus
                    // while registration starts.
                    if (model.isAvailable) {
                        ZenithRegisterLabel(onClick = {
                            focusManager.clearFocus()
                            model.register()
                        })
                    }
                }
            }
        }
    )

    // Composed after the Scaffold and outside its content, so the dialog sits over the whole form
    // for as long as isLoading stays true.
    if (model.isLoading) LoadingDialog()
}
