/*
 * Groups stateless Android connectivity helpers: an active-network check, a live HTTP probe, an
 * airplane-mode read and three launchers for settings screens. The probe does blocking network I/O
 * on each read, so callers need to use it off the main thread.
 */
package app.network

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import android.widget.Toast
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object NetworkUtils {
    /**
     * Check if there is any connectivity
     */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo means there is no default network, which counts as not
        // connected.
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * Opens a new connection on every read and reports true only when the server answers HTTP 200.
     */
    @JvmStatic
    val isInternetAvailable: Boolean
        get() {
            var urlc: HttpURLConnection? = null
            try {
                urlc = URL("https://www.google.com").openConnection() as HttpURLConnection
                urlc.setRequestProperty("User-Agent", "Test")
                urlc.setRequestProperty("Connection", "close")
                // Only connecting is capped at 1500 ms; reading the response code keeps the
                // default read timeout.
                urlc.connectTimeout = 1500
                urlc.connect()
                return urlc.responseCode == 200
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                urlc?.disconnect()
            }

            // Reached only after an IOException, so any I/O failure reads as no internet.
            return false //can't check
        }

    /**
     * Identifies if the device is in airplane mode or not
     */
    @JvmStatic
    fun isAirplaneModeOn(context: Context): Boolean {
        // Any nonzero value means airplane mode is on; 0 is also the fallback when the setting is
        // missing.
        return Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
    }

    /**
     * Goes to the Wifi settings
     */
    @JvmStatic
    fun openWifiSettings(context: Context) {
        try {
            context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        } catch (exp: ActivityNotFoundException) {
            // Without a matching settings screen, a long toast is shown instead of a crash; the
            // two launchers below do the same.
            Toast.makeText(context, "It cannot open settings!", Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Goes to the Aeroplane mode settings
     */
    @JvmStatic
    fun openAirplaneModeSettings(context: Context) {
        try {
            context.startActivity(Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS))
        } catch (exp: ActivityNotFoundException) {
            Toast.makeText(context, "It cannot open settings!", Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Goes to the general settings
     */
    @JvmStatic
    fun openSettings(context: Context) {
        try {
            context.startActivity(Intent(Settings.ACTION_SETTINGS))
        } catch (exp: ActivityNotFoundException) {
            Toast.makeText(context, "It cannot open settings!", Toast.LENGTH_LONG).show()
        }

    }
}
