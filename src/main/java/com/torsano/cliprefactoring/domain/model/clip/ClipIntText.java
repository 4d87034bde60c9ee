/*
 * Passes a builder, an int and a suffix character to CommonUtils.appendIntAndChar and returns its
 * string. ClipInstructionsPalette.toString uses it to finish its output.
 */
package com.torsano.cliprefactoring.domain.model.clip;

import unnamed.CommonUtils;

public abstract class ClipIntText {
    public static String appendInt(StringBuilder builder, int value, char suffix) {
        return CommonUtils.appendIntAndChar(builder, value, suffix);
    }
}
