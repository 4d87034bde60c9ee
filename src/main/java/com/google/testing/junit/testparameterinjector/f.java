/*
 * Applies one of five ParameterValueParsing helpers, giving each the same captured TypeToken plus
 * the incoming value.
 */
package com.google.testing.junit.testparameterinjector;

import com.google.common.base.Function;
import com.google.common.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public final class f implements Function {
  public final int a;
  public final TypeToken b;

  public f(TypeToken typeToken, int i) {
    this.a = i;
    this.b = typeToken;
  }

  @Override
  public final Object apply(Object obj) {
    // Code 0 expects a Boolean, 1 a String, 2 any object passed uncast, 3 a List and any other
    // code a Map. A mismatched non-null argument fails at the cast.
    switch (this.a) {

      case 0:
        return ParameterValueParsing.m(
            this.b,
            (Boolean) obj);

      case 1:
        return ParameterValueParsing.d(
            this.b, (String) obj);

      case 2:
        return ParameterValueParsing.c(
            this.b,
             obj);

      case 3:
        return ParameterValueParsing.l(
            this.b,
            (List) obj);

      default:
        return ParameterValueParsing.r(
            this.b,
            (Map) obj);

    }
  }
}
