package zenith

/**
 * Opens the Zenith authentication flow: navigate(origin) starts it for the screen named origin.
 * Implemented by app.auth.welcome.ZenithAuthLauncher.
 */
typealias ZenithNavigator = auth.nav.StringCallback
