/*
 * Empty final class; DataSourceComponentImpl takes an instance and passes it into
 * ClipsModuleStubFactory.
 */
package com.torsano.ui.di;

public final class ClipsModuleStub {
}
