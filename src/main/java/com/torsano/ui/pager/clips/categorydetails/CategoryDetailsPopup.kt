/*
 * Draws a dim full-screen layer with a back chevron over a clip while category details are open.
 * The back key and the chevron go to onBack, and a tap anywhere else goes to onDismiss.
 */
package com.torsano.ui.pager.clips.categorydetails

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler
import com.torsano.R

/**
 * Covers the clip while a category's details are open: a tap on the dim area closes it, the back
 * arrow and the back key go back.
 */
@Composable
fun CategoryDetailsPopup(onBack: () -> Unit, onDismiss: () -> Unit) {
    // Active only while this popup is composed, so the back key reaches onBack instead of the
    // screen underneath.
    BackHandler(onBack = onBack)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f))
            .clickable(onClick = onDismiss),
    ) {
        // Its own clickable takes taps on the chevron, so they run onBack rather than the box's
        // onDismiss; statusBarsPadding keeps the chevron below the status bar.
        Image(
            painter = painterResource(R.drawable.storyteller_ic_new_chevron_left),
            contentDescription = null,
            modifier = Modifier
                .statusBarsPadding()
                .padding(16.dp)
                .size(32.dp)
                .align(Alignment.TopStart)
                .clickable(onClick = onBack),
        )
    }
}
