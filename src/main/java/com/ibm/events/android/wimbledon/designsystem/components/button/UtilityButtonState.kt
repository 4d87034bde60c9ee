/*
 * Declares four UtilityButton states whose names match the ButtonState values that SocialButton
 * uses.
 */
package com.ibm.events.android.wimbledon.designsystem.components.button

/** States for UtilityButton. */
public enum class UtilityButtonState {
  DEFAULT,
  ACTIVE,
  LOADING,
  DISABLED,
}
