// Stand-in for the Conviva LivePass 2.x SDK (legacy): the playing states and their codes.
package com.conviva.monitor;

import java.util.HashMap;
import java.util.Map;

public class PlayerStates {
    public static final Map<String, Integer> stateToInt = new HashMap<>();

    static {
        stateToInt.put("STOPPED", 0);
        stateToInt.put("PLAYING", 1);
        stateToInt.put("BUFFERING", 2);
        stateToInt.put("PAUSED", 3);
        stateToInt.put("NOT_MONITORED", 4);
        stateToInt.put("UNKNOWN", 5);
    }
}
