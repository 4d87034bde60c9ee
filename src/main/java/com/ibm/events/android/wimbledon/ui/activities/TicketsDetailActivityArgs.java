/*
 * Holds the ticket detail screen's two navigation arguments, a ticket id string and a
 * poor-connection flag, in one map keyed by name. Both are required: fromBundle and
 * fromSavedStateHandle throw IllegalArgumentException when either key is missing, and the
 * Builder's argument constructor sets both. A built instance has no setters and converts back to a
 * Bundle or SavedStateHandle under the same keys. equals compares both key presence and values.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TicketsDetailActivityArgs implements NavArgs {
  /**
   * The flag is stored boxed, and its getters unbox it with a cast, so the key must hold a
   * non-null value.
   */
  private final HashMap arguments = new HashMap();

  private TicketsDetailActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private TicketsDetailActivityArgs(HashMap argumentsMap) {
    // Copies the map, so the Builder that supplied it can keep changing without affecting this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TicketsDetailActivityArgs fromBundle(@NonNull Bundle bundle) {
    TicketsDetailActivityArgs __result = new TicketsDetailActivityArgs();
    // Set before any read so that values unparcelled from the bundle resolve with this class's
    // loader.
    bundle.setClassLoader(TicketsDetailActivityArgs.class.getClassLoader());
    // The id key must be present, though its value may be null.
    if (bundle.containsKey("selectedTicketId")) {
      String selectedTicketId;
      selectedTicketId = bundle.getString("selectedTicketId");
      __result.arguments.put("selectedTicketId", selectedTicketId);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedTicketId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showPoorConnectionMessage")) {
      boolean showPoorConnectionMessage;
      // getBoolean returns false if the stored value is not a boolean; the check above only proves
      // the key exists.
      showPoorConnectionMessage = bundle.getBoolean("showPoorConnectionMessage");
      __result.arguments.put("showPoorConnectionMessage", showPoorConnectionMessage);
    } else {
      // The flag has no default, so a bundle without it is rejected rather than read as false.
      throw new IllegalArgumentException("Required argument \"showPoorConnectionMessage\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TicketsDetailActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TicketsDetailActivityArgs __result = new TicketsDetailActivityArgs();
    if (savedStateHandle.contains("selectedTicketId")) {
      String selectedTicketId;
      selectedTicketId = savedStateHandle.get("selectedTicketId");
      __result.arguments.put("selectedTicketId", selectedTicketId);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedTicketId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("showPoorConnectionMessage")) {
      boolean showPoorConnectionMessage;
      // The stored Object is unboxed into a boolean here, which needs a non-null Boolean under
      // this key.
      showPoorConnectionMessage = savedStateHandle.get("showPoorConnectionMessage");
      __result.arguments.put("showPoorConnectionMessage", showPoorConnectionMessage);
    } else {
      throw new IllegalArgumentException("Required argument \"showPoorConnectionMessage\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSelectedTicketId() {
    return (String) arguments.get("selectedTicketId");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowPoorConnectionMessage() {
    // Every construction path stores the flag as a boxed primitive, so the value here is never
    // null.
    return (boolean) arguments.get("showPoorConnectionMessage");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectedTicketId")) {
      String selectedTicketId = (String) arguments.get("selectedTicketId");
      __result.putString("selectedTicketId", selectedTicketId);
    }
    // Written only when present, which every construction path ensures; a missing flag gets no
    // fallback value.
    if (arguments.containsKey("showPoorConnectionMessage")) {
      boolean showPoorConnectionMessage = (boolean) arguments.get("showPoorConnectionMessage");
      __result.putBoolean("showPoorConnectionMessage", showPoorConnectionMessage);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("selectedTicketId")) {
      String selectedTicketId = (String) arguments.get("selectedTicketId");
      __result.set("selectedTicketId", selectedTicketId);
    }
    if (arguments.containsKey("showPoorConnectionMessage")) {
      boolean showPoorConnectionMessage = (boolean) arguments.get("showPoorConnectionMessage");
      __result.set("showPoorConnectionMessage", showPoorConnectionMessage);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TicketsDetailActivityArgs that = (TicketsDetailActivityArgs) object;
    // Presence is checked first because getSelectedTicketId returns null both for a missing key
    // and for a null value.
    if (arguments.containsKey("selectedTicketId") != that.arguments.containsKey("selectedTicketId")) {
      return false;
    }
    if (getSelectedTicketId() != null ? !getSelectedTicketId().equals(that.getSelectedTicketId()) : that.getSelectedTicketId() != null) {
      return false;
    }
    if (arguments.containsKey("showPoorConnectionMessage") != that.arguments.containsKey("showPoorConnectionMessage")) {
      return false;
    }
    // A plain primitive comparison, so the flag needs no null handling.
    if (getShowPoorConnectionMessage() != that.getShowPoorConnectionMessage()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSelectedTicketId() != null ? getSelectedTicketId().hashCode() : 0);
    // true adds 1 and false adds 0 in the last step. A null id gives 31 * (31 * 1 + 0) + 0 = 961
    // with the flag false and 962 with it true.
    result = 31 * result + (getShowPoorConnectionMessage() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TicketsDetailActivityArgs{"
        + "selectedTicketId=" + getSelectedTicketId()
        + ", showPoorConnectionMessage=" + getShowPoorConnectionMessage()
        + "}";
  }

  public static final class Builder {
    /**
     * Separate from any built instance; build copies it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TicketsDetailActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable String selectedTicketId, boolean showPoorConnectionMessage) {
      // Both arguments are set together, so a builder made this way can always build a complete
      // instance.
      this.arguments.put("selectedTicketId", selectedTicketId);
      this.arguments.put("showPoorConnectionMessage", showPoorConnectionMessage);
    }

    @NonNull
    public TicketsDetailActivityArgs build() {
      // The constructor copies the map, so repeated calls give independent instances.
      TicketsDetailActivityArgs result = new TicketsDetailActivityArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSelectedTicketId(@Nullable String selectedTicketId) {
      this.arguments.put("selectedTicketId", selectedTicketId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShowPoorConnectionMessage(boolean showPoorConnectionMessage) {
      // The primitive is boxed when stored, so the value under this key is never null.
      this.arguments.put("showPoorConnectionMessage", showPoorConnectionMessage);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getSelectedTicketId() {
      return (String) arguments.get("selectedTicketId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getShowPoorConnectionMessage() {
      // Unboxes the stored flag; both constructors guarantee it is present.
      return (boolean) arguments.get("showPoorConnectionMessage");
    }
  }
}
