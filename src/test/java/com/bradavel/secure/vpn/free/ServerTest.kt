package com.bradavel.secure.vpn.free

import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ServerTest : AppTest() {
    @Test
    fun listsTheBackendsServersAndKeepsTheChoice() {
        startAtHome()
        tap("Servers")
        await("Tokyo")
        // The first two texts on the screen are skipped; the rest must be country then city for
        // each server, in this order.
        assertEquals(listOf("United States", "New York", "Germany", "Frankfurt", "Japan", "Tokyo"), screenTexts().drop(2))
        tap("Germany")
        await("Germany, Frankfurt")
        launch()
        await("Germany, Frankfurt")
    }

    @Test
    fun unreachableBackendSaysSo() {
        // Stopped before launch, so the very first server request fails.
        Backend.stop()
        startAtHome()
        tap("Servers")
        await("Could not load the servers")
    }
}
