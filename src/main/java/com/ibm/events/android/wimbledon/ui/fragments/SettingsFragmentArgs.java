/*
 * Holds the single navigation argument show_inbox and moves it between a Bundle, a
 * SavedStateHandle and this object. The readers fromBundle and fromSavedStateHandle store false
 * when the key is missing, and the writers toBundle and toSavedStateHandle do the same. The
 * Builder assembles an instance directly. Every method uses the literal key "show_inbox", so a
 * rename must change all of them together.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SettingsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the value is stored as a boxed Boolean and unboxed on read.
   */
  private final HashMap arguments = new HashMap();

  private SettingsFragmentArgs() {
  }

  private SettingsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SettingsFragmentArgs __result = new SettingsFragmentArgs();
    // The class loader is set on the bundle before any value is read from it.
    bundle.setClassLoader(SettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("show_inbox")) {
      boolean showInbox;
      showInbox = bundle.getBoolean("show_inbox");
      __result.arguments.put("show_inbox", showInbox);
    } else {
      // A missing key defaults to false, so objects built here always hold the key.
      __result.arguments.put("show_inbox", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SettingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SettingsFragmentArgs __result = new SettingsFragmentArgs();
    if (savedStateHandle.contains("show_inbox")) {
      boolean showInbox;
      // The stored value is unboxed into a primitive boolean before it is put into the map.
      showInbox = savedStateHandle.get("show_inbox");
      __result.arguments.put("show_inbox", showInbox);
    } else {
      __result.arguments.put("show_inbox", false);
    }
    return __result;
  }

  public boolean getShowInbox() {
    // Casts and unboxes the stored value, so the key must be present; both readers always put it,
    // while a Builder-made instance has it only after setShowInbox.
    return (boolean) arguments.get("show_inbox");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("show_inbox")) {
      boolean showInbox = (boolean) arguments.get("show_inbox");
      __result.putBoolean("show_inbox", showInbox);
    } else {
      // With no stored value, false is written, so a later fromBundle reads the same default.
      __result.putBoolean("show_inbox", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("show_inbox")) {
      boolean showInbox = (boolean) arguments.get("show_inbox");
      __result.set("show_inbox", showInbox);
    } else {
      __result.set("show_inbox", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SettingsFragmentArgs that = (SettingsFragmentArgs)object;
    // Two instances are equal only if both have the key or both lack it, and then only if their
    // values match.
    if (arguments.containsKey("show_inbox") != that.arguments.containsKey("show_inbox")) {
      return false;
    }
    if (getShowInbox() != that.getShowInbox()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses only the flag: true gives 31 * 1 + 1 = 32 and false gives 31.
    result = 31 * result + (getShowInbox() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SettingsFragmentArgs{"
        + "showInbox=" + getShowInbox()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull SettingsFragmentArgs original) {
      // Copies the map, so changes made through the builder leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public SettingsFragmentArgs build() {
      // The private constructor copies the builder's map, so later setShowInbox calls do not
      // change arguments that were already built.
      SettingsFragmentArgs result = new SettingsFragmentArgs(arguments);
      return result;
    }

    public boolean getShowInbox() {
      // Same unboxing rule as the outer getter: setShowInbox must run first, or the cast of a
      // missing value fails.
      return (boolean) arguments.get("show_inbox");
    }

    @NonNull
    public Builder setShowInbox(boolean showInbox) {
      this.arguments.put("show_inbox", showInbox);
      return this;
    }
  }
}
