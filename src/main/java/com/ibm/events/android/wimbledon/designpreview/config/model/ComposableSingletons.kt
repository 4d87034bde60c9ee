package com.ibm.events.android.wimbledon.designpreview.config.model

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.ibm.events.android.wimbledon.designpreview.mock.carouselImageList
import com.ibm.events.android.wimbledon.designpreview.mock.contentCarouselItems
import com.ibm.events.android.wimbledon.designpreview.mock.contentTileData
import com.ibm.events.android.wimbledon.designpreview.mock.playerAvatarList
import com.ibm.events.android.wimbledon.designsystem.components.accordion.ExpandableAccordionList
import com.ibm.events.android.wimbledon.designsystem.components.accordion.TextAccordionItemData
import com.ibm.events.android.wimbledon.designsystem.components.player.ChampionBanner
import com.ibm.events.android.wimbledon.designsystem.components.player.ChampionshipWin
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerProfileData
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerProfileHero
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.pal.components.EditorialDivider
import com.ibm.events.android.wimbledon.pal.components.EditorialShortlist
import com.ibm.events.android.wimbledon.pal.components.EditorialShortlistItem
import com.ibm.events.android.wimbledon.pal.components.PlayerCarousel
import com.ibm.events.android.wimbledon.pal.components.ProfileTile
import com.ibm.events.android.wimbledon.pal.components.SectionHeader
import com.ibm.events.android.wimbledon.pal.components.SponsoredBanner
import com.ibm.events.android.wimbledon.pal.components.SponsoredBannerState
import com.ibm.events.android.wimbledon.pal.components.content.ContentCarousel
import com.ibm.events.android.wimbledon.pal.components.content.ContentCarouselTheme
import com.ibm.events.android.wimbledon.pal.components.content.ContentCarouselType
import com.ibm.events.android.wimbledon.pal.components.content.ContentHero
import com.ibm.events.android.wimbledon.pal.components.content.ContentHeroStyle
import com.ibm.events.android.wimbledon.pal.components.content.ContentTile
import com.ibm.events.android.wimbledon.pal.components.embeddedsocial.EmbeddedSocial
import com.ibm.events.android.wimbledon.pal.components.embeddedsocial.EmbeddedSocialType
import com.ibm.events.android.wimbledon.pal.components.image.EmbeddedImage
import com.ibm.events.android.wimbledon.pal.components.image.ImageCarousel
import com.ibm.events.android.wimbledon.pal.components.image.ImageGalleryViewer
import com.ibm.events.android.wimbledon.pal.components.image.ImageTile
import com.ibm.events.android.wimbledon.pal.components.live.LiveRadioStreamTile
import com.ibm.events.android.wimbledon.pal.components.live.LiveVideoStreamTile
import com.ibm.events.android.wimbledon.pal.components.live.NowPlayingBar
import com.ibm.events.android.wimbledon.pal.components.profile.ProfileHero
import com.ibm.events.android.wimbledon.pal.components.profile.ProfileHeroType
import com.ibm.events.android.wimbledon.pal.components.quote.Quote
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyle
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.TextStyles
import com.ibm.events.android.wimbledon.pal.components.tiles.AmenitiesServiceTile
import com.ibm.events.android.wimbledon.pal.components.tiles.NavigationTile
import com.ibm.events.android.wimbledon.pal.components.tiles.NavigationTileData
import com.ibm.events.android.wimbledon.pal.components.tiles.NavigationTileGroup
import com.ibm.events.android.wimbledon.pal.components.topbar.LargeTopBarType
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarLarge
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarMedium
import com.ibm.events.android.wimbledon.pal.components.topbar.StandardTopBarSmall

/**
 * The content of each PAL catalog entry: the component drawn with sample values and handlers
 * that do nothing.
 */
internal object ComposableSingletons {
    object PalComponentCatalogKt {
        val lambdaNeg1899311804: @Composable () -> Unit = {
            Column {
                contentTileData.forEach { tile ->
                    ContentTile(
                        tileType = tile.type,
                        imageUrl = tile.imageUrl,
                        contentTagName = tile.contentTag,
                        contentTagStyle = tile.contentTagStyle,
                        title = tile.title,
                        timePosted = tile.timePosted,
                        length = tile.length,
                        mediaType = tile.contentMediaType,
                        exclusive = tile.isExclusive,
                        onItemClick = {},
                    )
                }
            }
        }
        val lambda492997234: @Composable () -> Unit = {
            StandardTopBarSmall(topbarTitle = "App Header", onBack = {})
        }
        val lambdaNeg544575328: @Composable () -> Unit = {
            StandardTopBarMedium(topbarTitle = "App Header", subtitle = "Subtitle", onBack = {})
        }
        val lambdaNeg1618707802: @Composable () -> Unit = {
            StandardTopBarLarge(title = "App Header", largeTopBarType = LargeTopBarType.TEXT_AND_LOGOS)
        }
        val lambdaNeg1009708757: @Composable () -> Unit = { EditorialDivider() }
        val lambdaNeg539818233: @Composable () -> Unit = { hero(ContentHeroStyle.DEFAULT) }
        val lambdaNeg421777110: @Composable () -> Unit = { hero(ContentHeroStyle.MAX) }
        val lambda1718147461: @Composable () -> Unit = {
            RichTextStyle(htmlText = SAMPLE_HTML)
        }
        val lambdaNeg391001863: @Composable () -> Unit = {
            Quote(text = "The grass is the same for everyone.", author = "A Champion", imageUrl = null)
        }
        val lambdaNeg1997003794: @Composable () -> Unit = {
            EmbeddedImage(imageUrl = SAMPLE_IMAGE, altText = "Centre Court from the roof")
        }
        val lambda1935667160: @Composable () -> Unit = {
            ImageCarousel(list = carouselImageList, onImageClicked = {})
        }
        val lambda132296836: @Composable () -> Unit = {
            ContentCarousel(
                carouselType = ContentCarouselType.MAX(theme = ContentCarouselTheme.Inverse.Green),
                carouselTitle = "Content Carousel",
                carouselItems = contentCarouselItems,
                onLinkClicked = {},
                onContentClicked = {},
            )
        }
        val lambda2051444598: @Composable () -> Unit = {
            ContentCarousel(
                carouselType = ContentCarouselType.LARGE(),
                carouselTitle = "Content Carousel",
                linkText = "View all",
                carouselItems = contentCarouselItems,
                onLinkClicked = {},
                onContentClicked = {},
            )
        }
        val lambdaNeg154256404: @Composable () -> Unit = {
            EditorialShortlist(
                items = contentTileData.take(3).mapIndexed { index, tile ->
                    EditorialShortlistItem(
                        id = index.toString(),
                        title = tile.title,
                        image = null,
                        contentTagName = tile.contentTag,
                        contentTagStyle = tile.contentTagStyle,
                        timePosted = tile.timePosted,
                        length = tile.length,
                        mediaType = tile.contentMediaType,
                    )
                },
                onItemClick = {},
            )
        }
        val lambdaNeg1389080976: @Composable () -> Unit = {
            EmbeddedSocial(type = EmbeddedSocialType.YouTube, url = "https://www.youtube.com/watch?v=aaaaaaaaaaa", caption = "Highlights")
        }
        val lambda443789890: @Composable () -> Unit = {
            SponsoredBanner(imageUrl = SAMPLE_IMAGE, state = SponsoredBannerState.DEFAULT, onBannerClick = {})
        }
        val lambdaNeg259683262: @Composable () -> Unit = {
            ImageGalleryViewer(list = carouselImageList, onShare = {}, onClose = {})
        }
        val lambdaNeg1237327244: @Composable () -> Unit = {
            ProfileTile(playerName = "Player Name", subtitle = "Country", rankingText = "1", isSelected = false, onFavouriteToggle = {})
        }
        val lambda1316555034: @Composable () -> Unit = {
            ExpandableAccordionList(
                items = listOf(
                    TextAccordionItemData(title = "Getting here", body = "Trains run to Southfields every few minutes."),
                    TextAccordionItemData(title = "Bags", body = "One small bag per visitor."),
                ),
                isUsingRichText = true,
                textStyles = TextStyles.EditorialAccordion,
            )
        }
        val lambdaNeg1682925233: @Composable () -> Unit = {
            SectionHeader(title = "Section Header", subtitle = "Subtitle", linkText = "View all")
        }
        val lambdaNeg2049462618: @Composable () -> Unit = {
            ImageTile(backgroundImage = SAMPLE_IMAGE, imageContentDesc = "Centre Court", linkText = "Explore", onClick = {})
        }
        val lambda1956806715: @Composable () -> Unit = {
            NavigationTile(title = "Tickets", icon = IconsLibrary.tennis, onClick = {})
        }
        val lambdaNeg1439587270: @Composable () -> Unit = {
            NavigationTileGroup(
                sectionTitle = "Explore",
                sectionLink = "View all",
                tileData = listOf(
                    NavigationTileData(title = "Tickets", icon = IconsLibrary.tennis),
                    NavigationTileData(title = "News", icon = IconsLibrary.ic_news),
                ),
                onLinkClicked = {},
                onTileClicked = {},
            )
        }
        val lambda352287533: @Composable () -> Unit = {
            ProfileHero(type = ProfileHeroType.HEADER, name = "Member Name", email = "member@example.com", onShowDiagnosticsPanel = {})
        }
        val lambdaNeg795583888: @Composable () -> Unit = {
            ProfileHero(type = ProfileHeroType.CARD, name = "Member Name", onShowDiagnosticsPanel = {})
        }
        val lambda1991734222: @Composable () -> Unit = {
            ChampionBanner(championshipWins = listOf(ChampionshipWin(eventType = "Gentlemen's Singles", years = listOf(2023))))
        }
        val lambdaNeg1973288417: @Composable () -> Unit = {
            PlayerProfileHero(playerData = SAMPLE_PLAYER)
        }
        val lambdaNeg1337601638: @Composable () -> Unit = {
            LiveRadioStreamTile(title = "Live Radio", description = "Centre Court commentary")
        }
        val lambda1991864858: @Composable () -> Unit = {
            LiveVideoStreamTile(title = "Live Video", subtitle = "Court 1", videoThumbnail = SAMPLE_IMAGE)
        }
        val lambdaNeg1987613576: @Composable () -> Unit = {
            NowPlayingBar(mediaTitle = "Live Radio", subtitle = "Centre Court", onPlayToggle = {}, onCloseClick = {})
        }
        val lambda1300000069: @Composable () -> Unit = {
            AmenitiesServiceTile(imageUrl = SAMPLE_IMAGE, categoryName = "FOOD", title = "Food Village", location = "Aorangi Terrace", onItemClick = {})
        }
        val lambdaNeg106451910: @Composable () -> Unit = {
            PlayerCarousel(title = "Players", playerAvatarList = playerAvatarList, onItemClicked = {}, onAddClicked = {})
        }
    }
}

private const val SAMPLE_IMAGE = "https://images.example/centre-court.jpg"

private const val SAMPLE_HTML =
    "<h2>Rich text</h2><p>A paragraph with a <a href=\"https://example.com\">link</a>.</p><ul><li>One</li><li>Two</li></ul>"

private val SAMPLE_PLAYER = PlayerProfileData(
    firstName = "First",
    lastName = "Last",
    countryCode = "GBR",
    countryLong = "Great Britain",
    flagImageUrl = null,
    headshotImageUrl = null,
    singlesRanking = "1",
    doublesRanking = null,
    age = "25",
    height = "1.88m",
)

@Composable
private fun hero(style: ContentHeroStyle) {
    ContentHero(
        style = style,
        category = "Article",
        categoryStyle = ContentTagStyle.DEFAULT,
        headline = "Content Hero",
        imageUrl = SAMPLE_IMAGE,
        imageContentDesc = "Centre Court",
        timePosted = "11 Jun 2024",
        length = "3 min read",
        onBackPressed = {},
        onShareClicked = {},
    )
}
