/*
 * Builds the Compose controls that float over the map: a row with a view toggle and a re-center
 * button, and a rounded search field. MapControlsContainer holds no state of its own. It forwards
 * toggle text, the enabled flag and the accessibility state to MapToggleButton, and the re-center
 * callback to RecenterLocationButton. MapSearchBar is stateless too: the caller owns the query,
 * which goes out on every keystroke through onSearchQueryChange and comes back in as searchQuery.
 * Submitting the search and tapping the clear icon both drop focus through the same focus manager.
 */
package com.ibm.events.android.wimbledon.map.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.input.ImeAction

import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButton
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonState
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonTheme
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ContentToggle
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ContentToggleState
import com.ibm.events.android.wimbledon.designsystem.components.toggle.ContentToggleTheme
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.IconSizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * Container for the map's floating controls: the view toggle and the re-center button.
 */
@Composable
fun MapControlsContainer(
    modifier: Modifier = Modifier,
    showToggle: Boolean = true,
    toggleText: String = "View Qualifying Competition",
    onToggle: () -> Unit = {},
    toggleEnabled: Boolean = true,
    showRecenter: Boolean = true,
    onRecenter: () -> Unit = {},
    stateDescription: String = ""
) {
    // SpaceBetween puts the first child at the start and the last at the end. With only one child
    // it sits at the start, so the layout depends on which children are present.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingTokens.spacing05, vertical = SpacingTokens.spacing03),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // toggleEnabled becomes the DEFAULT or DISABLED toggle state inside MapToggleButton. An
        // empty stateDescription means no accessibility state is set at all.
        if (showToggle) {
            MapToggleButton(
                text = toggleText,
                onClick = onToggle,
                enabled = toggleEnabled,
                stateDescription = stateDescription
            )
        } else {
            // Placeholder for alignment when toggle is hidden
            Spacer(modifier = Modifier.width(SizeTokens.size1))
        }
        
        // If the toggle is shown but this button is hidden, the toggle is the only child and sits
        // at the start. If the toggle is hidden, the spacer above keeps this button at the end.
        if (showRecenter) {
            RecenterLocationButton(onClick = onRecenter)
        }
    }
}

/**
 * Search bar component for map location search.
 */
@Composable
fun MapSearchBar(
    modifier: Modifier = Modifier,
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit,
    placeholder: String = "Search",
    enabled: Boolean = true
) {
    // Read once here so that both the keyboard search action and the clear icon can dismiss the
    // keyboard.
    val focusManager = LocalFocusManager.current
    // The Search IME action changes the keyboard's action key into a search key.
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
    // Search only clears focus and has no submit callback of its own. The caller already has the
    // current query from onSearchQueryChange.
    val keyboardActions = KeyboardActions(
        onSearch = { focusManager.clearFocus() }
    )
    
    // Modifier order matters here. The clip comes before the background so the white fill takes
    // the rounded shape. The padding comes after it so the spacing falls inside the white area.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(SizeTokens.size48)
            .clip(RoundedCornerShape(SizeTokens.size24))
            .background(AppColorTokens.Background.white)
            .padding(horizontal = SpacingTokens.spacing04),
        contentAlignment = Alignment.CenterStart
    ) {
        // The weighted middle Box takes all the width the icons leave, so the text field shrinks
        // when the clear icon appears.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Search icon
            Icon(
                painter = painterResource(IconsLibrary.search),
                contentDescription = "Search",
                modifier = Modifier.size(IconSizeTokens.iconSize20),
                tint = AppColorTokens.Icon.secondary
            )
            
            // Search text field with placeholder
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // Show placeholder when empty
                if (searchQuery.isEmpty()) {
                    // Drawn in the same Box as the field, with the same alignment and body style,
                    // so it lines up under the text. It disappears once the caller passes back a
                    // non-empty query.
                    Text(
                        text = placeholder,
                        color = AppColorTokens.TextColor.secondary,
                        style = TypographyTokens.Body.Regular.body02
                    )
                }
                
                // Controlled field: a typed character shows up only after the caller feeds the new
                // string back in as searchQuery. singleLine stops the field from wrapping onto a
                // second line.
                BasicTextField(
                    value = searchQuery,
                    onValueChange = onSearchQueryChange,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = enabled,
                    textStyle = TypographyTokens.Body.Regular.body02.copy(
                        color = AppColorTokens.TextColor.primary
                    ),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = true,
                    cursorBrush = androidx.compose.ui.graphics.SolidColor(AppColorTokens.TextColor.brand01)
                )
            }
            
            // Clear button only shows when text is present
            if (searchQuery.isNotEmpty()) {
                // Remembered inside the conditional, so a new interaction source is created each
                // time the icon reappears after the query was cleared.
                val interactionSource = remember { MutableInteractionSource() }
                // indication = null makes the icon clickable without a ripple. A tap sends an
                // empty string to the caller and drops focus. The icon then leaves the composition
                // once searchQuery comes back empty.
                Icon(
                    painter = painterResource(IconsLibrary.closeLarge),
                    contentDescription = "Clear search",
                    modifier = Modifier
                        .size(IconSizeTokens.iconSize20)
                        .composed {
                            // Clickable without ripple indication
                            clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = {
                                    onSearchQueryChange("")
                                    focusManager.clearFocus()
                                }
                            )
                        },
                    tint = AppColorTokens.Icon.secondary
                )
            }
        }
    }
}

/**
 * Toggle button for map view selection.
 */
@Composable
fun MapToggleButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int = IconsLibrary.renew,
    onClick: () -> Unit,
    enabled: Boolean = true,
    stateDescription: String = ""
) {
    // The height is fixed at size40 whatever the text length. The enabled flag maps directly onto
    // the toggle's DEFAULT or DISABLED state.
    ContentToggle(
        modifier = modifier
            .height(SizeTokens.size40)
            .semantics { 
                // A value of "Main Draw", for example, is announced as "Currently viewing Main
                // Draw". An empty value leaves the semantics untouched.
                if (stateDescription.isNotEmpty()) {
                    // Written onto the node that the modifier belongs to, so it adds to the
                    // accessibility output of the ContentToggle it is attached to.
                    this.stateDescription = "Currently viewing $stateDescription"
                }
            },
        text = text,
        icon = icon,
        theme = ContentToggleTheme.ON_COLOUR,
        state = if (enabled) ContentToggleState.DEFAULT else ContentToggleState.DISABLED,
        onClick = onClick
    )
}

/**
 * Re-center button using design system UtilityButton.
 */
@Composable
fun RecenterLocationButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The state is always DEFAULT, so this button has no disabled look. The container hides it
    // through showRecenter instead.
    UtilityButton(
        modifier = modifier,
        theme = UtilityButtonTheme.ON_COLOUR,
        iconRes = IconsLibrary.center_circle,
        contentDesc = "Re-center to my location",
        state = UtilityButtonState.DEFAULT,
        onClick = onClick
    )
}
