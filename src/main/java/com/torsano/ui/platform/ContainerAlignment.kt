package com.torsano.ui.platform

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The space left around a container's content for its white backing. */
internal object ContainerAlignment {
    val defaultBlock: Modifier.() -> Modifier = { padding(2.dp) }
}
