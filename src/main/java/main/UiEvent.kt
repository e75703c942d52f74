/*
 * Events sent through AdViewModel; NavigateTo carries the route being opened.
 */
package main

import com.bradavel.secure.vpn.free.component.Routes

sealed class UiEvent {
    data class NavigateTo(val route: Routes) : UiEvent()
}
