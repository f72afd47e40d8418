/*
 * Hosts the splash screen. On creation it tints the status bar and asks the presenter to load
 * initial data. When loading fails, it shows the dialog the presenter asks for. It also gives the
 * presenter three launch values: whether a push notification opened it, the optional Branch
 * session, and the id of the first tab, which getIdentifier reports as 0 if the named id does not
 * exist.
 */
package com.calnovo.app.splash.presentation.activity

import com.calnovo.app.R.color as ColorResources
import com.calnovo.app.R.string as StringResources
import branchio.BranchIoSession
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.calnovo.app.R.string as StringIds
import com.calnovo.app.R.string as RString
import com.calnovo.app.splash.presentation.presenter.SplashPresenter
import com.calnovo.firebase_notifications.LocalyticsIntegration as FirebaseNotifications
import java.util.Optional
import javax.inject.Inject
import dialogs.ActivityDialogUtils
import navigation.DialogNavigator

class SplashActivity : BaseSplashActivity(), SplashView {
    @Inject
    override lateinit var presenter: SplashPresenter

    @Inject
    override lateinit var branchIoSession: Optional<BranchIoSession>

    @Inject
    lateinit var dialogNavigator: DialogNavigator

    override val isOpenedFromPushNotification: Boolean
        get() = FirebaseNotifications.hasLocalyticsExtras(intent)

    // The initial tab is configured as the name of a view id in a string resource
    override val initialTabSelectedId: Int
        get() = resources.getIdentifier(
            getString(StringResources.initial_tab),
            "id",
            applicationContext.packageName
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityDialogUtils.setStatusBarColor(
            this,
            ContextCompat.getColor(this, ColorResources.color_splash_background)
        )
        presenter.getInitialData()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, getIntent() keeps returning the first launch intent, so
        // isOpenedFromPushNotification would read stale extras.
        setIntent(intent)
        FirebaseNotifications.onNewIntent(this, intent)
    }

    /**
     * The dialog's only action sends the user to the Play Store.
     */
    override fun showInvalidVersionDialog() {
        dialogNavigator.showDialog(
            RString.invalid_version_error,
            StringIds.warning,
            RString.go_to_play_store,
            { _, _ -> presenter.navigateToPlayStore() },
            false
        )
    }

    override fun showRetryDialog() {
        // Retry reruns the whole initial-data load from the start, and cancel calls the home
        // navigator's goBack.
        dialogNavigator.showDialogWithActions(
            StringIds.network_error,
            StringIds.warning,
            StringIds.retry,
            positiveListener = { _, _ -> presenter.getInitialData() },
            negativeListener = { _, _ -> presenter.clickOnCancel() },
            cancelable = false
        )
    }
}
