/*
 * Predicate over a captured collection b. Codes 0 and 1 pass b as a List, together with a value
 * holder or an annotation type origin, to annotation processor helpers. Other codes pass b uncast
 * with an Integer to TestInfo.a.
 */
package com.google.testing.junit.testparameterinjector;

import com.google.common.base.Predicate;

import java.util.Collection;
import java.util.List;

public final class o implements Predicate {
  public final int a;
  /**
   * Branches 0 and 1 cast this to List, so building with those codes from a non-List collection
   * throws on the first apply. The default branch accepts any collection.
   */
  public final Collection b;

  public o(Collection collection, int i) {
    this.a = i;
    this.b = collection;
  }

  @Override
  public final boolean apply(Object obj) {
    switch (this.a) {

      case 0:
        return TestParameterAnnotationMethodProcessor.f(
            (List) this.b,
            (TestParameterAnnotationMethodProcessor.TestParameterValueHolder) obj);

      case 1:
        return TestParameterAnnotationMethodProcessor.s(
            (List) this.b,
            (TestParameterAnnotationMethodProcessor.AnnotationTypeOrigin) obj);

      default:
        return TestInfo.a(this.b, (Integer) obj);

    }
  }
}
