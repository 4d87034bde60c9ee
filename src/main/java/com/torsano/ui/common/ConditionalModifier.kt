package com.torsano.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import coil.compose.AsyncImage
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerDrawable

/** Modifier and themed-image helpers of the clip player's controls. */
object ConditionalModifier {

    /** [modifier] with [transform] applied when [condition] holds, else unchanged. */
    fun applyIf(modifier: Modifier, condition: Boolean, transform: (Modifier) -> Modifier): Modifier =
        if (condition) transform(modifier) else modifier

    /** A themed drawable (a file url or a resource) drawn with an optional tint. */
    @Composable
    fun DrawableImage(
        drawable: StorytellerDrawable,
        modifier: Modifier,
        contentDescription: String?,
        colorFilter: ColorFilter?,
    ) {
        AsyncImage(
            model = imageModel(drawable),
            contentDescription = contentDescription,
            modifier = modifier,
            colorFilter = colorFilter,
        )
    }

    /** A themed icon drawn as it is. */
    @Composable
    fun ModifiedIcon(
        icon: StorytellerDrawable,
        modifier: Modifier,
        contentDescription: String?,
    ) {
        DrawableImage(icon, modifier, contentDescription, null)
    }
}
