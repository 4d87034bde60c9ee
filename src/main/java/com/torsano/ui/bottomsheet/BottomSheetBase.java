/*
 * Declares an abstract base class that has no members, state or behavior.
 */
package com.torsano.ui.bottomsheet;

public abstract class BottomSheetBase {
}
