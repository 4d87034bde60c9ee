package com.ibm.events.android.wimbledon

import graphqlstub.AppSyncRealtimeServer
import graphqlstub.GraphQLStubServer
import java.io.File
import java.nio.file.Files
import standin.push.PushServer

/**
 * The servers the app calls from its start, on this machine: the content server (on a copy of stubs/content that a
 * test class may change first, and a test after), its realtime updates and the push server.
 */
object StandIns {
    lateinit var content: File
        private set
    lateinit var push: PushServer
        private set
    private val stops = mutableListOf<() -> Unit>()

    /** Before the application is created: the app calls its servers from the start. */
    fun start(change: (File) -> Unit = {}) {
        content = Files.createTempDirectory("content").toFile()
        File("stubs/content").copyRecursively(content, overwrite = true)
        change(content)
        GraphQLStubServer(content, 47110).start().also { stops += { it.stop() } }
        AppSyncRealtimeServer(content, 47111).start().also { stops += { it.stop() } }
        push = PushServer().start().also { stops += { it.stop() } }
    }

    fun stop() {
        stops.forEach { it() }
        stops.clear()
    }
}
