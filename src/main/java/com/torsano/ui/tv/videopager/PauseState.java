/*
 * Stateless playback state for pause, in which every instance equals every other one.
 */
package com.torsano.ui.tv.videopager;

public final class PauseState implements PlaybackState {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PauseState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, since all instances compare equal.
        return 1;
    }

    @Override
    public final String toString() {
        return "Pause(showPlayButton=true)";
    }
}
