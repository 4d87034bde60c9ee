/*
 * Maps TestParametersValues through TestParametersMethodProcessor.h for code 0, or through b for
 * any other code, passing the captured integer b along.
 */
package com.google.testing.junit.testparameterinjector;

import com.google.common.base.Function;

public final class x
    implements Function {
  public final int b;
  public final int a;

  /**
   * The first int becomes b, the value passed on, and the second picks the branch, so x(3, 0)
   * calls h(3, values).
   */
  public x(int i, int i2) {
    this.a = i2;
    this.b = i;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.a) {

      case 0:
        return TestParametersMethodProcessor.h(
            this.b,
            (TestParameters.TestParametersValues) obj);

      default:
        return TestParametersMethodProcessor.b(
            this.b,
            (TestParameters.TestParametersValues) obj);
    }
  }
}
