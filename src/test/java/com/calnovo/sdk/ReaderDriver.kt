package com.calnovo.sdk

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.robolectric.shadows.ShadowNetworkInfo
import com.calnovo.app.splash.presentation.activity.SplashActivity
import com.calnovo.app.start.AppDriver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf

/**
 * Opens the reader the way the app does: the app starts (the splash picks the newsstand and hands it to
 * the SDK), then the SDK's reader API downloads the issue from the stub server and starts the reader
 * from the Application (SdkNavigator / ArticleNavigator), and that screen is started as Android would.
 */
object ReaderDriver {

    fun startApp() {
        // The device is on Wi-Fi (Robolectric's default network is mobile data, where downloads wait for consent).
        val network = AppDriver.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        AppDriver.launch(SplashActivity::class.java)
        // The splash is done once it has started the next screen, which must not come after the reader's.
        AppDriver.until { CalnovoPro.sdk().preferences.cydenexId > 0 && shadowOf(AppDriver.app).peekNextStartedActivity() != null }
    }

    /** Runs [open] on the SDK's reader off the main thread, then starts the screen it asked for. */
    fun open(open: suspend CalnovoProReader.() -> Unit): Activity {
        val call = @Suppress("OPT_IN_USAGE") GlobalScope.async(Dispatchers.IO) { CalnovoPro.sdk().reader.open() }
        check(AppDriver.until(30) { call.isCompleted }) { "the reader call did not finish" }
        @Suppress("OPT_IN_USAGE") call.getCompletionExceptionOrNull()?.let { throw it }
        return next() ?: error("the reader started no screen")
    }

    /**
     * The SDK singleton outlives a test in Robolectric's shared sandbox, where Android would start a new
     * process; a test forgets it afterwards so the next Application can initialise it. The process would end
     * the downloader's thread too: the downloads stop first.
     */
    fun reset() {
        val instance = CalnovoPro::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (instance.get(null) as CalnovoProSDK?)?.engine?.stopDownloader()
        instance.set(null, null)
    }

    /** Starts the activity the app last asked the Application (or any context) to start. */
    fun next(): Activity? {
        val intent = shadowOf(AppDriver.app).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        return AppDriver.launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }
}

