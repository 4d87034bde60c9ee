/*
 * Immutable pair of flags for a stories list, loading and empty, with value equality, hashing and
 * a text form.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory;

import com.torsano.cliprefactoring.domain.model.clip.ClipBooleanText;

public final class StoriesState {
    public final boolean isLoading;
    public final boolean isEmpty;

    /**
     * Defaults both flags to false.
     */
    public StoriesState() {
        this(false, false);
    }

    public StoriesState(boolean isLoading, boolean isEmpty) {
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof StoriesState)) {
            return false;
        }
        // The loading flag is checked first; the empty flag decides equality only when the loading
        // flags match.
        if(this.isLoading != ((StoriesState)other).isLoading) {
            return false;
        }
        return this.isEmpty == ((StoriesState)other).isEmpty;
    }

    @Override
    public final int hashCode() {
        // Booleans map to 0 or 1, giving hashes 0, 1, 31 or 32. For example, loading true with
        // empty true gives 32.
        return (this.isLoading ? 1 : 0) * 0x1F + (this.isEmpty ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The text ends with the empty flag and a closing parenthesis, both passed to
        // ClipBooleanText.appendBoolean.
        return ClipBooleanText.appendBoolean(new StringBuilder("StoriesState(isLoading=").append(this.isLoading).append(", isEmpty="), this.isEmpty, ')');
    }
}
