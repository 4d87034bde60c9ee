/*
 * Delegates to SharedHelpers.appendBooleanAndChar with the builder, the boolean and the suffix in
 * that order, and returns its string result.
 */
package com.torsano.cliprefactoring.domain.model.clip;

import unnamed.SharedHelpers;

public abstract class ClipBooleanText {
    public static String appendBoolean(StringBuilder builder, boolean value, char suffix) {
        return SharedHelpers.appendBooleanAndChar(builder, value, suffix);
    }
}
