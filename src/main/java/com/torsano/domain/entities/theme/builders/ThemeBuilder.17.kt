package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
class ThemeBuilder {

    @UiThemeDsl
    @Serializable
    class PlayerBuilder {

        @UiThemeDsl
        @Serializable
        class IconsBuilder {

            // Drawables for the captions toggle in its enabled and disabled states.
            @UiThemeDsl
            @Serializable
            class CaptionsBuilder {
                /**
                 * Both drawables start as null, so each state's icon stays unset until a builder
                 * assigns it.
                 */
                var enabled: StorytellerResource.StorytellerDrawable? = null
                var disabled: StorytellerResource.StorytellerDrawable? = null
            }
        }
    }
}
