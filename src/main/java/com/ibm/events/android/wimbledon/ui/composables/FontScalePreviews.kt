/*
 * Stacks three Preview annotations into one annotation class. A composable tagged with it is
 * previewed three times in the "font scales" group, with the same background colour each time.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.ui.tooling.preview.Preview
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Custom compose preview showing font size scaling
 */
@Preview(
    group = "font scales",
    name = "small font",
    fontScale = .5f,
    showBackground = true,
    backgroundColor = 0xff00703c
)
/**
 * A scale of 1f is the default size, which sits between the 0.5f and 1.5f cases.
 */
@Preview(
    group = "font scales",
    name = "normal font",
    fontScale = 1f,
    showBackground = true,
    backgroundColor = 0xff00703c,
)
@Preview(
    group = "font scales",
    name = "large font",
    fontScale = 1.5f,
    showBackground = true,
    backgroundColor = 0xff00703c,
)
@Retention(AnnotationRetention.RUNTIME)
annotation class FontScalePreviews
