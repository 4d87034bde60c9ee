/*
 * Builds a social-icon button on top of BaseButton. SocialButton only rewrites the caller's
 * IconConfig, fixing its size and dimming it when disabled, and passes every other argument
 * through unchanged. A private preview then renders the button in each of its four states and in
 * rows of equal-weight buttons.
 */
package com.ibm.events.android.wimbledon.designsystem.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens

/**
 * Social button.
 * The icon is always drawn at the 24 size token; a disabled button draws it at 25% alpha.
 *
 * @param modifier Modifier for the button container
 * @param style Button style
 * @param state Button state (DEFAULT, ACTIVE, LOADING, DISABLED)
 * @param iconConfig Icon configuration for the social icon
 * @param colors Button colors
 * @param label Optional label
 * @param onClick Callback when button is clicked
 */
@Composable
public fun SocialButton(
  modifier: Modifier = Modifier,
  style: ButtonStyle = ButtonStyle.SECONDARY,
  state: ButtonState = ButtonState.DEFAULT,
  iconConfig: IconConfig,
  colors: ButtonColors? = null,
  label: String? = null,
  onClick: () -> Unit,
) {
  // copy keeps every other field the caller set on IconConfig. A caller-supplied size is therefore
  // always replaced, while a caller-supplied alpha is replaced only in the DISABLED branch.
  val computedIconConfig =
    if (state == ButtonState.DISABLED) {
      iconConfig.copy(alpha = 0.25f, size = SizeTokens.size24)
    } else {
      // ACTIVE and LOADING take this branch as well, so they keep whatever alpha the caller gave.
      iconConfig.copy(size = SizeTokens.size24)
    }

  // label is forwarded as BaseButton's text argument, and a null label is passed through as it is.
  BaseButton(
    modifier = modifier,
    style = style,
    state = state,
    config = computedIconConfig,
    colors = colors,
    text = label,
    onClick = onClick,
  )
}

@Composable
@StandardPreviews
private fun SocialButtonPreview() {
  // One shared size200 by size44 modifier keeps the four state samples at identical dimensions, so
  // only their state differs between them.
  val modifier = Modifier.width(SizeTokens.size200).height(SizeTokens.size44)
  Column(
    modifier = Modifier.fillMaxSize().padding(SizeTokens.size24),
    verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // States
    SocialButton(modifier, iconConfig = IconConfig(IconsLibrary.facebook), onClick = {})
    // Each sample uses the same facebook icon so that the state parameter is the only variable.
    SocialButton(
      modifier,
      state = ButtonState.ACTIVE,
      iconConfig = IconConfig(IconsLibrary.facebook),
      onClick = {},
    )
    SocialButton(
      modifier,
      state = ButtonState.LOADING,
      iconConfig = IconConfig(IconsLibrary.facebook),
      onClick = {},
    )
    // This sample shows the dimmed icon produced by the DISABLED branch above.
    SocialButton(
      modifier,
      state = ButtonState.DISABLED,
      iconConfig = IconConfig(IconsLibrary.facebook),
      onClick = {},
    )

    // Row with a 50/50 split
    Row(
      modifier = Modifier.width(SizeTokens.size200).height(SizeTokens.size44),
      horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // weight is a RowScope modifier, so it resolves only inside this Row lambda. With two
      // weights of 1f, each button gets half of the width left after the spacing gap.
      SocialButton(
        modifier = Modifier.weight(1f).fillMaxHeight(),
        iconConfig = IconConfig(IconsLibrary.facebook),
        onClick = {},
      )
      SocialButton(
        modifier = Modifier.weight(1f).fillMaxHeight(),
        iconConfig = IconConfig(IconsLibrary.facebook),
        onClick = {},
      )
    }

    // Row with a 33% split
    Row(
      modifier = Modifier.width(SizeTokens.size200).height(SizeTokens.size44),
      horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing03),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Three equal weights give each button one third of the remaining width after the two
      // spacing gaps are subtracted.
      SocialButton(
        modifier = Modifier.weight(1f).fillMaxHeight(),
        iconConfig = IconConfig(IconsLibrary.facebook),
        onClick = {},
      )
      SocialButton(
        modifier = Modifier.weight(1f).fillMaxHeight(),
        iconConfig = IconConfig(IconsLibrary.facebook),
        onClick = {},
      )
      SocialButton(
        modifier = Modifier.weight(1f).fillMaxHeight(),
        iconConfig = IconConfig(IconsLibrary.facebook),
        onClick = {},
      )
    }
  }
}
