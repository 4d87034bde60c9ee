/*
 * Reads an asset fully into memory in 4 KB chunks and decodes the bytes as UTF-8; the stream is
 * closed even when reading fails.
 */
package co.ralbevio.mobile.push.sdk.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads an asset of the app as text; a missing asset throws FileNotFoundException. */
public final class AssetsUtil {
    private AssetsUtil() {
    }

    public static String getAssetAsString(Context context, String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            // read returns -1 at the end of the stream; with a non-empty chunk it does not return
            // 0 before that.
            while ((n = in.read(chunk)) > 0) {
                out.write(chunk, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
