/*
 * Carries two navigation arguments for a story screen in one map keyed by argument name. The title
 * key is required, but its value may be null. The collectionId key is required and its value must
 * not be null. fromBundle and fromSavedStateHandle both enforce these rules and throw
 * IllegalArgumentException when they fail, while toBundle and toSavedStateHandle write the values
 * back under the same keys. The Builder creates or copies instances, with the same null check on
 * collectionId.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StorytellerFragmentArgs implements NavArgs {
  /**
   * A raw HashMap holds both values and tells "key absent" apart from "key present with null".
   * equals relies on that difference.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private StorytellerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private StorytellerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StorytellerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StorytellerFragmentArgs __result = new StorytellerFragmentArgs();
    // Sets the class loader before any read so that bundle values are loaded with this class's
    // loader.
    bundle.setClassLoader(StorytellerFragmentArgs.class.getClassLoader());
    // The key must exist even though title may be null. A bundle with "title" mapped to null
    // passes, while a bundle without the key throws.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("collectionId")) {
      String collectionId;
      collectionId = bundle.getString("collectionId");
      // A present but null collectionId is rejected just like a missing one, so getCollectionId
      // can keep its non-null promise.
      if (collectionId == null) {
        throw new IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("collectionId", collectionId);
    } else {
      throw new IllegalArgumentException("Required argument \"collectionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StorytellerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StorytellerFragmentArgs __result = new StorytellerFragmentArgs();
    // Applies the same rules as fromBundle, read from a SavedStateHandle.
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("collectionId")) {
      String collectionId;
      collectionId = savedStateHandle.get("collectionId");
      if (collectionId == null) {
        throw new IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("collectionId", collectionId);
    } else {
      throw new IllegalArgumentException("Required argument \"collectionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCollectionId() {
    // The cast is unchecked. It is non-null for instances built through the checked paths, because
    // those always store a non-null collectionId.
    return (String) arguments.get("collectionId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey checks skip absent keys. Objects from fromBundle, fromSavedStateHandle or
    // the two-argument Builder always hold both keys, so both are always written.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("collectionId")) {
      String collectionId = (String) arguments.get("collectionId");
      __result.putString("collectionId", collectionId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("collectionId")) {
      String collectionId = (String) arguments.get("collectionId");
      __result.set("collectionId", collectionId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StorytellerFragmentArgs that = (StorytellerFragmentArgs) object;
    // Two objects are equal only if each key is present in both or in neither, and the values then
    // match. A null title therefore differs from a missing title.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("collectionId") != that.arguments.containsKey("collectionId")) {
      return false;
    }
    if (getCollectionId() != null ? !getCollectionId().equals(that.getCollectionId()) : that.getCollectionId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Combines the values in the usual 31-based way. With both values null the result is 31 * (31
    // * 1 + 0) + 0 = 961. Key presence is not hashed, but equal objects still get equal codes.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getCollectionId() != null ? getCollectionId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "StorytellerFragmentArgs{"
        + "title=" + getTitle()
        + ", collectionId=" + getCollectionId()
        + "}";
  }

  /**
   * Builds or edits argument sets. The two-argument constructor and setCollectionId repeat the
   * null check that fromBundle does.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@Nullable String title, @NonNull String collectionId) {
      this.arguments.put("title", title);
      if (collectionId == null) {
        throw new IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("collectionId", collectionId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StorytellerFragmentArgs original) {
      // Copies every entry of the original, including a key whose value is null, so the copy is
      // equal to the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public StorytellerFragmentArgs build() {
      // The private constructor copies the map with putAll. Changing the builder after build()
      // therefore does not change args already built.
      StorytellerFragmentArgs result = new StorytellerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitle(@Nullable String title) {
      // A null title is stored as a present key, which matches what fromBundle produces.
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCollectionId(@NonNull String collectionId) {
      if (collectionId == null) {
        throw new IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("collectionId", collectionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCollectionId() {
      return (String) arguments.get("collectionId");
    }
  }
}
