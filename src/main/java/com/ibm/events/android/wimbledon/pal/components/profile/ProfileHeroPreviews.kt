/*
 * Renders ProfileHero in the preview pane with fixed sample data and callbacks that do nothing.
 * Two HEADER heroes, one with a long and one with a short username, sit above a CARD hero, so text
 * length and both placements can be compared at once. The private no-op functions only fill
 * ProfileHero's callback parameters.
 */
package com.ibm.events.android.wimbledon.pal.components.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

/**
 * Stacks the hero variants in one column, spaced by SpacingTokens.spacing05, so they can be
 * compared side by side.
 */
@Preview(
    showBackground = true,
)
@Composable
private fun ProfileHeroPreviews() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        horizontalAlignment = Alignment.Start,
    ) {
        // The long username shows how the header lays out text that may not fit on one line.
        ProfileHero(
            type = ProfileHeroType.HEADER,
            username = "User name name name name name",
            email = "user@example.com",
            loyaltyTier = "Member",
            avatarUri = "https://images.sample.example/square/atpa0cj.jpg",
            onPrimaryButtonClick = ::noOpPrimary,
            onSecondaryButtonClick = ::noOpSecondary,
            onMyWimbledonSelection = ::noOpSelection,
        )
        ProfileHero(
            type = ProfileHeroType.HEADER,
            username = "User name",
            email = "user@example.com",
            loyaltyTier = "Member",
            avatarUri = "https://images.sample.example/square/atpa0cj.jpg",
            onPrimaryButtonClick = ::noOpClick,
            onSecondaryButtonClick = ::noOpDismiss,
            onMyWimbledonSelection = ::noOpFlagChange,
        )
        // This call omits email and onPrimaryButtonClick, so ProfileHero must accept both as
        // optional.
        ProfileHero(
            type = ProfileHeroType.CARD,
            username = "User name",
            loyaltyTier = "Member",
            avatarUri = "https://images.sample.example/square/atpa0cj.jpg",
            onSecondaryButtonClick = ::noOpAction,
            onMyWimbledonSelection = ::noOpToggle,
        )
    }
}

/**
 * Each no-op returns Unit, so tapping a hero in the preview changes nothing.
 */
private fun noOpPrimary() = Unit

private fun noOpSecondary() = Unit

/**
 * The ignored Boolean matches the shape of the onMyWimbledonSelection callback.
 */
private fun noOpSelection(isMyWimbledonAccount: Boolean) = Unit

private fun noOpClick() = Unit

private fun noOpDismiss() = Unit

private fun noOpFlagChange(isMyWimbledonAccount: Boolean) = Unit

private fun noOpAction() = Unit

private fun noOpToggle(isMyWimbledonAccount: Boolean) = Unit
