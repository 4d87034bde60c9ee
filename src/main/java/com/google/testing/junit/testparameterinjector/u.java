/*
 * Stateless mapping step whose code picks one of nine conversions. Codes 0–5 send a field, method,
 * class or constructor to a TestParameterAnnotationMethodProcessor helper. Codes 6 and 7 read an
 * accessor of an origin or a value holder, and any other code unwraps an Optional.
 */
package com.google.testing.junit.testparameterinjector;

import com.google.common.base.Function;
import com.google.common.base.Optional;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class u implements Function {
  public final int a;

  public u(int i) {
    this.a = i;
  }

  @Override
  public final Object apply(Object obj) {
    // Codes 1 and 3 both take a Method, and codes 4 and 5 both take a Constructor. Mixing up
    // either pair passes the cast but calls the wrong helper.
    switch (this.a) {

      case 0:
        return TestParameterAnnotationMethodProcessor.p(
             (Field) obj);

      case 1:
        return TestParameterAnnotationMethodProcessor.j(
             (Method) obj);

      case 2:
        return TestParameterAnnotationMethodProcessor.D(
             (Class<?>) obj);

      case 3:
        return TestParameterAnnotationMethodProcessor.A(
             (Method) obj);

      case 4:
        return TestParameterAnnotationMethodProcessor.v(
             (Constructor<?>) obj);

      case 5:
        return TestParameterAnnotationMethodProcessor.x(
             (Constructor<?>) obj);

      case 6:
        return ((
             TestParameterAnnotationMethodProcessor.AnnotationTypeOrigin) obj
            ).annotationType();

      case 7:
        return ((
             TestParameterAnnotationMethodProcessor.TestParameterValueHolder) obj
            ).specifiedValues();

      // Optional.get throws IllegalStateException on an absent value. A present value that is not
      // a TestInfoParameter fails the cast.
      default:
        return (TestInfo.TestInfoParameter) ((
             Optional) obj
            ).get();

    }
  }
}
