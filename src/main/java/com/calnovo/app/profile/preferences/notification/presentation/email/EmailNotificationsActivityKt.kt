/*
 * Renders the email notification preferences screen from a single loading state. It shows a top
 * bar with back navigation, then either a retry error screen or one switch row for each
 * notification type that has a value. User toggles leave through onChange with the type and new
 * value, and retry buttons call onReload. A failure also posts a snackbar through a host state
 * shared by the Scaffold and the effect at the end. When the failure clears, any visible snackbar
 * is dismissed.
 */
package com.calnovo.app.profile.preferences.notification.presentation.email

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calnovo.app.R.string as StringIds
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.profile.preferences.main.presentation.components.SwitchPreferenceItemRow
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationType
import com.calnovo.app.profile.preferences.notification.domain.email.EmailNotificationsInteractor
import com.calnovo.core.domain.interactor.state.LoadingState
import com.calnovo.core.presentation.coroutine.isNetworkError

@Composable
fun EmailNotificationsScreen(
    windowSize: WindowSize,
    state: LoadingState<EmailNotificationsInteractor.State, Throwable>,
    onChange: (EmailNotificationType, Boolean) -> Unit,
    onReload: () -> Unit,
    onNavigateUp: () -> Unit,
) {
    // The host is remembered so the same instance survives recompositions. Passing it to
    // rememberScaffoldState lets the Scaffold's snackbar host and the LaunchedEffect below act on
    // one queue.
    val snackbarState = remember { SnackbarHostState() }

    // Both values are copied into locals so the null checks in the branches below can smart-cast
    // them.
    val successValue = state.successValue
    val failureValue = state.failureValue

    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = snackbarState),
        topBar = {
            TopAppBar(
                title = {
                    Text(text = stringResource(id = StringRes.profile_preferences_notifications_email_title))
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateUp) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = stringResource(id = StringRes.profile_back),
                        )
                    }
                },
                backgroundColor = AppTheme.colors.background,
                elevation = 2.dp,
            )
        },
        snackbarHost = { snackbarHostState ->
            SnackbarHostWithWindowSize(
                hostState = snackbarHostState,
                windowSize = windowSize,
            )
        },
        content = {
            if (state.isLoading || state.successValue?.isProcessingChange == true) {
                // The dialog is emitted alongside whichever branch follows. It covers both the
                // initial load and the wait after a toggle while isProcessingChange is true.
                LoadingDialog()
            }

            when {
                // Failure is checked first, so a state holding both a failure and a success value
                // shows the error screen, not the switches.
                failureValue != null -> {
                    // The same network check also picks the snackbar text below, so a network
                    // failure gives NoNetworkConnectionScreen together with the network_error
                    // message.
                    if (failureValue.isNetworkError()) {
                        NoNetworkConnectionScreen(onRetry = onReload)
                    } else {
                        UnexpectedErrorScreen(onRetry = onReload)
                    }
                }

                successValue != null -> {
                    Column {
                        // Entries whose value is null are skipped, so a type with an unknown
                        // setting gets no row at all. Rows appear in the map's iteration order.
                        successValue.userHasEmailNotifications.forEach { (type, userHas) ->
                            if (userHas != null) {
                                // These when expressions have no else branch, so a new
                                // EmailNotificationType constant will not compile until it has a
                                // title and a description here.
                                val title = when (type) {
                                    EmailNotificationType.PROMOTIONS -> StringRes.profile_preferences_notifications_email_marketing_title
                                    EmailNotificationType.NEW_ISSUES -> StringRes.profile_preferences_notifications_email_new_issue_title
                                }
                                val description = when (type) {
                                    EmailNotificationType.PROMOTIONS -> StringRes.profile_preferences_notifications_marketing_description
                                    EmailNotificationType.NEW_ISSUES -> StringRes.profile_preferences_notifications_new_issue_description
                                }

                                // The switch position comes only from state. Toggling calls
                                // onChange, and the row changes once the caller supplies a new
                                // state.
                                SwitchPreferenceItemRow(
                                    title = stringResource(id = title),
                                    subtitle = stringResource(id = description),
                                    checked = userHas,
                                    onChange = { onChange(type, it) },
                                )
                            }
                        }
                    }
                }
            }
        },
    )

    // Shows one snackbar per distinct failure; a recomposition with the same failure does not
    // queue another snackbar request on the shared host state.
    if (failureValue != null) {
        // stringResource is composable and cannot run inside the effect's coroutine, so the text
        // is resolved here and captured by the lambda.
        val snackbarText = stringResource(
            if (failureValue.isNetworkError()) {
                StringIds.network_error
            } else {
                StringIds.unexpected_error
            }
        )
        LaunchedEffect(failureValue) {
            snackbarState.showSnackbar(snackbarText)
        }
    } else {
        // This runs on every composition without a failure. For example, after a successful
        // reload, a still-visible error snackbar is removed.
        snackbarState.currentSnackbarData?.dismiss()
    }
}

@Composable
@Preview
private fun EmailNotificationsScreenPrev() {
    AppTheme {
        // With PROMOTIONS false and NEW_ISSUES true, two rows appear, marketing unchecked and new
        // issues checked. Because isProcessingChange is false, it alone does not show the dialog.
        EmailNotificationsScreen(
            windowSize = WindowSize.Compact,
            state = LoadingState(
                success = EmailNotificationsInteractor.State(
                    userHasEmailNotifications = mapOf(
                        EmailNotificationType.PROMOTIONS to false,
                        EmailNotificationType.NEW_ISSUES to true
                    ),
                    isProcessingChange = false,
                )
            ),
            onChange = { _, _ -> },
            onReload = { },
            onNavigateUp = { },
        )
    }
}
