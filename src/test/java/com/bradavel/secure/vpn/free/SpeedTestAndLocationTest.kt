package com.bradavel.secure.vpn.free

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import location.LocationViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import settings.AppSettings

@RunWith(AndroidJUnit4::class)
class SpeedTestAndLocationTest : AppTest() {
    @Test
    fun speedTestShowsPingAndSpeed() {
        startAtHome()
        tap("Speed test")
        tap("Start")
        await("Download:")
        await("Ping:")
    }

    @Test
    fun speedTestFailsWithoutBackend() {
        startAtHome()
        // Stopped after home is reached, so only the speed test's own requests fail.
        Backend.stop()
        tap("Speed test")
        tap("Start")
        await("Speed test failed")
    }

    @Test
    fun locationShowsTheOwnAddressEntry() {
        startAtHome()
        tap("Location")
        await("Address: 127.0.0.1")
        await("Country: United States")
        await("City: New York")
    }

    @Test
    fun unknownAddressAndUnreachableBackend() {
        // No activity is launched here, so `AppSettings` is set up directly before the view model
        // is used.
        AppSettings.init(context)
        // The test data is expected to hold no entry for this address, so the lookup reports it as
        // unknown.
        assertEquals(listOf("Unknown address: 127.0.0.9"), lookup("127.0.0.9"))
        Backend.stop()
        assertEquals(listOf("Lookup failed"), lookup(null))
    }

    /**
     * Idles the main looper up to 50 times, 100 ms apart (about 5 s), and returns the first value
     * that differs from the one seen before the lookup; if none does, the old value comes back and
     * the assertion fails on it.
     */
    private fun lookup(ip: String?): List<String> {
        val viewModel = LocationViewModel()
        val waiting = viewModel.location.value
        viewModel.lookup(ip)
        repeat(50) {
            // Runs work posted to the main thread, so results handed back from background work
            // reach `location`.
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.location.value != waiting) return viewModel.location.value
            Thread.sleep(100)
        }
        return waiting
    }
}
