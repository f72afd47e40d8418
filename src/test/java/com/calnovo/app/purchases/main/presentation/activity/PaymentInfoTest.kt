/*
 * Opens the profile hub, checks that the payment-information row sits beside Restore purchases,
 * and opens that row twice. The first GiapMigrationInfoActivity is left through its back
 * dispatcher and must be finishing. The second is checked by walking its window's view tree for
 * the title and the text. ParentalGate's helpers read and tap the hub, and AppDriver.follow picks
 * up each activity that a tap starts.
 */
package com.calnovo.app.purchases.main.presentation.activity

import android.widget.TextView
import com.calnovo.app.R
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.parental_gate.ParentalGate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 34: the profile's "Payment information" row (shown as the app sells through Google Play, beside
 * "Restore purchases") opens the payment information under its toolbar. Leaving it by mistake (Back) returns
 * to the profile, whose row opens it again.
 */
@RunWith(WithBackend::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PaymentInfoTest {

    /**
     * A getter, so each read returns AppDriver's current Application rather than one captured when
     * the test object was created.
     */
    private val app get() = AppDriver.app

    @Test
    fun paymentInformationRowOpensThePaymentInformation() {
        val hub = AppDriver.launch(ProfileActivity::class.java,
            ProfileActivity.getCallingIntent(app, R.string.profile_account, NavigationListScreen.MAIN))
        val title = app.getString(R.string.payment_info_title)
        assertTrue(ParentalGate.texts(hub).containsAll(listOf(title, app.getString(R.string.auth_restore_purchases_button))))

        ParentalGate.tap(hub, title)
        val first = AppDriver.follow(hub) as GiapMigrationInfoActivity
        first.onBackPressedDispatcher.onBackPressed()
        AppDriver.idle()
        // Back must finish the page, and the hub stays open, so it is tapped again without being
        // relaunched.
        assertTrue(first.isFinishing)

        ParentalGate.tap(hub, title)
        val info = AppDriver.follow(hub) as GiapMigrationInfoActivity
        val texts = textsOf(info.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf(title, app.getString(R.string.payment_info_text))))
        ParentalGate.screenshot(info, "payment-info")
    }

    /**
     * Collects every TextView's text depth first, in child order; views that are neither text nor
     * groups add nothing.
     */
    private fun textsOf(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }
}
