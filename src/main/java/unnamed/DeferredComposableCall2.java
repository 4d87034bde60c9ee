/*
 * Captures the arguments of one of two composable calls so they can be replayed later as a
 * function of composer and changed flags. Each constructor fixes id and packs its arguments into
 * the shared untyped fields first and second. invoke unpacks them with casts that match that
 * constructor, then forwards them with the composer and the unboxed changed value, returning the
 * target's result.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.pal.components.embeddedsocial.EmbeddedSocialKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredComposableCall2 implements Function2 {
   // Selects which target call invoke forwards to.
   public final int id;
   public final Object first;
   public final boolean flag;
   public final Object second;
   public final int firstFlags;
   public final int secondFlags;

   /**
    * Sets id 0 and puts the text in first and the modifier in second, which is the layout case 0
    * casts back out.
    */
   public DeferredComposableCall2(String text, Modifier modifier, boolean flag, int firstFlags, int secondFlags) {
      this.id = 0;
      this.first = text;
      this.second = modifier;
      this.flag = flag;
      this.firstFlags = firstFlags;
      this.secondFlags = secondFlags;
   }

   /**
    * Sets id 1, and here second holds a Function0 instead of a Modifier. The two constructors
    * share fields with different types, so only the id keeps the casts in invoke consistent with
    * what was stored.
    */
   public DeferredComposableCall2(ExposedDropdownMenuDefaults defaults, boolean flag, Function0 action, int firstFlags, int secondFlags) {
      this.id = 1;
      this.first = defaults;
      this.flag = flag;
      this.second = action;
      this.firstFlags = firstFlags;
      this.secondFlags = secondFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // changedArg is unboxed through an Integer cast, so a null or non-Integer value throws
      // before either target is called.
      switch (this.id) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            String text = (String)this.first;
            Modifier modifier = (Modifier)this.second;
            boolean flag = this.flag;
            int firstFlags = this.firstFlags;
            int secondFlags = this.secondFlags;
            return EmbeddedSocialKt.invokeYouTubeWebPlayer(text, modifier, flag, firstFlags, secondFlags, composer, changed);
         }
         // Reached for id 1 and for any other id, though the constructors set only 0 or 1.
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            ExposedDropdownMenuDefaults defaults = (ExposedDropdownMenuDefaults)this.first;
            Function0 action = (Function0)this.second;
            boolean flag = this.flag;
            int firstFlags = this.firstFlags;
            int secondFlags = this.secondFlags;
            return ExposedDropdownMenuDefaults.a(defaults, flag, action, firstFlags, secondFlags, composer, changed);
         }
      }
   }
}
