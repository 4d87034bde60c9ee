package com.torsano.ui.common

import androidx.compose.ui.Modifier
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerDrawable

/** Applies [modifier] to this chain only when [condition] holds. */
fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) modifier() else this

/** What an image loader takes for a themed drawable: its url or its resource id. */
fun imageModel(drawable: StorytellerDrawable?): Any? = when (drawable) {
    is StorytellerDrawable.DrawableFile -> drawable.url
    is StorytellerDrawable.DrawableResource -> drawable.drawable
    null -> null
}
