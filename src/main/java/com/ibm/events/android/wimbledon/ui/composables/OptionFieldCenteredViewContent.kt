/*
 * Draws one dropdown field centred in a full-width column: a 400 by 50 dp box with a 2 dp green,
 * square-cornered border. Its open or closed look follows the caller's expanded state, and its
 * content comes from OptionFieldCenteredViewMenu.
 */
package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import com.ibm.events.android.wimbledon.theme.green

/**
 * The caller owns expanded. This composable only reads it, then passes it with dirty, screen and
 * focusMgr to the expand handler and the menu.
 */
@Composable
internal fun AnimatedVisibilityScope.OptionFieldCenteredViewContent(
    expanded: MutableState<Boolean>,
    field: UiField<String>,
    dirty: Int,
    modifier: Modifier,
    screen: BaseScreen,
    focusMgr: FocusManager,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // remember, keyed on expanded and field, keeps one handler across recompositions and
        // builds a new one only when either argument changes. The caller's modifier is chained
        // after the fixed padding, centring, size and border.
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = remember(expanded, field) { OptionFieldCenteredViewExpandedChange(field, expanded) },
            modifier = Modifier
                .padding(top = 15.dp)
                .align(Alignment.CenterHorizontally)
                .size(400.dp, 50.dp)
                .border(2.dp, green, RoundedCornerShape(0.dp, 0.dp, 0.dp, 0.dp))
                .then(modifier)
        ) {
            OptionFieldCenteredViewMenu(field, screen, dirty, expanded, focusMgr)
        }
    }
}
