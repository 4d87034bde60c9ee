/*
 * Defers one call until get() runs, using the captured object b and a code fixed at construction.
 * Code 0 parses b through ParameterValueParsing, code 1 treats b as a Constructor, and any other
 * code treats it as a TestInfo for TestMethodProcessorList.
 */
package com.google.testing.junit.testparameterinjector;

import com.google.common.base.Supplier;

import java.lang.reflect.Constructor;

public final class e implements Supplier {
  public final int a;
  public final Object b;

  public e(Object obj, int i) {
    this.a = i;
    this.b = obj;
  }

  @Override
  public final Object get() {
    switch (this.a) {

      case 0:
        return ParameterValueParsing.f(this.b);

      case 1:
        return TestMethodProcessorList.b((
            Constructor<?>) this.b);

      default:
        return TestMethodProcessorList.f((TestInfo) this.b);

    }
  }
}
