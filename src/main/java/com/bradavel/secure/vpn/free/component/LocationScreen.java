/*
 * Supplies the Location destination's content. invoke decodes the Routes.Location carried by the
 * back-stack entry, pulling its ip from the entry's Bundle with the route's serializer and the
 * destination's argument types. It then shows LocationUi with that ip and a back callback that
 * returns to Home. When the UI passes true, the callback first sends a NavigateTo(Home) event to
 * the shared AdViewModel.
 */
package com.bradavel.secure.vpn.free.component;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.serialization.RouteDeserializerKt;

import location.LocationUi;

import main.AdViewModel;
import main.UiEvent;

import util.Logger;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function4;

public final class LocationScreen implements Function4 {

    public final AdViewModel adViewModel;
    public final NavHostController navController;

    public LocationScreen(AdViewModel adViewModel, NavHostController navHostController) {
        this.adViewModel = adViewModel;
        this.navController = navHostController;
    }

    public final void invoke(AnimatedContentScope composableScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        // An entry without arguments gets an empty Bundle, so decoding always has a source to read
        // from.
        Bundle arguments = backStackEntry.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        // Argument types of the destination, keyed by argument name
        Map<String, NavArgument> argumentMap = backStackEntry.getDestination().getArguments();
        // decodeArguments takes argument names mapped to NavType, not NavArgument objects. Each
        // type is therefore copied out into a LinkedHashMap presized by mapCapacity for the number
        // of arguments.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(argumentMap.size()));
        Iterator<Map.Entry<String, NavArgument>> it = argumentMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, NavArgument> entry = it.next();
            linkedHashMap.put(entry.getKey(), entry.getValue().getType());
        }
        // Only the decoded ip is passed on. Default mask 3 (bits 0 and 1) marks the two leading
        // nulls as defaulted, and the scope and int arguments are not read.
        LocationUi.show(null, null, ((Routes.Location) RouteDeserializerKt.decodeArguments(Routes.Location.Companion.serializer(), arguments, linkedHashMap)).getIp(),
                showAd -> onBack(this.adViewModel, this.navController, showAd), composer, 0, 3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Both values end at Home. True also sends a NavigateTo(Home) event to the AdViewModel
     * first.
     */
    public static final Unit onBack(AdViewModel adViewModel, NavHostController navHostController, boolean showAdOnBack) {
        Logger.INSTANCE.log("showAdOnBack:" + showAdOnBack);
        if (showAdOnBack) {
            adViewModel.sendEvent(new UiEvent.NavigateTo(Routes.Home.INSTANCE));
        }
        AppNavHostKt.navigateHome(navHostController);
        return Unit.INSTANCE;
    }
}
