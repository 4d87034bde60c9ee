/*
 * Turns gzip bytes into a UTF-8 string, reading 4096 bytes at a time. Null or empty input gives an
 * empty string, and malformed or truncated data makes the stream throw an IOException.
 */
package com.ibm.events.android.core.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * Unpacks the gzip payloads of the scoring messages into UTF-8 text.
 */
public class GZIPCompression {

    public static String decompress(byte[] compressed) throws IOException {
        if (compressed == null || compressed.length == 0) {
            return "";
        }
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(compressed));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decodes only after all bytes are in, so a multi-byte character split across two
            // reads stays whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
