/*
 * Immutable value that records whether a clip is liked; equality, hash and text form all depend
 * only on that one flag.
 */
package com.torsano.ui.tv.utils;

public final class ClipLikeState {
    public final boolean isLiked;

    public ClipLikeState(boolean isLiked) {
        this.isLiked = isLiked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClipLikeState)) {
            return false;
        }
        ClipLikeState clipLikeState = (ClipLikeState) other;

        return isLiked == clipLikeState.isLiked;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, so two states that are equal under isLiked also hash
        // equal.
        return isLiked ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb;
        sb = new StringBuilder();
        // Gives text such as ClipLikeState(isLiked=true).
        sb.append("ClipLikeState(isLiked=");
        sb.append(isLiked);
        sb.append(')');
        return sb.toString();
    }
}
