/*
 * Implements StringCallback so that each received source-screen string launches the Zenith auth
 * activity through the injected intent dispatcher.
 */
package app.auth.welcome

import android.app.Application
import android.content.Intent
import app.navigation2.IntentDispatcher
import auth.nav.StringCallback
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import javax.inject.Inject

class ZenithAuthLauncher @Inject constructor(
    private val application: Application,
    private val dispatcher: IntentDispatcher,
) : StringCallback {
    override fun onResult(sourceScreen: String) {
        // The intent is built from the application context, so no activity reference is held here.
        val intent = ZenithAuthActivity.Launcher.authIntent(
            application,
            sourceScreen,
        )

        dispatcher.startActivity(intent)
    }
}
