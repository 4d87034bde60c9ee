/*
 * Sends an HTTP POST to a URL and reduces the outcome to one of the status strings declared in the
 * companion object, without returning the server's body. Callers use execute, which runs
 * requestUrl on the IO dispatcher. requestUrl sends postContent as a JSON body when it is set, and
 * otherwise writes postParameters as a form-encoded body, which createQueryStringForParameters can
 * build from a map. When both credentials are given, they are installed as the process-wide
 * default Authenticator before the connection opens.
 */
package com.ibm.events.android.core.http.post

import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.PrintWriter
import java.net.Authenticator
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.PasswordAuthentication
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * HTTP POST helper class
 */
class HttpPost(val credentialsUsername: String? = null, val credentialsPassword: String? = null) {

    companion object {

        const val LOGGER_TAG = "HTTP_POST"
        /**
         * These are the values execute can return: POST_SUCCESS for an accepted response code, and
         * the others for a rejected code or for the exception type that ended the request.
         */
        const val POST_SUCCESS = "Success"
        const val POST_ERROR_POST = "PostException"
        const val POST_ERROR_URL = "MalformedURLException"
        const val POST_ERROR_TIMEOUT = "SocketTimeoutException"
        const val POST_ERROR_IO = "IOException"

        private const val PARAMETER_DELIMITER = '&'
        private const val PARAMETER_EQUALS_CHAR = '='

        /**
         * Returns parameters in query string format
         * @param parameters A map of the key value pairs
         * @return String of query string  containing parameters
         */
        @JvmStatic
        fun createQueryStringForParameters(parameters: Map<String, String>?): String {

            // Keys are appended as given and only values are URL-encoded, in the map's iteration
            // order. For example, a to "1" and b to "x y" yields "a=1&b=x+y", and a null or empty
            // map yields an empty string.
            val parametersAsQueryString = StringBuilder()
            parameters?.let {
                // This flag keeps a '&' from being written before the first pair.
                var firstParameter = true

                it.keys
                    .forEach { parameterName ->

                        if (!firstParameter) {

                            parametersAsQueryString
                                .append(PARAMETER_DELIMITER)
                        }

                        parametersAsQueryString
                            .append(parameterName)
                            .append(PARAMETER_EQUALS_CHAR)
                            .append(URLEncoder.encode(it[parameterName]))

                        firstParameter = false
                    }
            }

            return parametersAsQueryString.toString()
        }
    }

    class PostException(statusCode: String?) : Exception(statusCode)

    /**
     * When this is non-null, its toString() is sent as a UTF-8 JSON body in place of
     * postParameters, and fixed-length streaming mode is skipped.
     */
    var postContent: JSONObject? = null

    /**
     *   Suspendible function to execute an HTTP request and return the response
     *   @param url The url to call
     *   @param postParameters The post parameters to pass to the service
     *   @return Response from the server
     *
     */
    suspend fun execute(url: String, postParameters: String?): String {

        // A PostException is turned into POST_ERROR_POST, while URL, timeout and I/O exceptions
        // are already mapped to status strings inside requestUrl.
        val result: String = try {
            requestUrl(url, postParameters)
        } catch (e: PostException) {
            POST_ERROR_POST
        }

        if (Log.isLoggable(LOGGER_TAG, Log.INFO)) {
            val resultLog = StringBuilder()
            resultLog.append("Result: ")
            resultLog.append(result)
        }
        return result
    }

    /**
     * Makes an HTTP Post request for the specified URL and return a String of
     * the response
     * @param url The url to call
     * @param postParameters The post parameters to pass
     * @return Result of the post
     *
     *
     */
    private suspend fun requestUrl(url: String, postParameters: String?): String = withContext(Dispatchers.IO) {

        if (Log.isLoggable(LOGGER_TAG, Log.INFO)) {
            val urlLog = StringBuilder()
            urlLog.append("Requesting service: ")
            urlLog.append(url)
        }

        if (credentialsUsername != null && credentialsPassword != null) {
            // Authenticator.setDefault replaces the JVM-wide default, so these credentials answer
            // challenges for later URL connections in the whole process. If either credential is
            // null, the existing default is kept.
            Authenticator.setDefault(object : Authenticator() {

                override fun getPasswordAuthentication(): PasswordAuthentication {
                    val username = credentialsUsername
                    val password = credentialsPassword?.toCharArray()
                    return PasswordAuthentication(username, password)
                }
            })
        }
        var connection: HttpURLConnection? = null

        try {

            // An unparseable URL string throws MalformedURLException here, and the request ends as
            // POST_ERROR_URL.
            val serviceUrl = URL(url)
            connection = serviceUrl.openConnection() as HttpURLConnection

            if (Log.isLoggable(LOGGER_TAG, Log.INFO)) {
                val postParamsLog = StringBuilder()
                postParamsLog.append("POST parameters: ")
                postParamsLog.append(postParameters)
            }

            // Send Post Requests
            connection.apply {
                // doOutput must be true before outputStream is requested below, or the connection
                // will not provide a request body stream.
                doOutput = true
                requestMethod = "POST"
            }

            postParameters?.takeIf { postContent == null }?.let {
                // The declared length is the byte count of postParameters and is set only when no
                // JSON body is sent; it must be set before the output stream is opened.
                connection.setFixedLengthStreamingMode(it.toByteArray().count())
            }

            // Only one body is written, and its Content-Type header is set before the output
            // stream is opened.
            postContent?.let {

                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")

                val os = connection.outputStream
                os.write(it.toString().toByteArray(Charset.forName("UTF-8")))
                os.close()

            } ?: run {
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")

                val out = PrintWriter(connection.outputStream)
                out.print(postParameters)
                out.close()

            }

            // Reading responseCode completes the request, so network failures surface here or at
            // the body writes as SocketTimeoutException or IOException.
            val responseCode: Int = connection.responseCode
            var response: BufferedReader

            // Check the output for the log level
            if (Log.isLoggable(LOGGER_TAG, Log.INFO)) {

                // The body is read only when INFO logging is enabled. For non-2xx codes the error
                // stream is read, and an empty stream is used when the server sent no error body.
                response = if (connection.responseCode in 200..299) {
                    BufferedReader(InputStreamReader(connection.inputStream))
                } else {
                    BufferedReader(InputStreamReader(connection.errorStream ?: "".byteInputStream()))
                }

                val output = StringBuilder()
                var nextLine: String?
                while (response.readLine().also { nextLine = it } != null) {
                    // The trimmed raw string is the line plus one line break, so output keeps the
                    // body's line structure.
                    output.append(
                        """
                            $nextLine
                            
                    """.trimIndent()
                    )
                }
                response.close()

                val successLog = StringBuilder()
                successLog.append("POST full response: ")
                successLog.append(output)
            }

            // Only codes 200, 302 and 404 give POST_SUCCESS. Any other code, such as 201 or 500,
            // gives POST_ERROR_POST.
            return@withContext when (responseCode) {
                HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_MOVED_TEMP, HttpURLConnection.HTTP_NOT_FOUND -> {
                    return@withContext POST_SUCCESS
                }
                else -> {
                    val errorLog = StringBuilder()
                    errorLog.append("Error: ")
                        .append(responseCode)

                    return@withContext POST_ERROR_POST
                }
            }
        } catch (e: MalformedURLException) {
            // MalformedURLException is an IOException subclass, so this catch must precede the
            // IOException one to keep POST_ERROR_URL distinct.
            e.printStackTrace()
            return@withContext POST_ERROR_URL
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is also an IOException, so this catch must stay above the
            // IOException one, or timeouts would be reported as POST_ERROR_IO.
            e.printStackTrace()
            return@withContext POST_ERROR_TIMEOUT
        } catch (e: IOException) {
            e.printStackTrace()
            return@withContext POST_ERROR_IO
        } finally {

            // The connection is disconnected on every path, including the early returns. It is
            // null only when the URL could not be parsed or opened.
            connection?.let {
                it.disconnect()
            }
        }
    }
}
