/*
 * Passes a subtitle address to the subtitle service and unwraps the answer with getOrNull, so
 * callers get the response body or null.
 */
package com.torsano.cliprefactoring.data.datasource.subtitle

import com.torsano.cliprefactoring.data.remote.api.SubtitleService
import com.torsano.remote.common.result.getOrNull
import okhttp3.ResponseBody

/** Subtitles fetched from their address. */
internal class SubtitleRemoteDataSource(subtitleService: SubtitleService) {
    val api: SubtitleService = subtitleService

    suspend fun downloadSubtitle(url: String): ResponseBody? = api.fetchSubtitle(url).getOrNull()
}
