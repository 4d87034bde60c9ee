package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.ibm.events.android.wimbledon.animation.AnimatedPlusMinusIcon
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.SlotCard
import com.ibm.events.android.wimbledon.designsystem.extentions.drawBottomDividerNullHeight
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyle
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.TextStyles

/**
 * Accordion Row List - Text
 * Wrapper composable for accordion rows that wraps multiple accordion rows into a single container whilst also maintaining their own state
 *
 * @param items List of data that will be contain/populate within the cards
 * @param modifier Modifier to be applied to the container
 * @param theme Defines the theme/state of the accordion card
 * @param isContained Defines if the accordion card sits within a container or not
 * @param isUsingRichText Defines if the accordion card is using rich text
 * @param textStyles Defines the text styles for the accordion card
 */
@Composable
fun ExpandableAccordionList(
    items: List<TextAccordionItemData>,
    modifier: Modifier = Modifier,
    theme: TextAccordionTileTheme? = TextAccordionTileTheme.Default,
    isContained: Boolean = false,
    isUsingRichText: Boolean = false,
    textStyles: TextStyles? = TextStyles.EditorialRichText
) {
    Column(
        modifier = if (isContained) {
            // The clip comes after the border with the same shape. This keeps the rows' own
            // backgrounds inside the rounded corners, while the border is drawn outside the clip.
            modifier
                .fillMaxWidth()
                .border(
                    SizeTokens.size1,
                    AppColorTokens.Border.strong,
                    ShapeTokens.roundedMedium,
                )
                .clip(ShapeTokens.roundedMedium)
        } else {
            modifier.fillMaxWidth()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // There is no key() per item, so each row's remembered expansion stays with its position
        // in the list. If items are reordered or removed, an open row's state moves to whatever
        // item lands in that slot. An empty list still draws the column, and when contained that
        // means an empty bordered box.
        items.forEach { item ->
            TextAccordionListItemContainer(
                modifier = Modifier.fillMaxWidth(),
                item = item,
                theme = theme,
                isContained = isContained,
                isUsingRichText = isUsingRichText,
                textStyles = textStyles
            )
        }
    }
    // This Spacer sits outside the Column and is emitted into the caller's layout. It only reads
    // as a gap below the list when the caller stacks its children vertically. It is added even for
    // an empty list.
    Spacer(Modifier.height(SpacingTokens.spacing09))
}

/**
 * An expandable plus icon with automatic replacement animated.
 * [isExpanded] Boolean state for changing between the different states
 */
@Composable
internal fun ExpandableIcon(isExpanded: Boolean) =
    AnimatedPlusMinusIcon(isExpanded)

/**
 * The section title of the accordion to depict the name of the accordion list items itself
 * @param text The text to be displayed within the accordion section title
 */
@Composable
fun SectionTitle(text: String) =
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = SpacingTokens.spacing03),
        color = AppColorTokens.TextColor.primary,
        style = TypographyTokens.Heading.Medium.heading11SentenceCase,
    )

/**
 * Convenience wrapper for when user chooses to just use the card for its text configuration
 * @param modifier Modifier to be applied to the container
 * @param item Data to be shown when container is expanded
 * @param isExpand Initial expansion state of the container
 * @param theme Defines the theme/state of the accordion card
 * @param isContained Boolean state to show whether this accordion card is within a containerised list or not
 * @param isUsingRichText Defines if the accordion card is using rich text
 * @param textStyles Defines the text styles for the accordion card
 * @param onClick Lambda that will be triggered with the new expansion state when user interacts with the container
 */
@Composable
fun TextAccordionListItemContainer(
    modifier: Modifier = Modifier,
    item: TextAccordionItemData,
    isExpand: Boolean = false,
    theme: TextAccordionTileTheme? = TextAccordionTileTheme.Default,
    isContained: Boolean = false,
    isUsingRichText: Boolean = false,
    textStyles: TextStyles? = TextStyles.EditorialRichText,
    onClick: ((Boolean) -> Unit)? = null
) {
    // Local state for expansion
    var isExpandedState by remember {
        // remember has no key, so isExpand is read only on first composition; later changes to it
        // do not reset the expansion. From then on, clicks alone drive it.
        mutableStateOf(isExpand)
    }

    // Only want to implement the use of slot card if it is a status type
    val doesUseSlotCard = item.status != null &&
            theme != TextAccordionTileTheme.Loading

    Card(
        modifier = modifier
            .let {
                // Expanded, the card's height follows its content. Collapsed, it is held at size58
                // so only the header row is laid out within it.
                if (isExpandedState) {
                    it
                        .fillMaxWidth()
                        .animateContentSize()
                } else {
                    it
                        .fillMaxWidth()
                        .height(SizeTokens.size58)
                        .animateContentSize()
                }
            }
            .drawBottomDividerNullHeight(),
        shape = RoundedCornerShape(SizeTokens.size0), // A little different as we only want the actual card to be zero
        colors = CardDefaults.cardColors(containerColor = AppColorTokens.Layer.layer01),
    ) {
        // Only Active changes the header background. Default, Loading and a null theme all use
        // layer01, the same colour as the card container.
        val cardBackgroundColour = when (theme) {
            TextAccordionTileTheme.Active -> AppColorTokens.Layer.active01
            else -> AppColorTokens.Layer.layer01
        }

        // No indication, so the row shows no ripple when clicked
        val interactionSource = remember { MutableInteractionSource() }

        // Main accordion information
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // Toggle before invoking onClick so the callback receives the new state.
                    // onClick only observes the change and cannot veto or override the local
                    // toggle.
                    isExpandedState = !isExpandedState // Local state for accordion card
                    onClick?.invoke(isExpandedState)
                }
                .let {
                    // Check if we are using contained accordially or not since the padding differs
                    if (isContained) {
                        // A contained row gets horizontal padding to keep text off the border. An
                        // uncontained row relies on the caller for horizontal spacing.
                        it
                            .background(cardBackgroundColour)
                            .padding(
                                horizontal = SpacingTokens.spacing05,
                                vertical = SpacingTokens.spacing03
                            )
                    } else {
                        it
                            .background(cardBackgroundColour)
                            .padding(vertical = SpacingTokens.spacing03)
                    }
                }
        ) {
            val (
                titleRef,
                statusRef,
                iconRef,
            ) = createRefs()

            // Section title
            Text(
                modifier = Modifier.constrainAs(titleRef) {
                    // The title is bounded by the icon's start edge and fills that width, so a
                    // long heading wraps instead of running under the icon.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(iconRef.start)
                    width = Dimension.fillToConstraints
                },
                text = item.title,
                color = AppColorTokens.TextColor.primary,
                style = TypographyTokens.Heading.Medium.heading11SentenceCase,
            )

            // Section status, left empty while loading
            if (item.status != null) {
                // The status is only composed when status is non-null, so statusRef stays
                // unconstrained otherwise. While Loading, the line is still laid out but holds an
                // empty string.
                Text(
                    modifier = Modifier.constrainAs(statusRef) {
                        // The status is stacked directly below the title and aligned to the parent
                        // start, not to the title.
                        top.linkTo(titleRef.bottom)
                        start.linkTo(parent.start)
                    },
                    text = if (doesUseSlotCard) item.status.orEmpty() else "",
                    color = AppColorTokens.TextColor.primary,
                )
            }

            // Plus/minus icon matching the expansion state
            Box(
                modifier = Modifier.constrainAs(iconRef) {
                    // The icon is centred on the whole header, so it sits between the title and
                    // status lines when both exist.
                    centerVerticallyTo(parent)
                    end.linkTo(parent.end)
                }
            ) {
                // The icon is driven by the same local state as the card height, so both flip
                // together on a click.
                ExpandableIcon(isExpandedState)
            }
        }

        // Check local state for container
        if (isExpandedState) {
            // This separates the header row from the expanded content and is present in both the
            // slot card and body branches.
            Spacer(modifier = Modifier.height(SizeTokens.size8))
            // Expanded content padding differs when contained
            val expandedContentModifier = if (isContained) {
                Modifier.padding(
                    start = SpacingTokens.spacing05,
                    end = SpacingTokens.spacing05,
                    bottom = SpacingTokens.spacing06,
                )
            } else {
                Modifier.padding(bottom = SpacingTokens.spacing06)
            }
            Column(modifier = expandedContentModifier) {
            // Slot content card
            // Since slot content only applies to those that have a status, we use it in that case only
            if (doesUseSlotCard && (!item.slotTitle.isNullOrBlank() || !item.slotText.isNullOrBlank())) {
                SlotCard(
                    Modifier.padding(SizeTokens.size8),
                    item.slotTitle,
                    item.slotText
                )
            } else {
                /**
                 * Main body of information, used when there is no slot card.
                 * Can be represented with rich text -> rich styles
                 * @see isUsingRichText for the boolean state of the required text
                 */
                if (isUsingRichText) {
                    // The rich text path adds a small top gap and a larger bottom padding (size30)
                    // than the plain text path (spacing06).
                    Spacer(modifier = Modifier.height(SizeTokens.size3))
                    RichTextStyle(
                        Modifier
                            .padding(bottom = SizeTokens.size30)
                            .align(Alignment.Start),
                        item.body,
                        textStyles,
                    )
                } else {
                    // copy() gives a new TextStyle, so overriding letter spacing here leaves the
                    // shared body03 token unchanged.
                    Text(
                        modifier = Modifier
                            .padding(bottom = SpacingTokens.spacing06)
                            .align(Alignment.Start),
                        text = item.body,
                        style = TypographyTokens.Body.Regular.body03.copy(
                            letterSpacing = negative2PercentLetterSpacing()
                        ),
                    )
                }
            }
            }
        }
    }
}

/**
 * The preview shows every theme, both uncontained and contained, from the same data, so only the
 * theme and container flags differ between sections.
 */
@StandardPreviews
@Composable
private fun AccordionListTextPreview() {
    // The three items cover no status, status with slot content, and status with different slot
    // content.
    val listOfData = listOf(
        TextAccordionItemData(
            "Text",
            "Helper-text",
            body = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor " +
                    "incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud " +
                    "exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute " +
                    "irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla " +
                    "pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa qui " +
                    "officia deserunt mollit anim id est laborum.",
            slotTitle = "Slot",
            slotText = "Optional placeholder content. Replace it with any component using the ‘Component Instance’ swapper, or delete if not needed. "
        ),
        TextAccordionItemData(
            "Text",
            "Helper-text",
            body = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor " +
                    "incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud " +
                    "exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute " +
                    "irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla " +
                    "pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa qui " +
                    "officia deserunt mollit anim id est laborum.",
            status = "STATUS",
            slotTitle = "Slot",
            slotText = "Optional placeholder content. Replace it with any component using the ‘Component Instance’ swapper, or delete if not needed. "
        ),
        TextAccordionItemData(
            "Text",
            body = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor " +
                    "incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud " +
                    "exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute " +
                    "irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla " +
                    "pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa qui " +
                    "officia deserunt mollit anim id est laborum.",
            status = "STATUS",
            slotTitle = "In Progress",
            slotText = "Live score updating..."
        )
    )
    // This column scrolls because six lists of three items each exceed a single screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColorTokens.Background.grey)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // -----------------------
        // No container
        // -----------------------
        SectionTitle(text = "Uncontained – Default")
        ExpandableAccordionList(
            items = listOfData,
            theme = TextAccordionTileTheme.Default,
            isContained = false
        )
        // Each spacer between sections adds to the spacing09 gap that every list already places
        // below itself.
        Spacer(modifier = Modifier.height(SizeTokens.size24))

        SectionTitle(text = "Uncontained – Loading")
        ExpandableAccordionList(
            items = listOfData,
            theme = TextAccordionTileTheme.Loading,
            isContained = false
        )
        Spacer(modifier = Modifier.height(SizeTokens.size24))

        SectionTitle(text = "Uncontained – Active")
        ExpandableAccordionList(
            items = listOfData,
            theme = TextAccordionTileTheme.Active,
            isContained = false
        )
        Spacer(modifier = Modifier.height(SizeTokens.size24))

        // -----------------------
        // With container
        // -----------------------
        SectionTitle(text = "Contained – Default")
        ExpandableAccordionList(
            items = listOfData,
            theme = TextAccordionTileTheme.Default,
            isContained = true
        )
        Spacer(modifier = Modifier.height(SizeTokens.size24))

        SectionTitle(text = "Contained – Loading")
        ExpandableAccordionList(
            items = listOfData,
            theme = TextAccordionTileTheme.Loading,
            isContained = true
        )
        Spacer(modifier = Modifier.height(SizeTokens.size24))

        SectionTitle(text = "Contained – Active")
        ExpandableAccordionList(
            items = listOfData,
            theme = TextAccordionTileTheme.Active,
            isContained = true
        )
    }
}
