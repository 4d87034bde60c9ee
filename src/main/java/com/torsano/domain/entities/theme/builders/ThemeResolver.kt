/*
 * Turns a ThemeBuilder's partly filled, nullable settings into a complete UiTheme.Theme for one
 * mode, light or dark. Each unset value is filled with a fixed default or with a value already
 * resolved earlier in the same call. Work runs top to bottom, and the color palette is settled
 * first. Later sections such as lists, tiles, player, buttons, instructions and home read the
 * resolved palette rather than the raw builder colors. Two local helpers pick a light or dark
 * fallback from the isDark flag, and several sections feed later ones, so the order in which the
 * locals are declared matters.
 */
package com.torsano.domain.entities.theme.builders

import android.annotation.SuppressLint
import android.view.Gravity
import com.torsano.R
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource

/**
 * Reads the receiver's builder sections and returns a new theme. isDark chooses between light and
 * dark fallbacks and is also stored as darkMode. name is stored unchanged. The lint suppression
 * covers the whole function body, including the tile title alignment, which joins Gravity flags
 * with a bitwise or.
 */
@SuppressLint("WrongConstant")
internal fun ThemeBuilder.resolveTheme(
    isDark: Boolean,
    name: String,
): UiTheme.Theme {
    // Returns the receiver when the builder set it, otherwise light or dark according to the
    // captured isDark. Example: a null value with isDark = true yields the dark argument. Both
    // fallbacks are evaluated before the call, so every caller passes values that are already
    // resolved.
    fun Int?.orDefaultByTheme(
        light: Int,
        dark: Int,
    ) = this ?: if (isDark) dark else light

    // Applies the same null-or-mode rule to drawables. The instructions icons use it so that each
    // icon gets its own light and dark default, while a builder-supplied drawable is used in both
    // modes.
    fun StorytellerResource.StorytellerDrawable?.orDefaultDrawableByTheme(
        light: StorytellerResource.StorytellerDrawable,
        dark: StorytellerResource.StorytellerDrawable,
    ) = this ?: if (isDark) dark else light

    // The palette is resolved before anything else because almost every later section reads
    // colorsTheme. A section moved above this block would refer to a name that is not declared
    // yet.
    val colorsTheme =
        run {
            // Each brand color falls back to a fixed hex literal, turned into a color by
            // ofHexCode, when the builder leaves it null. success is read later only by the trivia
            // quiz, and alert by the live chips and the trivia quiz.
            val primary = colors.primary ?: "#1C62EB".ofHexCode()
            val success = colors.success ?: "#3BB327".ofHexCode()
            val alert = colors.alert ?: "#E21219".ofHexCode()
            val whitePrimary = colors.white.primary ?: "#ffffff".ofHexCode()
            // Secondary and tertiary default to the resolved primary with reduced alpha, so a
            // custom white.primary also changes both unless they are set themselves. Example: with
            // only primary set, secondary is primary.withAlpha(0.85) and tertiary is
            // primary.withAlpha(0.70).
            val whiteSecondary = colors.white.secondary ?: whitePrimary.withAlpha(0.85)
            val whiteTertiary = colors.white.tertiary ?: whitePrimary.withAlpha(0.70)
            val whiteTextColors =
                UiTheme.Theme.ColorsTheme.TextColorsSetTheme(
                    primary = whitePrimary,
                    secondary = whiteSecondary,
                    tertiary = whiteTertiary,
                )
            // The black set uses the same derivation as the white set. Later sections use the two
            // sets as opposite foreground and background colors depending on isDark.
            val blackPrimary = colors.black.primary ?: "#1A1A1A".ofHexCode()
            val blackSecondary = colors.black.secondary ?: blackPrimary.withAlpha(0.85)
            val blackTertiary = colors.black.tertiary ?: blackPrimary.withAlpha(0.70)
            val blackTextColors =
                UiTheme.Theme.ColorsTheme.TextColorsSetTheme(
                    primary = blackPrimary,
                    secondary = blackSecondary,
                    tertiary = blackTertiary,
                )

            // Only these five groups form the palette; the separate primary, success and alert
            // locals are not visible outside this run block.
            UiTheme.Theme.ColorsTheme(
                primary = primary,
                success = success,
                alert = alert,
                white = whiteTextColors,
                black = blackTextColors,
            )
        }

    // Copies the builder's font into a local of the same name. Inside its own initializer the name
    // still means the receiver's property. After this line, the search heading, the instructions
    // heading and the final theme all read this local.
    val font = font
    // Shadows the receiver's primitives. Within the initializer, primitives.cornerRadius still
    // reads the builder value, but afterwards the name means the resolved theme, and buttonsTheme
    // relies on this. Example: a builder radius of null gives 8, and buttons without their own
    // radius then also get 8.
    val primitives =
        UiTheme.Theme.PrimitivesTheme(
            cornerRadius = primitives.cornerRadius ?: 8,
        )
    // The search heading font falls back to the global font. The back icon defaults to the same
    // chevron drawable as the player back icon, and size and line height default to 22 and 28.
    val searchTheme =
        UiTheme.Theme.SearchTheme(
            textTheme =
                UiTheme.Theme.SearchTheme.SearchTextTheme(
                    font = search.heading.font ?: font,
                    textSize = search.heading.textSize ?: 22,
                    lineHeight = search.heading.lineHeight ?: 28,
                    textCase = search.heading.textCase ?: TextCaseTheme.DEFAULT,
                ),
            backIcon = search.backIcon ?: StorytellerResource.StorytellerDrawable.drawableRes(R.drawable.storyteller_ic_new_chevron_left),
        )
    // Row and grid layouts are resolved independently of each other. The grid defaults to 2
    // columns with zero top and bottom insets.
    val listsTheme =
        run {
            val row =
                UiTheme.Theme.ListsTheme.RowTheme(
                    tileSpacing = lists.row.tileSpacing ?: 8,
                    startInset = lists.row.startInset ?: 12,
                    endInset = lists.row.endInset ?: 12,
                )
            val grid =
                UiTheme.Theme.ListsTheme.GridTheme(
                    tileSpacing = lists.grid.tileSpacing ?: 8,
                    columns = lists.grid.columns ?: 2,
                    topInset = lists.grid.topInset ?: 0,
                    bottomInset = lists.grid.bottomInset ?: 0,
                )

            // The list background follows the mode: white primary in light and black primary in
            // dark. The title text color below is the reverse, so the title always uses the
            // opposite set from the background.
            val backgroundColor =
                lists.backgroundColor.orDefaultByTheme(
                    light = colorsTheme.white.primary,
                    dark = colorsTheme.black.primary,
                )
            // title.font is passed through with no fallback to the global font, unlike the search
            // and instructions headings. The textSize and lineHeight resolved here (22 and 28 by
            // default) become fallbacks for the home circular and small rectangular titles.
            val title =
                UiTheme.Theme.ListsTheme.TitleTheme(
                    font = lists.title.font,
                    textSize = lists.title.textSize ?: 22,
                    lineHeight = lists.title.lineHeight ?: 28,
                    textCase = lists.title.textCase ?: TextCaseTheme.DEFAULT,
                    textColor =
                        lists.title.textColor.orDefaultByTheme(
                            light = colorsTheme.black.primary,
                            dark = colorsTheme.white.primary,
                        ),
                )

            // Tile reorder animation and opening the player both default to enabled when the
            // builder leaves them unset.
            UiTheme.Theme.ListsTheme(
                row = row,
                grid = grid,
                title = title,
                backgroundColor = backgroundColor,
                animateTilesOnReorder = lists.animateTilesOnReorder ?: true,
                enablePlayerOpen = lists.enablePlayerOpen ?: true,
            )
        }
    val storyTilesTheme =
        run {
            // The tile chip's resolved textSize, 11 by default, is also the fallback text size for
            // the rectangular tile's unread indicator. borderColor stays null when unset.
            val chip =
                UiTheme.Theme.StoryTilesTheme.ChipTheme(
                    textSize = tiles.chip.textSize ?: 11,
                    showChip = tiles.chip.show ?: true,
                    borderColor = tiles.chip.borderColor,
                )
            // Gravity.TOP is always or-ed onto the alignment, whether the builder set it or not.
            // Example: unset gives CENTER_HORIZONTAL or TOP, and a builder value of Gravity.START
            // becomes START or TOP.
            val title =
                UiTheme.Theme.StoryTilesTheme.TitleTheme(
                    fontSize = tiles.title.textSize ?: 11,
                    lineHeight = tiles.title.lineHeight ?: 13,
                    textAlignment = (tiles.title.alignment ?: Gravity.CENTER_HORIZONTAL) or Gravity.TOP,
                )

            val circularTile =
                run {
                    // Unread titles use the mode's primary text color and read titles use the
                    // tertiary one. By default tertiary is primary at 0.70 alpha, so read titles
                    // are drawn lighter than unread ones.
                    val unreadTitleTextColor =
                        tiles.circularTile.title.unreadTextColor
                            .orDefaultByTheme(
                                light = colorsTheme.black.primary,
                                dark = colorsTheme.white.primary,
                            )
                    val readTitleTextColor =
                        tiles.circularTile.title.readTextColor
                            .orDefaultByTheme(
                                light = colorsTheme.black.tertiary,
                                dark = colorsTheme.white.tertiary,
                            )
                    // Gathers the two title colors into the circular tile's own title theme,
                    // separate from the shared tile title resolved above.
                    val titleTheme =
                        UiTheme.Theme.StoryTilesTheme.CircularTileTheme.TitleTheme(
                            unreadTextColor = unreadTitleTextColor,
                            readTextColor = readTitleTextColor,
                        )
                    // The unread ring falls back to the brand primary, while the read ring falls
                    // back to a fixed literal that does not depend on the mode.
                    val unreadIndicatorColor = tiles.circularTile.unreadIndicatorColor ?: colorsTheme.primary
                    val readIndicatorColor = tiles.circularTile.readIndicatorColor ?: "#C1C1C1".ofHexCode()
                    // The border colors and the unread gradient have no default and stay null when
                    // the builder leaves them unset.
                    val unreadIndicatorBorderColor = tiles.circularTile.unreadIndicatorBorderColor
                    val readIndicatorBorderColor = tiles.circularTile.readIndicatorBorderColor
                    // Border widths default to 2 for unread and 1 for read.
                    val unreadIndicatorBorderWidth = tiles.circularTile.unreadBorderWidth ?: 2
                    val readIndicatorBorderWidth = tiles.circularTile.readBorderWidth ?: 1
                    // The live chip fallbacks do not depend on isDark: the unread background is
                    // alert, the read background is black tertiary, and the text is white primary
                    // in both states. Images, gradient and borders pass through unchanged. The
                    // rectangular tile's live chip uses the same fallbacks.
                    val liveChip =
                        UiTheme.Theme.LiveChipTheme(
                            unreadBackgroundColor = tiles.circularTile.liveChip.unreadBackgroundColor ?: colorsTheme.alert,
                            readBackgroundColor = tiles.circularTile.liveChip.readBackgroundColor ?: colorsTheme.black.tertiary,
                            readTextColor = tiles.circularTile.liveChip.readTextColor ?: colorsTheme.white.primary,
                            unreadTextColor = tiles.circularTile.liveChip.unreadTextColor ?: colorsTheme.white.primary,
                            readImage = tiles.circularTile.liveChip.readImage,
                            unreadImage = tiles.circularTile.liveChip.unreadImage,
                            unreadBackgroundGradient = tiles.circularTile.liveChip.unreadBackgroundGradient,
                            unreadBorderColor = tiles.circularTile.liveChip.unreadBorderColor,
                            readBorderColor = tiles.circularTile.liveChip.readBorderColor,
                        )
                    val unreadIndicatorGradient = tiles.circularTile.unreadIndicatorGradient

                    // Combines the pieces resolved above; everything but the two border colors and
                    // the gradient has a fallback.
                    UiTheme.Theme.StoryTilesTheme.CircularTileTheme(
                        title = titleTheme,
                        unreadIndicatorColor = unreadIndicatorColor,
                        readIndicatorColor = readIndicatorColor,
                        unreadIndicatorBorderColor = unreadIndicatorBorderColor,
                        readIndicatorBorderColor = readIndicatorBorderColor,
                        unreadIndicatorBorderWidth = unreadIndicatorBorderWidth,
                        readIndicatorBorderWidth = readIndicatorBorderWidth,
                        liveChip = liveChip,
                        unreadIndicatorGradient = unreadIndicatorGradient,
                    )
                }

            // The rectangular tile title defaults to white primary in both modes and does not go
            // through the mode-dependent helper.
            val rectangularTile =
                run {
                    val title =
                        UiTheme.Theme.StoryTilesTheme.RectangularTileTheme.TitleTheme(
                            textColor = tiles.rectangularTile.title.textColor ?: colorsTheme.white.primary,
                        )
                    // Padding defaults to 8.
                    val padding = tiles.rectangularTile.padding ?: 8
                    val unreadIndicatorTile =
                        run {
                            // The indicator image has no default. The background falls back to the
                            // brand primary and the text to white primary, whatever the mode.
                            val unreadIndicatorImage = tiles.rectangularTile.unreadIndicator.image
                            val unreadIndicatorBackgroundColor = tiles.rectangularTile.unreadIndicator.backgroundColor ?: colorsTheme.primary
                            val unreadIndicatorTextColor = tiles.rectangularTile.unreadIndicator.textColor ?: colorsTheme.white.primary
                            // Here chip still means the story tile chip, because the inner chip
                            // below is declared later in this block. Moving this line after that
                            // declaration would make chip resolve to the rectangular chip theme
                            // instead.
                            val unreadIndicatorTextSize = tiles.rectangularTile.unreadIndicator.textSize ?: chip.textSize
                            val unreadIndicatorBorderColor = tiles.rectangularTile.unreadIndicator.borderColor

                            UiTheme.Theme.StoryTilesTheme.RectangularTileTheme.UnreadIndicatorTheme(
                                unreadIndicatorDrawable = unreadIndicatorImage,
                                unreadIndicatorBackgroundColor = unreadIndicatorBackgroundColor,
                                unreadIndicatorTextColor = unreadIndicatorTextColor,
                                unreadIndicatorTextSize = unreadIndicatorTextSize,
                                unreadIndicatorBorderColor = unreadIndicatorBorderColor,
                            )
                        }

                    // Shadows the outer chip only inside this run block. Alignment defaults to
                    // Gravity.END. The StoryTilesTheme built below is outside this block, so it
                    // still receives the outer chip.
                    val chip =
                        UiTheme.Theme.StoryTilesTheme.RectangularTileTheme.ChipTheme(
                            alignment = tiles.rectangularTile.chip.alignment ?: Gravity.END,
                        )
                    val liveChip =
                        UiTheme.Theme.LiveChipTheme(
                            unreadBackgroundColor = tiles.rectangularTile.liveChip.unreadBackgroundColor ?: colorsTheme.alert,
                            readBackgroundColor = tiles.rectangularTile.liveChip.readBackgroundColor ?: colorsTheme.black.tertiary,
                            readTextColor = tiles.rectangularTile.liveChip.readTextColor ?: colorsTheme.white.primary,
                            unreadTextColor = tiles.rectangularTile.liveChip.unreadTextColor ?: colorsTheme.white.primary,
                            readImage = tiles.rectangularTile.liveChip.readImage,
                            unreadImage = tiles.rectangularTile.liveChip.unreadImage,
                            unreadBackgroundGradient = tiles.rectangularTile.liveChip.unreadBackgroundGradient,
                            unreadBorderColor = tiles.rectangularTile.liveChip.unreadBorderColor,
                            readBorderColor = tiles.rectangularTile.liveChip.readBorderColor,
                        )

                    UiTheme.Theme.StoryTilesTheme.RectangularTileTheme(
                        title = title,
                        chip = chip,
                        liveChip = liveChip,
                        unreadIndicator = unreadIndicatorTile,
                        padding = padding,
                    )
                }
            // title and chip here are the shared tile title and chip, not the rectangular ones,
            // because the nested run blocks have ended.
            UiTheme.Theme.StoryTilesTheme(
                title = title,
                chip = chip,
                circularTile = circularTile,
                rectangularTile = rectangularTile,
            )
        }

    // Each player icon falls back to a bundled drawable resource when the builder leaves it null.
    val playerTheme = run {
        val iconsTheme = run {
            val shareIcon =
                player.icons.share
                    ?: StorytellerResource.StorytellerDrawable.drawableRes(R.drawable.storyteller_ic_share_white)
            val refreshIcon =
                player.icons.refresh
                    ?: StorytellerResource.StorytellerDrawable.drawableRes(R.drawable.storyteller_ic_refresh_white)
            val closeIcon =
                player.icons.close
                    ?: StorytellerResource.StorytellerDrawable.drawableRes(R.drawable.storyteller_ic_close_white)
            // The back icon reuses the chevron resource that search also uses as its default.
            val backIcon =
                player.icons.back
                    ?: StorytellerResource.StorytellerDrawable.drawableRes(R.drawable.storyteller_ic_new_chevron_left)
            // The like icons default to outline and solid heart drawables. The liked and unliked
            // Lottie animations are passed through with no default.
            val likeTheme =
                UiTheme.Theme.PlayerTheme.LikeTheme(
                    likeIcon =
                        player.icons.like.initial
                            ?: StorytellerResource.StorytellerDrawable.drawableRes(R.drawable.storyteller_ic_heart),
                    likedIcon =
                        player.icons.like.liked
                            ?: StorytellerResource.StorytellerDrawable.drawableRes(R.drawable.storyteller_ic_heart_solid),
                    likeAnimationTheme =
                        UiTheme.Theme.PlayerTheme.LikeTheme.LikeAnimationTheme(
                            likedLottieAnimation = player.icons.like.animation.liked,
                            unlikedLottieAnimation = player.icons.like.animation.unliked,
                        ),
                )
            // The muted and unmuted icons each have a separate bundled default.
            val muteTheme =
                UiTheme.Theme.PlayerTheme.MuteTheme(
                    muteIcon =
                        player.icons.mute.muted
                            ?: StorytellerResource.StorytellerDrawable.drawableRes(R.drawable.storyteller_ic_player_sound_off),
                    unmuteIcon =
                        player.icons.mute.unmuted
                            ?: StorytellerResource.StorytellerDrawable.drawableRes(R.drawable.storyteller_ic_player_sound_on),
                )
            // The captions on and off icons follow the same fallback pattern as the mute pair.
            val captionTheme =
                UiTheme.Theme.PlayerTheme.CaptionsTheme(
                    captionsOnIcon =
                        player.icons.captions.enabled
                            ?: StorytellerResource.StorytellerDrawable.drawableRes(R.drawable.storyteller_ic_closed_caption_on_white),
                    captionsOffIcon =
                        player.icons.captions.disabled
                            ?: StorytellerResource.StorytellerDrawable.drawableRes(R.drawable.storyteller_ic_closed_caption_off_white),
                )

            UiTheme.Theme.PlayerTheme.IconsTheme(
                share = shareIcon,
                refresh = refreshIcon,
                close = closeIcon,
                back = backIcon,
                like = likeTheme,
                mute = muteTheme,
                captions = captionTheme,
            )
        }
        // The clip title's size defaults to 16, but its lineHeight and textColor are passed
        // through with no default. The eyebrow defaults to 15 and 20 but also has no textColor
        // fallback.
        val clipsTheme = run {
            val titleTheme =
                UiTheme.Theme.PlayerTheme.ClipTitleTheme(
                    font = player.clips.title.font,
                    textSize = player.clips.title.textSize ?: 16,
                    lineHeight = player.clips.title.lineHeight,
                    textColor = player.clips.title.textColor,
                )
            val eyebrowTheme =
                UiTheme.Theme.PlayerTheme.ClipEyebrowTheme(
                    font = player.clips.eyebrow.font,
                    textSize = player.clips.eyebrow.textSize ?: 15,
                    lineHeight = player.clips.eyebrow.lineHeight ?: 20,
                    textColor = player.clips.eyebrow.textColor,
                )
            // Spacing defaults: back button inset 0, horizontal and bottom content insets 16,
            // action spacing 12, eyebrow-to-title 4 and title-to-action 16.
            val spacingTheme =
                UiTheme.Theme.PlayerTheme.ClipsSpacingTheme(
                    backButtonStartInset = player.clips.spacing.backButtonStartInset ?: 0,
                    contentInsetHorizontal = player.clips.spacing.contentInsetHorizontal ?: 16,
                    contentInsetBottom = player.clips.spacing.contentInsetBottom ?: 16,
                    actionSpacing = player.clips.spacing.actionSpacing ?: 12,
                    eyebrowToTitleSpacing = player.clips.spacing.eyebrowToTitleSpacing ?: 4,
                    titleToActionSpacing = player.clips.spacing.titleToActionSpacing ?: 16,
                )
            // Button backgrounds default to shown. actionIconSize is passed through with no
            // default.
            UiTheme.Theme.PlayerTheme.ClipsTheme(
                showButtonBackgrounds = player.clips.showButtonBackgrounds ?: true,
                actionIconSize = player.clips.actionIconSize,
                title = titleTheme,
                eyebrow = eyebrowTheme,
                spacing = spacingTheme,
            )
        }

        // Of the five flags, only showStoryIcon defaults to false; the other four default to true.
        // The live chip text falls back to white primary and its background to alert in both
        // modes, while its image, gradient and border pass through.
        UiTheme.Theme.PlayerTheme(
            showStoryIcon = player.showStoryIcon ?: false,
            showTimestamp = player.showTimestamp ?: true,
            showShareButton = player.showShareButton ?: true,
            showLikeButton = player.showLikeButton ?: true,
            enableFollowableCategorySwipeFromRightEdge = player.enableFollowableCategorySwipeFromRightEdge ?: true,
            iconsTheme = iconsTheme,
            clipsTheme = clipsTheme,
            liveChip =
                UiTheme.Theme.PlayerTheme
                    .LiveChipPlayerTheme(
                        textColor = player.liveChip.textColor ?: colorsTheme.white.primary,
                        alternativeImage = player.liveChip.image,
                        backgroundDrawable = player.liveChip.backgroundGradient,
                        backgroundColor = player.liveChip.backgroundColor ?: colorsTheme.alert,
                        borderColor = player.liveChip.borderColor,
                    ),
        )
    }

    // Each audio state icon, muted, unmuted and unavailable, falls back to its own bundled
    // drawable.
    val cardsTheme = run {
        val audioTheme =
            UiTheme.Theme.CardsTheme.AudioTheme(
                mutedIcon =
                    cards.audio.mutedIcon
                        ?: StorytellerResource.StorytellerDrawable.drawableRes(R.drawable.storyteller_ic_sound_off),
                unmutedIcon =
                    cards.audio.unmutedIcon
                        ?: StorytellerResource.StorytellerDrawable.drawableRes(R.drawable.storyteller_ic_sound_on),
                unavailable =
                    cards.audio.unavailableIcon
                        ?: StorytellerResource.StorytellerDrawable.drawableRes(R.drawable.storyteller_ic_sound_unavailable),
            )

        UiTheme.Theme.CardsTheme(audioTheme)
    }

    // The button colors do not depend on isDark: a white primary background and black primary text
    // in both modes. cornerRadius falls back to the resolved local primitives, not to the builder
    // value.
    val buttonsTheme = UiTheme.Theme.ButtonsTheme(
        backgroundColor = buttons.backgroundColor ?: colorsTheme.white.primary,
        textColor = buttons.textColor ?: colorsTheme.black.primary,
        textCase = buttons.textCase ?: TextCaseTheme.DEFAULT,
        cornerRadius = buttons.cornerRadius ?: primitives.cornerRadius
    )

    // The instructions heading uses the global font as its fallback. Heading and subheading colors
    // use the set opposite to the background. The four icons pick the light or dark bundled
    // drawable by isDark. The button uses the reverse of the background, so in light mode the
    // background is white primary and the button is black primary with white primary text.
    val instructionsTheme =
        UiTheme.Theme.InstructionsTheme(
            showInstructions = instructions.show ?: true,
            headingTextColor =
                instructions.headingColor.orDefaultByTheme(
                    light = colorsTheme.black.primary,
                    dark = colorsTheme.white.primary,
                ),
            headingTextCase = instructions.headingTextCase ?: TextCaseTheme.DEFAULT,
            headingFont = instructions.headingFont ?: font,
            subheadingTextColor =
                instructions.subheadingColor.orDefaultByTheme(
                    light = colorsTheme.black.secondary,
                    dark = colorsTheme.white.secondary,
                ),
            backgroundColor =
                instructions.backgroundColor.orDefaultByTheme(
                    light = colorsTheme.white.primary,
                    dark = colorsTheme.black.primary,
                ),
            icons =
                UiTheme.Theme.InstructionsTheme.IconsTheme(
                    forward =
                        instructions.icons.forward.orDefaultDrawableByTheme(
                            light = StorytellerResource.StorytellerDrawable.drawableRes(R.drawable.storyteller_ic_forward_light),
                            dark = StorytellerResource.StorytellerDrawable.drawableRes(R.drawable.storyteller_ic_forward_dark),
                        ),
                    pause =
                        instructions.icons.pause.orDefaultDrawableByTheme(
                            light = StorytellerResource.StorytellerDrawable.drawableRes(R.drawable.storyteller_ic_pause_light),
                            dark = StorytellerResource.StorytellerDrawable.drawableRes(R.drawable.storyteller_ic_pause_dark),
                        ),
                    back =
                        instructions.icons.back.orDefaultDrawableByTheme(
                            light = StorytellerResource.StorytellerDrawable.drawableRes(R.drawable.storyteller_ic_back_light),
                            dark = StorytellerResource.StorytellerDrawable.drawableRes(R.drawable.storyteller_ic_back_dark),
                        ),
                    move =
                        instructions.icons.move.orDefaultDrawableByTheme(
                            light = StorytellerResource.StorytellerDrawable.drawableRes(R.drawable.storyteller_ic_move_light),
                            dark = StorytellerResource.StorytellerDrawable.drawableRes(R.drawable.storyteller_ic_move_dark),
                        ),
                ),
            button =
                UiTheme.Theme.InstructionsTheme.Button(
                    backgroundColor =
                        instructions.button.backgroundColor.orDefaultByTheme(
                            light = colorsTheme.black.primary,
                            dark = colorsTheme.white.primary,
                        ),
                    textColor =
                        instructions.button.textColor.orDefaultByTheme(
                            light = colorsTheme.white.primary,
                            dark = colorsTheme.black.primary,
                        ),
                ),
        )

    // Poll answer text falls back to black primary in both modes, and the percent bar to a fixed
    // literal. The selected border falls back to the brand primary and the answered message to
    // white primary. The selected border image has no default.
    val engagementUnitsTheme = run {
        val pollTheme =
            UiTheme.Theme.EngagementUnitsTheme.PollTheme(
                answerTextColor = engagementUnits.poll.answerTextColor ?: colorsTheme.black.primary,
                percentBarColor = engagementUnits.poll.percentBarColor ?: "#CDD0DC".ofHexCode(),
                selectedAnswerBorderColor = engagementUnits.poll.selectedAnswerBorderColor ?: colorsTheme.primary,
                answeredMessageTextColor = engagementUnits.poll.answeredMessageTextColor ?: colorsTheme.white.primary,
                selectedAnswerBorderImage = engagementUnits.poll.selectedAnswerBorderImage,
                showImageAnswerGradientOverlay = engagementUnits.poll.showImageAnswerGradientOverlay ?: true,
            )
        // Trivia answers reuse the palette's success and alert colors, so changing those brand
        // colors also recolors the quiz.
        val triviaQuizTheme =
            UiTheme.Theme.EngagementUnitsTheme.TriviaQuizTheme(
                correctColor = engagementUnits.triviaQuiz.correctColor ?: colorsTheme.success,
                incorrectColor = engagementUnits.triviaQuiz.incorrectColor ?: colorsTheme.alert,
            )

        UiTheme.Theme.EngagementUnitsTheme(
            pollTheme = pollTheme,
            triviaQuizTheme = triviaQuizTheme
        )
    }

    // The name is copied without checks, so an empty or duplicate name reaches the theme
    // unchanged.
    val themeName = name

    // The home header title reuses the lists TitleTheme type, but its default lineHeight is 25
    // rather than 28. The circular and small rectangular titles fall back to the resolved lists
    // title. Example: a builder lists.title.textSize of 20 also gives those home titles 20 unless
    // the builder sets them. This block must therefore stay below listsTheme.
    val homeTheme = run {
        UiTheme.Theme.HomeTheme(
            headerTitle = UiTheme.Theme.ListsTheme.TitleTheme(
                font = home.headerTitle.font,
                textSize = home.headerTitle.textSize ?: 22,
                lineHeight = home.headerTitle.lineHeight ?: 25,
                textCase = home.headerTitle.textCase ?: TextCaseTheme.DEFAULT,
                textColor = home.headerTitle.textColor.orDefaultByTheme(
                    light = colorsTheme.black.primary,
                    dark = colorsTheme.white.primary,
                ),
            ),
            circularTitle = UiTheme.Theme.HomeTheme.TitleTheme(
                textSize = home.circularTitle.textSize ?: listsTheme.title.textSize,
                lineHeight = home.circularTitle.lineHeight ?: listsTheme.title.lineHeight
            ),
            rectangularTitle = UiTheme.Theme.HomeTheme.RectangularTitleTheme(
                small = UiTheme.Theme.HomeTheme.TitleTheme(
                    textSize = home.rectangularTitle.smallTitle.textSize
                        ?: listsTheme.title.textSize,
                    lineHeight = home.rectangularTitle.smallTitle.lineHeight
                        ?: listsTheme.title.lineHeight
                ),
                medium = UiTheme.Theme.HomeTheme.TitleTheme(
                    textSize = home.rectangularTitle.mediumTitle.textSize ?: 16,
                    lineHeight = home.rectangularTitle.mediumTitle.lineHeight ?: 22
                ),
                large = UiTheme.Theme.HomeTheme.TitleTheme(
                    textSize = home.rectangularTitle.largeTitle.textSize ?: 18,
                    lineHeight = home.rectangularTitle.largeTitle.lineHeight ?: 24
                ),
            ),
            singletonTitle = UiTheme.Theme.HomeTheme.TitleTheme(
                textSize = home.singletonTitle.textSize ?: 22,
                lineHeight = home.singletonTitle.lineHeight ?: 28,
            ),
            gridTitle = UiTheme.Theme.HomeTheme.TitleTheme(
                textSize = home.gridTitle.textSize ?: 16,
                lineHeight = home.gridTitle.lineHeight ?: 22,
            ),
        )
    }

    // Assembles all resolved sections into the theme. darkMode records which set of fallbacks was
    // applied.
    return UiTheme.Theme(
        colors = colorsTheme,
        font = font,
        primitives = primitives,
        lists = listsTheme,
        tiles = storyTilesTheme,
        player = playerTheme,
        cards = cardsTheme,
        buttons = buttonsTheme,
        instructions = instructionsTheme,
        engagementUnits = engagementUnitsTheme,
        darkMode = isDark,
        name = themeName,
        search = searchTheme,
        home = homeTheme,
    )
}
