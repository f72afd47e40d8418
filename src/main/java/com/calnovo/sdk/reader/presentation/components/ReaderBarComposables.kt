/*
 * Thin Compose wrappers that give Java callers an icon, drawn from either a Painter or an
 * ImageVector, and a text label in the theme's body1 style. The file-level JvmName sets the name
 * of the class that Java code calls these functions through.
 */
@file:JvmName("ReaderBarComposables")

package com.calnovo.sdk.reader.presentation.components

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import app.styles.AppTheme

/*
 * Composables for the reader bars' icon and label bodies that are written in Java
 * (BottomBar*Composable, TopBar*Composable). Material's Icon and Text take Color and TextUnit
 * arguments, which are inline classes, so their JVM names are mangled and Java cannot call them;
 * these take only what the bodies pass and can be called from Java as
 * ReaderBarComposables.BarIcon(painter, description, composer, 0).
 */

@Composable
fun BarIcon(painter: Painter, contentDescription: String?) {
    // Colour and size are left to Icon's defaults, so the tint follows the surrounding content
    // colour.
    Icon(painter = painter, contentDescription = contentDescription)
}

@Composable
fun BarIcon(imageVector: ImageVector, contentDescription: String?) {
    Icon(imageVector = imageVector, contentDescription = contentDescription)
}

/**
 * A bar label in the theme's body text style.
 */
@Composable
fun BarLabel(text: String) {
    Text(text = text, style = AppTheme.typography.body1)
}
