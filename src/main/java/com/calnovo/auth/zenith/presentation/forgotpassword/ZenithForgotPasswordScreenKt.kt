/*
 * Shows a forgot-password form whose state lives in a ZenithForgotPasswordViewModel. Typing in the
 * email field goes to updateEmail. The keyboard's Done action and the submit button both clear
 * focus and then call submit. The screen reads email, emailError, isLoading and snackbarState back
 * from the view model, so what is drawn follows its state. While isLoading is true, a loading
 * dialog is shown on top of the scaffold.
 */
package com.calnovo.auth.zenith.presentation.forgotpassword

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.ToolbarWithBack
import com.calnovo.app.base.presentation.components.MediumButton
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.R
import app.styles.AppTheme
import com.calnovo.auth.components.AccountBasicTextField

@Composable
fun ZenithForgotPasswordScreen(
    windowSize: WindowSize,
    onClose: () -> Unit
) {
    // viewModel() ties the instance to the nearest ViewModelStoreOwner, so the same view model is
    // returned on every recomposition instead of a new one each time.
    val viewModel = viewModel<ZenithForgotPasswordViewModel>()
    val focusManager = LocalFocusManager.current

    // The back action in the toolbar calls onClose directly, and snackbars posted to the view
    // model's snackbarState appear through a host sized for the window.
    Scaffold(
        topBar = {
            ToolbarWithBack(onBack = onClose, title = R.string.forgot_password_title)
        },
        snackbarHost = {
            SnackbarHostWithWindowSize(
                hostState = viewModel.snackbarState,
                windowSize = windowSize
            )
        }
    ) {
        // The Scaffold's inner padding is applied first so the content starts below the toolbar,
        // and vertical scrolling keeps the form reachable when the height is too small.
        Box(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
                .verticalScroll(state = rememberScrollState()),
            contentAlignment = Alignment.TopCenter
        ) {
            // On Compact the column fills the width; on Medium and Expanded it is capped at
            // 356.dp, and Medium also adds 40.dp at the top.
            val sectionWidth = when (windowSize) {
                WindowSize.Compact -> Modifier.fillMaxWidth()
                WindowSize.Medium -> Modifier
                    .sizeIn(maxWidth = 356.dp)
                    .padding(top = 40.dp)
                WindowSize.Expanded -> Modifier.sizeIn(maxWidth = 356.dp)
            }

            // The outer padding comes before sectionWidth, so on Medium the top offset is 32 + 40
            // = 72.dp, and the full width can reach 356 + 2 × 40 = 436.dp.
            Column(
                modifier = Modifier
                    .padding(horizontal = 40.dp, vertical = 32.dp)
                    .then(sectionWidth),
                verticalArrangement = Arrangement.spacedBy(56.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.forgot_password_description),
                    style = AppTheme.typography.bodyLarge
                )

                // Validation errors come from emailError, and the visibility click handler only
                // marks the email as touched in the view model.
                AccountBasicTextField(
                    value = viewModel.email,
                    placeholder = { Text("Email") },
                    keyboardOptions = KeyboardOptions(
                        autoCorrect = false,
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Done
                    ),
                    onValueChange = viewModel::updateEmail,
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                        viewModel.submit()
                    }),
                    fieldError = viewModel.emailError,
                    modifier = Modifier.fillMaxWidth(),
                    onClickVisibility = {
                        viewModel.setEmailTouched(true)
                    }
                )

                // Focus is cleared before submit, the same as the Done action, so both ways of
                // submitting act the same.
                MediumButton(
                    text = stringResource(R.string.submit_button),
                    modifier = Modifier.padding(top = 14.dp),
                    onClick = {
                        focusManager.clearFocus()
                        viewModel.submit()
                    }
                )
            }
        }
    }

    // The dialog is placed after the Scaffold so it draws over the form. It goes away on the first
    // recomposition after isLoading becomes false.
    if (viewModel.isLoading) {
        LoadingDialog()
    }
}
