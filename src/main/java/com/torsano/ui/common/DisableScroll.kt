package com.torsano.ui.common

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll

/** While [disabled], the content can't be scrolled along [orientation]: this takes every such scroll first. */
fun Modifier.disableScroll(disabled: Boolean, orientation: Orientation): Modifier =
    if (!disabled) {
        this
    } else {
        nestedScroll(
            object : NestedScrollConnection {
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                    if (orientation == Orientation.Vertical) Offset(0f, available.y) else Offset(available.x, 0f)
            },
        )
    }
