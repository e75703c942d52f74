/*
 * Entry activity: initialises the settings and VPN preferences, then composes the navigation host
 * under a dark Material theme that fills the screen.
 */
package com.bradavel.secure.vpn.free

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.bradavel.secure.vpn.free.component.AppNavHostKt
import data.VpnPreferences
import settings.AppSettings

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both inits must run before setContent. The screens, VpnViewModel and LocationViewModel
        // read the lateinit preferences and baseUrl, which throw if they are still unset.
        AppSettings.init(this)
        VpnPreferences.init(this)
        setContent {
            MaterialTheme(colorScheme = darkColorScheme()) {
                Surface(Modifier.fillMaxSize()) {
                    // Both view models come from their defaults (mask 6): MainScreen builds them
                    AppNavHostKt.MainScreen(Modifier, null, null, currentComposer, 0, 6)
                }
            }
        }
    }
}
