/*
 * Checks two clip player helpers. The subtitle repository fetches a subtitle through the remote
 * data source and then serves it from a cache data source built on the application context.
 * CountFormatter turns counts into short forms.
 */
package com.torsano.cliprefactoring

import com.torsano.cliprefactoring.data.datasource.subtitle.SubtitleCacheDataSource
import com.torsano.cliprefactoring.data.datasource.subtitle.SubtitleRemoteDataSource
import com.torsano.cliprefactoring.data.remote.api.SubtitleService
import com.torsano.cliprefactoring.data.repository.SubtitleRepository
import com.torsano.remote.common.result.OperationResult
import com.torsano.ui.common.CountFormatter
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClipPlayerPartsTest {
    /** A clip's subtitles are fetched once and then read from the cache. */
    @Test
    fun subtitlesAreFetchedOnceThenCached() = runBlocking {
        val fetched = mutableListOf<String>()
        // Fake service that records every URL it is asked for and always returns the same WebVTT
        // text.
        val service = object : SubtitleService {
            override suspend fun fetchSubtitle(subtitleUrl: String): OperationResult<ResponseBody> {
                fetched += subtitleUrl
                return OperationResult.Success("WEBVTT\n\n00:00.000 --> 00:01.000\nHello".toResponseBody())
            }
        }
        val repository = SubtitleRepository(
            SubtitleCacheDataSource(RuntimeEnvironment.getApplication()),
            SubtitleRemoteDataSource(service),
        )
        val url = "http://127.0.0.1/subtitles/clip-1/en.vtt"
        repeat(2) { assertEquals("WEBVTT\n\n00:00.000 --> 00:01.000\nHello", repository.loadSubtitle(url)) }
        // Two loads but one recorded URL, so the second load came from the cache.
        assertEquals(listOf(url), fetched)
    }

    @Test
    fun countsShowInShortForm() {
        // 999 stays as is, 1,000 gives 1K, 1,250 gives 1.2K and 2,000,000 gives 2M. 999,999 gives
        // 999.9K rather than 1000K or 1M, so the decimal is cut off, not rounded.
        assertEquals(listOf("999", "1K", "1.2K", "999.9K", "2M"), listOf(999, 1_000, 1_250, 999_999, 2_000_000).map(CountFormatter::format))
    }
}
