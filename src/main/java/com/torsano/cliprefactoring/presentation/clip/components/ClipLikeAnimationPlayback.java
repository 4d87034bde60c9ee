/*
 * Immutable value pairing a raw resource id with a playback id, with value-based equality, hashing
 * and a readable text form.
 */
package com.torsano.cliprefactoring.presentation.clip.components;


public final class ClipLikeAnimationPlayback {
    public final int rawRes;
    /**
     * Both fields take part in equality, so the same rawRes with a different playbackId compares
     * unequal.
     */
    public final long playbackId;

    public ClipLikeAnimationPlayback(int rawRes, long playbackId) {
        this.rawRes = rawRes;
        this.playbackId = playbackId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ClipLikeAnimationPlayback)) {
            return false;
        }
        return ((ClipLikeAnimationPlayback)other).rawRes == this.rawRes ? ((ClipLikeAnimationPlayback)other).playbackId == this.playbackId : false;
    }

    @Override
    public final int hashCode() {
        // Example: rawRes 2 and playbackId 5 give 5 + 2 * 31 = 67. Long.hashCode folds the 64-bit
        // id into an int before the addition.
        return Long.hashCode(this.playbackId) + Integer.hashCode(this.rawRes) * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ClipLikeAnimationPlayback(rawRes=").append(this.rawRes).append(", playbackId=");
        return builder.append(this.playbackId).append(')').toString();
    }
}
