/*
 * Shows the user's past VPN configurations as a list and lets them reconnect to one by tapping it.
 * HistoryScreen collects the history list from HistoryViewModel and the connection status from
 * VpnViewModel, and tells AdManager the history page was entered. When ads are enabled, the list
 * stays hidden until the interstitial reports it has closed. Each row is drawn by VpnConfigItem,
 * which turns its configuration into a VpnServer when tapped. HistoryScreen then either just goes
 * back, or saves that server, disconnects, selects it, connects, and goes back, in that order.
 */
package vpn.history

import ads.AdManager
import ads.InterstitialAdManager

import android.app.Activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import components.AdContentLayout
import components.DefaultScaffold

import data.VpnPreferences

import flags.flagPainter

import mapper.toServerConfig
import mapper.toVpnServer

import model.VpnConfiguration
import model.VpnServer

import main.VpnViewModel

import java.text.SimpleDateFormat
import java.util.Date

/**
 * History screen composable.
 */
@Composable
fun HistoryScreen(
    modifier: Modifier = Modifier,
    vpnViewModel: VpnViewModel,
    historyViewModel: HistoryViewModel = viewModel(factory = HistoryViewModel.Factory),
    onBack: () -> Unit
) {
    val histories by historyViewModel.histories.collectAsState()
    val vpnConnectionStatus by vpnViewModel.connectionStatus.collectAsState()
    // The interstitial call below takes an Activity, so the composition's context is cast to one.
    val activity = LocalContext.current as Activity

    // Keyed on Unit, this runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        AdManager.enterPage(AdManager.Page.history)
    }
    DefaultScaffold(
        title = "History",
        onBack = onBack
    ) {
        AdContentLayout(
            showAd = AdManager.isAdEnabled()
        ) {
            // Gates the list. It is remembered so recompositions keep it, but it starts false
            // again whenever this content re-enters composition.
            var isShow by remember { mutableStateOf(false) }

            // With ads enabled the list is shown only after the interstitial has closed.
            LaunchedEffect(Unit) {
                if (AdManager.isAdEnabled()) {
                    // isShow is set true only in onClosed here, so with ads enabled the list
                    // appears only once the manager invokes that callback.
                    InterstitialAdManager.show(
                        activity,
                        null,
                        onShown = { position ->
                            AdManager.logEvent(AdManager.Event.adShown, position)
                        },
                        onClicked = {
                            AdManager.logEvent(AdManager.Event.adClicked, AdManager.Page.history)
                        },
                        onClosed = {
                            isShow = true
                        }
                    )
                } else {
                    isShow = true
                }
            }
            if (isShow) {
                LazyColumn(
                    modifier = modifier.padding(20.dp)
                ) {
                    // Each entry in the collected history becomes one row, and the list redraws
                    // whenever the flow emits a new list.
                    items(histories) { vpnConfiguration ->
                        VpnConfigItem(
                            vpnConfiguration = vpnConfiguration,
                            onClick = { history ->
                                if (vpnConnectionStatus.isConnected && vpnConfiguration.ip == VpnPreferences.lastServer()?.ip) {
                                    // Tapping the server that is already connected changes nothing
                                    // and just leaves the screen. Servers are matched by ip alone.
                                    onBack.invoke()
                                } else {
                                    // The tapped server is stored as the last server first, so the
                                    // ip check above matches it on the next visit. The old tunnel
                                    // is then dropped before the new server is selected and
                                    // connected.
                                    VpnPreferences.saveLastServer(history)
                                    vpnViewModel.disconnect()
                                    vpnViewModel.selectServer(vpnConfiguration.toServerConfig())
                                    vpnViewModel.connect()
                                    onBack.invoke()
                                }
                            }
                        )

                        // The spacer sits inside each item, so the last row is followed by a 10dp
                        // gap too.
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                }
            }
        }
    }
}

/**
 * Lays out the flag, then the country taking all spare width through weight(1f), then city and
 * time stacked at the right end. The whole row is one click target that passes the configuration
 * converted by toVpnServer.
 */
@Composable
fun VpnConfigItem(
    modifier: Modifier = Modifier,
    vpnConfiguration: VpnConfiguration,
    onClick: (VpnServer) -> Unit
) {
    // clip runs before background and clickable, so the fill and the touch ripple both keep the
    // 12dp rounded corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 1.dp,
                brush = Brush.verticalGradient(listOf(Color(0x33FFFFFF), Color(0x1AFFFFFF))),
                shape = RoundedCornerShape(12.dp)
            )
            .background(Color(0x1AFFFFFF))
            .clickable { onClick(vpnConfiguration.toVpnServer()) }
            .padding(horizontal = 13.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = flagPainter(vpnConfiguration.countryCode),
            contentDescription = null,
            modifier = Modifier.size(70.dp, 45.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = vpnConfiguration.country,
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = 14.sp
        )
        Column {
            Text(
                text = vpnConfiguration.city,
                color = Color.White,
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(8.dp))
            // createTime goes straight into Date(long), so it is read as milliseconds since the
            // epoch.
            Text(
                text = formatDate(vpnConfiguration.createTime),
                color = Color.White.copy(alpha = 0.5f),
                fontSize = 12.sp
            )
        }
    }
}

/**
 * A new SimpleDateFormat is built on each call, using the device's default locale and time zone.
 * HH is the 24-hour field, so 3 pm prints as 15.
 */
fun formatDate(time: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    return SimpleDateFormat(pattern).format(Date(time))
}
