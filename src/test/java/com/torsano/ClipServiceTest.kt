/*
 * Checks the clip service built by Retrofit with the OperationResult call adapter. Answers from a
 * local backend arrive as Success, an HTTP error status as a Failure holding the HttpException,
 * and an unreachable server as a Failure holding a NetworkError.
 */
package com.torsano

import com.torsano.cliprefactoring.data.remote.api.ClipService
import com.torsano.remote.common.NetworkError
import com.torsano.remote.common.result.OperationResult
import com.torsano.remote.common.result.OperationResultCallAdapterFactory
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import standin.stories.StoriesBackend

@RunWith(RobolectricTestRunner::class)
class ClipServiceTest {
    private val data = """{"clips": {"home": [{"id": "c1", "description": "Rally"}, {"id": "c2"}]}}"""

    /**
     * Unknown JSON keys are ignored, so fields the backend sends beyond the response classes don't
     * fail the decode.
     */
    private fun service(baseUrl: String): ClipService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addCallAdapterFactory(OperationResultCallAdapterFactory())
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(ClipService::class.java)

    @Test
    fun aCollectionsClipsComeBackAndFailuresAreResults() = runBlocking {
        val backend = StoriesBackend.start(0, data)
        val clips = service(backend.baseUrl())
        val feed = clips.getFreshClips("home", null, emptyMap(), pageNumber = null, after = null)
        assertEquals(listOf("c1", "c2"), (feed as OperationResult.Success).value.clips!!.map { it.id })
        assertEquals("Rally", (clips.getClip("c1") as OperationResult.Success).value.description)
        // The backend has no collection named other, so it answers 404, which the adapter hands
        // back as a result instead of throwing.
        val missing = clips.getFreshClips("other", null, emptyMap(), pageNumber = null, after = null)
        assertEquals(404, ((missing as OperationResult.Failure).error as HttpException).code())
        // Stopping the backend before the last call makes the connection fail, which is the case
        // that yields NetworkError.
        backend.stop()
        val down = clips.getClip("c1")
        assertTrue((down as OperationResult.Failure).error is NetworkError)
    }
}
