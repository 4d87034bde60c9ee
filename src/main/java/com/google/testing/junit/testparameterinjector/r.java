package com.google.testing.junit.testparameterinjector;

import com.google.common.base.Function;

public final class r implements Function {
  public final int a;
  public final TestParameterAnnotationMethodProcessor.Origin b;

  public r(TestParameterAnnotationMethodProcessor.Origin origin, int i) {
    this.a = i;
    this.b = origin;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.a) {

      case 0:
        return TestParameterAnnotationMethodProcessor.I(
            this.b,
            (TestParameterAnnotationMethodProcessor.AnnotationWithMetadata) obj);

      default:
        return TestParameterAnnotationMethodProcessor.G(
            this.b, (Class<?>) obj);

    }
  }
}
