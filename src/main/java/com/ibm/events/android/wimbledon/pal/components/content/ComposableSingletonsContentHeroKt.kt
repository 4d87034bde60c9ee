/*
 * Two Compose previews render ContentHero inside a Column aligned to the top-start, using fixed
 * sample article text and no-op back and share callbacks.
 */
package com.ibm.events.android.wimbledon.pal.components.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview

import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle

// Preview Methods
@Preview
@Composable
fun articleHeroPreview() {
    Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // Omits style, so ContentHero's own default style applies, shown with the DEFAULT tag
        // style.
        ContentHero(
                category = "Article",
                categoryStyle = ContentTagStyle.DEFAULT,
                headline = "Aegon Championships at The Queen's Club",
                imageUrl = "",
                onBackPressed = {},
                imageContentDesc = "",
                length = "3 min read",
                timePosted = "11 Jun 2024",
                onShareClicked = {}
        )
    }
}

@Preview
@Composable
fun inverseArticleHeroPreview() {
    Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // Same sample content as the preview above, but with the MAX hero style and the INVERSE
        // tag style.
        ContentHero(
                style = ContentHeroStyle.MAX,
                category = "Article",
                categoryStyle = ContentTagStyle.INVERSE,
                headline = "Aegon Championships at The Queen's Club",
                imageUrl = "",
                onBackPressed = {},
                imageContentDesc = "",
                length = "3 min read",
                timePosted = "11 Jun 2024",
                onShareClicked = {}
        )
    }
}
