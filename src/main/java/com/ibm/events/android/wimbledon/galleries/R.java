package com.ibm.events.android.wimbledon.galleries;

public final class R {
  private R() {}
}
