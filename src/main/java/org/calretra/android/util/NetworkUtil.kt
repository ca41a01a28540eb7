package org.calretra.android.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    /**
     * True when the device has a network connection that is up.
     */
    @Suppress("DEPRECATION")
    fun hasValidConnection(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null, which counts as not connected, as does a network still
        // connecting.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
