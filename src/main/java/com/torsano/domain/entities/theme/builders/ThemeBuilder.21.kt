package com.torsano.domain.entities.theme.builders

import androidx.annotation.DrawableRes
import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
class ThemeBuilder(
    var nightMode: Boolean = false
) {

    @UiThemeDsl
    @Serializable
    sealed class StorytellerResource {

        @UiThemeDsl
        @Serializable
        sealed class StorytellerDrawable {

            @UiThemeDsl
            @Serializable
            data class DrawableFile(
                val url: String?
            ) : StorytellerDrawable()

            @UiThemeDsl
            @Serializable
            data class DrawableResource(
                @DrawableRes
                val drawable: Int
            ) : StorytellerDrawable()

            companion object {
                /**
                 * Returns null instead of a DrawableFile when url is null; calling the constructor
                 * directly still allows a null url.
                 */
                fun drawableFile(url: String?) = url?.let { DrawableFile(url) }
                /**
                 * Unlike drawableFile, this never returns null.
                 */
                fun drawableRes(
                    @DrawableRes value: Int
                ) = DrawableResource(value)
            }

        }

    }

}
