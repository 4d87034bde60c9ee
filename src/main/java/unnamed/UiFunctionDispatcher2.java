/*
 * Exposes thirty one-argument functions through one Function1 class, chosen by the index given at
 * construction. invoke casts its argument to the type the chosen target expects and returns the
 * target's result unchanged. The caller must pair each index with the right argument type: a
 * ContentSummaryFragment for 0 to 7, a SemanticsPropertyReceiver for 8 and 10 to 13, a Context for
 * 19 and 20, and so on. No state exists besides the index, so one instance can be invoked any
 * number of times.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$8$1$1$2;
import androidx.compose.material.DismissState;
import androidx.compose.material.DismissValue;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.datastore.DataStoreDelegateKt;
import androidx.lifecycle.viewmodel.CreationExtrasKt;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.work.Data;

import com.apollographql.apollo.api.http.DefaultHttpRequestComposer;
import com.apollographql.apollo.api.json.JsonWriter;
import com.ibm.events.android.wimbledon.designsystem.components.button.DockButtonKt;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DateInputFieldKt;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DobPickerFieldKt;
import com.ibm.events.android.wimbledon.designsystem.components.text.DotSeparatorTextKt;
import com.ibm.events.android.wimbledon.fragment.ContentSummaryFragment;
import com.ibm.events.android.wimbledon.pal.components.content.ContentCarouselKt;
import com.ibm.events.android.wimbledon.pal.components.content.ContentListKt;
import com.ibm.events.android.wimbledon.pal.components.content.ContentTileKt;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;

public final class UiFunctionDispatcher2 implements Function1 {
    /**
     * Indices 0 to 28 have explicit cases. 29 and every other value reach the default, which
     * expects a SemanticsPropertyReceiver.
     */
    public final int $id;

    public UiFunctionDispatcher2(int id) {
        this.$id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.$id) {
            // Cases 0 to 6 hand the fragment to ContentCarouselKt and case 7 to ContentListKt. A
            // wrong argument type fails at the cast with a ClassCastException before the target
            // runs.
            case 0:
                return ContentCarouselKt.ignoreStandardPreviewCard((ContentSummaryFragment) p0);
            case 1:
                return ContentCarouselKt.ignoreStandardPreviewSlide((ContentSummaryFragment) p0);
            case 2:
                return ContentCarouselKt.ignoreStandardPreviewBanner((ContentSummaryFragment) p0);
            case 3:
                return ContentCarouselKt.ignoreStandardPreviewTile((ContentSummaryFragment) p0);
            case 4:
                return ContentCarouselKt.ignoreContentCarouselItem((ContentSummaryFragment) p0);
            case 5:
                return ContentCarouselKt.ignoreMaxPreviewItem((ContentSummaryFragment) p0);
            case 6:
                return ContentCarouselKt.ignoreMaxPreviewTile((ContentSummaryFragment) p0);
            case 7:
                return ContentListKt.contentListPreviewItemClick((ContentSummaryFragment) p0);
            // Cases 8 to 13 go to ContentTileKt. Case 9 is the only one in the class that expects
            // FocusProperties.
            case 8:
                return ContentTileKt.hideImageFromAccessibility((SemanticsPropertyReceiver) p0);
            case 9:
                return ContentTileKt.disableFocus((FocusProperties) p0);
            case 10:
                return ContentTileKt.hideDetailsRootFromAccessibility((SemanticsPropertyReceiver) p0);
            case 11:
                return ContentTileKt.hideDetailsLabelFromAccessibility((SemanticsPropertyReceiver) p0);
            case 12:
                return ContentTileKt.hideDetailsTitleFromAccessibility((SemanticsPropertyReceiver) p0);
            case 13:
                return ContentTileKt.hideDetailsTimeFromAccessibility((SemanticsPropertyReceiver) p0);
            // Cases 14 to 24 reach library and component helpers, each with its own argument type:
            // text layout result, placement scope, coroutine context element, creation extras, map
            // entry, context, string, coroutine owner, JSON writer and DismissValue.
            case 14:
                return CoreTextFieldKt.r((TextLayoutResult) p0);
            case 15:
                return CoreTextFieldKt$CoreTextField$8$1$1$2.a((Placeable.PlacementScope) p0);
            case 16:
                return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element) p0);
            case 17:
                return CreationExtrasKt.a((MutableCreationExtras) p0);
            case 18:
                // The map entry is passed whole, not split into key and value.
                return Data.a((Map.Entry) p0);
            case 19:
                return DataStoreDelegateKt.b((Context) p0);
            case 20:
                return DataStoreDelegateKt.a((Context) p0);
            // Cases 21 and 25 take a plain String. A null argument passes the cast and reaches the
            // target as null.
            case 21:
                return DateInputFieldKt.onEmptyLabelChange((String) p0);
            case 22:
                return DebugProbesImpl.b((DebugProbesImpl.CoroutineOwner) p0);
            case 23:
                return DefaultHttpRequestComposer.Companion.b((JsonWriter) p0);
            case 24:
                return DismissState.e((DismissValue) p0);
            case 25:
                return DobPickerFieldKt.ignoreDateChange((String) p0);
            case 26:
                return DobPickerFieldKt.clearDobSemantics((SemanticsPropertyReceiver) p0);
            case 27:
                return DobPickerFieldKt.selectDobSemantics((SemanticsPropertyReceiver) p0);
            // Case 28 is the only one taking a DrawScope.
            case 28:
                return DockButtonKt.drawDockButtonDivider((DrawScope) p0);
            // Also covers negative indices.
            default:
                return DotSeparatorTextKt.hideSeparatorFromAccessibility((SemanticsPropertyReceiver) p0);
        }
    }
}
