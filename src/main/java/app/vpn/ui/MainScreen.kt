/*
 * Home screen: shows the connection status and the last chosen server, one connect/disconnect
 * button and links to the other screens. Status and the pending outcome are collected from
 * VpnViewModel. When a connect or disconnect finishes, its outcome is mapped to a result-screen
 * route and then consumed. Navigation events from AdViewModel show an interstitial for as long as
 * Home stays composed.
 */
package app.vpn.ui

import ads.InterstitialAdManager
import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.bradavel.secure.vpn.free.component.Routes
import data.VpnPreferences
import flags.flagPainter
import main.AdViewModel
import main.ConnectionStatus
import main.UiEvent
import main.VpnViewModel

/**
 * Each pair is a label and its destination; the link buttons appear in this order below the main
 * button.
 */
private val entries = listOf(
    "Servers" to Routes.Server,
    "History" to Routes.History,
    "Speed test" to Routes.SpeedTest,
    "Location" to Routes.Location(),
    "Mine" to Routes.Mine
)

@Composable
fun HomeScreen(
    modifier: Modifier = Modifier,
    vpnViewModel: VpnViewModel,
    adViewModel: AdViewModel,
    isHomeRoute: Boolean,
    onNavigate: (Routes) -> Unit
) {
    val status by vpnViewModel.connectionStatus.collectAsState()
    val outcome by vpnViewModel.outcome.collectAsState()
    // The cast requires that the composition is hosted directly by an Activity, because the
    // interstitial is shown on it.
    val activity = LocalContext.current as Activity
    // Read straight from preferences on each recomposition rather than observed, so a newly chosen
    // server appears the next time Home is composed.
    val server = VpnPreferences.lastServer()

    // Only the current Home shows the outcome of a connect or disconnect, once.
    LaunchedEffect(isHomeRoute, outcome) {
        // Connecting and null map to no route; for example, a connect that ends Connected gives
        // ConnectionSuccess.
        val route = when (outcome) {
            ConnectionStatus.Connected -> Routes.ConnectionSuccess
            ConnectionStatus.Failed -> Routes.ConnectionFailed
            ConnectionStatus.Disconnected -> Routes.Disconnection
            else -> null
        }
        // Consuming before navigating resets outcome to null, which restarts this effect with no
        // route, so each result screen opens once. While Home is not the current route, the
        // outcome stays pending until it is.
        if (isHomeRoute && route != null) {
            vpnViewModel.consumeOutcome()
            onNavigate(route)
        }
    }
    // Keyed on Unit, so a single collector runs while Home is composed. Every NavigateTo shows an
    // ad, whatever route it carries.
    LaunchedEffect(Unit) {
        adViewModel.events.collect { event ->
            if (event is UiEvent.NavigateTo) {
                InterstitialAdManager.show(activity, null, onShown = {}, onClicked = {}, onClosed = {})
            }
        }
    }
    Column(
        modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(status.name, style = MaterialTheme.typography.headlineSmall)
        if (server == null) {
            Text("No server chosen")
        } else {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Image(flagPainter(server.countryCode), contentDescription = null, modifier = Modifier.size(42.dp, 27.dp))
                Text("${server.country}, ${server.city}")
            }
        }
        // Branch order matters: a connected VPN is disconnected, a missing server leads to the
        // list, and only otherwise does connect run. The button is disabled while Connecting so a
        // second attempt cannot start.
        Button(
            onClick = {
                when {
                    status.isConnected -> disconnectVpn(vpnViewModel)
                    server == null -> onNavigate(Routes.Server)
                    else -> vpnViewModel.connect()
                }
            },
            enabled = status != ConnectionStatus.Connecting
        ) {
            Text(if (status.isConnected) "Disconnect" else "Connect")
        }
        for ((label, route) in entries) {
            TextButton(onClick = { onNavigate(route) }) { Text(label) }
        }
    }
}

fun disconnectVpn(vpnViewModel: VpnViewModel) {
    vpnViewModel.disconnect()
}
