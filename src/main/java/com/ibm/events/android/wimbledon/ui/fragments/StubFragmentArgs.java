/*
 * Holds the three optional arguments of the stub destination (a StubItem, the int
 * stubPageNameResId and the boolean stubShowBackButton) in one map, and converts them to and from
 * a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle fill every key, using null,
 * 0 and false when a key is absent, so the instances they create can always be read. The Builder
 * fills only the keys its setters are given. toBundle and toSavedStateHandle write all three keys
 * back, again using the defaults for missing ones, while equals, hashCode and toString read the
 * same map through the getters.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ibm.events.android.core.feed.json.StubItem;

import java.io.Serializable;
import java.util.HashMap;

public class StubFragmentArgs implements NavArgs {
  /**
   * A raw map from key string to boxed value. The primitive getters unbox what they read, so a key
   * that holds no value makes getStubPageNameResId or getStubShowBackButton throw
   * NullPointerException.
   */
  private final HashMap arguments = new HashMap();

  private StubFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later changes to the Builder's map do not
   * reach an instance that has already been built.
   */
  private StubFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static StubFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StubFragmentArgs __result = new StubFragmentArgs();
    // The class loader is set before any read so the bundle can rebuild a StubItem stored as
    // Parcelable or Serializable. Without it, unmarshalling a custom class may fail to find that
    // class.
    bundle.setClassLoader(StubFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("stub_item")) {
      // The test is made on the StubItem class, not on the stored value, so it gives the same
      // answer on every call. The else branch throws only if StubItem implements neither
      // interface.
      if (Parcelable.class.isAssignableFrom(StubItem.class) || Serializable.class.isAssignableFrom(StubItem.class)) {
        StubItem stubItem = (StubItem) bundle.get("stub_item");
        __result.arguments.put("stub_item", stubItem);
      } else {
        throw new UnsupportedOperationException(StubItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is stored as null rather than left out. As a result, this instance holds
      // stub_item as a present key, which matters to the containsKey checks in equals.
      __result.arguments.put("stub_item", null);
    }
    if (bundle.containsKey("stub_page_name_res_id")) {
      int stubPageNameResId = bundle.getInt("stub_page_name_res_id");
      __result.arguments.put("stub_page_name_res_id", stubPageNameResId);
    } else {
      // Default used when the key is missing. For example, an empty bundle yields
      // stubPageNameResId 0 and stubShowBackButton false.
      __result.arguments.put("stub_page_name_res_id", 0);
    }
    if (bundle.containsKey("stub_show_back_button")) {
      boolean stubShowBackButton = bundle.getBoolean("stub_show_back_button");
      __result.arguments.put("stub_show_back_button", stubShowBackButton);
    } else {
      __result.arguments.put("stub_show_back_button", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static StubFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    StubFragmentArgs __result = new StubFragmentArgs();
    // No class loader is set and no interface check is made here. The stored value is cast to
    // StubItem as it comes.
    if (savedStateHandle.contains("stub_item")) {
      StubItem stubItem = savedStateHandle.get("stub_item");
      __result.arguments.put("stub_item", stubItem);
    } else {
      __result.arguments.put("stub_item", null);
    }
    if (savedStateHandle.contains("stub_page_name_res_id")) {
      int stubPageNameResId = savedStateHandle.get("stub_page_name_res_id");
      __result.arguments.put("stub_page_name_res_id", stubPageNameResId);
    } else {
      __result.arguments.put("stub_page_name_res_id", 0);
    }
    if (savedStateHandle.contains("stub_show_back_button")) {
      boolean stubShowBackButton = savedStateHandle.get("stub_show_back_button");
      __result.arguments.put("stub_show_back_button", stubShowBackButton);
    } else {
      __result.arguments.put("stub_show_back_button", false);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public StubItem getStubItem() {
    // Returns null both when stub_item was stored as null and when the key was never set. equals
    // tells these two cases apart through containsKey.
    return (StubItem) arguments.get("stub_item");
  }

  @SuppressWarnings("unchecked")
  public int getStubPageNameResId() {
    // Unboxes the stored Integer, so the key must already be set. Both from methods always set it;
    // a Builder sets it only after setStubPageNameResId.
    return (int) arguments.get("stub_page_name_res_id");
  }

  @SuppressWarnings("unchecked")
  public boolean getStubShowBackButton() {
    return (boolean) arguments.get("stub_show_back_button");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("stub_item")) {
      StubItem stubItem = (StubItem) arguments.get("stub_item");
      // A null item takes the Parcelable branch whatever StubItem implements, because casting null
      // succeeds. A non-null item goes to putSerializable only when StubItem is Serializable but
      // not Parcelable.
      if (Parcelable.class.isAssignableFrom(StubItem.class) || stubItem == null) {
        __result.putParcelable("stub_item", (Parcelable) Parcelable.class.cast(stubItem));
      } else if (Serializable.class.isAssignableFrom(StubItem.class)) {
        __result.putSerializable("stub_item", (Serializable) Serializable.class.cast(stubItem));
      } else {
        throw new UnsupportedOperationException(StubItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is still written, as null, so the resulting bundle always holds all three
      // keys and reads back through fromBundle with the same defaults.
      __result.putSerializable("stub_item", null);
    }
    if (arguments.containsKey("stub_page_name_res_id")) {
      int stubPageNameResId = (int) arguments.get("stub_page_name_res_id");
      __result.putInt("stub_page_name_res_id", stubPageNameResId);
    } else {
      // Missing values are written as the same defaults fromBundle uses, 0 and false, so a round
      // trip through a bundle keeps values that can be read.
      __result.putInt("stub_page_name_res_id", 0);
    }
    if (arguments.containsKey("stub_show_back_button")) {
      boolean stubShowBackButton = (boolean) arguments.get("stub_show_back_button");
      __result.putBoolean("stub_show_back_button", stubShowBackButton);
    } else {
      __result.putBoolean("stub_show_back_button", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("stub_item")) {
      StubItem stubItem = (StubItem) arguments.get("stub_item");
      if (Parcelable.class.isAssignableFrom(StubItem.class) || stubItem == null) {
        // Chooses its branch the same way toBundle does. The cast only decides which static type
        // is passed to set.
        __result.set("stub_item", (Parcelable) Parcelable.class.cast(stubItem));
      } else if (Serializable.class.isAssignableFrom(StubItem.class)) {
        __result.set("stub_item", (Serializable) Serializable.class.cast(stubItem));
      } else {
        throw new UnsupportedOperationException(StubItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("stub_item",  null);
    }
    if (arguments.containsKey("stub_page_name_res_id")) {
      int stubPageNameResId = (int) arguments.get("stub_page_name_res_id");
      __result.set("stub_page_name_res_id", stubPageNameResId);
    } else {
      __result.set("stub_page_name_res_id", 0);
    }
    if (arguments.containsKey("stub_show_back_button")) {
      boolean stubShowBackButton = (boolean) arguments.get("stub_show_back_button");
      __result.set("stub_show_back_button", stubShowBackButton);
    } else {
      __result.set("stub_show_back_button", false);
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
    StubFragmentArgs that = (StubFragmentArgs) object;
    // Key presence is compared before values. For example, an instance from an empty Builder and
    // one from an empty bundle are unequal: the first lacks stub_item, while the second holds it
    // as null.
    if (arguments.containsKey("stub_item") != that.arguments.containsKey("stub_item")) {
      return false;
    }
    // Items are compared with StubItem.equals, so whether two of these objects are equal depends
    // on how StubItem defines equality.
    if (getStubItem() != null ? !getStubItem().equals(that.getStubItem()) : that.getStubItem() != null) {
      return false;
    }
    if (arguments.containsKey("stub_page_name_res_id") != that.arguments.containsKey("stub_page_name_res_id")) {
      return false;
    }
    if (getStubPageNameResId() != that.getStubPageNameResId()) {
      return false;
    }
    if (arguments.containsKey("stub_show_back_button") != that.arguments.containsKey("stub_show_back_button")) {
      return false;
    }
    if (getStubShowBackButton() != that.getStubShowBackButton()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each step multiplies by 31 and adds one field's hash. With no item, stubPageNameResId 0 and
    // stubShowBackButton false, the result runs 1, 31, 961, 29791; setting the flag to true gives
    // 29792.
    result = 31 * result + (getStubItem() != null ? getStubItem().hashCode() : 0);
    result = 31 * result + getStubPageNameResId();
    result = 31 * result + (getStubShowBackButton() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads each value through the getters, so, like hashCode, it needs both primitive keys to be
    // set.
    return "StubFragmentArgs{"
       + "stubItem=" + getStubItem()
       + ", stubPageNameResId=" + getStubPageNameResId()
       + ", stubShowBackButton=" + getStubShowBackButton()
      + "}";
  }

  /**
   * Collects values in its own map and gives each built instance a copy, so one builder can
   * produce several instances with values changed between builds.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from every key the original holds, so unchanged fields keep their values, including
     * the null item that fromBundle fills in.
     */
    public Builder(@NonNull StubFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no keys at all. build() keeps them absent, while toBundle and toSavedStateHandle
     * still write null, 0 and false for them.
     */
    public Builder() {
    }

    @NonNull
    public StubFragmentArgs build() {
      StubFragmentArgs result = new StubFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStubItem(@Nullable StubItem stubItem) {
      this.arguments.put("stub_item", stubItem);
      return this;
    }

    @NonNull
    public Builder setStubPageNameResId(int stubPageNameResId) {
      this.arguments.put("stub_page_name_res_id", stubPageNameResId);
      return this;
    }

    @NonNull
    public Builder setStubShowBackButton(boolean stubShowBackButton) {
      this.arguments.put("stub_show_back_button", stubShowBackButton);
      return this;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public StubItem getStubItem() {
      return (StubItem) arguments.get("stub_item");
    }

    @SuppressWarnings("unchecked")
    public int getStubPageNameResId() {
      // Follows the same unboxing rule as the outer getter: call it only after
      // setStubPageNameResId, or on a builder copied from an original that held the key.
      return (int) arguments.get("stub_page_name_res_id");
    }

    @SuppressWarnings("unchecked")
    public boolean getStubShowBackButton() {
      return (boolean) arguments.get("stub_show_back_button");
    }
  }
}
