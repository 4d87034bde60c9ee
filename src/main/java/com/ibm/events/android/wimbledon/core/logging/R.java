package com.ibm.events.android.wimbledon.core.logging;

public final class R {
    private R() {

    }

}
