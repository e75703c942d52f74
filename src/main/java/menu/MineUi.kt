/*
 * Mine menu: a column of buttons that either start a system intent or navigate. intentFor builds
 * share, store and email intents from string resources. Any route it has no intent for is passed
 * to onNavigate instead.
 */
package menu

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.bradavel.secure.vpn.free.R
import com.bradavel.secure.vpn.free.component.Routes
import components.DefaultScaffold

object MineUi {
    /**
     * Each pair is a route and the label of its button, shown in this order.
     */
    private val entries = listOf(
        Routes.Menu.Share to "Share",
        Routes.Menu.RateUs to "Rate us",
        Routes.Menu.Feedback to "Feedback",
        Routes.Menu.Faqs to "FAQs",
        Routes.Menu.Privacy to "Privacy policy",
        Routes.Menu.ProxyApps to "Proxy apps"
    )

    /** Share, RateUs and Feedback are no destinations: they start their intents here. */
    @JvmStatic
    @Composable
    fun show(modifier: Modifier = Modifier, onNavigate: (Routes) -> Unit, onBack: () -> Unit) {
        val context = LocalContext.current
        DefaultScaffold("Mine", onBack) {
            Column(modifier.padding(16.dp)) {
                for ((route, label) in entries) {
                    // startActivity returns Unit, so the elvis branch runs only when intentFor
                    // gives null, which happens for Faqs, Privacy and ProxyApps.
                    TextButton(onClick = { intentFor(context, route)?.let(context::startActivity) ?: onNavigate(route) }) { Text(label) }
                }
            }
        }
    }

    private fun intentFor(context: Context, route: Routes.Menu): Intent? {
        // The store_link resource is formatted with this app's package name, and both Share and
        // RateUs use the result.
        val storeLink = context.getString(R.string.store_link, context.packageName)
        return when (route) {
            // Wrapped in a chooser with no title, so the user picks which app receives the plain
            // text.
            Routes.Menu.Share -> Intent.createChooser(
                Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text, storeLink)),
                null
            )
            Routes.Menu.RateUs -> Intent(Intent.ACTION_VIEW, Uri.parse(storeLink))
            // SENDTO with a mailto: URI limits the choice to email apps, and the app name becomes
            // the subject.
            Routes.Menu.Feedback -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.feedback_email)))
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
            else -> null
        }
    }
}
