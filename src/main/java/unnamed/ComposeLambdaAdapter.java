/*
 * Packs the arguments of one of four composable calls into shared untyped slots, so that a single
 * two-argument function taking a composer and an int can re-run that call. Each constructor fixes
 * kind and decides which slot carries which argument. invoke later receives the composer and a
 * boxed Integer, casts every slot back and forwards everything to the call that matches kind. The
 * slot choices in the constructors and the casts in invoke must stay in step, or invoke fails with
 * a ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.ChipColors;
import androidx.compose.material.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.ibm.events.android.wimbledon.domain.scorecard.PlayerScorecardCarouselKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardParams;
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpScreenKt;
import com.ibm.events.android.wimbledon.onboarding.signup.SignUpViewModel;
import com.ibm.events.android.wimbledon.onboarding.signup.SignupLegalConfig;
import com.ibm.events.android.wimbledon.pal.components.SectionHeaderKt;
import com.ibm.events.android.wimbledon.pal.components.SectionHeaderType;
import com.ibm.events.android.wimbledon.pal.components.SubtitleAlignment;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaAdapter implements Function2 {
   // Selects which composable invoke() recomposes.
   public final int kind;
   /**
    * These slots are shared by all four argument layouts, and the type each one holds depends on
    * which constructor built the object.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   /**
    * The single boolean argument goes to a different position for each kind: third for kind 0,
    * ninth for kinds 1 and 3, and sixth for kind 2.
    */
   public final boolean flag;
   public final Object sixth;
   /**
    * Despite its name, this slot is read early in most argument lists: it is the first argument
    * for kinds 0 and 1, the eighth for kind 2 and the fifth for kind 3.
    */
   public final Object eighth;
   public final Object seventh;
   /**
    * changedBits and defaultBits are stored as given and passed unchanged just before the composer
    * in every case.
    */
   public final int changedBits;
   public final int defaultBits;

   /**
    * Builds kind 2. The two actions go to eighth and then seventh, which is the order in which
    * invoke passes them back after the text in sixth.
    */
   public ComposeLambdaAdapter(Modifier modifier, SectionHeaderType type, String title, String subtitle, SubtitleAlignment alignment, boolean flag, String text, Function0 firstAction, Function0 secondAction, int changedBits, int defaultBits) {
      this.kind = 2;
      this.first = modifier;
      this.second = type;
      this.third = title;
      this.fourth = subtitle;
      this.fifth = alignment;
      this.flag = flag;
      this.sixth = text;
      this.eighth = firstAction;
      this.seventh = secondAction;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      switch(kind) {
            // For kind 0, onClick from eighth leads, followed by the modifier, the flag and then
            // the slots second through seventh in order.
            case 0: return ChipKt.c((Function0)this.eighth, (Modifier)this.first, this.flag, (MutableInteractionSource)this.second, (Shape)this.third, (BorderStroke)this.fourth, (ChipColors)this.fifth, (Function2)this.sixth, (Function3)this.seventh, this.changedBits, this.defaultBits, (Composer)composer, ((Integer)force).intValue());
            case 1: return PlayerScorecardCarouselKt.a((List)this.eighth, (Function1)this.second, (Function1)this.third, (Modifier)this.first, (ScorecardParams)this.fourth, (Map)this.fifth, (String)this.sixth, (String)this.seventh, this.flag, this.changedBits, this.defaultBits, (Composer)composer, ((Integer)force).intValue());
            case 2: return SectionHeaderKt.e((Modifier)this.first, (SectionHeaderType)this.second, (String)this.third, (String)this.fourth, (SubtitleAlignment)this.fifth, this.flag, (String)this.sixth, (Function0)this.eighth, (Function0)this.seventh, this.changedBits, this.defaultBits, (Composer)composer, ((Integer)force).intValue());
            // Only kind 3 reaches this branch, because the constructors set kind to 0, 1, 2 or 3
            // only.
            default: return SignUpScreenKt.o((SignUpViewModel.FormState)this.first, (String)this.second, (Function1)this.third, (SignupLegalConfig)this.fourth, (Function0)this.eighth, (Function1)this.fifth, (Function0)this.sixth, (Function0)this.seventh, this.flag, this.changedBits, this.defaultBits, (Composer)composer, ((Integer)force).intValue());
         }
   }

   /**
    * Builds kind 3. firstAction lands in eighth and secondCallback in fifth, so invoke passes them
    * as the fifth and sixth arguments, between legalConfig and secondAction.
    */
   public ComposeLambdaAdapter(SignUpViewModel.FormState formState, String text, Function1 firstCallback, SignupLegalConfig legalConfig, Function0 firstAction, Function1 secondCallback, Function0 secondAction, Function0 thirdAction, boolean flag, int changedBits, int defaultBits) {
      this.kind = 3;
      this.first = formState;
      this.second = text;
      this.third = firstCallback;
      this.fourth = legalConfig;
      this.eighth = firstAction;
      this.fifth = secondCallback;
      this.sixth = secondAction;
      this.seventh = thirdAction;
      this.flag = flag;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   /**
    * Builds kind 1. The list goes to eighth and the modifier to first, so invoke passes the list
    * first and the modifier fourth, after the two callbacks.
    */
   public ComposeLambdaAdapter(List items, Function1 firstCallback, Function1 secondCallback, Modifier modifier, ScorecardParams params, Map map, String firstText, String secondText, boolean flag, int changedBits, int defaultBits) {
      this.kind = 1;
      this.eighth = items;
      this.second = firstCallback;
      this.third = secondCallback;
      this.first = modifier;
      this.fourth = params;
      this.fifth = map;
      this.sixth = firstText;
      this.seventh = secondText;
      this.flag = flag;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   /**
    * Builds kind 0. The assignment order mirrors the argument order of case 0 in invoke, with
    * every slot used exactly once.
    */
   public ComposeLambdaAdapter(Function0 onClick, Modifier modifier, boolean flag, MutableInteractionSource interactionSource, Shape shape, BorderStroke border, ChipColors colors, Function2 leadingIcon, Function3 content, int changedBits, int defaultBits) {
      this.kind = 0;
      this.eighth = onClick;
      this.first = modifier;
      this.flag = flag;
      this.second = interactionSource;
      this.third = shape;
      this.fourth = border;
      this.fifth = colors;
      this.sixth = leadingIcon;
      this.seventh = content;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }
}
