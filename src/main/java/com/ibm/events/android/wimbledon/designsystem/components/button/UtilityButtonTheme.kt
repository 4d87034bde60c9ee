package com.ibm.events.android.wimbledon.designsystem.components.button

/** Theme variants for UtilityButton. */
public enum class UtilityButtonTheme {
  /**
   * Reordering these constants changes their ordinals; references by name are unaffected.
   */
  DEFAULT,
  ON_COLOUR,
  INVERSE,
  OVERLAY,
  GHOST,
}
