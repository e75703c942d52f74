/*
 * One flow through History. It connects to United States, then to Germany, relaunches, and checks
 * that History lists Germany first. It then checks that tapping a country entry reconnects to that
 * server, and that tapping a city entry connects without a "Connection success" text.
 */
package com.bradavel.secure.vpn.free

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class HistoryTest : AppTest() {
    @Test
    fun listsConnectionsNewestFirstAndReconnects() {
        startAtHome()
        chooseServer("United States")
        tap("Connect")
        await("Connected to United States")
        tap("Back")
        tap("Disconnect")
        tap("Back")
        chooseServer("Germany")
        tap("Connect")
        await("Connected to Germany")
        // Relaunching while connected to Germany makes the list come from stored history rather
        // than from what was on screen.
        launch()
        tap("History")
        await("Frankfurt")
        // The filter keeps only the two country labels, so comparing their order checks newest
        // first.
        assertEquals(listOf("Germany", "United States"), screenTexts().filter { it == "Germany" || it == "United States" }.take(2))
        tap("United States")
        await("Connected to United States, New York")
        tap("Back")
        tap("History")
        tap("New York")
        await("Disconnect")
        compose.onAllNodesWithText("Connection success").assertCountEquals(0)
    }
}
