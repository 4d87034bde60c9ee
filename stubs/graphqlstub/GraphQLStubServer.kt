// Stand-in for the app's GraphQL server (AppSync), which cannot be had here: a small HTTP server
// on 127.0.0.1 that answers the operations the app sends from the content files it is given.
//
// POST .../graphql: the body's operationName (or the name in its query text) picks the file
// <contentDir>/<operationName>.json. The file holds either one GraphQL response ({"data": ...})
// or a list of cases {"variables": {...}, "data": ...}; the first case whose variables all
// equal the request's answers. With no file or no case the answer is a GraphQL error.
// GET /<path>: the file <contentDir>/<path> (e.g. the bootstrap config), with {{server}}
// replaced by this server's http://127.0.0.1:<port>.
package graphqlstub

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class GraphQLStubServer(private val contentDir: File, port: Int = 0) {
    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    fun start(): GraphQLStubServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod == "POST") {
            val body = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
            respond(exchange, 200, answer(body).toString())
        } else {
            val file = File(contentDir, exchange.requestURI.path.trimStart('/'))
            if (file.isFile && file.canonicalPath.startsWith(contentDir.canonicalPath)) {
                respond(exchange, 200, file.readText().replace("{{server}}", baseUrl))
            } else {
                respond(exchange, 404, "")
            }
        }
    }

    /** The response to one GraphQL request body. */
    fun answer(body: JsonObject): JsonObject {
        val name = body.get("operationName")?.takeUnless { it.isJsonNull }?.asString
            ?: OPERATION_NAME.find(body.get("query")?.asString.orEmpty())?.groupValues?.get(1)
        val variables = body.get("variables")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val file = name?.let { File(contentDir, "$it.json") }
        if (file == null || !file.isFile) return error("No content for operation $name")
        val content = JsonParser.parseString(file.readText())
        val case = if (content.isJsonArray) {
            content.asJsonArray.map { it.asJsonObject }.firstOrNull { matches(it.get("variables"), variables) }
        } else {
            content.asJsonObject
        } ?: return error("No content for operation $name with variables $variables")
        return JsonObject().apply {
            case.entrySet().filter { it.key != "variables" }.forEach { add(it.key, it.value) }
        }
    }

    private fun matches(wanted: JsonElement?, variables: JsonObject): Boolean =
        wanted == null || !wanted.isJsonObject ||
            wanted.asJsonObject.entrySet().all { variables.get(it.key) == it.value }

    private fun error(message: String) = JsonObject().apply {
        add("data", null)
        add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", message) }) })
    }

    private fun respond(exchange: HttpExchange, status: Int, text: String) {
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        private val OPERATION_NAME = Regex("""(?:query|mutation|subscription)\s+(\w+)""")

        /**
         * Runs the server on a content folder (default stubs/content), HTTP on the given port
         * (default 47110, the app's settings) and the realtime side on the next one.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val content = File(args.getOrElse(0) { "stubs/content" })
            val port = args.getOrNull(1)?.toInt() ?: 47110
            val server = GraphQLStubServer(content, port).start()
            val realtime = AppSyncRealtimeServer(content, port + 1).start()
            println("GraphQL stand-in at ${server.baseUrl}/graphql, realtime at ${realtime.url}")
        }
    }
}
