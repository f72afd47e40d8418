/*
 * Registers an account, signs it in on two other named devices, then signs this app in and goes
 * from Account to Manage devices. The devices view model must reach its content state, listing the
 * device limit, this device and the two others. Signing one out goes through onSignOutClick and
 * then onConfirmSignOutClick, after which the list is read from the server again.
 */
package com.calnovo.app.profile.account.devices.presentation

import androidx.fragment.app.FragmentActivity
import com.calnovo.app.R
import com.calnovo.app.profile.account.main.presentation.AccountViewModel
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.ScreenShot
import com.calnovo.app.start.SignedIn
import com.calnovo.app.start.WithBackend
import com.calnovo.auth.zenith.ZenithAccounts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 15: Profile › Account › Manage devices lists this device and the others signed in, and signs one of the others
 * out; a second tap on the confirm button sends nothing more.
 */
@RunWith(WithBackend::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ManageDevicesTest {

    @Test
    fun signsAnotherDeviceOut() {
        // A fresh email keeps devices from other tests out of the list.
        val email = SignedIn.newEmail()
        ZenithAccounts.registeredElsewhere(email, SignedIn.PASSWORD)
        listOf("Kitchen tablet", "Office laptop").forEach {
            // Each sign-in elsewhere must return 200, or the list expectations below cannot hold.
            assertEquals(200, ZenithAccounts.signInOnAnotherDevice(email, SignedIn.PASSWORD, it))
        }
        // This device signs in third, making three devices, which equals the maxDevices of 3
        // checked below.
        SignedIn.user(email)
        val account: FragmentActivity = AppDriver.launch(ProfileActivity::class.java,
            ProfileActivity.getCallingIntent(AppDriver.app, R.string.profile_account, NavigationListScreen.ACCOUNT))
        // The view model belongs to the fragment in fragment_container. The click starts the next
        // ProfileActivity, which is followed after idling.
        AppDriver.viewModel(account.supportFragmentManager.findFragmentById(R.id.fragment_container)!!,
            AccountViewModel::class.java).onManageDevicesClick()
        AppDriver.idle()
        val page = AppDriver.follow(account) as ProfileActivity
        val devices = AppDriver.viewModel(page.supportFragmentManager.findFragmentById(R.id.fragment_container)!!,
            DevicesViewModel::class.java)
        // Loading and other states are skipped until the content arrives.
        assertTrue(AppDriver.until(15) { devices.state is DevicesViewModel.UiState.Content })
        val shown = devices.state as DevicesViewModel.UiState.Content
        assertEquals(3, shown.maxDevices)
        // Sorted because the order the server returns is not asserted.
        assertEquals(listOf("Kitchen tablet", "Office laptop"), shown.otherDevices.map { it.name }.sorted())
        assertTrue(shown.myDevice.isMyDevice)

        // Selects the device to sign out, and the confirm call acts on it.
        devices.onSignOutClick(shown.otherDevices.single { it.name == "Kitchen tablet" })
        devices.onConfirmSignOutClick()
        devices.onConfirmSignOutClick() // the dialog is gone: nothing more is sent
        // Confirming cleared the selected device, which is why the repeated confirm sends nothing.
        assertNull(devices.signingOutDevice)
        // Waits until one other device remains in the content state.
        assertTrue(AppDriver.until(15) { (devices.state as? DevicesViewModel.UiState.Content)?.otherDevices?.size == 1 })
        AppDriver.idle(20)
        ScreenShot.save(page, "devices")

        // The list is the server's again, read after the sign-out.
        assertEquals(listOf("Office laptop"), (devices.state as DevicesViewModel.UiState.Content).otherDevices.map { it.name })
    }
}
