/*
 * Result screens for a successful connect, a failed connect and a disconnect. Each object only
 * supplies texts and an action to the shared ResultScreen. ResultScreen reads the last chosen
 * server from preferences and wraps everything in DefaultScaffold.
 */
package connection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradavel.secure.vpn.free.component.Routes
import components.DefaultScaffold
import data.VpnPreferences
import model.VpnServer

object ConnectionSuccessUi {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier = Modifier, onNavigate: (Routes) -> Unit, onBack: (Boolean) -> Unit) {
        // The action opens Location for the shown server's ip; when no server is saved, the ip
        // passed is null.
        ResultScreen(modifier, "Connection success", "Connected to", "Check location", { onNavigate(Routes.Location(it?.ip)) }, onBack)
    }
}

object ConnectionFailedUi {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier = Modifier, onNavigate: (Routes) -> Unit, onBack: (Boolean) -> Unit) {
        ResultScreen(modifier, "Connection failed", "Could not connect to", "Choose another server", { _ -> onNavigate(Routes.Server) }, onBack)
    }
}

object DisconnectionUi {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier = Modifier, onNavigate: (Routes) -> Unit, onBack: (Boolean) -> Unit) {
        ResultScreen(modifier, "Disconnected", "Disconnected from", "Choose server", { _ -> onNavigate(Routes.Server) }, onBack)
    }
}

/** What happened, with which server (the last chosen one), and one button that acts on it. */
@Composable
private fun ResultScreen(modifier: Modifier, title: String, message: String, action: String, onAction: (VpnServer?) -> Unit, onBack: (Boolean) -> Unit) {
    val server = VpnPreferences.lastServer()
    // Every result screen reports true to onBack from its back button.
    DefaultScaffold(title, onBack = { onBack(true) }) {
        Column(modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Read from preferences on each composition; ServerUi saves a server there when the
            // user picks it.
            Text("$message ${server?.country}, ${server?.city}")
            Button(onClick = { onAction(server) }) { Text(action) }
        }
    }
}
