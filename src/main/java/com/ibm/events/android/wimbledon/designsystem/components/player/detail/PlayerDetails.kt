/*
 * Draws a player's avatar, flag, ranking and name in one of two families: a MIN type with a small
 * avatar and flag beside, over or without the names, and a MAX type that pairs the names with a
 * large cut-out player image. PlayerDetails picks the family from config.playerType. Each family
 * lays out PlayerAvatarDisplay and PlayerNamesDisplayConfig inside a ConstraintLayout, and both of
 * those switch between single and doubles drawing on config.doubles. Sizes, offsets and colours
 * come from stateless mapping functions keyed on PlayerSize, PlayerPosition, PlayerDetailTheme and
 * dataWin, so each variant follows only from the two PlayerData values and the
 * PlayerDisplayConfig. The preview composables at the top render a grid of these combinations.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.Flag
import com.ibm.events.android.wimbledon.designsystem.components.FlagSize
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarColors
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarSize
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarState
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarStyle
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarType
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerAvatar
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerName
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameColors
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerNameConfig
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing

/**
 * Preview gallery: four theme and dataWin combinations, each drawn through PreviewThemeMatrix,
 * followed by one MAX-type entry for every size in the list.
 */
@StandardPreviews
@Composable
fun PlayerDetailsPreview() {
    // The only player with explicit avatar type, style, state and URL; the other preview players
    // rely on the PlayerData defaults for those fields.
    val defaultPlayer1 = PlayerData(
        firstName = "Player",
        lastName = "Name",
        rankingText = "#",
        flagImageUrl = "https://assets.tournament.example/images/flags/GBR_h.gif",
        isFavouriteVisible = true,
        avatarType = AvatarType.PLAYER_STANDARD,
        avatarStyle = AvatarStyle.DEFAULT,
        avatarState = AvatarState.DEFAULT,
        avatarUrl = "https://as2.ftcdn.net/v2/jpg/12/17/44/47/1000_F_1217444764_QmkiP6Rt1oixP3JX5ibrYRdCRyjH0R0e.webp",
    )

    // Copies the first player and changes only the avatar URL, so doubles previews show two
    // different images with otherwise identical data.
    val defaultPlayer2 = defaultPlayer1.copy(
        avatarUrl = "https://as2.ftcdn.net/v2/jpg/17/69/57/01/1000_F_1769570182_WZeger5tzsB3irAloSYsqBDlR2rFl4zf.webp",
    )

    // These two players set no avatar fields and are used only in the name-only section, where
    // hasImage is false.
    val playerNoImg = PlayerData(
        firstName = "Player",
        lastName = "Name",
        rankingText = "#",
        flagImageUrl = "https://assets.tournament.example/images/flags/GBR_h.gif",
        isFavouriteVisible = true,
    )

    val playerNoImg2 = PlayerData(
        firstName = "Player",
        lastName = "Name",
        rankingText = "#",
        flagImageUrl = "https://assets.tournament.example/images/flags/GBR_h.gif",
        isFavouriteVisible = true,
    )

    // All five PlayerSize constants in ascending order; the matrix and the MAX row iterate this
    // list in this order.
    val sizes = listOf(
        PlayerSize.X_SMALL,
        PlayerSize.SMALL,
        PlayerSize.MEDIUM,
        PlayerSize.LARGE,
        PlayerSize.X_LARGE,
    )
    // Scrolls vertically because the full matrix of sizes, themes and dataWin values is much
    // taller than one screen.
    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(SpacingTokens.spacing03),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing04),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each section heading states the theme and dataWin pair that the matrix below it
        // receives.
        Text("Theme: Default  •  dataWin = false")
        Divider(Modifier.padding(vertical = SpacingTokens.spacing02))
        PreviewThemeMatrix(
            sizes = sizes,
            mainPlayer1 = defaultPlayer1,
            mainPlayer2 = defaultPlayer2,
            secondaryPlayer1 = playerNoImg,
            secondaryPlayer2 = playerNoImg2,
            theme = PlayerDetailTheme.Default,
            dataWin = false,
        )

        Text("Theme: Default  •  dataWin = true")
        Divider(Modifier.padding(vertical = SpacingTokens.spacing02))
        PreviewThemeMatrix(
            sizes = sizes,
            mainPlayer1 = defaultPlayer1,
            mainPlayer2 = defaultPlayer2,
            secondaryPlayer1 = playerNoImg,
            secondaryPlayer2 = playerNoImg2,
            theme = PlayerDetailTheme.Default,
            dataWin = true,
        )

        Text("Theme: Inverse  •  dataWin = false")
        Divider(Modifier.padding(vertical = SpacingTokens.spacing02))
        PreviewThemeMatrix(
            sizes = sizes,
            mainPlayer1 = defaultPlayer1,
            mainPlayer2 = defaultPlayer2,
            secondaryPlayer1 = playerNoImg,
            secondaryPlayer2 = playerNoImg2,
            theme = PlayerDetailTheme.Inverse,
            dataWin = false,
        )

        Text("Theme: Inverse  •  dataWin = true")
        Divider(Modifier.padding(vertical = SpacingTokens.spacing02))
        PreviewThemeMatrix(
            sizes = sizes,
            mainPlayer1 = defaultPlayer1,
            mainPlayer2 = defaultPlayer2,
            secondaryPlayer1 = playerNoImg,
            secondaryPlayer2 = playerNoImg2,
            theme = PlayerDetailTheme.Inverse,
            dataWin = true,
        )


        // This section is the only place the preview sets playerType, so only these entries are
        // guaranteed to take the MAX branch of PlayerDetails.
        Text("Player Type: Max  •  dataWin = true (Default)")
        Divider(Modifier.padding(vertical = SpacingTokens.spacing02))

        // A divider follows every entry except the last, so the list does not end with a trailing
        // rule.
        sizes.forEachIndexed { index, playerSize ->

            PlayerDetails(
                primary = defaultPlayer1,
                secondary = defaultPlayer2,
                config = PlayerDisplayConfig(
                    playerPosition = PlayerPosition.Left,
                    playerSize = playerSize,
                    layout = PlayerNameConfig.Layout.Horizontal,
                    nameAlignment = NameAlignment.Vertical,
                    hasImage = true,
                    theme = PlayerDetailTheme.Default,
                    dataWin = true,
                    playerType = PlayerType.MAX,
                ),
            )

            // spacing height16
            if (index != sizes.lastIndex) {
                Spacer(Modifier.height(SizeTokens.size16))
                Divider(Modifier.padding(vertical = SpacingTokens.spacing02))
            }
        }
    }
}

/**
 * Draws, for one theme and dataWin pair, every size with singles and doubles on both sides,
 * MEDIUM's inline variants, then a name-only section over every PlayerSize value.
 */
@Composable
private fun PreviewThemeMatrix(
    sizes: List<PlayerSize>,
    mainPlayer1: PlayerData,
    mainPlayer2: PlayerData,
    secondaryPlayer1: PlayerData,
    secondaryPlayer2: PlayerData,
    theme: PlayerDetailTheme,
    dataWin: Boolean,
) {
    sizes.forEachIndexed { index, playerSize ->
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing02),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Labels each block with the enum constant name.
            Text("PlayerSize: $playerSize")

            Spacer(Modifier.height(SizeTokens.size16))
            // The condition holds for MEDIUM, LARGE and X_LARGE, so those sizes get the Vertical
            // name layout; X_SMALL and SMALL get Horizontal.
            val avatarOneLayout = if (playerSize in
                                      listOf(
                                          PlayerSize.MEDIUM,
                                          PlayerSize.LARGE,
                                          PlayerSize.X_LARGE,
                                      ) &&
                                      PlayerNameConfig.Layout.Vertical == PlayerNameConfig.Layout.Vertical
            ) {
                PlayerNameConfig.Layout.Vertical
            } else {
                PlayerNameConfig.Layout.Horizontal
            }

            // A vertically laid-out name swaps in the short first and last names "Name" and
            // "Surname"; horizontal layouts keep the original player.
            val player1 = if (avatarOneLayout == PlayerNameConfig.Layout.Vertical) {
                mainPlayer1.copy(firstName = "Name", lastName = "Surname")
            } else {
                mainPlayer1
            }
            // Single (non-doubles) preview: the same player goes in both slots, because
            // PlayerNamesDisplayConfig and PlayerAvatarDisplay read secondary only when doubles is
            // true.
            PlayerDetails(
                primary = player1,
                secondary = player1,
                config = PlayerDisplayConfig(
                    playerPosition = PlayerPosition.Left,
                    playerSize = playerSize,
                    layout = avatarOneLayout,
                    nameAlignment = NameAlignment.Vertical,
                    hasImage = true,
                    theme = theme,
                    dataWin = dataWin,
                ),
            )

            Spacer(Modifier.height(SizeTokens.size16))
            // Same size rule as the left-hand entry above, repeated for the right-side entry.
            val avatarTwoLayout = if (playerSize in
                                      listOf(
                                          PlayerSize.MEDIUM,
                                          PlayerSize.LARGE,
                                          PlayerSize.X_LARGE,
                                      ) &&
                                      PlayerNameConfig.Layout.Vertical == PlayerNameConfig.Layout.Vertical
            ) {
                PlayerNameConfig.Layout.Vertical
            } else {
                PlayerNameConfig.Layout.Horizontal
            }

            // Derived from mainPlayer1 as well, so the left and right single entries show the same
            // person.
            val player2 = if (avatarTwoLayout == PlayerNameConfig.Layout.Vertical) {
                mainPlayer1.copy(firstName = "Name", lastName = "Surname")
            } else {
                mainPlayer1
            }
            PlayerDetails(
                primary = player2,
                secondary = player2,
                config = PlayerDisplayConfig(
                    playerPosition = PlayerPosition.Right,
                    playerSize = playerSize,
                    layout = avatarTwoLayout,
                    nameAlignment = NameAlignment.Vertical,
                    hasImage = true,
                    theme = theme,
                    dataWin = dataWin,
                ),
            )

            Spacer(Modifier.height(SizeTokens.size16))
            // Doubles entries always use the Horizontal layout; PlayerNameDisplay never stacks
            // names when doubles is true.
            PlayerDetails(
                primary = mainPlayer1,
                secondary = mainPlayer2,
                config = PlayerDisplayConfig(
                    playerPosition = PlayerPosition.Left,
                    playerSize = playerSize,
                    layout = PlayerNameConfig.Layout.Horizontal,
                    doubles = true,
                    nameAlignment = NameAlignment.Vertical,
                    hasImage = true,
                    theme = theme,
                    dataWin = dataWin,
                ),
            )

            Spacer(Modifier.height(SizeTokens.size16))
            PlayerDetails(
                primary = mainPlayer1,
                secondary = mainPlayer2,
                config = PlayerDisplayConfig(
                    playerPosition = PlayerPosition.Right,
                    playerSize = playerSize,
                    layout = PlayerNameConfig.Layout.Horizontal,
                    doubles = true,
                    nameAlignment = NameAlignment.Vertical,
                    hasImage = true,
                    theme = theme,
                    dataWin = dataWin,
                ),
            )

            // Only MEDIUM gets the Inline previews, which are the cases where PlayerAvatarDisplay
            // switches to the Small flag and PlayerDetailsMinType centres the names on the avatar.
            if (playerSize == PlayerSize.MEDIUM) {
                Spacer(Modifier.height(SizeTokens.size16))
                PlayerDetails(
                    primary = mainPlayer1,
                    secondary = mainPlayer2,
                    config = PlayerDisplayConfig(
                        playerPosition = PlayerPosition.Left,
                        playerSize = playerSize,
                        layout = PlayerNameConfig.Layout.Horizontal,
                        doubles = false,
                        nameAlignment = NameAlignment.Inline,
                        hasImage = true,
                        theme = theme,
                        dataWin = dataWin,
                    ),
                )

                Spacer(Modifier.height(SizeTokens.size12))
                // Inline doubles with an image still goes through the stacked two-name
                // ConstraintLayout, because InlineDoubleWithoutImage is used only when hasImage is
                // false.
                PlayerDetails(
                    primary = mainPlayer1,
                    secondary = mainPlayer2,
                    config = PlayerDisplayConfig(
                        playerPosition = PlayerPosition.Left,
                        playerSize = playerSize,
                        layout = PlayerNameConfig.Layout.Horizontal,
                        doubles = true,
                        nameAlignment = NameAlignment.Inline,
                        hasImage = true,
                        theme = theme,
                        dataWin = dataWin,
                    ),
                )
            }
        }

        // Divider between size blocks, omitted after the last size.
        if (index != sizes.lastIndex) {
            Divider(Modifier.padding(vertical = SpacingTokens.spacing02))
        }
    }

    Spacer(Modifier.height(SizeTokens.size16))
    // Name-only section: hasImage is false in every entry, so PlayerDetailsMinType skips the
    // avatar layout and names carry their own flags.
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing02),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("All PlayerSize (name-only)")
        Spacer(Modifier.height(SizeTokens.size16))
        // values() yields exactly the five constants matched by the exhaustive when expressions
        // below, so this covers the same sizes as the list above.
        PlayerSize.values().forEachIndexed { index, playerSize ->
            Text("PlayerSize: $playerSize")

            // Leaves playerPosition, layout and nameAlignment at their PlayerDisplayConfig
            // defaults.
            PlayerDetails(
                primary = secondaryPlayer1,
                secondary = secondaryPlayer2,
                config = PlayerDisplayConfig(
                    playerSize = playerSize,
                    hasImage = false,
                    theme = theme,
                    dataWin = dataWin,
                ),
            )

            Spacer(Modifier.height(SizeTokens.size12))
            PlayerDetails(
                primary = secondaryPlayer1,
                secondary = secondaryPlayer2,
                config = PlayerDisplayConfig(
                    playerPosition = PlayerPosition.Right,
                    playerSize = playerSize,
                    hasImage = false,
                    theme = theme,
                    dataWin = dataWin,
                ),
            )

            Spacer(Modifier.height(SizeTokens.size12))
            PlayerDetails(
                primary = secondaryPlayer1,
                secondary = secondaryPlayer2,
                config = PlayerDisplayConfig(
                    playerSize = playerSize,
                    doubles = true,
                    hasImage = false,
                    theme = theme,
                    dataWin = dataWin,
                ),
            )

            Spacer(Modifier.height(SizeTokens.size12))
            PlayerDetails(
                primary = secondaryPlayer1,
                secondary = secondaryPlayer2,
                config = PlayerDisplayConfig(
                    playerPosition = PlayerPosition.Right,
                    playerSize = playerSize,
                    doubles = true,
                    hasImage = false,
                    theme = theme,
                    dataWin = dataWin,
                ),
            )

            // X_SMALL skips the inline doubles row; every other size shows it.
            if (playerSize != PlayerSize.X_SMALL) {
                Spacer(Modifier.height(SizeTokens.size12))
                // Doubles plus Inline plus no image is the one combination routed to the
                // single-line FlowRow in InlineDoubleWithoutImage.
                PlayerDetails(
                    primary = secondaryPlayer1,
                    secondary = secondaryPlayer2,
                    config = PlayerDisplayConfig(
                        playerSize = playerSize,
                        doubles = true,
                        nameAlignment = NameAlignment.Inline,
                        hasImage = false,
                        theme = theme,
                        dataWin = dataWin,
                    ),
                )
            }

            // Computes the last index from values().size, so no divider follows the final size.
            if (index != PlayerSize.values().size - 1) {
                Spacer(Modifier.height(SizeTokens.size16))
                Divider(Modifier.padding(vertical = SpacingTokens.spacing02))
            }
        }
    }
}

/**
 * Public entry point: the MIN path is taken only when playerType equals PlayerType.MIN, and any
 * other value gets the MAX layout. The caller's modifier is applied to the outer container of
 * whichever path runs.
 */
@Composable
fun PlayerDetails(
    modifier: Modifier = Modifier,
    primary: PlayerData,
    secondary: PlayerData,
    config: PlayerDisplayConfig = PlayerDisplayConfig(),
) {
    if (config.playerType == PlayerType.MIN) {
        PlayerDetailsMinType(modifier, primary, secondary, config)
    } else {
        PlayerDetailsMaxType(modifier, primary, secondary, config)
    }
}

/**
 * With an image, the avatar is centred in a ConstraintLayout and the names are anchored to it.
 * Without one, the names are drawn alone and take the caller's modifier directly.
 */
@Composable
private fun PlayerDetailsMinType(
    modifier: Modifier,
    primary: PlayerData,
    secondary: PlayerData,
    config: PlayerDisplayConfig,
) {
    if (config.hasImage) {
        ConstraintLayout(modifier = modifier) {
            // Both refs are created before either child is composed, so the name block can refer
            // to avatarDisplayImg even though constraints are declared separately.
            val (avatarDisplayImg, playerNameDisplay) = createRefs()
            // Linked to all four parent edges, which centres the avatar group in the layout.
            PlayerAvatarDisplay(
                primary = primary,
                secondary = secondary,
                config = config,
                modifier = Modifier.constrainAs(avatarDisplayImg) {
                    this.start.linkTo(parent.start)
                    this.end.linkTo(parent.end)
                    this.top.linkTo(parent.top)
                    this.bottom.linkTo(parent.bottom)
                },
            )

            // Inside this branch hasImage is already true, so the flag reduces to nameAlignment ==
            // Inline. In that case the names are centred over the avatar rather than placed beside
            // it.
            val shouldPlayerNameDisplayStack =
                config.nameAlignment == NameAlignment.Inline && config.hasImage
            // No vertical shift; only the horizontal offset varies by position and size.
            val verticalOffset = SizeTokens.size0
            PlayerNamesDisplayConfig(
                primary = primary,
                secondary = secondary,
                modifier = Modifier
                    .constrainAs(playerNameDisplay) {
                        if (shouldPlayerNameDisplayStack) {
                            this.centerHorizontallyTo(avatarDisplayImg)
                            this.top.linkTo(avatarDisplayImg.top)
                            this.bottom.linkTo(avatarDisplayImg.bottom)
                        } else {
                            // Left puts the names after the avatar's end edge; Right puts them
                            // before its start edge. Both are then vertically centred on the
                            // avatar by linking top and bottom.
                            if (config.playerPosition == PlayerPosition.Left) {
                                this.start.linkTo(avatarDisplayImg.end)
                            } else {
                                this.end.linkTo(avatarDisplayImg.start)
                            }
                            this.top.linkTo(avatarDisplayImg.top)
                            this.bottom.linkTo(avatarDisplayImg.bottom)
                        }
                    }
                    .offset(
                        x = getHorizontalOffsetForNames(
                            config.playerPosition,
                            config.playerSize,
                            config.doubles,
                        ),
                        y = verticalOffset,
                    ),
                config = config,
            )
        }
    } else {
        PlayerNamesDisplayConfig(
            primary = primary,
            secondary = secondary,
            modifier = modifier,
            config = config,
        )
    }
}

/**
 * MAX layout: X_SMALL, SMALL and MEDIUM stack the image above the names, while LARGE and X_LARGE
 * centre the names and put the image after their end edge. hasImage is not consulted here, so the
 * image is always drawn.
 */
@Composable
private fun PlayerDetailsMaxType(
    modifier: Modifier,
    primary: PlayerData,
    secondary: PlayerData,
    config: PlayerDisplayConfig,
) {
    ConstraintLayout(modifier = modifier) {
        val (avatarDisplayImg, playerNameDisplay) = createRefs()
        // Left nudges the names by size1 and Right by minus1. This offset is applied to the name
        // block in both size branches.
        val offset = when (config.playerPosition) {
            PlayerPosition.Left -> {
                SizeTokens.size1
            }

            PlayerPosition.Right -> {
                SizeTokens.minus1
            }
        }
        when (config.playerSize) {
            PlayerSize.X_SMALL,
            PlayerSize.SMALL,
            PlayerSize.MEDIUM,
                -> {
                // Pinned to the parent's top and centred horizontally; with playerType not MIN,
                // PlayerAvatarDisplay draws the fixed-size MaxTypePlayerAvatar.
                PlayerAvatarDisplay(
                    primary = primary,
                    secondary = secondary,
                    config = config,
                    modifier = Modifier
                        .constrainAs(avatarDisplayImg) {
                            this.start.linkTo(parent.start)
                            this.end.linkTo(parent.end)
                            this.top.linkTo(parent.top)
                        },
                )

                // Names hang below the image, centred between its start and end edges, and fill
                // down to the parent's bottom.
                PlayerNamesDisplayConfig(
                    primary = primary,
                    secondary = secondary,
                    config = config,
                    modifier = Modifier
                        .constrainAs(playerNameDisplay) {
                            this.start.linkTo(avatarDisplayImg.start)
                            this.end.linkTo(avatarDisplayImg.end)
                            this.top.linkTo(avatarDisplayImg.bottom)
                            this.bottom.linkTo(parent.bottom)
                        }
                        .offset(
                            x = offset,
                        ),
                )
            }


            else -> {
                // Names are composed before the avatar here, so the avatar, drawn later without a
                // zIndex, paints over the names where they overlap.
                PlayerNamesDisplayConfig(
                    primary = primary,
                    secondary = secondary,
                    config = config,
                    modifier = Modifier
                        .constrainAs(playerNameDisplay) {
                            this.start.linkTo(parent.start)
                            this.end.linkTo(parent.end)
                            this.top.linkTo(parent.top)
                            this.bottom.linkTo(parent.bottom)
                        }
                        .offset(
                            x = offset,
                        ),
                )

                // Placed after the name block's end edge and vertically centred on it, so its
                // position follows the measured width of the names.
                PlayerAvatarDisplay(
                    primary = primary,
                    secondary = secondary,
                    config = config,
                    modifier = Modifier
                        .constrainAs(avatarDisplayImg) {
                            this.centerVerticallyTo(playerNameDisplay)
                            this.start.linkTo(playerNameDisplay.end)
                            this.bottom.linkTo(parent.bottom)
                        },
                )
            }
        }
    }
}

/**
 * Chooses the avatar and flag sizes, then delegates to the single, doubles or MAX image
 * composable. Size overrides apply only to single players with a Vertical name alignment and an
 * image.
 */
@Composable
private fun PlayerAvatarDisplay(
    modifier: Modifier = Modifier,
    primary: PlayerData,
    secondary: PlayerData,
    config: PlayerDisplayConfig = PlayerDisplayConfig(),
) {
    // MEDIUM bumps its avatar from X_SMALL, which mapToAvatarSize would give, to SMALL. The next
    // flag does the same for LARGE, raising it from SMALL to MEDIUM.
    val isMediumSizeAvatarDisplay = config.playerSize == PlayerSize.MEDIUM &&
                                    config.nameAlignment == NameAlignment.Vertical &&
                                    !config.doubles &&
                                    config.hasImage
    val isLargeSizeAvatarDisplay = config.playerSize == PlayerSize.LARGE &&
                                   config.nameAlignment == NameAlignment.Vertical &&
                                   !config.doubles &&
                                   config.hasImage

    val avatarPlaceholderSize = if (isMediumSizeAvatarDisplay) {
        AvatarSize.SMALL
    } else if (isLargeSizeAvatarDisplay) {
        AvatarSize.MEDIUM
    } else {
        mapToAvatarSize(config.playerSize)
    }

    // Example: MEDIUM doubles with an image gets FlagSize.Small, while MEDIUM singles with
    // Vertical alignment keeps the Medium flag that mapToFlagSize returns.
    val flagSize = if (
        config.playerSize == PlayerSize.MEDIUM && (config.doubles || config.nameAlignment == NameAlignment.Inline) && config.hasImage
    ) {
        FlagSize.Small
    } else {
        mapToFlagSize(config.playerSize)
    }

    // The sizes computed above feed only the MIN path; the MAX path sizes itself from playerSize
    // inside MaxTypePlayerAvatar and shows only the primary player.
    if (config.playerType == PlayerType.MIN) {
        if (config.doubles.not()) {
            SinglePlayerAvatar(
                modifier = modifier,
                player = primary,
                avatarSize = avatarPlaceholderSize,
                flagSize = flagSize,
                config = config,
            )
        } else {
            DoublePlayerAvatars(
                modifier = modifier,
                primary = primary,
                secondary = secondary,
                avatarSize = avatarPlaceholderSize,
                flagSize = flagSize,
                config = config,
            )
        }
    } else {
        MaxTypePlayerAvatar(
            modifier = modifier,
            primary = primary,
            config = config,
        )
    }
}

/**
 * Three cases in priority order: inline doubles without an image becomes one wrapped line, other
 * doubles stack two names, and singles draw one name. The early return keeps the first case from
 * also drawing the stacked layout.
 */
@Composable
private fun PlayerNamesDisplayConfig(
    modifier: Modifier = Modifier,
    primary: PlayerData,
    secondary: PlayerData,
    config: PlayerDisplayConfig = PlayerDisplayConfig(),
) {
    if (config.doubles && config.nameAlignment == NameAlignment.Inline && !config.hasImage) {
        InlineDoubleWithoutImage(
            modifier = modifier,
            first = primary,
            second = secondary,
            config = config,
            gap = SizeTokens.size4,
        )
        return
    }

    if (config.doubles) {
        // The second name's top hangs from the first name's bottom plus a size-dependent margin,
        // and its bottom closes on the parent, which sets the block's height.
        ConstraintLayout(modifier = modifier) {
            val (first, second) = createRefs()

            PlayerNameDisplay(
                player = primary,
                modifier = Modifier
                    .constrainAs(first) {
                        this.top.linkTo(parent.top)
                    },
                config = config,
            )

            // Example: MEDIUM gives size4 between the two names, and LARGE gives twice size2.
            val verticalMargin = getVerticalMarginBetweenPlayers(
                playerPosition = config.playerPosition,
                playerSize = config.playerSize,
            )
            PlayerNameDisplay(
                player = secondary,
                modifier = Modifier
                    .constrainAs(second) {
                        this.top.linkTo(first.bottom, margin = verticalMargin)
                        this.bottom.linkTo(parent.bottom)
                    },
                config = config,
            )
        }
    } else {
        // Singles pass the caller's modifier straight through, so ConstraintLayout constraints set
        // by the parent apply to the name itself.
        PlayerNameDisplay(modifier, primary, config)
    }
}

/**
 * Derives layout, text size and whether the flag sits in the name row, then draws one PlayerName
 * with theme colours.
 */
@Composable
private fun PlayerNameDisplay(
    modifier: Modifier = Modifier,
    player: PlayerData,
    config: PlayerDisplayConfig = PlayerDisplayConfig(),
) {
    // Left maps to Standard and Right to Mirror, so the name text is laid out mirror-wise for
    // right-side players.
    val position = mapAvatarPositionToNamePosition(config.playerPosition)
    val isStackedConfigSizes = listOf(
        PlayerSize.MEDIUM,
        PlayerSize.LARGE,
        PlayerSize.X_LARGE,
    ).contains(config.playerSize)
    // Stacking applies only to singles at MEDIUM or larger with Vertical alignment and an image.
    // When it applies, the Vertical layout replaces whatever config.layout holds.
    val isStacked =
        isStackedConfigSizes &&
        config.nameAlignment == NameAlignment.Vertical &&
        !config.doubles &&
        config.hasImage
    val layout = if (isStacked) PlayerNameConfig.Layout.Vertical else config.layout

    // A stacked LARGE name drops one step to Medium text. Every other case uses the direct size
    // mapping, so X_LARGE stays XLarge even when stacked.
    val playerNameSize = if (
        config.playerSize == PlayerSize.LARGE &&
        isStacked
    ) {
        PlayerNameConfig.Size.Medium
    } else {
        mapToPlayerNameSize(config.playerSize)
    }
    // When an avatar is shown it already carries the flag, so the name row omits it; name-only
    // displays put the flag next to the name instead.
    val flagImage = if (config.hasImage) {
        null
    } else {
        player.flagImageUrl
    }
    PlayerName(
        firstName = player.firstName,
        lastName = player.lastName,
        rank = player.rankingText,
        flagUrl = flagImage,
        style = PlayerNameConfig.Style(
            size = playerNameSize,
            position = position,
            layout = layout,
        ),
        previewColor = colorsThemeForPlayerName(
            theme = config.theme,
            dataWin = config.dataWin,
        ),
        modifier = modifier,
        favouriteImage = if (player.isFavouriteVisible) player.favouriteImage else null,
    )
}

/**
 * Draws one avatar centred in its box with the flag anchored on the side facing away from the
 * names.
 */
@Composable
private fun SinglePlayerAvatar(
    modifier: Modifier,
    player: PlayerData,
    avatarSize: AvatarSize,
    flagSize: FlagSize,
    config: PlayerDisplayConfig,
) {
    ConstraintLayout(modifier = modifier) {
        val (avatar, flag) = createRefs()

        PlayerAvatar(
            type = player.avatarType,
            size = avatarSize,
            style = player.avatarStyle,
            state = player.avatarState,
            colors = colorsThemeForAvatar(config.theme, config.dataWin),
            imageUrl = player.avatarUrl,
            modifier = Modifier
                .constrainAs(avatar) {
                    this.centerVerticallyTo(parent)
                    this.centerHorizontallyTo(parent)
                },
        )

        Flag(
            flagImageUrl = player.flagImageUrl,
            size = flagSize,
            modifier = Modifier
                .constrainAs(flag) {
                    // The margin is negative half of size2, so the flag is pushed slightly past
                    // the container edge. Its edge is the end for Left players and the start for
                    // Right players.
                    val offset = -(SizeTokens.size2 / 2)
                    if (config.playerPosition == PlayerPosition.Left) {
                        this.end.linkTo(parent.end, margin = offset)
                    } else {
                        this.start.linkTo(parent.start, margin = offset)
                    }

                    // Linked from the parent's top to the avatar's bottom, which vertically
                    // centres the flag within that span.
                    this.top.linkTo(parent.top)
                    this.bottom.linkTo(avatar.bottom)
                },
            color = colorsThemeForFlag(config.theme, config.dataWin),
        )
    }
}

/**
 * Draws two avatars beside each other, each with its own flag. zIndex decides which avatar covers
 * the other where they overlap.
 */
@Composable
private fun DoublePlayerAvatars(
    modifier: Modifier,
    primary: PlayerData,
    secondary: PlayerData,
    avatarSize: AvatarSize,
    flagSize: FlagSize,
    config: PlayerDisplayConfig,
) {
    // Left gives the secondary avatar zIndex 1 and the primary 0, so the secondary is drawn on
    // top; Right reverses this.
    val z1Primary = if (config.playerPosition == PlayerPosition.Right) 1f else 0f
    val z1Secondary = if (config.playerPosition == PlayerPosition.Left) 1f else 0f
    ConstraintLayout(modifier = modifier) {
        val (avatar1, avatar2, flag1, flag2) = createRefs()

        // -------- Avatars
        PlayerAvatar(
            type = primary.avatarType,
            size = avatarSize,
            style = primary.avatarStyle,
            state = primary.avatarState,
            colors = colorsThemeForAvatar(config.theme, config.dataWin),
            imageUrl = primary.avatarUrl,
            modifier = Modifier
                .constrainAs(avatar1) {
                    // The horizontal anchor depends on position and the avatar is then also
                    // centred in the parent. avatar1 and avatar2 refer to each other, and this
                    // works because all refs come from one createRefs call.
                    if (config.playerPosition == PlayerPosition.Left) {
                        this.start.linkTo(parent.start)
                    } else {
                        this.end.linkTo(avatar2.end)
                    }
                    this.centerHorizontallyTo(parent)
                    this.centerVerticallyTo(parent)
                    this.bottom.linkTo(parent.bottom)
                }
                .zIndex(z1Primary),
        )

        PlayerAvatar(
            type = secondary.avatarType,
            size = avatarSize,
            style = secondary.avatarStyle,
            state = secondary.avatarState,
            colors = colorsThemeForAvatar(config.theme, config.dataWin),
            imageUrl = secondary.avatarUrl,
            modifier = Modifier
                .constrainAs(avatar2) {
                    if (config.playerPosition == PlayerPosition.Left) {
                        this.end.linkTo(avatar1.start)
                    } else {
                        this.start.linkTo(avatar1.end)
                    }
                    this.centerHorizontallyTo(parent)
                    this.centerVerticallyTo(parent)
                    this.bottom.linkTo(parent.bottom)
                }
                .zIndex(z1Secondary),
        )

        // Each flag sits 0.1 above its own avatar, for example 1.1 over 1.0, so a flag is never
        // hidden by the avatar it belongs to.
        val z2Primary = z1Primary + 0.1f
        val z2Secondary = z1Secondary + 0.1f
        // -------- Flags
        Flag(
            flagImageUrl = primary.flagImageUrl,
            size = flagSize,
            modifier = Modifier
                .constrainAs(flag1) {
                    // Each flag aligns to its avatar's bottom and to the avatar's end edge for
                    // Left or its start edge for Right.
                    if (config.playerPosition == PlayerPosition.Left) {
                        this.end.linkTo(avatar1.end)
                    } else {
                        this.start.linkTo(avatar1.start)
                    }
                    this.bottom.linkTo(avatar1.bottom)
                }
                .zIndex(z2Primary),
            color = colorsThemeForFlag(config.theme, config.dataWin),
        )

        Flag(
            flagImageUrl = secondary.flagImageUrl,
            size = flagSize,
            modifier = Modifier
                .constrainAs(flag2) {
                    if (config.playerPosition == PlayerPosition.Left) {
                        this.end.linkTo(avatar2.end)
                    } else {
                        this.start.linkTo(avatar2.start)
                    }
                    this.bottom.linkTo(avatar2.bottom)
                }
                .zIndex(z2Secondary),
            color = colorsThemeForFlag(config.theme, config.dataWin),
        )
    }
}

/**
 * Draws only the primary player's image with no background, at a fixed width and height chosen per
 * PlayerSize and added to the caller's modifier.
 */
@Composable
private fun MaxTypePlayerAvatar(
    modifier: Modifier,
    primary: PlayerData,
    config: PlayerDisplayConfig,
) {
    // The when is exhaustive over the five sizes without an else, so adding a PlayerSize constant
    // forces a new entry here.
    val imgMod = when (config.playerSize) {
        PlayerSize.X_SMALL -> modifier.width(SizeTokens.size99).height(SizeTokens.size131_77)
        PlayerSize.SMALL -> modifier.width(SizeTokens.size114).height(SizeTokens.size151_74)
        PlayerSize.MEDIUM -> modifier.width(SizeTokens.size90).height(SizeTokens.size120)
        PlayerSize.LARGE -> modifier.width(SizeTokens.size117).height(SizeTokens.size156)
        PlayerSize.X_LARGE -> modifier.width(SizeTokens.size258).height(SizeTokens.size344)
    }

    PlayerAvatar(
        type = AvatarType.PLAYER_NO_BACKGROUND,
        size = AvatarSize.UNCONFIED,
        style = primary.avatarStyle,
        state = primary.avatarState,
        colors = colorsThemeForAvatar(config.theme, config.dataWin),
        imageUrl = primary.avatarUrl,
        modifier = imgMod,
    )
}

/**
 * Draws a doubles pairing on one wrapping line: the first player's ranking, first name, "/", then
 * the second name, each with its own flag.
 */
@Composable
fun InlineDoubleWithoutImage(
    modifier: Modifier = Modifier,
    first: PlayerData,
    second: PlayerData,
    config: PlayerDisplayConfig = PlayerDisplayConfig(doubles = true),
    gap: Dp = SizeTokens.size4,
) {
    val position = mapAvatarPositionToNamePosition(config.playerPosition)

    val size = mapToPlayerNameSize(config.playerSize)
    // XSmall and Small names use heading13 and heading12 with letter spacing reduced by two
    // percent. Every larger size uses heading11SentenceCase unchanged.
    val typo = when (size) {
        PlayerNameConfig.Size.XSmall ->
            TypographyTokens.Heading.Medium.heading13.copy(letterSpacing = negative2PercentLetterSpacing())

        PlayerNameConfig.Size.Small ->
            TypographyTokens.Heading.Medium.heading12.copy(letterSpacing = negative2PercentLetterSpacing())

        else ->
            TypographyTokens.Heading.Medium.heading11SentenceCase
    }

    val colors = colorsThemeForPlayerName(config.theme, config.dataWin)
    // FlowRow wraps onto further lines when the pair does not fit, keeping the gap between items;
    // fillMaxWidth gives it the full width to wrap against.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(gap),
        verticalArrangement = Arrangement.Center,
    ) {
        // Only the first player's ranking is shown, and only when it is non-null and non-empty.
        // Both PlayerName calls pass rank = null, so no ranking appears twice.
        if (first.rankingText.isNullOrEmpty().not()) {
            Text(
                text = first.rankingText ?: "",
                color = colors.rankingTextColor,
                textAlign = TextAlign.Center,
                style = typo,
            )
        }

        PlayerName(
            firstName = first.firstName,
            lastName = first.lastName,
            rank = null,
            flagUrl = first.flagImageUrl,
            style = PlayerNameConfig.Style(
                size = size,
                position = position,
                layout = PlayerNameConfig.Layout.Horizontal,
            ),
            favouriteImage = if (first.isFavouriteVisible) first.favouriteImage else null,
            previewColor = colors,
        )

        // The separator always uses the primary text colour, whatever the theme or dataWin value.
        Text(
            text = "/",
            color = AppColorTokens.TextColor.primary,
            textAlign = TextAlign.Center,
            style = typo,
        )

        PlayerName(
            firstName = second.firstName,
            lastName = second.lastName,
            rank = null,
            flagUrl = second.flagImageUrl,
            favouriteImage = if (second.isFavouriteVisible) second.favouriteImage else null,
            style = PlayerNameConfig.Style(
                size = size,
                position = position,
                layout = PlayerNameConfig.Layout.Horizontal,
            ),
            previewColor = colors,
        )
    }
}

/**
 * Left maps to Standard and Right to Mirror, so names read outward from the avatar side.
 */
fun mapAvatarPositionToNamePosition(
    avatarPosition: PlayerPosition,
): PlayerNameConfig.Position =
    when (avatarPosition) {
        PlayerPosition.Left -> PlayerNameConfig.Position.Standard
        PlayerPosition.Right -> PlayerNameConfig.Position.Mirror
    }

/**
 * One-to-one mapping from the five player sizes to name sizes; PlayerNameDisplay overrides it only
 * for stacked LARGE.
 */
fun mapToPlayerNameSize(playerSize: PlayerSize): PlayerNameConfig.Size =
    when (playerSize) {
        PlayerSize.X_SMALL -> PlayerNameConfig.Size.XSmall
        PlayerSize.SMALL -> PlayerNameConfig.Size.Small
        PlayerSize.MEDIUM -> PlayerNameConfig.Size.Medium
        PlayerSize.LARGE -> PlayerNameConfig.Size.Large
        PlayerSize.X_LARGE -> PlayerNameConfig.Size.XLarge
    }

/**
 * Only the Default theme varies with dataWin, and only in the flag border: layer01 when dataWin is
 * true, white otherwise. Standard matches Default except for a strong border colour.
 */
private fun colorsThemeForPlayerName(
    theme: PlayerDetailTheme,
    dataWin: Boolean,
): PlayerNameColors {
    val border = if (dataWin) {
        AppColorTokens.Layer.layer01
    } else {
        AppColorTokens.Background.white
    }
    return when (theme) {
        PlayerDetailTheme.Default -> PlayerNameColors(
            playerTextColor = AppColorTokens.TextColor.primary,
            rankingTextColor = AppColorTokens.TextColor.secondary,
            favouriteTint = AppColorTokens.TextColor.secondary,
            playerFirstNameColor = AppColorTokens.TextColor.brand03,
            flagBorderColor = border,
        )

        PlayerDetailTheme.Inverse -> PlayerNameColors(
            playerTextColor = AppColorTokens.TextColor.inverse,
            rankingTextColor = AppColorTokens.TextColor.inverseSecondary01Light,
            favouriteTint = AppColorTokens.TextColor.inverseSecondary01Light,
            playerFirstNameColor = AppColorTokens.Miscellaneous.highlightBrand07,
            flagBorderColor = AppColorTokens.Border.lightInverse,
        )

        PlayerDetailTheme.Standard -> PlayerNameColors(
            playerTextColor = AppColorTokens.TextColor.primary,
            rankingTextColor = AppColorTokens.TextColor.secondary,
            favouriteTint = AppColorTokens.TextColor.secondary,
            playerFirstNameColor = AppColorTokens.TextColor.brand03,
            flagBorderColor = AppColorTokens.Border.strong,
        )
    }
}

/**
 * Default switches background and border with dataWin. Every other theme, Inverse and Standard
 * alike, uses the inverse palette, and content is white in all four cases.
 */
internal fun colorsThemeForAvatar(
    theme: PlayerDetailTheme,
    dataWin: Boolean,
): AvatarColors {
    return when (theme) {
        PlayerDetailTheme.Default -> {
            if (dataWin) {
                AvatarColors(
                    background = AppColorTokens.Data.highlight,
                    content = AppColorTokens.Background.white,
                    border = AppColorTokens.Layer.layer01,
                )
            } else {
                AvatarColors(
                    background = AppColorTokens.Background.grey,
                    content = AppColorTokens.Background.white,
                    border = AppColorTokens.Background.white,
                )
            }
        }

        else -> {
            if (dataWin) {
                AvatarColors(
                    background = AppColorTokens.Data.highlightInverse,
                    content = AppColorTokens.Background.white,
                    border = AppColorTokens.Border.lightInverse,
                )
            } else {
                AvatarColors(
                    background = AppColorTokens.Layer.inverse02,
                    content = AppColorTokens.Background.white,
                    border = AppColorTokens.Border.lightInverse,
                )
            }
        }
    }
}

/**
 * For Default this matches the flag border used by colorsThemeForPlayerName, so flags beside
 * avatars and beside names share a border. Every other theme returns lightInverse.
 */
internal fun colorsThemeForFlag(
    theme: PlayerDetailTheme,
    dataWin: Boolean,
): Color {
    return when (theme) {
        PlayerDetailTheme.Default -> {
            if (dataWin) {
                AppColorTokens.Layer.layer01
            } else {
                AppColorTokens.Background.white
            }
        }

        else -> AppColorTokens.Border.lightInverse
    }
}

/**
 * The three smaller player sizes share the X_SMALL avatar; PlayerAvatarDisplay raises MEDIUM and
 * LARGE singles with Vertical alignment one step above this mapping.
 */
private fun mapToAvatarSize(playerSize: PlayerSize): AvatarSize =
    when (playerSize) {
        PlayerSize.X_SMALL,
        PlayerSize.SMALL,
        PlayerSize.MEDIUM,
            -> AvatarSize.X_SMALL

        PlayerSize.LARGE -> AvatarSize.SMALL
        PlayerSize.X_LARGE -> AvatarSize.LARGE
    }

/**
 * Sizes pair up: X_SMALL and SMALL get Small flags, MEDIUM and LARGE get Medium, and X_LARGE gets
 * Large.
 */
private fun mapToFlagSize(playerSize: PlayerSize): FlagSize =
    when (playerSize) {
        PlayerSize.X_SMALL -> FlagSize.Small
        PlayerSize.SMALL -> FlagSize.Small
        PlayerSize.MEDIUM -> FlagSize.Medium
        PlayerSize.LARGE -> FlagSize.Medium
        PlayerSize.X_LARGE -> FlagSize.Large
    }

/**
 * Overlap amount for the given avatar size.
 */
internal fun overlapFor(size: AvatarSize): Dp =
    when (size) {
        AvatarSize.X_SMALL -> SizeTokens.size10
        AvatarSize.SMALL -> SizeTokens.size14
        AvatarSize.MEDIUM -> SizeTokens.size14
        AvatarSize.LARGE -> SizeTokens.size22
        AvatarSize.X_LARGE -> SizeTokens.size22
        else -> SizeTokens.size40
    }

/**
 * Both positions share one branch, so only size matters: X_SMALL and SMALL get size1_5, MEDIUM
 * gets size4, LARGE gets twice size2 and X_LARGE gets size2.
 */
internal fun getVerticalMarginBetweenPlayers(
    playerPosition: PlayerPosition,
    playerSize: PlayerSize,
): Dp =
    when (playerPosition) {
        PlayerPosition.Left,
        PlayerPosition.Right,
            -> {
            when (playerSize) {
                PlayerSize.X_SMALL,
                PlayerSize.SMALL,
                    -> SizeTokens.size1_5

                PlayerSize.MEDIUM -> SizeTokens.size4
                PlayerSize.LARGE -> SizeTokens.size2 * 2f
                PlayerSize.X_LARGE -> SizeTokens.size2
            }
        }
    }

/**
 * Left always returns size1. For Right, doubles matters only at X_SMALL and SMALL, where it
 * doubles the shift from minus1 to twice minus1; LARGE always takes twice minus1, and MEDIUM and
 * X_LARGE take minus1.
 */
private fun getHorizontalOffsetForNames(
    playerPosition: PlayerPosition,
    playerSize: PlayerSize,
    doubles: Boolean,
): Dp {
    return when (playerPosition) {
        PlayerPosition.Left -> {
            SizeTokens.size1
        }

        PlayerPosition.Right -> {
            when (playerSize) {
                PlayerSize.X_SMALL,
                PlayerSize.SMALL,
                    -> {
                    // user right photo position
                    if (doubles.not()) {
                        SizeTokens.minus1
                    } else {
                        SizeTokens.minus1 * 2f
                    }
                }

                PlayerSize.LARGE -> {
                    SizeTokens.minus1 * 2f
                }

                else -> {
                    SizeTokens.minus1
                }
            }
        }
    }
}

/**
 * Left and Right differ only at X_SMALL: Left always gives size6, while Right gives size7 for
 * singles and size6 for doubles. At LARGE both sides give size8 for doubles and size6 for singles.
 */
internal fun getVerticalMarginForNames(
    playerPosition: PlayerPosition,
    playerSize: PlayerSize,
    doubles: Boolean,
): Dp =
    when (playerPosition) {
        PlayerPosition.Left -> {
            // user left photo position
            when (playerSize) {
                PlayerSize.X_SMALL -> SizeTokens.size6
                PlayerSize.SMALL -> SizeTokens.size7
                PlayerSize.MEDIUM -> SizeTokens.size7
                PlayerSize.LARGE -> if (doubles) SizeTokens.size8 else SizeTokens.size6
                PlayerSize.X_LARGE -> SizeTokens.size14
            }
        }

        PlayerPosition.Right -> {
            // user right photo position
            when (playerSize) {
                PlayerSize.X_SMALL -> if (doubles) SizeTokens.size6 else SizeTokens.size7
                PlayerSize.SMALL -> SizeTokens.size7
                PlayerSize.MEDIUM -> SizeTokens.size7
                PlayerSize.LARGE -> if (doubles) SizeTokens.size8 else SizeTokens.size6
                PlayerSize.X_LARGE -> SizeTokens.size14
            }
        }
    }
