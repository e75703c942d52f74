/*
 * Supplies the History destination's content. invoke passes the shared VpnViewModel to
 * HistoryScreenKt.HistoryScreen along with a back callback that pops one entry from the shared
 * controller.
 */
package com.bradavel.secure.vpn.free.component;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import vpn.history.HistoryScreenKt;

import main.VpnViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class HistoryScreen implements Function4 {

    public final VpnViewModel vpnViewModel;
    public final NavHostController navController;

    public HistoryScreen(VpnViewModel vpnViewModel, NavHostController navHostController) {
        this.vpnViewModel = vpnViewModel;
        this.navController = navHostController;
    }

    public final void invoke(AnimatedContentScope composableScope, NavBackStackEntry it, Composer composer, int i) {
        // Default mask 5 (bits 0 and 2) marks the first and third arguments, the two nulls, as
        // defaulted, while the VpnViewModel is passed as the second. The scope, entry and int
        // arguments are not read.
        HistoryScreenKt.HistoryScreen(null, this.vpnViewModel, null, () -> goBack(this.navController), composer, 64, 5);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Back uses popBackStack() on the controller, not navigateHome.
     */
    private static final Unit goBack(NavHostController navHostController) {
        navHostController.popBackStack();
        return Unit.INSTANCE;
    }
}
