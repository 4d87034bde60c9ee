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
val contentTile = ComponentItem("Content Tile", kt.lambdaNeg1899311804)
val appHeaderSmall = ComponentItem("App Header (Small)", kt.lambda492997234)
val appHeaderMedium = ComponentItem("App Header (Medium)", kt.lambdaNeg544575328)
val appHeaderLarge = ComponentItem("App Header (Large)", kt.lambdaNeg1618707802)
val editorialDivider = ComponentItem("Editorial Divider", kt.lambdaNeg1009708757)
val contentHeroDefault = ComponentItem("Content Hero (Default)", kt.lambdaNeg539818233)
val contentHeroMax = ComponentItem("Content Hero (Max)", kt.lambdaNeg421777110)
val richTextStyle = ComponentItem("Rich Text Style", kt.lambda1718147461)
val quote = ComponentItem("Quote", kt.lambdaNeg391001863)
val embeddedImage = ComponentItem("Embedded Image", kt.lambdaNeg1997003794)
val imageCarousel = ComponentItem("Image Carousel", kt.lambda1935667160)
val contentCarouselMax = ComponentItem("Content Carousel (Max)", kt.lambda132296836)
val contentCarousel = ComponentItem("Content Carousel", kt.lambda2051444598)
val editorialShortlist = ComponentItem("Editorial Short list", kt.lambdaNeg154256404)
val embeddedSocial = ComponentItem("Embedded Social ", kt.lambdaNeg1389080976)

val sponsoredBanner= ComponentItem("Sponsored Banner", kt.lambda443789890)

val imageGalleryViewer = ComponentItem("Image Gallery Viewer", kt.lambdaNeg259683262)
val profileTile = ComponentItem("Profile Tile", kt.lambdaNeg1237327244)
val editorialAccordion = ComponentItem("Editorial Accordion", kt.lambda1316555034)
val sectionHeader = ComponentItem("Section Header", kt.lambdaNeg1682925233)

val imageTile = ComponentItem("Image Tile", kt.lambdaNeg2049462618)
val navigationTile = ComponentItem("Navigation Tile", kt.lambda1956806715)
val navigationTileGroup = ComponentItem("Navigation Tile Group", kt.lambdaNeg1439587270)

val profileHeroHeader = ComponentItem("Profile Hero Header", kt.lambda352287533)
val profileHeroCard = ComponentItem("Profile Hero Card", kt.lambdaNeg795583888)

val championBanner = ComponentItem("Champion Banner", kt.lambda1991734222)
val playerProfileHero = ComponentItem("Player Profile Hero", kt.lambdaNeg1973288417)
val liveRadioStreamTile = ComponentItem("Live Radio Stream Tile", kt.lambdaNeg1337601638)
val liveVideoStreamTile = ComponentItem("Live Video Stream Tile", kt.lambda1991864858)
val nowPlayingBar = ComponentItem("Now Playing Bar", kt.lambdaNeg1987613576)

val amenitiesServiceTile = ComponentItem("Amenities & Service Tile", kt.lambda1300000069)


val playerCarousel = ComponentItem("Player Carousel", kt.lambdaNeg106451910)
