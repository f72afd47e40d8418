package com.calnovo.app.profile.account.welcome.presentation

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.resources.StringRes
import app.styles.AppTheme
import com.calnovo.app.base.presentation.components.DeviceLimitForcedLogOutDialog
import com.calnovo.app.base.presentation.components.DeviceLimitMaxDevicesDialog
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.ToolbarWithBack
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.auth.domain.ReaderClauseRenderer
import kotlinx.coroutines.flow.collectLatest

@Composable
private fun WelcomeAccountAuthOptions(
    model: WelcomeAccountViewModel,
    type: WelcomeAccountFragment.SignType,
) {
    val title = model.getTextForSignType(
        type,
        stringResource(StringRes.authentication_signup_title),
        stringResource(StringRes.start_reading),
    )
    val description = model.getTextForSignType(
        type,
        stringResource(StringRes.authentication_signup_description),
        stringResource(StringRes.start_reading_message),
    )
    Text(
        text = title,
        modifier = Modifier
            .padding(bottom = 14.dp),
        style = AppTheme.textStyles.headline,
    )
    Text(
        text = description,
        modifier = Modifier
            .width(248.dp)
            .padding(bottom = 32.dp),
        textAlign = TextAlign.Center,
        style = AppTheme.textStyles.body,
    )
    // All clauses render first, so any additional content appears below the whole clause list
    // rather than next to its own clause.
    model.authManager.clauses.forEach { it.renderClause(model) }
    // Renderers that also provide a callback get a second rendering pass
    model.authManager.clauses.forEach { clause ->
        if (clause is ReaderClauseRenderer.RenderClauseCallback) {
            clause.renderAdditionalContent(model)
        }
    }
}

@Composable
fun WelcomeAccountScreen(
    model: WelcomeAccountViewModel = viewModel(),
    windowSize: WindowSize,
    onBack: () -> Unit,
    onLoginSuccess: () -> Unit,
    toolbar: (@Composable () -> Unit)? = null,
) {
    // Keyed on Unit, so collection starts once when the screen enters composition and is not
    // restarted on recomposition. collectLatest cancels a still-running handler when a newer event
    // arrives.
    LaunchedEffect(Unit) {
        model.loginSuccessEvents.collectLatest {
            onLoginSuccess()
        }
    }

    // Keyed on signType, so switching sign type animates between two Scaffolds. The lambda uses
    // `type` rather than model.signType, so the outgoing screen keeps its old texts while it
    // animates out.
    AnimatedContent(
        targetState = model.signType,
        label = "Screen Animation",
    ) { type ->
        Scaffold(
            topBar = {
                if (toolbar != null) {
                    // A toolbar passed in by the caller always wins; showToolbar only matters when
                    // none is given.
                    toolbar()
                } else if (model.showToolbar) {
                    ToolbarWithBack(
                        title = stringResource(StringRes.profile_account),
                        onBack = onBack,
                    )
                }
            },
            snackbarHost = {
                SnackbarHostWithWindowSize(
                    snackbarState = model.snackbarState,
                    windowSize = windowSize,
                )
            },
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(18.dp, Alignment.Top),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The top gap scales with screen height: 9% of an 800dp screen gives 72dp.
                Spacer(
                    modifier = Modifier
                        .height(LocalConfiguration.current.screenHeightDp.dp * 0.09f),
                )
                // Pass the animated `type`, not model.signType, or both screens would show the new
                // texts during the transition.
                WelcomeAccountAuthOptions(model = model, type = type)
            }
        }
    }

    // These dialogs sit outside AnimatedContent, so they are not animated along with a sign-type
    // switch. Each flag is checked on its own, so more than one dialog can show at the same time.
    if (model.isLoading) {
        LoadingDialog()
    }
    if (model.isDeviceLimitForcedLogOut) {
        DeviceLimitForcedLogOutDialog(model::hideDeviceLimitForcedLogOutDialog)
    }
    if (model.isDeviceLimitError) {
        DeviceLimitMaxDevicesDialog(
            maxDevices = model.maxDevices,
            onHide = model::hideDeviceLimitDialog,
        )
    }
}
