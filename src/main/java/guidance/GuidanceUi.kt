/*
 * First-run welcome page: a title, a short explanation and a button leading to Home.
 */
package guidance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradavel.secure.vpn.free.component.Routes

object GuidanceUi {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier = Modifier, onNavigate: (Routes) -> Unit) {
        // spacedBy with CenterVertically groups the items, 16 dp apart, in the middle of the
        // full-height column.
        Column(
            modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("Welcome to Secure VPN", style = MaterialTheme.typography.headlineSmall)
            Text("Choose a server and tap Connect: your traffic then goes through that server.")
            // The button only passes Routes.Home to onNavigate; any other work done on leaving
            // this page is left to the caller.
            Button(onClick = { onNavigate(Routes.Home) }) { Text("Get started") }
        }
    }
}
