package com.ibm.events.android.wimbledon.news.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.ibm.events.android.core.dataservices.config.ConfigManager
import com.ibm.events.android.wimbledon.analytics.CustomTagGroup
import com.ibm.events.android.wimbledon.analytics.LocalAnalyticsManager
import com.ibm.events.android.wimbledon.analytics.trackScreen
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardParams
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardResults
import com.ibm.events.android.wimbledon.domain.scorecard.rememberScoreWidth
import com.ibm.events.android.wimbledon.fragment.ContentComponentFragment
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.news.mapper.toEmbeddedSocialType
import com.ibm.events.android.wimbledon.news.mapper.toEditorialDividerStyle
import com.ibm.events.android.wimbledon.news.mapper.toEditorialIcon
import com.ibm.events.android.wimbledon.news.mapper.toQuoteStyle
import com.ibm.events.android.wimbledon.news.mapper.toQuoteVariant
import com.ibm.events.android.wimbledon.pal.components.EditorialDivider
import com.ibm.events.android.wimbledon.pal.components.EditorialShortlist
import com.ibm.events.android.wimbledon.pal.components.EditorialShortlistItem
import com.ibm.events.android.wimbledon.pal.components.EmbeddedVideo
import com.ibm.events.android.wimbledon.pal.components.SponsoredBanner
import com.ibm.events.android.wimbledon.pal.components.SponsoredBannerState
import com.ibm.events.android.wimbledon.pal.components.accordion.EditorialAccordion
import com.ibm.events.android.wimbledon.pal.components.embeddedsocial.EmbeddedSocial
import com.ibm.events.android.wimbledon.pal.components.image.EmbeddedImage
import com.ibm.events.android.wimbledon.pal.components.image.ImageCarousel
import com.ibm.events.android.wimbledon.pal.components.quote.Quote
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyle
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.TextStyles
import timber.log.Timber

// Renders one body component of an article according to its type.
@Suppress("LongMethod", "CyclomaticComplexMethod", "ComplexCondition")
@Composable
private fun BodyItem(
    fragment: ContentComponentFragment,
    matchFragment: MatchFragment? = null,
    configManager: ConfigManager,
    onEditorialItemClick: (EditorialShortlistItem) -> Unit,
    onVideoClick: (video: String, playButton: String) -> Unit,
    onLinkClick: (url: String) -> Unit,
    onScorecardClick: (matchId: String) -> Unit
) {
    // Only some branches apply this shared bottom spacing. Image, social, video, shortlist and
    // quote components do not use it.
    val bodyItemModifier = Modifier.padding(bottom = SpacingTokens.spacing09)

    // Types are matched as exact, case-sensitive strings. Any other value falls through to the
    // warning branch.
    when (fragment.type) {
        "richText" -> {
            // A component with null text renders nothing.
            fragment.text?.let {
                RichTextStyle(
                    modifier = Modifier
                        .padding(
                            start = SpacingTokens.spacing05,
                            end = SpacingTokens.spacing05,
                        )
                        .then(bodyItemModifier),
                    text = it,
                    styles = TextStyles.EditorialRichText,
                    onLinkClick = onLinkClick,
                )
            }
        }
        "imageEmbed" -> {
            val imageFragment = fragment.image?.imageFragment
            // A missing image renders nothing. A missing 16:9 URL is passed on as an empty string.
            if (imageFragment != null) {
                EmbeddedImage(
                    modifier = Modifier.semantics { contentDescription = imageFragment.caption },
                    url = imageFragment.url16x9large.orEmpty(),
                    caption = imageFragment.caption,
                )
            }
        }
        "socialEmbed" -> {
            val socialType = fragment.socialType.toEmbeddedSocialType()
            val socialUrl = fragment.socialURL
            // A null title becomes an empty fallback text.
            val fallbackText = fragment.title ?: ""
            EmbeddedSocial(
                socialType = socialType,
                url = socialUrl,
                fallbackText = fallbackText,
            )
        }
        "videoEmbed" -> {
            fragment.video?.let { videoComponent ->
                EmbeddedVideo(
                    url = videoComponent.videoBodyFragment.thumbnail ?: "",
                    caption = videoComponent.videoBodyFragment.caption,
                    onClick = {
                        onVideoClick(
                            videoComponent.videoBodyFragment.id,
                            videoComponent.videoBodyFragment.title.orEmpty(),
                        )
                    },
                )
            }
        }
        "editorialList" -> {
            EditorialShortlist(
                items = remember(fragment.childContent) {
                    getEditorialContent(fragment.childContent)
                },
                onItemClick = onEditorialItemClick,
            )
        }
        "dividerEmbed" -> {
            EditorialDivider(
                modifier = bodyItemModifier.semantics(mergeDescendants = true) {},
                style = fragment.style.toEditorialDividerStyle(),
                icon = fragment.icon.toEditorialIcon(),
            )
        }
        "marketingBanner" -> {
            val context = LocalContext.current
            // A missing image gives empty content. A missing link URL is passed to onLinkClick as
            // an empty string.
            SponsoredBanner(
                modifier = bodyItemModifier,
                content = fragment.image?.imageFragment?.urlOriginal ?: "",
                state = SponsoredBannerState.DEFAULT,
                onClick = { onLinkClick(fragment.url.orEmpty()) },
            )
        }
        "resultScorecard" -> {
            // Without a match fragment, a scorecard component renders nothing.
            matchFragment?.let {
                val textStyle = TypographyTokens.Heading.Medium.heading12
                // The set-score column is sized to fit the sample text "6" in the heading style,
                // together with the tag04 style and size2, so every column lines up.
                val scoreWidth = rememberScoreWidth(
                    textStyle,
                    "6",
                    TypographyTokens.Tag.tag04,
                    SizeTokens.size2,
                )
                // The tiebreak column is sized to fit "AD" with no tag style and twice spacing02
                // of extra width.
                val tiebreakScoreWidth = rememberScoreWidth(
                    textStyle,
                    "AD",
                    null,
                    SpacingTokens.spacing02 * 2,
                )
                ScorecardResults(
                    fragment = matchFragment,
                    onPlayerClick = {},
                    scorecardParams = ScorecardParams(
                        height = ScorecardParams.CardHeight.RESULTS,
                        flagBaseUrl = configManager.getSetting("images.countryFlag"),
                        hasLargeScore = true,
                        setScoreWidth = scoreWidth,
                        tiebreakScoreWidth = tiebreakScoreWidth,
                    ),
                    onClick = { onScorecardClick(matchFragment.matchId) },
                    modifier = Modifier
                        .padding(horizontal = SpacingTokens.spacing05)
                        .then(bodyItemModifier),
                    false,
                )
            }
        }
        "quoteEmbed" -> {
            Quote(
                modifier = Modifier
                    .semantics(mergeDescendants = true) {
                        // Text and author are joined with a comma so that screen readers read the
                        // quote as one node.
                        contentDescription = fragment.text + "," + fragment.author
                    }
                    .testTag("newsArticle_QuoteEmbeddedArticle"),
                text = fragment.text,
                name = fragment.author,
                imageUrl = fragment.image?.imageFragment?.urlOriginal,
                style = fragment.style.toQuoteStyle(),
                variant = fragment.toQuoteVariant(),
            )
        }
        "imageCarousel" -> {
            val context = LocalContext.current
            // The carousel list is rebuilt only when the child components change, so the carousel
            // and the gallery share one list.
            val imageCarouselContent = remember(fragment.childComponents) {
                getImageCarouselContent(fragment.childComponents)
            }
            // -1 means no image is selected. The gallery stays composed only while this holds a
            // real carousel index, and onDismiss resets it to -1. The state is remembered without
            // a key, so it survives recomposition of this item.
            var selectedIndex by remember { mutableIntStateOf(-1) }
            ImageCarousel(
                modifier = bodyItemModifier,
                images = imageCarouselContent,
                onClick = { selectedIndex = it },
            )
            // The gallery and its tracking exist only while an image is selected. Leaving
            // composition here is what closes the gallery.
            if (selectedIndex != -1) {
                val analyticsManager = LocalAnalyticsManager.current
                val title = fragment.title
                // Keyed on title, so tracking runs once each time the gallery enters composition,
                // and again only if the title changes while it is open. Closing and reopening the
                // gallery tracks a new view.
                LaunchedEffect(title) {
                    title?.isBlank()
                    analyticsManager.trackScreen(
                        moduleName = "Gallery",
                        submoduleName = "Gallery Detail",
                        customData = listOf(
                            CustomTagGroup(
                                "content",
                                mapOf(
                                    "contentType" to "Gallery",
                                    "title" to (fragment.title ?: ""),
                                    "author" to (fragment.author ?: ""),
                                ),
                            ),
                        ),
                    )
                }
                NewsImageGallery(
                    selectedTitle = fragment.title,
                    images = imageCarouselContent,
                    context = context,
                    initialPage = selectedIndex,
                    onDismiss = { selectedIndex = -1 },
                )
            }
        }
        "standardAccordion" -> {
            // Keyed on the whole fragment. A null result means nothing is rendered.
            val accordionData = remember(fragment) { getAccordionData(fragment) }
            accordionData?.let {
                EditorialAccordion(
                    data = it,
                    bodyModifier = bodyItemModifier.semantics(mergeDescendants = true) {},
                    initiallyExpanded = false,
                )
            }
        }
        else -> {
            // Unknown types are logged and render nothing, so one unsupported component does not
            // stop the rest of the article.
            Timber.w("Unsupported content type: ${fragment.type}")
        }
    }
}
