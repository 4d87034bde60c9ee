/*
 * Empty final class with no fields or methods; it carries no state.
 */
package com.torsano.cliprefactoring.presentation.clip.followablecategory;

public final class ClipsEmptyPlaceholder {
}
