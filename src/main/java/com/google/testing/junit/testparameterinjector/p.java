/*
 * Checks a value holder (code 0) or an annotation type origin (any other code) against the
 * captured set, through the annotation processor's a or c helper.
 */
package com.google.testing.junit.testparameterinjector;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class p implements Predicate {
  public final int a;
  /**
   * Taken in as an ImmutableSet, so the set every test sees cannot gain or lose members after
   * construction.
   */
  public final Set b;

  public p(ImmutableSet immutableSet, int i) {
    this.a = i;
    this.b = immutableSet;
  }

  @Override
  public final boolean apply(Object obj) {
    switch (this.a) {

      case 0:
        return TestParameterAnnotationMethodProcessor.a(
            this.b,
             (TestParameterAnnotationMethodProcessor.TestParameterValueHolder) obj);

      default:
        return TestParameterAnnotationMethodProcessor.c(
            this.b,
            (TestParameterAnnotationMethodProcessor.AnnotationTypeOrigin) obj);

    }
  }
}
