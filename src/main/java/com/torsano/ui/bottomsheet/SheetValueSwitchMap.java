/*
 * Builds a lookup table from SheetValue ordinals to case numbers 1 to 3, once, when the class is
 * loaded.
 */
package com.torsano.ui.bottomsheet;

import androidx.compose.material3.SheetValue;

// Maps SheetValue ordinals to the case indexes used by switch statements.
public abstract class SheetValueSwitchMap {
    public static final int[] sheetValueIndexes;

    static {
        // The array is sized by the run-time count of SheetValue constants, so every ordinal is a
        // valid index, and any constant not assigned below keeps 0.
        int[] mapping = new int[SheetValue.values().length];
        // Each assignment has its own guard, so a constant missing at run time leaves its slot at
        // 0 without skipping the others.
        try {
            mapping[SheetValue.Hidden.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SheetValue.Expanded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SheetValue.PartiallyExpanded.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        sheetValueIndexes = mapping;
    }
}
