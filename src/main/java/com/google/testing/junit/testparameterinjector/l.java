/*
 * Tests each input with one of two TestInfo predicates that also receive the captured c and b.
 * Code 0 reads c as an Integer and the input as a TestInfo. Other codes read c as a List and the
 * input as an Integer.
 */
package com.google.testing.junit.testparameterinjector;

import com.google.common.base.Predicate;

import java.util.List;

public final class l implements Predicate {
  public final int b;
  public final int a;
  public final Object c;

  /**
   * The first int goes to b and the second picks the branch, so l(x, 5, 0) uses branch 0 with b
   * equal to 5.
   */
  public l(Object obj, int i, int i2) {
    this.a = i2;
    this.c = obj;
    this.b = i;
  }

  @Override
  public final boolean apply(Object obj) {
    switch (this.a) {

      case 0:
        return TestInfo.i((Integer) this.c,
            this.b, (TestInfo) obj);

      default:
        return TestInfo.e((List) this.c,
            this.b, (Integer) obj);

    }
  }
}
