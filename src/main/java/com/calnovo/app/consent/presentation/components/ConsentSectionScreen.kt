/*
 * Draws the detail page for one consent section: an app bar with the category title and a back
 * arrow, a consent row, the category summary, and one row for each technology in the section. The
 * screen keeps no consent state of its own. It reads everything from the given section, and each
 * user action leaves through a callback, so the caller must pass in a changed section for the
 * screen to redraw.
 */
package com.calnovo.app.consent.presentation.components

import androidx.activity.compose.BackHandler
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.consent.domain.model.ConsentTechnology
import com.calnovo.app.profile.preferences.main.presentation.components.getSwitchColors
import consent2.summary
import consent2.title
import com.calnovo.app.R.string as StringRes
import consent.state.ConsentSection
import app.styles.AppTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

/**
 * Holds no state apart from the scroll position, so callers own every change and must recompose
 * with an updated section.
 */
@Suppress("LongMethod")
@Composable
internal fun ConsentSectionScreen(
    section: ConsentSection,
    windowSize: WindowSize,
    onSectionToggle: (ConsentSection) -> Unit,
    onTechnologyClick: (ConsentTechnology) -> Unit,
    onBack: () -> Unit,
) {
    // Wider side margins on anything larger than a compact window
    val horizontalPadding = when (windowSize) {
        // Compact gives 24dp on both sides and any other WindowSize value gives 112dp, applied to
        // the scrolling column below.
        WindowSize.Compact -> 24.dp
        else -> 112.dp
    }

    // Sends the system back gesture to the same onBack as the top bar arrow, so both ways out run
    // one callback.
    BackHandler(onBack = onBack)

    // The content lambda drops the padding Scaffold passes in, so the column's own padding is the
    // only spacing it gets.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = section.category.title(),
                        color = AppTheme.colors.topBarContent,
                        style = AppTheme.typography.topBarTitle,
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The description comes from a string resource so screen readers announce
                        // the button.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(StringRes.a11y_back_button_search),
                        )
                    }
                },
                backgroundColor = AppTheme.colors.topBarBackground,
                elevation = 2.dp,
            )
        },
        content = { _ ->
            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = horizontalPadding, vertical = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The 48dp minimum height keeps the row at touch-target size whether it holds the
                // switch or the shorter tag.
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.heightIn(
                        min = 48.dp,
                    ),
                ) {
                    // weight(1f) lets the label take all spare width, which pushes the switch or
                    // tag to the end of the row.
                    Text(
                        text = stringResource(StringRes.appconsent_consent_switch),
                        modifier = Modifier.weight(1f),
                        style = AppTheme.typography.label,
                    )
                    // A section that is always active shows a tag instead of a switch, so the user
                    // cannot turn it off here.
                    if (section.isAlwaysActive) {
                        Text(
                            text = stringResource(StringRes.appconsent_always_active_tag),
                            color = AppTheme.colors.tagText,
                            style = AppTheme.typography.label,
                            modifier = Modifier.padding(
                                end = 4.dp,
                            ),
                        )
                    } else {
                        // onCheckedChange ignores the new value and passes the whole section up,
                        // so the switch only moves once the caller recomposes with a section whose
                        // state has changed.
                        Switch(
                            checked = section.state,
                            onCheckedChange = { onSectionToggle(section) },
                            colors = getSwitchColors(),
                        )
                    }
                }
                // The summary spans the full width and sits 24dp from the consent row and from the
                // divider.
                Text(
                    text = section.category.summary(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp),
                    color = AppTheme.colors.secondaryText,
                    style = AppTheme.typography.body,
                )
                // The divider separates the section's own settings from its list of technologies.
                Divider(
                    modifier = Modifier.padding(vertical = 8.dp),
                )
                // Adds one row per technology in list order; an empty list leaves nothing under
                // the divider.
                section.technologies.forEach { technology ->
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The weighted title pushes the icon button to the end of the row.
                        Text(
                            text = technology.title(),
                            modifier = Modifier.weight(1f),
                            style = AppTheme.typography.listItem,
                        )
                        // A tap passes this exact technology to onTechnologyClick, and the
                        // button's icon comes from a shared lambda in
                        // ConsentSectionScreenSingletons.
                        IconButton(
                            onClick = { onTechnologyClick(technology) },
                            content = ConsentSectionScreenSingletons.lambda2,
                        )
                    }
                }
            }
        },
    )
}
