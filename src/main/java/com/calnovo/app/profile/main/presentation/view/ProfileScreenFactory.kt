/*
 * Maps each navigation list screen to a new fragment for it and tags that fragment with the screen
 * it was made for. The extension is called on a NavigationListScreen value. The when picks the
 * fragment class, and the enum name is then stored in the fragment's arguments, so the screen
 * identity travels with the fragment in its Bundle.
 */
package com.calnovo.app.profile.main.presentation.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calnovo.app.profile.about.main.presentation.AboutFragment
import com.calnovo.app.profile.account.devices.presentation.DevicesFragment
import com.calnovo.app.profile.account.main.presentation.AccountDetailsFragment
import com.calnovo.app.profile.account.main.presentation.AccountFragment
import com.calnovo.app.profile.account.userId.UserIdFragment
import com.calnovo.app.profile.preferences.display.presentation.DisplayFragment
import com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesFragment
import com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryPreferencesFragment
import com.calnovo.app.profile.preferences.main.presentation.PreferencesFragment
import com.calnovo.app.profile.preferences.notification.NotificationsPreferencesFragment
import com.calnovo.app.profile.preferences.privacydata.presentation.PrivacyDataFragment
import com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesFragment
import com.calnovo.app.profile.support.presentation.SupportFragment

fun NavigationListScreen.newInstanceOfFragment(): Fragment {
    // The when is an expression over the enum, so it must cover every constant; a new
    // NavigationListScreen entry will not compile until it gets a branch here.
    val fragment = when (this) {
        NavigationListScreen.MAIN -> ProfileFragment()
        NavigationListScreen.ABOUT -> AboutFragment()
        NavigationListScreen.SUPPORT -> SupportFragment()
        NavigationListScreen.PREFERENCES -> PreferencesFragment()
        NavigationListScreen.LIBRARY_STORAGE -> LibraryPreferencesFragment()
        NavigationListScreen.DOWNLOAD_OPTIONS -> DownloadPreferencesFragment()
        NavigationListScreen.READER -> ReaderPreferencesFragment()
        NavigationListScreen.DISPLAY -> DisplayFragment()
        NavigationListScreen.NOTIFICATIONS -> NotificationsPreferencesFragment()
        NavigationListScreen.ACCOUNT -> AccountFragment()
        NavigationListScreen.ACCOUNT_DETAILS -> AccountDetailsFragment()
        NavigationListScreen.USER_ID -> UserIdFragment()
        NavigationListScreen.DEVICES -> DevicesFragment()
        NavigationListScreen.PRIVACY_DATA -> PrivacyDataFragment()
    }
    // The value is the constant's name, so DOWNLOAD_OPTIONS is stored as the string
    // "DOWNLOAD_OPTIONS". Code reading this argument must use the same "PREFS_SCREEN" key and can
    // map the string back with valueOf.
    fragment.arguments = Bundle().apply {
        putString("PREFS_SCREEN", name)
    }
    return fragment
}
