/*
 * Draws a dropdown selector for the library's magazine lists. A pill-shaped row shows the label
 * for the given tab id with an arrow, and tapping it opens a menu of four entries. Each entry
 * reports its position, 0 to 3, to onRowClick and then closes the menu. Two remembered values are
 * shared by the row and the menu: whether the menu is open, and the measured width it copies.
 * Private helpers draw the dividers and each entry.
 */
package com.calnovo.app.library.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.resources.DrawableResources
import com.calnovo.app.R.string as StringRes
import app.styles.ReaderShapes as AppShapes
import app.styles.AppTheme
import com.calnovo.app.library.presentation.model.LibraryTabId
import com.calnovo.app.library.presentation.model.LibraryTabId.V1 as LibraryMainTab

@Composable
fun LibraryMagazinesDropdown(
    id: LibraryTabId,
    enabled: Boolean,
    onRowClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {

    // Drives both the arrow direction and, together with enabled, the menu's visibility; remember
    // keeps it across recompositions.
    var expanded by remember { mutableStateOf(false) }
    // Width in pixels reported by onSizeChanged; it stays 0 until the first layout pass has
    // measured the box.
    var dropdownWidth by remember { mutableStateOf(0) }

    // Shared by all four entries, so every choice reports its index and then closes the menu in
    // that order.
    fun onClick(index: Int) {
        onRowClick(index)
        expanded = false
    }

    // onSizeChanged comes after the padding, so it measures the inner width: on a 360dp-wide slot
    // the menu gets 360 - 12 - 12 = 336dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 0.dp)
            .onSizeChanged { dropdownWidth = it.width }
    ) {
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .background(AppTheme.colors.surface)
                .clickable {
                    // Sets expanded whatever enabled is; the menu itself only checks enabled when
                    // deciding whether to show.
                    expanded = true
                }
                .padding(horizontal = 20.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Maps the four known tab ids to their strings; any other LibraryTabId falls back to
            // the magazines label.
            val magazinesLabel = stringResource(
                when (id) {
                    LibraryMainTab.Magazines -> StringRes.mylibraryv2_magazines_magazines
                    LibraryMainTab.Downloaded -> StringRes.mylibraryv2_magazines_downloaded
                    LibraryMainTab.Archived -> StringRes.mylibraryv2_magazines_archived
                    LibraryMainTab.Bookmarks -> StringRes.mylibraryv2_magazines_bookmarks
                    else -> StringRes.mylibraryv2_magazines_magazines
                }
            )
            Text(
                modifier = Modifier.weight(1f),
                text = magazinesLabel
            )
            // The arrow points up while expanded is true; the label doubles as its content
            // description, and the tint falls back to Color.Unspecified when disabled.
            Icon(
                imageVector = if (expanded) {
                    Icons.Filled.ArrowDropUp
                } else {
                    Icons.Filled.ArrowDropDown
                },
                contentDescription = magazinesLabel,
                tint = if (enabled) LocalContentColor.current else Color.Unspecified
            )
        }
        // Overrides the theme's medium shape with 8dp rounded corners for everything inside this
        // block, which here is only the menu.
        AppTheme(shapes = AppShapes(medium = RoundedCornerShape(8.dp))) {
            // Shown only when both enabled and expanded are true, 4dp below the row; tapping
            // outside calls onDismissRequest, which closes it without calling onRowClick.
            DropdownMenu(
                expanded = enabled && expanded,
                // the measured width is in pixels
                modifier = Modifier.width(with(LocalDensity.current) { dropdownWidth.toDp() }),
                offset = DpOffset(0.dp, 4.dp),
                onDismissRequest = { expanded = false }
            ) {
                // The item order fixes the indices 0 to 3 (magazines, downloaded, archived,
                // bookmarks) that onRowClick receives, the same order as the label mapping above.
                LibraryMagazinesDropdownItem(
                    text = stringResource(StringRes.mylibraryv2_magazines_magazines),
                    icon = DrawableResources.ic_dropdown_read,
                    onClick = { onClick(0) }
                )
                LibraryMagazinesDropdownDivider()
                LibraryMagazinesDropdownItem(
                    text = stringResource(StringRes.mylibraryv2_magazines_downloaded),
                    icon = DrawableResources.ic_dropdown_download,
                    onClick = { onClick(1) }
                )
                LibraryMagazinesDropdownDivider()
                LibraryMagazinesDropdownItem(
                    text = stringResource(StringRes.mylibraryv2_magazines_archived),
                    icon = DrawableResources.ic_dropdown_archive,
                    onClick = { onClick(2) }
                )
                LibraryMagazinesDropdownDivider()
                LibraryMagazinesDropdownItem(
                    text = stringResource(StringRes.mylibraryv2_magazines_bookmarks),
                    icon = DrawableResources.ic_dropdown_bookmarks,
                    onClick = { onClick(3) }
                )
            }
        }
    }
}

@Composable
private fun LibraryMagazinesDropdownDivider() {
    // Picks its colour from AppTheme.colors.isDark and is inset 12dp on each side so it does not
    // touch the menu edges.
    Divider(
        color = if (AppTheme.colors.isDark) Color(0x19FFFFFF) else Color(0x14000000),
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp)
    )
}

@Composable
private fun LibraryMagazinesDropdownItem(
    text: String,
    icon: Int,
    onClick: () -> Unit
) {
    // The icon is tinted with onSurface and reuses the text as its content description; the text
    // sits 8dp after the icon.
    DropdownMenuItem(
        onClick = onClick,
        content = {
            Icon(
                painter = painterResource(icon),
                contentDescription = text,
                tint = AppTheme.colors.onSurface
            )
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = text,
                style = AppTheme.typography.body
            )
        }
    )
}
