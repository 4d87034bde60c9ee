package com.torsano.ui.common

import android.widget.ImageView
import coil.load
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerDrawable

/** Shows a themed drawable in an image view: a bundled resource as is, a file by its url. */
internal object ImageBinder {
    fun bind(imageView: ImageView, drawable: StorytellerDrawable) {
        when (drawable) {
            is StorytellerDrawable.DrawableResource -> imageView.setImageResource(drawable.drawable)
            is StorytellerDrawable.DrawableFile -> imageView.load(drawable.url)
        }
    }
}
