/*
 * Not a check but a runner. It launches the activity, taps each text given in `-Dtaps` in order,
 * and prints the screen texts after launch and after every tap.
 */
package com.bradavel.secure.vpn.free

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The start command (README): the backend stand-in on -Ddata, MainActivity under Robolectric, then
 * a tap on each of the comma-separated texts in -Dtaps; prints the screen's texts after each step.
 */
@RunWith(AndroidJUnit4::class)
class Launcher : AppTest() {
    @Test
    fun run() {
        launch()
        print("start")
        // Blank entries are dropped, so with no `-Dtaps` only the start step runs and prints.
        for (text in System.getProperty("taps").orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }) {
            tap(text)
            // The fixed half-second lets network-driven updates land before the idle wait and the
            // dump.
            Thread.sleep(500)
            compose.waitForIdle()
            print("tap $text")
        }
    }

    private fun print(step: String) = println("== $step\n" + screenTexts().joinToString("\n"))
}
