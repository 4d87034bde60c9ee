/*
 * Shows a search sheet for scores that slides up from the bottom over a fading scrim when
 * `visible` becomes true, and slides back down when it becomes false. SearchSheet drives both
 * motions from one transition keyed on `visible` and hosts SearchSheetContent, which stacks a
 * grip, a close button, a search bar and a lazy list of results under a banner. The query text,
 * result list and favourite lookup all come from the caller. The sheet keeps no search state and
 * only reports edits, selections and dismissals through callbacks. ScoresSearchBanner builds the
 * outlined toast-styled card used as that banner.
 */
package com.ibm.events.android.wimbledon.scores.ui

import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.components.Grip
import com.ibm.events.android.wimbledon.designsystem.components.Scrim
import com.ibm.events.android.wimbledon.designsystem.components.SearchBar
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastAction
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastColors
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastStyle
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastVariant
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastView
import com.ibm.events.android.wimbledon.designsystem.components.notification.mockToastData
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerName
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButton
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonTheme
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.theme.WimbledonTheme
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.domain.scorecard.getFlagUrl
import com.ibm.events.android.wimbledon.scores.ScoreSearchItem
import com.ibm.events.android.wimbledon.scores.ScoreSearchItemPlayer

import kotlin.math.roundToInt

/**
 * The caller should keep this composable in composition while hiding it, so the exit animation can
 * play. With `visible` false the sheet rests one screen height below its place and the scrim is
 * dropped once it has faded. animationDurationMillis feeds both tweens, so the scrim and the sheet
 * move in step.
 */
@Composable
fun SearchSheet(
    modifier: Modifier = Modifier,
    searchQuery: String,
    items: List<ScoreSearchItem>,
    visible: Boolean,
    flagUrl: String?,
    isFavorite: (playerId: String?) -> Boolean,
    onDismissRequest: () -> Unit,
    onItemSelected: (ScoreSearchItem) -> Unit,
    onSearchQueryChange: (String) -> Unit,
    scrimColor: Color = AppColorTokens.Miscellaneous.overlayMedium,
    containerColor: Color = AppColorTokens.Layer.layer01,
    animationDurationMillis: Int = 600,
) {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // A single transition drives both animated values, so on each flip of `visible` they start and
    // finish together.
    val dropdownTransition = updateTransition(visible, label = "dropdownTransition")

    // The hidden offset is the full screen height in pixels, which is enough to push a sheet of
    // any height below the bottom edge. For example, an 800 dp screen at density 2.75 gives 2200
    // px. It is recomputed when the configuration changes, such as on rotation.
    val sheetHeightPx =
        remember(configuration) {
            with(density) {
                configuration.screenHeightDp.dp.toPx()
            }
        }

    // Runs from 0 to 1 and is used as a multiplier on scrimColor's own alpha, not as the final
    // alpha.
    val scrimAlpha by dropdownTransition.animateFloat(
        transitionSpec = { tween(animationDurationMillis, easing = EaseInOut) },
        label = "ScrimAlpha",
    ) { visible -> if (visible) 1f else 0f }

    // 0 means the sheet sits at the bottom of the box. sheetHeightPx means it is translated fully
    // off screen below.
    val animatedOffsetY by dropdownTransition.animateFloat(
        transitionSpec = { tween(animationDurationMillis, easing = EaseInOut) },
        label = "SheetOffset",
    ) { visible -> if (visible) 0f else sheetHeightPx }

    // Remembered so the same source survives recompositions of the clickable that uses it below.
    val interactionSource = remember { MutableInteractionSource() }

    Box(modifier = modifier.fillMaxSize()) {
        // The scrim is removed once it has almost fully faded, so it stops catching taps. enabled
        // = visible stops it from dismissing again during the exit fade. For example, at
        // scrimAlpha 0.5 the scrim shows half of overlayMedium's alpha.
        if (scrimAlpha > 0.01f) {
            Scrim(
                color = scrimColor.copy(alpha = scrimAlpha * scrimColor.alpha),
                onDismissRequest = onDismissRequest,
                enabled = visible,
            )
        }

        // The sheet is aligned to the bottom first and then shifted by the animated offset. The
        // lambda form of offset reads the value at placement time, and the value is rounded to
        // whole pixels. The empty clickable with no indication makes taps on the sheet's
        // background land on the sheet itself, with no ripple.
        Box(
            modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .offset { IntOffset(x = 0, y = animatedOffsetY.roundToInt()) }
                .clip(ShapeTokens.topRoundedLarge)
                .background(containerColor)
                .clickable(interactionSource = interactionSource, indication = null) {},
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                SearchSheetContent(
                    searchQuery = searchQuery,
                    items = items,
                    flagUrl = flagUrl,
                    isFavorite = isFavorite,
                    onDismissRequest = onDismissRequest,
                    onItemSelected = onItemSelected,
                    onSearchQueryChange = onSearchQueryChange,
                )
            }
        }
    }
}

/**
 * Stateless body of the sheet with no animation, which lets the preview below render it directly.
 * Every value and event is passed straight through from SearchSheet.
 */
@Composable
internal fun SearchSheetContent(
    searchQuery: String,
    items: List<ScoreSearchItem>,
    flagUrl: String?,
    isFavorite: (playerId: String?) -> Boolean,
    onDismissRequest: () -> Unit,
    onItemSelected: (ScoreSearchItem) -> Unit,
    onSearchQueryChange: (String) -> Unit,
) {
    Column {
        Grip()

        // Close button
        UtilityButton(
            iconRes = IconsLibrary.closeLarge,
            contentDesc = stringResource(R.string.nav_icon_close_description),
            theme = UtilityButtonTheme.GHOST,
            onClick = onDismissRequest,
            modifier =
            Modifier
                .padding(vertical = SpacingTokens.spacing05)
                .align(Alignment.End),
        )

        // The placeholder is a fixed literal, not a string resource, so it is not localised.
        SearchBar(
            modifier = Modifier.padding(horizontal = SpacingTokens.spacing05),
            searchQuery = searchQuery,
            onSearchQueryChange = onSearchQueryChange,
            placeholderText = "Search by player or country",
        )
        // Search results
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // The banner is always the first row, even when items is empty. Its click handler does
            // nothing here.
            item {
                ScoresSearchBanner(
                    title = "Not sure who to pick?",
                    onBannerClick = { },
                )
            }

            // Rows are created by position and have no stable key, so a changed list is matched to
            // rows by index.
            items(items.size) { index ->
                val item = items[index]

                // Each row has a fixed 40 dp height, and tapping anywhere on it reports that item
                // to onItemSelected.
                Row(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .clickable {
                            onItemSelected(item)
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Only ScoreSearchItemPlayer carries a name. Other item kinds, and players
                    // with a null name, show an empty string.
                    val displayName =
                        when (item) {
                            is ScoreSearchItemPlayer -> item.displayName ?: ""
                            else -> ""
                        }

                    // The seed is passed as rank text. It is null for non-player items or for
                    // players with no seed.
                    val seed =
                        when (item) {
                            is ScoreSearchItemPlayer -> item.seed?.toString()
                            else -> null
                        }

                    // The sheet-wide flag base and the player's nation are both nullable.
                    // Non-player items pass a null nation.
                    val nationFlagUrl = getFlagUrl(flagUrl, (item as? ScoreSearchItemPlayer)?.nation)

                    // Non-player items pass a null id, so isFavorite decides what a null id means.
                    val favourite = isFavorite((item as? ScoreSearchItemPlayer)?.id)

                    // weight(1f) gives the name all the width left after the trailing button. The
                    // filled favourite icon is shown only when favourite is true, and otherwise no
                    // icon is passed.
                    PlayerName(
                        modifier =
                        Modifier
                            .weight(1f)
                            .padding(horizontal = SpacingTokens.spacing05, vertical = SizeTokens.size11),
                        firstName = displayName,
                        rank = seed,
                        flagUrl = nationFlagUrl,
                        favouriteImage = if (favourite) IconsLibrary.favouriteFilled else null,
                    )

                    // The trailing button in each row uses the close icon and onDismissRequest, so
                    // tapping it dismisses the whole sheet instead of selecting the row.
                    UtilityButton(
                        modifier = Modifier,
                        iconRes = IconsLibrary.closeLarge,
                        contentDesc = stringResource(R.string.nav_icon_close_description),
                        theme = UtilityButtonTheme.GHOST,
                        onClick = onDismissRequest,
                    )
                }
            }
        }
    }
}

/**
 * Renders a banner as an outlined toast. It uses the Info variant's icon and filled colours but a
 * custom outlined palette. Only the title comes from the caller; the message and the action label
 * are fixed English literals.
 */
@Composable
fun ScoresSearchBanner(
    title: String,
    onBannerClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same style goes into both the toast data and ToastView, so the two stay consistent.
    val style = ToastStyle.OUTLINED
    val variant =
        ToastVariant.Custom(
            leadingIcon = ToastVariant.Info.leadingIconRes,

            customFilledColors = ToastVariant.Info.filledColors,

            customOutlinedColors =
                ToastColors(
                    backgroundColor = AppColorTokens.Background.white,
                    borderColor = AppColorTokens.Background.grey,
                    leadingBarColor = AppColorTokens.Background.brand01,
                    titleColor = AppColorTokens.TextColor.primary,
                    messageColor = AppColorTokens.TextColor.primary,
                    actionColor = AppColorTokens.Link.primary,
                    leadingIconTint = AppColorTokens.Icon.primary,
                ),
        )

    // The toast data is built from the values above. The action's onClick is the caller's
    // onBannerClick.
    val data =
        mockToastData(
            title = title,
            message = "Follow their journey",
            style = style,
            variant = variant,
            action =
            ToastAction.TextAction(
                text = "View profile",
                onClick = onBannerClick,
            ),
        )

    // onRequestDismiss is empty, so any dismiss request from ToastView is ignored and the banner
    // stays in the list.
    ToastView(
        snackbarData = data,
        style = style,
        variant = variant,
        modifier = modifier,
        onRequestDismiss = { },
    )
}

@Preview
@Composable
private fun ScoresSearchBannerPreview() = WimbledonTheme { ScoresSearchBanner("Carlos Alcaraz", { }) }

/**
 * Renders only the content, without the slide or the scrim. It uses seven players with no seed, no
 * flag base URL and no favourites.
 */
@Preview(showBackground = true)
@Composable
private fun SearchSheetPreview() =
    WimbledonTheme {
        SearchSheetContent(
            searchQuery = "",
            items =
            @Suppress("ktlint:standard:max-line-length")
            listOf(
                ScoreSearchItemPlayer("1", "Carlos Alcaraz", null, "RU"),
                ScoreSearchItemPlayer("2", "Paula Badosa", null, "SP"),
                ScoreSearchItemPlayer("3", "Jannik Sinner", null, "IT"),
                ScoreSearchItemPlayer("4", "Daniil Medvedev", null, "RU"),
                ScoreSearchItemPlayer("5", "Alexander Zverev", null, "GE"),
                ScoreSearchItemPlayer("6", "Coco Gauff", null, "US"),
                ScoreSearchItemPlayer("7", "Aryna Sabalenka", null, "BL"),
            ),
            isFavorite = { _ -> false },
            onDismissRequest = {},
            onItemSelected = {},
            onSearchQueryChange = {},
            flagUrl = null,
        )
    }
