/*
 * Empty final class with no fields or methods of its own.
 */
package com.torsano.ui.di;

public final class ClipsModuleStubTwo {
}
