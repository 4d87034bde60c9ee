package com.ibm.events.android.wimbledon.domain.favorites;

public final class R {
    private R() {
    }
}
