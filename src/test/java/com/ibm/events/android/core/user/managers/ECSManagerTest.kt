/*
 * Points the do-not-disturb preference URL at a local JDK HTTP server, turns the mode on through
 * ECSManager, and checks that the request body is "true". The handler queues every body and
 * replies 200 with "true". The test waits up to ten seconds for the first body, and the server is
 * stopped in finally even if that wait fails.
 */
package com.ibm.events.android.core.user.managers

import com.ibm.events.android.core.util.CoreSettings
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ECSManagerTest {
    @Test
    fun doNotDisturbModeIsSentToTheServer() {
        val bodies = LinkedBlockingQueue<String>()
        // Port 0 lets the system choose a free port, which is read back from server.address when
        // the URL is built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/dnd") { exchange ->
            bodies.add(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val reply = "true".toByteArray()
            // The content length comes from the reply bytes and has to be sent before the body is
            // written.
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        try {
            CoreSettings.getInstance().putSetting("url_user_preference_do_not_disturb", "http://127.0.0.1:${server.address.port}/dnd")
            ECSManager.getInstance().bearerToken = "token"
            ECSManager.getInstance().setDoNotDisturbMode(RuntimeEnvironment.getApplication(), true)
            // poll returns null on timeout, which fails this assertion instead of hanging the
            // test.
            assertEquals("true", bodies.poll(10, TimeUnit.SECONDS))
        } finally {
            server.stop(0)
        }
    }
}
