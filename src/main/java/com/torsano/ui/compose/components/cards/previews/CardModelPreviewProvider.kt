/*
 * Builds fixed CardUiModel fixtures that exercise a card's options in Compose previews: aspect
 * ratio, transparency, text alignment, truncate versus resize text modes, text case, fonts, image
 * versus video backgrounds, action types and button styling. Each fixture is a companion-object
 * val created once. values exposes three of them to this provider's previews, while
 * CardCollectionUiModelPreviewProvider wraps these same instances into collections. Every fixture
 * shows both title and description and sets mute and autoplayer to false, so previews differ only
 * through style, background, action and text fields. Anything a fixture leaves out falls back to
 * the domain types' constructor defaults.
 */
package com.torsano.ui.compose.components.cards.previews

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.card.AspectRatio
import com.torsano.domain.entities.card.CardBackground
import com.torsano.domain.entities.card.CardBehaviorFlags
import com.torsano.domain.entities.card.CardButtonOverride
import com.torsano.domain.entities.card.CardMediaType
import com.torsano.domain.entities.card.CardStyle
import com.torsano.domain.entities.card.CardTextAlignment
import com.torsano.domain.entities.card.CardTextCase
import com.torsano.domain.entities.card.CardTextStyle
import com.torsano.domain.entities.card.CardTheme
import com.torsano.domain.entities.card.CardVisibilityFlags
import com.torsano.domain.entities.card.TextLengthMode
import com.torsano.ui.compose.components.cards.CardUiModel

/**
 * As a PreviewParameterProvider, it passes each CardUiModel from values in turn to a preview
 * function annotated with it; the number of previews follows the size of values.
 */
class CardModelPreviewProvider : PreviewParameterProvider<CardUiModel> {
    /**
     * Lists one fixture per aspect ratio, in the order 1:1, 16:9, 3:4. The resize-text, video and
     * client-styled cards are not listed here; the collection provider wraps them instead.
     */
    override val values: Sequence<CardUiModel> = sequenceOf(cardUiModelPreview1, cardUiModelPreview2, cardUiModelPreview3x4)

    /**
     * Companion vals are initialized in declaration order when the companion is first accessed,
     * for example when the collection provider's fixtures read them. None of these fixtures reads
     * another, so reordering them is harmless.
     */
    companion object {
        // Transparent square card with zero padding and centered text. It is the only fixture
        // whose button override sets a background color while leaving outlineColor and
        // outlineWidth null. It is also the only one with letter-spaced uppercase button text.
        // Title and description styles give only size and line height, so their case and color
        // come from CardTextStyle defaults.
        val cardUiModelPreview1 = CardUiModel(
            id = "card-1",
            title = "Featured Story",
            description = "Check out our latest content",
            background = CardBackground(
                mediaType = CardMediaType.IMAGE,
                mediaUrl = "https://example.com/image.jpg",
                posterUrl = "https://example.com/image.jpg"
            ),
            aspectRatio = AspectRatio.RATIO_1_1,
            isTransparent = true,
            action = Action(type = com.torsano.domain.settings.entities.ActionType.WEB),
            theme = CardTheme(
                visibility = CardVisibilityFlags(showTitle = true, showDescription = true),
                style = CardStyle(
                    textLengthMode = TextLengthMode.TRUNCATE,
                    alignment = CardTextAlignment.CENTER,
                    padding = 0,
                    itemSpacing = 8,
                    titleTextStyle = CardTextStyle(
                        textSize = 22,
                        lineHeight = 28
                    ),
                    descriptionTextStyle = CardTextStyle(
                        textSize = 16,
                        lineHeight = 21
                    ),
                    buttonStyle = CardButtonOverride(
                        textStyle = CardTextStyle(
                            textSize = 16,
                            lineHeight = 20,
                            textCase = CardTextCase.UPPER,
                            letterSpacing = 1,
                            textAlign = CardTextAlignment.CENTER,
                            textColor = "#FFFFFF"
                        ),
                        backgroundColor = "#007AFF",
                        outlineColor = null,
                        outlineWidth = null,
                        borderRadius = 8
                    )
                )
            ),
            buttonText = "Tap To Start",
            playerControlFlags = CardBehaviorFlags(mute = false, autoplayer = false)
        )

        // Opaque 16:9 card with start-aligned text, padding 16 and item spacing 20. Its title is
        // uppercase, while the description keeps default case and has a different color. No
        // buttonStyle is passed, so although buttonText is set, the button uses whatever default
        // CardStyle supplies for that parameter.
        val cardUiModelPreview2 = CardUiModel(
            id = "card-2",
            title = "Latest Clip",
            description = "Watch our newest video",
            background = CardBackground(
                mediaType = CardMediaType.IMAGE,
                mediaUrl = "https://example.com/video.mp4",
                posterUrl = "https://example.com/thumbnail.jpg"
            ),
            aspectRatio = AspectRatio.RATIO_16_9,
            isTransparent = false,
            action = Action(type = com.torsano.domain.settings.entities.ActionType.WEB),
            theme = CardTheme(
                visibility = CardVisibilityFlags(showTitle = true, showDescription = true),
                style = CardStyle(
                    textLengthMode = TextLengthMode.TRUNCATE,
                    alignment = CardTextAlignment.START,
                    padding = 16,
                    itemSpacing = 20,
                    titleTextStyle = CardTextStyle(
                        textSize = 22,
                        lineHeight = 28,
                        textCase = CardTextCase.UPPER,
                        textColor = "#000000"
                    ),
                    descriptionTextStyle = CardTextStyle(
                        textSize = 16,
                        lineHeight = 21,
                        textCase = CardTextCase.DEFAULT,
                        textColor = "#666666"
                    ),
                ),
            ),
            buttonText = "Tap To Start",
            playerControlFlags = CardBehaviorFlags(mute = false, autoplayer = false)
        )

        // Portrait 3:4 fixture behind the collection provider's three-by-four collection. Its
        // buttonText is null, making it the only card with no button text. Like the first card, it
        // gives title and description only size and line height.
        val cardUiModelPreview3x4 = CardUiModel(
            id = "card-3",
            title = "Portrait Highlight",
            description = "Three by four cards now render through the same card path.",
            background = CardBackground(
                mediaType = CardMediaType.IMAGE,
                mediaUrl = "https://example.com/portrait-image.jpg",
                posterUrl = "https://example.com/portrait-image.jpg"
            ),
            aspectRatio = AspectRatio.RATIO_3_4,
            isTransparent = true,
            action = Action(type = com.torsano.domain.settings.entities.ActionType.WEB),
            theme = CardTheme(
                visibility = CardVisibilityFlags(showTitle = true, showDescription = true),
                style = CardStyle(
                    textLengthMode = TextLengthMode.TRUNCATE,
                    alignment = CardTextAlignment.START,
                    padding = 12,
                    itemSpacing = 16,
                    titleTextStyle = CardTextStyle(
                        textSize = 22,
                        lineHeight = 28
                    ),
                    descriptionTextStyle = CardTextStyle(
                        textSize = 16,
                        lineHeight = 21
                    )
                )
            ),
            buttonText = null,
            playerControlFlags = CardBehaviorFlags(mute = false, autoplayer = false)
        )

        // Shares the second card's 16:9 background and start alignment but switches to
        // TextLengthMode.RESIZE. Its title and description are many sentences long, so the preview
        // exercises the resize mode instead of truncation. Its item spacing of 30 is the largest
        // of any fixture. The description sets its own color, while the title is uppercase and
        // takes the default color.
        val resizeTextCardUiModelPreview = CardUiModel(
            id = "card-2",
            title = "Latest Clip. Lorem Ipsum is simply dummy text of the printing Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book.",
            description = "Watch our newest video. Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book.",
            background = CardBackground(
                mediaType = CardMediaType.IMAGE,
                mediaUrl = "https://example.com/video.mp4",
                posterUrl = "https://example.com/thumbnail.jpg"
            ),
            aspectRatio = AspectRatio.RATIO_16_9,
            isTransparent = true,
            action = Action(type = com.torsano.domain.settings.entities.ActionType.WEB),
            theme = CardTheme(
                visibility = CardVisibilityFlags(showTitle = true, showDescription = true),
                style = CardStyle(
                    textLengthMode = TextLengthMode.RESIZE,
                    alignment = CardTextAlignment.START,
                    padding = 16,
                    itemSpacing = 30,
                    titleTextStyle = CardTextStyle(
                        textSize = 22,
                        lineHeight = 28,
                        textCase = CardTextCase.UPPER
                    ),
                    descriptionTextStyle = CardTextStyle(
                        textSize = 16,
                        lineHeight = 21,
                        textCase = CardTextCase.DEFAULT,
                        textColor = "#FFFF00"
                    ),
                ),
            ),
            buttonText = "Tap To Start",
            playerControlFlags = CardBehaviorFlags(mute = false, autoplayer = false)
        )

        // The only fixture with a VIDEO background and a STORY action carrying a destinationId. It
        // pairs a long title with a one-sentence description under TRUNCATE, so truncation is
        // exercised on the title alone. Text is end-aligned, itemSpacing is left at its default,
        // and all three text styles name the same font family. The button override draws an
        // outline of width 2 with a matching text color but sets no backgroundColor, so the fill
        // comes from the override's default.
        val cardUiVideoPreview1 = CardUiModel(
            id = "card-2",
            title = "Latest Clip. Lorem Ipsum is simply dummy text of the printing Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book.",
            description = "Watch our newest video.",
            background = CardBackground(
                mediaType = CardMediaType.VIDEO,
                mediaUrl = "https://media.sample-cdn.example/assets/pages/77ce2779-df33-2dab-9803-3a173492f876/c14d3341-99ac-6ef2-1927-3a173492fc9b/asset.mp4",
                posterUrl = "https://media.sample-cdn.example/assets/pages/1e0648f7-b5b1-3abd-8d6d-3a173494bebe/4d525cdf-c574-def8-5919-3a173494d3ad/AssetImage.jpg"
            ),
            aspectRatio = AspectRatio.RATIO_16_9,
            isTransparent = false,
            action = Action(
                type = com.torsano.domain.settings.entities.ActionType.STORY,
                destinationId = "39da9c41-e7d7-2999-02bd-3a19061a9871"
            ),
            theme = CardTheme(
                visibility = CardVisibilityFlags(showTitle = true, showDescription = true),
                style = CardStyle(
                    textLengthMode = TextLengthMode.TRUNCATE,
                    alignment = CardTextAlignment.END,
                    padding = 16,
                    titleTextStyle = CardTextStyle(
                        textSize = 22,
                        lineHeight = 28,
                        textColor = "#000000",
                        fontFamily = "Verdana-Italic"
                    ),
                    descriptionTextStyle = CardTextStyle(
                        textSize = 16,
                        lineHeight = 21,
                        textColor = "#666666",
                        fontFamily = "Verdana-Italic"
                    ),
                    buttonStyle = CardButtonOverride(
                        borderRadius = 12,
                        outlineWidth = 2,
                        outlineColor = "#007AFF",
                        textStyle = CardTextStyle(
                            textSize = 14,
                            lineHeight = 18,
                            fontFamily = "Verdana-Italic",
                            textAlign = CardTextAlignment.CENTER,
                            textColor = "#007AFF"
                        )
                    )
                ),
            ),
            buttonText = "Tap To Start",
            playerControlFlags = CardBehaviorFlags(mute = false, autoplayer = false)
        )

        // Reached through the collection provider's clientCardCollection. Layout, title and
        // description styling match the second card exactly; only the button differs. The button
        // has border radius 24, an outline of width 3 in a color distinct from its fill, and
        // default-case text at size 18, the largest button text among these fixtures.
        val clientCardUiPreview = CardUiModel(
            id = "card-2",
            title = "Sample Card",
            description = "Use Cards to build and publish engaging content to your app.",
            background = CardBackground(
                mediaType = CardMediaType.IMAGE,
                mediaUrl = "https://example.com/video.mp4",
                posterUrl = "https://example.com/thumbnail.jpg"
            ),
            aspectRatio = AspectRatio.RATIO_16_9,
            isTransparent = false,
            action = Action(type = com.torsano.domain.settings.entities.ActionType.WEB),
            theme = CardTheme(
                visibility = CardVisibilityFlags(showTitle = true, showDescription = true),
                style = CardStyle(
                    textLengthMode = TextLengthMode.TRUNCATE,
                    alignment = CardTextAlignment.START,
                    padding = 16,
                    itemSpacing = 20,
                    titleTextStyle = CardTextStyle(
                        textSize = 22,
                        lineHeight = 28,
                        textCase = CardTextCase.UPPER,
                        textColor = "#000000"
                    ),
                    descriptionTextStyle = CardTextStyle(
                        textSize = 16,
                        lineHeight = 21,
                        textCase = CardTextCase.DEFAULT,
                        textColor = "#666666"
                    ),
                    buttonStyle = CardButtonOverride(
                        textStyle = CardTextStyle(
                            textSize = 18,
                            lineHeight = 22,
                            textCase = CardTextCase.DEFAULT,
                            textAlign = CardTextAlignment.CENTER,
                            textColor = "#FFFFFF"
                        ),
                        backgroundColor = "#FF6B35",
                        outlineColor = "#FF8C61",
                        outlineWidth = 3,
                        borderRadius = 24,
                    ),
                ),
            ),
            buttonText = "Tap To Start",
            playerControlFlags = CardBehaviorFlags(mute = false, autoplayer = false)
        )
    }
}
