/*
 * Holds one shared composable that draws the search drawable with a localized accessibility
 * description, both resolved at composition.
 */
package com.torsano.cliprefactoring.presentation.clip.tabs

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.torsano.R

internal object ClipTabsSearchIcon {
    val instance: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.storyteller_ic_search),
            contentDescription = stringResource(R.string.storyteller_accessibility_searchBtn)
        )
    }
}
