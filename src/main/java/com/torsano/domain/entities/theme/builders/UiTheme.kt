/*
 * Holds a fully resolved theme as a tree of immutable, serializable data classes. UiTheme keeps a
 * light and a dark Theme, and activeTheme picks one of them for a list from its
 * StorytellerListViewStyle and, for AUTO, from the context's current configuration. Each Theme
 * groups its values by area of the UI: colours, lists, story tiles, the player, cards, buttons,
 * instructions, engagement units, search and home. Several nested classes share a simple name such
 * as TitleTheme or ChipTheme. An unqualified use resolves to the class nested nearest to it, so
 * same-named types in different branches are distinct types with different fields.
 */
package com.torsano.domain.entities.theme.builders

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.Keep
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerDrawable
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerLottie
import kotlinx.serialization.Serializable

/**
 * A resolved theme: the light and the dark variant that UiThemeBuilder.build resolves, each with
 * every value set (colours as Ints, sizes in dp or sp).
 */
@Keep
@Serializable
data class UiTheme(
    val light: Theme,
    val dark: Theme,
    val name: String? = null,
) {
    /** The variant a list shows: DARK and LIGHT choose theirs, AUTO follows the system's night mode. */
    fun activeTheme(context: Context, style: StorytellerListViewStyle): Theme = when (style) {
        // DARK and LIGHT never read the context, so the system night mode has no effect on these
        // two styles.
        StorytellerListViewStyle.DARK -> dark
        StorytellerListViewStyle.LIGHT -> light
        // uiMode is masked down to its night bits before the comparison. With uiMode 0x21
        // (UI_MODE_NIGHT_YES 0x20 plus UI_MODE_TYPE_NORMAL 0x01), 0x21 and 0x30 gives 0x20, so the
        // dark variant is returned. UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both fall to
        // light. The configuration is read on each call, so following a later configuration change
        // takes another call.
        StorytellerListViewStyle.AUTO ->
            if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES
            ) dark else light
    }

    @Keep
    @Serializable
    data class Theme(
        val colors: ColorsTheme,
        val font: StorytellerFont?,
        val primitives: PrimitivesTheme,
        val lists: ListsTheme,
        val tiles: StoryTilesTheme,
        val player: PlayerTheme,
        val cards: CardsTheme,
        val buttons: ButtonsTheme,
        val instructions: InstructionsTheme,
        val engagementUnits: EngagementUnitsTheme,
        val darkMode: Boolean,
        val name: String,
        val search: SearchTheme,
        val home: HomeTheme,
    ) {
        /**
         * Returns the stored darkMode flag as given; nothing here checks it against whether this
         * Theme sits in UiTheme.light or UiTheme.dark.
         */
        fun isDark(): Boolean = darkMode

        /** A two-colour linear gradient; positions are fractions (0..1) of the drawn area. */
        @Serializable
        data class Gradient(
            val startColor: Int,
            val endColor: Int,
            val startPosition: Position,
            val endPosition: Position,
        ) {
            @Serializable
            data class Position(val x: Float, val y: Float)
        }

        @Serializable
        data class ColorsTheme(
            val primary: Int,
            val success: Int,
            val alert: Int,
            val white: TextColorsSetTheme,
            val black: TextColorsSetTheme,
        ) {
            /**
             * White and black both use this class, so each set always holds the same three tiers
             * as separate Int colours.
             */
            @Serializable
            data class TextColorsSetTheme(val primary: Int, val secondary: Int, val tertiary: Int)
        }

        /**
         * This radius stands beside ButtonsTheme.cornerRadius and
         * RectangularTileTheme.cornerRadiusDp, which are separate fields and can differ from it.
         */
        @Serializable
        data class PrimitivesTheme(val cornerRadius: Int)

        /**
         * backIcon is non-null, so every resolved theme must supply that drawable, while the
         * search text font may be null.
         */
        @Serializable
        data class SearchTheme(val textTheme: SearchTextTheme, val backIcon: StorytellerDrawable) {
            @Serializable
            data class SearchTextTheme(
                val font: StorytellerFont?,
                val textSize: Int,
                val lineHeight: Int,
                val textCase: TextCaseTheme,
            )
        }

        @Serializable
        data class ListsTheme(
            val row: RowTheme,
            val grid: GridTheme,
            val title: TitleTheme,
            val backgroundColor: Int,
            val animateTilesOnReorder: Boolean,
            val enablePlayerOpen: Boolean,
        ) {
            @Serializable
            data class RowTheme(val tileSpacing: Int, val startInset: Int, val endInset: Int)

            /**
             * Any Int is accepted for columns and the insets; no range is enforced when the class
             * is built or decoded.
             */
            @Serializable
            data class GridTheme(val tileSpacing: Int, val columns: Int, val topInset: Int, val bottomInset: Int)

            /**
             * This is ListsTheme.TitleTheme, the class HomeTheme.headerTitle names by its
             * qualified name. Unlike the tile title classes, it carries its own font, text case
             * and colour.
             */
            @Serializable
            data class TitleTheme(
                val font: StorytellerFont?,
                val textSize: Int,
                val lineHeight: Int,
                val textCase: TextCaseTheme,
                val textColor: Int,
            )
        }

        /**
         * Circular and rectangular tiles share this class through their liveChip fields, with read
         * and unread states kept apart. The player uses the separate LiveChipPlayerTheme instead.
         */
        @Serializable
        data class LiveChipTheme(
            val unreadBackgroundColor: Int,
            val readBackgroundColor: Int,
            val readTextColor: Int,
            val unreadTextColor: Int,
            val readImage: StorytellerDrawable?,
            val unreadImage: StorytellerDrawable?,
            val unreadBackgroundGradient: Gradient?,
            val unreadBorderColor: Int?,
            val readBorderColor: Int?,
        )

        /**
         * Inside this class, the unqualified TitleTheme and ChipTheme of title and chip resolve to
         * StoryTilesTheme.TitleTheme and StoryTilesTheme.ChipTheme. They do not resolve to the
         * same-named classes nested in the tile themes below.
         */
        @Serializable
        data class StoryTilesTheme(
            val title: TitleTheme,
            val chip: ChipTheme,
            val circularTile: CircularTileTheme,
            val rectangularTile: RectangularTileTheme,
        ) {
            @Serializable
            data class ChipTheme(val textSize: Int, val showChip: Boolean, val borderColor: Int?)

            /**
             * textAlignment is a plain Int rather than the TextAlignmentType enum, so no set of
             * allowed values is enforced here.
             */
            @Serializable
            data class TitleTheme(val fontSize: Int, val lineHeight: Int, val textAlignment: Int)

            /**
             * The title field here resolves to the nested CircularTileTheme.TitleTheme, which
             * holds only read and unread text colours. Font size and line height exist only in
             * StoryTilesTheme.title.
             */
            @Serializable
            data class CircularTileTheme(
                val title: TitleTheme,
                val unreadIndicatorColor: Int,
                val readIndicatorColor: Int,
                val unreadIndicatorBorderColor: Int?,
                val readIndicatorBorderColor: Int?,
                val unreadIndicatorBorderWidth: Int,
                val readIndicatorBorderWidth: Int,
                val liveChip: LiveChipTheme,
                val unreadIndicatorGradient: Gradient?,
            ) {
                @Serializable
                data class TitleTheme(val unreadTextColor: Int, val readTextColor: Int)
            }

            /**
             * Here title and chip resolve to the nested RectangularTileTheme.TitleTheme and
             * RectangularTileTheme.ChipTheme. cornerRadiusDp defaults to null, so JSON without
             * that field still decodes.
             */
            @Serializable
            data class RectangularTileTheme(
                val title: TitleTheme,
                val chip: ChipTheme,
                val liveChip: LiveChipTheme,
                val unreadIndicator: UnreadIndicatorTheme,
                val padding: Int,
                val cornerRadiusDp: Int? = null,
            ) {
                @Serializable
                data class TitleTheme(val textColor: Int)

                @Serializable
                data class ChipTheme(val alignment: Int)

                /**
                 * unreadIndicatorDrawable is nullable while the indicator's colours and text size
                 * are not, so a resolved theme always has those values even when no drawable is
                 * set.
                 */
                @Serializable
                data class UnreadIndicatorTheme(
                    val unreadIndicatorDrawable: StorytellerDrawable?,
                    val unreadIndicatorBackgroundColor: Int,
                    val unreadIndicatorTextColor: Int,
                    val unreadIndicatorTextSize: Int,
                    val unreadIndicatorBorderColor: Int?,
                )
            }
        }

        @Serializable
        data class PlayerTheme(
            val showStoryIcon: Boolean,
            val showTimestamp: Boolean,
            val showShareButton: Boolean,
            val showLikeButton: Boolean,
            val enableFollowableCategorySwipeFromRightEdge: Boolean,
            val iconsTheme: IconsTheme,
            val clipsTheme: ClipsTheme,
            val liveChip: LiveChipPlayerTheme,
        ) {
            /**
             * Every icon here is non-null, so a resolved theme must provide each drawable. Like,
             * mute and captions are split into paired themes for their two states.
             */
            @Serializable
            data class IconsTheme(
                val share: StorytellerDrawable,
                val refresh: StorytellerDrawable,
                val close: StorytellerDrawable,
                val back: StorytellerDrawable,
                val like: LikeTheme,
                val mute: MuteTheme,
                val captions: CaptionsTheme,
            )

            @Serializable
            data class LikeTheme(
                val likeIcon: StorytellerDrawable,
                val likedIcon: StorytellerDrawable,
                val likeAnimationTheme: LikeAnimationTheme,
            ) {
                /**
                 * Both animations are nullable, unlike the paired icons of LikeTheme, so a theme
                 * can supply the like icons without any Lottie animation.
                 */
                @Serializable
                data class LikeAnimationTheme(
                    val likedLottieAnimation: StorytellerLottie?,
                    val unlikedLottieAnimation: StorytellerLottie?,
                )
            }

            @Serializable
            data class MuteTheme(val muteIcon: StorytellerDrawable, val unmuteIcon: StorytellerDrawable)

            @Serializable
            data class CaptionsTheme(val captionsOnIcon: StorytellerDrawable, val captionsOffIcon: StorytellerDrawable)

            /**
             * lineHeight and textColor are nullable here, while ClipEyebrowTheme below makes
             * lineHeight required. The two classes are not interchangeable despite their similar
             * fields.
             */
            @Serializable
            data class ClipTitleTheme(val font: StorytellerFont?, val textSize: Int, val lineHeight: Int?, val textColor: Int?)

            @Serializable
            data class ClipEyebrowTheme(val font: StorytellerFont?, val textSize: Int, val lineHeight: Int, val textColor: Int?)

            @Serializable
            data class ClipsSpacingTheme(
                val backButtonStartInset: Int,
                val contentInsetHorizontal: Int,
                val contentInsetBottom: Int,
                val actionSpacing: Int,
                val eyebrowToTitleSpacing: Int,
                val titleToActionSpacing: Int,
            )

            @Serializable
            data class ClipsTheme(
                val showButtonBackgrounds: Boolean,
                val actionIconSize: Int?,
                val title: ClipTitleTheme,
                val eyebrow: ClipEyebrowTheme,
                val spacing: ClipsSpacingTheme,
            )

            /**
             * Unlike LiveChipTheme there is no read and unread split, only one text colour, one
             * background colour, and an optional gradient and image.
             */
            @Serializable
            data class LiveChipPlayerTheme(
                val textColor: Int,
                val alternativeImage: StorytellerDrawable?,
                val backgroundDrawable: Gradient?,
                val backgroundColor: Int,
                val borderColor: Int?,
            )
        }

        @Serializable
        data class CardsTheme(val audio: AudioTheme) {
            @Serializable
            data class AudioTheme(
                val mutedIcon: StorytellerDrawable,
                val unmutedIcon: StorytellerDrawable,
                val unavailable: StorytellerDrawable,
            )
        }

        @Serializable
        data class ButtonsTheme(
            val backgroundColor: Int,
            val textColor: Int,
            val textCase: TextCaseTheme,
            val cornerRadius: Int,
        )

        /**
         * headingFont may be null, while the colours, text case, icons and button are all
         * required.
         */
        @Serializable
        data class InstructionsTheme(
            val showInstructions: Boolean,
            val headingTextColor: Int,
            val headingTextCase: TextCaseTheme,
            val headingFont: StorytellerFont?,
            val subheadingTextColor: Int,
            val backgroundColor: Int,
            val icons: IconsTheme,
            val button: Button,
        ) {
            /** The story player's name for [showInstructions]. */
            val show: Boolean
                get() = showInstructions

            @Serializable
            data class IconsTheme(
                val forward: StorytellerDrawable,
                val pause: StorytellerDrawable,
                val back: StorytellerDrawable,
                val move: StorytellerDrawable,
            )

            @Serializable
            data class Button(val backgroundColor: Int, val textColor: Int)
        }

        @Serializable
        data class EngagementUnitsTheme(val pollTheme: PollTheme, val triviaQuizTheme: TriviaQuizTheme) {
            /**
             * selectedAnswerBorderImage is optional beside the required selectedAnswerBorderColor,
             * so a poll always has a border colour even when no image is set.
             */
            @Serializable
            data class PollTheme(
                val answerTextColor: Int,
                val percentBarColor: Int,
                val selectedAnswerBorderColor: Int,
                val answeredMessageTextColor: Int,
                val selectedAnswerBorderImage: StorytellerDrawable?,
                val showImageAnswerGradientOverlay: Boolean,
            )

            @Serializable
            data class TriviaQuizTheme(val correctColor: Int, val incorrectColor: Int)
        }

        /**
         * headerTitle is written as ListsTheme.TitleTheme because inside HomeTheme the bare name
         * TitleTheme means HomeTheme.TitleTheme, the size-only class below. Swapping one for the
         * other changes the serialized fields.
         */
        @Serializable
        data class HomeTheme(
            val headerTitle: ListsTheme.TitleTheme,
            val circularTitle: TitleTheme,
            val rectangularTitle: RectangularTitleTheme,
            val singletonTitle: TitleTheme,
            val gridTitle: TitleTheme,
        ) {
            @Serializable
            data class TitleTheme(val textSize: Int, val lineHeight: Int)

            /**
             * Holds three instances of the same size-only TitleTheme, one per rectangular tile
             * size.
             */
            @Serializable
            data class RectangularTitleTheme(val small: TitleTheme, val medium: TitleTheme, val large: TitleTheme)
        }
    }
}
