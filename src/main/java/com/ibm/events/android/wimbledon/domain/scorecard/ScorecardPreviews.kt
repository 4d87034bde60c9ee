/*
 * Bundles one preview setup, a 343 dp wide card with a background, into a reusable annotation.
 */
package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.compose.ui.tooling.preview.Preview
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Preview(showBackground = true, widthDp = 343)
annotation class ScorecardPreviews
