/*
 * Builds a table once at class load from each list view style's ordinal to an index: LIGHT 1, DARK
 * 2, AUTO 3. Any other ordinal stays 0.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory;

import com.torsano.domain.entities.StorytellerListViewStyle;

public abstract class ListViewStyleIndexMap {
    public static final int[] listViewStyleIndexes;

    static {
        int[] mapping = new int[StorytellerListViewStyle.values().length];
        // If a constant is missing at runtime, NoSuchFieldError is caught, leaving that slot 0
        // rather than failing class loading.
        try {
            mapping[StorytellerListViewStyle.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StorytellerListViewStyle.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StorytellerListViewStyle.AUTO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        listViewStyleIndexes = mapping;
    }
}
