package com.torsano.ui.common

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onGloballyPositioned
import com.torsano.cliprefactoring.presentation.clip.components.BoundsInRootCallback

/** Reports the element's bounds in the root layout each time it is placed. */
fun Modifier.onBoundsChanged(onBoundsChanged: (Rect) -> Unit): Modifier =
    onGloballyPositioned(BoundsInRootCallback(onBoundsChanged))
