/*
 * Lists the components in the Pal preview catalogue, each constant wrapping the ComponentItem
 * model it previews; it is kept apart from ComponentRegistry but built the same way. Its
 * companion's entries property returns every constant sorted by the model's displayName, so
 * declaration order here only affects ordinal and values().
 */
package com.ibm.events.android.wimbledon.designpreview.config

import com.ibm.events.android.wimbledon.designpreview.config.model.*
import kotlin.enums.enumEntries

enum class PalComponentRegistry(val componentItem: ComponentItem) {
    ContentTileComponent(componentItem = ContentTile),
    AppHeaderComponentSmall(componentItem = AppHeaderSmall),
    AppHeaderComponentMedium(componentItem = AppHeaderMedium),
    AppHeaderComponentLarge(componentItem = AppHeaderLarge),
    EditorialDividerComponent(componentItem = EditorialDivider),
    ContentHeroDefaultComponent(componentItem = ContentHeroDefault),
    ContentHeroMaxComponent(componentItem = ContentHeroMax),
    RichTextStyleComponent(componentItem = RichTextStyle),
    QuoteComponent(componentItem = Quote),
    EmbeddedImageComponent(componentItem = EmbeddedImage),
    ImageCarouselComponent(componentItem = ImageCarousel),
    ImageGalleryViewerComponent(componentItem = ImageGalleryViewer),
    /**
     * EditorialShortlist, EmbeddedSocial and SponsoredBanner take the fully qualified model
     * because each constant has the model's name, and the bare name would resolve to the enum
     * constant instead.
     */
    EditorialShortlist(componentItem = com.ibm.events.android.wimbledon.designpreview.config.model.EditorialShortlist),
    EmbeddedSocial(componentItem = com.ibm.events.android.wimbledon.designpreview.config.model.EmbeddedSocial),
    SponsoredBanner(componentItem = com.ibm.events.android.wimbledon.designpreview.config.model.SponsoredBanner),
    ContentCarouselComponent(componentItem = ContentCarousel),
    ContentCarouselMaxComponent(componentItem = ContentCarouselMax),
    EditorialAccordionComponent(componentItem = EditorialAccordion),

    SectionHeaderComponent(componentItem = SectionHeader),
    ImageTileComponent(componentItem = ImageTile),
    ProfileTileComponent(componentItem = ProfileTile),
    NavigationTileComponent(componentItem = NavigationTile),
    NavigationTileGroupComponent(componentItem = NavigationTileGroup),

    ProfileHeroHeaderComponent(componentItem = ProfileHeroHeader),
    ProfileHeroCardComponent(componentItem = ProfileHeroCard),
    ChampionBannerComponent(componentItem = ChampionBanner),
    PlayerProfileHeroComponent(componentItem = PlayerProfileHero),

    LiveRadioStreamTileComponent(componentItem = LiveRadioStreamTile),
    LiveVideoStreamTileComponent(componentItem = LiveVideoStreamTile),
    NowPlayingBarComponent(componentItem = NowPlayingBar),
    AmenitiesServiceTileComponent(componentItem = AmenitiesServiceTile),


    PlayerCarouselComponent(componentItem = PlayerCarousel),
    /**
     * The lone semicolon ends the constant list, and the trailing comma on the line before it is
     * allowed.
     */
    ;
    companion object {
        /**
         * Each read builds a fresh list from enumEntries and sorts it. Ties on displayName stay in
         * declaration order because sortedBy is stable.
         */
        val entries: List<PalComponentRegistry>
            get() = enumEntries<PalComponentRegistry>()
                .sortedBy { it.componentItem.displayName }
    }
}
