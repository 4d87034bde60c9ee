/*
 * Shows CatchupWatsonView alone on a 900 dp wide preview, with an empty trailing lambda.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "Watson logo",
    widthDp = 900
)
@Composable
fun CatchupWatsonSample() {
    CatchupWatsonView {
    }
}
