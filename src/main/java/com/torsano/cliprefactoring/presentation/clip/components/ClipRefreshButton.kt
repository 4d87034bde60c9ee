/*
 * Shows a centered 60dp refresh icon over a full-size tappable area when visible is true, and
 * emits nothing otherwise.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torsano.R

@Composable
fun ClipRefreshButton(
    visible: Boolean,
    onClick: () -> Unit,
) {
    // Returning before any content means a hidden button neither draws nor takes touches.
    if (visible.not()) return

    // Remembered so the same source survives recomposition; paired with a null indication, taps
    // show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The click is on the full-size Box, so a tap anywhere in it, not only on the icon, calls
    // onClick.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            ), contentAlignment = Alignment.TopStart,
    ) {
        // align(Center) overrides the Box's TopStart content alignment for the icon; the content
        // description gives screen readers a label.
        Image(
            modifier = Modifier
                .size(60.dp)
                .align(Alignment.Center),
            painter = painterResource(id = R.drawable.storyteller_ic_refresh_white),
            contentDescription = stringResource(id = R.string.storyteller_accessibility_refreshBtn)
        )
    }
}
