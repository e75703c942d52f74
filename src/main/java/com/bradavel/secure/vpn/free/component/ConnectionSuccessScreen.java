/*
 * Supplies the content of the ConnectionSuccess destination. Navigation calls the four-argument
 * invoke, which shows ConnectionSuccessUi with a navigate callback and a back callback, both bound
 * to the shared controller. Navigating pushes the requested route. Going back always ends at Home
 * through navigateHome, and when asked it sends a NavigateTo event to the AdViewModel first.
 */
package com.bradavel.secure.vpn.free.component;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import connection.ConnectionSuccessUi;

import main.AdViewModel;
import main.UiEvent;

import util.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ConnectionSuccessScreen implements Function4 {

    public final NavHostController navController;
    public final AdViewModel adViewModel;

    public ConnectionSuccessScreen(NavHostController navHostController, AdViewModel adViewModel) {
        this.navController = navHostController;
        this.adViewModel = adViewModel;
    }

    /**
     * Default mask 1 marks the leading null as defaulted, so ConnectionSuccessUi picks its own
     * modifier. The scope, entry and int arguments are unused.
     */
    public final void invoke(AnimatedContentScope composableScope, NavBackStackEntry it, Composer composer, int i) {
        ConnectionSuccessUi.show(null, route -> navigateTo(this.navController, route),
                showAd -> onBack(this.adViewModel, this.navController, showAd), composer, 0, 1);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * No navigation options are given, so the requested route is pushed above the current entry.
     */
    private static final Unit navigateTo(NavHostController navHostController, Routes route) {
        navHostController.navigate(route, null, null);
        return Unit.INSTANCE;
    }

    /**
     * Both values end at Home. True adds a NavigateTo(Home) event to the AdViewModel, sent
     * before navigateHome runs.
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
