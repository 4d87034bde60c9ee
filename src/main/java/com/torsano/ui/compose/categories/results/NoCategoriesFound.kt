/*
 * Shows a centered empty-state message: an illustration above a bold caption, both taken from the
 * same no-content string resource, with only the caption using the caller's color. As a BoxScope
 * extension it can only be called inside a Box, which lets the column center itself in that
 * parent.
 */
package com.torsano.ui.compose.categories.results

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torsano.R

@Composable
internal fun BoxScope.NoCategoriesFound(
    color: Color,
) {
    // fillMaxWidth followed by wrapContentSize(Alignment.Center) centers the content across the
    // full width, while align(Alignment.Center) places the column in the middle of the enclosing
    // Box.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.Center)
                .align(Alignment.Center),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image keeps its drawable's own size and is not tinted.
        Image(
            painter = painterResource(R.drawable.storyteller_ic_no_content_found),
            contentDescription = stringResource(R.string.storyteller_no_content_found),
            modifier =
                Modifier
                    .wrapContentSize(),
        )
        // Fixed 12dp gap between illustration and caption.
        Spacer(
            Modifier.height(12.dp),
        )
        Text(
            text = stringResource(R.string.storyteller_no_content_found),
            color = color,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
