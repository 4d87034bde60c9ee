/*
 * Maps one argument through one of thirty conversions, and an integer code fixed at construction
 * picks which one. Codes 2–4 and 7–18 send boxed numbers, strings, booleans and byte arrays to
 * ParameterValueParsing helpers, while 5 and 6 build byte strings through ByteStringReflection.
 * Codes 19–22 read values from test infos and their parameters, and 23 onward go to annotation
 * processor helpers. The instance holds nothing but the code.
 */
package com.google.testing.junit.testparameterinjector;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.lang.annotation.Annotation;
import java.math.BigInteger;

public final class d implements Function {
  /**
   * Branch selector for apply. Any value outside 0–28, negative values included, falls through to
   * the default branch.
   */
  public final int a;

  public d(int i) {
    this.a = i;
  }

  @Override
  public final Object apply(Object obj) {
    // Each branch casts obj to the type its helper takes. A non-null argument of another type
    // throws ClassCastException at the cast, before the helper runs. For example, code 8 with an
    // Integer calls q, but code 8 with a Long fails at the cast.
    switch (this.a) {

      case 0:
        return GenericParameterContext.a((Annotation) obj);

      case 1:
        return GenericParameterContext.f((Class<?>) obj);

      case 2:
        return ParameterValueParsing.s((Double) obj);

      case 3:
        return ParameterValueParsing.j((byte[]) obj);

      case 4:
        return ParameterValueParsing.n((String) obj);

      case 5:
        return ByteStringReflection.copyFromUtf8((String) obj);

      case 6:
        return ByteStringReflection.copyFrom((byte[]) obj);

      case 7:
        return ParameterValueParsing.i((String) obj);

      case 8:
        return ParameterValueParsing.q((Integer) obj);

      case 9:
        return ParameterValueParsing.u((String) obj);

      case 10:
        return ParameterValueParsing.e((Boolean) obj);

      case 11:
        return ParameterValueParsing.k((Integer) obj);

      case 12:
        return ParameterValueParsing.b((Long) obj);

      case 13:
        return ParameterValueParsing.o((Long) obj);

      case 14:
        return ParameterValueParsing.g((Integer) obj);

      case 15:
        return ParameterValueParsing.h((Long) obj);

      case 16:
        return ParameterValueParsing.p((Integer) obj);

      case 17:
        return ParameterValueParsing.t((BigInteger) obj);

      case 18:
        return ParameterValueParsing.a((Float) obj);

      case 19:
        return PluggableTestRunner.c((TestInfo) obj);

      case 20:
        return ((TestInfo.TestInfoParameter) obj).getValueInTestName();

      case 21:
        return ((TestInfo) obj).getName();

      case 22:
        return TestInfo.g((TestInfo) obj);

      case 23:
        return TestParameterAnnotationMethodProcessor.i(
            (TestParameterAnnotationMethodProcessor.TestParameterValueHolder) obj);

      case 24:
        return TestParameterAnnotationMethodProcessor.h(
            (Class<?>) obj);

      case 25:
        return ((TestParameterAnnotationMethodProcessor.TestParameterValueHolder) obj).unwrappedValue();

      case 26:
        return TestParameterAnnotationMethodProcessor.F(
            (Class<?>) obj);

      case 27:
        return TestParameterAnnotationMethodProcessor.k(
            (ImmutableList) obj);

      case 28:
        return TestParameterAnnotationMethodProcessor.b(
             obj);

      // Reached for code 29 and for every unlisted code, so an unexpected code still calls C and
      // fails only if obj is not a Class.
      default:
        return TestParameterAnnotationMethodProcessor.C(
            (Class<?>) obj);

    }
  }
}
