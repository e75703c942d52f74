// Stand-in for the VPN engine (the device's tunnel and the protocol library): connect opens a TCP
// connection to the server's ip:port and holds it while connected; a refused or unreachable server
// fails. It keeps the apps it was handed, to which the tunnel would be limited (none: all apps).
package engine

import model.ServerConfig
import java.net.InetSocketAddress
import java.net.Socket

object VpnEngine {
    private const val TIMEOUT_MS = 3000
    private var socket: Socket? = null

    var allowedApps: Set<String> = emptySet()
        private set

    @Synchronized
    fun connect(config: ServerConfig, allowedApps: Set<String>): Boolean {
        disconnect()
        this.allowedApps = allowedApps
        socket = runCatching { Socket().apply { connect(InetSocketAddress(config.ip, config.port), TIMEOUT_MS) } }.getOrNull()
        return socket != null
    }

    @Synchronized
    fun disconnect() {
        socket?.close()
        socket = null
    }
}
