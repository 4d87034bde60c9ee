/*
 * Multipreview annotation: a composable carrying it renders two previews, at font scales 1.0 and
 * 2.0, grouped together.
 */
package com.ibm.events.android.wimbledon.domain.scorecard

import androidx.compose.ui.tooling.preview.Preview

@Preview(fontScale = 2f, name = "2.0", group = "font scales")
@Preview(fontScale = 1f, name = "1.0", group = "font scales")
@Retention(AnnotationRetention.RUNTIME)
annotation class DrawsFontScalePreviews
