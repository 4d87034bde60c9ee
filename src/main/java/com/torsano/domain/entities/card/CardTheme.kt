package com.torsano.domain.entities.card

/** How a collection's cards look, and when the collection reloads. */
data class CardTheme(
    val style: CardStyle = CardStyle(),
    val visibilityFlags: CardVisibilityFlags = CardVisibilityFlags(),
) {
    val dimensions: CardDimensions
        get() = CardDimensions(style.headingsSpacing, style.horizontalMargin)
}

/** Spacing of a card's parts, in pixels. */
data class CardDimensions(
    val headingsSpacing: Int,
    val horizontalMargin: Int,
)

/**
 * A card's style; paddings and margins are pixels, radii dp. [fontSize] true keeps the text sizes
 * following the system font scale.
 */
data class CardStyle(
    val titleStyle: CardTextStyle = CardTextStyle(fontSize = 22, lineHeight = 28),
    val subHeadingStyle: CardTextStyle = CardTextStyle(fontSize = 16, lineHeight = 21),
    val textLengthMode: TextLengthMode = TextLengthMode.TRUNCATE,
    val textAlignment: TextAlignmentType = TextAlignmentType.START,
    val fontSize: Boolean = true,
    val horizontalMargin: Int = 0,
    val bottomPadding: Int = 0,
    val headingsSpacing: Int = 0,
    val cornerRadius: Int? = null,
    val buttonContentPadding: Int? = null,
    val buttonBackgroundColorStyle: CardButtonStyle? = null,
    val containerBackgroundColorLightMode: String? = null,
    val containerBackgroundColorDarkMode: String? = null,
)

/** A text's font, size (sp) and colours: over the media, or on a light or dark background. */
data class CardTextStyle(
    val fontName: String? = null,
    val fontSize: Int,
    val lineHeight: Int,
    val letterSpacing: Int = 0,
    val textCase: TextCaseType = TextCaseType.DEFAULT,
    val textAlignment: TextAlignmentType = TextAlignmentType.START,
    val colorOverContentText: String? = null,
    val colorLightBg: String? = null,
    val colorDarkBg: String? = null,
)

/** The action button's look; [radius] and [strokeWidth] in dp. */
data class CardButtonStyle(
    val button: CardTextStyle? = null,
    val backgroundColor: String? = null,
    val strokeColor: String? = null,
    val strokeWidth: Int? = null,
    val radius: Int? = null,
)

/** When a collection reloads: on coming back to the foreground, or on return from a tapped card. */
data class CardVisibilityFlags(
    val reloadOnForeground: Boolean = false,
    val isOnScreen: Boolean = false,
)

enum class TextAlignmentType { START, CENTER, END }

enum class TextCaseType { UPPERCASE, LOWERCASE, DEFAULT }

/** Long text: cut after two lines, or shrunk to fit. */
enum class TextLengthMode { TRUNCATE, RESIZE }
