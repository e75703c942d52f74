/*
 * Shows the address, country and city the backend reports for an IP. LocationUi starts a lookup
 * whenever ip changes and collects the lines to show. LocationViewModel fetches the backend's JSON
 * on the IO dispatcher and publishes those lines.
 */
package location

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import components.DefaultScaffold
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import settings.AppSettings
import java.io.FileNotFoundException
import java.net.URL

class LocationViewModel : ViewModel() {
    /**
     * Starts with a single placeholder line, which is shown until the first lookup finishes.
     */
    private val lines = MutableStateFlow(listOf("Looking up…"))
    val location: StateFlow<List<String>> = lines.asStateFlow()

    /** Looks ip up at the backend; null: the caller's own address. */
    fun lookup(ip: String?) {
        viewModelScope.launch {
            lines.value = withContext(Dispatchers.IO) {
                runCatching {
                    // A null ip gives no query, so the backend answers for the caller's own
                    // address; otherwise ip is appended as ?ip= to /lookup.
                    val query = if (ip == null) "" else "?ip=$ip"
                    val entry = Json.parseToJsonElement(URL(AppSettings.baseUrl + "/lookup" + query).readText()).jsonObject
                    // Each label is paired with a key of the JSON object, and the three lines keep
                    // this order.
                    listOf("Address" to "ip", "Country" to "country", "City" to "city")
                        .map { (label, key) -> "$label: ${entry[key]?.jsonPrimitive?.content}" }
                }.getOrElse { if (it is FileNotFoundException) listOf("Unknown address: $ip") else listOf("Lookup failed") }
            }
        }
    }
}

object LocationUi {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier = Modifier, viewModel: LocationViewModel = viewModel(), ip: String?, onBack: (Boolean) -> Unit) {
        val location by viewModel.location.collectAsState()
        // Keyed on ip, so a lookup runs once for each distinct ip while the screen stays composed.
        LaunchedEffect(ip) { viewModel.lookup(ip) }
        DefaultScaffold("Location", onBack = { onBack(true) }) {
            Column(modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                location.forEach { Text(it) }
            }
        }
    }
}
