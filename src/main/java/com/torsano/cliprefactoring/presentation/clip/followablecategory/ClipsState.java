/*
 * Immutable pair of flags for a clips list, loading and empty, with value equality, hashing and a
 * text form.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory;

import com.torsano.cliprefactoring.domain.model.clip.ClipBooleanText;

public final class ClipsState {
    public final boolean isLoading;
    public final boolean isEmpty;

    /**
     * The default state is not loading and not empty.
     */
    public ClipsState() {
        this(false, false);
    }

    public ClipsState(boolean isLoading, boolean isEmpty) {
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ClipsState)) {
            return false;
        }
        // Flags are compared in order, and the first mismatch returns false.
        if(this.isLoading != ((ClipsState)other).isLoading) {
            return false;
        }
        return this.isEmpty == ((ClipsState)other).isEmpty;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 0 or 1, so the hash is 0, 1, 31 or 32. For example, loading true
        // with empty false gives 31.
        return (this.isLoading ? 1 : 0) * 0x1F + (this.isEmpty ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The empty flag and the closing parenthesis are handed to ClipBooleanText.appendBoolean
        // to finish the text.
        return ClipBooleanText.appendBoolean(new StringBuilder("ClipsState(isLoading=").append(this.isLoading).append(", isEmpty="), this.isEmpty, ')');
    }
}
