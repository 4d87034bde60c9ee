/*
 * Maps each TestInfo through TestInfo.c, passing the captured set and integer b along unchanged on
 * every call.
 */
package com.google.testing.junit.testparameterinjector;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class n implements Function {
  public final int b;
  public final Set a;

  public n(ImmutableSet immutableSet, int i) {
    this.a = immutableSet;
    this.b = i;
  }

  @Override
  public final Object apply(Object obj) {
    int i = this.b;
    return TestInfo.c(
        this.a,
        i,
        (TestInfo) obj);
  }
}
