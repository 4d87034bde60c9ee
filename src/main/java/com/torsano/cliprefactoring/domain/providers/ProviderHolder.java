/*
 * Final class with no fields, methods or behaviour of its own.
 */
package com.torsano.cliprefactoring.domain.providers;

public final class ProviderHolder {
}
