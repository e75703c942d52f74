/*
 * Checks that guidance appears on the first open only. After "Get started" the home screen shows
 * and the tracker logs `guidance_complete`. A relaunch then goes straight home with no "Get
 * started" button.
 */
package com.bradavel.secure.vpn.free

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog

@RunWith(AndroidJUnit4::class)
class StartTest : AppTest() {
    @Test
    fun guidanceOnFirstOpenOnlyThenHome() {
        launch()
        tap("Get started")
        await("No server chosen")
        assertTrue(ShadowLog.getLogsForTag("Tracker").any { it.msg.startsWith("guidance_complete") })
        launch()
        await("No server chosen")
        compose.onAllNodesWithText("Get started").assertCountEquals(0)
    }
}
