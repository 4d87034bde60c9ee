/*
 * Holds the single navigation argument of the video category screen, a category title string, in a
 * raw map keyed by "category_title". Instances come from fromBundle or fromSavedStateHandle, which
 * reject a missing or null title, or from the nested Builder. toBundle and toSavedStateHandle
 * write the map back under the same key, so a round trip yields an equal object. equals, hashCode
 * and toString all read the title through getCategoryTitle.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VideoCategoryFragmentArgs implements NavArgs {
  /**
   * Backing store for every argument, keyed by the same strings used in bundles; it is raw-typed,
   * so each getter casts on read.
   */
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two from* factories, which fill the map before returning or else throw.
   */
  private VideoCategoryFragmentArgs() {
  }

  /**
   * Used by Builder.build; copying the entries means later builder changes do not reach the built
   * instance.
   */
  @SuppressWarnings("unchecked")
  private VideoCategoryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static VideoCategoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VideoCategoryFragmentArgs __result = new VideoCategoryFragmentArgs();
    // Sets the class loader before any value is read, so parcelable values in the bundle can be
    // unmarshalled with this app's classes.
    bundle.setClassLoader(VideoCategoryFragmentArgs.class.getClassLoader());
    // There is no default title: an empty Bundle fails in the else branch, and a key mapped to
    // null fails just below, both with IllegalArgumentException.
    if (bundle.containsKey("category_title")) {
      String categoryTitle;
      categoryTitle = bundle.getString("category_title");
      if (categoryTitle == null) {
        throw new IllegalArgumentException("Argument \"category_title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("category_title", categoryTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"category_title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static VideoCategoryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VideoCategoryFragmentArgs __result = new VideoCategoryFragmentArgs();
    // Same checks and messages as fromBundle, without the class loader step.
    if (savedStateHandle.contains("category_title")) {
      String categoryTitle;
      categoryTitle = savedStateHandle.get("category_title");
      if (categoryTitle == null) {
        throw new IllegalArgumentException("Argument \"category_title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("category_title", categoryTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"category_title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCategoryTitle() {
    // Every construction path puts this key or throws, so for built instances this returns a
    // non-null string.
    return (String) arguments.get("category_title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The guard skips the key when absent rather than writing a null entry.
    if (arguments.containsKey("category_title")) {
      String categoryTitle = (String) arguments.get("category_title");
      __result.putString("category_title", categoryTitle);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("category_title")) {
      String categoryTitle = (String) arguments.get("category_title");
      __result.set("category_title", categoryTitle);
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
    VideoCategoryFragmentArgs that = (VideoCategoryFragmentArgs) object;
    // Key presence is compared before the value, and the value comparison is null-safe.
    if (arguments.containsKey("category_title") != that.arguments.containsKey("category_title")) {
      return false;
    }
    if (getCategoryTitle() != null ? !getCategoryTitle().equals(that.getCategoryTitle()) : that.getCategoryTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in with 31; a title with hash h gives 31 + h.
    result = 31 * result + (getCategoryTitle() != null ? getCategoryTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideoCategoryFragmentArgs{"
        + "categoryTitle=" + getCategoryTitle()
        + "}";
  }

  /**
   * Mutable companion for creating arguments in code, either from an existing instance to change
   * its title or from a title directly; both the String constructor and the setter throw on null.
   */
  public static final class Builder {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull VideoCategoryFragmentArgs original) {
      // Copies the entries, so edits made through this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String categoryTitle) {
      if (categoryTitle == null) {
          throw new IllegalArgumentException("Argument \"category_title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category_title", categoryTitle);
    }

    @NonNull
    public VideoCategoryFragmentArgs build() {
      // The private constructor copies this map, so the builder can be changed and built again
      // without affecting earlier results.
      VideoCategoryFragmentArgs result = new VideoCategoryFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCategoryTitle(@NonNull String categoryTitle) {
      if (categoryTitle == null) {
          throw new IllegalArgumentException("Argument \"category_title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category_title", categoryTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryTitle() {
      return (String) arguments.get("category_title");
    }
  }
}
