// Stand-in for the analytics service: events go to the log.
package util

import android.util.Log

object Tracker {
    object Event {
        val guidanceComplete = "guidance_complete"
    }

    fun logEvent(event: String, value: String) {
        Log.i("Tracker", "$event $value")
    }
}
