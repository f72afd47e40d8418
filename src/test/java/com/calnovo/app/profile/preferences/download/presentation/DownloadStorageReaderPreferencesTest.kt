/*
 * Covers three preference pages. For each one, page opens a ProfileActivity on the given
 * NavigationListScreen and returns its only fragment. Each test changes values through the page's
 * view model and then checks two things: the matching field in CalnovoPro.sdk().preferences, and
 * that a view model on a newly opened page reads the same value back. The names differ between the
 * two sides, so each pair of properties is the mapping this test pins down.
 */
package com.calnovo.app.profile.preferences.download.presentation

import androidx.fragment.app.Fragment
import com.calnovo.app.R
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryStoragePreferencesViewModel
import com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesViewModel
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReadMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job 57: download, library & storage and reader preferences, saved where the reader SDK reads them. */
@RunWith(WithBackend::class)
class DownloadStorageReaderPreferencesTest {

    /** The reader SDK is a per-process singleton, but each test here starts a fresh Application. */
    @After
    fun releaseSdk() = CalnovoPro::class.java.getDeclaredField("instance").run { isAccessible = true; set(null, null) }

    /**
     * Every call launches a new activity, so a second call gives a new fragment and view model
     * that must load the saved values.
     */
    private fun page(screen: NavigationListScreen): Fragment =
        AppDriver.launch(ProfileActivity::class.java,
            ProfileActivity.getCallingIntent(AppDriver.app, R.string.profile_preferences, screen))
            .supportFragmentManager.fragments.single()

    @Test
    fun downloadOverCellularReachesTheReaderSdk() {
        val model = AppDriver.viewModel(page(NavigationListScreen.DOWNLOAD_OPTIONS), DownloadPreferencesViewModel::class.java)
        // Cellular downloads start off, so a true value read afterwards can only come from the
        // change.
        assertFalse(model.downloadUsingCellular)

        model.onDownloadUsingCellularChange(true)

        // The view model's downloadUsingCellular and the SDK's downloadUsingMobileData are the
        // same setting seen from both sides.
        assertTrue(CalnovoPro.sdk().preferences.downloadUsingMobileData)
        assertTrue(AppDriver.viewModel(page(NavigationListScreen.DOWNLOAD_OPTIONS), DownloadPreferencesViewModel::class.java)
            .downloadUsingCellular)
    }

    @Test
    fun autoDeleteAndAutomaticDownloadsAreKept() {
        val model = AppDriver.viewModel(page(NavigationListScreen.LIBRARY_STORAGE), LibraryStoragePreferencesViewModel::class.java)
        // Turning the keys into a list makes the order of the three modes part of the check, not
        // just their presence.
        assertEquals(listOf(AutoDeleteMode.NEVER, AutoDeleteMode.WEEK, AutoDeleteMode.MONTH), model.autoDeleteDownloadsOptions.keys.toList())

        model.onAutoDeleteDownloadOptionSelected(AutoDeleteMode.WEEK)
        model.onAutomaticDownloadIssuesChange(true)

        // Automatic downloads are checked only on the reopened page, not in the SDK preferences.
        assertEquals(AutoDeleteMode.WEEK, CalnovoPro.sdk().preferences.defaultAutoDeleteMode)
        val again = AppDriver.viewModel(page(NavigationListScreen.LIBRARY_STORAGE), LibraryStoragePreferencesViewModel::class.java)
        assertEquals(AutoDeleteMode.WEEK, again.autoDeleteDownloadsValue)
        assertTrue(again.automaticallyDownloadIssues)
    }

    @Test
    fun readingModeAndThumbnailBarReachTheReaderSdk() {
        val model = AppDriver.viewModel(page(NavigationListScreen.READER), ReaderPreferencesViewModel::class.java)
        // Reader modes are keyed by ReadMode.value rather than by the enum, so selection and the
        // stored readMode both use that value; comparing sets ignores order.
        assertEquals(setOf(ReadMode.PDF.value, ReadMode.TEXT.value), model.readModeOptions.keys)

        model.onReadModeOptionSelected(ReadMode.TEXT.value)
        model.onThumbnailNavigationChange(false)

        // The SDK holds the enum matching the selected value, and setting the thumbnail switch to
        // false turns showThumbnailsBar off.
        assertEquals(ReadMode.TEXT, CalnovoPro.sdk().preferences.defaultReaderMode)
        assertFalse(CalnovoPro.sdk().preferences.showThumbnailsBar)
        assertEquals(ReadMode.TEXT.value,
            AppDriver.viewModel(page(NavigationListScreen.READER), ReaderPreferencesViewModel::class.java).readMode)
    }
}
