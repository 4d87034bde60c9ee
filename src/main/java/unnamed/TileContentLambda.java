/*
 * Captures the full argument set of one of six composable calls so it can be replayed later as a
 * lambda taking a Composer and a change mask. The four constructors fill the same nine fields, but
 * each stores different argument types in data, theme and extra. invoke casts those fields back
 * according to kind, so a field's meaning depends on which constructor built the object. Kinds 0,
 * 1 and 4 are fixed by their constructors, while the last constructor takes the kind from the
 * caller.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.RadioButtonColors;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListPointsKt;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListTextKt;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPointsItemData;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPointsTileTheme;
import com.ibm.events.android.wimbledon.designsystem.components.accordion.TextAccordionTileTheme;
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.TextStyles;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TileContentLambda implements Function2 {
   // Selects which composable invoke recomposes
   public final int kind;
   /**
    * Holds the points item data (kind 0), a List (kind 1), a Function0 click callback (kind 4) or
    * a MutableInteractionSource (kinds 2, 3 and 5).
    */
   public final Object data;
   public final boolean enabled;
   /**
    * Holds a Function1 (kinds 0, 2, 3 and 5), TextStyles (kind 1) or RadioButtonColors (kind 4).
    */
   public final Object extra;
   public final boolean expanded;
   /**
    * input and scale are forwarded untouched as the two ints placed just before the composer and
    * change mask in every call.
    */
   public final int input;
   public final Modifier modifier;
   public final int scale;
   /**
    * Holds an accordion theme (kinds 0 and 1), CheckboxColors (kind 2), a Function2 (kind 3), a
    * MutableInteractionSource (kind 4) or SwitchColors (default).
    */
   public final Object theme;

   public TileContentLambda(Modifier modifier, AccordionPointsItemData data, boolean enabled, AccordionPointsTileTheme theme, boolean expanded, Function1 extra, int input, int scale) {
      this.kind = 0;
      this.modifier = modifier;
      this.data = data;
      this.enabled = enabled;
      this.theme = theme;
      this.expanded = expanded;
      this.extra = extra;
      this.input = input;
      this.scale = scale;
   }

   public TileContentLambda(List data, Modifier modifier, TextAccordionTileTheme theme, boolean enabled, boolean expanded, TextStyles extra, int input, int scale) {
      this.kind = 1;
      this.data = data;
      this.modifier = modifier;
      this.theme = theme;
      this.enabled = enabled;
      this.expanded = expanded;
      this.extra = extra;
      this.input = input;
      this.scale = scale;
   }

   public TileContentLambda(boolean enabled, Function0 data, Modifier modifier, boolean expanded, MutableInteractionSource theme, RadioButtonColors extra, int input, int scale) {
      this.kind = 4;
      this.enabled = enabled;
      this.data = data;
      this.modifier = modifier;
      this.expanded = expanded;
      this.theme = theme;
      this.extra = extra;
      this.input = input;
      this.scale = scale;
   }

   /**
    * Used for kinds 2, 3 and 5, and for any other code, which reaches the default branch. theme is
    * typed Object because it may carry CheckboxColors, a Function2 or SwitchColors. A kind of 0, 1
    * or 4 here would make invoke cast fields to types this constructor never stored.
    */
   public TileContentLambda(boolean enabled, Function1 extra, Modifier modifier, boolean expanded, MutableInteractionSource data, Object theme, int input, int scale, int kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.extra = extra;
      this.modifier = modifier;
      this.expanded = expanded;
      this.data = data;
      this.theme = theme;
      this.input = input;
      this.scale = scale;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      // The boxed change mask is unboxed here. In every branch the composer and mask follow the
      // eight captured arguments.
      int changed = (Integer)changedArg;
      switch (kind) {
         case 0:
            // Arguments go out in the same order the kind 0 constructor took them, so each cast
            // mirrors that constructor's parameter type.
            return AccordionListPointsKt.recomposeAccordionPointsItem(
               this.modifier,
               (AccordionPointsItemData)this.data,
               this.enabled,
               (AccordionPointsTileTheme)this.theme,
               this.expanded,
               (Function1)this.extra,
               this.input,
               this.scale,
               composer,
               changed
            );
         case 1:
            return AccordionListTextKt.recomposeExpandableAccordionList(
               (List)this.data, this.modifier, (TextAccordionTileTheme)this.theme, this.enabled, this.expanded, (TextStyles)this.extra, this.input, this.scale, composer, changed
            );
         case 2:
            return CheckboxKt.a(
               this.enabled, (Function1)this.extra, this.modifier, this.expanded, (MutableInteractionSource)this.data, (CheckboxColors)this.theme, this.input, this.scale, composer, changed
            );
         case 3:
            // Kind 3 is the only branch that reads theme as a Function2 rather than a colors
            // object.
            return IconButtonKt.b(
               this.enabled, (Function1)this.extra, this.modifier, this.expanded, (MutableInteractionSource)this.data, (Function2)this.theme, this.input, this.scale, composer, changed
            );
         case 4:
            // Kind 4 reads data as a Function0 and theme as the interaction source, the reverse of
            // the roles those fields play in kinds 2, 3 and 5.
            return RadioButtonKt.a(
               this.enabled, (Function0)this.data, this.modifier, this.expanded, (MutableInteractionSource)this.theme, (RadioButtonColors)this.extra, this.input, this.scale, composer, changed
            );
         default:
            // Every kind outside 0 to 4 lands here and expects SwitchColors in theme; anything
            // else there throws ClassCastException.
            return SwitchKt.a(
               this.enabled, (Function1)this.extra, this.modifier, this.expanded, (MutableInteractionSource)this.data, (SwitchColors)this.theme, this.input, this.scale, composer, changed
            );
      }
   }
}
