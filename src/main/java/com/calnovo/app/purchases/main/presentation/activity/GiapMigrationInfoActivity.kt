/*
 * Shows a static info screen: onCreate inflates the view binding, sets it as content, sets up the
 * toolbar with a back arrow and the payment info title, then reports a screen view to analytics.
 * It has no presenter, so all behavior lives in these lifecycle steps, and other screens open it
 * through the intent built in the companion object.
 */
package com.calnovo.app.purchases.main.presentation.activity

import com.calnovo.app.R.string as AnalyticsStrings
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calnovo.analytics.data.configuration.AnalyticsManager
import com.calnovo.core.presentation.presenter.Presenter
import com.calnovo.core.presentation.view.CalnovoToolbar
import purchasesbinding.GiapMigrationInfoBinding
import com.calnovo.app.R.id as ViewIds
import com.calnovo.app.R.string as PurchasesStrings

class GiapMigrationInfoActivity : BaseActivity() {
    override val presenter: Presenter?
        get() = null

    private lateinit var giapMigrationInfoActivity: GiapMigrationInfoBinding
    private var rootView: View? = null

    private lateinit var toolbar: CalnovoToolbar

    private fun setToolbar() {
        // onCreate calls this only after setContentView, and the !! throws if no view with this id
        // is found.
        toolbar = findViewById<CalnovoToolbar>(ViewIds.toolbar)!!
        toolbar.attachToActivity(this)
            .showHomeAsUp(true)
            .showScreenTitle(true)
            .setScreenTitle(getString(PurchasesStrings.payment_info_title))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = findViewById(android.R.id.content)

        giapMigrationInfoActivity = GiapMigrationInfoBinding.inflate(layoutInflater)
        setContentView(giapMigrationInfoActivity.root)

        setToolbar()
        trackScreen()
    }

    /**
     * AnalyticsStrings and PurchasesStrings are both aliases of the same string resource class;
     * the screen is reported under a section name and a screen name.
     */
    fun trackScreen(vararg params: String) {
        AnalyticsManager.trackScreen(
            getString(AnalyticsStrings.an_more),
            getString(PurchasesStrings.an_giap_migration_info)
        )
    }

    companion object {
        fun getCallingIntent(context: Context): Intent = Intent(context, GiapMigrationInfoActivity::class.java)
    }
}
