package com.ibm.events.android.core.http.response

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * Events of one image load, told to the caller of ImageHelper.
 */
interface IImageLoadCallback {
    fun onImageLoading(placeHolderDrawable: Drawable?)
    fun onImageFailed(e: Exception?)
    fun onImageLoaded()
    fun onImageLoaded(bitmap: Bitmap)
}
