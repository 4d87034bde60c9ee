/*
 * Filters inputs with one of six stateless tests chosen by the constructor's code. The tests cover
 * test infos, validation results, lists and classes handed to annotation processor helpers, plus a
 * plain null check.
 */
package com.google.testing.junit.testparameterinjector;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;

public final class m implements Predicate {
  public final int a;

  public m(int i) {
    this.a = i;
  }

  @Override
  public final boolean apply(Object obj) {
    switch (this.a) {

      case 0:
        return TestInfo.k((TestInfo) obj);

      case 1:
        return ((ExecutableValidationResult) obj).wasValidated();

      case 2:
        return TestParameterAnnotationMethodProcessor.m((
            List) obj);

      case 3:
        return TestParameterAnnotationMethodProcessor.g(
            (ImmutableList) obj);

      case 4:
        return TestParameterAnnotationMethodProcessor.u(
            (Class<?>) obj);

      // Code 5 and any other code keep only non-null elements. A cast of null succeeds, so a null
      // input yields false, while a non-null input of another type throws.
      default:
        return Objects.nonNull((TestParameterAnnotationMethodProcessor.AnnotationWithMetadata) obj);

    }
  }
}
