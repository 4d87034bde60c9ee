package com.ibm.events.android.wimbledon.news.ui

// A second copy of MaxArticleLayout (the LazyColumn + ArticleHero version), kept out of the build: NewsArticleScreen.kt
// holds the copy that NewsArticleSuccess calls.

@Composable
private fun MaxArticleLayout(
    articleData: PageFragment?,
    matchFragment: MatchFragment? = null,
    macros: ConfigManager?,
    scrollState: ScrollState,
    listState: LazyListState,
    backClick: () -> Unit,
    shareClick: () -> Unit,
    shortlistHandler: (EditorialShortlistItem) -> Unit,
    imagesClick: (String, String) -> Unit,
    matchClick: (String) -> Unit,
    videoClick: (String) -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current

    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
    ) {
        // Height of the 16:9 hero image
        val heroHeightPx = with(density) { maxWidth.toPx() * 9f / 16f }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            item {
                ArticleHero(
                    articleData = articleData,
                    matchData = matchFragment,
                    onBackClick = backClick,
                    onShareClick = shareClick
                )
            }

            // A null or empty body leaves the hero as the only list item.
            items(articleData?.body.orEmpty()) { item ->
                BodyItem(
                    item = item,
                    macros = macros,
                    context = context,
                    matchFragment = matchFragment,
                    shortlistHandler = shortlistHandler,
                    imagesClick = imagesClick,
                    matchClick = matchClick,
                    videoClick = videoClick
                )
            }
        }

        // Drawn after the LazyColumn inside the same box, so the bar sits on top of the list. The
        // fade is driven by listState, which scrolls the article list.
        val fadeOffset = if (listState.firstVisibleItemIndex == 0) listState.firstVisibleItemScrollOffset.toFloat() else heroHeightPx
        DynamicFadingTopBarMax(heroHeightPx, fadeOffset, backClick)
    }
}
