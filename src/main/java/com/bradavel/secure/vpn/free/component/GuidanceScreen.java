/*
 * Supplies the Guidance destination, which MainScreen uses as the start route while the first-open
 * setting is true. invoke shows GuidanceUi, whose route callback runs completeGuidance. That
 * method records guidance as done, logs a tracker event, disconnects the VPN through the shared
 * VpnViewModel, and then navigates Home.
 */
package com.bradavel.secure.vpn.free.component;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import guidance.GuidanceUi;

import app.vpn.ui.MainScreenKt;
import main.VpnViewModel;

import settings.AppSettings;

import util.Tracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class GuidanceScreen implements Function4 {

    public final VpnViewModel vpnViewModel;
    public final NavHostController navController;

    public GuidanceScreen(VpnViewModel vpnViewModel, NavHostController navHostController) {
        this.vpnViewModel = vpnViewModel;
        this.navController = navHostController;
    }

    public final void invoke(AnimatedContentScope composableScope, NavBackStackEntry it, Composer composer, int i) {
        // Default mask 1 marks the null first argument as defaulted; the scope, entry and int
        // arguments are unused.
        GuidanceUi.show(null, route -> completeGuidance(this.vpnViewModel, this.navController, route), composer, 0, 1);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The route handed over by GuidanceUi is never read; the result is always navigateHome.
     * Because navigateHome pops the start destination inclusive, Guidance is removed, and back
     * cannot return to it.
     */
    public static final Unit completeGuidance(VpnViewModel vpnViewModel, NavHostController navHostController, Routes route) {
        AppSettings.Companion.markGuidanceDone();
        Tracker.INSTANCE.logEvent(Tracker.Event.INSTANCE.getGuidanceComplete(), "");
        MainScreenKt.disconnectVpn(vpnViewModel);
        AppNavHostKt.navigateHome(navHostController);
        return Unit.INSTANCE;
    }
}
