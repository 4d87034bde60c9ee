/*
 * Packs many stateless one-argument lambda bodies into a single Function1, selecting the body by
 * the kind given at construction and returning its result. The targets span scorecard, scores and
 * search screens, scroll and selection internals, semantics blocks and serialization descriptor
 * setup. The expected argument type therefore varies per kind, and a mismatch throws
 * ClassCastException before the body runs.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material.SecureTextFieldKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.ibm.events.android.wimbledon.designsystem.components.SearchBarKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardResultsKt;
import com.ibm.events.android.wimbledon.domain.scorecard.ScorecardUpcomingKt;
import com.ibm.events.android.wimbledon.pal.components.SecretTapJestureKt;
import com.ibm.events.android.wimbledon.pal.components.SectionHeaderKt;
import com.ibm.events.android.wimbledon.scores.navigation.ScoresNavigationKt;
import com.ibm.events.android.wimbledon.scores.ui.ScoresScreenKt;
import com.ibm.events.android.wimbledon.scores.ui.SearchSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

// Forwards to one of several single-argument lambda bodies, chosen by kind.
public final class SingletonLambda1 implements Function1 {
  /**
   * The only state, so instances with equal kind are interchangeable.
   */
  public final int kind;
  public SingletonLambda1(int kind) {
    this.kind = kind;
  }
  @Override public final Object invoke(Object p0) {
    switch (kind) {
      // Kinds 0 to 15 take a String, except 11 and 14, which take an Integer.
      case 0:
        return ScorecardResultsKt.previewClickIgnored((String) p0);
      case 1:
        return ScorecardResultsKt.walkoverIsFavoriteFalse((String) p0);
      case 2:
        return ScorecardResultsKt.walkoverClickIgnored((String) p0);
      case 3:
        return ScorecardUpcomingKt.acceptPreviewText((String) p0);
      case 4:
        return ScorecardUpcomingKt.previewTextClick((String) p0);
      case 5:
        return ScorecardUpcomingKt.acceptPotentialUpsetText((String) p0);
      case 6:
        return ScorecardUpcomingKt.potentialUpsetPreviewTextClick((String) p0);
      case 7:
        return ScoresNavigationKt.slamTrackerMatchRoute((String) p0);
      case 8:
        return ScoresScreenKt.ignoreQueryText((String) p0);
      case 9:
        return ScoresScreenKt.ignoreLiveText((String) p0);
      case 10:
        return ScoresScreenKt.ignorePreviewText((String) p0);
      case 11:
        return ScoresScreenKt.ignorePreviewIndex((Integer) p0);
      case 12:
        return ScoresScreenKt.ignoreLabelText((String) p0);
      case 13:
        return ScoresScreenKt.ignoreUpcomingText((String) p0);
      case 14:
        return ScoresScreenKt.ignoreTabIndex((Integer) p0);
      case 15:
        return ScoresScreenKt.ignoreSearchPreview((String) p0);
      case 16:
        // Kind 16 also takes an Integer and kind 17 a PointerType. Integer casts do not unbox, so
        // a null reaches the target unchanged.
        return ScrollState.d((Integer) p0);
      case 17:
        return ScrollableKt.a((PointerType) p0);
      case 18:
        return SearchBarKt.ignoreQueryInput((String) p0);
      case 19:
        return SearchBarKt.ignorePreviewSecondQuery((String) p0);
      case 20:
        return SearchBarKt.ignorePreviewQuery((String) p0);
      case 21:
        // The only kind whose argument is itself a function, a Function0.
        return SearchSheetKt.acceptBannerClick((Function0) p0);
      case 22:
        // Kinds 22 to 25 each receive a SemanticsPropertyReceiver, the receiver type of a Compose
        // semantics block.
        return SecretTapJestureKt.secretTapSemantics((SemanticsPropertyReceiver) p0);
      case 23:
        return SectionHeaderKt.sectionHeaderSemantics((SemanticsPropertyReceiver) p0);
      case 24:
        return SecureTextFieldKt.c((SemanticsPropertyReceiver) p0);
      case 25:
        return SelectableGroupKt.a((SemanticsPropertyReceiver) p0);
      case 26:
        // Kinds 26 and 27 take an Offset and an AnimationVector2D, and kind 28 takes a Long.
        return SelectionMagnifierKt.b((Offset) p0);
      case 27:
        return SelectionMagnifierKt.d((AnimationVector2D) p0);
      case 28:
        return SelectionRegistrarImpl.c((Long) p0);
      default:
        // Reached for 29 and for any value outside 0 to 28, always casting the argument to a
        // ClassSerialDescriptorBuilder.
        return SerialDescriptorsKt.a((ClassSerialDescriptorBuilder) p0);
    }
  }
}
