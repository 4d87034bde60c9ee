/*
 * Sends a JSON object by POST to the configured base URL plus a path. It returns the parsed JSON
 * answer, and every failure is turned into an IOException.
 */
package co.ralbevio.mobile.push.sdk.net;

import co.ralbevio.mobile.push.sdk.api.Endpoint;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON calls to the push server at the configured endpoint. */
public final class ServerClient {

    private ServerClient() {
    }

    /** POSTs the body to the path under the base address and returns the JSON answer. */
    public static JSONObject post(String path, JSONObject body) throws IOException {
        // The path is appended to the base address as is, with no separator added.
        HttpURLConnection connection = (HttpURLConnection) new URL(Endpoint.getInstance().getBaseUrl() + path).openConnection();
        try {
            // Connecting and each read wait at most 15 s before an exception is thrown.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Codes below 400 read the normal body. Errors read the error stream, which may be
            // null, leaving the text empty.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = "";
            if (in != null) {
                try (InputStream stream = in) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] chunk = new byte[4096];
                    int n;
                    // The loop stops when read returns -1 at the end of the stream.
                    while ((n = stream.read(chunk)) > 0) {
                        bytes.write(chunk, 0, n);
                    }
                    text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
                }
            }
            // The error message carries the status code, the path and any body text, for example
            // "Server answered 500 for /x: ...".
            if (code >= 400) {
                throw new IOException("Server answered " + code + " for " + path + ": " + text);
            }
            // A blank body, such as that of a 204, gives an empty object. Any other text must
            // parse as a JSON object.
            return text.trim().isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (JSONException e) {
            // A parse failure surfaces as an IOException, so callers handle a single exception
            // type.
            throw new IOException("Invalid answer for " + path, e);
        } finally {
            // The connection is disconnected on every path, including thrown exceptions.
            connection.disconnect();
        }
    }
}
