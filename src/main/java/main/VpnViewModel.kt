/*
 * Holds the VPN state for the screens: it loads the backend's server list, keeps the selected
 * server and drives VpnEngine. connect and disconnect update connectionStatus and leave an
 * outcome, which Home turns into a result screen and clears with consumeOutcome. A successful
 * connect also adds a history entry.
 */
package main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import data.VpnPreferences
import engine.VpnEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import mapper.toServerConfig
import model.ServerConfig
import model.VpnConfiguration
import model.VpnServer
import settings.AppSettings
import java.net.URL

/**
 * isConnected is true only for Connected, so Connecting and Failed both count as not connected.
 */
enum class ConnectionStatus(val isConnected: Boolean) {
    Disconnected(false), Connecting(false), Connected(true), Failed(false)
}

class VpnViewModel : ViewModel() {
    private val status = MutableStateFlow(ConnectionStatus.Disconnected)
    val connectionStatus: StateFlow<ConnectionStatus> = status.asStateFlow()

    /** The outcome of the user's last connect or disconnect, kept until Home has shown it. */
    private val pendingOutcome = MutableStateFlow<ConnectionStatus?>(null)
    val outcome: StateFlow<ConnectionStatus?> = pendingOutcome.asStateFlow()

    /** The backend's servers: null while loading, a failure when it can't be reached. */
    private val serverList = MutableStateFlow<Result<List<VpnServer>>?>(null)
    val servers: StateFlow<Result<List<VpnServer>>?> = serverList.asStateFlow()

    /**
     * Taken from the saved last server when the view model is built, so VpnPreferences.init must
     * already have run.
     */
    private var selected: ServerConfig? = VpnPreferences.lastServer()?.toServerConfig()

    fun selectServer(config: ServerConfig) {
        selected = config
    }

    fun loadServers() {
        // The reset to null makes the screen show loading again. runCatching turns network and
        // JSON errors into a failed Result.
        serverList.value = null
        viewModelScope.launch {
            serverList.value = withContext(Dispatchers.IO) {
                runCatching { Json.decodeFromString<List<VpnServer>>(URL(AppSettings.baseUrl + "/servers").readText()) }
            }
        }
    }

    /** Hands the selected server and the proxy-apps selection to the engine. */
    fun connect() {
        // With no server selected, this returns at once and the status stays unchanged.
        val config = selected ?: return
        // Clearing the old outcome keeps Home from acting on a stale result while this attempt
        // runs.
        pendingOutcome.value = null
        status.value = ConnectionStatus.Connecting
        viewModelScope.launch {
            val connected = withContext(Dispatchers.IO) { VpnEngine.connect(config, VpnPreferences.proxyApps()) }
            if (connected) {
                // The entry is built from the saved last server rather than from config, with the
                // current time in epoch milliseconds.
                VpnPreferences.lastServer()?.let {
                    VpnPreferences.addHistory(VpnConfiguration(it.ip, it.port, it.country, it.countryCode, it.city, System.currentTimeMillis()))
                }
            }
            status.value = if (connected) ConnectionStatus.Connected else ConnectionStatus.Failed
            // Status is set before the outcome, so Home already sees Connected or Failed when it
            // navigates to the matching result.
            pendingOutcome.value = status.value
        }
    }

    fun disconnect() {
        // Only a disconnect from Connected leaves an outcome. From any other status, the engine is
        // still told to stop, but no result screen follows.
        if (status.value.isConnected) pendingOutcome.value = ConnectionStatus.Disconnected
        VpnEngine.disconnect()
        status.value = ConnectionStatus.Disconnected
    }

    fun consumeOutcome() {
        pendingOutcome.value = null
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory { initializer { VpnViewModel() } }
    }
}
