package com.ibm.events.android.wimbledon.designpreview;

public final class R {

    @SuppressWarnings("unused")
    private R() {
    }
}
