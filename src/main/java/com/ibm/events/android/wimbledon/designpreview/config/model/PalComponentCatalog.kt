/*
 * Defines one top-level ComponentItem per component. Each pairs a readable label with the property
 * of the shared kt object whose name mirrors the val name, so AppHeaderSmall reads
 * kt.appHeaderSmall. Kotlin initialises top-level properties of a file in textual order, so kt
 * must stay declared above every item that reads it.
 */
package com.ibm.events.android.wimbledon.designpreview.config.model

/**
 * Short alias for the ComposableSingletons.PalComponentCatalogKt object. It is private, so code
 * outside this file cannot use the alias. Every item below takes its second constructor argument
 * from one of this object's properties.
 */
private val kt = ComposableSingletons.PalComponentCatalogKt
val ContentTile = ComponentItem("Content Tile", kt.contentTile)
val AppHeaderSmall = ComponentItem("App Header (Small)", kt.appHeaderSmall)
val AppHeaderMedium = ComponentItem("App Header (Medium)", kt.appHeaderMedium)
val AppHeaderLarge = ComponentItem("App Header (Large)", kt.appHeaderLarge)
val EditorialDivider = ComponentItem("Editorial Divider", kt.editorialDivider)
/**
 * Variants of one component, here Default and Max, are separate items. Each has its own label and
 * its own kt property.
 */
val ContentHeroDefault = ComponentItem("Content Hero (Default)", kt.contentHeroDefault)
val ContentHeroMax = ComponentItem("Content Hero (Max)", kt.contentHeroMax)
val RichTextStyle = ComponentItem("Rich Text Style", kt.richTextStyle)
val Quote = ComponentItem("Quote", kt.quote)
val EmbeddedImage = ComponentItem("Embedded Image", kt.embeddedImage)
val ImageCarousel = ComponentItem("Image Carousel", kt.imageCarousel)
val ContentCarouselMax = ComponentItem("Content Carousel (Max)", kt.contentCarouselMax)
val ContentCarousel = ComponentItem("Content Carousel", kt.contentCarousel)
val EditorialShortlist = ComponentItem("Editorial Short list", kt.editorialShortlist)
val EmbeddedSocial = ComponentItem("Embedded Social ", kt.embeddedSocial)

/**
 * Items are grouped only by blank lines, and the grouping has no effect on the values.
 */
val SponsoredBanner= ComponentItem("Sponsored Banner", kt.sponsoredBanner)

val ImageGalleryViewer = ComponentItem("Image Gallery Viewer", kt.imageGalleryViewer)
val ProfileTile = ComponentItem("Profile Tile", kt.profileTile)
val EditorialAccordion = ComponentItem("Editorial Accordion", kt.editorialAccordion)
val SectionHeader = ComponentItem("Section Header", kt.sectionHeader)

val ImageTile = ComponentItem("Image Tile", kt.imageTile)
val NavigationTile = ComponentItem("Navigation Tile", kt.navigationTile)
val NavigationTileGroup = ComponentItem("Navigation Tile Group", kt.navigationTileGroup)

val ProfileHeroHeader = ComponentItem("Profile Hero Header", kt.profileHeroHeader)
val ProfileHeroCard = ComponentItem("Profile Hero Card", kt.profileHeroCard)

val ChampionBanner = ComponentItem("Champion Banner", kt.championBanner)
val PlayerProfileHero = ComponentItem("Player Profile Hero", kt.playerProfileHero)
val LiveRadioStreamTile = ComponentItem("Live Radio Stream Tile", kt.liveRadioStreamTile)
val LiveVideoStreamTile = ComponentItem("Live Video Stream Tile", kt.liveVideoStreamTile)
val NowPlayingBar = ComponentItem("Now Playing Bar", kt.nowPlayingBar)

val AmenitiesServiceTile = ComponentItem("Amenities & Service Tile", kt.amenitiesServiceTile)


/**
 * As with every item above, only the label text and the kt property differ from one item to the
 * next.
 */
val PlayerCarousel = ComponentItem("Player Carousel", kt.playerCarousel)
