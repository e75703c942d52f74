/*
 * Supplies the Server destination's content. invoke hands the shared VpnViewModel straight to
 * ServerUi, together with a back callback that always ends at Home through navigateHome. When the
 * UI passes true, that callback first sends a NavigateTo(Home) event to the shared AdViewModel. No
 * navigate callback is given, so onBack is the only route out that this class wires.
 */
package com.bradavel.secure.vpn.free.component;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import main.AdViewModel;
import main.UiEvent;
import main.VpnViewModel;

import server.ServerUi;

import util.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ServerScreen implements Function4 {

    public final VpnViewModel vpnViewModel;
    public final AdViewModel adViewModel;
    public final NavHostController navController;

    public ServerScreen(VpnViewModel vpnViewModel, AdViewModel adViewModel, NavHostController navHostController) {
        this.vpnViewModel = vpnViewModel;
        this.adViewModel = adViewModel;
        this.navController = navHostController;
    }

    public final void invoke(AnimatedContentScope composableScope, NavBackStackEntry it, Composer composer, int i) {
        // Default mask 1 marks the leading null as defaulted, and the VpnViewModel is passed as
        // the second argument. The scope, entry and int arguments are not read.
        ServerUi.show(null, this.vpnViewModel, showAd -> onBack(this.adViewModel, this.navController, showAd), composer, 64, 1);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Both values end at Home. True also sends a NavigateTo(Home) event to the AdViewModel,
     * and it is sent before the navigation.
     */
    private static final Unit onBack(AdViewModel adViewModel, NavHostController navHostController, boolean showAdOnBack) {
        Logger.INSTANCE.log("showAdOnBack:" + showAdOnBack);
        if (showAdOnBack) {
            adViewModel.sendEvent(new UiEvent.NavigateTo(Routes.Home.INSTANCE));
        }
        AppNavHostKt.navigateHome(navHostController);
        return Unit.INSTANCE;
    }
}
