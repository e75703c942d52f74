/*
 * App-wide settings held in a companion object: whether the first-run guidance is still pending,
 * kept in the private settings preferences, and the backend base URL. init must run before baseUrl
 * or markGuidanceDone is used.
 */
package settings

import android.content.Context
import android.content.SharedPreferences
import com.bradavel.secure.vpn.free.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AppSettings {
    companion object {
        private const val KEY_FIRST_OPEN = "first_open"
        private lateinit var prefs: SharedPreferences
        private val firstOpen = MutableStateFlow(true)

        /** True until the guidance is done, also across starts. */
        val firstOpenFlow: StateFlow<Boolean> = firstOpen.asStateFlow()

        /** The backend's base URL: the string resource backend_url. */
        lateinit var baseUrl: String
            private set

        fun init(context: Context) {
            prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
            // Before init the flow reports true; afterwards it reflects the stored flag, which
            // defaults to true when none was saved.
            firstOpen.value = prefs.getBoolean(KEY_FIRST_OPEN, true)
            baseUrl = context.getString(R.string.backend_url)
        }

        fun markGuidanceDone() {
            prefs.edit().putBoolean(KEY_FIRST_OPEN, false).apply()
            firstOpen.value = false
        }
    }
}
