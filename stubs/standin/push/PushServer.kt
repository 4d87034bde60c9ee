// Stand-in for the push SDK's server (registration, user attributes, push tokens, certification
// reports), serving on this machine. MceConfig.json points the app's push SDK at it
// (http://127.0.0.1:18473). State lives in memory for as long as the server runs.
package standin.push

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class PushServer(private val port: Int = DEFAULT_PORT) {

    /** One registered device: its ids, push token, attributes and the reports it sent. */
    class Channel(val appKey: String, val userId: String, val channelId: String, @Volatile var pushToken: String?) {
        val attributes = ConcurrentHashMap<String, Any>()
        val reports = java.util.concurrent.CopyOnWriteArrayList<JSONObject>()
    }

    val channels = ConcurrentHashMap<String, Channel>()
    private var server: HttpServer? = null

    fun start(): PushServer {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/3.0/applications/") { exchange -> handle(exchange) }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val parts = exchange.requestURI.path.trim('/').split('/')
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8).ifBlank { "{}" }
        val (code, answer) = try {
            route(exchange.requestMethod, parts, JSONObject(body))
        } catch (e: Exception) {
            400 to JSONObject().put("error", e.toString())
        }
        val bytes = answer.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    // Paths: 3.0/applications/{appKey}/registration and
    // 3.0/applications/{appKey}/users/{userId}/channels/{channelId}/{attributes|token|certify|report}
    private fun route(method: String, parts: List<String>, body: JSONObject): Pair<Int, JSONObject> {
        if (method != "POST" || parts.size < 4) return 404 to JSONObject().put("error", "not found")
        val appKey = parts[2]
        if (parts.size == 4 && parts[3] == "registration") {
            val channel = Channel(appKey, UUID.randomUUID().toString(), UUID.randomUUID().toString(),
                body.optString("pushToken").takeIf { body.has("pushToken") && !body.isNull("pushToken") })
            channels[channel.channelId] = channel
            return 200 to JSONObject().put("userId", channel.userId).put("channelId", channel.channelId)
        }
        if (parts.size != 8 || parts[3] != "users" || parts[5] != "channels") return 404 to JSONObject().put("error", "not found")
        val channel = channels[parts[6]]?.takeIf { it.appKey == appKey && it.userId == parts[4] }
            ?: return 404 to JSONObject().put("error", "unknown channel")
        when (parts[7]) {
            "attributes" -> when (body.getString("operation")) {
                "update" -> body.getJSONObject("attributes").let { values ->
                    values.keys().forEach { key -> channel.attributes[key] = values.get(key) }
                }
                "delete" -> body.getJSONArray("keys").let { keys ->
                    for (i in 0 until keys.length()) channel.attributes.remove(keys.getString(i))
                }
                else -> return 400 to JSONObject().put("error", "unknown operation")
            }
            "token" -> channel.pushToken = body.getString("pushToken")
            "certify", "report" -> channel.reports.add(body.put("kind", parts[7]))
            else -> return 404 to JSONObject().put("error", "not found")
        }
        return 200 to JSONObject().put("attributes", JSONObject(channel.attributes as Map<*, *>))
    }

    companion object {
        const val DEFAULT_PORT = 18473

        @JvmStatic
        fun main(args: Array<String>) {
            PushServer(args.firstOrNull()?.toInt() ?: DEFAULT_PORT).start()
            println("Push server stand-in on 127.0.0.1:${args.firstOrNull() ?: DEFAULT_PORT}")
        }
    }
}
