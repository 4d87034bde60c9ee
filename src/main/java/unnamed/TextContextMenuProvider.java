/*
 * Captures a Modifier, a content Function2 and a flag word, then forwards them with the Composer
 * and the unboxed int from invoke. The target is the default dropdown text context menu provider
 * (kind 0) or the platform default provider (any other kind).
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TextContextMenuProvider implements Function2 {
   public final int kind;
   public final Modifier modifier;
   /**
    * Passed through to the provider untouched; this class never calls it.
    */
   public final Function2 content;
   public final int changedFlags;

   /**
    * kind comes last in the argument list, after the flag word, so the two ints must not be
    * swapped.
    */
   public TextContextMenuProvider(Modifier modifier, Function2 content, int changedFlags, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      int kind = this.kind;
      Composer composer = (Composer)obj;
      // Unboxing throws NullPointerException on a null argument and ClassCastException on a
      // non-Integer one.
      int intValue = (Integer)obj2;
      // Both targets take the arguments in the same order: modifier, content, changedFlags,
      // composer, intValue.
      switch(kind) {
      case 0:
         return DefaultTextContextMenuDropdownProvider_androidKt.i(this.modifier, this.content, this.changedFlags, composer, intValue);
      default:
         return PlatformDefaultTextContextMenuProviders_androidKt.a(this.modifier, this.content, this.changedFlags, composer, intValue);
      }
   }
}
