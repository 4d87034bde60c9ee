package com.torsano.cliprefactoring.data.datasource.subtitle

import android.content.Context
import java.io.File
import java.io.InputStream

/** Subtitle files kept in the app's cache folder, by file name. */
internal class SubtitleCacheDataSource(private val context: Context) {

    private fun file(fileLocation: String) = File(File(context.cacheDir, "subtitles"), fileLocation)

    /** The cached text, or null when none is cached. */
    fun readSubtitle(fileLocation: String): String? =
        file(fileLocation).takeIf { it.isFile }?.readText()

    fun writeSubtitle(fileLocation: String, inputStream: InputStream) {
        val target = file(fileLocation)
        target.parentFile?.mkdirs()
        val part = File(target.path + ".part")
        try {
            inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
            part.renameTo(target)
        } finally {
            part.delete()
        }
    }
}
