// Stand-in for the realtime (WebSocket) side of the app's GraphQL server: a WebSocket server on
// 127.0.0.1 speaking the AppSync protocol the app's client opens subscriptions with. On each
// "start" it answers "start_ack", then sends every payload of <contentDir>/<SubscriptionName>.json
// (a list of {"data": ...}) as "data" messages; "stop" answers "complete".
package graphqlstub

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.DataInputStream
import java.io.File
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import kotlin.concurrent.thread

/**
 * Unlike AppSync, this server checks no authorization, neither in the handshake nor in a start
 * payload, and it never sends the periodic "ka" keep-alive messages that AppSync sends after
 * connection_ack.
 */
class AppSyncRealtimeServer(private val contentDir: File, port: Int = 0) {
    private val serverSocket = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
    private val sockets = mutableListOf<Socket>()

    val port: Int get() = serverSocket.localPort
    val url: String get() = "ws://127.0.0.1:$port/graphql/realtime"

    fun start(): AppSyncRealtimeServer = apply {
        thread(isDaemon = true, name = "appsync-realtime") {
            while (!serverSocket.isClosed) {
                val socket = try { serverSocket.accept() } catch (e: Exception) { break }
                synchronized(sockets) { sockets += socket }
                thread(isDaemon = true) { runCatching { serve(socket) }; socket.close() }
            }
        }
    }

    fun stop() {
        serverSocket.close()
        synchronized(sockets) { sockets.forEach { it.close() } }
    }

    private fun serve(socket: Socket) {
        val input = DataInputStream(socket.getInputStream().buffered())
        val output = socket.getOutputStream()
        val headers = generateSequence { input.readLineAscii() }.takeWhile { it.isNotEmpty() }
            .mapNotNull { line -> line.split(":", limit = 2).takeIf { it.size == 2 } }
            .associate { (name, value) -> name.trim().lowercase() to value.trim() }
        val key = headers["sec-websocket-key"] ?: return
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + WS_GUID).toByteArray())
        )
        val protocol = headers["sec-websocket-protocol"]?.let { "Sec-WebSocket-Protocol: ${it.split(",")[0].trim()}\r\n" } ?: ""
        output.write(
            ("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
                "Sec-WebSocket-Accept: $accept\r\n$protocol\r\n").toByteArray()
        )
        output.flush()
        while (true) {
            val (opcode, payload) = readFrame(input) ?: return
            // Only the opcode is read here. The FIN bit is ignored, and continuation frames
            // (opcode 0) fall through unhandled, whereas a WebSocket server joins fragmented
            // messages into one message.
            when (opcode) {
                0x1 -> onMessage(JsonParser.parseString(String(payload)).asJsonObject, output)
                0x8 -> { writeFrame(output, 0x8, payload); return }
                0x9 -> writeFrame(output, 0xA, payload)
            }
        }
    }

    private fun onMessage(message: JsonObject, output: OutputStream) {
        val id = message.get("id")?.asString
        when (message.get("type")?.asString) {
            "connection_init" -> send(output, JsonObject().apply {
                addProperty("type", "connection_ack")
                add("payload", JsonObject().apply { addProperty("connectionTimeoutMs", 300000) })
            })
            "start" -> {
                // AppSync sends data only as matching events occur. This server instead sends
                // every payload of the operation's file at once, right after start_ack. An
                // operation with no file gets start_ack alone and no error.
                send(output, JsonObject().apply { addProperty("type", "start_ack"); addProperty("id", id) })
                val request = JsonParser.parseString(message.getAsJsonObject("payload").get("data").asString).asJsonObject
                val name = OPERATION_NAME.find(request.get("query")?.asString.orEmpty())?.groupValues?.get(1)
                val file = File(contentDir, "$name.json")
                val events = if (file.isFile) JsonParser.parseString(file.readText()).asJsonArray else JsonArray()
                events.forEach { event ->
                    send(output, JsonObject().apply {
                        addProperty("type", "data")
                        addProperty("id", id)
                        add("payload", event)
                    })
                }
            }
            "stop" -> send(output, JsonObject().apply { addProperty("type", "complete"); addProperty("id", id) })
        }
    }

    private fun send(output: OutputStream, message: JsonObject) = synchronized(output) {
        writeFrame(output, 0x1, message.toString().toByteArray())
    }

    private fun readFrame(input: DataInputStream): Pair<Int, ByteArray>? {
        val first = input.read().takeIf { it >= 0 } ?: return null
        val second = input.readUnsignedByte()
        var length = (second and 0x7F).toLong()
        if (length == 126L) length = input.readUnsignedShort().toLong()
        if (length == 127L) length = input.readLong()
        val mask = if (second and 0x80 != 0) ByteArray(4).also { input.readFully(it) } else null
        val payload = ByteArray(length.toInt()).also { input.readFully(it) }
        if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
        return (first and 0x0F) to payload
    }

    private fun writeFrame(output: OutputStream, opcode: Int, payload: ByteArray) {
        output.write(0x80 or opcode)
        when {
            payload.size < 126 -> output.write(payload.size)
            payload.size < 65536 -> { output.write(126); output.write(payload.size shr 8); output.write(payload.size and 0xFF) }
            else -> { output.write(127); for (shift in 56 downTo 0 step 8) output.write((payload.size.toLong() shr shift).toInt() and 0xFF) }
        }
        output.write(payload)
        output.flush()
    }

    private fun DataInputStream.readLineAscii(): String? {
        val line = StringBuilder()
        while (true) {
            val c = read()
            if (c < 0) return if (line.isEmpty()) null else line.toString()
            if (c == '\n'.code) return line.toString().trimEnd('\r')
            line.append(c.toChar())
        }
    }

    private companion object {
        const val WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
        val OPERATION_NAME = Regex("""subscription\s+(\w+)""")
    }
}
