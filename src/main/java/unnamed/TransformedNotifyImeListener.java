/*
 * Wraps an IME change listener together with a transformed text field state, so that onChange can
 * hand the old value, the new value and the restart flag to a static function alongside both.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;

public final class TransformedNotifyImeListener implements TextFieldState.NotifyImeListener {
   public final TextFieldState.NotifyImeListener listener;
   public final TransformedTextFieldState state;

   public TransformedNotifyImeListener(TransformedTextFieldState state, TextFieldState.NotifyImeListener listener) {
      this.listener = listener;
      this.state = state;
   }

   @Override
   public final void onChange(TextFieldCharSequence oldValue, TextFieldCharSequence newValue, boolean restartImeIfContentChanges) {
      // The listener is passed first and the state second, which is the reverse of the
      // constructor's parameter order.
      TransformedTextFieldState.c(listener, state, oldValue, newValue, restartImeIfContentChanges);
   }
}
