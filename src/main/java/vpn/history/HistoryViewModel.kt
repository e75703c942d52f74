/*
 * Supplies the recorded connections to the history screen as a StateFlow; instances are built
 * through Factory.
 */
package vpn.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import data.VpnPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import model.VpnConfiguration

class HistoryViewModel : ViewModel() {
    /** The recorded connections, newest first. */
    val histories: StateFlow<List<VpnConfiguration>> =
        MutableStateFlow(VpnPreferences.histories().sortedByDescending { it.createTime }).asStateFlow()

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory { initializer { HistoryViewModel() } }
    }
}
