/*
 * Creates, for each call with a Context, an AppCompat image view whose FIT_CENTER scaling keeps
 * the whole image inside its bounds.
 */
package com.torsano.cliprefactoring.presentation.clip

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

internal object FitCenterImageViewFactory : (Context) -> ImageView {
    override fun invoke(context: Context): ImageView {
        return AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }
}
