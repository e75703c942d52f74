// Stand-in for the app's backend: serves a JSON data file over HTTP on loopback only.
// GET /servers lists its servers; GET /lookup?ip=X answers X's country and city from its address
// table (no ip: the caller's own address), 404 for one it lacks; GET /download?bytes=N sends N bytes.
// It binds 127.0.0.1 and each other loopback address its servers name, so they can be connected to.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.net.InetSocketAddress

object Backend {
    private var servers = emptyList<HttpServer>()

    fun start(dataFile: String, port: Int) {
        val data = Json.parseToJsonElement(File(dataFile).readText()).jsonObject
        val serverList = data.getValue("servers").jsonArray
        val addresses = data.getValue("addresses").jsonObject
        val hosts = listOf("127.0.0.1") + serverList.map { it.jsonObject.getValue("ip").jsonPrimitive.content }
        servers = hosts.distinct().filter { it.startsWith("127.") }.map { host ->
            HttpServer.create(InetSocketAddress(host, port), 0).apply {
                createContext("/servers") { it.reply(200, serverList.toString().toByteArray()) }
                createContext("/lookup") { exchange ->
                    val ip = exchange.query()["ip"] ?: exchange.remoteAddress.address.hostAddress
                    val entry = addresses[ip]?.jsonObject
                    if (entry == null) exchange.reply(404, "unknown address $ip".toByteArray())
                    else exchange.reply(200, JsonObject(entry + ("ip" to JsonPrimitive(ip))).toString().toByteArray())
                }
                createContext("/download") { it.reply(200, ByteArray(it.query()["bytes"]?.toInt() ?: 0)) }
                start()
            }
        }
    }

    fun stop() {
        servers.forEach { it.stop(0) }
        servers = emptyList()
    }

    private fun HttpExchange.query(): Map<String, String> =
        requestURI.rawQuery?.split("&")?.associate { it.substringBefore("=") to it.substringAfter("=") } ?: emptyMap()

    private fun HttpExchange.reply(status: Int, body: ByteArray) {
        sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        responseBody.use { it.write(body) }
    }
}
