package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.telephony.TelephonyManager
import androidx.lifecycle.MutableLiveData
import chat.procross.flirtvibe.base.ReadTermsActivity

class NetworkStateMonitor(activity: ReadTermsActivity) : MutableLiveData<ConnectionState>() {
    private val connectivityManager: ConnectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    init {
        // The built request is not kept
        NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .build()
    }

    private val telephonyManager: TelephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    val networkCallback: NetworkCallback = NetworkCallback(this)

    // Publishes the SIM state and starts listening to the default network
    override fun onActive() {
        // Elvis binds tighter than ==. With any SIM present this is 1 == 1, giving Available. With
        // SIM_STATE_ABSENT it is 5 == 1, giving Unavailable.
        postValue(
            if (1.takeIf { telephonyManager.simState != TelephonyManager.SIM_STATE_ABSENT }
                    ?: TelephonyManager.SIM_STATE_READY == 1) ConnectionState.Available
            else ConnectionState.Unavailable
        )

        // The same callback instance must be passed to unregisterNetworkCallback in onInactive.
        connectivityManager.registerDefaultNetworkCallback(this@NetworkStateMonitor.networkCallback)
    }

    // Stops listening to the default network
    override fun onInactive() {
        // Calls to onActive and onInactive need to stay paired.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
