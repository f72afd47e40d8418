/*
 * Builds the first consent screen, which shows a logo, a title, body text, optional policy links
 * and two action buttons. The content above the buttons scrolls, while the buttons stay fixed at
 * the bottom. The screen passes link taps and the accept tap to ConsentMainViewModel. The caller
 * handles leaving the screen: after an accept it gets onConsentDone with the choice's origin, and
 * a tap on the settings button calls onSettingsClick.
 */
package com.calnovo.app.consent.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.resources.DrawableResources
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme
import com.calnovo.app.base.presentation.components.HyperLinkItem
import com.calnovo.app.base.presentation.components.HyperLinkText
import com.calnovo.app.base.presentation.components.MediumButton
import com.calnovo.app.base.presentation.components.OutlinedMediumButton
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.consent.domain.model.ConsentChoiceOrigin
import app.consent.ui.ConsentMainViewModel

/**
 * The view model defaults to one supplied by Hilt. The caller must still pass windowSize and both
 * navigation callbacks.
 */
@Composable
fun ConsentMainScreen(
    viewModel: ConsentMainViewModel = hiltViewModel(),
    windowSize: WindowSize,
    onSettingsClick: () -> Unit,
    onConsentDone: (ConsentChoiceOrigin) -> Unit
) {
    // The side padding depends on the window width, for example 24.dp on a Compact window and
    // 112.dp on any other size.
    val paddingHorizontal = when (windowSize) {
        WindowSize.Compact -> 24.dp
        else -> 112.dp
    }
    Column(
        Modifier
            .fillMaxWidth()
            .padding(
                horizontal = paddingHorizontal,
                vertical = 40.dp
            ),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weight(1F) modifier gives this column all the height the buttons leave free, so the
        // buttons stay visible and only this block scrolls when the text is taller than the
        // screen.
        Column(
            modifier = Modifier
                .weight(1F)
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription makes accessibility services skip the logo.
            Image(
                painter = painterResource(DrawableResources.appconsent_logo),
                contentDescription = null
            )
            Text(
                text = stringResource(StringRes.appconsent_main_screen_title),
                modifier = Modifier.padding(top = 24.dp),
                style = AppTheme.typography.headline
            )
            Text(
                text = stringResource(StringRes.appconsent_main_screen_text),
                modifier = Modifier.padding(top = 12.dp),
                style = AppTheme.typography.body,
                textAlign = TextAlign.Center
            )

            // A policy link is drawn only when the view model exposes that policy. The whole title
            // is the one clickable span, so the link text and the visible text are always the
            // same.
            viewModel.privacyPolicy?.let {
                val text = stringResource(it.titleRes)
                HyperLinkText(
                    text = text,
                    links = listOf(
                        HyperLinkItem(
                            text = text,
                            onClick = { viewModel.onClickPrivacyPolicy() }
                        )
                    ),
                    style = AppTheme.typography.body
                )
            }
            viewModel.cookiePolicy?.let {
                val text = stringResource(it.titleRes)
                HyperLinkText(
                    text = text,
                    links = listOf(
                        HyperLinkItem(
                            text = text,
                            onClick = { viewModel.onClickCookiePolicy() }
                        )
                    ),
                    style = AppTheme.typography.body
                )
            }
        }

        // The view model's onClickAccept is called before onConsentDone, so it runs before the
        // caller gets the AcceptAllMain origin and moves away.
        MediumButton(
            text = stringResource(StringRes.appconsent_main_screen_accept_cta),
            onClick = {
                viewModel.onClickAccept()
                onConsentDone(ConsentChoiceOrigin.AcceptAllMain)
            }
        )
        // The settings button only forwards to the caller's onSettingsClick and makes no
        // view-model call.
        OutlinedMediumButton(
            text = stringResource(StringRes.appconsent_main_screen_settings_cta),
            onClick = onSettingsClick
        )
    }
}
