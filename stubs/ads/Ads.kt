// Stand-in for the ad service (banners and interstitials): it has no ads. The banner slot is a
// plain box with the word "Ad"; an interstitial has nothing to show and closes at once.
package ads

import android.app.Activity
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private const val TAG = "Ads"

object AdManager {
    enum class Page { history }

    enum class Event { adShown, adClicked }

    fun enterPage(page: Page) {
        Log.i(TAG, "enter page $page")
    }

    fun isAdEnabled() = true

    fun logEvent(event: Event, value: Any?) {
        Log.i(TAG, "event $event $value")
    }

    @Composable
    fun Banner() {
        Box(Modifier.fillMaxWidth().height(50.dp).background(Color.LightGray), contentAlignment = Alignment.Center) {
            Text("Ad", color = Color.Black)
        }
    }
}

object InterstitialAdManager {
    fun show(activity: Activity, page: AdManager.Page?, onShown: (String) -> Unit, onClicked: () -> Unit, onClosed: () -> Unit) {
        Log.i(TAG, "interstitial on page $page: no ad to show, closed")
        onClosed()
    }
}
