package com.ibm.events.android.wimbledon.news.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity

import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.fragment.PageFragment
import com.ibm.events.android.wimbledon.pal.components.EditorialShortlistItem
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarTheme
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarMedium

@Composable
private fun DefaultArticleLayout(
    article: PageFragment,
    content: MatchFragment? = null,
    configManager: ConfigManager,
    scrollState: ScrollState,
    lazyListState: LazyListState,
    onNavigateBack: () -> Unit,
    onShare: () -> Unit,
    onOpenPlayer: (EditorialShortlistItem) -> Unit,
    onOpenLandscapeVideo: (String, String) -> Unit,
    onOpenWebView: (String) -> Unit,
    onCircularWebView: (String) -> Unit,
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    // Converted to pixels so it compares directly with the scroll offset.
    val backdropHeight = with(density) { SizeTokens.size76.toPx() }
    var topBarHeight by remember { mutableFloatStateOf(0f) }
    val scrollOffset by remember { derivedStateOf { scrollState.value.toFloat() } }
    // With a 300px header and a 200px backdrop, an offset of 400px gives (400 - 300) / 200 = 0.5.
    val progressFraction by remember {
        derivedStateOf {
            // Starts once the measured header has scrolled away and completes over the backdrop height.
            if (scrollOffset < topBarHeight) {
                0f
            } else if (scrollOffset >= topBarHeight + backdropHeight) {
                1f
            } else {
                ((scrollOffset - topBarHeight) / backdropHeight).coerceIn(0f, 1f)
            }
        }
    }

    Scaffold(
        topBar = {
            StandardTopBarMedium(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        // Slides the bar up by up to one backdrop height while fading it, so at
                        // progress 0.5 it sits half a backdrop higher at half opacity.
                        translationY = -backdropHeight * progressFraction
                        alpha = 1f - progressFraction
                    },
                title = "",
                theme = AppTopBarTheme.Transparent,
                onBackClick = onNavigateBack,
                actions = {},
            )
        },
        containerColor = Color.Transparent,
    ) { padding ->
        val density = LocalDensity.current
        // Kept in pixels and scaled by the remaining progress, so the body's top inset shrinks to
        // zero as the bar leaves; e.g. 200px at progress 0.25 gives 150px.
        val topPadding = with(density) { padding.calculateTopPadding().toPx() }
        ArticleBodyList(
            Modifier
                .fillMaxSize()
                .padding(top = with(density) { (topPadding * (1f - progressFraction)).toDp() })
                .navigationBarsPadding(),
            scrollState,
            lazyListState,
            article,
            content,
            configManager,
            onOpenPlayer,
            onOpenLandscapeVideo,
            onShare,
            {
                // The header reports its measured height here; until it does, topBarHeight stays 0
                // and the fade starts from the first scrolled pixel.
                ArticleDetailHeader(article, onNavigateBack, context) { topBarHeight = it }
            },
            false,
            onOpenWebView,
            onCircularWebView,
        )
    }
}
