/*
 * Builds a table once at class load that maps each list view style ordinal to LIGHT 1, DARK 2 or
 * AUTO 3. All other ordinals stay 0.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory;

import com.torsano.domain.entities.StorytellerListViewStyle;

public abstract class ListViewStyleMapping {
    public static final int[] listViewStyleIndexes;

    static {
        int[] mapping = new int[StorytellerListViewStyle.values().length];
        // Each lookup is guarded, so a constant absent at runtime leaves its slot 0 instead of
        // aborting initialization.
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
