/*
 * Holds the four string navigation arguments for the single-photo detail screen (photo, caption,
 * share and title) in a raw HashMap keyed by those literal names. It converts them to and from a
 * Bundle or a SavedStateHandle. The two static readers require every key to be present and throw
 * otherwise. The two writers copy only the keys the map holds. An instance built by the nested
 * Builder, which always puts all four keys, therefore round-trips through either form. Equality,
 * hashing and toString all read through the getters.
 */
package com.ibm.events.android.wimbledon.ui.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PhotosSingleDetailActivityArgs implements NavArgs {
  /**
   * Shared store for all four values. Keys are the literal strings used in the bundle, and values
   * may be null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static readers, which fill the map themselves.
   */
  private PhotosSingleDetailActivityArgs() {
  }

  /**
   * Copies the caller's map, so later changes made through a Builder do not reach the built
   * instance.
   */
  private PhotosSingleDetailActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PhotosSingleDetailActivityArgs fromBundle(@NonNull Bundle bundle) {
    PhotosSingleDetailActivityArgs __result = new PhotosSingleDetailActivityArgs();
    // Sets the class loader before any read, so unparcelling the bundle uses this class's loader.
    bundle.setClassLoader(PhotosSingleDetailActivityArgs.class.getClassLoader());
    // The check is for presence, not value. A key stored with a null value passes, and the null is
    // kept. A missing key fails at once, so with no photo the other three keys are never read.
    if (bundle.containsKey("photo")) {
      String photo;
      photo = bundle.getString("photo");
      __result.arguments.put("photo", photo);
    } else {
      throw new IllegalArgumentException("Required argument \"photo\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("caption")) {
      String caption;
      caption = bundle.getString("caption");
      __result.arguments.put("caption", caption);
    } else {
      throw new IllegalArgumentException("Required argument \"caption\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("share")) {
      String share;
      share = bundle.getString("share");
      __result.arguments.put("share", share);
    } else {
      throw new IllegalArgumentException("Required argument \"share\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PhotosSingleDetailActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PhotosSingleDetailActivityArgs __result = new PhotosSingleDetailActivityArgs();
    // Same all-required rule as fromBundle, but reading from a SavedStateHandle. The generic get
    // is assigned to a String, so a stored value of another type fails with a ClassCastException
    // here.
    if (savedStateHandle.contains("photo")) {
      String photo;
      photo = savedStateHandle.get("photo");
      __result.arguments.put("photo", photo);
    } else {
      throw new IllegalArgumentException("Required argument \"photo\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("caption")) {
      String caption;
      caption = savedStateHandle.get("caption");
      __result.arguments.put("caption", caption);
    } else {
      throw new IllegalArgumentException("Required argument \"caption\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("share")) {
      String share;
      share = savedStateHandle.get("share");
      __result.arguments.put("share", share);
    } else {
      throw new IllegalArgumentException("Required argument \"share\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCaption() {
    // Returns null both when caption was stored as null and when the key is absent. Only the
    // static readers guarantee that the key is present.
    return (String) arguments.get("caption");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPhoto() {
    return (String) arguments.get("photo");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getShare() {
    return (String) arguments.get("share");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only keys present in the map. A null value is still written, so the key stays present
    // for a later fromBundle.
    Bundle __result = new Bundle();
    if (arguments.containsKey("photo")) {
      String photo = (String) arguments.get("photo");
      __result.putString("photo", photo);
    }
    if (arguments.containsKey("caption")) {
      String caption = (String) arguments.get("caption");
      __result.putString("caption", caption);
    }
    if (arguments.containsKey("share")) {
      String share = (String) arguments.get("share");
      __result.putString("share", share);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle into a fresh SavedStateHandle, so fromSavedStateHandle can read back what
    // this writes when all four keys are held.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("photo")) {
      String photo = (String) arguments.get("photo");
      __result.set("photo", photo);
    }
    if (arguments.containsKey("caption")) {
      String caption = (String) arguments.get("caption");
      __result.set("caption", caption);
    }
    if (arguments.containsKey("share")) {
      String share = (String) arguments.get("share");
      __result.set("share", share);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Comparing getClass rather than using instanceof means only instances of exactly this class
    // can be equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PhotosSingleDetailActivityArgs that = (PhotosSingleDetailActivityArgs) object;
    // Key presence is compared before value. An absent key and a key held as null count as
    // different, even though both getters return null.
    if (arguments.containsKey("photo") != that.arguments.containsKey("photo")) {
      return false;
    }
    if (getPhoto() != null ? !getPhoto().equals(that.getPhoto()) : that.getPhoto() != null) {
      return false;
    }
    if (arguments.containsKey("caption") != that.arguments.containsKey("caption")) {
      return false;
    }
    if (getCaption() != null ? !getCaption().equals(that.getCaption()) : that.getCaption() != null) {
      return false;
    }
    if (arguments.containsKey("share") != that.arguments.containsKey("share")) {
      return false;
    }
    if (getShare() != null ? !getShare().equals(that.getShare()) : that.getShare() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four values in field order with multiplier 31, counting null as 0. With all four
    // null the steps go 1, 31, 961, 29791, 923521. Key presence is ignored, which stays consistent
    // with equals because equal instances have equal values.
    int result = 1;
    result = 31 * result + (getPhoto() != null ? getPhoto().hashCode() : 0);
    result = 31 * result + (getCaption() != null ? getCaption().hashCode() : 0);
    result = 31 * result + (getShare() != null ? getShare().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints null for absent and null values alike.
    return "PhotosSingleDetailActivityArgs{"
        + "photo=" + getPhoto()
        + ", caption=" + getCaption()
        + ", share=" + getShare()
        + ", title=" + getTitle()
        + "}";
  }

  /**
   * Mutable builder with its own map. build hands that map to the private constructor, which
   * copies it, so one builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map and keeps its key presence exactly,
     * including any absent keys.
     */
    public Builder(@NonNull PhotosSingleDetailActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Puts all four keys even when the values are null. Instances built this way always carry
     * every key and pass fromBundle after toBundle.
     */
    public Builder(@Nullable String photo, @Nullable String caption, @Nullable String share,
        @Nullable String title) {
      this.arguments.put("photo", photo);
      this.arguments.put("caption", caption);
      this.arguments.put("share", share);
      this.arguments.put("title", title);
    }

    @NonNull
    public PhotosSingleDetailActivityArgs build() {
      PhotosSingleDetailActivityArgs result = new PhotosSingleDetailActivityArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCaption(@Nullable String caption) {
      // Each setter overwrites one key and returns this for chaining. None of them removes a key.
      this.arguments.put("caption", caption);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPhoto(@Nullable String photo) {
      this.arguments.put("photo", photo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setShare(@Nullable String share) {
      this.arguments.put("share", share);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCaption() {
      // Reads the builder's current value, not that of any instance already built.
      return (String) arguments.get("caption");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPhoto() {
      return (String) arguments.get("photo");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getShare() {
      return (String) arguments.get("share");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
