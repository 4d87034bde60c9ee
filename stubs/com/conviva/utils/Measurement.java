// Stand-in for the Conviva LivePass 2.x SDK (legacy): a timed step of the performance log.
package com.conviva.utils;

public class Measurement {
    public final String name;
    public final double startTimeMs;

    public Measurement(String name, double startTimeMs) {
        this.name = name;
        this.startTimeMs = startTimeMs;
    }
}
