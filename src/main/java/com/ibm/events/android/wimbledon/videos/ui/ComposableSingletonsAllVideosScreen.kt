package com.ibm.events.android.wimbledon.videos.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions

/**
 * Keeps one lambda instance, so recompositions pass the same actions value to the top bar.
 */
internal object ComposableSingletonsAllVideosScreenKt {

  // Top bar actions for the all-videos screen: shows only the IBM logo.
  internal val topBarActions: @Composable RowScope.(AppTopBarActions) -> Unit = {
    AppTopBarActions.IbmLogo()
  }
}
