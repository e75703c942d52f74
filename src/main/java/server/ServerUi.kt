/*
 * Server list: loads the backend's servers through VpnViewModel each time the screen is entered
 * and shows each one with flag, country and city. Tapping a row saves that server, selects it for
 * the next connect and leaves the screen.
 */
package server

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.DefaultScaffold
import data.VpnPreferences
import flags.flagPainter
import main.VpnViewModel
import mapper.toServerConfig

object ServerUi {
    /** Choosing a server goes back with true (an interstitial may show), the back button with false. */
    @JvmStatic
    @Composable
    fun show(modifier: Modifier = Modifier, vpnViewModel: VpnViewModel, onBack: (Boolean) -> Unit) {
        val servers by vpnViewModel.servers.collectAsState()
        // Keyed on Unit, so the list is fetched once per visit. loadServers first resets servers
        // to null, which brings back the loading text.
        LaunchedEffect(Unit) { vpnViewModel.loadServers() }
        DefaultScaffold("Servers", onBack = { onBack(false) }) {
            val result = servers
            when {
                result == null -> Text("Loading servers…", modifier.padding(20.dp))
                // The branches follow the Result states: null while loading, failure on any
                // network or parse error, and success otherwise, so the getOrThrow below cannot
                // throw.
                result.isFailure -> Text("Could not load the servers", modifier.padding(20.dp))
                else -> LazyColumn(modifier.padding(20.dp)) {
                    items(result.getOrThrow()) { server ->
                        Row(
                            Modifier.fillMaxWidth().clickable {
                                // Saving comes first because Home displays the saved server and a
                                // successful connect records history from it, so both must match
                                // the selection.
                                VpnPreferences.saveLastServer(server)
                                vpnViewModel.selectServer(server.toServerConfig())
                                onBack(true)
                            }.padding(vertical = 10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(flagPainter(server.countryCode), contentDescription = null, modifier = Modifier.size(42.dp, 27.dp))
                            Spacer(Modifier.width(12.dp))
                            Text(server.country, Modifier.weight(1f))
                            Text(server.city)
                        }
                    }
                }
            }
        }
    }
}
