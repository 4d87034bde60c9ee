/*
 * Shows a preview of the component currently selected in the given view model: a top bar with its
 * name and a back action sits above a grey area that fills the rest of the screen and draws the
 * component's content centred.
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
import com.ibm.events.android.wimbledon.designpreview.viewmodel.DesignSystemViewModel
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.pal.components.topbar.WimTopBar

@Composable
fun ComponentPreviewScreen(
    designSystemViewModel: DesignSystemViewModel,
    backPressed: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The selection is read once per composition; when nothing is selected, the title falls
        // back to a fixed placeholder.
        val component = designSystemViewModel.selectedComponent
        WimTopBar(
            title = component?.displayName ?: "Display Name",
            onNavigationClick = backPressed
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColorTokens.Background.grey),
            contentAlignment = Alignment.Center
        ) {
            // Draws nothing when either the selection or its content is null, which leaves the
            // grey area empty.
            component?.content?.invoke()
        }
    }
}
