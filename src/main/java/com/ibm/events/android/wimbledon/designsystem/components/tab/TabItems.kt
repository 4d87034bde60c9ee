/*
 * Draws one tab of a tab strip as a Compose row. A colour set is chosen from the config's state
 * and theme, then an optional live tag, a single-line ellipsized label and an optional badge are
 * laid out inside a row that handles focus, clicks and accessibility. The row replaces its
 * children's semantics with one Tab node whose description is built from the label, an optional
 * accessibility override and the localized live-tag text. Gaining focus sets a remembered flag
 * that draws a focus border and also calls onClick, so moving focus onto a tab activates it just
 * as a tap does. Private helpers map theme, state, alignment and size to colours, padding, text
 * style and tag variant, and a preview renders the combinations.
 */
package com.ibm.events.android.wimbledon.designsystem.components.tab

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.designsystem.R
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.StandaloneBadge
import com.ibm.events.android.wimbledon.designsystem.components.tag.LiveTag
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagColors
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagVariant
import com.ibm.events.android.wimbledon.designsystem.extentions.bottomBorder
import com.ibm.events.android.wimbledon.designsystem.extentions.trimBottom
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * USAGE: One Item for a Tab Component.
 *
 * @param modifier modifier for the item.
 * @param config config for the Item.
 * @param index The index of the item in the list.
 * @param onClick Callback for when the item is clicked.
 */
@Composable
fun TabItems(
    modifier: Modifier = Modifier,
    config: TabConfig,
    index: Int = -1,
    count: Int = -1,
    onClick: () -> Unit = {},
) {
    // Read here because trimBottom further down takes the density together with its dp amount.
    val density = LocalDensity.current

    // Not remembered; it is a plain lookup from the two enums and is redone on every
    // recomposition.
    val colorScheme = getTabColorScheme(
        state = config.state,
        theme = config.theme
    )

    // Remembered so clickable keeps one interaction source across recompositions; with indication
    // = null below, taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Held as Compose state so a focus change recomposes the row and adds or removes the focus
    // border.
    val isFocused = remember { mutableStateOf(false) }

    // stringResource must be called in composable scope, so it is read outside the remember block
    // and also passed as a key, which recomputes the description when the localized string
    // changes.
    val liveContentDesc = stringResource(R.string.designsystem_live_tag_content_description)
    val itemContentDescription = remember(
        config.showTag,
        config.isShowingLive,
        config.tabText,
        config.accessibilityLabel,
        liveContentDesc,
    ) {
        // An explicit accessibility label takes priority and replaces both the text and the live
        // prefix.
        if (config.accessibilityLabel != null) {
            config.accessibilityLabel
        } else {
            // A null tabText gives an empty description unless the tag is shown; for example,
            // tabText "Video and Radio" with showTag true gives the live-tag string, a space, then
            // "Video and Radio".
            var desc = config.tabText ?: ""
            if (config.showTag) {
                desc = "$liveContentDesc $desc"
            }
            desc
        }
    }

    // Live tabs get brand background with highlight text; otherwise the tag keeps its default
    // colours. Theme and state are keys, so a change in either rebuilds the value.
    val tagColors = remember(config.isShowingLive, config.theme, config.state) {
        if (config.isShowingLive) TagColors.Custom(
            AppColorTokens.Background.brand01,
            AppColorTokens.TextColor.highlight
        ) else TagColors.Default
    }

    // True only for a centred tab with neither tag nor badge; both rows then use
    // Arrangement.Center and the label gets no weight.
    val forceStartAlign =
        !config.showTag && !config.showBadge && config.alignment == TabAlignment.Center
    // Weight is added only when there is no tag and the tab is not in the centred case above, e.g.
    // a Left-aligned text-only tab, so a long label can shrink and ellipsize instead of pushing
    // the badge out of bounds.
    val addFlexToText = !forceStartAlign && !config.showTag

    // Runs on every focus change; onClick fires each time focus is gained, not when it is lost.
    fun onFocusChangedHandler(focusState: FocusState) {
        isFocused.value = focusState.isFocused
        if (isFocused.value) {
            onClick()
        }
    }

    // Modifier order matters here: the focus border and the selected bottom border are applied
    // before the padding, so they wrap the padded content, and the padding sits inside them.
    Row(
        modifier = modifier
            .onFocusChanged { onFocusChangedHandler(it) }
            .then(
                if (isFocused.value) Modifier.border(
                    width = SizeTokens.size2,
                    color = AppColorTokens.Focus.default,
                    shape = ShapeTokens.rectangle
                )
                else Modifier
            )
            .clearAndSetSemantics {
                // clearAndSetSemantics hides the tag, text and badge from accessibility, so every
                // value a screen reader needs must be set in this block.
                role = Role.Tab
                selected = config.state == TabState.Selected
                contentDescription = itemContentDescription
                liveRegion = LiveRegionMode.Polite
                // Position info is only set when the caller passes both index and count; with the
                // defaults of -1 nothing is added. count is only checked here, never reported.
                if (index >= 0 && count > 0) {
                    // Arguments are row 0, row span 1, column index, column span 1, describing a
                    // single horizontal row; index 2 becomes column 2 of row 0.
                    collectionItemInfo = CollectionItemInfo(0, 1, index, 1)
                }

                // Disabled tabs get no accessibility click action, matching the clickable below,
                // which is disabled for the same state.
                if (config.state != TabState.Disabled) {
                    onClick(label = "Activate") {
                        onClick()
                        true
                    }
                }
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = config.state != TabState.Disabled,
                onClick = {
                    onClick()
                },
            )
            .then(
                if (config.state == TabState.Selected) Modifier.bottomBorder(
                    borderSize = SizeTokens.size2,
                    borderColour = colorScheme.borderColor
                ) else Modifier
            )
            .then(
                Modifier.padding(
                    getTabPadding(config.alignment)
                )
            )
            .trimBottom(SizeTokens.size0_43, density)
            .focusGroup(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = if (forceStartAlign) Arrangement.Center else Arrangement.Start
    ) {
        // The inner row groups tag and text so a shared weight can constrain them together while
        // the badge stays outside at its own size.
        Row(
            modifier = if (addFlexToText) Modifier.weight(1F, fill = false) else Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = if (forceStartAlign) Arrangement.Center else Arrangement.Start,
        ) {
            // The tag size follows the tab size through toTagVariant, and its live indicator shows
            // only when isShowingLive is set.
            if (config.showTag) {
                LiveTag(
                    tagVariant = config.size.toTagVariant(),
                    colors = tagColors,
                    showIndicator = config.isShowingLive,
                )
                // The gap is added only when a label follows, so a tag-only tab has no trailing
                // space.
                if (config.tabText != null) {
                    Spacer(Modifier.width(SizeTokens.size4))
                }
            }
            // The label uses the same weight condition as its parent row so it can ellipsize
            // within the space left over.
            if (config.tabText != null) {
                Text(
                    text = config.tabText,
                    modifier = (if (addFlexToText) Modifier.weight(1F, fill = false) else Modifier)
                        .then(
                            if (config.size == TabSize.Medium) Modifier.offset(
                                x = 0.dp,
                                y = SizeTokens.size1
                            ) else Modifier
                        ), // Medium tab is shifted down by size1
                    color = colorScheme.textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = config.size.toTabTextStyle(),
                )
            }
        }
        // The badge is a sibling of the inner row, with its own spacer before it, so it always
        // follows the label group.
        if (config.showBadge) {
            Spacer(Modifier.width(SizeTokens.size4))
            StandaloneBadge(
                modifier = Modifier
                    .size(SizeTokens.size6)
                    .then(
                        if (config.size == TabSize.Medium) Modifier.offset(
                            x = SizeTokens.size1,
                            y = 0.dp
                        ) else Modifier
                    ), // Medium tab is shifted right by size1
                color = colorScheme.badgeColor
            )
        }
    }
}

/**
 * Both whens cover every value of their enum and each branch returns, so each theme and state pair
 * yields exactly one scheme. Within a theme, the third token is the same for all three states;
 * only the first two change.
 */
private fun getTabColorScheme(
    state: TabState,
    theme: TabTheme
): TabColorScheme {
    when (theme) {
        TabTheme.Default -> {
            when (state) {
                TabState.Default -> {
                    return TabColorScheme(
                        AppColorTokens.TextColor.secondary,
                        AppColorTokens.Border.strong,
                        AppColorTokens.Icon.interactive1,
                    )
                }

                TabState.Selected -> {
                    return TabColorScheme(
                        AppColorTokens.TextColor.brand01,
                        AppColorTokens.Border.brand01,
                        AppColorTokens.Icon.interactive1,
                    )
                }

                TabState.Disabled -> {
                    return TabColorScheme(
                        AppColorTokens.TextColor.disabled,
                        AppColorTokens.Border.disabled,
                        AppColorTokens.Icon.interactive1,
                    )
                }
            }
        }

        TabTheme.Inverse -> {
            when (state) {
                TabState.Default -> {
                    return TabColorScheme(
                        AppColorTokens.TextColor.inverseSecondary01Light,
                        AppColorTokens.Border.disabledInverse,
                        AppColorTokens.Icon.interactiveInverse,
                    )
                }

                TabState.Selected -> {
                    return TabColorScheme(
                        AppColorTokens.TextColor.inverse,
                        AppColorTokens.Border.white,
                        AppColorTokens.Icon.interactiveInverse,
                    )
                }

                TabState.Disabled -> {
                    return TabColorScheme(
                        AppColorTokens.TextColor.disabledInverse,
                        AppColorTokens.Border.lightInverse,
                        AppColorTokens.Icon.interactiveInverse,
                    )
                }
            }
        }
    }
}

/**
 * Only the start edge depends on alignment: Left gives a start of size0 so text lines up with the
 * edge, while Center gives spacing05 on all four sides.
 */
private fun getTabPadding(
    alignment: TabAlignment
): PaddingValues {
    return PaddingValues(
        start = if (alignment == TabAlignment.Left) SizeTokens.size0 else SpacingTokens.spacing05,
        top = SpacingTokens.spacing05,
        end = SpacingTokens.spacing05,
        bottom = SpacingTokens.spacing05
    )
}

/**
 * Sizes map to headings 13, 12 and 11 (sentence case) for Small, Medium and Large.
 */
private fun TabSize.toTabTextStyle(): TextStyle = when (this) {
    TabSize.Small -> TypographyTokens.Heading.Medium.heading13
    TabSize.Medium -> TypographyTokens.Heading.Medium.heading12
    TabSize.Large -> TypographyTokens.Heading.Medium.heading11SentenceCase
}

/**
 * Medium and Large share the SMALL tag variant; only Small uses X_SMALL.
 */
private fun TabSize.toTagVariant(): TagVariant = when (this) {
    TabSize.Small -> TagVariant.X_SMALL
    TabSize.Medium -> TagVariant.SMALL
    TabSize.Large -> TagVariant.SMALL
}

/**
 * Shows every state in both themes, using different alignment, size, tag and badge combinations.
 * Only the first Default-theme sample is text-only, so it is the one that exercises the
 * weighted-label path.
 */
@StandardPreviews
@Composable
fun TabItemsPreview() {
    // The list order sets the order in which states appear under each theme heading.
    val states = listOf(
        TabState.Default,
        TabState.Selected,
        TabState.Disabled,
    )
    Column(
        modifier = Modifier
            .wrapContentWidth()
            .verticalScroll(rememberScrollState())
            .padding(SpacingTokens.spacing05), verticalArrangement = Arrangement.spacedBy(
            SpacingTokens.spacing04
        ), horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Theme: Default",
            color = AppColorTokens.TextColor.primary,
            style = TypographyTokens.Heading.Medium.heading12
        )
        states.forEach { state ->
            Text(
                text = "State: ${state.name}",
                color = AppColorTokens.TextColor.primary,
                style = TypographyTokens.Heading.Medium.heading12
            )
            // Left alignment with no tag or badge: addFlexToText is true, so the label is
            // weighted.
            TabItems(
                config = TabConfig(
                    state = state,
                    alignment = TabAlignment.Left,
                    size = TabSize.Large,
                    theme = TabTheme.Default,
                    showTag = false,
                    showBadge = false,
                    tabText = "Tab"
                )
            )

            // Centred but with tag and badge, so forceStartAlign is false and the content keeps
            // start arrangement.
            TabItems(
                config = TabConfig(
                    state = state,
                    alignment = TabAlignment.Center,
                    size = TabSize.Large,
                    theme = TabTheme.Default,
                    showTag = true,
                    showBadge = true,
                    tabText = "Video and Radio"
                )
            )
            // Medium size applies the down shift to the label and the right shift to the badge.
            TabItems(
                config = TabConfig(
                    state = state,
                    alignment = TabAlignment.Left,
                    size = TabSize.Medium,
                    theme = TabTheme.Default,
                    showTag = true,
                    showBadge = true,
                    tabText = "Video and Radio"
                )
            )
            TabItems(
                config = TabConfig(
                    state = state,
                    alignment = TabAlignment.Center,
                    size = TabSize.Medium,
                    theme = TabTheme.Default,
                    showTag = true,
                    showBadge = true,
                    tabText = "Video and Radio"
                )
            )
            // Small size uses the X_SMALL tag variant and heading13 text.
            TabItems(
                config = TabConfig(
                    state = state,
                    alignment = TabAlignment.Center,
                    size = TabSize.Small,
                    theme = TabTheme.Default,
                    showTag = true,
                    showBadge = true,
                    tabText = "Tab"
                )
            )
        }

        Text(
            text = "Theme: Inverse",
            color = AppColorTokens.TextColor.primary,
            style = TypographyTokens.Heading.Medium.heading12
        )
        // Same states as above, but every Inverse sample shows both tag and badge.
        states.forEach { state ->
            Text(
                text = "State: ${state.name}",
                color = AppColorTokens.TextColor.primary,
                style = TypographyTokens.Heading.Medium.heading12
            )
            // Inverse theme switches the colour scheme to its inverse tokens, with white as the
            // selected border.
            TabItems(
                config = TabConfig(
                    state = state,
                    alignment = TabAlignment.Left,
                    size = TabSize.Large,
                    theme = TabTheme.Inverse,
                    showTag = true,
                    showBadge = true,
                    tabText = "Video and Radio"
                )
            )

            TabItems(
                config = TabConfig(
                    state = state,
                    alignment = TabAlignment.Center,
                    size = TabSize.Large,
                    theme = TabTheme.Inverse,
                    showTag = true,
                    showBadge = true,
                    tabText = "Video and Radio"
                )
            )
            TabItems(
                config = TabConfig(
                    state = state,
                    alignment = TabAlignment.Left,
                    size = TabSize.Medium,
                    theme = TabTheme.Inverse,
                    showTag = true,
                    showBadge = true,
                    tabText = "Video and Radio"
                )
            )
            TabItems(
                config = TabConfig(
                    state = state,
                    alignment = TabAlignment.Center,
                    size = TabSize.Medium,
                    theme = TabTheme.Inverse,
                    showTag = true,
                    showBadge = true,
                    tabText = "Video and Radio"
                )
            )
            // Small inverse sample, the counterpart of the last Default-theme case.
            TabItems(
                config = TabConfig(
                    state = state,
                    alignment = TabAlignment.Center,
                    size = TabSize.Small,
                    theme = TabTheme.Inverse,
                    showTag = true,
                    showBadge = true,
                    tabText = "Tab"
                )
            )
        }
    }
}
