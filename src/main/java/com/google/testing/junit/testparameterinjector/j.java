/*
 * Adapts a two-argument call so that each (TestInfoParameter, Integer) pair reaches TestInfo.l
 * together with the captured set, test info and integer.
 */
package com.google.testing.junit.testparameterinjector;

import java.util.Set;

public final class j
    implements TestInfo.Java8BiFunction {
  public final int c;
  public final Set a;
  public final TestInfo b;

  public j(Set set, int i, TestInfo testInfo) {
    this.a = set;
    this.b = testInfo;
    this.c = i;
  }

  @Override
  public final Object apply(Object obj, Object obj2) {
    TestInfo.TestInfoParameter testInfoParameter = (TestInfo.TestInfoParameter) obj;
    Integer num = (Integer) obj2;
    return TestInfo.l(this.a,
        this.b, this.c,
        testInfoParameter, num);
  }
}
