/*
 * Composable wrappers that map catalog-side parameters onto design-system components, plus the
 * enums, prop types and sample data a catalog screen passes to them. Interactive samples keep
 * their own state with remember. A tap therefore changes only that sample, and the state resets
 * when the sample leaves composition. Where a catalog type and a design-system type share a simple
 * name, such as InputFieldType, ChipItem or ListItemState, the wrapper converts with a when or a
 * map and writes the design-system type with its full package name.
 */
package com.ibm.events.android.wimbledon.designpreview.config.model

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import com.ibm.events.android.wimbledon.designsystem.components.DataTile
import com.ibm.events.android.wimbledon.designsystem.components.DataTileType
import com.ibm.events.android.wimbledon.designsystem.components.DividerHorizontal
import com.ibm.events.android.wimbledon.designsystem.components.Dropdown
import com.ibm.events.android.wimbledon.designsystem.components.DropdownItem
import com.ibm.events.android.wimbledon.designsystem.components.Flag
import com.ibm.events.android.wimbledon.designsystem.components.Grip
import com.ibm.events.android.wimbledon.designsystem.components.InPageInformationMessage
import com.ibm.events.android.wimbledon.designsystem.components.IndicatorBadge
import com.ibm.events.android.wimbledon.designsystem.components.Link
import com.ibm.events.android.wimbledon.designsystem.components.LiveIndicator
import com.ibm.events.android.wimbledon.designsystem.components.NotificationBadge
import com.ibm.events.android.wimbledon.designsystem.components.SystemBanner
import com.ibm.events.android.wimbledon.designsystem.components.SystemBannerVariant
import com.ibm.events.android.wimbledon.designsystem.components.Tooltip
import com.ibm.events.android.wimbledon.designsystem.components.WimCheckbox
import com.ibm.events.android.wimbledon.designsystem.components.WimRadioButton
import com.ibm.events.android.wimbledon.designsystem.components.accordion.ExpandableAccordionList
import com.ibm.events.android.wimbledon.designsystem.components.accordion.TextAccordionItemData
import com.ibm.events.android.wimbledon.designsystem.components.button.ButtonState
import com.ibm.events.android.wimbledon.designsystem.components.button.IconConfig
import com.ibm.events.android.wimbledon.designsystem.components.button.MediaIndicatorButton
import com.ibm.events.android.wimbledon.designsystem.components.button.MediaType
import com.ibm.events.android.wimbledon.designsystem.components.button.PrimaryButton
import com.ibm.events.android.wimbledon.designsystem.components.button.SecondaryButton
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButton
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonTheme
import com.ibm.events.android.wimbledon.designsystem.components.chart.BarChart
import com.ibm.events.android.wimbledon.designsystem.components.chart.CircularProgressSize
import com.ibm.events.android.wimbledon.designsystem.components.chart.RoundChart
import com.ibm.events.android.wimbledon.designsystem.components.chip.Chip
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipVariant
import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreChip
import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreChipType
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.InputField
import com.ibm.events.android.wimbledon.designsystem.components.list.PointByPointList
import com.ibm.events.android.wimbledon.designsystem.components.list.PointsDescriptionRowData
import com.ibm.events.android.wimbledon.designsystem.components.list.SingleSelectListItem
import com.ibm.events.android.wimbledon.designsystem.components.loader.InLineLoader
import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderState
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.loader.SecurityTicketLoader
import com.ibm.events.android.wimbledon.designsystem.components.map.MapTooltip
import com.ibm.events.android.wimbledon.designsystem.components.modal.ImageModal
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessage
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageAction
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageStyle
import com.ibm.events.android.wimbledon.designsystem.components.notification.InLineMessageVariant
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastAction
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastMessage
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastStyle
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastVariant
import com.ibm.events.android.wimbledon.designsystem.components.pagination.PagerIndicator as DsPagerIndicator
import com.ibm.events.android.wimbledon.designsystem.components.pagination.Pagination as DsPagination
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarSize
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarStyle
import com.ibm.events.android.wimbledon.designsystem.components.player.AvatarType
import com.ibm.events.android.wimbledon.designsystem.components.player.PlayerAvatar
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerData
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetails as DsPlayerDetails
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDisplayConfig
import com.ibm.events.android.wimbledon.designsystem.components.tab.TabConfig
import com.ibm.events.android.wimbledon.designsystem.components.tab.TabItems
import com.ibm.events.android.wimbledon.designsystem.components.tab.TabState
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTag
import com.ibm.events.android.wimbledon.designsystem.components.tag.ContentTagStyle
import com.ibm.events.android.wimbledon.designsystem.components.tag.LiveTag
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagVariant
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ContentToggle
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButton as DsToggleButton
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleButtonState
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ToggleSwitch
import com.ibm.events.android.wimbledon.designsystem.components.SearchBar as DsSearchBar
import com.ibm.events.android.wimbledon.designsystem.components.SlotCard as DsSlotCard
import com.ibm.events.android.wimbledon.designsystem.components.button.DockButton as DsDockButton
import com.ibm.events.android.wimbledon.designsystem.components.button.SocialButton as DsSocialButton
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/*
 * The sample components the design-system catalog shows: each draws the design-system component
 * it is named after, with sample values and the state a user can change kept here.
 */

enum class ButtonVariant { Primary, Outlined }
/**
 * CEButton turns Large into a SizeTokens.size48 height and Medium into size40.
 */
enum class ButtonSize { Large, Medium }
enum class DividerVariant { Default }
/**
 * CEInputField converts each kind to the design system's input type: Default to TEXT_INPUT,
 * Password to PASSWORD, Dropdown to DROPDOWN and Date to DATE_PICKER.
 */
enum class InputFieldType { Default, Password, Dropdown, Date }
/**
 * Loader draws Inline as a message loader in ACTIVE state, Spinner as ProgressLoader, and Security
 * as the ticket loader with the tennis icon.
 */
enum class LoaderType { Inline, Spinner, Security }
/**
 * InlineMessage converts each value one-to-one to the InLineMessageVariant of the same name.
 */
enum class InlineMessageType { Success, Error, Warning, Info }
enum class InpageMsgType { Success, Info }
/**
 * CEBanner uses the constant's name as the banner title, so Urgent shows the title "Urgent".
 */
enum class BannerType { Urgent }
enum class ContentTagSize { Extra_Small, Small, Medium, Large }
enum class SwitchSize { Medium }
enum class PagerIndicatorSize { Small }
enum class UtilityButtonSize { Medium }
enum class UtilityButtonVariant { Outlined }
/**
 * CERadioButton turns Large into SizeTokens.size24 and Medium into size20.
 */
enum class RadioButtonSize { Large, Medium }
enum class RadioButtonVariant { Primary }
enum class TabsVariant { Final }

/** A player shown by the avatar sample: a name, its initials and an optional picture. */
interface AvatarProps {
    /**
     * CEAvatar passes this as the avatar's content description, not as visible text.
     */
    val name: String
    /**
     * CEAvatar joins first and second into the avatar text, so ("R", "F") gives "RF"; null passes
     * null text.
     */
    val initials: Pair<String, String>?
    val imageResId: Int?
}

/**
 * CEMapTooltip draws dottedTitle as the tooltip text.
 */
data class MapTooltipProps(val dottedTitle: String, val primaryActionText: String, val secondaryActionText: String)

/**
 * ChipCarousel maps each of these by label to the design system's ChipItem, which is why that type
 * is written with its full package name.
 */
data class ChipItem(val label: String)

/**
 * icon is a drawable resource id wrapped in IconConfig. DockButton reports a press by the item's
 * list index, not by the item.
 */
data class DockButtonItem(val label: String, val icon: Int)

data class TabItem(val title: String)

val MockInpageCheckBoxValue = true
const val MockToastVerticalLabel = "Saved to your favourites"
val MockAccordionListText = listOf(
    TextAccordionItemData(title = "Getting here", body = "Trains run to Southfields every few minutes."),
    TextAccordionItemData(title = "Bags", body = "One small bag per visitor."),
)
val MockAccordionListTitleWithContentPrimaryHeading = listOf(
    TextAccordionItemData(title = "Round 1", helperText = "Centre Court", body = "Won 6-4 6-3"),
    TextAccordionItemData(title = "Round 2", helperText = "Court 1", body = "Won 7-6 6-2"),
)
val MockAccordionListTitleWithContentPathToFinal = listOf(
    TextAccordionItemData(title = "Quarter-final", status = "Upcoming", body = "To be decided"),
    TextAccordionItemData(title = "Semi-final", status = "Upcoming", body = "To be decided"),
)
/**
 * Each inner list is one table row. DataTable gives every cell equal weight, so these three-cell
 * rows split the width into thirds.
 */
val MockDataTableProps = listOf(listOf("Aces", "12", "9"), listOf("Double faults", "2", "4"), listOf("Winners", "38", "31"))

/**
 * These are functions, not vals, so each call builds a new list.
 */
fun MockDockButtonItem() = listOf(DockButtonItem("Primary", IconsLibrary.tennis), DockButtonItem("Secondary", IconsLibrary.tennis))
fun MockLiveTitlesList() = listOf("Centre Court", "No.1 Court", "No.2 Court")
fun MockTabsList() = listOf(TabItem("Singles"), TabItem("Doubles"), TabItem("Mixed"))

/**
 * Extension getters on Material Typography that ignore the receiver and return fixed design
 * tokens, so any Typography instance gives the same h1 and the other styles.
 */
val Typography.h1: TextStyle get() = TypographyTokens.Heading.Bold.heading01
val Typography.h2: TextStyle get() = TypographyTokens.Heading.Bold.heading02
val Typography.h3: TextStyle get() = TypographyTokens.Heading.Bold.heading03
val Typography.bodyRegular: TextStyle get() = TypographyTokens.Body.Regular.body02
val Typography.bodyRegularShort: TextStyle get() = TypographyTokens.Body.Regular.body03
val Typography.labelTiny: TextStyle get() = TypographyTokens.Label.Regular.label05

@Composable
fun CEColumn(content: @Composable ColumnScope.() -> Unit) = Column(content = content)

@Composable
fun CEText(text: String) = Text(text = text, style = TypographyTokens.Label.Regular.label02)

@Composable
fun CEBadge(modifier: Modifier = Modifier, showIcon: Boolean) {
    // true gives a plain indicator badge; false gives a notification badge with the fixed count
    // "12".
    if (showIcon) IndicatorBadge(modifier = modifier, content = {}) else NotificationBadge(modifier = modifier, text = "12", content = {})
}

@Composable
fun CEButton(text: String, onClick: () -> Unit, variant: ButtonVariant, size: ButtonSize) {
    // Only size sets the height and only variant picks the button, so all four combinations
    // differ; Outlined is drawn as a SecondaryButton.
    val modifier = Modifier.height(if (size == ButtonSize.Large) SizeTokens.size48 else SizeTokens.size40)
    when (variant) {
        ButtonVariant.Primary -> PrimaryButton(modifier = modifier, text = text, onClick = onClick)
        ButtonVariant.Outlined -> SecondaryButton(modifier = modifier, text = text, onClick = onClick)
    }
}

@Composable
fun CECheckBox() {
    // Starts Off and stores whatever state the checkbox reports back, so the sample moves only
    // through the states the component emits.
    var state by remember { mutableStateOf(ToggleableState.Off) }
    WimCheckbox(text = "Checkbox", links = emptyList(), state = state, onCheckChanged = { state = it })
}

@Composable
fun CEDivider(modifier: Modifier = Modifier, variant: DividerVariant) = DividerHorizontal(modifier = modifier)

@Composable
fun DockButton(items: List<DockButtonItem>, onItemPress: (Int) -> Unit) {
    DsDockButton {
        // Every button fills the dock's width and reports its index, so tapping the second item
        // calls onItemPress(1).
        items.forEachIndexed { index, item ->
            PrimaryButton(modifier = Modifier.fillMaxWidth(), config = IconConfig(item.icon), text = item.label) { onItemPress(index) }
        }
    }
}

@Composable
fun CEInputField(
    labelText: String,
    isEnabled: Boolean,
    onValueChange: (String) -> Unit,
    text: String,
    type: InputFieldType,
    errorMessage: String,
    helperText: String,
    multiline: Boolean = false,
) {
    // text only seeds the state on first composition; remember has no key, so a later change to
    // text is ignored. Typing updates this value and also calls onValueChange.
    var value by remember { mutableStateOf(text) }
    // An empty helperText is passed as null, while errorMessage goes in as supportText even when
    // it is empty; isSingleLine is the inverse of multiline.
    InputField(
        label = labelText,
        value = value,
        placeholder = labelText,
        inputType = when (type) {
            InputFieldType.Default -> com.ibm.events.android.wimbledon.designsystem.components.inputfield.InputFieldType.TEXT_INPUT
            InputFieldType.Password -> com.ibm.events.android.wimbledon.designsystem.components.inputfield.InputFieldType.PASSWORD
            InputFieldType.Dropdown -> com.ibm.events.android.wimbledon.designsystem.components.inputfield.InputFieldType.DROPDOWN
            InputFieldType.Date -> com.ibm.events.android.wimbledon.designsystem.components.inputfield.InputFieldType.DATE_PICKER
        },
        helperText = helperText.ifEmpty { null },
        supportText = errorMessage,
        isSingleLine = !multiline,
        isEnabled = isEnabled,
        onValueTextChange = { value = it; onValueChange(it) },
    )
}

@Composable
fun CEFlag() = Flag(flagImageUrl = "https://images.example/flags/GBR.png")

@Composable
fun Loader(type: LoaderType) {
    when (type) {
        LoaderType.Inline -> InLineLoader(message = "Loading", loaderState = LoaderState.ACTIVE)
        LoaderType.Spinner -> ProgressLoader()
        LoaderType.Security -> SecurityTicketLoader(iconRes = IconsLibrary.tennis)
    }
}

@Composable
fun InlineMessage(title: String, message: String, type: InlineMessageType, filled: Boolean, dismissible: Boolean) {
    // filled chooses FILLED or OUTLINED. dismissible adds a Close action with an empty handler;
    // otherwise NoAction.
    InLineMessage(
        title = title,
        message = message,
        style = if (filled) InLineMessageStyle.FILLED else InLineMessageStyle.OUTLINED,
        variant = when (type) {
            InlineMessageType.Success -> InLineMessageVariant.Success
            InlineMessageType.Error -> InLineMessageVariant.Error
            InlineMessageType.Warning -> InLineMessageVariant.Warning
            InlineMessageType.Info -> InLineMessageVariant.Info
        },
        action = if (dismissible) InLineMessageAction.Close {} else InLineMessageAction.NoAction,
    )
}

@Composable
fun InpageMsg(title: String, description: String, type: InpageMsgType, showIconContainer: Boolean) =
    InPageInformationMessage(title = title, message = description, showIcon = showIconContainer)

@Composable
fun CELink() = Link(text = "Link", onLinkClick = {})

@Composable
fun CEAvatar(props: AvatarProps, showIcon: Boolean) {
    PlayerAvatar(
        type = AvatarType.PLAYER_STANDARD,
        size = AvatarSize.MEDIUM,
        style = AvatarStyle.DEFAULT,
        text = props.initials?.let { it.first + it.second },
        contentDescription = props.name,
    )
}

@Composable
fun SearchBar() {
    // The bar is controlled: it shows only what onSearchQueryChange writes back into this state.
    var query by remember { mutableStateOf("") }
    DsSearchBar(searchQuery = query, placeholderText = "Search", onSearchQueryChange = { query = it })
}

@Composable
fun CEBanner(messageText: String, iconResId: Int, type: BannerType) {
    // Every banner type renders as the Warning variant, and its action click does nothing.
    SystemBanner(
        bannerTitle = type.name,
        bannerMessage = messageText,
        variant = SystemBannerVariant.Warning,
        onBannerActionClick = {},
    )
}

@Composable
fun CEContentTag(text: String = "LIVE", size: ContentTagSize = ContentTagSize.Medium) =
    ContentTag(text = text, tagStyle = ContentTagStyle.DEFAULT)

@Composable
fun ToggleButton() {
    var toggled by remember { mutableStateOf(false) }
    // Each tap flips between DEFAULT and TOGGLED.
    DsToggleButton(
        iconRes = IconsLibrary.play,
        state = if (toggled) ToggleButtonState.TOGGLED else ToggleButtonState.DEFAULT,
        onClick = { toggled = !toggled },
    )
}

@Composable
fun CESwitch(size: SwitchSize) {
    var checked by remember { mutableStateOf(false) }
    // Controlled the same way: the switch shows only the value stored from onCheckedChange.
    ToggleSwitch(checked = checked, onCheckedChange = { checked = it })
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipBox(tooltipContent: @Composable () -> Unit, content: @Composable () -> Unit) {
    // tooltipContent is drawn above in a plain Column, not inside the tooltip. The tooltip shows
    // the fixed text "Tooltip" around content, and isPersistent keeps it shown until it is
    // dismissed instead of letting it time out.
    Column {
        tooltipContent()
        Tooltip(tooltipText = "Tooltip", tooltipState = rememberTooltipState(isPersistent = true), content = content)
    }
}

@Composable
fun CELiveIcon(modifier: Modifier) = LiveTag(modifier = modifier, tagVariant = TagVariant.MEDIUM, label = "LIVE")

@Composable
fun CEScoreChip() {
    var selected by remember { mutableStateOf(false) }
    // A single fixed date chip, day "1" labelled "Mon", whose selection each tap flips.
    ScoreChip(type = ScoreChipType.DateChip(dayNumber = "1", dateLabel = "Mon"), selected = selected, onClick = { selected = !selected })
}

@Composable
fun CEChip(text: String) {
    var selected by remember { mutableStateOf(false) }
    Chip(text = text, chipVariant = ChipVariant.Medium(), selected = selected, action = { selected = !selected })
}

@Composable
fun ChipCarousel(chipItems: List<ChipItem>) {
    // Selection starts on the first chip and follows the index the carousel reports.
    var selectedIndex by remember { mutableIntStateOf(0) }
    com.ibm.events.android.wimbledon.designsystem.components.chip.ChipCarousel(
        items = chipItems.map { com.ibm.events.android.wimbledon.designsystem.components.chip.ChipItem(text = it.label) },
        selectedChipIndex = selectedIndex,
        onChipSelected = { selectedIndex = it },
    )
}

@Composable
fun PagerIndicator(size: PagerIndicatorSize, total: Int) =
    DsPagerIndicator(pageCount = total, pagerState = rememberPagerState { total })

@Composable
fun Pagination(numberDotsToDisplay: Int, currentPage: Int) {
    // currentPage seeds the state once, and the arrows then move it within 0 to
    // numberDotsToDisplay-1. With 3 dots, right from page 2 and left from page 0 do nothing.
    var page by remember { mutableIntStateOf(currentPage) }
    DsPagination(
        pageCount = numberDotsToDisplay,
        currentPage = page,
        onLeftArrowClick = { if (page > 0) page-- },
        onRightArrowClick = { if (page < numberDotsToDisplay - 1) page++ },
    )
}

@Composable
fun CEUtilityButton(size: UtilityButtonSize, text: String, variant: UtilityButtonVariant) =
    UtilityButton(iconRes = IconsLibrary.tennis, contentDesc = text, theme = UtilityButtonTheme.DEFAULT, onClick = {})

@Composable
fun SocialButton() = DsSocialButton(iconConfig = IconConfig(IconsLibrary.tennis), label = "Share", onClick = {})

@Composable
fun CEContentToggle() {
    var active by remember { mutableStateOf(false) }
    // Each tap flips between DEFAULT and ACTIVE.
    ContentToggle(
        text = "Toggle",
        state = if (active) com.ibm.events.android.wimbledon.designsystem.components.toggle.ContentToggleState.ACTIVE
        else com.ibm.events.android.wimbledon.designsystem.components.toggle.ContentToggleState.DEFAULT,
        onClick = { active = !active },
    )
}

@Composable
fun CEGrip() = Grip()

@Composable
fun CEModal(
    title: String,
    message: String? = null,
    image: Painter? = null,
    primaryButtonText: String? = null,
    onPrimaryButtonClick: () -> Unit = {},
    secondaryButtonText: String? = null,
    onSecondaryButtonClick: () -> Unit = {},
    onDismiss: () -> Unit,
    videoUrl: String? = null,
) {
    // showModal is fixed to true, so the caller hides the modal by no longer composing CEModal,
    // for example in onDismiss. videoUrl, or "" when it is null, is used as the modal's image URL.
    ImageModal(
        modalTitle = title,
        modalSubtitle = message,
        modalImageUrl = videoUrl.orEmpty(),
        showModal = true,
        onDismissRequest = onDismiss,
    ) {
        // The slot draws the image, then the primary and secondary buttons, each only when its
        // value is non-null.
        image?.let { Image(painter = it, contentDescription = null) }
        primaryButtonText?.let { PrimaryButton(modifier = Modifier.fillMaxWidth(), text = it, onClick = onPrimaryButtonClick) }
        secondaryButtonText?.let { SecondaryButton(modifier = Modifier.fillMaxWidth(), text = it, onClick = onSecondaryButtonClick) }
    }
}

@Composable
fun CEToast(label: String, buttonText: String, onDismissRequest: () -> Unit) =
    ToastMessage(
        title = label,
        message = null,
        style = ToastStyle.FILLED,
        variant = ToastVariant.Success,
        action = ToastAction.TextAction(text = buttonText, onClick = onDismissRequest),
    )

@Composable
fun CEMediaIndicator() = MediaIndicatorButton(mediaType = MediaType.VIDEO)

@Composable
fun CEMapTooltip(props: MapTooltipProps) = MapTooltip(text = props.dottedTitle)

@Composable
fun CEMapMarker() = MapTooltip(text = "Marker", icon = IconsLibrary.tennis)

@Composable
fun CEMapLocationIndicator() = LiveIndicator()

@Composable
fun CEDropDown() {
    // Selection holds item indices and starts with the first item. expanded starts true and only
    // dismissal sets it false, and nothing here sets it back, so once dismissed the menu stays
    // closed until the sample leaves composition.
    var selection by remember { mutableStateOf(listOf(0)) }
    var expanded by remember { mutableStateOf(true) }
    Dropdown(
        expanded = expanded,
        title = "Dropdown",
        items = listOf(DropdownItem("First"), DropdownItem("Second"), DropdownItem("Third")),
        selection = selection,
        onSelect = { selection = it },
        enabled = true,
        onDismissRequest = { expanded = false },
    )
}

@Composable
fun CEDataTile() = DataTile(type = DataTileType.Stat, title = "Aces", value = "12")

@Composable
fun ListItem() {
    var selectedIndex by remember { mutableIntStateOf(0) }
    Column {
        // The two fixed rows share one selected index. Each row gets its own index and stores the
        // index it reports, which makes that row the only SELECTED one.
        listOf("First", "Second").forEachIndexed { index, title ->
            SingleSelectListItem(
                title = title,
                selectedIndex = index,
                state = if (index == selectedIndex) com.ibm.events.android.wimbledon.designsystem.components.list.ListItemState.SELECTED
                else com.ibm.events.android.wimbledon.designsystem.components.list.ListItemState.DEFAULT,
                onItemSelected = { selectedIndex = it },
            )
        }
    }
}

@Composable
fun CERadioButton(size: RadioButtonSize, variant: RadioButtonVariant, text: String) {
    var selected by remember { mutableStateOf(false) }
    // A tap flips the button, so unlike a radio group this sample can be unselected again.
    WimRadioButton(
        selected = selected,
        size = if (size == RadioButtonSize.Large) SizeTokens.size24 else SizeTokens.size20,
        onClick = { selected = !selected },
    )
}

@Composable
fun CERoundChart() = RoundChart(progress = 0.65f, size = CircularProgressSize.Medium)

@Composable
fun CEBarChart(modifier: Modifier = Modifier) = BarChart(modifier = modifier, firstPlayerValue = 60f, secondPlayerValue = 40f)

@Composable
fun CEAccordionList(items: List<TextAccordionItemData>) = ExpandableAccordionList(items = items)

@Composable
fun SlotCard() = DsSlotCard(title = "Slot Card", subtitle = "Subtitle")

@Composable
fun PointList() = PointByPointList(item = PointsDescriptionRowData(tagText = "15-0", bodyText = "Ace down the T"))

@Composable
fun PlayerDetails(profileType: String, totalFollowing: Int, onHeroFollowingClick: () -> Unit, onHeroFollowersClick: () -> Unit) =
    DsPlayerDetails(
        primary = PlayerData(firstName = profileType, lastName = "$totalFollowing following"),
        secondary = PlayerData(firstName = profileType, lastName = "$totalFollowing following"),
        config = PlayerDisplayConfig(),
    )

/**
 * titles takes priority over tabs, and with both null there are no tabs. selectedTabIndex, which
 * defaults to index, seeds the selection once, so a later change to either parameter does not move
 * it. Each tab gets its position and the total, so three titles give count 3 and indices 0 to 2.
 */
@Composable
fun Tabs(index: Int = 0, titles: List<String>? = null, tabs: List<TabItem>? = null, variant: TabsVariant? = null, selectedTabIndex: Int = index) {
    var selected by remember { mutableIntStateOf(selectedTabIndex) }
    val names = titles ?: tabs.orEmpty().map { it.title }
    androidx.compose.foundation.layout.Row {
        names.forEachIndexed { i, name ->
            TabItems(
                config = TabConfig(state = if (i == selected) TabState.Selected else TabState.Default, tabText = name),
                index = i,
                count = names.size,
                onClick = { selected = i },
            )
        }
    }
}

@Composable
fun DataTableItems(modifier: Modifier = Modifier) = DataTable(modifier = modifier, tableData = MockDataTableProps)

@Composable
fun DataTable(modifier: Modifier = Modifier, tableData: List<List<String>>) {
    // Each row lays out its cells with equal weight and is followed by a divider, including the
    // last row; an empty tableData draws nothing.
    Column(modifier = modifier) {
        tableData.forEach { row ->
            androidx.compose.foundation.layout.Row { row.forEach { cell -> Text(text = cell, modifier = Modifier.weight(1f)) } }
            DividerHorizontal()
        }
    }
}
