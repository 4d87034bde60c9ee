/*
 * Maps FollowableEntryMode ordinals to the switch case numbers 1, 2 and 3 for OpenScreen,
 * TriggerAction and NoOp. Any other constant keeps the default 0.
 */
package com.torsano.cliprefactoring.presentation.clip;

import com.torsano.cliprefactoring.domain.model.clip.FollowableEntryMode;

public abstract class FollowableEntryModeSwitchMap {
    public static final int[] followableEntryModeIndexes;

    static {
        int[] mapping = new int[FollowableEntryMode.values().length];
        // Each entry has its own try block, so a constant missing at runtime throws a
        // NoSuchFieldError that is skipped. Its slot stays 0, and the remaining entries are still
        // filled.
        try {
            mapping[FollowableEntryMode.OpenScreen.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FollowableEntryMode.TriggerAction.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FollowableEntryMode.NoOp.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        followableEntryModeIndexes = mapping;
    }
}
