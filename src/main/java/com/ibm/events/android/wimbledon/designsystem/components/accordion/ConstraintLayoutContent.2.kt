/*
 * Builds the visible row of a text accordion inside a ConstraintLayout scope. The row has a
 * fixed-height title column with optional helper text, an optional status tag, and a trailing icon
 * slot. Content first writes the shared tracker state and records the scope's helper hash. It then
 * resets the scope and recreates its references before constraining each child. After composing,
 * it compares the hash again and schedules the helpers-changed callback only when the helpers
 * differ.
 */
package com.ibm.events.android.wimbledon.designsystem.components.accordion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ibm.events.android.wimbledon.designsystem.components.loader.LoaderType
import com.ibm.events.android.wimbledon.designsystem.components.loader.ProgressLoader
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagColors
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagVariant
import com.ibm.events.android.wimbledon.designsystem.components.tag.Tag
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.ShapeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val constraintScope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val showTag: Boolean,
    private val item: TextAccordionItemData,
    private val theme: TextAccordionTileTheme,
    private val expandedDelegate: MutableState<Boolean>
) {

    @Composable
    fun Content() {
        // Writing the tracker on every composition invalidates anything that reads it, such as a
        // measure policy, so measuring reruns after this content recomposes.
        contentTracker.value = Unit
        // The hash is captured before reset so it still reflects the previous pass's helpers, and
        // the comparison at the end depends on this order.
        val contentHash = constraintScope.helpersHashCode
        // Reset clears earlier references and helpers, so createRefs below hands out three fresh
        // references in the same order each pass.
        constraintScope.reset()


        // Get the references for the constraint layout
        val (title, tag, icon) = constraintScope.createRefs()

        val spacing = SizeTokens;
        val textColor = AppColorTokens.TextColor

        // The height is fixed at size42 with centred contents, so rows with and without helper
        // text stay the same height.
        Column(
            modifier = with(constraintScope) {
                // The title is positioned against the tag and the icon, and showTag tells
                // titleConstraints whether the tag is actually placed.
                Modifier.constrainAs(title) { titleConstraints(showTag, tag, icon) }
            }
                .height(spacing.size42),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = item.title,
                color = textColor.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyTokens.Heading.Medium.heading11SentenceCase,
            )
            // Helper text is composed only when it is non-null, and the negative offset pulls it
            // up by size1 after its top padding.
            item.helperText?.run {
                Text(
                    text = this,
                    modifier = Modifier
                        .padding(top = spacing.size4)
                        .offset(y = -spacing.size1),
                    color = textColor.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TypographyTokens.HelperText.helperText01,
                )
            }

        }
        // only show the below content if the flag is enabled
        if (showTag) {

            // Tag
            Tag(
                modifier = with(constraintScope) {
                    // The tag is placed relative to the icon, and its reference is only
                    // constrained when showTag is true.
                    Modifier.constrainAs(tag) { tagConstraints(icon) }
                },
                tagLabel = item.status,
                tagVariant = TagVariant.SMALL,
                tagPaddingValues = PaddingValues(horizontal = spacing.size6),
                backgroundShape = ShapeTokens.roundedLarge,
                colors = TagColors.Custom(
                    customBackgroundColor = AppColorTokens.TagBrand.greyBackground,
                    customContentColor = AppColorTokens.TagBrand.greyColor
                )
            )
        }
        // Icon
        Box(
            modifier = with(constraintScope) {
                Modifier.constrainAs(icon) { iconConstraints() }
            }
                .size(spacing.size20),
            contentAlignment = Alignment.Center
        ) {
            // The Loading theme replaces the expand indicator with a small loader, while any other
            // theme shows the icon for the current expanded value.
            when (theme) {
                TextAccordionTileTheme.Loading -> {
                    ProgressLoader(
                        type = LoaderType.SMALL
                    )
                }

                else -> {
                    ExpandableIcon(expandedDelegate.value)
                }
            }

        }
        // If building the constraints changed the helpers, the callback runs as a SideEffect after
        // composition succeeds rather than during it.
        if (constraintScope.helpersHashCode != contentHash) {
            SideEffect(onHelpersChanged)
        }
    }
}
