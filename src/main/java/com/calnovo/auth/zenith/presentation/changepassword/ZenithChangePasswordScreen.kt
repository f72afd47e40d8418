/*
 * Renders a change-password form whose state all lives in a view model: three password fields for
 * the current password, the new one and its confirmation, followed by a confirm button. Field
 * values, errors, the loading flag and the snackbar state are read from the view model on each
 * composition, and each edit goes back through its update methods. Submitting, by the keyboard
 * Done action or by the button, clears focus and calls changePassword. Any event later emitted on
 * the view model's event flow calls onPasswordChanged. WindowSize picks the layout: full width
 * when compact, otherwise capped at 356 dp.
 */
package com.calnovo.auth.zenith.presentation.changepassword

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.auth.components.passwordAccountTextField
import app.auth.resources.AuthStringIds
import com.calnovo.app.R.string as StringIds
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.components.MediumButton
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.ToolbarWithBack
import com.calnovo.app.base.presentation.util.WindowSize
import kotlinx.coroutines.flow.collectLatest

/**
 * windowSize picks the column width and is passed to the snackbar host, onClose is wired to the
 * toolbar's back action, and onPasswordChanged runs once for every event the view model emits.
 */
@Composable
fun ZenithChangePasswordScreen(
    windowSize: WindowSize,
    onClose: () -> Unit,
    onPasswordChanged: () -> Unit,
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the typed
    // passwords and errors survive recomposition instead of being recreated here.
    val viewModel: ZenithChangePasswordViewModel = viewModel()
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, this collection starts once when the screen enters composition and is
    // cancelled when it leaves, so recomposition never restarts it; the event's value is ignored,
    // and any emission counts as success.
    LaunchedEffect(Unit) {
        viewModel.getEventFlow().collectLatest { onPasswordChanged() }
    }

    // The snackbar host state is taken from the view model, so messages the view model posts
    // appear in this Scaffold.
    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = viewModel.snackbarState),
        topBar = {
            ToolbarWithBack(
                title = AuthStringIds.profile_account_changepassword,
                onBack = onClose,
            )
        },
        snackbarHost = {
            SnackbarHostWithWindowSize(
                hostState = it,
                windowSize = windowSize,
            )
        },
    ) {
        // Because the when is used as a value, it must cover every WindowSize case. Medium adds 40
        // dp of top padding inside the column's 32 dp, so the first field starts 72 dp below the
        // toolbar, while Expanded starts at 32 dp.
        val component = when (windowSize) {
            WindowSize.Compact -> Modifier.fillMaxWidth()
            WindowSize.Medium -> Modifier
                .sizeIn(maxWidth = 356.dp)
                .padding(top = 40.dp)

            WindowSize.Expanded -> Modifier
                .sizeIn(maxWidth = 356.dp)
        }

        // Scaffold inner padding is applied first so the form starts below the top bar, and
        // vertical scrolling keeps the lower fields and the button reachable on short screens.
        Box(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopCenter,
        ) {
            // Padding comes before the component modifier, so the 356 dp cap applies to the area
            // inside the 40 dp horizontal padding.
            Column(
                modifier = Modifier
                    .padding(horizontal = 40.dp, vertical = 32.dp)
                    .then(component),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // ImeAction.Next moves focus on to the new-password field rather than submitting.
                passwordAccountTextField(
                    password = viewModel.getCurrentPassword(),
                    onPasswordChanged = viewModel::updateCurrentPassword,
                    modifier = Modifier.fillMaxWidth(),
                    error = viewModel.getCurrentPasswordError(),
                    label = {
                        Text(text = stringResource(AuthStringIds.current_password))
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Next,
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            focusManager.moveFocus(FocusDirection.Next)
                        },
                    ),
                )

                // Interacting with this field runs the view model's new-password rule check, and
                // the error shown comes from getNewPasswordError.
                passwordAccountTextField(
                    password = viewModel.getNewPassword(),
                    onPasswordChanged = viewModel::updateNewPassword,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 48.dp),
                    error = viewModel.getNewPasswordError(),
                    label = {
                        Text(text = stringResource(AuthStringIds.new_password))
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Next,
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            focusManager.moveFocus(FocusDirection.Next)
                        },
                    ),
                    onTextFieldInteraction = {
                        viewModel.validateNewPasswordRules()
                    },
                )

                // Only this last field uses Done, which does the same thing as the button: clear
                // focus, then submit. The true passed to validateConfirmPassword on interaction is
                // a flag of the view model's own method.
                passwordAccountTextField(
                    password = viewModel.getConfirmPassword(),
                    onPasswordChanged = viewModel::updateConfirmNewPassword,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 48.dp),
                    error = viewModel.getConfirmPasswordError(),
                    label = {
                        Text(text = stringResource(AuthStringIds.confirm_new_password))
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                            viewModel.changePassword()
                        },
                    ),
                    onTextFieldInteraction = {
                        viewModel.validateConfirmPassword(true)
                    },
                )

                // The button runs the same submit path as the Done action, so the form can be sent
                // without the keyboard.
                MediumButton(
                    text = stringResource(StringIds.confirm),
                    onClick = {
                        focusManager.clearFocus()
                        viewModel.changePassword()
                    },
                    modifier = Modifier.padding(top = 52.dp),
                )
            }
        }

        // The dialog is drawn inside the Scaffold content whenever isLoading() is true at
        // composition time, on top of the form.
        if (viewModel.isLoading()) {
            LoadingDialog()
        }
    }
}
