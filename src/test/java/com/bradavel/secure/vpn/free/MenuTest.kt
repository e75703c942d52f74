/*
 * Tests for the Mine menu. Share, Rate us and Feedback must start the right intents, which
 * Robolectric records. FAQs and Privacy policy must show their texts, and Back must lead home. A
 * proxy-app choice must survive a relaunch and reach `VpnEngine` on connect.
 */
package com.bradavel.secure.vpn.free

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import engine.VpnEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class MenuTest : AppTest() {
    @Test
    fun shareRateAndFeedbackStartTheirIntents() {
        startAtHome()
        tap("Mine")
        // `nextStartedActivity` takes the oldest intent Robolectric recorded, or null if none, so
        // each tap must start exactly one activity or later checks read the wrong intent.
        val started = { text: String -> tap(text); shadowOf(context as Application).nextStartedActivity }
        val share = started("Share")
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // Share wraps the real send intent in `EXTRA_INTENT`; its text must end with the store
        // details link for this package.
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.endsWith("details?id=" + context.packageName))
        val rate = started("Rate us")
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertTrue(rate.dataString!!.endsWith("details?id=" + context.packageName))
        val feedback = started("Feedback")
        assertEquals(Intent.ACTION_SENDTO, feedback.action)
        assertEquals("mailto", feedback.data!!.scheme)
    }

    @Test
    fun faqsAndPrivacyShowTheirTexts() {
        startAtHome()
        tap("Mine")
        tap("FAQs")
        await("Which apps use the VPN?")
        await("All apps, unless you pick some")
        tap("Back")
        tap("Privacy policy")
        await("We do not log the sites you visit")
        tap("Back")
        // The second Back leaves Mine, and home still says no server was chosen, since none was
        // picked in this test.
        tap("Back")
        await("No server chosen")
    }

    @Test
    fun chosenProxyAppIsKeptAndHandedToTheEngine() {
        startAtHome()
        tap("Mine")
        tap("Proxy apps")
        await("No app chosen: all apps use the VPN")
        // `onNode` needs exactly one toggleable node, so the list must show a single app, or the
        // click fails.
        compose.onNode(isToggleable()).performClick()
        await("Only the chosen apps use the VPN")
        launch()
        tap("Mine")
        tap("Proxy apps")
        compose.onNode(isToggleable()).assertIsOn()
        tap("Back")
        tap("Back")
        chooseServer("United States")
        tap("Connect")
        await("Connected to United States")
        assertEquals(setOf(context.packageName), VpnEngine.allowedApps)
    }
}
