package com.torsano.ui.bottomsheet;

import androidx.compose.material3.SheetValue;

// Maps SheetValue ordinals to the case indexes used by switch statements.
public abstract class SheetValueSwitchMap {
    /**
     * Indexed by SheetValue ordinal; a constant with no mapping stays 0, which no case label
     * matches.
     */
    public static final int[] sheetValueIndexes;

    static {
        int[] iArr = new int[SheetValue.values().length];
        // If the runtime SheetValue lacks a constant, its NoSuchFieldError is swallowed and that
        // slot stays 0.
        try {
            iArr[SheetValue.Hidden.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SheetValue.Expanded.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[SheetValue.PartiallyExpanded.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        sheetValueIndexes = iArr;
    }
}
