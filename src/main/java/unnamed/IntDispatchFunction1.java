/*
 * Collects thirty stateless one-argument functions behind a single Function1 selected by caseId.
 * They cover slide offsets, change-password form-state transitions, semantics setters, GraphQL
 * argument helpers and catalog index or text callbacks. Instances capture nothing but the id. The
 * argument type depends on the case, and invoke casts or unboxes the argument to match before
 * calling the chosen method.
 */
package unnamed;

import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.material.ChipKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.cache.normalized.ClientCacheExtensionsKt;
import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogIIKt;
import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipCarouselKt;
import com.ibm.events.android.wimbledon.settings.ui.ChangePasswordScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ChangePasswordViewModel;

import kotlin.jvm.functions.Function1;

public final class IntDispatchFunction1 implements Function1 {
    public final int caseId;

    /**
     * The id decides both the target method and the argument type that invoke will expect, so a
     * caller must pass an argument that matches that case.
     */
    public IntDispatchFunction1(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0, 1, 5 to 8 and 15 to 26 unbox obj as an Integer, so a null argument there throws
        // NullPointerException. The other cases cast obj to a reference type and pass it on. For
        // example, caseId 16 with argument 3 returns onTabSelected(3).
        switch (this.caseId) {
            case 0:
                return ChangePasswordScreenKt.enterSlideOffset(((Integer) obj).intValue());
            case 1:
                return ChangePasswordScreenKt.exitSlideOffset(((Integer) obj).intValue());
            case 2:
                // Cases 2 to 4 take a ChangePasswordViewModel.FormState rather than a number, and
                // passing an Integer here throws ClassCastException.
                return ChangePasswordViewModel.withSubmitting((ChangePasswordViewModel.FormState) obj);
            case 3:
                return ChangePasswordViewModel.withErrorsCleared((ChangePasswordViewModel.FormState) obj);
            case 4:
                return ChangePasswordViewModel.withSubmitFinished((ChangePasswordViewModel.FormState) obj);
            case 5:
                return ChipCarouselKt.slideInFromStart(((Integer) obj).intValue());
            case 6:
                return ChipCarouselKt.slideOutToStart(((Integer) obj).intValue());
            case 7:
                return ChipCarouselKt.slideInFromEnd(((Integer) obj).intValue());
            case 8:
                return ChipCarouselKt.slideOutToEnd(((Integer) obj).intValue());
            case 9:
                // Cases 9 and 10 take a SemanticsPropertyReceiver and call two different ChipKt
                // methods on it.
                return ChipKt.d((SemanticsPropertyReceiver) obj);
            case 10:
                return ChipKt.a((SemanticsPropertyReceiver) obj);
            case 11:
                return ClickableTextKt.a((TextLayoutResult) obj);
            case 12:
                // Case 12 expects a String, and case 11 expects a TextLayoutResult.
                return ClientCacheExtensionsKt.a((String) obj);
            case 13:
                // Cases 13 and 14 both take a CompiledArgument but call different CompiledField
                // methods, so swapping the two ids changes the result without any error.
                return CompiledField.b((CompiledArgument) obj);
            case 14:
                return CompiledField.a((CompiledArgument) obj);
            case 15:
                return ComposableSingletons$ComponentCatalogIIKt.onSegmentSelected(((Integer) obj).intValue());
            case 16:
                return ComposableSingletons$ComponentCatalogIIKt.onTabSelected(((Integer) obj).intValue());
            case 17:
                return ComposableSingletons$ComponentCatalogIIKt.onPageSelected(((Integer) obj).intValue());
            case 18:
                return ComposableSingletons$ComponentCatalogIIKt.onToggleIndexChanged(((Integer) obj).intValue());
            case 19:
                return ComposableSingletons$ComponentCatalogIIKt.onRadioIndexSelected(((Integer) obj).intValue());
            case 20:
                return ComposableSingletons$ComponentCatalogIIKt.onChipIndexSelected(((Integer) obj).intValue());
            case 21:
                return ComposableSingletons$ComponentCatalogIIKt.onDropdownIndexSelected(((Integer) obj).intValue());
            case 22:
                return ComposableSingletons$ComponentCatalogIIKt.onPagerIndexChanged(((Integer) obj).intValue());
            case 23:
                return ComposableSingletons$ComponentCatalogIIKt.onStepperIndexChanged(((Integer) obj).intValue());
            case 24:
                return ComposableSingletons$ComponentCatalogIIKt.onCarouselIndexChanged(((Integer) obj).intValue());
            case 25:
                return ComposableSingletons$ComponentCatalogIIKt.onFilterIndexSelected(((Integer) obj).intValue());
            case 26:
                return ComposableSingletons$ComponentCatalogIIKt.onSortIndexSelected(((Integer) obj).intValue());
            case 27:
                // Cases 27, 28 and the default take the raw String from a text field rather than
                // an index.
                return ComposableSingletons$ComponentCatalogKt.onSearchTextChanged((String) obj);
            case 28:
                return ComposableSingletons$ComponentCatalogKt.onTextFieldChanged((String) obj);
            // Ids of 29 and above, and all negative ids, reach onPasswordTextChanged and need a
            // String argument.
            default:
                return ComposableSingletons$ComponentCatalogKt.onPasswordTextChanged((String) obj);
        }
    }
}
