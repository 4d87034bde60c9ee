/*
 * Compresses a JSON string with GZIPOutputStream and checks that GZIPCompression.decompress
 * returns the same text, and that an empty byte array gives an empty string.
 */
package com.ibm.events.android.core.util

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class GZIPCompressionTest {
    @Test
    fun gzipPayloadBecomesItsText() {
        val text = "{\"matchId\":\"1701\",\"score\":\"6-4 3-2\"}"
        // use closes the gzip stream, which writes its trailer before toByteArray copies the
        // bytes.
        val bytes = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(text.toByteArray()) } }.toByteArray()
        assertEquals(text, GZIPCompression.decompress(bytes))
        assertEquals("", GZIPCompression.decompress(ByteArray(0)))
    }
}
