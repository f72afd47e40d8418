/*
 * Draws a sign-up form whose text, errors, checkbox and dialog flags all come from a
 * ZenithRegisterViewModel, and sends every edit, focus event and submit back to it. The screen
 * gets a view model tied to a saved random key, then listens for its events and treats each one as
 * a finished registration. It lays out the fields, the terms row, the legal links and the buttons
 * inside a scrolling Scaffold whose width depends on windowSize. Private extension helpers pair
 * each focus change with the follow-up action, so focus is dropped before the screen submits or
 * navigates.
 */
package com.calnovo.auth.zenith.presentation.register

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.base.presentation.components.ToolbarWithClose
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.components.MediumButton
import com.calnovo.app.base.presentation.components.HyperLinkText
import com.calnovo.app.base.presentation.components.DeviceLimitMaxDevicesDialog
import com.calnovo.app.base.presentation.util.WindowSize
import app.styles.AppTheme
import com.calnovo.app.R.string as CommonStringIds
import app.auth.resources.AuthStringIds
import com.calnovo.auth.components.AccountTextField
import com.calnovo.auth.components.PasswordAccountTextField
import com.calnovo.auth.components.AccountPrompt
import kotlinx.coroutines.flow.collectLatest
import java.util.UUID

/**
 * onClose and onSignInClick run only after focus is cleared. onRegisterSuccess runs once for each
 * event the view model emits.
 */
@Composable
fun ZenithRegisterScreen(
    windowSize: com.calnovo.app.base.presentation.util.WindowSize,
    onClose: () -> Unit,
    onRegisterSuccess: () -> Unit,
    onSignInClick: () -> Unit
) {
    // A fresh key per screen instance gives each entry its own view model.
    val key = rememberSaveable { UUID.randomUUID().toString() }
    // checkNotNull throws IllegalStateException with this message when no owner is in the
    // composition, so the screen fails early instead of creating an unscoped view model.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }

    // Owners that implement HasDefaultViewModelProviderFactory supply their default creation
    // extras, and any other owner gets CreationExtras.Empty; either set is handed to viewModel
    // below.
    val defaultArgs: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }

    // The same key returns the same instance from this owner's store across recompositions.
    // Because the key is saved, it also returns the same instance after state restoration.
    val vm: ZenithRegisterViewModel = viewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        key = key,
        extras = defaultArgs
    )

    val focusManager = LocalFocusManager.current

    // With a Unit key this runs once while the screen is composed and is cancelled when it leaves.
    // The event's value is ignored, so any emission counts as success.
    LaunchedEffect(Unit) {
        vm.getEvents().collectLatest {
            onRegisterSuccess()
        }
    }
    // Building the scaffold state on vm.snackbarState makes snackbars posted through that state
    // appear in this Scaffold's host.
    val hostState = rememberScaffoldState(snackbarHostState = vm.snackbarState)
    Scaffold(
        scaffoldState = hostState,
        topBar = {
            ToolbarWithClose(
                title = AuthStringIds.sign_up_title,
                onClose = { focusManager.clearFocusAndInvoke(onClose) }
            )
        },
        snackbarHost = {
            SnackbarHostWithWindowSize(
                hostState = it,
                windowSize = windowSize
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopCenter
        ) {
            // Compact fills the width. Medium and Expanded cap content at 356dp, and Medium also
            // adds 40dp at the top. Because the cap comes after the Column's padding, a Medium
            // column can be 40+356+40 = 436dp wide, with content starting 31+40 = 71dp down.
            val contentModifier = when (windowSize) {
                WindowSize.Compact -> Modifier.fillMaxWidth()
                WindowSize.Medium ->
                    Modifier
                        .sizeIn(maxWidth = 356.dp)
                        .padding(top = 40.dp)

                WindowSize.Expanded ->
                    Modifier.sizeIn(maxWidth = 356.dp)
            }

            Column(
                modifier = Modifier
                    .padding(horizontal = 40.dp, vertical = 31.dp)
                    .then(contentModifier),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // When accountId is empty this field is not composed at all, and email becomes the
                // first field.
                if (vm.accountId.isNotEmpty()) {
                    AccountTextField(
                        value = vm.accountId,
                        onValueChange = vm::updateAccountId,
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(stringResource(AuthStringIds.account_id)) },
                        keyboardActions = KeyboardActions(onNext = { focusManager.clearFocusOnNext() })
                    )
                }

                // The email field's focus events run the password-rule check through
                // markAccountIdEdited.
                AccountTextField(
                    value = vm.email,
                    onValueChange = vm::updateEmail,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(AuthStringIds.email)) },
                    error = vm.emailError,
                    keyboardOptions = KeyboardOptions(
                        autoCorrect = false,
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onNext = { focusManager.clearFocusOnImeAction() }),
                    onFocusEvent = { vm.markAccountIdEdited() }
                )

                // The password field's focus events run the match check, which is skipped while
                // empty.
                PasswordAccountTextField(
                    value = vm.password,
                    onValueChange = vm::updatePassword,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 47.dp),
                    label = { Text(stringResource(AuthStringIds.password)) },
                    error = vm.passwordError,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onNext = { focusManager.clearFocusOnAction() }),
                    onFocusEvent = { vm.markPasswordTouched() }
                )

                // Done on this field goes through the same clearFocusAndSubmit path as the sign-up
                // button.
                PasswordAccountTextField(
                    value = vm.confirmPassword,
                    onValueChange = vm::updateConfirmPassword,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 28.dp),
                    label = { Text(stringResource(AuthStringIds.confirm_password)) },
                    error = vm.confirmPasswordError,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocusAndSubmit(vm) }),
                    onFocusEvent = { vm.markConfirmPasswordTouched() }
                )

                // The whole row is the toggle target with a Checkbox role, so tapping the text
                // also flips termsAccepted. vm.onCheckBoxChanged receives the new value.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 48.dp)
                        .toggleable(
                            value = vm.termsAccepted,
                            role = Role.Checkbox,
                            onValueChange = vm::onCheckBoxChanged
                        ),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // onCheckedChange is null, so the checkbox handles no clicks itself, and the
                    // row stays the single toggle target.
                    Checkbox(
                        checked = vm.termsAccepted,
                        onCheckedChange = null,
                        modifier = Modifier.padding(8.dp)
                    )
                    Text(
                        text = vm.getOptInText(),
                        style = AppTheme.typography.bodySmall
                    )
                }

                // The links from getLegalTextLinks are applied to the text from
                // getTermsAndPrivacyText.
                HyperLinkText(
                    text = vm.getTermsAndPrivacyText(),
                    links = vm.getLegalTextLinks(),
                    modifier = Modifier.padding(0.dp, 38.dp, 0.dp, 0.dp),
                    style = AppTheme.typography.labelSmall.copy(textAlign = TextAlign.Center),
                    color = AppTheme.colors.primary
                )

                // The width is 335dp on Compact and 356dp on Medium and Expanded. The top padding
                // comes after width, so it does not change that width.
                MediumButton(
                    text = stringResource(AuthStringIds.sign_up_button),
                    onClick = { focusManager.clearFocusAndSubmit(vm) },
                    modifier = Modifier
                        .width(
                            when (windowSize) {
                                WindowSize.Compact -> 335.dp
                                else -> 356.dp
                            }
                        )
                        .padding(0.dp, 37.dp, 0.dp, 0.dp)
                )

                // This fixed 41dp gap separates the button from the sign-in prompt.
                Spacer(modifier = Modifier.height(41.dp))

                AccountPrompt(
                    text = stringResource(CommonStringIds.calnovo_already_have_account),
                    actionText = stringResource(AuthStringIds.sign_in_button),
                    onClick = { focusManager.clearFocusAndSignIn(onSignInClick) },
                )
            }
        }
    }
    // Both dialogs are composed after the Scaffold, so they sit over the form while their flags
    // are true.
    if (vm.isLoading) {
        LoadingDialog()
    }

    // The dialog stays up for as long as isDeviceLimitError is true. Dismissing it only calls
    // hideDeviceLimitDialog.
    if (vm.isDeviceLimitError) {
        DeviceLimitMaxDevicesDialog(
            maxDevices = vm.maxDevices,
            onDismiss = { vm.hideDeviceLimitDialog() }
        )
    }
}

/**
 * With force = false, clearFocus does not take focus from a component that has captured it. The
 * callback runs afterwards in either case.
 */
private fun FocusManager.clearFocusAndInvoke(onAction: () -> Unit) {
    clearFocus(force = false)
    onAction()
}

/**
 * The account id field's Next action moves focus forward without clearing it.
 */
private fun FocusManager.clearFocusOnNext() {
    moveFocus(FocusDirection.Next)
}

/**
 * The password field's Next action uses this helper, with the same move to the next focusable
 * field.
 */
private fun FocusManager.clearFocusOnAction() {
    moveFocus(FocusDirection.Next)
}

/**
 * The email field's Next action uses this helper. It behaves the same as the other two Next
 * helpers.
 */
private fun FocusManager.clearFocusOnImeAction() {
    moveFocus(FocusDirection.Next)
}

/**
 * Focus is dropped first and then register is called. Done on the confirm field and the sign-up
 * button share this order.
 */
private fun FocusManager.clearFocusAndSubmit(viewModel: ZenithRegisterViewModel) {
    clearFocus(force = false)
    viewModel.register()
}

/**
 * Focus is dropped before the sign-in callback, in the same way as for close.
 */
private fun FocusManager.clearFocusAndSignIn(onSignIn: () -> Unit) {
    clearFocus(force = false)
    onSignIn()
}

/**
 * The email field's focus events call this. It runs validatePasswordRule, which is told to skip
 * when the value is empty.
 */
private fun ZenithRegisterViewModel.markAccountIdEdited() {
    validatePasswordRule(skipValidationIfIsEmpty = true)
}

/**
 * The password field's focus events call this. It runs validatePasswordMatch, skipping when the
 * value is empty.
 */
private fun ZenithRegisterViewModel.markPasswordTouched() {
    validatePasswordMatch(skipValidationIfIsEmpty = true)
}

/**
 * The confirm field's focus events call this. Every call passes true, so repeated focus events
 * leave the flag set.
 */
private fun ZenithRegisterViewModel.markConfirmPasswordTouched() {
    setConfirmPasswordTouched(true)
}
