/*
 * Speed test page: Start runs two timed requests to the backend on the IO dispatcher and lists the
 * ping and the download rate. The running flag keeps the button disabled until the results arrive.
 */
package speedtest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.DefaultScaffold
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings.AppSettings
import java.net.URL

/**
 * The byte count requested from the backend for the timed download.
 */
private const val DOWNLOAD_BYTES = 4_000_000

object SpeedTestUi {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier = Modifier, onBack: (Boolean) -> Unit) {
        var results by remember { mutableStateOf(emptyList<String>()) }
        var running by remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        DefaultScaffold("Speed test", onBack = { onBack(true) }) {
            Column(modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Button(onClick = {
                    running = true
                    scope.launch {
                        results = withContext(Dispatchers.IO) { measure() }
                        running = false
                    }
                }, enabled = !running) { Text("Start") }
                results.forEach { Text(it) }
            }
        }
    }

    /** Ping: the time of an empty request; speed: the backend's download, bits over seconds. */
    private fun measure(): List<String> = runCatching {
        var start = System.nanoTime()
        URL(AppSettings.baseUrl + "/download?bytes=0").readBytes()
        // Integer division truncates, so 45,600,000 ns gives 45 ms.
        val ping = (System.nanoTime() - start) / 1_000_000
        start = System.nanoTime()
        // The rate uses the number of bytes actually received, not DOWNLOAD_BYTES.
        val bytes = URL(AppSettings.baseUrl + "/download?bytes=$DOWNLOAD_BYTES").readBytes().size
        val seconds = (System.nanoTime() - start) / 1e9
        // Bits over seconds over a million: 4,000,000 bytes in 2 s give 32,000,000 / 2 / 1e6 =
        // 16.0 Mbps.
        listOf("Ping: $ping ms", "Download: %.1f Mbps".format(bytes * 8 / seconds / 1e6))
    }.getOrElse { listOf("Speed test failed") }
}
