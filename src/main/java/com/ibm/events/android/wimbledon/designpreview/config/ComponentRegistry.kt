/*
 * Lists every design-system component the preview catalogue can show, pairing each enum constant
 * with the ComponentItem model object it previews. The constants carry no behaviour of their own.
 * Callers reach the model through componentItem, and the companion's entries property hands them
 * all constants ordered by each model's displayName rather than by declaration order. Declaration
 * order still drives ordinal and values(), so moving a constant changes those but not the sorted
 * list.
 */
package com.ibm.events.android.wimbledon.designpreview.config

import com.ibm.events.android.wimbledon.designpreview.config.model.*
import kotlin.enums.enumEntries

/**
 * Each constructor argument is a model object from the config.model package. A constant added here
 * shows up in the sorted list with no other change in this file.
 */
enum class ComponentRegistry(val componentItem: ComponentItem) {
    BadgeComponentPreview(componentItem = Badge),
    BaseButtonComponentPreview(componentItem = BaseButton),
    CheckBoxComponentPreview(componentItem = CheckBox),
    DividerComponentPreview(componentItem = Divider),
    InputFieldTextComponentPreview(componentItem = TextInputField),
    InputFieldDropDownComponentPreview(componentItem = DropDownInputField),
    InputFieldDateComponentPreview(componentItem = DateInputField),
    InputFieldPasswordComponentPreview(componentItem = PasswordInputField),
    InputFieldMultiComponentPreview(componentItem = MultiLineInputField),
    InLineLoaderComponentPreview(componentItem = InlineLoader),
    InPageMessageComponentPreview(componentItem = InPageMessage),
    InLineMessageFilledComponentPreview(componentItem = InLineMessageFilled),
    InLineMessageOutlinedComponentPreview(componentItem = InLineMessageOutlined),
    LinkComponentPreview(componentItem = Link),
    ProgressLoaderComponentPreview(componentItem = ProgressLoader),
    SearchBarComponentPreview(componentItem = SearchBar),
    SystemBannerComponentPreview(componentItem = SystemBanner),
    TagsComponentPreview(componentItem = Tags),
    ToggleButtonComponentPreview(componentItem = ToggleButton),
    ToggleSwitchComponentPreview(componentItem = ToggleSwitch),
    TooltipComponentPreview(componentItem = Tooltip),

    LiveIconComponentPreview(componentItem = LiveIcon),
    ContentTagComponentPreview(componentItem = ContentTag),
    ScoreDateChipComponentPreview(componentItem = ScoreChip),
    ChipComponentPreview(componentItem = Chip),
    ChipCarouselComponentPreview(componentItem = ChipCarousel),
    PagerIndicatorComponentPreview(componentItem = PagerIndicator),
    PaginationComponentPreview(componentItem = Pagination),
    DockButtonComponentPreview(componentItem = DockButton),
    PlayerAvatarComponentPreview(componentItem = PlayerAvatar),
    UtilityButtonComponentPreview(componentItem = UtilityButton),
    SocialButtonComponentPreview(componentItem = SocialButton),
    ContentToggleComponentPreview(componentItem = ContentToggle),
    GripComponentPreview(componentItem = Grip),
    TextModalComponentPreview(componentItem = TextModal),
    ImageModalComponentPreview(componentItem = ImageModal),
    ToastComponentPreview(componentItem = Toast),
    MediaIndicatorPreview(componentItem = MediaIndicator),
    MapTooltipComponentPreview(componentItem = MapTooltip),
    MapMarkerComponentPreview(componentItem = MapMarker),
    DropdownComponentPreview(componentItem = DropDown),
    MapLocationIndicatorComponentPreview(componentItem = MapLocationIndicator),
    PlayerNameComponent(componentItem = PlayerName),
    FlagComponent(componentItem = Flag),
    ListItemsComponentPreview(componentItem = ListItem),
    RadioButtonComponentPreview(componentItem = RadioButton),
    SecurityTicketLoaderComponent(componentItem = SecurityTicketLoader),
    RoundChartComponent(componentItem = RoundChart),
    DataTileComponent(componentItem = DataTile),
    BarChartComponent(componentItem = BarChart),

    /**
     * The model object is written fully qualified because the enum constant has the same name, and
     * inside the enum body the bare name would resolve to the constant itself instead of the
     * ComponentItem.
     */
    TypographyPreview(componentItem = com.ibm.events.android.wimbledon.designpreview.config.model.TypographyPreview),
    AccordionTennisComponent(componentItem = AccordionListTennis),
    AccordionListTextComponent(componentItem = AccordionListText),
    SlotCardComponent(componentItem = SlotCard),
    AccordionListTennisPathToFinal(componentItem = com.ibm.events.android.wimbledon.designpreview.config.model.AccordionListTennisPathToFinal),
    PointList(componentItem = PointsList),
    PlayerDetailsComponentPreview(componentItem = PlayerDetails),
    TabItems(componentItem = com.ibm.events.android.wimbledon.designpreview.config.model.TabItems),
    TabFinal(componentItem = com.ibm.events.android.wimbledon.designpreview.config.model.TabFinal),
    DataTableItems(componentItem = com.ibm.events.android.wimbledon.designpreview.config.model.DataTableItems),
    DataTable(componentItem = com.ibm.events.android.wimbledon.designpreview.config.model.DataTable)


    /**
     * This semicolon ends the constant list so the companion object can follow, and it has to stay
     * after the last constant.
     */
    ;

    companion object {
        /**
         * The getter rebuilds and sorts the list on every read, so callers that iterate often may
         * want to keep the result. sortedBy is stable, so two items with the same displayName keep
         * their declaration order. For example, if BadgeComponentPreview and LinkComponentPreview
         * shared a name, Badge would still come first.
         */
        val entries: List<ComponentRegistry>
            get() = enumEntries<ComponentRegistry>()
                .sortedBy { it.componentItem.displayName }
    }
}
