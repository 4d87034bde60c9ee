/*
 * Packs one composable call and its captured arguments into a Function2 that can be run later with
 * a Composer and a boxed int. Each instance keeps two captured objects, one captured int and a
 * fixed case number. On invoke it casts the captured objects to the types its target expects,
 * unboxes the second invoke argument from Integer, and passes all five values to one static
 * function, returning whatever that function returns. The two constructors differ only in where
 * the int sits, and both fill the same four fields.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.material.TextKt;
import androidx.compose.material3.adaptive.layout.PredictiveBackScaleState;
import androidx.compose.material3.adaptive.layout.PredictiveBackScaleStateKt;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.wimbledon.analytics.AnalyticsComposeKt;
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager;
import com.ibm.events.android.wimbledon.designpreview.ComponentPreviewScreenKt;
import com.ibm.events.android.wimbledon.designpreview.PalComponentPreviewScreenKt;
import com.ibm.events.android.wimbledon.designpreview.config.model.ComponentCatalogIIKt;
import com.ibm.events.android.wimbledon.designpreview.viewmodel.DesignSystemViewModel;
import com.ibm.events.android.wimbledon.designpreview.viewmodel.PalDesignPreviewViewModel;
import com.ibm.events.android.wimbledon.designsystem.components.SystemBannerActions;
import com.ibm.events.android.wimbledon.home.ui.LatestTabGalleryViewerKt;
import com.ibm.events.android.wimbledon.home.viewmodel.GalleryUiState;
import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt;
import com.ibm.events.android.wimbledon.news.ui.NewsGalleryViewerKt;
import com.ibm.events.android.wimbledon.news.viewmodel.NewsViewModel;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarActions;
import com.ibm.events.android.wimbledon.pal.components.topbar.TopBarActionItem;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailScreenKt;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailViewModel;
import com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticsDialogKt;
import com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticsUiState;
import com.ibm.events.android.wimbledon.settings.ui.ConsentSectionUi;
import com.ibm.events.android.wimbledon.settings.ui.ManageEmailConsentsScreenKt;
import com.ibm.events.android.wimbledon.update.ForceUpdateDialogKt;
import com.ibm.events.android.wimbledon.update.UpdateScreenAccessState;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared (Composer, changed) callback; caseIndex selects which composable is re-invoked.
public final class ComposableDispatch2 implements Function2 {
    /**
     * Values 0 to 27 each pick one named case, and every other value, such as 28, -1 or 99, runs
     * the default branch.
     */
    public final int caseIndex;
    /**
     * Its runtime type must match the cast of the selected case, for example an AnnotatedString
     * for case 1 or an Object[] for case 7. A mismatch is not caught when the instance is built
     * and throws ClassCastException only when invoke runs.
     */
    public final Object firstArg;
    /**
     * Passed to the target unchanged on every invoke. In most cases it is the third argument, but
     * cases 7, 18 and 27 place it second, ahead of the other captured object.
     */
    public final int changed;
    /**
     * Cases 6 and 18 pass it on without a cast, so any object, null included, gets through there.
     * Every other case casts it, and a wrong type fails at invoke time.
     */
    public final Object secondArg;


    /**
     * Overload with the int in third position. Given the same inputs, it leaves the same field
     * values as the other constructor, so (a, b, 5, 3) here and (a, 5, b, 3) there build instances
     * whose fields match.
     */
    public ComposableDispatch2(Object first, Object second, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.changed = changed;

    }

    /**
     * Overload with the int in second position. A call shaped (object, int, object, int) resolves
     * here without boxing, while (object, object, int, int) resolves to the first constructor.
     */
    public ComposableDispatch2(Object first, int changed, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.changed = changed;
        this.secondArg = second;

    }

    /**
     * p1 must be a Composer and p2 a non-null Integer. A null p2 makes the unboxing throw
     * NullPointerException, and any other type throws ClassCastException. Both happen while the
     * arguments are evaluated, so the target is never entered.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The switch runs on every invoke and nothing is cached. Calling the same instance twice
        // makes the target call twice with the same captured values and whatever Composer and
        // flags are passed each time.
        switch (this.caseIndex) {
            case 0:
                return AnalyticsComposeKt.provideAnalyticsManagerUpdate(((AnalyticsManager)(this.firstArg)), ((Function2)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 1:
                return AnnotatedStringResolveInlineContentKt.a(((AnnotatedString)(this.firstArg)), ((List)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 2:
                return AppTopBarActions.actionItemsContent(((AppTopBarActions)(this.firstArg)), ((TopBarActionItem[])(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 3:
                return CanvasKt.c(((Modifier)(this.firstArg)), ((Function1)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 4:
                return ComponentCatalogIIKt.invokeStyleRow(((String)(this.firstArg)), ((TextStyle)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 5:
                return ComponentPreviewScreenKt.recomposeComponentPreviewScreen(((DesignSystemViewModel)(this.firstArg)), ((Function0)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 6:
                // The target receives the captured object exactly as stored, so its type is
                // checked, if at all, only inside the target.
                return ComposableLambdaImpl.o(((ComposableLambdaImpl)(this.firstArg)), this.secondArg, this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 7:
                // Here the first captured object must be an Object[] and the second the lambda
                // instance, the reverse of case 6, which takes the lambda first.
                return ComposableLambdaNImpl.a(((Object[])(this.firstArg)), this.changed, ((ComposableLambdaNImpl)(this.secondArg)), ((Composer)(p1)), ((int)((Integer)p2)));
            case 8:
                // Cases 8 to 10 all take a Function2 second. They differ in the first object: case
                // 8 takes a single ProvidedValue, case 9 an array of them, and case 10 a
                // CompositionLocalContext, so the field's type must match the case chosen.
                return CompositionLocalKt.a(((ProvidedValue)(this.firstArg)), ((Function2)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 9:
                return CompositionLocalKt.d(((ProvidedValue[])(this.firstArg)), ((Function2)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 10:
                return CompositionLocalKt.c(((CompositionLocalContext)(this.firstArg)), ((Function2)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 11:
                return ContextMenuScope.b(((ContextMenuScope)(this.firstArg)), ((ContextMenuColors)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 12:
                return DefaultTextContextMenuDropdownProvider_androidKt.b(((TextContextMenuSession)(this.firstArg)), ((TextContextMenuData)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 13:
                // The casts are to raw List, so element types are not checked here. A list holding
                // the wrong kind of element passes both casts and can fail only later, inside the
                // target.
                return DiagnosticsDialogKt.updateDataTableRows(((List)(this.firstArg)), ((List)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 14:
                return DiagnosticsDialogKt.updateDiagnosticsDialogState(((DiagnosticsUiState)(this.firstArg)), ((Function0)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 15:
                // The second object is cast only to Collection, so any collection type is accepted
                // here, while the first must be a List.
                return DialogHostKt.e(((List)(this.firstArg)), ((Collection)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 16:
                return ForceUpdateDialogKt.updateScreenLayerScope(((UpdateScreenAccessState)(this.firstArg)), ((Function0)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 17:
                return LatestTabGalleryViewerKt.restartHomeGalleryViewer(((GalleryUiState)(this.firstArg)), ((Function0)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 18:
                // Both the int and the uncast second object come before the Composer, so the
                // stored order of the fields differs from the parameter order.
                return LazyLayoutItemContentFactoryKt.b(((LazyLayoutItemProvider)(this.firstArg)), this.changed, this.secondArg, ((Composer)(p1)), ((int)((Integer)p2)));
            case 19:
                return LocalRetainedValuesStoreKt.a(((RetainedValuesStore)(this.firstArg)), ((Function2)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 20:
                return ManageEmailConsentsScreenKt.recomposeConsentSectionContent(((ConsentSectionUi)(this.firstArg)), ((Function2)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 21:
                return NavBackStackEntryProviderKt.b(((SaveableStateHolder)(this.firstArg)), ((Function2)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 22:
                return NewsArticleScreenKt.newsArticleErrorState(((ConfigManager)(this.firstArg)), ((Function0)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 23:
                return NewsGalleryViewerKt.updateNewsGalleryViewer(((NewsViewModel.GalleryUiState)(this.firstArg)), ((Function0)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 24:
                return PalComponentPreviewScreenKt.recomposePalComponentPreviewScreen(((PalDesignPreviewViewModel)(this.firstArg)), ((Function0)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 25:
                return PlayerDetailScreenKt.rerunPlayerGalleryViewer(((PlayerDetailViewModel.NewsGalleryUiState)(this.firstArg)), ((Function0)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 26:
                return PredictiveBackScaleStateKt.a(((ThreePaneScaffoldState)(this.firstArg)), ((PredictiveBackScaleState)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
            case 27:
                // The Color goes first and the String last, with the int between them, matching
                // the second constructor's ordering at call sites.
                return SystemBannerActions.closeActionContent(((Color)(this.firstArg)), this.changed, ((String)(this.secondArg)), ((Composer)(p1)), ((int)((Integer)p2)));
            // Reached for 28 and for every index the cases above do not name. A mis-set index
            // therefore runs this call, and its casts of the captured objects decide whether it
            // fails.
            default:
                return TextKt.h(((TextStyle)(this.firstArg)), ((Function2)(this.secondArg)), this.changed, ((Composer)(p1)), ((int)((Integer)p2)));
        }
    }
}
