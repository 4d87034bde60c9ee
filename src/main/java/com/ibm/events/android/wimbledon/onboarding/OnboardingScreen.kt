/*
 * Builds a short run of onboarding screens. Three public entry composables each pass a fixed title
 * and action label to one shared layout, which shows the title in the centre and a clickable card
 * at the bottom. A tap on the card sends that card's own label back through onActionItemClick, so
 * the caller can tell the steps apart by the string ("Ok", "Next" or "Done"). The layout keeps no
 * state, and moving between steps is left to the callback.
 */
package com.ibm.events.android.wimbledon.onboarding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShadowTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Intro step, filling the whole available area; a tap on its card calls onActionItemClick("Ok").
 */
@Composable
fun OnboardingScreen(
    model: OnboardingViewModel = hiltViewModel(),
    onActionItemClick: (actionItem: String) -> Unit
) {
    TestOnboardingScreen(
        title = "Onboarding Intro",
        action = "Ok",
        onActionItemClick = onActionItemClick,
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * Middle step; a tap on its card calls onActionItemClick("Next").
 */
@Composable
fun OnboardingScreenStep1(
    onActionItemClick: (actionItem: String) -> Unit
) {
    TestOnboardingScreen(
        title = "Onboarding Step1 ",
        action = "Next",
        onActionItemClick = onActionItemClick,
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * Final step; a tap on its card calls onActionItemClick("Done").
 */
@Composable
fun OnboardingScreenStep2(
    onActionItemClick: (actionItem: String) -> Unit
) {
    TestOnboardingScreen(
        title = "Onboarding Step2 ",
        action = "Done",
        onActionItemClick = onActionItemClick,
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * Full-width card holding the label and a right arrow. The padding comes before clickable in the
 * modifier chain, so the outer margins do not respond to taps, while the rest of the card's
 * surface does.
 */
@Composable
fun TestOnboardingActionItem(
    text: String,
    onClick: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = SpacingTokens.spacing03,
                top = 0.dp,
                end = SpacingTokens.spacing03,
                bottom = SpacingTokens.spacing05
            )
            .clickable(
                onClick = onClick
            ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = ShadowTokens.elevation
        ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpacingTokens.spacing05),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text all the width the icon leaves free, so the arrow stays at
            // the row's end and a long label wraps instead of pushing the arrow out.
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                style = TypographyTokens.Heading.Medium.heading11,
                color = AppColorTokens.TextColor.primary,

                )
            Icon(
                painter = painterResource(id = IconsLibrary.arrowRight),
                contentDescription = "",
                tint = AppColorTokens.Icon.primary,
            )
        }
    }
}

/**
 * Emits two sibling columns into the caller's parent, both built from the same modifier. The first
 * centres the title; the second places the action card at the bottom. When a caller passes
 * fillMaxSize, each column covers the whole area, and the second is inset by 100.dp on every side.
 */
@Composable
fun TestOnboardingScreen(
    title: String,
    action: String,
    onActionItemClick: (actionItem: String) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            style = TypographyTokens.Heading.Bold.heading09,
        )
    }
    Column(
        modifier = modifier.padding(100.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The lambda captures action, so the callback receives the same string that is shown on
        // the card.
        TestOnboardingActionItem(
            text = action,
            onClick = {
                onActionItemClick(
                    action
                )
            },
        )
    }
}
