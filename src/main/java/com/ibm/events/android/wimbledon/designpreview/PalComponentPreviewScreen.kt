/*
 * Shows the component selected in the given view model under a top bar with its name and a back
 * action, while the grey area below fills the remaining screen and pins the content to its top
 * centre.
 */
package com.ibm.events.android.wimbledon.designpreview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ibm.events.android.wimbledon.designpreview.viewmodel.PalDesignPreviewViewModel
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar

@Composable
fun PalComponentPreviewScreen(
    palDesignPreviewViewModel: PalDesignPreviewViewModel,
    backPressed: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null selection gives the placeholder title below and an empty content area.
        val component = palDesignPreviewViewModel.selectedComponent
        WimTopBar(
            title = component?.displayName ?: "Display Name",
            onNavigationClick = backPressed
        )

        // Top-centre alignment keeps the content anchored just under the top bar instead of
        // centring it vertically.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColorTokens.Background.grey),
            contentAlignment = Alignment.TopCenter
        ) {
            // Invoked only when both the selection and its content lambda are non-null.
            component?.content?.invoke()
        }
    }
}
