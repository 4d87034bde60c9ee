/*
 * Works as a one-shot cache fill. download derives a file name from the url path and returns the
 * cached file when it has content. Otherwise it streams the remote body to disk. Errors anywhere
 * are logged and mapped to null, and a failed copy deletes the file it began.
 */
package com.torsano.data.clips

import java.io.File
import java.io.FileOutputStream
import java.net.URI

/**
 * Downloads the subtitle file at [url] into the subtitle cache directory and returns its local path,
 * reusing an already cached non-empty file. Returns null for an empty url or on failure.
 */
internal class SubtitleDownloader(
    private val dependencies: ClipsDataSource,
    private val url: String
) {

    suspend fun download(): String? = try {
        val cacheDir = File(dependencies.cacheDir, "/storyteller_subtitle_cache").absolutePath
        if (url.isEmpty()) {
            null
        } else {
            val directory = File(cacheDir)
            if (!directory.exists()) {
                // Only the last directory level is created, and the result is not checked. If
                // creation fails, writing the file throws and the outer catch returns null.
                directory.mkdir()
            }
            val filename = URI(url).path.replace("/", "_")
            val file = File(directory.absolutePath, "/$filename")
            // A zero-length file counts as missing and is downloaded again.
            if (!file.exists() || file.length() == 0L) {
                val result =
                    dependencies.subtitleRemoteDataSource.downloadSubtitle(
                        url = url
                    )?.byteStream() ?: return null

                try {
                    result.use { input ->
                        FileOutputStream(file).use {
                            input.copyTo(it)
                        }
                    }
                } catch (e: Exception) {
                    // A partly written file would have a nonzero length and be reused as cached,
                    // so it is deleted before the error goes on to the outer catch.
                    file.delete()
                    throw e
                }
            }
            file.absolutePath
        }
    } catch (e: Exception) {
        dependencies.loggingService.error(
            message = "Error downloading subtitle from $url",
            throwable = e,
            "Storyteller"
        )
        null
    }
}
