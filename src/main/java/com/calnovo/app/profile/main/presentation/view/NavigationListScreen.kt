/*
 * Names the screens that ProfileActivity can host. The name of each constant travels as an intent
 * extra and is parsed back with valueOf.
 */
package com.calnovo.app.profile.main.presentation.view

enum class NavigationListScreen {
    MAIN,
    ACCOUNT,
    ACCOUNT_DETAILS,
    SUPPORT,
    ABOUT,
    USER_ID,
    DEVICES,
    PREFERENCES,
    LIBRARY_STORAGE,
    DOWNLOAD_OPTIONS,
    READER,
    DISPLAY,
    NOTIFICATIONS,
    PRIVACY_DATA
}
