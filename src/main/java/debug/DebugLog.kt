/*
 * Writes a message to Logcat at debug level under the tag DebugLog.
 */
package debug

import android.util.Log

object DebugLog {
    fun log(message: String) {
        Log.d("DebugLog", message)
    }
}
