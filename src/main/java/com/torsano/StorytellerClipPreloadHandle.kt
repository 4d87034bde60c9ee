package com.torsano

import androidx.annotation.Keep
import androidx.annotation.MainThread
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.torsano.data.preloading.ImagePreloadService
import com.torsano.data.preloading.ImagePreloadServiceImpl
import com.torsano.data.preloading.PreloadRequest
import com.torsano.data.preloading.VideoPreloadService
import com.torsano.data.preloading.VideoPreloadServiceImpl
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A handle for preloading media for a specific clip.
 */
@Keep
internal class StorytellerClipPreloadHandle(
    private val videoPreloadService: VideoPreloadService,
    private val imagePreloadService: ImagePreloadService,
) : PreloadRequest {
    /**
     * Set by cancel and never cleared, so a cancelled handle cannot preload again.
     */
    private val isCancelled = AtomicBoolean(false)

    /**
     * Cancels the preloading request and unregisters it from both the video
     * and the image preload services.
     *
     * This method must be called on the main thread.
     */
    @MainThread
    fun cancel() {
        // The flag is set before unregistering, so any later preload call returns early.
        isCancelled.set(true)

        (videoPreloadService as VideoPreloadServiceImpl).unregister(this)
        (imagePreloadService as ImagePreloadServiceImpl).registry.unregister(this)
    }

    /**
     * Preloads the non-blank, distinct playcard image URLs into the memory cache.
     * Does nothing once the handle has been cancelled.
     * [videoUrls] and [preloadVideos] are not used.
     */
    @MainThread
    internal fun preload(
        videoUrls: List<String>,
        playcardUrls: List<String>,
        preloadVideos: Boolean = false,
    ) {
        if (isCancelled.get()) return

        val imagePreloader = imagePreloadService as ImagePreloadServiceImpl
        // Blank URLs are skipped and duplicates removed: ["a", "", "a", "b"] enqueues only "a" and
        // "b".
        for (url in playcardUrls
            .filter(String::isNotBlank)
            .distinct()
        ) {
            // Only the memory cache policy is set here; other caching behaviour comes from the
            // loader defaults.
            val request = ImageRequest.Builder(imagePreloader.context)
                .data(url)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .build()

            val disposable = imagePreloader.imageLoader.enqueue(request)
            // Each request is registered under this handle, so registry.unregister(this) in cancel
            // covers every request started here.
            imagePreloader.registry.register(this, disposable)
        }
    }
}
