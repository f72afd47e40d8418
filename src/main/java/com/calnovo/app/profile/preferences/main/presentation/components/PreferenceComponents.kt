/*
 * Builds settings-screen rows in Compose, all drawn through PreferenceItemRow: a title, an
 * optional subtitle, an optional trailing slot and a divider below. The check, dropdown and switch
 * variants each supply their own trailing content and click behaviour to that row. The caller owns
 * the selected or checked value, passes it in and receives changes through callbacks. Only the
 * dropdown keeps local state, its open flag. Every function is a ColumnScope extension, so it must
 * be called inside a Column.
 */
package com.calnovo.app.profile.preferences.main.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableResources
import app.styles.AppTheme

/**
 * Shows a primary-tinted check icon when checked. Tapping the row only forwards to onClick, so the
 * caller decides what selecting means and must pass the new checked value back.
 */
@Composable
fun ColumnScope.CheckeablePreferenceItemRow(
    title: String,
    subtitle: String? = null,
    checked: Boolean,
    onClick: () -> Unit
) {
    PreferenceItemRow(
        title = title,
        subtitle = subtitle,
        content = {
            if (checked) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = DrawableResources.ic_check),
                    contentDescription = null,
                    tint = AppTheme.colors.primary
                )
            } else {
                // A spacer of the same 24dp size keeps the title width identical whether or not
                // the row is checked.
                Spacer(modifier = Modifier.size(24.dp))
            }
        },
        onClick = { onClick() }
    )
}

@Composable
fun <T> ColumnScope.DropdownPreferenceItemRow(
    title: String,
    subtitle: String? = null,
    items: Map<T, String>,
    selected: T,
    onChange: (T) -> Unit,
) {
    // Tapping the row sets this to true. Dismissing the menu or choosing an entry sets it back to
    // false. Because it is held in remember, it survives recomposition but resets when the row
    // leaves composition.
    var expanded by remember { mutableStateOf(false) }

    PreferenceItemRow(
        title = title,
        subtitle = subtitle,
        content = {
            Row(
                modifier = Modifier.align(Alignment.Top),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // If selected is not a key in items, the label is an empty string rather than an
                // error.
                val selectedText = items[selected].orEmpty()

                // The label is capped at 76dp wide so a long value cannot squeeze the title
                // column.
                Text(
                    modifier = Modifier.widthIn(max = 76.dp),
                    text = selectedText,
                    color = AppTheme.colors.onBackground,
                    style = AppTheme.typography.bodySmall
                )

                Icon(
                    painter = painterResource(id = DrawableResources.ic_drop_down_arrow),
                    contentDescription = selectedText
                )

                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                ) {
                    // Entries follow the map's iteration order. Choosing one reports its key, not
                    // its label, to onChange and closes the menu.
                    items.forEach { (key, value) ->
                        DropdownMenuItem(onClick = {
                            onChange(key)
                            expanded = false
                        }) {
                            Text(text = value, style = AppTheme.typography.bodyMedium)
                        }
                    }
                }
            }
        },
        onClick = {
            expanded = true
        }
    )
}

@Composable
fun ColumnScope.SwitchPreferenceItemRow(
    title: String,
    subtitle: String? = null,
    checked: Boolean,
    disabled: Boolean = false,
    onChange: (Boolean) -> Unit,
) {
    // The Switch gets onCheckedChange = null, so only the row click toggles it. For example, with
    // checked = true and enabled, a tap calls onChange(false). When disabled, the click handler is
    // null, so the row stops being clickable and its texts are dimmed.
    PreferenceItemRow(
        title = title,
        subtitle = subtitle,
        content = {
            Switch(
                modifier = Modifier.align(Alignment.Top),
                checked = checked,
                enabled = !disabled,
                colors = getSwitchColors(),
                onCheckedChange = null,
            )
        },
        disabled = disabled,
        onClick = when {
            !disabled -> {  { onChange(!checked) } }
            else -> null
        }
    )
}

/**
 * Overrides only the unchecked thumb and track colours and leaves the checked colours at
 * SwitchDefaults. The dark theme uses Color.Unspecified for the thumb and a fixed translucent
 * track. The light theme uses the surface thumb and the outline colour at 40% alpha.
 */
@Composable
fun getSwitchColors(): SwitchColors {
    val thumbColor = when {
        AppTheme.colors.isDark -> Color.Unspecified
        else -> AppTheme.colors.surface
    }
    val trackColor = when {
        AppTheme.colors.isDark -> Color(0x64777777)
        else -> AppTheme.colors.outline.copy(alpha = .4f)
    }

    return SwitchDefaults.colors(
        uncheckedThumbColor = thumbColor,
        uncheckedTrackColor = trackColor
    )
}

@Composable
fun ColumnScope.PreferenceItemRow(
    title: String,
    subtitle: String? = null,
    content: (@Composable RowScope.() -> Unit)? = null,
    disabled: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // The clickable modifier comes before padding, so the touch target and ripple include the
    // 24dp/16dp padding. It is enabled only when a handler exists.
    Row(
        modifier = Modifier
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width left after the trailing content and the
        // 12dp spacing.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = if (disabled.not()) {
                    AppTheme.colors.onSurface
                } else {
                    AppTheme.colors.onSurface.copy(alpha = .4f)
                },
                style = AppTheme.typography.bodyLarge
            )
            subtitle?.let {
                Text(
                    text = subtitle,
                    color = if (disabled.not()) {
                        AppTheme.colors.onSurfaceVariant
                    } else {
                        AppTheme.colors.onSurfaceVariant.copy(alpha = .4f)
                    },
                    style = AppTheme.typography.bodyMedium
                )
            }
        }
        // The content runs with this RowScope as its receiver, which lets the dropdown and switch
        // call align(Alignment.Top).
        content?.invoke(this)
    }
    // The divider sits outside the Row, so it goes into the caller's Column, inset 16dp against
    // the row's 24dp padding.
    Divider(
        modifier = Modifier.padding(horizontal = 16.dp)
    )
}
