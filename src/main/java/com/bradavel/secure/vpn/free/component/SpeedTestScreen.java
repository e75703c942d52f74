/*
 * Supplies the SpeedTest destination's content. invoke shows SpeedTestUi with one callback, which
 * takes a Boolean and always returns to Home through navigateHome. When that Boolean is true, a
 * NavigateTo(Home) event is first sent to the shared AdViewModel. There is no navigate callback,
 * so this back path is the only exit wired here.
 */
package com.bradavel.secure.vpn.free.component;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import main.AdViewModel;
import main.UiEvent;

import speedtest.SpeedTestUi;

import util.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SpeedTestScreen implements Function4 {

    public final AdViewModel adViewModel;
    public final NavHostController navController;

    public SpeedTestScreen(AdViewModel adViewModel, NavHostController navHostController) {
        this.adViewModel = adViewModel;
        this.navController = navHostController;
    }

    public final void invoke(AnimatedContentScope composableScope, NavBackStackEntry it, Composer composer, int i) {
        // Default mask 1 lets SpeedTestUi pick its default for the null first argument; the scope,
        // entry and int arguments are unused.
        SpeedTestUi.show(null, showAd -> onBack(this.adViewModel, this.navController, showAd), composer, 0, 1);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Both values end at Home. True adds a NavigateTo(Home) event to the AdViewModel, sent
     * before the navigation.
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
