/*
 * Shows the consent settings: a scrollable list of the view model's consent sections, with a
 * switch on each one that is not always active, and three buttons below that end the consent flow.
 * All consent state stays in ConsentSettingsViewModel. The screen reads sections, each section's
 * state and hasAcceptedAppConsent, and writes back only through toggleSection, acceptAll,
 * rejectAll and saveCurrentConsent. Navigation is left to the caller through onBack,
 * onNavigateToSection and onConsentDone. Each ending button calls its view model method first and
 * only then reports a ConsentChoiceOrigin, so the caller hears of the choice after the view model
 * has been asked to apply it.
 */
package com.calnovo.app.consent.presentation.components

import com.calnovo.app.R
import app.styles.AppTheme
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.calnovo.app.base.presentation.components.MediumButton
import com.calnovo.app.base.presentation.components.OutlinedMediumButton
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.consent.domain.model.ConsentChoiceOrigin
import com.calnovo.app.profile.preferences.main.presentation.components.getSwitchColors
import consent.state.ConsentSection
import consent2.title
import app.consent.ui.ConsentSettingsViewModel

/**
 * vm defaults to the instance Hilt provides for the current navigation destination. Because
 * windowSize after it has no default, callers that rely on that default must pass the other
 * arguments by name.
 */
@Composable
internal fun ConsentSettingsScreen(
    vm: ConsentSettingsViewModel = hiltViewModel(),
    windowSize: WindowSize,
    onBack: () -> Unit,
    onNavigateToSection: (ConsentSection) -> Unit,
    onConsentDone: (ConsentChoiceOrigin) -> Unit,
) {
    // Back navigation is only intercepted while the app consent has not been accepted yet
    if (!vm.hasAcceptedAppConsent) BackHandler(onBack = onBack)
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(stringResource(R.string.appconsent_settings_screen_title))
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
                backgroundColor = AppTheme.colors.topBarBackground,
                elevation = 2.dp,
            )
        }
    ) {
        // WindowSize.Compact gets 24dp of side padding and every other size gets 112dp, which
        // keeps the list and buttons narrower on wide windows.
        val horizontalPadding = if (windowSize == WindowSize.Compact) {
            24.dp
        } else {
            112.dp
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = horizontalPadding,
                    vertical = 20.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives this inner column only the height left over after the three
            // buttons, and only this column scrolls. The buttons therefore stay pinned at the
            // bottom however many sections the view model returns.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.appconsent_settings_screen_text),
                    modifier = Modifier.padding(top = 16.dp),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body,
                )
                Text(
                    text = stringResource(R.string.appconsent_settings_screen_sections_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 28.dp, bottom = 20.dp),
                    color = AppTheme.colors.primary,
                    style = AppTheme.typography.sectionTitle,
                )
                // Draws one row per section, in list order. A tap on the row opens that section
                // through onNavigateToSection, but a tap on the Switch is taken by the Switch
                // itself and only toggles it.
                vm.sections.forEach { section ->
                    Row(
                        modifier = Modifier
                            .heightIn(min = 48.dp)
                            .clickable { onNavigateToSection(section) },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the title all the free width, so a long title wraps and
                        // the tag or switch and the arrow stay at the row's end.
                        Text(
                            text = section.category.title(),
                            modifier = Modifier.weight(1f),
                            fontSize = 18.sp,
                        )
                        // Always-active sections show a fixed tag instead of a switch, so they
                        // cannot be turned off from this screen.
                        if (section.isAlwaysActive) {
                            Text(
                                text = stringResource(R.string.appconsent_always_active_tag),
                                modifier = Modifier.padding(end = 4.dp),
                                color = AppTheme.colors.primary,
                                fontSize = 18.sp,
                            )
                        } else {
                            // The switch keeps no local state. Its position comes from
                            // section.state, so it moves on screen only after the view model's
                            // sections reflect the toggleSection call.
                            Switch(
                                checked = section.state,
                                onCheckedChange = { vm.toggleSection(section) },
                                colors = getSwitchColors(),
                            )
                        }
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                            contentDescription = null,
                            tint = AppTheme.colors.iconTint,
                        )
                    }
                    // A divider follows every row, including the last one.
                    Divider()
                }
            }
            // Calls acceptAll before reporting AcceptAllSettings, so any navigation the caller
            // does runs after the view model has been told.
            MediumButton(
                text = stringResource(R.string.appconsent_settings_screen_accept_all_cta),
                onClick = {
                    vm.acceptAll()
                    onConsentDone.invoke(ConsentChoiceOrigin.AcceptAllSettings)
                },
            )
            // Same order as accept all, reporting RejectAll.
            OutlinedMediumButton(
                text = stringResource(R.string.appconsent_settings_screen_rejectall_cta),
                onClick = {
                    vm.rejectAll()
                    onConsentDone.invoke(ConsentChoiceOrigin.RejectAll)
                },
            )
            // Keeps the switch positions as they stand and reports SavePreferences. The three
            // buttons differ only in the view model method they call and the origin they pass.
            OutlinedMediumButton(
                text = stringResource(R.string.appconsent_settings_screen_save_preferences_cta),
                onClick = {
                    vm.saveCurrentConsent()
                    onConsentDone.invoke(ConsentChoiceOrigin.SavePreferences)
                },
            )
        }
    }
}
