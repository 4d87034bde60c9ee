package com.ibm.events.android.wimbledon.designpreview.config.model

/**
 * File-private alias so each entry below stays short; every entry takes its lambda from this one
 * object.
 */
private val kt = ComposableSingletons.PalComponentCatalogKt
/**
 * Each entry pairs a label string with one lambda from kt. These are top-level vals, so each is
 * built once, when this file's class is first initialised, and the same instance is reused on
 * every access.
 */
val ContentTile = ComponentItem("Content Tile", kt.lambdaNeg1899311804)
val AppHeaderSmall = ComponentItem("App Header (Small)", kt.lambda492997234)
val AppHeaderMedium = ComponentItem("App Header (Medium)", kt.lambdaNeg544575328)
val AppHeaderLarge = ComponentItem("App Header (Large)", kt.lambdaNeg1618707802)
val EditorialDivider = ComponentItem("Editorial Divider", kt.lambdaNeg1009708757)
val ContentHeroDefault = ComponentItem("Content Hero (Default)", kt.lambdaNeg539818233)
val ContentHeroMax = ComponentItem("Content Hero (Max)", kt.lambdaNeg421777110)
val RichTextStyle = ComponentItem("Rich Text Style", kt.lambda1718147461)
val Quote = ComponentItem("Quote", kt.lambdaNeg391001863)
val EmbeddedImage = ComponentItem("Embedded Image", kt.lambdaNeg1997003794)
val ImageCarousel = ComponentItem("Image Carousel", kt.lambda1935667160)
val ContentCarouselMax = ComponentItem("Content Carousel (Max)", kt.lambda132296836)
val ContentCarousel = ComponentItem("Content Carousel", kt.lambda2051444598)
val EditorialShortlist = ComponentItem("Editorial Short list", kt.lambdaNeg154256404)
val EmbeddedSocial = ComponentItem("Embedded Social ", kt.lambdaNeg1389080976)

val SponsoredBanner= ComponentItem("Sponsored Banner", kt.lambda443789890)

val ImageGalleryViewer = ComponentItem("Image Gallery Viewer", kt.lambdaNeg259683262)
val ProfileTile = ComponentItem("Profile Tile", kt.lambdaNeg1237327244)
val EditorialAccordion = ComponentItem("Editorial Accordion", kt.lambda1316555034)
val SectionHeader = ComponentItem("Section Header", kt.lambdaNeg1682925233)

val ImageTile = ComponentItem("Image Tile", kt.lambdaNeg2049462618)
val NavigationTile = ComponentItem("Navigation Tile", kt.lambda1956806715)
val NavigationTileGroup = ComponentItem("Navigation Tile Group", kt.lambdaNeg1439587270)

val ProfileHeroHeader = ComponentItem("Profile Hero Header", kt.lambda352287533)
val ProfileHeroCard = ComponentItem("Profile Hero Card", kt.lambdaNeg795583888)

val ChampionBanner = ComponentItem("Champion Banner", kt.lambda1991734222)
val PlayerProfileHero = ComponentItem("Player Profile Hero", kt.lambdaNeg1973288417)
val LiveRadioStreamTile = ComponentItem("Live Radio Stream Tile", kt.lambdaNeg1337601638)
val LiveVideoStreamTile = ComponentItem("Live Video Stream Tile", kt.lambda1991864858)
val NowPlayingBar = ComponentItem("Now Playing Bar", kt.lambdaNeg1987613576)

val AmenitiesServiceTile = ComponentItem("Amenities & Service Tile", kt.lambda1300000069)


val PlayerCarousel = ComponentItem("Player Carousel", kt.lambdaNeg106451910)
