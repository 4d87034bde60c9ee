/*
 * Renders the map screens' empty, error and loading messages as stateless composables that take
 * only text, a modifier and, in two cases, a click callback. Each one wraps its content in a
 * full-width Box padded by SpacingTokens.spacing05 and centred, except the location-unavailable
 * banner, which uses lighter padding. The text-only states stack a primary heading over secondary
 * body text. The states that offer an action hand their title, message and button to
 * InPageInformationMessage. None of them holds state, so callers decide which one to show and
 * when.
 */
package com.ibm.events.android.wimbledon.map.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.ibm.events.android.wimbledon.designsystem.components.InPageInformationMessage
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Empty state composables for the map screens:
 * no search results, no POIs for category, no categories available,
 * Qualifying unavailable, and loading states.
 */

@Composable
fun NoSearchResultsEmptyState(
    modifier: Modifier = Modifier,
    searchQuery: String,
    title: String = "No results found",
    subtitle: String = "We couldn't find any locations matching \"$searchQuery\". Try a different search term.",
) {
    // When the caller omits subtitle, its default interpolates searchQuery, so a query of "court
    // 3" yields a message quoting "court 3". Passing a custom subtitle drops the query from the
    // text entirely.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(SpacingTokens.spacing05),
        contentAlignment = Alignment.Center
    ) {
        // spacedBy puts spacing03 only between the two Texts. CenterHorizontally centres each Text
        // block, while TextAlign.Center centres the lines inside it once the text wraps.
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The heading and body styling here is repeated in the other text-only states, so a
            // style change must be made in each copy.
            Text(
                text = title,
                style = TypographyTokens.Heading.Bold.heading08SentenceCase,
                color = AppColorTokens.TextColor.primary,
                textAlign = TextAlign.Center
            )
            Text(
                text = subtitle,
                style = TypographyTokens.Body.Regular.body02,
                color = AppColorTokens.TextColor.secondary,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The category default fills the subtitle default, so calling with no arguments reads "There are
 * no locations available for this category at this time." Passing category = "Food" gives "...for
 * Food at this time." unless subtitle is overridden.
 */
@Composable
fun NoPoisForCategoryEmptyState(
    modifier: Modifier = Modifier,
    category: String = "this category",
    title: String = "No locations found",
    subtitle: String = "There are no locations available for $category at this time.",
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(SpacingTokens.spacing05),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                style = TypographyTokens.Heading.Bold.heading08SentenceCase,
                color = AppColorTokens.TextColor.primary,
                textAlign = TextAlign.Center
            )
            Text(
                text = subtitle,
                style = TypographyTokens.Body.Regular.body02,
                color = AppColorTokens.TextColor.secondary,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * This state uses the design-system message instead of plain Texts, so it can offer a retry
 * button. onClick defaults to null for screens that have nothing to retry.
 */
@Composable
fun NoCategoriesEmptyState(
    modifier: Modifier = Modifier,
    title: String = "No categories available",
    subtitle: String = "There are currently no map categories to display.",
    onClick: (() -> Unit)? = null,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(SpacingTokens.spacing05),
        contentAlignment = Alignment.Center
    ) {
        // A no-op lambda stands in when onClick is null, so a non-null callback is always passed
        // alongside the null buttonText.
        InPageInformationMessage(
            title = title,
            message = subtitle,
            // The retry label is only supplied when a retry action exists
            buttonText = if (onClick != null) "Retry" else null,
            onButtonClick = onClick ?: {}
        )
    }
}

/**
 * This state takes no data parameters, so its default copy is fixed unless title or subtitle is
 * overridden.
 */
@Composable
fun QualifyingUnavailableEmptyState(
    modifier: Modifier = Modifier,
    title: String = "Qualifying Competition unavailable",
    subtitle: String = "The Qualifying Competition map is not currently available. Please check back during the qualifying period.",
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(SpacingTokens.spacing05),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                style = TypographyTokens.Heading.Bold.heading08SentenceCase,
                color = AppColorTokens.TextColor.primary,
                textAlign = TextAlign.Center
            )
            Text(
                text = subtitle,
                style = TypographyTokens.Body.Regular.body02,
                color = AppColorTokens.TextColor.secondary,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Unlike NoCategoriesEmptyState, onOpenSettings is required and label has a default, so this
 * message is always given button text and a real action.
 */
@Composable
fun LocationDeniedEmptyState(
    modifier: Modifier = Modifier,
    title: String = "Location access required",
    subtitle: String = "To see your location on the map, please enable location permissions in your device settings.",
    label: String = "Open Settings",
    onOpenSettings: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(SpacingTokens.spacing05),
        contentAlignment = Alignment.Center
    ) {
        InPageInformationMessage(
            title = title,
            message = subtitle,
            buttonText = label,
            onButtonClick = onOpenSettings
        )
    }
}

/**
 * This state shows only text with no progress indicator. With a single child, the Column's
 * spacedBy adds no gap.
 */
@Composable
fun MapLoadingState(
    modifier: Modifier = Modifier,
    text: String = "Loading map...",
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(SpacingTokens.spacing05),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = text,
                style = TypographyTokens.Body.Regular.body02,
                color = AppColorTokens.TextColor.secondary,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * This banner uses smaller body03 text and only spacing03 vertical padding, so it takes up less
 * room than the centred states above.
 */
@Composable
fun LocationUnavailableMessage(
    modifier: Modifier = Modifier,
    text: String = "Location unavailable. Enable location to see your position on the map.",
) {
    // Info message shown when the user's location is unavailable
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingTokens.spacing05, vertical = SpacingTokens.spacing03),
        contentAlignment = Alignment.TopStart
    ) {
        // The Box aligns content to TopStart, so fillMaxWidth is what lets TextAlign.Center centre
        // the text across the row. Without it, the Text would wrap its content and sit at the left
        // edge.
        Text(
            text = text,
            style = TypographyTokens.Body.Regular.body03,
            color = AppColorTokens.TextColor.secondary,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
