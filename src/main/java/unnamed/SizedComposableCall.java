/*
 * Captures one of three sized composable calls, each taking a long value and two int flag fields,
 * so it can be replayed as a function of composer and changed flags. Each constructor sets a fixed
 * id, places its object arguments in the untyped first, second and third fields, and keeps the
 * long in packedValue. invoke casts the fields back by id and forwards them, with composer and the
 * unboxed changed value, in the target's parameter order.
 */
package unnamed;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import com.ibm.events.android.wimbledon.designsystem.components.FlagKt;
import com.ibm.events.android.wimbledon.designsystem.components.FlagSize;

import kotlin.jvm.functions.Function2;

public final class SizedComposableCall implements Function2 {
   // Selects which target call invoke forwards to.
   public final int id;
   /**
    * Slot contents differ per constructor. first is a Modifier for ids 0 and 1 but a TextStyle for
    * id 2, and third is a FlagSize, a Painter or a Function2.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Kept as a primitive long and passed through unchanged. Its meaning is set by the target, not
    * here.
    */
   public final long packedValue;
   public final int firstFlags;
   public final int secondFlags;

   public SizedComposableCall(Modifier modifier, String text, FlagSize flagSize, long packedValue, int firstFlags, int secondFlags) {
      this.id = 0;
      this.first = modifier;
      this.second = text;
      this.third = flagSize;
      this.packedValue = packedValue;
      this.firstFlags = firstFlags;
      this.secondFlags = secondFlags;
   }

   /**
    * Stores painter in third and modifier in first, the reverse of their parameter order, so first
    * holds a Modifier for both ids 0 and 1.
    */
   public SizedComposableCall(Painter painter, String text, Modifier modifier, long packedValue, int firstFlags, int secondFlags) {
      this.id = 1;
      this.third = painter;
      this.second = text;
      this.first = modifier;
      this.packedValue = packedValue;
      this.firstFlags = firstFlags;
      this.secondFlags = secondFlags;
   }

   /**
    * The long comes first here. fraction stays a boxed Float and is never unboxed, so a null value
    * is stored and forwarded without throwing.
    */
   public SizedComposableCall(long packedValue, TextStyle style, Float fraction, Function2 content, int firstFlags, int secondFlags) {
      this.id = 2;
      this.packedValue = packedValue;
      this.first = style;
      this.second = fraction;
      this.third = content;
      this.firstFlags = firstFlags;
      this.secondFlags = secondFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.id) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            Modifier modifier = (Modifier)this.first;
            String text = (String)this.second;
            FlagSize flagSize = (FlagSize)this.third;
            long packedValue = this.packedValue;
            int firstFlags = this.firstFlags;
            int secondFlags = this.secondFlags;
            return FlagKt.flagUpdate(modifier, text, flagSize, packedValue, firstFlags, secondFlags, composer, changed);
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // Reads third before first so the arguments reach the target in painter, text,
            // modifier order.
            Painter painter = (Painter)this.third;
            String text = (String)this.second;
            Modifier modifier = (Modifier)this.first;
            long packedValue = this.packedValue;
            int firstFlags = this.firstFlags;
            int secondFlags = this.secondFlags;
            return IconKt.a(painter, text, modifier, packedValue, firstFlags, secondFlags, composer, changed);
         }
         // Reached for id 2, the only other value the constructors set.
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            TextStyle style = (TextStyle)this.first;
            Float fraction = (Float)this.second;
            Function2 content = (Function2)this.third;
            long packedValue = this.packedValue;
            int firstFlags = this.firstFlags;
            int secondFlags = this.secondFlags;
            return TextFieldImplKt.b(packedValue, style, fraction, content, firstFlags, secondFlags, composer, changed);
         }
      }
   }
}
