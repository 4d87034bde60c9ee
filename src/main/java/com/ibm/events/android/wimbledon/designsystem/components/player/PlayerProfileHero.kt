/*
 * Builds the top section of a player profile screen in Jetpack Compose from a single
 * PlayerProfileData and three click callbacks. PlayerProfileHero stacks its sections in one Column
 * on the inverse background: the top bar with a favourite toggle, an optional on-court banner, the
 * name and country block, the headshot, and a bordered stats box. The composables shown hold no
 * remembered state. The favourite icon, the banner and every text change only when the caller
 * recomposes with new data, and each callback is passed straight to the child that fires it.
 * Missing stats are drawn as "-", and screen readers hear "No data available" in their place.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.Flag
import com.ibm.events.android.wimbledon.designsystem.components.FlagSize
import com.ibm.events.android.wimbledon.designsystem.components.image.WimAsyncImage
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessage
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageAction
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageColors
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageStyle
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageVariant
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButton
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButtonState
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButtonTheme
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.NavIcons
import com.ibm.events.android.wimbledon.pal.components.topbar.TopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar

/**
 * Player profile hero — top section of the player profile screen.
 *
 * Layout (top to bottom):
 *  1. Top app bar (Medium style, inverse theme)
 *  2. On-court notification banner — only when [PlayerProfileData.isOnCourt] is true
 *  3. Player name + country flag
 *  4. Player headshot (STANDARD / MAX sized)
 *  5. Bordered stats container (champion banner + singles/doubles/age/height)
 */

// region On-court banner

@Composable
private fun OnCourtNotification(
    name: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Renders a filled InLineMessage titled "<name> on court!" with a "Follow live" tagged link
    // that calls onClick. Because the style is FILLED, only the filled palette is supplied and
    // customOutlinedColors is left null. In the InLineMessageColors call, the first three
    // positions all get Notification.brand01, the next two get TextColor.onColor and the last two
    // get Icon.onColour, so text and icons use the on-colour tokens over the brand fill.
    InLineMessage(
            title = "$name on court!",
            modifier = modifier,
            action =
                    InLineMessageAction.LinkWithTag(
                            text = "Follow live",
                            onClick = onClick,
                    ),
            variant =
                    InLineMessageVariant.Custom(
                            leadingIconRes = IconsLibrary.tennis_ball,
                            customOutlinedColors = null,
                            customFilledColors =
                                    InLineMessageColors(
                                            AppColorTokens.Notification.brand01,
                                            AppColorTokens.Notification.brand01,
                                            AppColorTokens.Notification.brand01,
                                            AppColorTokens.TextColor.onColor,
                                            AppColorTokens.TextColor.onColor,
                                            AppColorTokens.Icon.onColour,
                                            AppColorTokens.Icon.onColour,
                                    )
                    ),
            style = InLineMessageStyle.FILLED
    )
}

// endregion

// region Player headshot

@Composable
private fun PlayerHeadshot(
    imageUrl: String?,
    contentDescription: String,
    modifier: Modifier = Modifier,
    variant: PlayerHeadshotVariant,
) {
    // A null URL draws nothing at all: no placeholder and no reserved height. The stats container
    // then sits directly under the name section, and contentDescription and variant are ignored.
    if (imageUrl != null) {
        // Only the height is fixed here: STANDARD uses size160 and MAX uses size200. The width is
        // left to the image, and ContentScale.Fit keeps its aspect ratio inside that height.
        // Crossfade is turned off, so the image appears at once when loaded.
        val height =
                when (variant) {
                    PlayerHeadshotVariant.STANDARD -> SizeTokens.size160
                    PlayerHeadshotVariant.MAX -> SizeTokens.size200
                }
        WimAsyncImage(
                modifier = modifier.height(height),
                imageUrl = imageUrl,
                contentDescription = contentDescription,
                contentScale = ContentScale.Fit,
                crossfade = false,
        )
    }
}

// endregion

// region Player name + country row

@Composable
private fun PlayerNameSection(
    firstName: String,
    lastName: String,
    countryCode: String,
    flagImageUrl: String?,
    subtitle: String?,
    modifier: Modifier = Modifier,
    countryLong: String,
) {
    // Two stacked blocks share the horizontal padding passed in by the caller. First come the name
    // lines with an optional subtitle, then, after a spacing03 gap, the flag and full country
    // name. The countryCode parameter is accepted but the shown body renders only flagImageUrl and
    // countryLong for the country.
    Column(modifier = modifier.fillMaxWidth()) {
        // clearAndSetSemantics replaces the semantics of both name Texts and the subtitle with one
        // heading node. Its description is "$firstName $lastName" in the casing the caller passed,
        // while the visible text is upper-cased. The subtitle (the seed, in PlayerProfileHero) is
        // therefore not announced.
        Column(
                modifier =
                        Modifier.clearAndSetSemantics {
                            heading()
                            contentDescription = "$firstName $lastName"
                        },
        ) {
            // Line 1: first name
            Text(
                    text = firstName.uppercase(),
                    style = TypographyTokens.Heading.Bold.heading07,
                    color = AppColorTokens.TextColor.inverse,
            )

            Spacer(modifier = Modifier.height(SpacingTokens.spacing02))

            // Line 2: last name + optional seed
            Row(
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
                    verticalAlignment = Alignment.Bottom,
            ) {
                // Kotlin's uppercase() is locale-invariant, so "Alcaraz" shows as "ALCARAZ"
                // whatever the device locale.
                Text(
                        text = lastName.uppercase(),
                        style = TypographyTokens.Heading.Bold.heading07,
                        color = AppColorTokens.TextColor.inverse,
                )
                // Null and empty subtitles are both skipped, leaving the last name alone in the
                // row. Otherwise the Row's bottom alignment plus the spacing01 bottom padding
                // lifts the smaller body03 text slightly above the heading's bottom edge. For
                // example, seed "3" shows as a small "3" beside the last name.
                if (!subtitle.isNullOrEmpty()) {
                    Text(
                            text = subtitle,
                            style = TypographyTokens.Body.Regular.body03,
                            color = AppColorTokens.TextColor.inverseSecondary01Light,
                            modifier = Modifier.padding(bottom = SpacingTokens.spacing01),
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(SpacingTokens.spacing03))

        // Flag + full country name — centred on the same row
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // The flag is optional. The spacing03 Spacer below is unconditional, so without a flag
            // the country name still starts spacing03 in from the padded edge.
            if (flagImageUrl != null) {
                Flag(
                        flagImageUrl = flagImageUrl,
                        size = FlagSize.Medium,
                        color = AppColorTokens.Border.lightInverse,
                )
            }
            Spacer(modifier = Modifier.width(SpacingTokens.spacing03))
            // countryLong is shown as given, even when empty, and is read out normally because
            // this row keeps its own semantics.
            Text(
                    text = countryLong,
                    style = TypographyTokens.Body.Regular.body03,
                    color = AppColorTokens.TextColor.inverseSecondary01Light,
            )
        }
    }
}

// endregion

/**
 * Full player profile hero.
 *
 * @param modifier      Applied to the root container.
 * @param playerData    Display data for the player.
 * @param variant       Headshot size — STANDARD or MAX.
 * @param onBack        Called when the back arrow is tapped.
 * @param onFavourite   Called when the star icon is tapped.
 * @param onFollowLive  Called when "Follow live" link is tapped.
 */
@Composable
fun PlayerProfileHero(
    modifier: Modifier = Modifier,
    playerData: PlayerProfileData,
    variant: PlayerHeadshotVariant = PlayerHeadshotVariant.STANDARD,
    onBack: () -> Unit = {},
    onFavourite: () -> Unit = {},
    onFollowLive: () -> Unit = {},
) {
    // The root Column fills the width and paints Background.inverse01 behind every section, so the
    // inverse-themed top bar, the inverse text colours and the toggle all sit on the same dark
    // layer. The top bar has an empty title. Its only action is the favourite toggle, where
    // isFavourite chooses three things together: the filled or unfilled star, TOGGLED or DEFAULT
    // state, and a "Remove … from favorites" or "Add … to favorites" description. The banner, name
    // section and stats use spacing05 side padding, while the headshot is centred with
    // align(CenterHorizontally) and no padding.
    Column(
            modifier = modifier.fillMaxWidth().background(AppColorTokens.Background.inverse01),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
    ) {
        // ── Top App Bar ───────────────────────────────────────────────────────
        WimTopBar(
                title = "",
                icons = NavIcons.Back,
                theme = AppTopBarTheme.Inverse,
                type = TopBarType.Medium,
                onNavigationClick = onBack,
                actions = { _ ->
                    ToggleButton(
                            iconRes =
                                    if (playerData.isFavourite) IconsLibrary.starFilledWhite
                                    else IconsLibrary.starUnfilled,
                            state =
                                    if (playerData.isFavourite) ToggleButtonState.TOGGLED
                                    else ToggleButtonState.DEFAULT,
                            contentDescription =
                                    if (playerData.isFavourite) "Remove ${playerData.firstName} ${playerData.lastName} from favorites"
                                    else "Add ${playerData.firstName} ${playerData.lastName} to favorites",
                            theme = ToggleButtonTheme.INVERSE,
                            onClick = onFavourite,
                    )
                    Spacer(modifier = Modifier.width(SpacingTokens.spacing04))
                },
        )

        // ── On-court notification banner ──────────────────────────────────────
        if (playerData.isOnCourt) {
            // Both the first name and the last name go through toCamelCase. For
            // example, "CARLOS" and "ALCARAZ" give the banner text "Carlos Alcaraz on court!".
            OnCourtNotification(
                    name = "${playerData.firstName.toCamelCase()} ${playerData.lastName.toCamelCase()}",
                    onClick = onFollowLive,
                    modifier =
                            Modifier.padding(horizontal = SpacingTokens.spacing05)
                                    .padding(bottom = SpacingTokens.spacing06),
            )
        }

        // ── Player name + country ─────────────────────────────────────────────
        PlayerNameSection(
                firstName = playerData.firstName,
                lastName = playerData.lastName,
                countryCode = playerData.countryCode,
                flagImageUrl = playerData.flagImageUrl,
                modifier = Modifier.padding(horizontal = SpacingTokens.spacing05),
                countryLong = playerData.countryLong,
                subtitle = playerData.seed,
        )

        // ── Headshot ──────────────────────────────────────────────────────────
        PlayerHeadshot(
                imageUrl = playerData.headshotImageUrl,
                contentDescription = "${playerData.firstName} ${playerData.lastName}",
                variant = variant,
                modifier = Modifier.align(Alignment.CenterHorizontally),
        )

        // ── Stats container ───────────────────────────────────────────────────
        PlayerStatsContainer(
                championships = playerData.championshipWins,
                singlesRanking = playerData.singlesRanking,
                doublesRanking = playerData.doublesRanking,
                age = playerData.age,
                height = playerData.height,
                modifier =
                        Modifier.padding(horizontal = SpacingTokens.spacing05)
                                .padding(bottom = SpacingTokens.spacing05),
        )
    }
}

// region Preview

@StandardPreviews
@Composable
fun PlayerProfileHeroPreview() {
    // Preview wrapper that renders the hero in a full-width Column under the StandardPreviews
    // configurations, using the default no-op callbacks.
    Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
    ) {
        // PlayerProfileData is built with positional arguments, so each value lands on whichever
        // field its position matches in that constructor. The championship list holds one Singles
        // entry with years 2023 and 2024. That list is non-empty, so PlayerStatsContainer draws
        // the ChampionBanner above the stats.
        PlayerProfileHero(
                playerData =
                        PlayerProfileData(
                                "CARLOS",
                                "ALCARAZ",
                                "ESP",
                                "Spain",
                                "",
                                "https://images.tennis.example/square_nobg/atpa0e2.png",
                                "2",
                                "-",
                                "23",
                                "6ft 1in",
                                "3",
                                listOf(
                                        ChampionshipWin(
                                                eventType = "Singles",
                                                years = listOf(2023, 2024),
                                        ),
                                ),
                                false,
                                true,
                        ),
                variant = PlayerHeadshotVariant.STANDARD,
        )
    }
}

// endregion

// region Stats container subcomponents

@Composable
private fun PlayerStatisticsContent(
    singlesRanking: String?,
    doublesRanking: String?,
    age: String?,
    height: String?,
) {
    // Lays the four stats out as two rows of two: singles and doubles ranking, then age and
    // height. Each StatItem has weight 1f, so the two items in a row split its width equally and
    // their labels line up in columns across both rows. The rows are spaced spacing04 apart inside
    // spacing06 side padding.
    Column(
            modifier =
                    Modifier.fillMaxWidth()
                            .padding(
                                    start = SpacingTokens.spacing06,
                                    end = SpacingTokens.spacing06,
                                    top = SpacingTokens.spacing05,
                                    bottom = SpacingTokens.spacing03,
                            ),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing04),
            horizontalAlignment = Alignment.Start,
    ) {
        Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
        ) {
            // A null ranking, age or height is replaced with "-" before reaching StatItem.
            // StatItem then maps "-" to spoken "No data available".
            StatItem(
                    label = "Singles ranking",
                    value = singlesRanking ?: "-",
                    modifier = Modifier.weight(1f),
            )
            StatItem(
                    label = "Doubles ranking",
                    value = doublesRanking ?: "-",
                    modifier = Modifier.weight(1f),
            )
        }
        Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
        ) {
            StatItem(
                    label = "Age",
                    value = age ?: "-",
                    modifier = Modifier.weight(1f),
            )
            StatItem(
                    label = "Height",
                    value = height ?: "-",
                    modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Wraps the optional champion banner and the stats grid in one rounded, bordered box on
 * Layer.inverse01. The clip uses the same roundedMedium shape as the border, so the background and
 * the full-width banner are cut to the rounded corners instead of poking past the outline.
 */
@Composable
private fun PlayerStatsContainer(
    championships: List<ChampionshipWin>,
    singlesRanking: String?,
    doublesRanking: String?,
    age: String?,
    height: String?,
    modifier: Modifier = Modifier,
) {
    Box(
            modifier =
                    modifier.fillMaxWidth()
                            .clip(ShapeTokens.roundedMedium)
                            .border(
                                    width = SizeTokens.size1,
                                    color = AppColorTokens.Miscellaneous.highlightBrand03,
                                    shape = ShapeTokens.roundedMedium,
                            )
                            .background(AppColorTokens.Layer.inverse01),
            contentAlignment = Alignment.TopStart,
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The banner is drawn only for a non-empty championships list. With no wins, the stats
            // grid is the first thing inside the box and keeps its own spacing05 top padding.
            if (championships.isNotEmpty()) {
                ChampionBanner(championshipWins = championships, modifier = Modifier.fillMaxWidth())
            }
            PlayerStatisticsContent(
                    singlesRanking = singlesRanking,
                    doublesRanking = doublesRanking,
                    age = age,
                    height = height,
            )
        }
    }
}

@Composable
private fun StatItem(
    label: String, value: String, modifier: Modifier = Modifier,
) {
    // Only the spoken text changes here; the visible value still shows the raw string. Any value
    // equal to "-" is treated as missing, whether it came from the null fallback or was passed in
    // as "-". For example, label "Age" with age null gives "-" on screen and "Age: No data
    // available" for screen readers, while "23" gives "Age: 23".
    val formattedValue =
            if (value == "-") "No data available"
            else value
    val contentDescription = "$label: $formattedValue"
    // clearAndSetSemantics merges the label and value into a single node, so a screen reader reads
    // each stat once as "label: value" instead of as two separate texts.
    Column(
            modifier =
                    modifier.clearAndSetSemantics {
                        this.contentDescription = contentDescription
                    },
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing01),
            horizontalAlignment = Alignment.Start,
    ) {
        Text(
                text = label,
                style = TypographyTokens.Heading.Medium.heading13,
                color = AppColorTokens.TextColor.inverseSecondary01Light,
        )
        Text(
                text = value,
                style = TypographyTokens.Heading.Medium.heading08,
                color = AppColorTokens.TextColor.inverse,
        )
    }
}

// endregion

// region Utils
fun String.toCamelCase() : String =
    lowercase().replaceFirstChar { it.uppercase() }
// endregion
