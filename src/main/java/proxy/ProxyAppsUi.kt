/*
 * Lets the user pick which installed apps go through the VPN. The screen lists launcher apps with
 * a switch for each, bound to ProxyAppsViewModel. The view model keeps the chosen package names
 * and writes them to VpnPreferences on every change; VpnViewModel later passes that set to the
 * engine.
 */
package proxy

import android.content.Intent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import components.DefaultScaffold
import data.VpnPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The apps chosen to use the VPN (package names), saved as they change; none: all apps. */
class ProxyAppsViewModel : ViewModel() {
    /**
     * Loaded once from preferences when the view model is created.
     */
    private val chosen = MutableStateFlow(VpnPreferences.proxyApps())
    val selected: StateFlow<Set<String>> = chosen.asStateFlow()

    fun setSelected(packageName: String, on: Boolean) {
        // Adding a package that is already chosen, or removing one that is not, leaves the set
        // unchanged; the set is saved either way.
        chosen.value = if (on) chosen.value + packageName else chosen.value - packageName
        VpnPreferences.saveProxyApps(chosen.value)
    }
}

object ProxyAppsUi {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier = Modifier, viewModel: ProxyAppsViewModel = viewModel(), onBack: () -> Unit) {
        val packageManager = LocalContext.current.packageManager
        // The installed apps with a launcher activity: label and package name
        val apps = remember {
            // An app with several launcher activities would appear more than once, so entries are
            // deduplicated by package name and then sorted by label. remember has no keys, so the
            // list is built once while the screen is composed.
            packageManager.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
                .map { it.loadLabel(packageManager).toString() to it.activityInfo.packageName }
                .distinctBy { it.second }
                .sortedBy { it.first }
        }
        val selected by viewModel.selected.collectAsState()
        DefaultScaffold("Proxy apps", onBack) {
            LazyColumn(modifier.padding(16.dp)) {
                item { Text(if (selected.isEmpty()) "No app chosen: all apps use the VPN" else "Only the chosen apps use the VPN") }
                items(apps) { (label, packageName) ->
                    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(label, Modifier.weight(1f))
                        // The switch state comes from the collected set, so it flips only after
                        // setSelected updates the flow.
                        Switch(checked = packageName in selected, onCheckedChange = { viewModel.setSelected(packageName, it) })
                    }
                }
            }
        }
    }
}
