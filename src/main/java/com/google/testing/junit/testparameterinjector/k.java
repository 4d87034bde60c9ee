/*
 * Stateless adapter for two interfaces. apply forwards a TestInfoParameter and an Integer to
 * TestInfo.j, and getValue forwards a class to TestParameterAnnotationMethodProcessor.d.
 */
package com.google.testing.junit.testparameterinjector;

import com.google.common.base.Optional;

public final class k implements
    TestInfo.Java8BiFunction,
    TestParameterValues {

  @Override
  public Object apply(Object obj, Object obj2) {
    return TestInfo.j(
        (TestInfo.TestInfoParameter) obj,
        (Integer) obj2);
  }

  @Override
  public Optional getValue(Class type) {
    return TestParameterAnnotationMethodProcessor.d(type);
  }
}
