/*
 * Wraps composable content in a top-start Box whose modifier depends on whether the device counts
 * as a tablet. On tablets it builds its own modifier, optionally adding
 * ContainerAlignment.defaultBlock and a white PlatformBackground in the given shape. On other
 * devices the caller's modifier is used unchanged and shape and both flags are ignored.
 */
package com.torsano.ui.platform

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

import com.torsano.ui.common.conditional
import com.torsano.ui.util.ContextChecks

@Composable
fun PlatformAwareContainer(
    modifier: Modifier,
    addWhiteBackground: Boolean,
    shape: RoundedCornerShape,
    addSpacerForWhiteBacking: Boolean,
    content: @Composable BoxScope.() -> Unit,
) {
    val context = LocalContext.current
    // The tablet check runs once when this composable enters composition; remember has no key, so
    // a later change of context does not re-run it.
    val isTablet = remember { ContextChecks.isTablet(context) }
    if (isTablet) {
        // On tablets the container wraps its content and is clipped to the shape; the caller's modifier is not applied.
        val updatedModifier = Modifier
            .wrapContentSize()
            .conditional(addSpacerForWhiteBacking, ContainerAlignment.defaultBlock)
            .clip(shape)
            .conditional(addWhiteBackground, remember(Color.White, shape) { PlatformBackground(Color.White, shape) })
        Box(updatedModifier, Alignment.TopStart) {
            content()
        }
    } else {
        Box(modifier, Alignment.TopStart) {
            content()
        }
    }
}
