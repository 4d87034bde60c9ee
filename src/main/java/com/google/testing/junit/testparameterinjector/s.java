/*
 * Predicate with two captured objects b and c whose meaning depends on the code. Code 0 checks a
 * class input against a class and an annotated element. Code 1 checks an annotation type origin
 * with the processor and a class. Other codes check an origin with the processor and a method.
 */
package com.google.testing.junit.testparameterinjector;

import com.google.common.base.Predicate;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;

public final class s implements Predicate {
  public final Object c;
  public final int a;
  public final Object b;

  /**
   * Stores obj in b and the element in c. For codes other than 0 and 1, b must be the processor
   * and c a Method, or the casts in apply throw.
   */
  public s(Object obj, AnnotatedElement annotatedElement,
       int i) {
    this.a = i;
    this.b = obj;
    this.c = annotatedElement;
  }

  /**
   * Fixes code 1 and puts the processor in c and the class in b, the slots branch 1 reads, which
   * is the reverse of branch 2's layout.
   */
  public s(TestParameterAnnotationMethodProcessor testParameterAnnotationMethodProcessor,
      Class cls) {
    this.a = 1;
    this.c = testParameterAnnotationMethodProcessor;
    this.b = cls;
  }

  @Override
  public final boolean apply(Object obj) {
    switch (this.a) {

      case 0:
        return TestParameterAnnotationMethodProcessor.z((Class<?>) this.b,
            (AnnotatedElement) this.c,
            (Class<?>) obj);

      case 1:
        return TestParameterAnnotationMethodProcessor.o((
            TestParameterAnnotationMethodProcessor) this.c,
            (Class<?>) this.b,
             (TestParameterAnnotationMethodProcessor.AnnotationTypeOrigin) obj);

      default:
        return TestParameterAnnotationMethodProcessor.n(
            (TestParameterAnnotationMethodProcessor) this.b,
            (Method) this.c,
             (TestParameterAnnotationMethodProcessor.AnnotationTypeOrigin) obj);

    }
  }
}
