package com.ibm.events.android.wimbledon.players;

public final class R {
    private R() {
    }
}
