/*
 * Maps each input through one of three helpers using three captured values, and the code decides
 * how b, c and d are cast. Code 0 maps a Field using the processor and two classes. Code 1 maps an
 * annotation type origin using the processor, a method and a class. Other codes build a
 * TestParameterValueHolder from metadata, an origin, a list and an Integer.
 */
package com.google.testing.junit.testparameterinjector;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class q
    implements Function {
  public final Object d;
  public final int a;
  public final Object b;
  public final Serializable c;

  /**
   * The second argument goes to c and the third to d. Under code 0, the first class given here
   * reaches w before the second.
   */
  public q(Object obj, Serializable serializable, Serializable serializable2,
       int i) {
    this.a = i;
    this.b = obj;
    this.c = serializable;
    this.d = serializable2;
  }

  /**
   * Fixes code 1 and stores the method in d and the class in c, the slots branch 1 reads when it
   * passes d and then c to E.
   */
  public q(TestParameterAnnotationMethodProcessor testParameterAnnotationMethodProcessor,
      Method method, Class cls) {
    this.a = 1;
    this.b = testParameterAnnotationMethodProcessor;
    this.d = method;
    this.c = cls;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.a) {

      case 0:
        return TestParameterAnnotationMethodProcessor.w(
            (TestParameterAnnotationMethodProcessor) this.b,
            (Class<?>) this.c,
            (Class<?>) this.d,
             (Field) obj);

      case 1:
        return TestParameterAnnotationMethodProcessor.E(
            (TestParameterAnnotationMethodProcessor) this.b,
            (Method) this.d,
            (Class<?>) this.c,
             (TestParameterAnnotationMethodProcessor.AnnotationTypeOrigin) obj);

      // Reached for code 2 and every code other than 0 and 1. Only the general constructor can
      // select these codes, because the three-argument one sets code 1.
      default:
        return TestParameterAnnotationMethodProcessor.TestParameterValueHolder.a(
            (TestParameterAnnotationMethodProcessor.AnnotationWithMetadata) this.b,
            (TestParameterAnnotationMethodProcessor.Origin) this.c,
             (ImmutableList) this.d,
            (Integer) obj);

    }
  }
}
