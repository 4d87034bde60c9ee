/*
 * Defines top-level catalog entries for a design preview, each a ComponentItem that pairs a list
 * label with a composable lambda rendering one or more sample configurations of a design-system
 * component. Building a val only stores the label and the lambda. The lambda body runs later, when
 * the item's content is composed, so composable-only calls such as painterResource are legal
 * inside it. Sample data comes from string literals, no-op callbacks and Mock values, so the
 * entries pass no input back into what they render.
 */
package com.ibm.events.android.wimbledon.designpreview.config.model

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.ibm.events.android.wimbledon.designpreview.R
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Shows the badge twice, once with showIcon true and once false. Each badge sits under a CEText
 * caption naming the setting and is padded vertically by spacing01.
 */
val Badge = ComponentItem(
    displayName = "Badge"
) {
    CEColumn {
        CEText(text = "Icon = true")
        CEBadge(
            modifier = Modifier.padding(vertical = SpacingTokens.spacing01),
            showIcon = true,
        )
        CEText(text = "Icon = false")
        CEBadge(
            modifier = Modifier.padding(vertical = SpacingTokens.spacing01),
            showIcon = false,
        )
    }
}

val BaseButton = ComponentItem(
    displayName = "Base Button"
) {
    // spacedBy puts spacing04 between consecutive children, so the caption and the four buttons
    // are evenly separated. The plain Modifier passed here adds nothing.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing04),
    ) {
        CEText(text = "Button")
        // The four buttons cover the combinations of the Primary and Outlined variants with the
        // Large and Medium sizes. onClick is a no-op, so pressing them changes nothing outside the
        // button.
        CEButton(
            text = "Button Primary LG",
            onClick = {},
            variant = ButtonVariant.Primary,
            size = ButtonSize.Large
        )
        CEButton(
            text = "Button Primary Medium",
            onClick = {},
            variant = ButtonVariant.Primary,
            size = ButtonSize.Medium
        )
        CEButton(
            text = "Button Outlined LG",
            onClick = {},
            variant = ButtonVariant.Outlined,
            size = ButtonSize.Large
        )
        CEButton(
            text = "Button Outlined Medium",
            onClick = {},
            variant = ButtonVariant.Outlined,
            size = ButtonSize.Medium
        )
    }
}

val CheckBox = ComponentItem(
    displayName = "CheckBox"
) {
    CECheckBox()
}

val Divider = ComponentItem(
    displayName = "Divider"
) {
    CEDivider(
        modifier = Modifier,
        variant = DividerVariant.Default
    )
}

val DockButton = ComponentItem(
    displayName = "Dock Button"
) {
    // Inside the lambda this name is a composable call taking items and onItemPress, not a
    // reference to the DockButton val being defined. The same naming pattern repeats for
    // SearchBar, ToggleButton, SocialButton and other entries below.
    DockButton(
        items = MockDockButtonItem(),
        onItemPress = {}
    )
}

val MultiLineInputField = ComponentItem(
    displayName = "MultiLine Input Field"
) {
    // All five input-field entries pass a disabled state, an empty text, an error message and a
    // no-op onValueChange. They differ only in type and, here, in multiline = true. Because text
    // is a constant empty string, nothing typed is fed back into the field.
    CEInputField(
        helperText = "",
        isEnabled = false,
        errorMessage = "Error Message",
        labelText = "Label",
        multiline = true,
        onValueChange = {},
        text = "",
        type = InputFieldType.Default
    )
}

val TextInputField = ComponentItem(
    displayName = "Text Input Field"
) {
    CEInputField(
        labelText = "Label",
        isEnabled = false,
        onValueChange = {},
        text = "",
        type = InputFieldType.Default,
        errorMessage = "Error Message",
        helperText = ""
    )
}

val PasswordInputField = ComponentItem(
    displayName = "Password Input Field"
) {
    CEInputField(
        labelText = "Label",
        isEnabled = false,
        onValueChange = {},
        text = "",
        type = InputFieldType.Password,
        errorMessage = "Error Message",
        helperText = ""
    )
}

val DropDownInputField = ComponentItem(
    displayName = "Drop down Input Field"
) {
    CEInputField(
        labelText = "Label",
        isEnabled = false,
        onValueChange = {},
        text = "",
        type = InputFieldType.Dropdown,
        errorMessage = "Error Message",
        helperText = ""
    )
}

val DateInputField = ComponentItem(
    displayName = "Date Input Field"
) {
    CEInputField(
        labelText = "Label",
        isEnabled = false,
        onValueChange = {},
        text = "",
        type = InputFieldType.Date,
        errorMessage = "Error Message",
        helperText = ""
    )
}

val Flag = ComponentItem(
    displayName = "Flag"
) {
    CEFlag()
}

val InlineLoader = ComponentItem(
    displayName = "InLine Loader"
) {
    Loader(type = LoaderType.Inline)
}

val InLineMessageFilled = ComponentItem(
    displayName = "InLine Message (Filled)"
) {
    // The filled and outlined inline-message entries differ only in filled. Both use the Success
    // type and are dismissible.
    InlineMessage(
        title = "Title",
        message = "Message",
        type = InlineMessageType.Success,
        filled = true,
        dismissible = true
    )
}

val InLineMessageOutlined = ComponentItem(
    displayName = "InLine Message (Outlined)"
) {
    InlineMessage(
        title = "Title",
        message = "Message",
        type = InlineMessageType.Success,
        filled = false,
        dismissible = true
    )
}

val InPageMessage = ComponentItem(
    displayName = "InPage Message"
) {
    // showIconContainer takes a mock value rather than a literal, so changing that mock changes
    // this preview.
    InpageMsg(
        title = "Title",
        description = "Description",
        type = InpageMsgType.Success,
        showIconContainer = MockInpageCheckBoxValue
    )
}

val Link = ComponentItem(
    displayName = "Link"
) {
    CELink()
}

val ProgressLoader = ComponentItem(
    displayName = "Loading Spinner"
) {
    Loader(type = LoaderType.Spinner)
}

val PlayerName = ComponentItem(
    displayName = "Player Name"
) {
    CEColumn {
        CEText(text = "Nationality")
        // The uppercase() calls turn two of the sample strings to capitals at composition time.
        // The lines with and without it therefore contrast the same text in different case.
        CEText(text = "NevedNovak".uppercase())
        CEText(text = "NevedNovak")
        CEText(text = "Nov. NOVAK".uppercase())
        CEText(text = "D. NOVAK")
        CEText(text = "Nov. N.")
    }
}

val PlayerAvatar = ComponentItem(
    displayName = "Avatar"
) {
    CEColumn {
        CEText(text = "Not Complete - Details In Video")
        // Sample player name for the preview
        val playerName = "Player Name"

        // Initials: first character of the first two words,
        // falling back to the first initial when there is only one word
        val words = playerName.trim().split("\\s+".toRegex())
        // For "Player Name" the split gives ["Player", "Name"], so pInitial1 is "P". take(1) keeps
        // at most one character and uppercase() capitalises it.
        val pInitial1 = words.getOrNull(0)?.take(1)?.uppercase() ?: "U"
        // With a single word such as "Player", getOrNull(1) is null and the second initial repeats
        // the first, giving ("P", "P").
        val pInitial2 = words.getOrNull(1)?.take(1)?.uppercase() ?: pInitial1

        // This anonymous AvatarProps object supplies initials with imageResId set to null, so this
        // avatar gets no image resource.
        val avatarProps = object : AvatarProps {
            override val name = playerName
            override val initials = Pair(pInitial1, pInitial2)
            override val imageResId = null
        }

        CEAvatar(
            props = avatarProps,
            showIcon = true
        )

        // The second avatar reverses the setup: it has a drawable resource and null initials and
        // is shown with showIcon false. This contrasts an initials-only props object with an
        // image-only one.
        val starImageProps = object : AvatarProps {
            override val name = "Ashleigh Barty"
            override val imageResId = R.drawable.custom_avatar
            override val initials: Pair<String, String>? = null
        }

        CEAvatar(
            props = starImageProps,
            showIcon = false
        )
    }
}

val SearchBar = ComponentItem(
    displayName = "Search Bar"
) {
    SearchBar()
}

val SystemBanner = ComponentItem(
    displayName = "System Banner"
) {
    // This is an Urgent banner whose icon is a drawable id taken from this module's R class.
    CEBanner(
        messageText = "Message",
        iconResId = R.drawable.warning_fill,
        type = BannerType.Urgent,
    )
}

val Tags = ComponentItem(
    displayName = "Tags"
) {
    CEColumn {
        CEText(text = "XS")
        // Four tags share the same LIVE text, one for each ContentTagSize from Extra_Small to
        // Large. Each tag sits under a caption naming its size.
        CEContentTag(
            text = "LIVE",
            size = ContentTagSize.Extra_Small,
        )
        CEText(text = "S")
        CEContentTag(
            text = "LIVE",
            size = ContentTagSize.Small,
        )
        CEText(text = "M")
        CEContentTag(
            text = "LIVE",
            size = ContentTagSize.Medium,
        )
        CEText(text = "L")
        CEContentTag(
            text = "LIVE",
            size = ContentTagSize.Large,
        )
    }
}

val ToggleButton = ComponentItem(
    displayName = "Toggle Button"
) {
    ToggleButton()
}

val ToggleSwitch = ComponentItem(
    displayName = "Toggle Switch"
) {
    CESwitch(
        size = SwitchSize.Medium,
    )
}

val Tooltip = ComponentItem(
    displayName = "Tooltip"
) {
    // TooltipBox receives the tooltip body as tooltipContent and the anchor as its trailing
    // lambda. The anchor text spans the width through fillMaxWidth.
    TooltipBox(
        tooltipContent = {
            Text(
                text = "That ain't tooltip...",
                style = TypographyTokens.typography.bodySmall
            )
        }
    ) {
        Text(
            text = "That ain't it...",
            style = TypographyTokens.typography.bodySmall,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

val LiveIcon = ComponentItem(
    displayName = "Live Icon"
) {
    CELiveIcon(Modifier)
}

val ContentTag = ComponentItem(
    displayName = "Content Tag"
) {
    CEContentTag()
}

val ScoreChip = ComponentItem(
    displayName = "Score Chip"
) {
    CEScoreChip()
}

val Chip = ComponentItem(
    displayName = "Chip"
) {
    CEChip(text = "label")
}

val ChipCarousel = ComponentItem(
    displayName = "Chip Carousel"
) {
    // The carousel gets eighteen chips: the labels Men, Women and Tournament repeated six times,
    // so the list holds duplicate labels.
    ChipCarousel(
        chipItems = listOf(
            ChipItem(label = "Men"),
            ChipItem(label = "Women"),
            ChipItem(label = "Tournament"),
            ChipItem(label = "Men"),
            ChipItem(label = "Women"),
            ChipItem(label = "Tournament"),
            ChipItem(label = "Men"),
            ChipItem(label = "Women"),
            ChipItem(label = "Tournament"),
            ChipItem(label = "Men"),
            ChipItem(label = "Women"),
            ChipItem(label = "Tournament"),
            ChipItem(label = "Men"),
            ChipItem(label = "Women"),
            ChipItem(label = "Tournament"),
            ChipItem(label = "Men"),
            ChipItem(label = "Women"),
            ChipItem(label = "Tournament")
        )
    )
}

val PagerIndicator = ComponentItem(
    displayName = "Pager Indicator"
) {
    // total = 3 sets the indicator count at three. This entry passes no current-page argument.
    PagerIndicator(
        size = PagerIndicatorSize.Small,
        total = 3
    )
}

val Pagination = ComponentItem(
    displayName = "Pagination"
) {
    // The dot count follows the size of MockLiveTitlesList, so adding or removing mock titles
    // changes how many dots are requested. currentPage is 0, the first index.
    Pagination(
        numberDotsToDisplay = MockLiveTitlesList().size,
        currentPage = 0
    )
}

val UtilityButton = ComponentItem(
    displayName = "Utility Button"
) {
    CEUtilityButton(
        size = UtilityButtonSize.Medium,
        text = "Share",
        variant = UtilityButtonVariant.Outlined
    )
}

val SocialButton = ComponentItem(
    displayName = "Social Button"
) {
    SocialButton()
}

val ContentToggle = ComponentItem(
    displayName = "Content Toggle"
) {
    // fillMaxSize lets the column take all the space its parent allows, and the toggle is laid out
    // inside that area.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        CEContentToggle()
    }
}

val Grip = ComponentItem(
    displayName = "Grip"
) {
    CEGrip()
}

/**
 * This entry passes a title, a message and a single secondary button. ImageModal below instead
 * supplies an image and two buttons with click handlers.
 */
val TextModal = ComponentItem(
    displayName = "Modal (Text)"
) {
    // Text Modal using Title + Message APIs
    CEModal(
        title = "Title",
        message = "This is a message displayed in a modal.  Please make any changes you need.",
        secondaryButtonText = "Close",
        onDismiss = {}
    )
}

val ImageModal = ComponentItem(
    displayName = "Modal (Image)"
) {
    // painterResource is itself composable, so the image is resolved here during composition
    // rather than when the val is created. videoUrl is an empty string and every callback is a
    // no-op.
    CEModal(
        image = painterResource(id = R.drawable.main_logo),
        title = "Title",
        primaryButtonText = "Button",
        onPrimaryButtonClick = {},
        secondaryButtonText = "Button",
        onSecondaryButtonClick = {},
        onDismiss = {},
        videoUrl = ""
    )
}

val Toast = ComponentItem(
    displayName = "Toast"
) {
    // The label comes from a mock value, and onDismissRequest is a no-op.
    CEToast(
        label = MockToastVerticalLabel,
        buttonText = "Share",
        onDismissRequest = {}
    )
}

val MediaIndicator = ComponentItem(
    displayName = "Media Indicator"
) {
    CEMediaIndicator()
}

val MapTooltip = ComponentItem(
    displayName = "Map Tooltip"
) {
    // The props object is built inside the content lambda, so it is created again each time this
    // lambda is composed rather than once at top level.
    val props = MapTooltipProps(
        dottedTitle = "Entrances",
        primaryActionText = "Find on Map",
        secondaryActionText = "Information",
    )
    CEMapTooltip(props = props)
}

val MapMarker = ComponentItem(
    displayName = "Map Marker"
) {
    CEMapMarker()
}

val MapLocationIndicator = ComponentItem(
    displayName = "Map Location Indicator"
) {
    CEMapLocationIndicator()
}
