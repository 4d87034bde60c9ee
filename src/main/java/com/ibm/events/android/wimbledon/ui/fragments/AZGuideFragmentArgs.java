/*
 * Holds four navigation arguments for a fragment in a private map keyed by their names: a nullable
 * url string, the hideToolbar and addBackButton flags, and an int titleResId. fromBundle and
 * fromSavedStateHandle require all four keys, reading them in a fixed order and throwing
 * IllegalArgumentException at the first one missing. toBundle and toSavedStateHandle write back
 * whichever keys are present. The typed getters unbox the stored values, and equals, hashCode and
 * toString are built from them. The Builder fills the same map from four explicit values or by
 * copying an instance, and build copies it again into a new object.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AZGuideFragmentArgs implements NavArgs {
    /**
     * Primitives are stored boxed as Boolean and Integer. Every construction path puts all four
     * keys with non-null boxes, so the primitive getters never unbox null.
     */
    private final HashMap arguments = new HashMap();
    private AZGuideFragmentArgs() {
    }
    private AZGuideFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static AZGuideFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AZGuideFragmentArgs __result = new AZGuideFragmentArgs();
        // Set before the first read, since reading is what unparcels the Bundle contents.
        bundle.setClassLoader(AZGuideFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("url")) {
            String url;
            // getString yields null when "url" maps to null or to a non-String value, so a key
            // that is present never fails at this point.
            url = bundle.getString("url");
            __result.arguments.put("url", url);
        } else {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("hideToolbar")) {
            boolean hideToolbar;
            // getBoolean falls back to false when the stored value is not a boolean, so this
            // enforces that the key is present, not what type it holds.
            hideToolbar = bundle.getBoolean("hideToolbar");
            __result.arguments.put("hideToolbar", hideToolbar);
        } else {
            throw new IllegalArgumentException("Required argument \"hideToolbar\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("titleResId")) {
            int titleResId;
            // A present key holding a non-int reads as 0 here rather than failing.
            titleResId = bundle.getInt("titleResId");
            __result.arguments.put("titleResId", titleResId);
        } else {
            throw new IllegalArgumentException("Required argument \"titleResId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("addBackButton")) {
            boolean addBackButton;
            addBackButton = bundle.getBoolean("addBackButton");
            __result.arguments.put("addBackButton", addBackButton);
        } else {
            throw new IllegalArgumentException("Required argument \"addBackButton\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static AZGuideFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        AZGuideFragmentArgs __result = new AZGuideFragmentArgs();
        if (savedStateHandle.contains("url")) {
            String url;
            // SavedStateHandle.get does no conversion, so unlike fromBundle a value of the wrong
            // type fails with ClassCastException at these casts.
            url = (String) savedStateHandle.get("url");
            __result.arguments.put("url", url);
        } else {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("hideToolbar")) {
            boolean hideToolbar;
            // Casting to boolean unboxes, so a key that is present with a null value throws
            // NullPointerException here rather than the missing-argument exception.
            hideToolbar = (boolean) savedStateHandle.get("hideToolbar");
            __result.arguments.put("hideToolbar", hideToolbar);
        } else {
            throw new IllegalArgumentException("Required argument \"hideToolbar\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("titleResId")) {
            int titleResId;
            titleResId = (int) savedStateHandle.get("titleResId");
            __result.arguments.put("titleResId", titleResId);
        } else {
            throw new IllegalArgumentException("Required argument \"titleResId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("addBackButton")) {
            boolean addBackButton;
            addBackButton = (boolean) savedStateHandle.get("addBackButton");
            __result.arguments.put("addBackButton", addBackButton);
        } else {
            throw new IllegalArgumentException("Required argument \"addBackButton\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }
    @SuppressWarnings("unchecked")
    @Nullable
    public String getUrl() {
        return (String) arguments.get("url");
    }
    @SuppressWarnings("unchecked")
    public boolean getHideToolbar() {
        // Every construction path stores a non-null Boolean under this key, so the unboxing always
        // has a value.
        return (boolean) arguments.get("hideToolbar");
    }
    @SuppressWarnings("unchecked")
    public int getTitleResId() {
        return (int) arguments.get("titleResId");
    }
    @SuppressWarnings("unchecked")
    public boolean getAddBackButton() {
        return (boolean) arguments.get("addBackButton");
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Every instance holds all four keys, so the Bundle built here always passes the presence
        // checks in fromBundle, including when url is null.
        if (arguments.containsKey("url")) {
            String url = (String) arguments.get("url");
            __result.putString("url", url);
        }
        if (arguments.containsKey("hideToolbar")) {
            boolean hideToolbar = (boolean) arguments.get("hideToolbar");
            __result.putBoolean("hideToolbar", hideToolbar);
        }
        if (arguments.containsKey("titleResId")) {
            int titleResId = (int) arguments.get("titleResId");
            __result.putInt("titleResId", titleResId);
        }
        if (arguments.containsKey("addBackButton")) {
            boolean addBackButton = (boolean) arguments.get("addBackButton");
            __result.putBoolean("addBackButton", addBackButton);
        }
        return __result;
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Mirrors toBundle so fromSavedStateHandle can read the result back; a null url is stored
        // as a present key with a null value.
        if (arguments.containsKey("url")) {
            String url = (String) arguments.get("url");
            __result.set("url", url);
        }
        if (arguments.containsKey("hideToolbar")) {
            boolean hideToolbar = (boolean) arguments.get("hideToolbar");
            __result.set("hideToolbar", hideToolbar);
        }
        if (arguments.containsKey("titleResId")) {
            int titleResId = (int) arguments.get("titleResId");
            __result.set("titleResId", titleResId);
        }
        if (arguments.containsKey("addBackButton")) {
            boolean addBackButton = (boolean) arguments.get("addBackButton");
            __result.set("addBackButton", addBackButton);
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
        AZGuideFragmentArgs that = (AZGuideFragmentArgs) object;
        // Each argument is compared in two steps, key presence and then value, and the method
        // returns false at the first difference in declaration order.
        if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
            return false;
        }
        // String.equals compares text, so distinct url objects with the same characters match, and
        // two null urls match as well.
        if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
            return false;
        }
        if (arguments.containsKey("hideToolbar") != that.arguments.containsKey("hideToolbar")) {
            return false;
        }
        if (getHideToolbar() != that.getHideToolbar()) {
            return false;
        }
        if (arguments.containsKey("titleResId") != that.arguments.containsKey("titleResId")) {
            return false;
        }
        if (getTitleResId() != that.getTitleResId()) {
            return false;
        }
        if (arguments.containsKey("addBackButton") != that.arguments.containsKey("addBackButton")) {
            return false;
        }
        if (getAddBackButton() != that.getAddBackButton()) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        int result = 1;
        // Example: url null, hideToolbar true, titleResId 5, addBackButton false gives 31, then
        // 962, then 29827, then 924637. A long url hash can overflow, and int arithmetic simply
        // wraps.
        result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
        result = 31 * result + (getHideToolbar() ? 1 : 0);
        result = 31 * result + getTitleResId();
        result = 31 * result + (getAddBackButton() ? 1 : 0);
        return result;
    }
    @Override
    public String toString() {
        // A null url appears as the text null, because string concatenation converts it.
        return "AZGuideFragmentArgs{"
            + "url=" + getUrl()
            + ", hideToolbar=" + getHideToolbar()
            + ", titleResId=" + getTitleResId()
            + ", addBackButton=" + getAddBackButton()
            + "}";
    }
    /**
     * Each setter returns this so calls can be chained. build can run repeatedly, and each call
     * produces an independent copy of the current values.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();
        @SuppressWarnings("unchecked")
        public Builder(@NonNull AZGuideFragmentArgs original) {
            // Copies the entries, so changes made through this builder never reach original.
            this.arguments.putAll(original.arguments);
        }
        /**
         * All four values are required here, which is why a built instance always holds every key.
         */
        public Builder(@Nullable String url, boolean hideToolbar, int titleResId,
                boolean addBackButton) {
            this.arguments.put("url", url);
            this.arguments.put("hideToolbar", hideToolbar);
            this.arguments.put("titleResId", titleResId);
            this.arguments.put("addBackButton", addBackButton);
        }
        @NonNull
        public AZGuideFragmentArgs build() {
            AZGuideFragmentArgs result = new AZGuideFragmentArgs(arguments);
            return result;
        }
        @NonNull
        public Builder setUrl(@Nullable String url) {
            this.arguments.put("url", url);
            return this;
        }
        @NonNull
        public Builder setHideToolbar(boolean hideToolbar) {
            this.arguments.put("hideToolbar", hideToolbar);
            return this;
        }
        @NonNull
        public Builder setTitleResId(int titleResId) {
            this.arguments.put("titleResId", titleResId);
            return this;
        }
        @NonNull
        public Builder setAddBackButton(boolean addBackButton) {
            this.arguments.put("addBackButton", addBackButton);
            return this;
        }
        @SuppressWarnings("unchecked")
        @Nullable
        public String getUrl() {
            return (String) arguments.get("url");
        }
        @SuppressWarnings("unchecked")
        public boolean getHideToolbar() {
            // Unboxing works because both constructors store all four keys with non-null values.
            return (boolean) arguments.get("hideToolbar");
        }
        @SuppressWarnings("unchecked")
        public int getTitleResId() {
            return (int) arguments.get("titleResId");
        }
        @SuppressWarnings("unchecked")
        public boolean getAddBackButton() {
            return (boolean) arguments.get("addBackButton");
        }
    }
}
