/*
 * Static helper that passes a builder, a string and a suffix character to
 * MiscUtils.appendStringAndChar and returns its string result.
 */
package com.torsano;

import unnamed.MiscUtils;

public abstract class StringHelper {
    public static String appendString(StringBuilder builder, String value, char suffix) {
        return MiscUtils.appendStringAndChar(builder, value, suffix);
    }
}
