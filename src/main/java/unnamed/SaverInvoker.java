/*
 * Routes a two-argument call to one of thirty branches, chosen by the selector fixed at
 * construction. Most targets take a SaverScope and a value of one type, such as the text-style
 * savers in SaversKt, the list and grid state savers and the pane expansion savers. A few take
 * other pairs, such as a Path and a FileSystem, a Composer and an Integer, or a CancellationSignal
 * and a Function0. Each branch casts both arguments to what its target expects, so selector and
 * argument types must agree or the cast throws ClassCastException.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.adaptive.layout.PaneExpansionStateData;
import androidx.compose.material3.adaptive.layout.PaneExpansionStateKey;
import androidx.compose.material3.adaptive.layout.PaneExpansionStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.datastore.core.okio.OkioStorage;

import com.apollographql.cache.normalized.memory.internal.store.LocalCache;
import com.ibm.events.android.wimbledon.pal.components.richtextstyle.RichTextStyleKt;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.internal.SafeCollector;

import okio.FileSystem;
import okio.Path;

public final class SaverInvoker implements Function2 {
    /**
     * Values 0 to 28 select specific branches. Every other value, including negatives, falls to
     * SaversKt.t for LinkAnnotation.Clickable.
     */
    public final int selector;

    public SaverInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // For example, selector 21 casts arg2 to TextRange and calls SaversKt.X, while selector 29
        // and selector 100 both reach the default branch and cast arg2 to
        // LinkAnnotation.Clickable.
        switch (selector) {
            case 0:
                return ((LazyListState.Companion) null).c((SaverScope) arg1, (LazyListState) arg2);
            case 1:
                return ((LazyListState.Companion) null).a((SaverScope) arg1, (LazyListState) arg2);
            case 2:
                return LazyStaggeredGridState.a((SaverScope) arg1, (LazyStaggeredGridState) arg2);
            case 3:
                // Passes both arguments through without casts, so any type check is left to
                // LocalCache.a.
                return LocalCache.a(arg1, arg2);
            case 4:
                return ((ModalBottomSheetState.Companion) null).b((SaverScope) arg1, (ModalBottomSheetState) arg2);
            // Arguments arrive as (Path, FileSystem), but OkioStorage.c receives them swapped,
            // FileSystem first.
            case 5: {
                Path path = (Path) arg1;
                return OkioStorage.c((FileSystem) arg2, path);
            }
            case 6:
                return PaneExpansionStateKt.d((SaverScope) arg1, (PaneExpansionStateData) arg2);
            case 7:
                return PaneExpansionStateKt.e((SaverScope) arg1, (PaneExpansionStateKey) arg2);
            case 8:
                return ((ResponseUtils.Companion) null).c((CancellationSignal) arg1, (Function0) arg2);
            case 9:
                // Selectors 9 and 10 take a Composer and an argument cast to Integer rather than a
                // SaverScope and a value.
                return RichTextStyleKt.a((Composer) arg1, (Integer) arg2);
            case 10:
                return RichTextStyleKt.g((Composer) arg1, (Integer) arg2);
            case 11:
                // The order is reversed compared with most branches: the Integer comes first and
                // the CoroutineContext.Element second.
                return SafeCollector.a((Integer) arg1, (CoroutineContext.Element) arg2);
            case 12:
                // Only the first argument is cast; the value to save is passed on as a plain
                // Object.
                return SaverKt.a((SaverScope) arg1, arg2);
            case 13:
                // Selectors 13 through 28 and the default all target SaversKt, one value type per
                // selector.
                return SaversKt.n((SaverScope) arg1, (AnnotatedString) arg2);
            case 14:
                return SaversKt.p((SaverScope) arg1, (TextDecoration) arg2);
            case 15:
                return SaversKt.g((SaverScope) arg1, (TextGeometricTransform) arg2);
            case 16:
                return SaversKt.e((SaverScope) arg1, (TextIndent) arg2);
            case 17:
                return SaversKt.W((SaverScope) arg1, (FontWeight) arg2);
            case 18:
                return SaversKt.Y((SaverScope) arg1, (LinkAnnotation.Url) arg2);
            case 19:
                return SaversKt.Z((SaverScope) arg1, (BaselineShift) arg2);
            case 20:
                return SaversKt.g0((SaverScope) arg1, (List) arg2);
            case 21:
                return SaversKt.X((SaverScope) arg1, (TextRange) arg2);
            case 22:
                return SaversKt.v((SaverScope) arg1, (Shadow) arg2);
            case 23:
                return SaversKt.C((SaverScope) arg1, (TextAlign) arg2);
            case 24:
                return SaversKt.h0((SaverScope) arg1, (TextDirection) arg2);
            case 25:
                return SaversKt.c((SaverScope) arg1, (Hyphens) arg2);
            case 26:
                return SaversKt.m((SaverScope) arg1, (FontStyle) arg2);
            case 27:
                return SaversKt.i((SaverScope) arg1, (FontSynthesis) arg2);
            case 28:
                return SaversKt.N((SaverScope) arg1, (TextUnit) arg2);
            default:
                return SaversKt.t((SaverScope) arg1, (LinkAnnotation.Clickable) arg2);
        }
    }
}
