/*
 * Checks that JSManager picks a deserializer by a message's type field and returns null, instead
 * of throwing, for any message it cannot decode.
 */
package com.ibm.events.android.wimbledon.webview

import com.ibm.events.android.wimbledon.webview.di.TicketsModule
import com.ibm.events.android.wimbledon.webview.js.JSMessageExternal
import com.ibm.events.android.wimbledon.webview.js.JSMessageLink
import com.ibm.events.android.wimbledon.webview.js.JSMessageMetrics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A managed web page's messages, decoded by the deserializers the web view module binds. */
class WebPageMessagesTest {
    /**
     * Keys are the type strings a page sends; the external entry takes its key from the message
     * class's constant, while the others are written out.
     */
    private val jsManager = JSManager(
        mapOf(
            JSMessageExternal.TYPE to TicketsModule.provideJSMessageExternalSerializer(),
            "link" to TicketsModule.provideJSMessageLinkSerializer(),
            "metrics" to TicketsModule.provideJSMessageMetricsSerializer(),
            "refresh_user" to TicketsModule.provideJSMessageRefreshUserSerializer(),
            "info_modal" to TicketsModule.provideJSMessageInfoModalSerializer(),
        )
    )

    @Test
    fun pageMessagesDecodeByTypeAndBadOnesGiveNull() {
        // The extra field shows that unknown keys are skipped rather than failing the decode.
        val link = jsManager.decodeOrNull("""{"type":"link","url":"https://example.test/shop","extra":1}""")
        assertEquals("https://example.test/shop", (link as JSMessageLink).url)
        val external = jsManager.decodeOrNull("""{"type":"external","url":"https://example.test/help"}""")
        assertEquals("https://example.test/help", (external as JSMessageExternal).url)
        // A metrics message only needs data carrying an eventType to decode as JSMessageMetrics.
        val metrics = jsManager.decodeOrNull("""{"type":"metrics","data":{"eventType":"page.view"}}""")
        assertTrue(metrics is JSMessageMetrics)
        // Unknown type, no type, metrics data without its required eventType, not JSON, null.
        assertNull(jsManager.decodeOrNull("""{"type":"unknown","url":"x"}"""))
        assertNull(jsManager.decodeOrNull("""{"url":"x"}"""))
        assertNull(jsManager.decodeOrNull("""{"type":"metrics","data":{}}"""))
        assertNull(jsManager.decodeOrNull("not json"))
        assertNull(jsManager.decodeOrNull(null))
    }
}
