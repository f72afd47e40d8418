/*
 * Opens a URL by building the deeplink activity's calling intent with the application context and
 * starting it through the shared IntentDispatcher.
 */
package app.deeplink

import android.app.Application
import app.navigation2.IntentDispatcher
import com.calnovo.app.base.navigator.BaseNavigator
import com.calnovo.app.deeplink.presentation.DeepLinkActivity
import javax.inject.Inject

class DeeplinkNavigator @Inject constructor(
    private val application: Application,
    private val dispatcher: IntentDispatcher,
) : BaseNavigator(dispatcher) {

    fun openDeeplink(url: String) {
        DeepLinkActivity.getCallingIntent(application, url).also {
            dispatcher.startActivity(it)
        }
    }
}
