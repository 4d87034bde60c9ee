/*
 * Carries a single WeatherItem under the key "data" between navigation destinations. It keeps the
 * item in a private untyped map and converts it to and from a Bundle or a SavedStateHandle.
 * fromBundle and fromSavedStateHandle read the key and throw IllegalArgumentException when it is
 * absent, while the Builder assembles or copies an instance in code. toBundle and
 * toSavedStateHandle choose Parcelable or Serializable storage by testing the WeatherItem class at
 * run time, not the stored object. equals, hashCode and toString all read the value through
 * getData.
 */
package com.ibm.events.android.wimbledon.ui.dialogs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ibm.events.android.tennis.shared.feed.json.WeatherItem;

import java.io.Serializable;
import java.util.HashMap;

public class WeatherDialogArgs implements NavArgs {
    /**
     * Keyed by argument name. A key being present, not just a non-null value, marks the argument
     * as supplied, and equals compares that separately from the value.
     */
    private final HashMap arguments = new HashMap();
    private WeatherDialogArgs() {
    }
    /**
     * Copies the entries, so later Builder.setData calls leave an instance that was already built
     * unchanged.
     */
    private WeatherDialogArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static WeatherDialogArgs fromBundle(@NonNull Bundle bundle) {
        WeatherDialogArgs __result = new WeatherDialogArgs();
        // Set before the first read because reading is what unparcels the contents, and the
        // WeatherItem class must then be found through this app's class loader.
        bundle.setClassLoader(WeatherDialogArgs.class.getClassLoader());
        if (bundle.containsKey("data")) {
            // The test is on the declared class, so it gives the same answer for every bundle; a
            // null value under the key passes and is stored as null.
            if (Parcelable.class.isAssignableFrom(WeatherItem.class) || Serializable.class.isAssignableFrom(WeatherItem.class)) {
                // bundle.get returns whichever form was written, so this one cast covers both the
                // Parcelable and the Serializable case.
                WeatherItem data = (WeatherItem) bundle.get("data");
                __result.arguments.put("data", data);
            } else {
                throw new UnsupportedOperationException(WeatherItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static WeatherDialogArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        WeatherDialogArgs __result = new WeatherDialogArgs();
        if (savedStateHandle.contains("data")) {
            // No interface check here, so a value of another type stored under "data" fails with
            // ClassCastException at this cast.
            WeatherItem data = (WeatherItem) savedStateHandle.get("data");
            __result.arguments.put("data", data);
        } else {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }
    @SuppressWarnings("unchecked")
    @Nullable
    public WeatherItem getData() {
        // Every way of building an instance puts this key, so null comes back only when the item
        // itself was supplied as null.
        return (WeatherItem) arguments.get("data");
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("data")) {
            WeatherItem data = (WeatherItem) arguments.get("data");
            // A null value takes the Parcelable branch whatever WeatherItem implements, because
            // casting null succeeds and the key is still recorded, so fromBundle accepts it on the
            // way back.
            if (Parcelable.class.isAssignableFrom(WeatherItem.class) || data == null) {
                __result.putParcelable("data", (Parcelable) Parcelable.class.cast(data));
            } else if (Serializable.class.isAssignableFrom(WeatherItem.class)) {
                __result.putSerializable("data", (Serializable) Serializable.class.cast(data));
            } else {
                throw new UnsupportedOperationException(WeatherItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("data")) {
            WeatherItem data = (WeatherItem) arguments.get("data");
            // Same branch order as toBundle, so a null item is stored under the key rather than
            // skipped.
            if (Parcelable.class.isAssignableFrom(WeatherItem.class) || data == null) {
                __result.set("data", (Parcelable) Parcelable.class.cast(data));
            } else if (Serializable.class.isAssignableFrom(WeatherItem.class)) {
                __result.set("data", (Serializable) Serializable.class.cast(data));
            } else {
                throw new UnsupportedOperationException(WeatherItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        WeatherDialogArgs that = (WeatherDialogArgs) object;
        // Key presence is compared first, so an instance lacking "data" never equals one that
        // holds data set to null.
        if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        int result = 1;
        // With a null item this gives 31*1+0 = 31; otherwise it is 31 plus the item's own hash.
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        return result;
    }
    @Override
    public String toString() {
        return "WeatherDialogArgs{"
            + "data=" + getData()
            + "}";
    }
    /**
     * Mutable staging area: the constructors seed the map, setData overwrites it, and build copies
     * it into a new instance that has no setters.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();
        @SuppressWarnings("unchecked")
        public Builder(@NonNull WeatherDialogArgs original) {
            // Copies the entries, so edits made through this builder never reach original.
            this.arguments.putAll(original.arguments);
        }
        public Builder(@Nullable WeatherItem data) {
            this.arguments.put("data", data);
        }
        @NonNull
        public WeatherDialogArgs build() {
            WeatherDialogArgs result = new WeatherDialogArgs(arguments);
            return result;
        }
        @NonNull
        public Builder setData(@Nullable WeatherItem data) {
            this.arguments.put("data", data);
            return this;
        }
        @SuppressWarnings("unchecked")
        @Nullable
        public WeatherItem getData() {
            return (WeatherItem) arguments.get("data");
        }
    }
}
