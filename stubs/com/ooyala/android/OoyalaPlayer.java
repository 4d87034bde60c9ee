// Stand-in for the Ooyala player SDK's player (not served): the embed code's stream resolves through Ooyala's
// servers, which can't be had here; the stand-in keeps the embed code and the play state.
package com.ooyala.android;

public class OoyalaPlayer {
    private enum State { INIT, READY, PLAYING, SUSPENDED }

    private String embedCode;
    private State state = State.INIT;

    OoyalaPlayer(OoyalaPlayerLayout layout, String pcode, String domain) {
    }

    public boolean setEmbedCode(String embedCode) {
        if (embedCode == null || embedCode.isEmpty()) return false;
        this.embedCode = embedCode;
        state = State.READY;
        return true;
    }

    public void play() {
        if (embedCode != null) state = State.PLAYING;
    }

    public void suspend() {
        if (state == State.PLAYING) state = State.SUSPENDED;
    }

    public void resume() {
        if (state == State.SUSPENDED) state = State.PLAYING;
    }
}
