/*
 * Builds a mutable, serializable tree of optional UI theme settings that callers fill in through
 * Kotlin receiver lambdas. The root ThemeBuilder creates one sub-builder per UI area when it is
 * constructed. Each matching function, such as colors { } or tiles { }, runs its lambda against
 * that already-existing instance, so repeated calls add to each other and a later assignment
 * replaces an earlier one. Nearly every setting is nullable and starts as null, meaning "not set",
 * while colour ints and alignments pass through custom string serializers. Images, fonts and
 * animations are expressed through the sealed StorytellerResource hierarchy, either as bundled
 * resource ids or as file references.
 */
package com.torsano.domain.entities.theme.builders

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.IntRange
import androidx.annotation.RawRes
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Root of the theme tree. Sub-builders are val properties with initializers, so
 * kotlinx.serialization treats them as properties with default values. Whether an untouched
 * section appears in the encoded output therefore depends on the encoder's default-encoding
 * setting.
 */
@UiThemeDsl
@Serializable
class ThemeBuilder {
    /**
     * Non-null and false by default, so unlike most settings in this tree it cannot express "not
     * set"; it is always either on or off.
     */
    var nightMode: Boolean = false
    /**
     * A val, so the reference never changes. colors() below mutates this same instance rather than
     * replacing it.
     */
    val colors: ColorsBuilder = ColorsBuilder()
    /**
     * Theme-wide font reference; null leaves it unset. Build it with StorytellerFont.fontFiles or
     * fontRes.
     */
    var font: StorytellerResource.StorytellerFont? = null
    val search: SearchBuilder = SearchBuilder()
    val primitives: PrimitivesBuilder = PrimitivesBuilder()
    val lists: ListsBuilder = ListsBuilder()
    val tiles: TilesBuilder = TilesBuilder()
    val player: PlayerBuilder = PlayerBuilder()
    val cards: CardsBuilder = CardsBuilder()
    val buttons: ButtonsBuilder = ButtonsBuilder()
    val instructions: InstructionsBuilder = InstructionsBuilder()
    val engagementUnits: EngagementUnitsBuilder = EngagementUnitsBuilder()
    val home: HomeBuilder = HomeBuilder()

    /**
     * apply runs the block with the stored ColorsBuilder as its receiver. Example: colors {
     * primary = 1 } followed by colors { alert = 2 } leaves both values set, and a second
     * assignment to primary overwrites the first. The other section functions in this class work
     * the same way.
     */
    fun colors(block: ColorsBuilder.() -> Unit) {
        colors.apply(block)
    }

    fun search(block: SearchBuilder.() -> Unit) {
        search.apply(block)
    }

    fun primitives(block: PrimitivesBuilder.() -> Unit) {
        primitives.apply(block)
    }

    fun lists(block: ListsBuilder.() -> Unit) {
        lists.apply(block)
    }

    fun tiles(block: TilesBuilder.() -> Unit) {
        tiles.apply(block)
    }

    /**
     * PlayerBuilder exposes its own section functions as inline, so nested player lambdas are
     * inlined at the call site.
     */
    fun player(block: PlayerBuilder.() -> Unit) {
        player.apply(block)
    }

    fun cards(block: CardsBuilder.() -> Unit) {
        cards.apply(block)
    }

    fun buttons(block: ButtonsBuilder.() -> Unit) {
        buttons.apply(block)
    }

    fun instructions(block: InstructionsBuilder.() -> Unit) {
        instructions.apply(block)
    }

    fun engagementUnits(block: EngagementUnitsBuilder.() -> Unit) {
        engagementUnits.apply(block)
    }

    fun home(block: HomeBuilder.() -> Unit) {
        home.apply(block)
    }
    // Button appearance: background colour, text colour, text case and corner radius
    @UiThemeDsl
    @Serializable
    class ButtonsBuilder {
        /**
         * Use a custom color Int to change the button background color.
         * Tip: Use [Color.parseColor] to get an Int representation of a hex.
         */
        @Serializable(with = IntAsColorStringSerializer::class)
        @ColorInt
        var backgroundColor: Int? = null

        /**
         * Use a custom color Int to change the button text color.
         * Tip: Use [Color.parseColor] to get an Int representation of a hex.
         */
        @Serializable(with = IntAsColorStringSerializer::class)
        @ColorInt
        var textColor: Int? = null

        /**
         * Changes the text case of the button text
         */
        var textCase: TextCaseTheme? = null

        /** **In Dp**: Changes button corners */
        @Dimension(unit = Dimension.DP)
        var cornerRadius: Int? = null
    }
    // Theme settings for cards; AudioBuilder holds the icon drawables for the audio controls.
    @UiThemeDsl
    @Serializable
    class CardsBuilder {
        /**
         * Single AudioBuilder instance owned by the cards section. audio() configures it in place.
         */
        val audio: AudioBuilder = AudioBuilder()

        fun audio(block: AudioBuilder.() -> Unit) {
            audio.apply(block)
        }

        /**
         * Three independent icon slots for the audio control states. Any slot left null is simply
         * not set.
         */
        @UiThemeDsl
        @Serializable
        class AudioBuilder {
            var mutedIcon: StorytellerResource.StorytellerDrawable? = null
            var unmutedIcon: StorytellerResource.StorytellerDrawable? = null
            var unavailableIcon: StorytellerResource.StorytellerDrawable? = null
        }
    }
    /**
     * Holds three palette colours plus two TextColorsBuilder groups, white and black. Each group
     * carries its own primary, secondary and tertiary text colour.
     */
    @UiThemeDsl
    @Serializable
    class ColorsBuilder {
        /**
         * Packed ARGB int. IntAsColorStringSerializer converts it to and from a string form when
         * the builder is serialized.
         */
        @ColorInt
        @Serializable(with = IntAsColorStringSerializer::class)
        var primary: Int? = null

        @ColorInt
        @Serializable(with = IntAsColorStringSerializer::class)
        var success: Int? = null

        @ColorInt
        @Serializable(with = IntAsColorStringSerializer::class)
        var alert: Int? = null

        /**
         * white and black are separate instances of the same type. Setting white.primary therefore
         * leaves black.primary untouched.
         */
        val white = TextColorsBuilder()

        /**
         * block.invoke(white) calls the receiver lambda with white as this. This has the same
         * effect as white.apply(block), but the function returns Unit instead of the builder.
         */
        fun white(block: TextColorsBuilder.() -> Unit) {
            block.invoke(white)
        }

        val black = TextColorsBuilder()

        fun black(block: TextColorsBuilder.() -> Unit) {
            block.invoke(black)
        }

        /**
         * Three text-colour tiers, all nullable. Each is serialized through the colour-string
         * serializer.
         */
        @UiThemeDsl
        @Serializable
        class TextColorsBuilder {
            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var primary: Int? = null

            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var secondary: Int? = null

            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var tertiary: Int? = null
        }
    }
    /**
     * Groups the two interactive engagement sections, poll and triviaQuiz. Each has a single
     * stored builder.
     */
    @UiThemeDsl
    @Serializable
    class EngagementUnitsBuilder {

        public val poll: PollBuilder = PollBuilder()

        public val triviaQuiz: TriviaQuizBuilder = TriviaQuizBuilder()

        /**
         * Builds the provided [PollBuilder] properties.
         */
        public fun poll(block: PollBuilder.() -> Unit) {
            // Invoking the extension lambda directly on the stored builder mutates it in place.
            // This is equivalent to poll.apply(block), with no return value.
            poll.block()
        }

        /**
         * Builds the provided [TriviaQuizBuilder] properties.
         */
        public fun triviaQuiz(block: TriviaQuizBuilder.() -> Unit) {
            triviaQuiz.block()
        }

        /**
         * Four answer-state colours, one drawable and one flag. Every colour property here uses
         * IntAsColorStringSerializer.
         */
        @UiThemeDsl
        @Serializable
        class PollBuilder {
            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var answerTextColor: Int? = null

            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var percentBarColor: Int? = null

            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var selectedAnswerBorderColor: Int? = null

            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var answeredMessageTextColor: Int? = null

            /**
             * Drawable counterpart to selectedAnswerBorderColor. The two are separate properties
             * and can both be set.
             */
            var selectedAnswerBorderImage: StorytellerResource.StorytellerDrawable? = null

            /**
             * Three-state flag: null leaves it unset, and true or false sets it explicitly.
             */
            var showImageAnswerGradientOverlay: Boolean? = null
        }


            /**
             * Mirrors PollBuilder's answer settings and adds result colours. It has two pairs of
             * them: correctAnswerColor/incorrectAnswerColor and correctColor/incorrectColor.
             */
            @UiThemeDsl
            @Serializable
            class TriviaQuizBuilder {

                @ColorInt
                var answerTextColor: Int? = null

                @ColorInt
                var percentBarColor: Int? = null

                @ColorInt
                var selectedAnswerBorderColor: Int? = null

                var selectedAnswerBorderImage: StorytellerResource.StorytellerDrawable? = null

                @ColorInt
                var answeredMessageTextColor: Int? = null

                var showImageAnswerGradientOverlay: Boolean? = null

                @ColorInt
                var correctAnswerColor: Int? = null

                @ColorInt
                var incorrectAnswerColor: Int? = null
            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            public var correctColor: Int? = null

            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            public var incorrectColor: Int? = null
            }
    }

    /**
     * Title styling for home layouts, with five title slots. headerTitle and circularTitle are two
     * distinct instances of the nested TitleTextBuilder.
     */
    @UiThemeDsl
    @Serializable
    public class HomeBuilder {
        /**
         * Shares its type with circularTitle but not its instance. Configuring one never changes
         * the other.
         */
        public val headerTitle: TitleTextBuilder = TitleTextBuilder()
        public val circularTitle: TitleTextBuilder = TitleTextBuilder()
        /**
         * Holds three size variants of list title text rather than a single style.
         */
        public val rectangularTitle: RectangularTitleBuilder = RectangularTitleBuilder()
        public val singletonTitle: SingletonTitleBuilder = SingletonTitleBuilder()
        public val gridTitle: GridTitleBuilder = GridTitleBuilder()

        public fun headerTitle(block: TitleTextBuilder.() -> Unit) {
            headerTitle.apply(block)
        }

        public fun circularTitle(block: TitleTextBuilder.() -> Unit) {
            circularTitle.apply(block)
        }

        public fun singletonTitle(block: SingletonTitleBuilder.() -> Unit) {
            singletonTitle.apply(block)
        }

        public fun gridTitle(block: GridTitleBuilder.() -> Unit) {
            gridTitle.apply(block)
        }

        public fun rectangularTitle(block: RectangularTitleBuilder.() -> Unit) {
            rectangularTitle.apply(block)
        }
        /**
         * Font, SP sizes, text case and colour for grid titles. Only textColor goes through the
         * colour-string serializer.
         */
        @UiThemeDsl
        @Serializable
        class GridTitleBuilder {
            /** SDK font applied to grid title **/
            var font: StorytellerResource.StorytellerFont? = null

            /** Text size for the title in SP */
            @Dimension(unit = Dimension.SP)
            var textSize: Int? = null

            /** Line height for the title in SP */
            @Dimension(unit = Dimension.SP)
            var lineHeight: Int? = null

            /** Text case for the title */
            var textCase: TextCaseTheme? = null

            /** Text color for the title **/
            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var textColor: Int? = null
        }

        /**
         * Its three properties are var, so a whole TitleTextBuilder can be swapped in. The
         * configuring functions always act on whichever instance is currently stored.
         */
        @UiThemeDsl
        @Serializable
        class RectangularTitleBuilder {
            var smallTitle: ListsBuilder.TitleTextBuilder = ListsBuilder.TitleTextBuilder()
            var mediumTitle: ListsBuilder.TitleTextBuilder = ListsBuilder.TitleTextBuilder()
            /**
             * Uses ListsBuilder.TitleTextBuilder, a different class from HomeBuilder's own
             * TitleTextBuilder, although the two have the same fields.
             */
            var largeTitle: ListsBuilder.TitleTextBuilder = ListsBuilder.TitleTextBuilder()

            /**
             * Configure the small title
             */
            fun smallTitle(block: ListsBuilder.TitleTextBuilder.() -> Unit): Unit = block(smallTitle)

            /**
             * Configure the medium title
             */
            fun mediumTitle(block: ListsBuilder.TitleTextBuilder.() -> Unit): Unit = block(mediumTitle)

            /**
             * Configure the large title
             */
            fun largeTitle(block: ListsBuilder.TitleTextBuilder.() -> Unit): Unit = block(largeTitle)
        }

        @UiThemeDsl
        @Serializable
        class SingletonTitleBuilder {
            /**
             * @param font [StorytellerResource.StorytellerFont]
             */
            var font: StorytellerResource.StorytellerFont? = null

            /**
             * Text size in SP; null leaves it unset.
             */
            @field:Dimension(unit = Dimension.SP)
            var textSize: Int? = null

            /**
             * @param lineHeight [Int]
             */
            @field:Dimension(unit = Dimension.SP)
            var lineHeight: Int? = null

            /**
             * @param textCase [TextCaseTheme]
             */
            var textCase: TextCaseTheme? = null

            /**
             * @param textColor [Int]
             */
            @field:ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var textColor: Int? = null
        }

        /**
         * Has the same field set as SingletonTitleBuilder but is a separate type. A value of one
         * cannot be assigned where the other is expected.
         */
        @UiThemeDsl
        @Serializable
        class TitleTextBuilder {
            /**
             * @param font [StorytellerResource.StorytellerFont]
             */
            var font: StorytellerResource.StorytellerFont? = null

            @field:Dimension(unit = Dimension.SP)
            var textSize: Int? = null

            /**
             * @param lineHeight [Int]
             */
            @field:Dimension(unit = Dimension.SP)
            var lineHeight: Int? = null

            /**
             * @param textCase [TextCaseTheme]
             */
            var textCase: TextCaseTheme? = null

            /**
             * @param textColor [Int]
             */
            @field:ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var textColor: Int? = null
        }
    }

    /**
     * Onboarding-style instructions screen settings: a visibility flag, heading and subheading
     * styling, a background colour, and button and icon sub-builders.
     */
    @UiThemeDsl
    @Serializable
    class InstructionsBuilder {

        /**
         * Refers to button, which is declared further down. Kotlin member functions may use
         * properties declared later, and by the time this can be called, construction has already
         * initialized the val.
         */
        fun button(block: ButtonBuilder.() -> Unit) {
            button.block()
        }

        fun icons(block: IconsBuilder.() -> Unit) {
            icons.block()
        }

        /**
         * Three-state visibility flag; null leaves it unset.
         */
        var show: Boolean? = null

        @ColorInt
        @Serializable(with = IntAsColorStringSerializer::class)
        var headingColor: Int? = null

        /**
         * Case transform for the heading text only. The subheading has only a colour setting here.
         */
        var headingTextCase: TextCaseTheme? = null

        var headingFont: StorytellerResource.StorytellerFont? = null

        @ColorInt
        @Serializable(with = IntAsColorStringSerializer::class)
        var subheadingColor: Int? = null

        @ColorInt
        @Serializable(with = IntAsColorStringSerializer::class)
        var backgroundColor: Int? = null

        /**
         * Single IconsBuilder instance, configured in place by icons().
         */
        val icons = IconsBuilder()

        val button = ButtonBuilder()

        /**
         * Colours for the button on the instructions screen. This class is independent of the
         * top-level ButtonsBuilder.
         */
        @UiThemeDsl
        @Serializable
        class ButtonBuilder {

            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var backgroundColor: Int? = null

            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var textColor: Int? = null
        }

        /**
         * Four drawable slots for the instructions screen, each nullable.
         */
        @Serializable
        @UiThemeDsl
        class IconsBuilder {
            var forward: StorytellerResource.StorytellerDrawable? = null
            var pause: StorytellerResource.StorytellerDrawable? = null
            var back: StorytellerResource.StorytellerDrawable? = null
            var move: StorytellerResource.StorytellerDrawable? = null
        }
    }

    /**
     * List layout settings. It holds grid, row and title sub-builders, a background colour and two
     * tri-state flags.
     */
    @Serializable
    @UiThemeDsl
    class ListsBuilder {
        /**
         * grid and row are independent builders. Settings for one layout do not carry over to the
         * other.
         */
        val grid = GridBuilder()
        val row = RowBuilder()
        val title = TitleTextBuilder()

        @ColorInt
        @Serializable(with = IntAsColorStringSerializer::class)
        var backgroundColor: Int? = null
        /**
         * Tri-state: null leaves tile reorder animation unset.
         */
        var animateTilesOnReorder: Boolean? = null
        var enablePlayerOpen: Boolean? = null

        /**
         * Configures the stored GridBuilder in place through apply.
         */
        fun grid(block: GridBuilder.() -> Unit) {
            grid.apply(block)
        }

        fun row(block: RowBuilder.() -> Unit) {
            row.apply(block)
        }

        fun title(block: TitleTextBuilder.() -> Unit) {
            title.apply(block)
        }
        /**
         * Declared with an explicit empty primary constructor. Every property has a null default,
         * so no arguments are needed.
         */
        @UiThemeDsl
        @Serializable
        class GridBuilder() {
            /**
             * Gap between grid tiles, in DP.
             */
            @Dimension(unit = Dimension.DP)
            var tileSpacing: Int? = null

            @IntRange(from = 1)
            var columns: Int? = null

            /**
             * Vertical insets for the grid in DP; bottomInset follows below.
             */
            @Dimension(unit = Dimension.DP)
            var topInset: Int? = null

            @Dimension(unit = Dimension.DP)
            var bottomInset: Int? = null
        }

        /**
         * Horizontal spacing and start/end insets for a single-row list, all in DP.
         */
        @UiThemeDsl
        @Serializable
        class RowBuilder() {
            @Dimension(unit = Dimension.DP)
            var tileSpacing: Int? = null

            @Dimension(unit = Dimension.DP)
            var startInset: Int? = null

            @Dimension(unit = Dimension.DP)
            var endInset: Int? = null
        }

    /**
     * A var holding its own TitleTextBuilder instance. It is separate from the title val above, so
     * title { } does not change titleText.
     */
    var titleText: TitleTextBuilder = TitleTextBuilder()

    /**
     * Font, SP sizes, text case and colour. RectangularTitleBuilder in HomeBuilder also uses this
     * type.
     */
    @UiThemeDsl
    @Serializable
    class TitleTextBuilder {

      var font: StorytellerResource.StorytellerFont? = null

      @Dimension(unit = Dimension.SP)
      var textSize: Int? = null

      @Dimension(unit = Dimension.SP)
      var lineHeight: Int? = null

      var textCase: TextCaseTheme? = null

      @ColorInt
      @Serializable(with = IntAsColorStringSerializer::class)
      var textColor: Int? = null
    }
    }

  /**
   * A second ListsBuilder instance, distinct from the lists val. Because it is a var with no
   * configuring function, it is changed by assignment or by direct property access.
   */
  var themesList: ListsBuilder = ListsBuilder()

  /**
   * Player screen settings. It combines icon, clip and live-chip sub-builders with several
   * tri-state visibility flags.
   */
  @UiThemeDsl
  @Serializable
  class PlayerBuilder {

    val icons: IconsBuilder = IconsBuilder()
    // Inline, so the lambda body is placed at the call site. apply still mutates the single stored
    // IconsBuilder.
    inline fun icons(block: IconsBuilder.() -> Unit) {
      icons.apply(block)
    }

    val clips: ClipsBuilder = ClipsBuilder()
    inline fun clips(block: ClipsBuilder.() -> Unit) {
      clips.apply(block)
    }

    val liveChip: LiveChipBuilder = LiveChipBuilder()
    inline fun liveChip(block: LiveChipBuilder.() -> Unit) {
      liveChip.apply(block)
    }

    // These show* flags are nullable Booleans: null leaves them unset, and true or false sets them
    // explicitly.
    var showStoryIcon: Boolean? = null
    var showTimestamp: Boolean? = null
    var showShareButton: Boolean? = null

    var showLikeButton: Boolean? = null
    // Tri-state flag for the right-edge category swipe; null leaves it unset.
    var enableFollowableCategorySwipeFromRightEdge: Boolean? = null

    var showMoreButton: Boolean? = null

        // Holds the title, eyebrow and spacing sub-builders plus two optional display settings.
        @UiThemeDsl
        @Serializable
        class ClipsBuilder {
            /**
             * Tri-state flag. actionIconSize below is a plain Int with no unit annotation.
             */
            var showButtonBackgrounds: Boolean? = null

            var actionIconSize: Int? = null

            val title = TitleBuilder()
            val eyebrow = EyebrowBuilder()
            val spacing = SpacingBuilder()

            /**
             * The expression body returns the lambda's Unit result. The effect is the same as
             * title.apply(block) without returning the builder.
             */
            fun title(block: TitleBuilder.() -> Unit) = title.block()

            fun eyebrow(block: EyebrowBuilder.() -> Unit) = eyebrow.block()

            fun spacing(block: SpacingBuilder.() -> Unit) = spacing.block()


            /**
             * Eyebrow text styling: font, SP sizes and colour. It has no text-case setting.
             */
            @UiThemeDsl
            @Serializable
            class EyebrowBuilder {

                /**
                 * The font used for the eyebrow text.
                 */
                var font: StorytellerResource.StorytellerFont? = null

                /**
                 * Text size in sp.
                 */
                @Dimension(unit = Dimension.SP)
                var textSize: Int? = null

                /**
                 * line height in sp.
                 */
                @Dimension(unit = Dimension.SP)
                var lineHeight: Int? = null

                // Packed colour int, serialized through the colour-string serializer.
                @ColorInt
                @Serializable(with = IntAsColorStringSerializer::class)
                var textColor : Int? = null
            }

            /**
             * The spacing builder for the clips view; every value is optional and given in dp.
             */
            @UiThemeDsl
            @Serializable
            class SpacingBuilder {
                @field:Dimension(unit = Dimension.DP)
                var backButtonStartInset: Int? = null

                @field:Dimension(unit = Dimension.DP)
                var contentInsetHorizontal: Int? = null

                @field:Dimension(unit = Dimension.DP)
                var contentInsetBottom: Int? = null

                @field:Dimension(unit = Dimension.DP)
                var actionSpacing: Int? = null

                @field:Dimension(unit = Dimension.DP)
                var eyebrowToTitleSpacing: Int? = null

                @field:Dimension(unit = Dimension.DP)
                var titleToActionSpacing: Int? = null
            }

            /**
             * Font, SP sizes and colour for clip titles. It has no text-case property.
             */
            @UiThemeDsl
            @Serializable
            class TitleBuilder {

                var font: StorytellerResource.StorytellerFont? = null

                @Dimension(unit = Dimension.SP)
                var textSize: Int? = null

                @Dimension(unit = Dimension.SP)
                var lineHeight: Int? = null

                @ColorInt
                @Serializable(with = IntAsColorStringSerializer::class)
                var textColor: Int? = null
            }
        }

        // Player icon slots. share, refresh, close, back and more are single drawables, while
        // like, mute and captions are stateful sub-builders.
        @UiThemeDsl
        @Serializable
        class IconsBuilder {

            var share: StorytellerResource.StorytellerDrawable? = null

            var refresh: StorytellerResource.StorytellerDrawable? = null

            var close: StorytellerResource.StorytellerDrawable? = null

            var back: StorytellerResource.StorytellerDrawable? = null

            /**
             * Stored LikeBuilder, configured through like { } below.
             */
            val like: LikeBuilder = LikeBuilder()

            val mute: MuteBuilder = MuteBuilder()

            val captions: CaptionsBuilder = CaptionsBuilder()

            var more: StorytellerResource.StorytellerDrawable? = null

            /**
             * Runs the lambda with the stored LikeBuilder as receiver, mutating it in place.
             */
            fun like(block: (LikeBuilder.() -> Unit)) {
                like.block()
            }

            fun mute(block: (MuteBuilder.() -> Unit)) {
                mute.block()
            }

            fun captions(block: (CaptionsBuilder.() -> Unit)) {
                captions.block()
            }

            // Drawables for the captions toggle in its enabled and disabled states.
            @UiThemeDsl
            @Serializable
            class CaptionsBuilder {
                /**
                 * Drawable for the enabled state; disabled holds the other state.
                 */
                var enabled: StorytellerResource.StorytellerDrawable? = null
                var disabled: StorytellerResource.StorytellerDrawable? = null
            }
            /**
             * Builder for like button icon and animations.
             * Handles both static icons and Lottie animations for like/unlike states.
             */
            @UiThemeDsl
            @Serializable
            class LikeBuilder {
                /** Initial state icon (not liked) */
                var initial: StorytellerResource.StorytellerDrawable? = null

                /** Liked state icon */
                var liked: StorytellerResource.StorytellerDrawable? = null

                /** Animation effects when toggling like state */
                val animation: AnimationBuilder = AnimationBuilder()

                /**
                 * Configures like/unlike animations using Lottie.
                 * @param block Configuration block for animation settings
                 */
                fun animation(block: AnimationBuilder.() -> Unit) {
                    // Mutates the stored AnimationBuilder. Repeated calls add to and overwrite the
                    // same instance.
                    animation.apply(block)
                }

                /**
                 * Two Lottie references, one per toggle direction. Only raw-resource animations
                 * can be expressed through StorytellerLottie.
                 */
                @UiThemeDsl
                @Serializable
                class AnimationBuilder {
                    /** Animation shown when content is liked */
                    var liked: StorytellerResource.StorytellerLottie? = null

                    /** Animation shown when content is unliked */
                    var unliked: StorytellerResource.StorytellerLottie? = null
                }
            }

      /**
       * The internal constructor limits construction to the same module. Outside callers configure
       * the instance held by the icons builder.
       */
      @Serializable
      @UiThemeDsl
      class MuteBuilder internal constructor() {

        var muted: StorytellerResource.StorytellerDrawable? = null
        var unmuted: StorytellerResource.StorytellerDrawable? = null
      }
        }

    // Player live chip settings. The internal constructor keeps construction within the module,
    // while its properties stay publicly settable.
    @Serializable
    @UiThemeDsl
    class LiveChipBuilder internal constructor() {

      var textColor: Int? = null

      var image: StorytellerResource.StorytellerDrawable? = null

      var backgroundGradient: UiTheme.Theme.Gradient? = null

      var backgroundColor: Int? = null

      /**
       * Border colour, serialized through the colour-string serializer.
       */
      @ColorInt
      @Serializable(IntAsColorStringSerializer::class)
      var borderColor: Int? = null
    }
  }

    /**
     * Sealed root for theme assets. Each nested sealed family fixes which concrete kinds a
     * drawable, font or animation may be.
     */
    @UiThemeDsl
    @Serializable
    sealed class StorytellerResource {

        /**
         * Two variants: a file or URL reference, or a bundled drawable resource id.
         */
        @UiThemeDsl
        @Serializable
        sealed class StorytellerDrawable {

            /**
             * url is nullable in the data class itself. The drawableFile factory below never
             * produces a null url.
             */
            @UiThemeDsl
            @Serializable
            data class DrawableFile(
                val url: String?
            ) : StorytellerDrawable()

            /**
             * Wraps an Android drawable resource id.
             */
            @UiThemeDsl
            @Serializable
            data class DrawableResource(
                @DrawableRes
                val drawable: Int
            ) : StorytellerDrawable()

            companion object {
                /**
                 * Returns null instead of wrapping a null url. Example: drawableFile(null) gives
                 * null, while drawableFile("x") gives DrawableFile("x"). The return type is
                 * therefore DrawableFile?.
                 */
                fun drawableFile(url: String?) = url?.let { DrawableFile(url) }
                /**
                 * Always wraps the id; no validation is done here.
                 */
                fun drawableRes(
                    @DrawableRes value: Int
                ) = DrawableResource(value)
            }

        }

    /**
     * Sealed font family with two variants, a file set (FontFile) or a bundled font resource
     * (FontResource).
     */
    @UiThemeDsl
    @Serializable
    sealed class StorytellerFont {
      companion object {
        /**
         * Returns null when path is null or the weight map is empty, and a FontFile otherwise.
         * Example: fontFiles("f", emptyMap()) gives null, while fontFiles("f", mapOf(BOLD to
         * "b.ttf")) gives FontFile("f", that map). Passing a Map<…, String> where Map<…, String?>
         * is expected compiles because Map's value type is covariant.
         */
        fun fontFiles(path: String?, fonts: Map<StorytellerFontWeight, String>): FontFile? =
          when (path) {
            null -> null
            else ->
              when (fonts.isEmpty()) {
                true -> null
                false -> FontFile(path, fonts)
              }
          }

        /**
         * Always wraps the resource id.
         */
        fun fontRes(@FontRes res: Int): FontResource = FontResource(res)
      }

      /**
       * Maps each weight to a file name string relative to path; values may be null in this type.
       */
      @UiThemeDsl
      @Serializable
      data class FontFile(val path: String, val fonts: Map<StorytellerFontWeight, String?>) : StorytellerFont()

      @UiThemeDsl
      @Serializable
      data class FontResource(@FontRes val resource: Int) : StorytellerFont()

      /**
       * Each constant carries the standard numeric font weight, from 400 for regular to 900 for
       * black. Weights below 400 are not represented.
       */
      enum class StorytellerFontWeight(val weight: Int) {
        REGULAR(400),
        MEDIUM(500),
        SEMI_BOLD(600),
        BOLD(700),
        HEAVY(800),
        BLACK(900),
      }
    }

        /**
         * Only one variant exists, a raw resource id. Animations cannot come from files in this
         * hierarchy.
         */
        @UiThemeDsl
        @Serializable
        public sealed class StorytellerLottie {
            @UiThemeDsl
            @Serializable
            public data class AnimationResource(
                @RawRes val rawRes: Int
            ) : StorytellerLottie()

            /**
             * Always wraps the given raw resource id.
             */
            public companion object {
                public fun animationRes(
                    @RawRes value: Int
                ): AnimationResource = AnimationResource(value)
            }
        }
    }

    /**
     * Story tile styling: chip, live chip, title, circular tile and rectangular tile sections,
     * each a single stored builder.
     */
    @UiThemeDsl
    @Serializable
    public class TilesBuilder {
        /**
         * The nested LiveChipBuilder here is TilesBuilder's own read/unread variant, not the
         * player's LiveChipBuilder.
         */
        public val chip: ChipBuilder = ChipBuilder()
        public val liveChip: LiveChipBuilder = LiveChipBuilder()
        public val title: TitleBuilder = TitleBuilder()
        public val circularTile: CircularTileBuilder = CircularTileBuilder()
        public val rectangularTile: RectangularTileBuilder = RectangularTileBuilder()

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

        /**
         * Tile chip text size in SP, a tri-state visibility flag and a border colour.
         */
        @UiThemeDsl
        @Serializable
        class ChipBuilder {
            @Dimension(unit = Dimension.SP)
            var textSize: Int? = null
            var show: Boolean? = null
            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var borderColor: Int? = null
        }

        /**
         * Circular tile settings. It has its own nested TitleBuilder with read/unread colours,
         * plus a LiveChipBuilder instance separate from TilesBuilder.liveChip.
         */
        @UiThemeDsl
        @Serializable
        class CircularTileBuilder {
            val title: TitleBuilder = TitleBuilder()

            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var unreadIndicatorColor: Int? = null

            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var readIndicatorColor: Int? = null

            /**
             * Ring widths in DP, given separately for unread and read tiles.
             */
            @Dimension(unit = Dimension.DP)
            var unreadBorderWidth: Int? = null

            @Dimension(unit = Dimension.DP)
            var readBorderWidth: Int? = null

            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var unreadIndicatorBorderColor: Int? = null

            @ColorInt
            @Serializable(with = IntAsColorStringSerializer::class)
            var readIndicatorBorderColor: Int? = null

            /**
             * Distinct from the liveChip on TilesBuilder. Setting one does not change the other.
             */
            val liveChip: LiveChipBuilder = LiveChipBuilder()

            /**
             * Gradient option for the unread indicator, stored alongside the flat
             * unreadIndicatorColor.
             */
            var unreadIndicatorGradient: UiTheme.Theme.Gradient? = null

            fun liveChip(block: LiveChipBuilder.() -> Unit) { liveChip.apply(block) }
            
            fun title(block: TitleBuilder.() -> Unit) {
                title.apply(block)
            }

            /**
             * Title colours split by read state. This is a different class from
             * TilesBuilder.TitleBuilder, which holds sizes and alignment.
             */
            @UiThemeDsl
            @Serializable
            class TitleBuilder {
                /**
                 * Color of the title text for unread stories
                 */
                @ColorInt
                @Serializable(with = IntAsColorStringSerializer::class)
                var unreadTextColor: Int? = null

                /**
                 * Color of the title text for read stories
                 */
                @ColorInt
                @Serializable(with = IntAsColorStringSerializer::class)
                var readTextColor: Int? = null
            }
        }

        /**
         * Every visual setting comes in an unread and a read version. The colours use the
         * colour-string serializer, and the images and gradient are resource and gradient
         * references.
         */
        @UiThemeDsl
        @Serializable
        class LiveChipBuilder {
            var unreadImage: StorytellerResource.StorytellerDrawable? = null

            var unreadBackgroundGradient: UiTheme.Theme.Gradient? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            @ColorInt
            var unreadBackgroundColor: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            @ColorInt
            var unreadTextColor: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            @ColorInt
            var readBackgroundColor: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            @ColorInt
            var readTextColor: Int? = null

            var readImage: StorytellerResource.StorytellerDrawable? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            @ColorInt
            var unreadBorderColor: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            @ColorInt
            var readBorderColor: Int? = null
        }

        /**
         * Inside this class, TitleBuilder and ChipBuilder resolve to the nested classes declared
         * below, because Kotlin checks the innermost scope first. LiveChipBuilder resolves to
         * TilesBuilder.LiveChipBuilder, since no nested one exists here.
         */
        @UiThemeDsl
        @Serializable
        class RectangularTileBuilder {
            val title = TitleBuilder()
            val chip = ChipBuilder()
            val unreadIndicator = UnreadIndicatorBuilder()

            /**
             * Inner padding of the rectangular tile in DP.
             */
            @Dimension(unit = Dimension.DP)
            var padding: Int? = null

            val liveChip = LiveChipBuilder()

            fun title(block: TitleBuilder.() -> Unit) {
                title.block()
            }

            fun chip(block: ChipBuilder.() -> Unit) {
                chip.block()
            }

            fun liveChip(block: LiveChipBuilder.() -> Unit) {
                liveChip.block()
            }

            fun unreadIndicator(block: UnreadIndicatorBuilder.() -> Unit) {
                unreadIndicator.block()
            }

            @UiThemeDsl
            @Serializable
            class TitleBuilder {

                @ColorInt
                @Serializable(with = IntAsColorStringSerializer::class)
                var textColor: Int? = null

            }

            @UiThemeDsl
            @Serializable
            class ChipBuilder {
                /**
                 * An Int encoded through AlignmentAsStringSerializer, so it is written as a string
                 * rather than a number.
                 */
                @Serializable(with = AlignmentAsStringSerializer::class)
                var alignment: Int? = null
            }

            /**
             * Unread badge styling: background and text colours, SP text size, an image and a
             * border colour.
             */
            @UiThemeDsl
            @Serializable
            class UnreadIndicatorBuilder {
                @ColorInt
                @Serializable(with = IntAsColorStringSerializer::class)
                var backgroundColor: Int? = null

                @ColorInt
                @Serializable(with = IntAsColorStringSerializer::class)
                var textColor: Int? = null

                @Dimension(unit = Dimension.SP)
                var textSize: Int? = null

                var image: StorytellerResource.StorytellerDrawable? = null

                @ColorInt
                @Serializable(with = IntAsColorStringSerializer::class)
                var borderColor: Int? = null
            }
        }

        /**
         * Tile title text sizes in SP and an alignment Int, which is serialized through
         * AlignmentAsStringSerializer.
         */
        @UiThemeDsl
        @Serializable
        class TitleBuilder {
            @Dimension(unit = Dimension.SP)
            var textSize: Int? = null

            @Dimension(unit = Dimension.SP)
            var lineHeight: Int? = null

            @Serializable(with = AlignmentAsStringSerializer::class)
            var alignment: Int? = null
        }
    }

    /**
     * A single shared corner radius in DP. The internal constructor keeps creation inside the
     * module.
     */
    @UiThemeDsl
    @Serializable
    class PrimitivesBuilder internal constructor() {
        @Dimension(unit = Dimension.DP)
        var cornerRadius: Int? = null
    }

    /**
     * Search screen settings: a back icon drawable and a heading text builder.
     */
    @UiThemeDsl
    @Serializable
    class SearchBuilder internal constructor() {
        var backIcon: StorytellerResource.StorytellerDrawable? = null

        /**
         * Single SearchTextBuilder instance, configured in place by heading().
         */
        val heading = SearchTextBuilder()

        fun heading(block: SearchTextBuilder.() -> Unit) {
            heading.apply(block)
        }

        /**
         * Heading font, SP sizes and text case. It has no colour property.
         */
        @UiThemeDsl
        @Serializable
        class SearchTextBuilder internal constructor() {
            var font: StorytellerResource.StorytellerFont? = null

            @Dimension(unit = Dimension.SP)
            var textSize: Int? = null

            @Dimension(unit = Dimension.SP)
            var lineHeight: Int? = null

            var textCase: TextCaseTheme? = null
        }
    }
}

