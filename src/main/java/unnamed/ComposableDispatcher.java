/*
 * Packs several unrelated composable calls into one class. It serves either as a three-argument
 * callback routed by variant or as a two-argument callback routed by kind. The first three
 * constructors fill subject, flag, detail and handler for the variant path. The last reuses the
 * general constructor with nulls and variant -1, then sets kind, callback and value for the kind
 * path. The two invoke methods read disjoint field sets, and each constructor fills the set its
 * path reads.
 */
package unnamed;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.foundation.text.TextFieldScrollKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.state.ToggleableState;

import coil3.compose.SingletonImageLoadersKt;

import com.ibm.events.android.wimbledon.onboarding.OnboardingScreenKt;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable callback shared by four targets. The fields hold different types per variant and are
 * cast in each branch, so whoever builds an instance must match the field types to the variant.
 * As the two-argument callback (the last constructor):
 * Captures a Function1 and an int. Kinds 0 to 3 name their targets, and any other value goes to
 * SingletonImageLoadersKt.a. Every target takes the same four arguments.
 */
public final class ComposableDispatcher implements Function2, Function3 {
    public final int variant;
    /**
     * Meaning depends on variant: a String for 0, a TextFieldScrollerPosition for 1, a
     * ToggleableState for 2 and a List for the default branch.
     */
    public final Object subject;
    public final boolean flag;
    /**
     * Holds a Role for variants 0 and 2, an OverscrollEffect for 1 and a LoadingAction in the
     * default branch.
     */
    public final Object detail;
    /**
     * A Function0 in every variant except 1, where it must be a MutableInteractionSource.
     */
    public final Object handler;
    /**
     * Not final, because only the last constructor assigns kind, callback and value, and it does
     * so after the chained call returns.
     */
    public int kind;
    public Function1 callback;
    public int value;

    /**
     * General form used for variants 1 and 2 or any other int. Nothing here checks that the
     * Objects match the casts in invoke, so a mismatch throws ClassCastException only when invoke
     * runs.
     */
    public ComposableDispatcher(Object subject, boolean z, Object detail, Object handler, int i) {
        this.variant = i;
        this.flag = z;
        this.subject = subject;
        this.detail = detail;
        this.handler = handler;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is the Modifier for variants 0 to 2 but a ColumnScope in the default
        // branch. That branch also passes handler before detail, the reverse of the other
        // branches.
        switch (this.variant) {
            case 0:
                return ClickableKt.c(this.flag, (String) this.subject, (Role) this.detail, (Function0) this.handler, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return TextFieldScrollKt.b((TextFieldScrollerPosition) this.subject, this.flag, (OverscrollEffect) this.detail, (MutableInteractionSource) this.handler, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return ToggleableKt.a((ToggleableState) this.subject, this.flag, (Role) this.detail, (Function0) this.handler, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return WimLoginScreenKt.accountLinkingContent((List) this.subject, this.flag, (Function0) this.handler, (WimLoginViewModel.LoadingAction) this.detail, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    /**
     * Fixes variant 3, which no case matches, so invoke uses the default branch for the
     * account-linking content.
     */
    public ComposableDispatcher(List list, boolean z, Function0 function0, WimLoginViewModel.LoadingAction loadingAction) {
        this.variant = 3;
        this.subject = list;
        this.flag = z;
        this.handler = function0;
        this.detail = loadingAction;
    }

    /**
     * Fixes variant 0 and stores the String as subject, matching the cast in the first branch.
     */
    public ComposableDispatcher(boolean z, String str, Role role, Function0 function0) {
        this.variant = 0;
        this.flag = z;
        this.subject = str;
        this.detail = role;
        this.handler = function0;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Cases are listed from default down to 0, but Java matches by value, so this order
        // changes nothing. Kind 0 reaches step 2 and kind 1 reaches step 1, not the reverse.
        switch (this.kind) {
            default: {
                return SingletonImageLoadersKt.a(this.callback, this.value, (Composer)o, (int)o2);
            }
            case 3: {
                return ReportDrawnKt.g(this.callback, this.value, (Composer)o, (int)o2);
            }
            case 2: {
                return ReportDrawnKt.c(this.callback, this.value, (Composer)o, (int)o2);
            }
            case 1: {
                return OnboardingScreenKt.onboardingScreenStep1Restart(this.callback, this.value, (Composer)o, (int)o2);
            }
            case 0: {
                return OnboardingScreenKt.onboardingScreenStep2Restart(this.callback, this.value, (Composer)o, (int)o2);
            }
        }
    }

    public ComposableDispatcher(final Function1 callback, final int value, final int kind) {
        // Variant -1 and the nulls fill the final fields the general constructor assigns; the
        // kind-based invoke never reads them.
        this(null, false, null, null, -1);
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }
}
