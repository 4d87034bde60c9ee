/*
 * Holds every argument of a text composable call so that a later two-argument call, given a
 * Composer and a boxed Integer, emits either basic or clickable text. Each constructor fixes kind,
 * and both branches reuse the shared fields, with only extra changing type. Overload resolution
 * picks the constructor from the argument types: Function1, int, boolean, int, Map versus boolean,
 * int, int, Function1, Function1.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposableFunction implements Function2 {
  // 0 for basic text, 1 for clickable text.
  public final int kind;
  public final AnnotatedString text;
  public final Modifier modifier;
  public final TextStyle style;
  public final Function1 onTextLayout;
  /**
   * Passed unchanged to whichever helper runs, in the position that helper expects.
   */
  public final int overflow;
  public final boolean softWrap;
  public final int maxLines;
  // A Map for basic text, a Function1 for clickable text.
  public final Object extra;
  public final int changed;
  public final int defaults;

  /**
   * Basic-text variant: sets kind to 0 and takes extra as a Map, which invoke casts back to Map.
   */
  public TextComposableFunction(
      AnnotatedString text,
      Modifier modifier,
      TextStyle style,
      Function1 onTextLayout,
      int overflow,
      boolean softWrap,
      int maxLines,
      Map extra,
      int changed,
      int defaults) {
    this.kind = 0;
    this.text = text;
    this.modifier = modifier;
    this.style = style;
    this.onTextLayout = onTextLayout;
    this.overflow = overflow;
    this.softWrap = softWrap;
    this.maxLines = maxLines;
    this.extra = extra;
    this.changed = changed;
    this.defaults = defaults;
  }

  /**
   * Clickable-text variant: sets kind to 1 and takes extra as a Function1. softWrap comes before
   * overflow and maxLines here, and onTextLayout comes after them, but each value lands in the
   * same field as in the other constructor.
   */
  public TextComposableFunction(
      AnnotatedString text,
      Modifier modifier,
      TextStyle style,
      boolean softWrap,
      int overflow,
      int maxLines,
      Function1 onTextLayout,
      Function1 extra,
      int changed,
      int defaults) {
    this.kind = 1;
    this.text = text;
    this.modifier = modifier;
    this.style = style;
    this.softWrap = softWrap;
    this.overflow = overflow;
    this.maxLines = maxLines;
    this.onTextLayout = onTextLayout;
    this.extra = extra;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    // kind can only be 0 or 1 because only the constructors set it, so the default branch serves
    // kind 1. Both branches append the Composer from first and the unboxed second, and a null
    // second throws NullPointerException.
    switch (this.kind) {
      case 0: {
        Map map = (Map) this.extra;
        int intValue = ((Integer) second).intValue();
        return BasicTextKt.j(
            this.text,
            this.modifier,
            this.style,
            this.onTextLayout,
            this.overflow,
            this.softWrap,
            this.maxLines,
            map,
            this.changed,
            this.defaults,
            (Composer) first,
            intValue);
      }
      default: {
        Function1 function1 = (Function1) this.extra;
        int intValue = ((Integer) second).intValue();
        return ClickableTextKt.b(
            this.text,
            this.modifier,
            this.style,
            this.softWrap,
            this.overflow,
            this.maxLines,
            this.onTextLayout,
            function1,
            this.changed,
            this.defaults,
            (Composer) first,
            intValue);
      }
    }
  }
}
