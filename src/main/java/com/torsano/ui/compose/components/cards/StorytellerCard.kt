/*
 * Shows a card collection for a data model, delegating to CardCollection with an optional
 * delegate.
 */
package com.torsano.ui.compose.components.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun StorytellerCard(
    dataModel: StorytellerCardDataModel,
    modifier: Modifier = Modifier,
    state: StorytellerCardState = rememberStorytellerCardState(dataModel.collectionId),
    delegate: StorytellerCardViewDelegate? = null
) {
    CardCollection(dataModel, state, modifier, delegate)
}

/** A fresh state is created whenever the key changes. */
@Composable
fun rememberStorytellerCardState(
    collectionId: Any? = null
): StorytellerCardState {
    // A null key is allowed and works like any other fixed key.
    return remember(collectionId) { StorytellerCardState() }
}
