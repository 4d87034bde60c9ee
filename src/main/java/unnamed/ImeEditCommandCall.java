/*
 * Binds two ints and an ImeEditCommandScope into a function of a TextFieldBuffer, so an edit can
 * be applied once the buffer is supplied. invoke casts its argument to TextFieldBuffer and
 * forwards it, together with the three captured values, to one of three static helpers chosen by
 * id.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommandScope;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;

import kotlin.jvm.functions.Function1;

public final class ImeEditCommandCall implements Function1 {
   // Selects which target call invoke forwards to.
   public final int id;
   public final int first;
   public final int second;
   public final ImeEditCommandScope scope;

   /**
    * Always uses id 0. Its parameter order differs from the other constructor, with the scope
    * first.
    */
   public ImeEditCommandCall(ImeEditCommandScope scope, int first, int second) {
      this.id = 0;
      this.scope = scope;
      this.first = first;
      this.second = second;
   }

   /**
    * Takes id explicitly: 0 selects e, 1 selects d, and any other value selects a.
    */
   public ImeEditCommandCall(int first, int second, ImeEditCommandScope scope, int id) {
      this.id = id;
      this.first = first;
      this.second = second;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object value) {
      // Each case passes the two ints in stored order, then the scope, then the buffer, so
      // swapping first and second at construction changes what the helper receives.
      switch (this.id) {
         case 0: {
            int first = this.first;
            int second = this.second;
            ImeEditCommandScope scope = this.scope;
            TextFieldBuffer buffer = (TextFieldBuffer)value;
            return ImeEditCommand_androidKt.e(first, second, scope, buffer);
         }
         case 1: {
            int first = this.first;
            int second = this.second;
            ImeEditCommandScope scope = this.scope;
            TextFieldBuffer buffer = (TextFieldBuffer)value;
            return ImeEditCommand_androidKt.d(first, second, scope, buffer);
         }
         default: {
            int first = this.first;
            int second = this.second;
            ImeEditCommandScope scope = this.scope;
            TextFieldBuffer buffer = (TextFieldBuffer)value;
            return ImeEditCommand_androidKt.a(first, second, scope, buffer);
         }
      }
   }
}
