/*
 * Shows an icon tinted with the theme's icon colour and, only when the count is positive, wraps it
 * in a BadgedBox whose badge prints the count in white on the theme's badge background. Both
 * branches draw the same Icon, so the badge is the only visual difference.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.styles.AppTheme

@Composable
fun BadgeIcon(iconRes: Int, badgeCount: Int, contentDescription: String) {
    // A count of zero or any negative value takes the else branch, so no badge is drawn rather
    // than showing 0 or a negative number.
    if (badgeCount > 0) {
        BadgedBox(
            badge = {
                Badge(
                    backgroundColor = AppTheme.colors.badgeBackground
                ) {
                    Text(
                        modifier = Modifier.testTag("BadgeIconCount"),
                        text = badgeCount.toString(),
                        color = Color.White
                    )
                }
            }
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = contentDescription,
                tint = AppTheme.colors.iconTint
            )
        }
    } else {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            tint = AppTheme.colors.iconTint
        )
    }
}
