package com.ibm.events.android.wimbledon.core.utils;

public final class R {

    @SuppressWarnings("unused")
    private R() {
    }
}
