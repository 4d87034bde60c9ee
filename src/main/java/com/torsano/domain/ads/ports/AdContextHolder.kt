package com.torsano.domain.ads.ports

import com.torsano.data.platform.LoggingService
import kotlinx.coroutines.delay

internal class AdContextHolder(private val loggingService: LoggingService) : AdContextSource {

    private var adContext: AdContext? = null
    private var tag: Any? = null

    /** The story player's form of [setAdContext]. */
    fun update(newAdContext: AdContext?, newTag: Any?) = setAdContext(newAdContext, newTag)

    override fun setAdContext(newAdContext: AdContext?, newTag: Any?) {
        if (newAdContext == null && newTag != null) {
            // only the caller that set the current tag may clear the ad context;
            // a stale caller must not reset an ad context set by a newer one
            if (newTag == tag) {
                this.adContext = null
            }
            return
        }
        loggingService.log(
            "Setting ad context: ${newAdContext?.context}, tag: $newTag",
            logTag = "StorytellerGamLogger"
        )
        // A non-null context, or a null context with a null tag, replaces both the context and the
        // tag unconditionally.
        this.adContext = newAdContext
        this.tag = newTag
    }

    /**
     * Checks at most twice, one second apart. If both checks miss, it returns null after about two
     * seconds of waiting.
     */
    suspend fun awaitAdContext(): AdContext? {
        var count = 0
        while (count < 2) {
            if (adContext != null) {
                return adContext
            }
            loggingService.log("AdContext is null. Retrying...", logTag = "StorytellerGamLogger")
            delay(1000)
            count++
        }
        return null
    }

}
