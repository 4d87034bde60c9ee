/*
 * Wraps an Action with optional analytics data and records where it was opened from: a card, a
 * clip action button or a story page action button.
 */
package com.torsano.ui.compose.components.cards

import com.torsano.data.DefaultScope
import com.torsano.data.Scope
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.OpenedReason

internal sealed class ActionWrapper(val action: Action, val analyticsContext: Map<String, String>?) {
    /**
     * Computed on every read from the subclass, so each of the three subclasses maps to exactly
     * one OpenedReason.
     */
    val openedReason: OpenedReason
        get() = when(this) {
            is Card -> OpenedReason.CARD
            is Clip -> OpenedReason.CLIP_ACTION_BUTTON
            is Story -> OpenedReason.PAGE_ACTION_BUTTON
        }

    /**
     * Every subclass keeps its own scope, which defaults to DefaultScope.
     */
    class Card(action: Action, analyticsContext: Map<String, String>?, val scope: Scope = DefaultScope): ActionWrapper(action, analyticsContext)
    class Clip(action: Action, analyticsContext: Map<String, String>?, val scope: Scope = DefaultScope): ActionWrapper(action, analyticsContext)
    class Story(action: Action, analyticsContext: Map<String, String>?, val scope: Scope = DefaultScope): ActionWrapper(action, analyticsContext)
}
