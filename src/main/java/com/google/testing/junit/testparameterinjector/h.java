/*
 * Forwards each input to one of three PluggableTestRunner static helpers, passing the captured
 * runner first. Codes 0 and 1 take a Class, and any other code takes a FrameworkMethod.
 */
package com.google.testing.junit.testparameterinjector;

import com.google.common.base.Function;

import org.junit.runners.model.FrameworkMethod;

public final class h implements Function {
  public final int a;
  /**
   * Passed to every helper as its first argument, alongside the mapped value.
   */
  public final PluggableTestRunner b;

  public h(PluggableTestRunner runner, int i) {
    this.a = i;
    this.b = runner;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.a) {

      case 0:
        return PluggableTestRunner.e(
            this.b,
            (Class<?>) obj);

      case 1:
        return PluggableTestRunner.f(
            this.b,
            (Class<?>) obj);

      default:
        return PluggableTestRunner.a(
            this.b,
            (FrameworkMethod) obj);

    }
  }
}
