/*
 * Fetches a subtitle file from a full URL given per call and returns the raw, unparsed body.
 */
package com.torsano.cliprefactoring.data.remote.api

import com.torsano.remote.common.result.OperationResult
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface SubtitleService {

    @GET
    suspend fun fetchSubtitle(
        @Url subtitleUrl: String,
    ): OperationResult<ResponseBody>
}
