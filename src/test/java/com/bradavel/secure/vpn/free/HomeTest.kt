package com.bradavel.secure.vpn.free

import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog

@RunWith(AndroidJUnit4::class)
class HomeTest : AppTest() {
    @Test
    fun connectShowsSuccessThenDisconnectShowsDisconnection() {
        startAtHome()
        chooseServer("United States")
        tap("Connect")
        await("Connected to United States, New York")
        tap("Check location")
        await("Address: 127.0.0.1")
        tap("Back")
        await("Disconnect")
        compose.onNodeWithText("Connected").assertExists()
        assertTrue(ShadowLog.getLogsForTag("Ads").any { it.msg.startsWith("interstitial") })
        tap("Disconnect")
        await("Disconnected from United States, New York")
    }

    @Test
    fun failedConnectOffersAnotherServer() {
        startAtHome()
        chooseServer("Japan")
        tap("Connect")
        // The test data is expected to make this server's connect fail.
        await("Could not connect to Japan, Tokyo")
        tap("Choose another server")
        await("Frankfurt")
    }

    @Test
    fun connectWithNoServerOpensTheServerList() {
        startAtHome()
        tap("Connect")
        await("Frankfurt")
    }
}
