/*
 * Holds optional light-mode and dark-mode Custom Tab colors and converts each set into the
 * androidx color scheme parameters.
 */
package app.browser.tabs

import androidx.browser.customtabs.CustomTabColorSchemeParams

/**
 * Either side may be null; createCustomTabsIntent uses which sides are present to choose the tab's
 * color scheme.
 */
data class BrowserTabColors(
    val light: Values? = null,
    val dark: Values? = null,
) {
    data class Values(
        val toolbarColor: Int? = null,
        val secondaryToolbarColor: Int? = null,
        val navigationBarColor: Int? = null,
        val navigationBarDividerColor: Int? = null,
    ) {
        // Only the colors that are set are passed on to the builder.
        fun toCustomTabColorSchemeParams(): CustomTabColorSchemeParams {
            // An unset color leaves that builder field at its default, so Values(toolbarColor = c)
            // yields parameters that carry only the toolbar color.
            val builder = CustomTabColorSchemeParams.Builder()
            toolbarColor?.let(builder::setToolbarColor)
            secondaryToolbarColor?.let(builder::setSecondaryToolbarColor)
            navigationBarColor?.let(builder::setNavigationBarColor)
            navigationBarDividerColor?.let(builder::setNavigationBarDividerColor)
            return builder.build()
        }
    }
}
