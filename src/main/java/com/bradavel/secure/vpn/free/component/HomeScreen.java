/*
 * Supplies the Home destination's content. invoke forwards the modifier from MainScreen, both
 * shared view models, a flag from isHomeRoute, and a navigate callback to MainScreenKt.HomeScreen.
 * The callback pushes any requested route onto the shared controller with no options.
 */
package com.bradavel.secure.vpn.free.component;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import main.AdViewModel;
import app.vpn.ui.MainScreenKt;
import main.VpnViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class HomeScreen implements Function4 {

    /**
     * The modifier given to MainScreen; Home is the only destination that receives it.
     */
    public final Modifier modifier;
    public final VpnViewModel vpnViewModel;
    public final AdViewModel adViewModel;
    public final NavHostController navController;

    public HomeScreen(Modifier modifier, VpnViewModel vpnViewModel, AdViewModel adViewModel, NavHostController navHostController) {
        this.modifier = modifier;
        this.vpnViewModel = vpnViewModel;
        this.adViewModel = adViewModel;
        this.navController = navHostController;
    }

    public final void invoke(AnimatedContentScope composableScope, NavBackStackEntry it, Composer composer, int i) {
        // isHomeRoute reads the controller's current entry as state during this composition. The
        // flag is true only while the top entry's route ends in Home, and it is recomputed when
        // that entry changes.
        MainScreenKt.HomeScreen(this.modifier, this.vpnViewModel, this.adViewModel, AppNavHostKt.isHomeRoute(this.navController, composer, 8),
                route -> navigateTo(this.navController, route), composer, 576, 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Navigates without options, so each call pushes a new entry on top of the stack.
     */
    private static final Unit navigateTo(NavHostController navHostController, Routes route) {
        navHostController.navigate(route, null, null);
        return Unit.INSTANCE;
    }
}
