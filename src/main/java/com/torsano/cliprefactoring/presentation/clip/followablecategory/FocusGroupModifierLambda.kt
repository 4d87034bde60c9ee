/*
 * Builds a modifier that makes a focus group, attaches the given requester, and installs
 * FocusPropertiesLambda so that Next and Previous focus moves cannot leave the group.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory

import androidx.compose.foundation.focusGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester

class FocusGroupModifierLambda(
    private val requester: FocusRequester,
) : Function1<Modifier, Modifier> {
    override fun invoke(conditional: Modifier): Modifier {
        return Modifier
            .focusGroup()
            .focusRequester(requester)
            .focusProperties(FocusPropertiesLambda)
    }
}
