/*
 * Defines a composable lambda that draws nothing when invoked.
 */
package com.ibm.events.android.wimbledon.home.ui

import androidx.compose.runtime.Composable

internal val `tabRowPreview`: @Composable () -> Unit = {}
