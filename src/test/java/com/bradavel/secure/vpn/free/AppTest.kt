package com.bradavel.secure.vpn.free

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import org.junit.After
import org.junit.Before
import org.junit.Rule
import java.net.URL

/** Runs the backend stand-in at the app's base URL and drives MainActivity as a user would. */
abstract class AppTest {
    /**
     * The empty rule has no activity of its own; it attaches to the one `ActivityScenario` starts,
     * so no compose query works before `launch`.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private var scenario: ActivityScenario<MainActivity>? = null
    val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startBackend() = Backend.start(System.getProperty("data") ?: "stubs/servers.json", URL(context.getString(R.string.backend_url)).port)

    @After
    fun stop() {
        scenario?.close()
        Backend.stop()
    }

    /** A new start of the activity, with the same app data. */
    fun launch() {
        // Closing the old scenario first keeps only one activity alive, while stored settings and
        // history stay, so a relaunch sees earlier choices.
        scenario?.close()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitForIdle()
    }

    fun await(text: String) = compose.waitUntil(5000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    fun tap(text: String) {
        await(text)
        // `await` matches substrings but the click needs the exact text, so a text found only
        // inside a longer label passes the wait and then fails here with no node at `[0]`.
        compose.onAllNodesWithText(text)[0].performClick()
        compose.waitForIdle()
    }

    fun startAtHome() {
        launch()
        tap("Get started")
        await("Connect")
    }

    fun chooseServer(country: String) {
        tap("Servers")
        tap(country)
        await("Connect")
    }

    /**
     * An empty substring matches every node with text; the unmerged tree keeps each `Text`
     * separate, so a row showing country and city gives two entries, in tree order.
     */
    fun screenTexts(): List<String> = compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true)
        .fetchSemanticsNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
