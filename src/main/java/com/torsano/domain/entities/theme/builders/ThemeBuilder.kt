package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

/**
 * Each section builder is created once with the theme and is never replaced, so the block
 * functions below configure the same instances.
 */
@UiThemeDsl
@Serializable
class ThemeBuilder {
    val colors: ColorsBuilder = ColorsBuilder()
    /**
     * The font is the only directly assignable section and stays null unless it is set.
     */
    var font: StorytellerResource.StorytellerFont? = null
    val search: SearchBuilder = SearchBuilder()
    val primitives: PrimitivesBuilder = PrimitivesBuilder()
    val lists: ListsBuilder = ListsBuilder()
    val tiles: TilesBuilder = TilesBuilder()
    val player: PlayerBuilder = PlayerBuilder()
    val cards: CardsBuilder = CardsBuilder()
    val buttons: ButtonsBuilder = ButtonsBuilder()
    val instructions: InstructionsBuilder = InstructionsBuilder()
    val engagementUnits: EngagementUnitsBuilder = EngagementUnitsBuilder()
    val home: HomeBuilder = HomeBuilder()

    /**
     * Calling this twice applies both blocks to the same builder, so later settings are added to
     * earlier ones rather than starting fresh.
     */
    fun colors(block: ColorsBuilder.() -> Unit) {
        colors.apply(block)
    }

    fun search(block: SearchBuilder.() -> Unit) {
        search.apply(block)
    }

    fun primitives(block: PrimitivesBuilder.() -> Unit) {
        primitives.apply(block)
    }

    fun lists(block: ListsBuilder.() -> Unit) {
        lists.apply(block)
    }

    fun tiles(block: TilesBuilder.() -> Unit) {
        tiles.apply(block)
    }

    fun player(block: PlayerBuilder.() -> Unit) {
        player.apply(block)
    }

    fun cards(block: CardsBuilder.() -> Unit) {
        cards.apply(block)
    }

    fun buttons(block: ButtonsBuilder.() -> Unit) {
        buttons.apply(block)
    }

    fun instructions(block: InstructionsBuilder.() -> Unit) {
        instructions.apply(block)
    }

    fun engagementUnits(block: EngagementUnitsBuilder.() -> Unit) {
        engagementUnits.apply(block)
    }

    fun home(block: HomeBuilder.() -> Unit) {
        home.apply(block)
    }
}
