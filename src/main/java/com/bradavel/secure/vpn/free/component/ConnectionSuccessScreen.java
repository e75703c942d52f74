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

/**
 * Content for the ConnectionSuccess destination. A chosen route is pushed with no options, while
 * the back callback pops to Home.
 */
public final class ConnectionSuccessScreen implements Function4 {

    public final NavHostController navController;
    public final AdViewModel adViewModel;

    public ConnectionSuccessScreen(NavHostController navHostController, AdViewModel adViewModel) {
        this.navController = navHostController;
        this.adViewModel = adViewModel;
    }

    public final void invoke(AnimatedContentScope composableScope, NavBackStackEntry it, Composer composer, int i) {
        ConnectionSuccessUi.show(null, route -> invoke$lambda$0(this.navController, (Routes) route),
                showAd -> invoke$lambda$2(this.adViewModel, this.navController, (Boolean) showAd), composer, 0, 1);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$0(NavHostController navHostController, Routes routes) {
        navHostController.navigate(routes, null, null);
        return Unit.INSTANCE;
    }

    /**
     * Both values of z end at Home. True adds a NavigateTo(Home) event to the AdViewModel, sent
     * before navigateHome runs.
     */
    private static final Unit invoke$lambda$2(AdViewModel adViewModel, NavHostController navHostController, boolean z) {
        Logger.INSTANCE.log("showAdOnBack:" + z);
        if (z) {
            adViewModel.sendEvent(new UiEvent.NavigateTo(Routes.Home.INSTANCE));
        }
        AppNavHostKt.navigateHome(navHostController);
        return Unit.INSTANCE;
    }
}
