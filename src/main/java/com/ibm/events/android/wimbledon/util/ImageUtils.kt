package com.ibm.events.android.wimbledon.util

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Image helpers of the older app's list rows. */
object ImageUtils {

    /** Loads the image at [url] into [imageView], cropped to a circle. */
    @JvmStatic
    fun loadImageRounded(url: String?, imageView: ImageView?) {
        if (imageView == null) return
        Glide.with(imageView)
            .load(url)
            .apply(RequestOptions.circleCropTransform())
            .into(imageView)
    }

    /** Draws [imageView] in shades of grey. */
    @JvmStatic
    fun addGrayscaleFilter(imageView: ImageView) {
        imageView.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }

    /** Draws [imageView] in its own colours again. */
    @JvmStatic
    fun removeGrayscaleFilter(imageView: ImageView) {
        imageView.clearColorFilter()
    }
}
