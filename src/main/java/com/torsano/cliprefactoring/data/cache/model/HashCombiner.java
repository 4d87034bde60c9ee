/*
 * Static bridge to GeneralHelpers.combineIntHash that passes the value, the running hash and the
 * multiplier through in the same order.
 */
package com.torsano.cliprefactoring.data.cache.model;

import unnamed.GeneralHelpers;

public abstract class HashCombiner {
    public static int combine(int value, int hash, int multiplier) {
        return GeneralHelpers.combineIntHash(value, hash, multiplier);
    }
}
