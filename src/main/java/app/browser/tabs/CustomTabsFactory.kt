/*
 * Builds Chrome Custom Tabs intents and their colors. createColors reads the same two theme colors
 * twice, once from a context forced to light mode and once from one forced to dark mode, and pairs
 * them into BrowserTabColors. createCustomTabsIntent then turns those colors, or null, plus the
 * display and sharing flags into a CustomTabsIntent. The two private mutators are handed to
 * ConfigurationOverrides.withConfiguration to change the configuration that the derived context
 * resolves colors against.
 */
package app.browser.tabs

import android.content.Context
import android.content.res.Configuration
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat as ContextColors
import app.configuration.ConfigurationOverrides
import com.calnovo.app.R.color as ThemeAttributes

/**
 * Only the toolbar and secondary toolbar colors are filled in, so the navigation bar colors stay
 * null and keep the browser defaults.
 */
fun createColors(context: Context): BrowserTabColors {
    val light = ConfigurationOverrides.withConfiguration(context, ::forceLightMode).let { lightContext ->
        BrowserTabColors.Values(
            toolbarColor = ContextColors.getColor(lightContext, ThemeAttributes.surfaceColor),
            secondaryToolbarColor = ContextColors.getColor(lightContext, ThemeAttributes.menuBackgroundColor),
        )
    }
    val dark = ConfigurationOverrides.withConfiguration(context, ::forceDarkMode).let { darkContext ->
        BrowserTabColors.Values(
            toolbarColor = ContextColors.getColor(darkContext, ThemeAttributes.surfaceColor),
            secondaryToolbarColor = ContextColors.getColor(darkContext, ThemeAttributes.menuBackgroundColor),
        )
    }
    return BrowserTabColors(light = light, dark = dark)
}

// Clears the night flag and sets the day flag.
private fun forceLightMode(configuration: Configuration) {
    // Masking clears only the night bits and keeps the rest of uiMode, such as the UI mode type
    // bits.
    configuration.uiMode = (configuration.uiMode and Configuration.UI_MODE_NIGHT_YES.inv()) or Configuration.UI_MODE_NIGHT_NO
}

// Clears the day flag and sets the night flag.
private fun forceDarkMode(configuration: Configuration) {
    configuration.uiMode = (configuration.uiMode and Configuration.UI_MODE_NIGHT_NO.inv()) or Configuration.UI_MODE_NIGHT_YES
}

/**
 * When colors is null, no color scheme or scheme parameters are set, and the builder keeps its
 * defaults.
 */
fun createCustomTabsIntent(
    showTitle: Boolean,
    colors: BrowserTabColors?,
    urlBarHidingEnabled: Boolean,
    shareEnabled: Boolean?,
    instantAppsEnabled: Boolean,
    sendToBrowser: Boolean,
): CustomTabsIntent {
    val builder = CustomTabsIntent.Builder()
    colors?.let { c ->
        val light = c.light
        val dark = c.dark
        // 1: only light values, 2: only dark values, 0: both or neither
        if (light != null && dark == null) {
            // These values match CustomTabsIntent's light, dark and system constants. Pinning the
            // tab to the one scheme that has colors keeps it from switching to a scheme with no
            // parameters.
            builder.setColorScheme(1)
        } else if (dark != null && light == null) {
            builder.setColorScheme(2)
        } else {
            builder.setColorScheme(0)
        }
        // Parameters are registered for each scheme that has values, so with both present the
        // browser can pick either one by following the system setting.
        if (light != null) {
            builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, light.toCustomTabColorSchemeParams())
        }
        if (dark != null) {
            builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, dark.toCustomTabColorSchemeParams())
        }
    }
    builder.setShowTitle(showTitle)
    builder.setUrlBarHidingEnabled(urlBarHidingEnabled)
    // The numbers follow the library's share states: 1 forces the share action on, 2 turns it off,
    // and 0 (null) leaves the browser default.
    builder.setShareState(
        when (shareEnabled) {
            true -> 1
            false -> 2
            null -> 0
        }
    )
    builder.setInstantAppsEnabled(instantAppsEnabled)
    builder.setSendToExternalDefaultHandlerEnabled(sendToBrowser)
    return builder.build()
}
