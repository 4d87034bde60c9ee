/*
 * Loads subtitle text for a URL by reading a cached copy first and falling back to the remote API.
 * A fetched response body is written to the cache and then read back, so both paths return what
 * the cache holds.
 */
package com.torsano.cliprefactoring.data.repository

import com.torsano.cliprefactoring.data.datasource.subtitle.SubtitleCacheDataSource
import com.torsano.cliprefactoring.data.datasource.subtitle.SubtitleRemoteDataSource
import com.torsano.remote.common.result.getOrNull
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SubtitleRepository (
    private val cacheDataSource: SubtitleCacheDataSource,
    private val remoteDataSource: SubtitleRemoteDataSource
) {
    suspend fun loadSubtitle(url: String): String? {
        // A malformed URL throws URISyntaxException here, before any cache or network access.
        val uri = URI(url)
        // The cache key is the URL path with its slashes flattened
        val fileLocation = uri.path.replace("/", "_")

        val subtitles = withContext(Dispatchers.IO) {
            cacheDataSource.readSubtitle(fileLocation)
        }
        if (subtitles != null) {
            return subtitles
        }

        // Yields null when the fetch fails or has no body, so the caller gets null.
        val result = remoteDataSource.api.fetchSubtitle(url).getOrNull()?.let { responseBody ->
            val inputStream = responseBody.byteStream()
            withContext(Dispatchers.IO) {
                cacheDataSource.writeSubtitle(fileLocation, inputStream)
                cacheDataSource.readSubtitle(fileLocation)
            }
        }
        return result
    }
}
