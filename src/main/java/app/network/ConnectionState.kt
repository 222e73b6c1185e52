package app.network

import android.net.ConnectivityManager
import android.net.Network

/** Whether the device is online, as NetworkStateMonitor publishes it. */
sealed class ConnectionState {
    object Available : ConnectionState()
    object Unavailable : ConnectionState()
}

/** Publishes the default network's changes to [monitor]. */
class NetworkCallback(private val monitor: NetworkStateMonitor) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = monitor.postValue(ConnectionState.Available)

    override fun onLost(network: Network) = monitor.postValue(ConnectionState.Unavailable)
}
