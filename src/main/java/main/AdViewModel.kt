/*
 * Buffered one-way event queue from the screens to Home; receiveAsFlow delivers each event to only
 * one collector.
 */
package main

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** Events the screens send on their way back; Home collects them and shows an interstitial. */
class AdViewModel : ViewModel() {
    private val channel = Channel<UiEvent>(Channel.BUFFERED)
    val events: Flow<UiEvent> = channel.receiveAsFlow()

    fun sendEvent(event: UiEvent) {
        // trySend never suspends; when the buffer is full, the event is dropped and the result is
        // ignored.
        channel.trySend(event)
    }
}
