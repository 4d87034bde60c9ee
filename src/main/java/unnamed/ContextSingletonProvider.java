/*
 * Defers one of thirty calls that each take a Context until invoke runs. The constructor captures
 * the Context and a case number. Each invoke passes that same Context to the call the number
 * selects and returns that call's result as an Object. Cases 0 to 2 call AnalyticsModule and
 * AppModule functions, and every other case calls a function of
 * ComposableSingletons$ComponentCatalogKt, so one class serves both groups.
 */
package unnamed;

import android.content.Context;

import com.ibm.events.android.wimbledon.analytics.di.AnalyticsModule;
import com.ibm.events.android.wimbledon.designpreview.config.model.ComposableSingletons$ComponentCatalogKt;
import com.ibm.events.android.wimbledon.di.AppModule;

import kotlin.jvm.functions.Function0;

public final class ContextSingletonProvider implements Function0 {
    // Selects which context-taking function invoke() calls.
    public final int caseIndex;
    /**
     * Held for the instance's lifetime and handed to whichever function the case selects.
     */
    public final Context context;

    /**
     * Parameters arrive as (context, caseIndex), the reverse of the field order, so call sites
     * pass the Context first.
     */
    public ContextSingletonProvider(Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
    }

    /**
     * Nothing is cached here: every invoke runs the selected function again with the captured
     * Context, so calling invoke twice makes two calls.
     */
    @Override
    public final Object invoke() {
        // caseIndex is final, so one instance takes the same branch on every call.
        switch (caseIndex) {
            case 0:
                return AnalyticsModule.analyticsPreferencesFile(context);
            case 1:
                return AppModule.ratingsDataStoreFile(context);
            case 2:
                return AppModule.updateDataStoreFile(context);
            case 3:
                return ComposableSingletons$ComponentCatalogKt.invokeContextPreviewC1(context);
            case 4:
                return ComposableSingletons$ComponentCatalogKt.handlePreviewContextC(context);
            case 5:
                return ComposableSingletons$ComponentCatalogKt.showContextMapDemo(context);
            case 6:
                return ComposableSingletons$ComponentCatalogKt.invokeContextPreviewD3(context);
            case 7:
                return ComposableSingletons$ComponentCatalogKt.invokeContextPreviewE(context);
            case 8:
                return ComposableSingletons$ComponentCatalogKt.showContextFabDemo(context);
            case 9:
                return ComposableSingletons$ComponentCatalogKt.runContextActionOne(context);
            case 10:
                return ComposableSingletons$ComponentCatalogKt.handlePreviewContextB(context);
            case 11:
                return ComposableSingletons$ComponentCatalogKt.invokeContextPreviewI2(context);
            case 12:
                return ComposableSingletons$ComponentCatalogKt.invokeContextPreviewI(context);
            case 13:
                return ComposableSingletons$ComponentCatalogKt.invokeContextPreviewD2(context);
            case 14:
                return ComposableSingletons$ComponentCatalogKt.showContextPopupDemo(context);
            case 15:
                return ComposableSingletons$ComponentCatalogKt.showContextAlertDemo(context);
            case 16:
                return ComposableSingletons$ComponentCatalogKt.invokeContextPreviewC3(context);
            case 17:
                return ComposableSingletons$ComponentCatalogKt.showContextDialogDemo(context);
            case 18:
                return ComposableSingletons$ComponentCatalogKt.invokeContextPreviewF2(context);
            case 19:
                return ComposableSingletons$ComponentCatalogKt.invokeContextPreviewK3(context);
            case 20:
                return ComposableSingletons$ComponentCatalogKt.invokeContextPreviewH1(context);
            case 21:
                return ComposableSingletons$ComponentCatalogKt.invokeContextPreviewB(context);
            case 22:
                return ComposableSingletons$ComponentCatalogKt.showContextDemo(context);
            case 23:
                return ComposableSingletons$ComponentCatalogKt.handleLaunchContext(context);
            case 24:
                return ComposableSingletons$ComponentCatalogKt.invokeContextPreviewG(context);
            case 25:
                return ComposableSingletons$ComponentCatalogKt.invokeContextPreviewM(context);
            case 26:
                return ComposableSingletons$ComponentCatalogKt.handlePreviewContext(context);
            case 27:
                return ComposableSingletons$ComponentCatalogKt.handleContextAction(context);
            case 28:
                return ComposableSingletons$ComponentCatalogKt.invokeContextPreviewG2(context);
            // Every caseIndex outside 0 to 28, for example 29, 40 or -1, lands here. Number 29
            // already means this call, so giving a new call that number changes what existing
            // users of 29 get.
            default:
                return ComposableSingletons$ComponentCatalogKt.handleContextDismiss(context);
        }
    }
}
