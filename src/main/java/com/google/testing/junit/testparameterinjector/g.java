/*
 * Wraps one captured object for two roles. As a MemberValueConsumer it forwards each JUnit member
 * and its value to PluggableTestRunner.b, with a as a LinkedListMultimap. As a two-argument
 * function it passes a as a Set to TestInfo.f.
 */
package com.google.testing.junit.testparameterinjector;

import com.google.common.collect.LinkedListMultimap;

import java.util.Set;

import org.junit.runners.model.FrameworkMember;
import org.junit.runners.model.MemberValueConsumer;

public final class g
    implements MemberValueConsumer, TestInfo.Java8BiFunction {
  /**
   * Cast only when an interface method runs, so using an instance through the interface whose type
   * a does not match throws ClassCastException.
   */
  public final Object a;

  public g(Object obj) {
    this.a = obj;
  }

  @Override
  public void accept(FrameworkMember frameworkMember, Object obj) {
    PluggableTestRunner.b((LinkedListMultimap) this.a,
                frameworkMember, obj);
  }

  @Override
  public Object apply(Object obj, Object obj2) {
    return TestInfo.f(
        (Set) this.a,
        (TestInfo.TestInfoParameter) obj,
        (Integer) obj2);
  }
}
