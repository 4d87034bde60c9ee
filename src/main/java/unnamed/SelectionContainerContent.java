/*
 * Replays a selection container call with a stored manager, registrar and content lambda when
 * invoked with a composer and an int. The constructor used fixes the variant. The manager-first
 * constructor gives 0 and SelectionContainerKt.k, and the registrar-first one gives 1 and
 * SelectionContainerKt.d. Both targets receive the three values in the same order.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SelectionContainerContent implements Function2 {
   public final int variant;
   public final SelectionManager manager;
   public final SelectionRegistrarImpl registrar;
   public final Function2 content;

   public SelectionContainerContent(SelectionManager manager, SelectionRegistrarImpl registrar, Function2 content) {
      this.variant = 0;
      this.manager = manager;
      this.registrar = registrar;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      // The composer and flags are cast before the switch because both branches need them; a null
      // int argument would throw here.
      int flags = (Integer)flagsArg;
      switch(this.variant) {
      case 0:
         return SelectionContainerKt.k(this.manager, this.registrar, this.content, composer, flags);
      default:
         return SelectionContainerKt.d(this.manager, this.registrar, this.content, composer, flags);
      }
   }

   public SelectionContainerContent(SelectionRegistrarImpl registrar, Function2 content, SelectionManager manager) {
      this.variant = 1;
      this.registrar = registrar;
      this.content = content;
      this.manager = manager;
   }
}
