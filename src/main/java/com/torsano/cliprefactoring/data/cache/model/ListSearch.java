/*
 * Passes a list, a running hash and a multiplier to InteropHelpers.hashList and returns the int it
 * computes.
 */
package com.torsano.cliprefactoring.data.cache.model;

import java.util.List;

import unnamed.InteropHelpers;

public abstract class ListSearch {
    public static int mixList(List list, int hash, int multiplier) {
        return InteropHelpers.INSTANCE.hashList(list, hash, multiplier);
    }
}
