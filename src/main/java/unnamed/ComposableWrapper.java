/*
 * Captures up to four object arguments, a boolean and two int flag words, so that a composable
 * call can be replayed later as a Function2 of Composer and boxed Integer. There are seven
 * constructors, and each fixes kind to a different value from 0 to 6. All kinds share the four
 * generic Object slots, but each constructor fills them in its own order. The matching branch in
 * invoke must read the slots back with exactly that assignment. If one side changes without the
 * other, the casts throw ClassCastException, or same-typed values such as two Strings are silently
 * swapped.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ibm.events.android.wimbledon.analytics.AnalyticsComposeKt;
import com.ibm.events.android.wimbledon.designsystem.components.dataTable.DataTableItemsKt;
import com.ibm.events.android.wimbledon.designsystem.components.dataTable.HeaderAlignment;
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagColors;
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagVariant;
import com.ibm.events.android.wimbledon.designsystem.components.tag.TagsKt;
import com.ibm.events.android.wimbledon.map.ui.MapControlsKt;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginViewModel;
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.GlobalOnboardingDialogKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class ComposableWrapper implements Function2 {
    /**
     * Passed to every target; its position in the target's parameter list differs by kind, for
     * example fifth for kind 0 but third for kind 3.
     */
    public final boolean enabled;

    /**
     * Generic slots whose runtime type depends on kind; to find what a slot holds, check the
     * constructor that sets that kind and the matching case in invoke.
     */
    public final Object firstArg;
    public final Object fourthArg;
    public final Object secondArg;

    public final Object thirdArg;
    /**
     * Forwarded unchanged to each target after the captured values, followed by defaultFlags, then
     * the Composer and the per-call Integer.
     */
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Written only by the constructors, each with a distinct value from 0 to 6, so the default
     * branch in invoke runs only for kind 6.
     */
    public final int kind;

    /**
     * Kind 2, the onboarding dialog: the slots hold onConfirm, onDismiss, content and text in
     * their natural order.
     */
    public ComposableWrapper(boolean enabled, Function0 onConfirm, Function0 onDismiss, Function5 content, String text, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.enabled = enabled;
        this.firstArg = onConfirm;
        this.secondArg = onDismiss;
        this.thirdArg = content;
        this.fourthArg = text;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                // Kind 0 reads fourthArg as the first text and firstArg as the second, mirroring
                // the String, String, Map, List constructor; both are Strings, so a mix-up would
                // not fail a cast.
                String firstText = (String) this.fourthArg;
                String secondText = (String) this.firstArg;
                Map map = (Map) this.secondArg;
                List list = (List) this.thirdArg;
                boolean enabled = this.enabled;
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return AnalyticsComposeKt.recomposeAnalyticsEffect(firstText, secondText, map, list, enabled, changed, defaults, composer, intValue);
            }
            case 1: {
                // In kind 1 the Modifier sits in secondArg rather than firstArg, because the
                // header-item constructor stores it there.
                Modifier modifier = (Modifier) this.secondArg;
                String firstText = (String) this.fourthArg;
                String secondText = (String) this.firstArg;
                HeaderAlignment headerAlignment = (HeaderAlignment) this.thirdArg;
                boolean enabled = this.enabled;
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return DataTableItemsKt.recomposeHeaderItem(modifier, firstText, secondText, headerAlignment, enabled, changed, defaults, composer, intValue);
            }
            case 2: {
                boolean enabled = this.enabled;
                Function0 onConfirm = (Function0) this.firstArg;
                Function0 onDismiss = (Function0) this.secondArg;
                Function5 content = (Function5) this.thirdArg;
                String text = (String) this.fourthArg;
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return GlobalOnboardingDialogKt.recomposeOnboardingDialog(enabled, onConfirm, onDismiss, content, text, changed, defaults, composer, intValue);
            }
            case 3: {
                // Kind 3 keeps onClick in fourthArg and the Modifier in firstArg, and the values
                // are handed to IconButtonKt.a in the order the icon-button constructor received
                // them.
                Function0 onClick = (Function0) this.fourthArg;
                Modifier modifier = (Modifier) this.firstArg;
                boolean enabled = this.enabled;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.secondArg;
                Function2 content = (Function2) this.thirdArg;
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return IconButtonKt.a(onClick, modifier, enabled, interactionSource, content, changed, defaults, composer, intValue);
            }
            case 4: {
                // For kind 4, text comes from fourthArg and contentDescription from firstArg; both
                // are Strings, so only the constructor's assignment keeps them apart.
                Modifier modifier = (Modifier) this.secondArg;
                String text = (String) this.fourthArg;
                Function1 onClick = (Function1) this.thirdArg;
                String contentDescription = (String) this.firstArg;
                boolean enabled = this.enabled;
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return MapControlsKt.recomposeMapControl(modifier, text, onClick, contentDescription, enabled, changed, defaults, composer, intValue);
            }
            case 5: {
                // Kind 5 is the only case where all four slots line up with the constructor's
                // parameter order.
                Modifier modifier = (Modifier) this.firstArg;
                TagVariant tagVariant = (TagVariant) this.secondArg;
                TagColors tagColors = (TagColors) this.thirdArg;
                String text = (String) this.fourthArg;
                boolean enabled = this.enabled;
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return TagsKt.recomposeTag(modifier, tagVariant, tagColors, text, enabled, changed, defaults, composer, intValue);
            }
            default: {
                // Default is kind 6, the account-linking dialog: the list is in thirdArg, the
                // loading action in fourthArg, onDismiss in firstArg and the Modifier in
                // secondArg.
                List list = (List) this.thirdArg;
                boolean enabled = this.enabled;
                WimLoginViewModel.LoadingAction loadingAction = (WimLoginViewModel.LoadingAction) this.fourthArg;
                Function0 onDismiss = (Function0) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                return WimLoginScreenKt.accountLinkingDialogRecompose(list, enabled, loadingAction, onDismiss, modifier, changed, defaults, composer, intValue);
            }
        }
    }

    /**
     * Kind 3: onClick goes to fourthArg and the Modifier to firstArg, matching the reads in the
     * icon-button case.
     */
    public ComposableWrapper(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, Function2 content, int changedFlags, int defaultFlags) {
        this.kind = 3;
        this.fourthArg = onClick;
        this.firstArg = modifier;
        this.enabled = enabled;
        this.secondArg = interactionSource;
        this.thirdArg = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposableWrapper(Modifier modifier, TagVariant tagVariant, TagColors tagColors, String text, boolean enabled, int changedFlags, int defaultFlags) {
        this.kind = 5;
        this.firstArg = modifier;
        this.secondArg = tagVariant;
        this.thirdArg = tagColors;
        this.fourthArg = text;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 1: secondText goes into firstArg and firstText into fourthArg, the same cross-over that
     * kind 0 uses.
     */
    public ComposableWrapper(Modifier modifier, String firstText, String secondText, HeaderAlignment headerAlignment, boolean enabled, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.secondArg = modifier;
        this.fourthArg = firstText;
        this.firstArg = secondText;
        this.thirdArg = headerAlignment;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposableWrapper(String firstText, String secondText, Map map, List list, boolean enabled, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.fourthArg = firstText;
        this.firstArg = secondText;
        this.secondArg = map;
        this.thirdArg = list;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposableWrapper(Modifier modifier, String text, Function1 onClick, String contentDescription, boolean enabled, int changedFlags, int defaultFlags) {
        this.kind = 4;
        this.secondArg = modifier;
        this.fourthArg = text;
        this.thirdArg = onClick;
        this.firstArg = contentDescription;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 6: the enabled flag is the second parameter here but is still stored in the shared
     * boolean field.
     */
    public ComposableWrapper(List list, boolean enabled, WimLoginViewModel.LoadingAction loadingAction, Function0 onDismiss, Modifier modifier, int changedFlags, int defaultFlags) {
        this.kind = 6;
        this.thirdArg = list;
        this.enabled = enabled;
        this.fourthArg = loadingAction;
        this.firstArg = onDismiss;
        this.secondArg = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
