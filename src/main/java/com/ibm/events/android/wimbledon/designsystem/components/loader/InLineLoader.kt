/*
 * Draws an inline status indicator with a short label centred below it, and picks the indicator
 * from a LoaderState. InLineLoader stacks the indicator and the message in a column, spaced by
 * spacing02. The ACTIVE state delegates to ProgressLoader for a small spinner, and the other three
 * states each show a static icon with its own tint. The private preview draws one loader per state
 * so all four can be compared.
 */
package com.ibm.events.android.wimbledon.designsystem.components.loader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens

/**
 * atoms - InLineLoader
 * To be used to render Inline Loader View with Text
 * @param modifier  A [Modifier] that you can use to apply additional styling for the component
 * @param message  A [String] message to be displayed below loader
 * @param loaderState  A [LoaderState] to be used for defining the state of loader
 */
@Composable
fun InLineLoader(
    modifier: Modifier = Modifier,
    message: String,
    loaderState: LoaderState
) {
    // fillMaxWidth is appended after the caller's modifier, so the column fills whatever width
    // those modifiers allow, and CenterHorizontally centres both the indicator and the label
    // within it.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing02),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each of the four LoaderState values has its own branch and there is no else, so a new
        // state needs a branch added here.
        when (loaderState) {
            LoaderState.ACTIVE -> {
                // SMALL makes ProgressLoader use size16 with a size3 stroke instead of the large
                // size88 and size10.
                ProgressLoader(type = LoaderType.SMALL)
            }

            LoaderState.FINISHED -> {
                // The icons pass a null content description, so accessibility services get the
                // state only from the message text.
                Icon(
                    painter = painterResource(id = IconsLibrary.checkmarkOutline),
                    contentDescription = null,
                    tint = AppColorTokens.Support.success
                )
            }

            LoaderState.ERROR -> {
                Icon(
                    painter = painterResource(id = IconsLibrary.warning),
                    contentDescription = null,
                    tint = AppColorTokens.Support.error
                )
            }

            // INACTIVE uses the secondary icon colour rather than a support colour, so it reads as
            // idle rather than as success or failure.
            LoaderState.INACTIVE -> {
                Icon(
                    painter = painterResource(id = IconsLibrary.circleDash),
                    contentDescription = null,
                    tint = AppColorTokens.Icon.secondary
                )
            }
        }

        // copy keeps every other property of label02 and only sets the letter spacing to zero.
        val labelStyle = TypographyTokens.Label.Regular.label02.copy(letterSpacing = 0.sp)
        Text(
            text = message,
            color = AppColorTokens.TextColor.secondary,
            style = labelStyle
        )
    }
}

/**
 * Previews with multiple states
 */
@StandardPreviews
@Composable
private fun InLineLoaderPreview() {
    // spacing05 between loaders keeps the four states apart in the preview.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = SpacingTokens.spacing05),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        InLineLoader(
            message = "Loading",
            loaderState = LoaderState.ACTIVE
        )
        InLineLoader(
            message = "Success",
            loaderState = LoaderState.FINISHED
        )
        InLineLoader(
            message = "Error",
            loaderState = LoaderState.ERROR
        )
        InLineLoader(
            message = "Inactive",
            loaderState = LoaderState.INACTIVE
        )
    }
}
