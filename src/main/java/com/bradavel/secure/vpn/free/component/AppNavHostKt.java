/*
 * Hosts the app's Compose navigation. MainScreen resolves its modifier and two view models,
 * creates a NavHostController, and starts a NavHost whose start route is Guidance while the
 * first-open setting is true and Home otherwise. buildNavGraph registers one destination per route
 * class and gives each screen object the shared controller and the view models it needs, so every
 * destination uses the same VpnViewModel and AdViewModel instances. Screens leave either through
 * navigateHome, which clears the stack down to and including the graph's start entry before
 * pushing Home, or through their own navigate and popBackStack calls. restartMainScreen is the
 * hook Compose calls to run MainScreen again with the values it resolved last time.
 */
package com.bradavel.secure.vpn.free.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.Navigator;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;

import debug.DebugLog;

import main.AdViewModel;
import main.VpnViewModel;

import settings.AppSettings;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only static functions; being abstract, it is never instantiated directly.
 */
public abstract class AppNavHostKt {

    /**
     * Composable entry point. changed holds Compose change flags in three-bit slots: modifier in
     * bits 1-3, vpnViewModel in bits 4-6, adViewModel in bits 7-9, with bit 0 as the force bit.
     * defaults marks the parameters the caller left to default: 1 for modifier, 2 for
     * vpnViewModel, 4 for adViewModel.
     */
    public static final void MainScreen(Modifier modifier, VpnViewModel vpnViewModel, AdViewModel adViewModel, Composer composer, int changed, int defaults) {
        // Compose matches this group to the same group on the next composition by this key, so the
        // key must stay stable for this call site. The matching endRestartGroup near the end must
        // run on every path through the method.
        Composer startRestartGroup = composer.startRestartGroup(-1933977675);
        int defaultModifier = defaults & 1;
        int dirty;
        Modifier modifier2;
        // A defaulted modifier gets 6 in its slot, so it is never compared with the previous
        // value. The Modifier.Companion that replaces it later therefore counts as settled.
        if (defaultModifier != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = changed | (startRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        int defaultVpnViewModel = defaults & 2;
        // A defaulted vpnViewModel sets 16, the lowest bit of its slot, so that slot passes the
        // skip test below.
        if (defaultVpnViewModel != 0) {
            dirty |= 16;
        }
        int defaultAdViewModel = defaults & 4;
        AdViewModel adViewModel2;
        VpnViewModel vpnViewModel2;
        // Skipping is only possible when both view models come from their defaults
        if ((defaults & 6) == 6 && ((defaultAdViewModel != 0 ? dirty | 128 : dirty) & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            adViewModel2 = adViewModel;
            vpnViewModel2 = vpnViewModel;
        } else {
            // startDefaults and endDefaults bracket the evaluation of default values, so the
            // composer can report later whether those defaults are still valid. The force-bit
            // check just below relies on that report.
            startRestartGroup.startDefaults();
            // Bit 0 is set on a restart through restartMainScreen. If the defaults are still
            // valid, the view models passed back in are kept and not looked up again.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                vpnViewModel2 = vpnViewModel;
                adViewModel2 = adViewModel;
            } else {
                // Modifier.Companion is the empty modifier, used only when the caller passed none.
                modifier2 = defaultModifier != 0 ? Modifier.Companion : modifier2;
                if (defaultVpnViewModel != 0) {
                    // VpnViewModel is built with the factory from its own companion rather than
                    // the owner's default factory.
                    ViewModelProvider.Factory factory = VpnViewModel.Companion.getFactory();
                    startRestartGroup.startReplaceableGroup(1729797275);
                    // The owner comes from the nearest LocalViewModelStoreOwner. Without one, the
                    // lookup fails at once with IllegalStateException, so MainScreen must be
                    // composed under a provider of that local.
                    ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, 6);
                    if (current == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // Owners that supply default creation extras pass them on; any other owner
                    // gets the empty extras.
                    CreationExtras defaultViewModelCreationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // The view model is scoped to the owner, so later compositions get back the
                    // stored instance rather than a new object.
                    vpnViewModel2 = (VpnViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(VpnViewModel.class), current, null, factory, defaultViewModelCreationExtras, startRestartGroup, 4096, 0);
                    startRestartGroup.endReplaceableGroup();
                } else {
                    vpnViewModel2 = vpnViewModel;
                }
                if (defaultAdViewModel != 0) {
                    startRestartGroup.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner current2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, 6);
                    if (current2 == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    CreationExtras defaultViewModelCreationExtras2 = current2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // AdViewModel is requested with no explicit factory, unlike VpnViewModel, so
                    // its creation is left to the owner's default factory.
                    adViewModel2 = (AdViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(AdViewModel.class), current2, null, null, defaultViewModelCreationExtras2, startRestartGroup, 0, 0);
                    startRestartGroup.endReplaceableGroup();
                } else {
                    adViewModel2 = adViewModel;
                }
            }
            startRestartGroup.endDefaults();
            // The controller is remembered, so recomposition keeps the same instance and back
            // stack. Every destination built below shares this one controller.
            NavHostController rememberNavController = NavHostControllerKt.rememberNavController(new Navigator[0], startRestartGroup, 8);
            // Collects the first-open flow as Compose state. The null argument, marked by default
            // mask 1, leaves the collection context at its default.
            State collectAsState = SnapshotStateKt.collectAsState(AppSettings.Companion.getFirstOpenFlow(), null, startRestartGroup, 8, 1);
            // isFirstOpen unboxes the value, so the flow must hold a non-null Boolean by this
            // point. The log runs on each composition of this body that is not skipped.
            DebugLog.INSTANCE.log("show cc " + isFirstOpen(collectAsState));
            // Start destination derived from the first-open flag, remembered across recompositions
            startRestartGroup.startReplaceGroup(-639693658);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The derived state is built only when the slot is empty, so it is created once. It
            // recomputes when the first-open state it reads changes: for example, true gives
            // Guidance, then false gives Home. Because it is remembered without keys, its lambda
            // keeps the State object captured on the first composition.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.derivedStateOf(() -> chooseStartRoute(collectAsState));
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            State startRouteState = (State) rememberedValue;
            startRestartGroup.endReplaceGroup();
            // Effectively final copies let the graph-builder lambda capture the resolved values.
            VpnViewModel finalVpnViewModel = vpnViewModel2;
            Modifier finalModifier = modifier2;
            AdViewModel finalAdViewModel = adViewModel2;
            // The final 2044 sets bits 2 to 10 of the default mask
            // (4+8+16+32+64+128+256+512+1024), marking the nine null arguments after the start
            // route as defaulted. The start route is read from the derived state on each
            // composition, so a change of the first-open flag hands NavHost a different start
            // destination.
            NavHostKt.NavHost(rememberNavController, startRoute(startRouteState), null, null, null, null, null, null, null, null, null,
                    navGraphBuilder -> buildNavGraph(finalVpnViewModel, rememberNavController, finalModifier, finalAdViewModel, navGraphBuilder),
                    startRestartGroup, 8, 0, 2044);
        }
        // endRestartGroup returns null when Compose keeps no restart scope for this group; in that
        // case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier2;
            VpnViewModel finalVpnViewModel = vpnViewModel2;
            AdViewModel finalAdViewModel = adViewModel2;
            // The restart lambda passes the resolved modifier and view models together with the
            // original changed and defaults values. As a result, a restart keeps the same view
            // models unless the composer reports the defaults as invalid.
            endRestartGroup.updateScope((composer2, force) -> restartMainScreen(finalModifier, finalVpnViewModel, finalAdViewModel, changed, defaults, composer2, force));
        }
    }

    /**
     * Unboxes the collected value, so a null value would throw NullPointerException.
     */
    public static final boolean isFirstOpen(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Called inside derivedStateOf, which makes the first-open state a dependency of the start
     * route: true maps to Guidance, false to Home.
     */
    public static final Routes chooseStartRoute(State state) {
        return isFirstOpen(state) ? Routes.Guidance.INSTANCE : Routes.Home.INSTANCE;
    }

    /**
     * Casts the derived state's value. In MainScreen that state holds only what chooseStartRoute
     * returns, which is Guidance or Home.
     */
    public static final Routes startRoute(State state) {
        return (Routes) state.getValue();
    }

    /**
     * NavHost calls this with its graph builder. It registers thirteen destinations, each through
     * the same steps: wrap a screen object as a composable lambda with a fixed key, key the
     * destination by its route class, supply an empty argument-type map and an empty deep-link
     * list (so the loop adds nothing), leave all transitions null, and add the destination to the
     * graph. New screen objects are created on each call and capture the controller and view
     * models passed in. A new route needs its own block with its own route class and a distinct
     * lambda key.
     */
    public static final Unit buildNavGraph(VpnViewModel vpnViewModel, NavHostController navHostController, Modifier modifier, AdViewModel adViewModel, NavGraphBuilder navGraphBuilder) {
        // Guidance 路由
        Function4 composableLambdaInstance = ComposableLambdaKt.composableLambdaInstance(691450580, true, new GuidanceScreen(vpnViewModel, navHostController));
        Map emptyMap = MapsKt.emptyMap();
        List emptyList = CollectionsKt.emptyList();
        ComposeNavigator composeNavigator = navGraphBuilder.getProvider().getNavigator(ComposeNavigator.class);
        KClass<Routes.Guidance> orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Routes.Guidance.class);
        ComposeNavigatorDestinationBuilder composeDestinationBuilder = new ComposeNavigatorDestinationBuilder(composeNavigator, orCreateKotlinClass, emptyMap, composableLambdaInstance);
        Iterator it = emptyList.iterator();
        while (it.hasNext()) {
            composeDestinationBuilder.deepLink((NavDeepLink) it.next());
        }
        // Null transitions give this destination none of its own; every destination below does the
        // same.
        composeDestinationBuilder.setEnterTransition(null);
        composeDestinationBuilder.setExitTransition(null);
        composeDestinationBuilder.setPopEnterTransition(null);
        composeDestinationBuilder.setPopExitTransition(null);
        composeDestinationBuilder.setSizeTransform(null);
        navGraphBuilder.destination(composeDestinationBuilder);

        // Home 路由
        Function4 composableLambdaInstance2 = ComposableLambdaKt.composableLambdaInstance(-1168062083, true, new HomeScreen(modifier, vpnViewModel, adViewModel, navHostController));
        Map emptyMap2 = MapsKt.emptyMap();
        List emptyList2 = CollectionsKt.emptyList();
        ComposeNavigator composeNavigator2 = navGraphBuilder.getProvider().getNavigator(ComposeNavigator.class);
        KClass<Routes.Home> orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(Routes.Home.class);
        ComposeNavigatorDestinationBuilder composeDestinationBuilder2 = new ComposeNavigatorDestinationBuilder(composeNavigator2, orCreateKotlinClass2, emptyMap2, composableLambdaInstance2);
        Iterator it2 = emptyList2.iterator();
        while (it2.hasNext()) {
            composeDestinationBuilder2.deepLink((NavDeepLink) it2.next());
        }
        composeDestinationBuilder2.setEnterTransition(null);
        composeDestinationBuilder2.setExitTransition(null);
        composeDestinationBuilder2.setPopEnterTransition(null);
        composeDestinationBuilder2.setPopExitTransition(null);
        composeDestinationBuilder2.setSizeTransform(null);
        navGraphBuilder.destination(composeDestinationBuilder2);

        // Mine 路由
        Function4 composableLambdaInstance3 = ComposableLambdaKt.composableLambdaInstance(-1842128868, true, new MineScreen(navHostController));
        Map emptyMap3 = MapsKt.emptyMap();
        List emptyList3 = CollectionsKt.emptyList();
        ComposeNavigator composeNavigator3 = navGraphBuilder.getProvider().getNavigator(ComposeNavigator.class);
        KClass<Routes.Mine> orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(Routes.Mine.class);
        ComposeNavigatorDestinationBuilder composeDestinationBuilder3 = new ComposeNavigatorDestinationBuilder(composeNavigator3, orCreateKotlinClass3, emptyMap3, composableLambdaInstance3);
        Iterator it3 = emptyList3.iterator();
        while (it3.hasNext()) {
            composeDestinationBuilder3.deepLink((NavDeepLink) it3.next());
        }
        composeDestinationBuilder3.setEnterTransition(null);
        composeDestinationBuilder3.setExitTransition(null);
        composeDestinationBuilder3.setPopEnterTransition(null);
        composeDestinationBuilder3.setPopExitTransition(null);
        composeDestinationBuilder3.setSizeTransform(null);
        navGraphBuilder.destination(composeDestinationBuilder3);

        // Privacy 路由
        Function4 composableLambdaInstance4 = ComposableLambdaKt.composableLambdaInstance(1778771643, true, new PrivacyScreen(navHostController));
        Map emptyMap4 = MapsKt.emptyMap();
        List emptyList4 = CollectionsKt.emptyList();
        ComposeNavigator composeNavigator4 = navGraphBuilder.getProvider().getNavigator(ComposeNavigator.class);
        KClass<Routes.Menu.Privacy> orCreateKotlinClass4 = Reflection.getOrCreateKotlinClass(Routes.Menu.Privacy.class);
        ComposeNavigatorDestinationBuilder composeDestinationBuilder4 = new ComposeNavigatorDestinationBuilder(composeNavigator4, orCreateKotlinClass4, emptyMap4, composableLambdaInstance4);
        Iterator it4 = emptyList4.iterator();
        while (it4.hasNext()) {
            composeDestinationBuilder4.deepLink((NavDeepLink) it4.next());
        }
        composeDestinationBuilder4.setEnterTransition(null);
        composeDestinationBuilder4.setExitTransition(null);
        composeDestinationBuilder4.setPopEnterTransition(null);
        composeDestinationBuilder4.setPopExitTransition(null);
        composeDestinationBuilder4.setSizeTransform(null);
        navGraphBuilder.destination(composeDestinationBuilder4);

        // Location 路由
        Function4 composableLambdaInstance5 = ComposableLambdaKt.composableLambdaInstance(1104704858, true, new LocationScreen(adViewModel, navHostController));
        Map emptyMap5 = MapsKt.emptyMap();
        List emptyList5 = CollectionsKt.emptyList();
        ComposeNavigator composeNavigator5 = navGraphBuilder.getProvider().getNavigator(ComposeNavigator.class);
        KClass<Routes.Location> orCreateKotlinClass5 = Reflection.getOrCreateKotlinClass(Routes.Location.class);
        ComposeNavigatorDestinationBuilder composeDestinationBuilder5 = new ComposeNavigatorDestinationBuilder(composeNavigator5, orCreateKotlinClass5, emptyMap5, composableLambdaInstance5);
        Iterator it5 = emptyList5.iterator();
        while (it5.hasNext()) {
            composeDestinationBuilder5.deepLink((NavDeepLink) it5.next());
        }
        composeDestinationBuilder5.setEnterTransition(null);
        composeDestinationBuilder5.setExitTransition(null);
        composeDestinationBuilder5.setPopEnterTransition(null);
        composeDestinationBuilder5.setPopExitTransition(null);
        composeDestinationBuilder5.setSizeTransform(null);
        navGraphBuilder.destination(composeDestinationBuilder5);

        // SpeedTest 路由
        Function4 composableLambdaInstance6 = ComposableLambdaKt.composableLambdaInstance(430638073, true, new SpeedTestScreen(adViewModel, navHostController));
        Map emptyMap6 = MapsKt.emptyMap();
        List emptyList6 = CollectionsKt.emptyList();
        ComposeNavigator composeNavigator6 = navGraphBuilder.getProvider().getNavigator(ComposeNavigator.class);
        KClass<Routes.SpeedTest> orCreateKotlinClass6 = Reflection.getOrCreateKotlinClass(Routes.SpeedTest.class);
        ComposeNavigatorDestinationBuilder composeDestinationBuilder6 = new ComposeNavigatorDestinationBuilder(composeNavigator6, orCreateKotlinClass6, emptyMap6, composableLambdaInstance6);
        Iterator it6 = emptyList6.iterator();
        while (it6.hasNext()) {
            composeDestinationBuilder6.deepLink((NavDeepLink) it6.next());
        }
        composeDestinationBuilder6.setEnterTransition(null);
        composeDestinationBuilder6.setExitTransition(null);
        composeDestinationBuilder6.setPopEnterTransition(null);
        composeDestinationBuilder6.setPopExitTransition(null);
        composeDestinationBuilder6.setSizeTransform(null);
        navGraphBuilder.destination(composeDestinationBuilder6);

        // Server 路由
        Function4 composableLambdaInstance7 = ComposableLambdaKt.composableLambdaInstance(-243428712, true, new ServerScreen(vpnViewModel, adViewModel, navHostController));
        Map emptyMap7 = MapsKt.emptyMap();
        List emptyList7 = CollectionsKt.emptyList();
        ComposeNavigator composeNavigator7 = navGraphBuilder.getProvider().getNavigator(ComposeNavigator.class);
        KClass<Routes.Server> orCreateKotlinClass7 = Reflection.getOrCreateKotlinClass(Routes.Server.class);
        ComposeNavigatorDestinationBuilder composeDestinationBuilder7 = new ComposeNavigatorDestinationBuilder(composeNavigator7, orCreateKotlinClass7, emptyMap7, composableLambdaInstance7);
        Iterator it7 = emptyList7.iterator();
        while (it7.hasNext()) {
            composeDestinationBuilder7.deepLink((NavDeepLink) it7.next());
        }
        composeDestinationBuilder7.setEnterTransition(null);
        composeDestinationBuilder7.setExitTransition(null);
        composeDestinationBuilder7.setPopEnterTransition(null);
        composeDestinationBuilder7.setPopExitTransition(null);
        composeDestinationBuilder7.setSizeTransform(null);
        navGraphBuilder.destination(composeDestinationBuilder7);

        // ConnectionSuccess 路由
        Function4 composableLambdaInstance8 = ComposableLambdaKt.composableLambdaInstance(-917495497, true, new ConnectionSuccessScreen(navHostController, adViewModel));
        Map emptyMap8 = MapsKt.emptyMap();
        List emptyList8 = CollectionsKt.emptyList();
        ComposeNavigator composeNavigator8 = navGraphBuilder.getProvider().getNavigator(ComposeNavigator.class);
        KClass<Routes.ConnectionSuccess> orCreateKotlinClass8 = Reflection.getOrCreateKotlinClass(Routes.ConnectionSuccess.class);
        ComposeNavigatorDestinationBuilder composeDestinationBuilder8 = new ComposeNavigatorDestinationBuilder(composeNavigator8, orCreateKotlinClass8, emptyMap8, composableLambdaInstance8);
        Iterator it8 = emptyList8.iterator();
        while (it8.hasNext()) {
            composeDestinationBuilder8.deepLink((NavDeepLink) it8.next());
        }
        composeDestinationBuilder8.setEnterTransition(null);
        composeDestinationBuilder8.setExitTransition(null);
        composeDestinationBuilder8.setPopEnterTransition(null);
        composeDestinationBuilder8.setPopExitTransition(null);
        composeDestinationBuilder8.setSizeTransform(null);
        navGraphBuilder.destination(composeDestinationBuilder8);

        // ConnectionFailed 路由
        Function4 composableLambdaInstance9 = ComposableLambdaKt.composableLambdaInstance(-1591562282, true, new ConnectionFailedScreen(navHostController, adViewModel));
        Map emptyMap9 = MapsKt.emptyMap();
        List emptyList9 = CollectionsKt.emptyList();
        ComposeNavigator composeNavigator9 = navGraphBuilder.getProvider().getNavigator(ComposeNavigator.class);
        KClass<Routes.ConnectionFailed> orCreateKotlinClass9 = Reflection.getOrCreateKotlinClass(Routes.ConnectionFailed.class);
        ComposeNavigatorDestinationBuilder composeDestinationBuilder9 = new ComposeNavigatorDestinationBuilder(composeNavigator9, orCreateKotlinClass9, emptyMap9, composableLambdaInstance9);
        Iterator it9 = emptyList9.iterator();
        while (it9.hasNext()) {
            composeDestinationBuilder9.deepLink((NavDeepLink) it9.next());
        }
        composeDestinationBuilder9.setEnterTransition(null);
        composeDestinationBuilder9.setExitTransition(null);
        composeDestinationBuilder9.setPopEnterTransition(null);
        composeDestinationBuilder9.setPopExitTransition(null);
        composeDestinationBuilder9.setSizeTransform(null);
        navGraphBuilder.destination(composeDestinationBuilder9);

        // Disconnection 路由
        Function4 composableLambdaInstance10 = ComposableLambdaKt.composableLambdaInstance(2029338229, true, new DisconnectionScreen(navHostController, adViewModel));
        Map emptyMap10 = MapsKt.emptyMap();
        List emptyList10 = CollectionsKt.emptyList();
        ComposeNavigator composeNavigator10 = navGraphBuilder.getProvider().getNavigator(ComposeNavigator.class);
        KClass<Routes.Disconnection> orCreateKotlinClass10 = Reflection.getOrCreateKotlinClass(Routes.Disconnection.class);
        ComposeNavigatorDestinationBuilder composeDestinationBuilder10 = new ComposeNavigatorDestinationBuilder(composeNavigator10, orCreateKotlinClass10, emptyMap10, composableLambdaInstance10);
        Iterator it10 = emptyList10.iterator();
        while (it10.hasNext()) {
            composeDestinationBuilder10.deepLink((NavDeepLink) it10.next());
        }
        composeDestinationBuilder10.setEnterTransition(null);
        composeDestinationBuilder10.setExitTransition(null);
        composeDestinationBuilder10.setPopEnterTransition(null);
        composeDestinationBuilder10.setPopExitTransition(null);
        composeDestinationBuilder10.setSizeTransform(null);
        navGraphBuilder.destination(composeDestinationBuilder10);

        // ProxyApps 路由
        Function4 composableLambdaInstance11 = ComposableLambdaKt.composableLambdaInstance(-2142083097, true, new ProxyAppsScreen(navHostController));
        Map emptyMap11 = MapsKt.emptyMap();
        List emptyList11 = CollectionsKt.emptyList();
        ComposeNavigator composeNavigator11 = navGraphBuilder.getProvider().getNavigator(ComposeNavigator.class);
        KClass<Routes.Menu.ProxyApps> orCreateKotlinClass11 = Reflection.getOrCreateKotlinClass(Routes.Menu.ProxyApps.class);
        ComposeNavigatorDestinationBuilder composeDestinationBuilder11 = new ComposeNavigatorDestinationBuilder(composeNavigator11, orCreateKotlinClass11, emptyMap11, composableLambdaInstance11);
        Iterator it11 = emptyList11.iterator();
        while (it11.hasNext()) {
            composeDestinationBuilder11.deepLink((NavDeepLink) it11.next());
        }
        composeDestinationBuilder11.setEnterTransition(null);
        composeDestinationBuilder11.setExitTransition(null);
        composeDestinationBuilder11.setPopEnterTransition(null);
        composeDestinationBuilder11.setPopExitTransition(null);
        composeDestinationBuilder11.setSizeTransform(null);
        navGraphBuilder.destination(composeDestinationBuilder11);

        // Faqs 路由
        Function4 composableLambdaInstance12 = ComposableLambdaKt.composableLambdaInstance(1478817414, true, new FaqsScreen(navHostController));
        Map emptyMap12 = MapsKt.emptyMap();
        List emptyList12 = CollectionsKt.emptyList();
        ComposeNavigator composeNavigator12 = navGraphBuilder.getProvider().getNavigator(ComposeNavigator.class);
        KClass<Routes.Menu.Faqs> orCreateKotlinClass12 = Reflection.getOrCreateKotlinClass(Routes.Menu.Faqs.class);
        ComposeNavigatorDestinationBuilder composeDestinationBuilder12 = new ComposeNavigatorDestinationBuilder(composeNavigator12, orCreateKotlinClass12, emptyMap12, composableLambdaInstance12);
        Iterator it12 = emptyList12.iterator();
        while (it12.hasNext()) {
            composeDestinationBuilder12.deepLink((NavDeepLink) it12.next());
        }
        composeDestinationBuilder12.setEnterTransition(null);
        composeDestinationBuilder12.setExitTransition(null);
        composeDestinationBuilder12.setPopEnterTransition(null);
        composeDestinationBuilder12.setPopExitTransition(null);
        composeDestinationBuilder12.setSizeTransform(null);
        navGraphBuilder.destination(composeDestinationBuilder12);

        // History 路由
        Function4 composableLambdaInstance13 = ComposableLambdaKt.composableLambdaInstance(804750629, true, new HistoryScreen(vpnViewModel, navHostController));
        Map emptyMap13 = MapsKt.emptyMap();
        List emptyList13 = CollectionsKt.emptyList();
        ComposeNavigator composeNavigator13 = navGraphBuilder.getProvider().getNavigator(ComposeNavigator.class);
        KClass<Routes.History> orCreateKotlinClass13 = Reflection.getOrCreateKotlinClass(Routes.History.class);
        ComposeNavigatorDestinationBuilder composeDestinationBuilder13 = new ComposeNavigatorDestinationBuilder(composeNavigator13, orCreateKotlinClass13, emptyMap13, composableLambdaInstance13);
        Iterator it13 = emptyList13.iterator();
        while (it13.hasNext()) {
            composeDestinationBuilder13.deepLink((NavDeepLink) it13.next());
        }
        composeDestinationBuilder13.setEnterTransition(null);
        composeDestinationBuilder13.setExitTransition(null);
        composeDestinationBuilder13.setPopEnterTransition(null);
        composeDestinationBuilder13.setPopExitTransition(null);
        composeDestinationBuilder13.setSizeTransform(null);
        navGraphBuilder.destination(composeDestinationBuilder13);

        // Returns Unit because NavHost receives this through a Kotlin function lambda.
        return Unit.INSTANCE;
    }

    /**
     * Sets bit 0, the force bit, which the skip test in MainScreen includes in its mask.
     * updateChangedFlags adjusts the other bits before MainScreen runs again. The force parameter
     * itself is never read.
     */
    public static final Unit restartMainScreen(Modifier modifier, VpnViewModel vpnViewModel, AdViewModel adViewModel, int changed, int defaults, Composer composer, int force) {
        MainScreen(modifier, vpnViewModel, adViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Reads the current back-stack entry twice, once for the log and once for the comparison; both
     * reads are state, so the caller recomposes when the top entry changes. Example: route
     * a.b.Routes.Home splits at the dots into segments ending in Home, which equals the simple
     * name of Routes.Home, so the result is true. With no entry, or a null route, the segment
     * stays null and the result is false. Any route whose last dotted segment is Home matches. The
     * int parameter is not read.
     */
    public static final boolean isHomeRoute(NavHostController navHostController, Composer composer, int i) {
        // The replace group is closed on the single return path below; an early return added
        // before endReplaceGroup would leave it open.
        composer.startReplaceGroup(-1960250028);
        DebugLog debugLog = DebugLog.INSTANCE;
        StringBuilder sb = new StringBuilder().append("route:");
        NavBackStackEntry value = (NavBackStackEntry) NavHostControllerKt.currentBackStackEntryAsState(navHostController, composer, 8).getValue();
        String segment = null;
        NavDestination destination;
        String route;
        if (value != null && (destination = value.getDestination()) != null) {
            route = destination.getRoute();
        } else {
            route = null;
        }
        StringBuilder sb2 = sb.append(route).append(", name:");
        Routes.Home home = Routes.Home.INSTANCE;
        debugLog.log(sb2.append(home.getClass().getSimpleName()).toString());

        NavBackStackEntry value2 = (NavBackStackEntry) NavHostControllerKt.currentBackStackEntryAsState(navHostController, composer, 8).getValue();
        if (value2 != null) {
            NavDestination destination2 = value2.getDestination();
            if (destination2 != null) {
                String route2 = destination2.getRoute();
                if (route2 != null) {
                    // ignoreCase false and limit 0 split the route at every dot.
                    List list = StringsKt.split(route2, new String[]{"."}, false, 0);
                    if (list != null) {
                        segment = (String) CollectionsKt.lastOrNull(list);
                    }
                }
            }
        }
        // Compare a segment of the current route with the Home route's class name
        boolean equal = Intrinsics.areEqual(segment, home.getClass().getSimpleName());
        composer.endReplaceGroup();
        return equal;
    }

    /**
     * Pushes Home after popping everything down to and including the graph's start destination, so
     * Home is the only destination left on the stack. Example: with start Guidance and stack
     * Guidance, Server, the result is Home. With start Home and stack Home, Location, the result
     * is a fresh Home rather than Home, Home.
     */
    public static final void navigateHome(NavHostController navHostController) {
        navHostController.navigate(Routes.Home.INSTANCE, navOptionsBuilder -> configureNavigateHome(navHostController, navOptionsBuilder));
    }

    public static final Unit configureNavigateHome(NavHostController navHostController, NavOptionsBuilder navOptionsBuilder) {
        // The start destination id is read while the options are built, so it is whichever of
        // Guidance or Home the current graph starts at.
        navOptionsBuilder.popUpTo(navHostController.getGraph().getStartDestinationId(), popUpToBuilder -> configurePopUpTo(popUpToBuilder));
        return Unit.INSTANCE;
    }

    public static final Unit configurePopUpTo(PopUpToBuilder popUpToBuilder) {
        // Inclusive removes the start entry as well; without it, a graph that starts at Home would
        // leave the old Home beneath the new one.
        popUpToBuilder.setInclusive(true);
        return Unit.INSTANCE;
    }
}
