/*
 * Gives empty default bodies for every image-loading callback, so subclasses override only the
 * events they need.
 */
package com.ibm.events.android.core.http.response

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * Callback methods for image loading
 */
open class ImageLoadCallback : IImageLoadCallback {
    override fun onImageLoading(placeHolderDrawable: Drawable?) {}
    override fun onImageFailed(e: Exception?) {}
    override fun onImageLoaded() {}
    override fun onImageLoaded(bitmap: Bitmap) {}
}
