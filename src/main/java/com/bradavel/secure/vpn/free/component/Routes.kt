/*
 * Lists every destination as a serializable route under one sealed interface, so a `when` over
 * Routes must handle each case. All but one are argument-free singletons; the six Menu entries are
 * nested for grouping.
 */
package com.bradavel.secure.vpn.free.component

import kotlinx.serialization.Serializable

sealed interface Routes {

    @Serializable
    data object Home : Routes

    @Serializable
    data object Guidance : Routes

    @Serializable
    data object History : Routes

    @Serializable
    data object Mine : Routes

    @Serializable
    data object Server : Routes

    @Serializable
    data object SpeedTest : Routes

    /**
     * The only route that carries data; ip defaults to null, so Location() is valid, and two
     * instances are equal when their ip matches.
     */
    @Serializable
    data class Location(val ip: String? = null) : Routes

    @Serializable
    data object Disconnection : Routes

    @Serializable
    data object ConnectionSuccess : Routes

    @Serializable
    data object ConnectionFailed : Routes

    /**
     * Sealed again, so one `is Menu` check covers all six entries.
     */
    sealed class Menu : Routes {
        @Serializable
        data object Share : Menu()

        @Serializable
        data object RateUs : Menu()

        @Serializable
        data object Feedback : Menu()

        @Serializable
        data object Faqs : Menu()

        @Serializable
        data object Privacy : Menu()

        @Serializable
        data object ProxyApps : Menu()

    }

}
