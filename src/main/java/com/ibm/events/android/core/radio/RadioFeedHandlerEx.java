package com.ibm.events.android.core.radio;

/**
 * The handler of the radio feed of several channels: every radio element is a stream of its own,
 * and RadioServiceOLD then keeps playing only while the chosen stream's own row is on air.
 */
public class RadioFeedHandlerEx extends RadioFeedHandler {
}
