package app.preferences.api

/**
 * The app's own preferences store; it declares no values yet.
 */
interface AppPreferences
