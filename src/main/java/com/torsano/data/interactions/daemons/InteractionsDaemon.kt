package com.torsano.data.interactions.daemons

import com.torsano.data.interactions.InteractionsRepository
import com.torsano.data.platform.Platform
import com.torsano.domain.entities.TrackingActivity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * The daemon of the stored interactions, on their repository and the platform; it sends an ad's
 * tracking pixels (a GET of the pixel's url, the answer dropped).
 */
class InteractionsDaemon(
    private val repository: InteractionsRepository,
    private val platform: Platform,
    private val okHttpClient: OkHttpClient,
) : InteractionsDaemonController {
    override fun sendTrackingActivity(activity: TrackingActivity) {
        okHttpClient.newCall(Request.Builder().url(activity.url).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = Unit

            override fun onResponse(call: Call, response: Response) = response.close()
        })
    }
}
