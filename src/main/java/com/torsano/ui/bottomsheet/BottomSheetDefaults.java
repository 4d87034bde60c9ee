/*
 * Declares a final class that has no members, so it carries no state or behavior.
 */
package com.torsano.ui.bottomsheet;

public final class BottomSheetDefaults {
}
