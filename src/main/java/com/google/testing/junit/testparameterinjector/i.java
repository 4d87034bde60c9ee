/*
 * Binds two captured objects b and c and maps each input through one of seven helpers. The helpers
 * are spread across TestInfo, TestMethodProcessorList and both method processors. The code chooses
 * the helper and how b, c and the input are cast. The general constructor takes the code
 * explicitly, and the second constructor fixes code 1.
 */
package com.google.testing.junit.testparameterinjector;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class i implements Function {
  public final int a;
  public final Object b;
  public final Object c;

  /**
   * Stores obj in b and obj2 in c. Callers must order the two so the casts in apply match the
   * chosen code.
   */
  public i(Object obj, Object obj2, int i) {
    this.a = i;
    this.b = obj;
    this.c = obj2;
  }

  @Override
  public final Object apply(Object obj) {
    // Argument order differs by branch. Code 1 passes c (a Constructor) before b (a TestInfo),
    // while codes 0 and 2–4 pass b first. Code 5 uses the input as a String. Code 6 and higher use
    // it as the TestParameters, with b an Executable and c a list. Swapping fields changes which
    // cast fails.
    switch (this.a) {

      case 0:
        return TestInfo.b(
            (TestInfo) this.b,
            (TestInfo.Java8BiFunction) this.c,
            (Integer) obj);

      case 1:
        return TestMethodProcessorList.d(
            (Constructor<?>) this.c,
            (TestInfo) this.b,
            (TestMethodProcessor) obj);

      case 2:
        return TestMethodProcessorList.a(
            (Method) this.b,
            (Class<?>) this.c,
            (TestMethodProcessor) obj);

      case 3:
        return TestParameterAnnotationMethodProcessor.q(
            (Field) this.b,
            (Class<?>) this.c,
            (Annotation) obj);

      case 4:
        return TestParameterAnnotationMethodProcessor.B(
            (Class<?>) this.b,
            (Class<?>) this.c,
            (Parameter) obj);

      case 5:
        return TestParametersMethodProcessor.c(
            (ImmutableList) this.b,
            (TestParameters) this.c,
            (String) obj);

      default:
        return TestParametersMethodProcessor.f(
            (Executable) this.b,
            (ImmutableList) this.c,
            (TestParameters) obj);

    }
  }

  /**
   * Puts the constructor in c and the test info in b, the slots that branch 1 reads.
   */
  public i(Constructor constructor, TestInfo testInfo) {
    this.a = 1;
    this.c = constructor;
    this.b = testInfo;
  }
}
