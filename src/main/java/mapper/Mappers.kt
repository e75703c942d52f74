/*
 * Conversions between the server models: ServerConfig keeps only ip and port, and toVpnServer
 * drops a history entry's createTime.
 */
package mapper

import model.ServerConfig
import model.VpnConfiguration
import model.VpnServer

fun VpnServer.toServerConfig() = ServerConfig(ip, port)

fun VpnConfiguration.toServerConfig() = ServerConfig(ip, port)

fun VpnConfiguration.toVpnServer() = VpnServer(ip, port, country, countryCode, city)
