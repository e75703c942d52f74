/*
 * Persists app data in the private SharedPreferences file vpn, storing each value as a kotlinx
 * JSON string under its own key. init must be called before any other member, because prefs is
 * lateinit.
 */
package data

import android.content.Context
import android.content.SharedPreferences
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import model.VpnConfiguration
import model.VpnServer

/** The last chosen server, the connection history and the proxy-apps selection, as JSON. */
object VpnPreferences {
    private const val LAST_SERVER = "last_server"
    private const val HISTORIES = "histories"
    private const val PROXY_APPS = "proxy_apps"
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("vpn", Context.MODE_PRIVATE)
    }

    /**
     * When nothing is stored, the result is null; a stored string is decoded, so a malformed one
     * throws instead.
     */
    fun lastServer(): VpnServer? = prefs.getString(LAST_SERVER, null)?.let { Json.decodeFromString(it) }

    fun saveLastServer(server: VpnServer) {
        prefs.edit().putString(LAST_SERVER, Json.encodeToString(server)).apply()
    }

    fun histories(): List<VpnConfiguration> = prefs.getString(HISTORIES, null)?.let { Json.decodeFromString(it) } ?: emptyList()

    fun addHistory(configuration: VpnConfiguration) {
        // Reads and decodes the whole list, appends one entry and writes everything back. apply
        // updates memory at once and saves to disk in the background.
        prefs.edit().putString(HISTORIES, Json.encodeToString(histories() + configuration)).apply()
    }

    /** Package names of the apps that use the VPN; empty: all apps. */
    fun proxyApps(): Set<String> = prefs.getString(PROXY_APPS, null)?.let { Json.decodeFromString(it) } ?: emptySet()

    fun saveProxyApps(packageNames: Set<String>) {
        prefs.edit().putString(PROXY_APPS, Json.encodeToString(packageNames)).apply()
    }
}
