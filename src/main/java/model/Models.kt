/*
 * Server and connection models. The serializable ones are decoded from the backend or stored as
 * JSON in preferences; ServerConfig exists only in memory.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
data class VpnServer(val ip: String, val port: Int, val country: String, val countryCode: String, val city: String)

/** A recorded connection; createTime is epoch milliseconds. */
@Serializable
data class VpnConfiguration(
    val ip: String,
    val port: Int,
    val country: String,
    val countryCode: String,
    val city: String,
    val createTime: Long
)

/** What the VPN engine needs to reach a server. */
data class ServerConfig(val ip: String, val port: Int)
