package com.torsano.domain.entities.theme.builders

import androidx.annotation.RawRes
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@UiThemeDsl
@Serializable
public class ThemeBuilder(
    @EncodeDefault
    public val loadingState: LoadingStateBuilder = LoadingStateBuilder(),
    @EncodeDefault
    public val story: StoryBuilder = StoryBuilder(),
    @EncodeDefault
    public val storyGroup: StoryGroupBuilder = StoryGroupBuilder(),
    @EncodeDefault
    public val icons: IconsBuilder = IconsBuilder(),

    @EncodeDefault
    public val tiles: TilesBuilder = TilesBuilder()
) {

    @UiThemeDsl
    @Serializable
    public abstract class StorytellerResource {

        @UiThemeDsl
        @Serializable
        public sealed class StorytellerLottie {
            @UiThemeDsl
            @Serializable
            public data class AnimationResource(
                @RawRes val rawRes: Int
            ) : StorytellerLottie()

            public companion object {
                public fun animationRes(
                    @RawRes value: Int
                ): AnimationResource = AnimationResource(value)
            }
        }
    }

    @UiThemeDsl
    @Serializable
    public class TilesBuilder {
        /**
         * These builders are fixed vals, so they change only by being mutated, as the block
         * functions below do.
         */
        public val chip: ChipBuilder = ChipBuilder()
        public val liveChip: LiveChipBuilder = LiveChipBuilder()
        public val title: TitleBuilder = TitleBuilder()
        public val circularTile: CircularTileBuilder = CircularTileBuilder()
        public val rectangularTile: RectangularTileBuilder = RectangularTileBuilder()

        /**
         * Each block runs on the existing builder rather than a new one, so calling a function
         * twice applies both blocks to the same instance.
         */
        public fun chip(block: ChipBuilder.() -> Unit) {
            chip.block()
        }

        public fun circularTile(block: CircularTileBuilder.() -> Unit) {
            circularTile.block()
        }

        public fun liveChip(block: LiveChipBuilder.() -> Unit) {
            liveChip.block()
        }

        public fun rectangularTile(block: RectangularTileBuilder.() -> Unit) {
            rectangularTile.block()
        }

        public fun title(block: TitleBuilder.() -> Unit) {
            title.block()
        }
    }
}
