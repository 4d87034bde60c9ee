package com.ibm.events.android.wimbledon.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ibm.events.android.wimbledon.theme.black
import com.ibm.events.android.wimbledon.theme.wimTypography

/**
 * Holds no state. Each icon click calls its callback.
 */
@Composable
fun CenterAlignedAppBar(
    title: String,
    onBackPressed: () -> Unit,
    onActionButtonClicked: () -> Unit
) {
    // The title Box fills only the title slot, so the text is centred in the space between the
    // back and action icons, not across the whole bar.
    TopAppBar(
        title = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = title,
                    color = black,
                    style = wimTypography.h3
                )
            }
        },
        navigationIcon = {
            IconButton(
                onClick = { onBackPressed() },
                content = {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = "Back pressed"
                    )
                },
            )
        },
        actions = {
            IconButton(
                onClick = { onActionButtonClicked() },
                content = {
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowDown,
                        contentDescription = "Action pressed"
                    )
                },
            )
        }
    )
}

/**
 * Uses neverEqualPolicy, so every write to the returned state counts as a change and recomposes
 * its readers, even when the new UiField equals the old one or is the same instance.
 */
fun initOptionField(
    value: String,
    onValueUpdate: (String) -> Unit,
    onDropDownDismissRequest: () -> Unit,
    onDropDownOpenedRequest: () -> Unit,
    optionList: List<String>
): MutableState<UiField<String>> = mutableStateOf(
    value = UiField(
        value = value,
        optionList = optionList,
        onValueChange = onValueUpdate,
        onExpandOpenedRequest = onDropDownOpenedRequest,
        onExpandDismissRequest = onDropDownDismissRequest
    ),
    policy = neverEqualPolicy()
)
