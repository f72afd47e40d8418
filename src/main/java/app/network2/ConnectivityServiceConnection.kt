/*
 * Binds to the home refresh service and passes it the list of ServiceBroadcastHost listeners held
 * here. Callers add and remove listeners in that list. When the service connects, the binder is
 * cast to HomeRefreshService.LocalBinder and the list object is handed to the service, then bound
 * is set to true. A disconnect only resets bound. As a singleton, it gives every injection site
 * the same list and flag.
 */
package app.network2

import app.network.ServiceBroadcastHost
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.calnovo.app.home.service.HomeRefreshService
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectivityServiceConnection @Inject constructor(
) : ServiceConnection {
    /**
     * Tracks only the connect and disconnect callbacks; it starts false and is not changed by
     * adding or removing listeners.
     */
    var bound: Boolean = false
    /**
     * The same list instance is passed to the service in onServiceConnected.
     */
    private var listener: ArrayList<ServiceBroadcastHost> = ArrayList()
    fun addNetworkListener(networkChangeListener: ServiceBroadcastHost) {
        listener.add(networkChangeListener)
    }

    fun removeNetworkListener(networkChangeListener: ServiceBroadcastHost) {
        listener.remove(networkChangeListener)
    }

    /**
     * The cast throws if the binder is not a LocalBinder or is null.
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // Hands the registered listeners over to the bound refresh service
        val binder = service as HomeRefreshService.LocalBinder
        val mService = binder.getService()
        mService.setOnNetworkChangeListener(listener)
        bound = true
    }
    /**
     * The listener list is kept, so a later reconnection passes the same list again.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        bound = false
    }

}
