/*
 * Supplies the Mine destination's content. invoke shows MineUi with two callbacks bound to the
 * shared controller: one pushes any requested route with no options, and the other returns to Home
 * through navigateHome, which clears the stack down to and including the start destination.
 */
package com.bradavel.secure.vpn.free.component;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import menu.MineUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class MineScreen implements Function4 {

    public final NavHostController navController;

    public MineScreen(NavHostController navHostController) {
        this.navController = navHostController;
    }

    public final void invoke(AnimatedContentScope composableScope, NavBackStackEntry it, Composer composer, int i) {
        // Default mask 1 marks the null first argument as defaulted; the scope, entry and int
        // arguments are unused.
        MineUi.show(null, route -> navigateTo(this.navController, route), () -> goHome(this.navController), composer, 0, 1);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    private static final Unit navigateTo(NavHostController navHostController, Routes route) {
        navHostController.navigate(route, null, null);
        return Unit.INSTANCE;
    }

    /**
     * Does not pop a single entry the way the Faqs and Privacy back actions do; it pops to the
     * start destination inclusive and then pushes Home.
     */
    public static final Unit goHome(NavHostController navHostController) {
        AppNavHostKt.navigateHome(navHostController);
        return Unit.INSTANCE;
    }
}
