/*
 * Two layout wrappers shared by the screens: a titled page with a back button, and a content area
 * that can keep an ad banner beneath it.
 */
package components

import ads.AdManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A top bar with a back button and the title, above the content. */
@Composable
fun DefaultScaffold(title: String, onBack: () -> Unit, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("Back") }
            Text(title, style = MaterialTheme.typography.titleLarge)
        }
        content()
    }
}

/** The content, with the ad banner below it when showAd. */
@Composable
fun AdContentLayout(showAd: Boolean, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        // weight(1f) gives the content all the height left after the banner, so the banner stays
        // at the bottom and long content cannot push it off screen.
        Box(Modifier.weight(1f)) { content() }
        if (showAd) AdManager.Banner()
    }
}
