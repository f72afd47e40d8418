/*
 * Defines fourteen fixed enum constants; the order they are declared in sets each constant's
 * ordinal.
 */
package com.calnovo.app.profile.main.presentation.view

enum class ProfileItems {
    ACCOUNT,
    FOLLOW_PUBLICATION,
    PREFERENCES,
    SUPPORT,
    ABOUT,
    MULTI_CYDENEX,
    WEBVIEW_1,
    WEBVIEW_2,
    FEED,
    VIDEO,
    PODCAST,
    ARCHIVE,
    RESTORE_PURCHASES,
    PAYMENT_INFO
}
