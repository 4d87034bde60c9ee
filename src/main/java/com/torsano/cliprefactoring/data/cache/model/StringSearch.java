/*
 * Delegates to MiscUtils.combineStringHash and reorders the arguments so that the hash and the
 * multiplier come before the string.
 */
package com.torsano.cliprefactoring.data.cache.model;

import unnamed.MiscUtils;

public abstract class StringSearch {
    public static int mix(String input, int hash, int multiplier) {
        return MiscUtils.combineStringHash(hash, multiplier, input);
    }
}
