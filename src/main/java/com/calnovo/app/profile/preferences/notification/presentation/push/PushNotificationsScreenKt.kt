/*
 * Draws the push-notification preferences screen from a PushNotificationsUiState and sends user
 * actions back through onEvent. It holds no state of its own beyond remembered lambdas. A Scaffold
 * hosts a snackbar driven by the state's snackbarState and a top bar whose back button calls
 * onBackPressed. The body shows an error screen when errorScreen is set; once pushNotifications is
 * loaded, it shows an optional disabled-notifications banner and up to three switch rows, each
 * gated by a show flag in the state. A loading dialog is layered on top whenever isLoading is
 * true.
 */
package com.calnovo.app.profile.preferences.notification.presentation.push

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.components.ErrorState
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.profile.preferences.main.presentation.components.SwitchPreferenceItemRow
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModel.PushNotificationsEvent
import com.calnovo.app.profile.preferences.notification.presentation.push.PushNotificationsViewModel.PushNotificationsUiState
import com.calnovo.app.R.string as CommonStringRes
import app.resources.DrawableResources as DrawableRes
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme

/**
 * Everything shown comes from state, and each interaction goes either to onEvent or to
 * onBackPressed, so the caller must supply a new state for anything on screen to change.
 */
@Composable
fun PushNotificationsScreen(
    windowSize: WindowSize,
    state: PushNotificationsUiState,
    onEvent: (PushNotificationsEvent) -> Unit,
    onBackPressed: () -> Unit,
) {
    // The scaffold state wraps the snackbarHostState held in the UI state, so snackbars shown on
    // that host appear here; SnackbarHostWithWindowSize receives the host together with
    // windowSize.
    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = state.snackbarState),
        snackbarHost = {
            SnackbarHostWithWindowSize(
                hostState = it,
                windowSize = windowSize
            )
        },
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(id = StringRes.profile_preferences_notifications_push)) },
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = AppTheme.colors.topBarBackground,
                elevation = 2.dp,
            )
        }
    ) {
        // Error screens take precedence, and when errorScreen is non-null none of the preference
        // content is drawn. Binding the state's value to a local val lets the smart cast read
        // retryAction, which each error screen gets as its retry callback.
        when (val errorScreen = state.errorScreen) {
            is ErrorState.NoNetworkConnection -> NoNetworkConnectionScreen(errorScreen.retryAction)
            is ErrorState.UnexpectedError -> UnexpectedErrorScreen(errorScreen.retryAction)
            // If there is no error and pushNotifications is still null, the content area stays
            // empty and only the loading dialog below can appear; inside this branch the smart
            // cast lets the rows read pushNotifications fields without null checks.
            null -> if (state.pushNotifications != null) {
                Column {
                    Spacer(modifier = Modifier.height(12.dp))
                    // Banner shown while push notifications are disabled, with a link to change it
                    if (state.arePushNotificationsDisabled) {
                        // The strip spans the full width, tinted with the info colour at 10%
                        // alpha.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(AppTheme.colors.info.copy(alpha = 0.1f)),
                        ) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Spacer(modifier = Modifier.height(14.dp))
                                // The icon and the heading sit 7dp apart, and the heading reuses
                                // the same string resource as the top bar title.
                                Row(horizontalArrangement = Arrangement.spacedBy(7.dp)) {
                                    Icon(
                                        painter = painterResource(id = DrawableRes.ic_info),
                                        contentDescription = null,
                                        modifier = Modifier.size(19.dp),
                                        tint = AppTheme.colors.infoIcon,
                                    )
                                    Text(
                                        text = stringResource(id = StringRes.profile_preferences_notifications_push),
                                        style = AppTheme.typography.subtitle,
                                    )
                                }
                                Spacer(modifier = Modifier.height(9.dp))
                                // The description is a format string whose argument is the
                                // application name from the common string resources.
                                Text(
                                    text = stringResource(
                                        StringRes.profile_preferences_notifications_push_disabled_description,
                                        stringResource(CommonStringRes.application_name),
                                    ),
                                    modifier = Modifier.padding(horizontal = 35.dp),
                                    textAlign = TextAlign.Center,
                                    style = AppTheme.typography.p3,
                                )
                                // The whole annotated string carries the link style, and the
                                // onClick lambda ignores the tapped character offset, so a tap
                                // anywhere on the text sends OnDeviceSettingsClick. The lambda is
                                // remembered with onEvent as its key, so the same instance is kept
                                // across recompositions until onEvent changes.
                                ClickableText(
                                    text = AnnotatedString(
                                        stringResource(id = StringRes.profile_preferences_notifications_push_disabled_link),
                                        SpanStyle(
                                            color = AppTheme.colors.link,
                                            textDecoration = TextDecoration.Underline,
                                        ),
                                    ),
                                    style = AppTheme.typography.p3,
                                    onClick = remember(onEvent) { { onEvent(PushNotificationsEvent.OnDeviceSettingsClick) } },
                                )
                                Spacer(modifier = Modifier.height(14.dp))
                            }
                        }
                        // This 16dp gap exists only while the banner is shown, separating it from
                        // the switch rows.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    // Each row appears only when its show flag is true, so zero to three rows may
                    // be drawn. The checked value comes from pushNotifications, and every row is
                    // disabled while arePushNotificationsDisabled is true. The new switch value
                    // passed to onChange is wrapped in the matching event, for example
                    // OnPromotionsNotificationsChange(true) when the switch is turned on.
                    if (state.showPushPromotions) {
                        SwitchPreferenceItemRow(
                            title = stringResource(id = StringRes.profile_preferences_notifications_push_promotions_title),
                            subtitle = stringResource(id = StringRes.profile_preferences_notifications_push_promotions_description),
                            checked = state.pushNotifications.allowPushPromotions,
                            disabled = state.arePushNotificationsDisabled,
                            onChange = remember(onEvent) {
                                { onEvent(PushNotificationsEvent.OnPromotionsNotificationsChange(it)) }
                            }
                        )
                    }
                    // This row follows the promotions pattern, reading allowPushContentDiscovery
                    // and sending OnContentDiscoveryNotificationsChange with the new value.
                    if (state.showPushContentDiscovery) {
                        SwitchPreferenceItemRow(
                            title = stringResource(id = StringRes.profile_preferences_notifications_push_content_title),
                            subtitle = stringResource(id = StringRes.profile_preferences_notifications_push_content_description),
                            checked = state.pushNotifications.allowPushContentDiscovery,
                            disabled = state.arePushNotificationsDisabled,
                            onChange = remember(onEvent) {
                                { onEvent(PushNotificationsEvent.OnContentDiscoveryNotificationsChange(it)) }
                            }
                        )
                    }
                    // This row is the last of the three, reading allowPushNewIssuePublished and
                    // sending OnNewIssuePublishedNotificationsChange with the new value.
                    if (state.showPushNewIssuePublished) {
                        SwitchPreferenceItemRow(
                            title = stringResource(id = StringRes.profile_preferences_notifications_push_new_issues_title),
                            subtitle = stringResource(id = StringRes.profile_preferences_notifications_push_new_issues_description),
                            checked = state.pushNotifications.allowPushNewIssuePublished,
                            disabled = state.arePushNotificationsDisabled,
                            onChange = remember(onEvent) {
                                { onEvent(PushNotificationsEvent.OnNewIssuePublishedNotificationsChange(it)) }
                            }
                        )
                    }
                }
            }
        }

        // The dialog is drawn after the when block, so it can appear over an error screen, the
        // preference content or the empty area, independently of errorScreen.
        if (state.isLoading) LoadingDialog()
    }
}

/**
 * The preview renders only the title string inside AppTheme, not the screen itself, so it needs no
 * UI state or event handler.
 */
@Composable
@Preview
private fun PushNotificationsScreenPrev() {
    AppTheme {
        Text(text = stringResource(id = StringRes.profile_preferences_notifications_push))
    }
}
