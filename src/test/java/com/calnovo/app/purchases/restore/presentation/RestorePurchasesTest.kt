/*
 * Checks that Google Play purchases come back through Profile's restore flow. The test first buys
 * two in-app products through BillingClient and adds a Google account to AccountManager, so both
 * exist before the restore screen opens. Profile's button then starts RestorePurchaseActivity for
 * a result, and that screen's button opens Android's account chooser. A cancelled chooser must
 * leave the screen open. A chosen account must make it finish with RESULT_OK, and once that result
 * reaches Home, Home's texts must show both issues.
 */
package com.calnovo.app.purchases.restore.presentation

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PlayStoreStandIn
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.calnovo.app.R
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.SignedIn
import com.calnovo.app.start.WithBackend
import com.calnovo.parental_gate.ParentalGate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 33: two issues bought on Google Play (the store's history; their orders never reached the reader's
 * account) come back with Profile › Restore purchases: the Google account chosen in Android's account chooser
 * is mapped to the signed-in Zenith account and its purchases restored on the replacement server; the screen
 * closes and Home shows the library with both issues. Backing out of the chooser restores nothing.
 */
@RunWith(WithBackend::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RestorePurchasesTest {

    private val app get() = AppDriver.app
    private val google = "reader${System.nanoTime()}@gmail.com"

    @Test
    fun chosenGoogleAccountsPurchasesComeBackToTheLibrary() {
        SignedIn.user()
        // Home opens on the account tab, so the restore button's text is on screen for the tap
        // below.
        val home = AppDriver.launch(HomeActivity::class.java, HomeActivity.getCallingIntent(app, R.id.menu_account))
        boughtOnGooglePlay(home, "com.calnovo.issue.3002", "com.calnovo.issue.3012")
        // The account type com.google matches the one type the chooser intent below filters on.
        shadowOf(AccountManager.get(app)).addAccount(Account(google, "com.google"))

        // Home must answer the tap by starting RestorePurchaseActivity for a result under that
        // activity's own request code.
        ParentalGate.tap(home, app.getString(R.string.auth_restore_purchases_button))
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(RestorePurchaseActivity.REQUEST_CODE_RESTORE_PURCHASES, started.requestCode)
        // Robolectric only records the start; launching the recorded intent is what builds the
        // screen.
        val restore = AppDriver.launch(RestorePurchaseActivity::class.java, started.intent)
        val button = restore.findViewById<android.view.View>(R.id.btn_restore_purchases)!!

        button.performClick()
        val chooser = shadowOf(restore).nextStartedActivityForResult
        // Only the component is compared, so the assertion pins which activity the chooser is and
        // not the extras it carries.
        assertEquals(AccountManager.newChooseAccountIntent(null, null, arrayOf("com.google"), null, null, null, null).component,
            chooser.intent.component)
        // A cancelled chooser with no data must not finish the screen.
        shadowOf(restore).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null)
        AppDriver.idle()
        assertFalse(restore.isFinishing)

        // A second click must open the chooser again; this time it answers with the account name
        // under KEY_ACCOUNT_NAME, as the platform chooser does.
        button.performClick()
        val again = shadowOf(restore).nextStartedActivityForResult
        shadowOf(restore).receiveResult(again.intent, Activity.RESULT_OK, Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, google))
        AppDriver.idle()
        ParentalGate.screenshot(restore, "restore-purchases-waiting")
        // until checks every 50 ms, so 20 seconds allows at most 400 checks of isFinishing.
        assertTrue("the restore did not end", AppDriver.until(20) { restore.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(restore).resultCode)

        // Robolectric does not hand a finished activity's result to its caller, so the result is
        // delivered to Home here, with the intent of the original request.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null)
        // The failure message lists every text Home shows; the wait ends once one text holds the
        // first date and another holds the second.
        assertTrue(ParentalGate.texts(home).toString(),
            AppDriver.until(20) { ParentalGate.texts(home).let { t -> t.any { "May 2, 2024" in it } && t.any { "June 2024" in it } } })
        AppDriver.idle()
        ParentalGate.screenshot(home, "restore-purchases-library")
    }

    /** The user bought [skus] on Google Play earlier (the store's own call completes each purchase sheet). */
    private fun boughtOnGooglePlay(activity: Activity, vararg skus: String) = skus.forEach { sku ->
        val store = BillingClient.newBuilder(app).setListener { _, _ -> }.build()
        // Each sku gets its own client and is queried as an INAPP product; single() fails the test
        // unless exactly one product comes back.
        val product = QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType(BillingClient.ProductType.INAPP).build()
        val details = runBlocking { store.queryProductDetails(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()) }
            .productDetailsList!!.single()
        // The purchase sheet opens on the given activity and completePurchase finishes it; two
        // idle rounds (100 ms) then let it settle before the next sku.
        store.launchBillingFlow(activity, BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())).build())
        PlayStoreStandIn.completePurchase()
        AppDriver.idle(2)
    }
}
