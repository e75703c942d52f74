package com.bradavel.secure.vpn.free.component;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import proxy.ProxyAppsUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Content for the ProxyApps menu destination. Its back callback calls popBackStack() on the controller
 * directly and does not use navigateHome the way the connection result screens do.
 */
public final class ProxyAppsScreen implements Function4 {

    public final NavHostController navController;

    public ProxyAppsScreen(NavHostController navHostController) {
        this.navController = navHostController;
    }

    public final void invoke(AnimatedContentScope composableScope, NavBackStackEntry it, Composer composer, int i) {
        ProxyAppsUi.show(null, null, () -> goBack(this.navController), composer, 0, 3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public static final Unit goBack(NavHostController navHostController) {
        navHostController.popBackStack();
        return Unit.INSTANCE;
    }
}
