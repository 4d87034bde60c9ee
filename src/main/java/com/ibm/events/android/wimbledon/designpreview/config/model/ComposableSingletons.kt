/*
 * Holds ready-made preview content for design-system and editorial components. Each property is a
 * composable lambda with no parameters that draws one component, or a short stack of them. The
 * data comes from shared mock lists or from the private sample constants at the end of the file.
 * Any entry can be invoked on its own, since none takes input or holds state. Both content-hero
 * entries go through the private hero helper, and every click, share, back and toggle callback is
 * an empty lambda, so using a preview changes nothing.
 */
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
    /**
     * Callers reach the entries as ComposableSingletons.PalComponentCatalogKt followed by the
     * property name. Each lambda is created once, when the object is first used, and its body runs
     * again on every composition that invokes it.
     */
    object PalComponentCatalogKt {
        /**
         * Stacks one ContentTile per entry of contentTileData in list order, copying each field
         * across by name; an empty list leaves an empty Column. Because this is a plain Column and
         * not a lazy list, every tile is composed at once, whatever the list length.
         */
        val contentTile: @Composable () -> Unit = {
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
        /**
         * The three app-header entries show the small, medium and large top bars. Only the medium
         * one gets a subtitle, and only the large one chooses a type, TEXT_AND_LOGOS, while
         * passing no back handler.
         */
        val appHeaderSmall: @Composable () -> Unit = {
            StandardTopBarSmall(topbarTitle = "App Header", onBack = {})
        }
        val appHeaderMedium: @Composable () -> Unit = {
            StandardTopBarMedium(topbarTitle = "App Header", subtitle = "Subtitle", onBack = {})
        }
        val appHeaderLarge: @Composable () -> Unit = {
            StandardTopBarLarge(title = "App Header", largeTopBarType = LargeTopBarType.TEXT_AND_LOGOS)
        }
        /**
         * Passes no arguments, so the divider is drawn with its default parameters.
         */
        val editorialDivider: @Composable () -> Unit = { EditorialDivider() }
        /**
         * Both hero entries call hero with identical sample values and a different
         * ContentHeroStyle, so any visible difference between DEFAULT and MAX comes from the style
         * alone.
         */
        val contentHeroDefault: @Composable () -> Unit = { hero(ContentHeroStyle.DEFAULT) }
        val contentHeroMax: @Composable () -> Unit = { hero(ContentHeroStyle.MAX) }
        /**
         * SAMPLE_HTML holds a heading, a paragraph containing a link and a two-item bullet list,
         * so this one preview covers each of those tag kinds.
         */
        val richTextStyle: @Composable () -> Unit = {
            RichTextStyle(htmlText = SAMPLE_HTML)
        }
        /**
         * imageUrl is passed as null, so this entry previews the quote without an image URL.
         */
        val quote: @Composable () -> Unit = {
            Quote(text = "The grass is the same for everyone.", author = "A Champion", imageUrl = null)
        }
        val embeddedImage: @Composable () -> Unit = {
            EmbeddedImage(imageUrl = SAMPLE_IMAGE, altText = "Centre Court from the roof")
        }
        /**
         * imageGalleryViewer reads the same carouselImageList, so the carousel and the gallery
         * show the same images.
         */
        val imageCarousel: @Composable () -> Unit = {
            ImageCarousel(list = carouselImageList, onImageClicked = {})
        }
        /**
         * The two carousel entries share contentCarouselItems but differ in type. This one uses
         * MAX with the Inverse.Green theme and passes no linkText. The next uses LARGE with its
         * default arguments and a "View all" link.
         */
        val contentCarouselMax: @Composable () -> Unit = {
            ContentCarousel(
                carouselType = ContentCarouselType.MAX(theme = ContentCarouselTheme.Inverse.Green),
                carouselTitle = "Content Carousel",
                carouselItems = contentCarouselItems,
                onLinkClicked = {},
                onContentClicked = {},
            )
        }
        val contentCarousel: @Composable () -> Unit = {
            ContentCarousel(
                carouselType = ContentCarouselType.LARGE(),
                carouselTitle = "Content Carousel",
                linkText = "View all",
                carouselItems = contentCarouselItems,
                onLinkClicked = {},
                onContentClicked = {},
            )
        }
        /**
         * take(3) caps the shortlist at three entries, or all of them if contentTileData has
         * fewer. mapIndexed turns each position into the id, giving "0", "1" and "2", so the ids
         * are unique because they come from positions and not from the tile data. image is always
         * null here, so the shortlist receives none of the images that contentTile passes.
         */
        val editorialShortlist: @Composable () -> Unit = {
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
        /**
         * Pairs EmbeddedSocialType.YouTube with a YouTube watch URL, so the declared type and the
         * link agree.
         */
        val embeddedSocial: @Composable () -> Unit = {
            EmbeddedSocial(type = EmbeddedSocialType.YouTube, url = "https://www.youtube.com/watch?v=aaaaaaaaaaa", caption = "Highlights")
        }
        /**
         * Only the DEFAULT banner state is previewed here.
         */
        val sponsoredBanner: @Composable () -> Unit = {
            SponsoredBanner(imageUrl = SAMPLE_IMAGE, state = SponsoredBannerState.DEFAULT, onBannerClick = {})
        }
        val imageGalleryViewer: @Composable () -> Unit = {
            ImageGalleryViewer(list = carouselImageList, onShare = {}, onClose = {})
        }
        /**
         * isSelected is fixed at false and onFavouriteToggle does nothing, so the tile stays
         * unselected however often it is tapped.
         */
        val profileTile: @Composable () -> Unit = {
            ProfileTile(playerName = "Player Name", subtitle = "Country", rankingText = "1", isSelected = false, onFavouriteToggle = {})
        }
        /**
         * Two fixed items are rendered with isUsingRichText set to true and the EditorialAccordion
         * text styles.
         */
        val editorialAccordion: @Composable () -> Unit = {
            ExpandableAccordionList(
                items = listOf(
                    TextAccordionItemData(title = "Getting here", body = "Trains run to Southfields every few minutes."),
                    TextAccordionItemData(title = "Bags", body = "One small bag per visitor."),
                ),
                isUsingRichText = true,
                textStyles = TextStyles.EditorialAccordion,
            )
        }
        val sectionHeader: @Composable () -> Unit = {
            SectionHeader(title = "Section Header", subtitle = "Subtitle", linkText = "View all")
        }
        val imageTile: @Composable () -> Unit = {
            ImageTile(backgroundImage = SAMPLE_IMAGE, imageContentDesc = "Centre Court", linkText = "Explore", onClick = {})
        }
        val navigationTile: @Composable () -> Unit = {
            NavigationTile(title = "Tickets", icon = IconsLibrary.tennis, onClick = {})
        }
        /**
         * Builds the group from two NavigationTileData entries, each a title plus an IconsLibrary
         * icon; both the section link and the tile clicks are ignored.
         */
        val navigationTileGroup: @Composable () -> Unit = {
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
        /**
         * Only the header variant is given an email. The card call below omits that argument, so
         * it takes whatever default ProfileHero declares.
         */
        val profileHeroHeader: @Composable () -> Unit = {
            ProfileHero(type = ProfileHeroType.HEADER, name = "Member Name", email = "member@example.com", onShowDiagnosticsPanel = {})
        }
        val profileHeroCard: @Composable () -> Unit = {
            ProfileHero(type = ProfileHeroType.CARD, name = "Member Name", onShowDiagnosticsPanel = {})
        }
        /**
         * Passes a single championship win whose years list holds one entry, the smallest
         * non-empty input the banner can take.
         */
        val championBanner: @Composable () -> Unit = {
            ChampionBanner(championshipWins = listOf(ChampionshipWin(eventType = "Gentlemen's Singles", years = listOf(2023))))
        }
        /**
         * SAMPLE_PLAYER is a file-level value, so the record is built once and not on every
         * composition.
         */
        val playerProfileHero: @Composable () -> Unit = {
            PlayerProfileHero(playerData = SAMPLE_PLAYER)
        }
        val liveRadioStreamTile: @Composable () -> Unit = {
            LiveRadioStreamTile(title = "Live Radio", description = "Centre Court commentary")
        }
        val liveVideoStreamTile: @Composable () -> Unit = {
            LiveVideoStreamTile(title = "Live Video", subtitle = "Court 1", videoThumbnail = SAMPLE_IMAGE)
        }
        val nowPlayingBar: @Composable () -> Unit = {
            NowPlayingBar(mediaTitle = "Live Radio", subtitle = "Centre Court", onPlayToggle = {}, onCloseClick = {})
        }
        val amenitiesServiceTile: @Composable () -> Unit = {
            AmenitiesServiceTile(imageUrl = SAMPLE_IMAGE, categoryName = "FOOD", title = "Food Village", location = "Aorangi Terrace", onItemClick = {})
        }
        /**
         * Uses the shared playerAvatarList; clicking an avatar or the add control does nothing.
         */
        val playerCarousel: @Composable () -> Unit = {
            PlayerCarousel(title = "Players", playerAvatarList = playerAvatarList, onItemClicked = {}, onAddClicked = {})
        }
    }
}

/**
 * Private image URL shared by the embedded image, sponsored banner, image tile, live video tile,
 * amenities tile and the hero helper, so changing it updates all six previews.
 */
private const val SAMPLE_IMAGE = "https://images.example/centre-court.jpg"

/**
 * The escaped quotes keep the href attribute inside the Kotlin string literal, and the markup
 * reaches RichTextStyle unchanged.
 */
private const val SAMPLE_HTML =
    "<h2>Rich text</h2><p>A paragraph with a <a href=\"https://example.com\">link</a>.</p><ul><li>One</li><li>Two</li></ul>"

/**
 * Sample record for playerProfileHero. The flag and headshot URLs and the doubles ranking are
 * null, and ranking, age and height are passed as preformatted strings, not numbers.
 */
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

/**
 * Shared body for contentHeroDefault and contentHeroMax. Only style comes from the caller; the
 * headline, category, timing text, image and the empty back and share handlers are fixed.
 */
@Composable
private fun hero(style: ContentHeroStyle) {
    // The category uses ContentTagStyle.DEFAULT, and imageUrl reuses SAMPLE_IMAGE, so the hero
    // shows the same picture as the other image previews.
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
