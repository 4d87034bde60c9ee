/*
 * One Function0 type stands in for many zero-argument factories. Each instance keeps a fixed case
 * number, and every invoke makes one static call with no arguments and returns its result as
 * Object. Nothing is passed in and nothing is cached here, so each invoke repeats the call.
 * Whether a fresh value or a shared one comes back depends only on the target.
 */
package unnamed;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.LocalFullyDrawnReporterOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.ManagedRetainedValuesStoreKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation3.ui.LocalNavAnimatedContentScopeKt;
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import coil3.compose.LocalAsyncImageModelEqualityDelegateKt;
import coil3.compose.LocalAsyncImagePreviewHandlerKt;

import com.apollographql.cache.normalized.memory.internal.store.LocalCache;
import com.ibm.events.android.core.dataservices.model.MapConfig;
import com.ibm.events.android.core.dataservices.model.MapData;
import com.ibm.events.android.core.dataservices.model.MenuItem;
import com.ibm.events.android.wimbledon.designsystem.components.button.MediaIndicatorButtonKt;
import com.ibm.events.android.wimbledon.login.LoginScreenKt;
import com.ibm.events.android.wimbledon.login.navigation.LoginBaseRoute;
import com.ibm.events.android.wimbledon.login.navigation.LoginRoute;
import com.ibm.events.android.wimbledon.map.navigation.MapRoute;
import com.ibm.events.android.wimbledon.map.ui.MapControlsKt;
import com.ibm.events.android.wimbledon.map.ui.MapEmptyStatesKt;
import com.ibm.events.android.wimbledon.map.ui.MapScreenKt;
import com.ibm.events.android.wimbledon.settings.navigation.ManageAccountRoute;
import com.ibm.events.android.wimbledon.settings.navigation.ManageEmailConsentsRoute;

import kotlin.jvm.functions.Function0;

// Shared no-argument supplier; caseIndex selects which value is produced.
public final class NoArgValueDispatch implements Function0 {
    /**
     * Values 0 to 28 pick distinct targets, and anything outside that range, such as -1 or 29,
     * reaches the default branch.
     */
    public final int caseIndex;

    /**
     * The constructor does no validation, so an out-of-range index is stored as given and silently
     * selects the default target.
     */
    public NoArgValueDispatch(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // The selection is made again on every call rather than once at construction. That costs
        // one switch per invoke, and each call reaches the target afresh, so two invokes make two
        // calls.
        switch (this.caseIndex) {
            case 0:
                return LocalActivityResultRegistryOwner.a();
            case 1:
                return LocalAsyncImageModelEqualityDelegateKt.a();
            case 2:
                return LocalAsyncImagePreviewHandlerKt.a();
            case 3:
                return LocalCache.b();
            case 4:
                return LocalFullyDrawnReporterOwner.a();
            case 5:
                return LocalLifecycleOwnerKt.a();
            case 6:
                return LocalNavAnimatedContentScopeKt.a();
            case 7:
                return LocalNavigationEventDispatcherOwner.a();
            case 8:
                return LocalOnBackPressedDispatcherOwner.a();
            case 9:
                return LocalRetainedValuesStoreKt.b();
            case 10:
                return LocalSavedStateRegistryOwnerKt.a();
            case 11:
                return LocalViewModelStoreOwner.a();
            case 12:
                // Cases 12, 13, 16, 17 and 25 call a method with the same name on different types.
                // Each needs its own case because these are separate static methods, and swapping
                // two indices silently returns the other type's result.
                return LoginBaseRoute.createSerializer();
            case 13:
                return LoginRoute.createSerializer();
            case 14:
                // Cases 14 and 15 call two different methods of the same class, so each index
                // yields its own method's result, and an instance keeps returning that one kind of
                // value.
                return LoginScreenKt.createEmailState();
            case 15:
                return LoginScreenKt.createPasswordState();
            case 16:
                return ManageAccountRoute.createSerializer();
            case 17:
                return ManageEmailConsentsRoute.createSerializer();
            case 18:
                return ManagedRetainedValuesStoreKt.a();
            case 19:
                return MapConfig.mapDataListSerializer();
            case 20:
                // Cases 20 and 21 likewise call two separate methods of one class, and cases 26
                // and 27 do the same further down.
                return MapControlsKt.noOpContainerCallback();
            case 21:
                return MapControlsKt.noOpContainerAction();
            case 22:
                // Cases 22 and 23 reach two distinct methods on one type, so they are not
                // interchangeable even though they sit side by side.
                return MapData.l1CategoryListSerializer();
            case 23:
                return MapData.poiListSerializer();
            case 24:
                return MapEmptyStatesKt.noCategoriesRetryAction();
            case 25:
                return MapRoute.createSerializer();
            case 26:
                return MapScreenKt.emptyUnitAction();
            case 27:
                return MapScreenKt.logRecenterLocationDeclined();
            case 28:
                return MediaIndicatorButtonKt.noOpClickAction();
            // Case 29 and every other index not listed end here, so a wrong index returns this
            // call's result and raises no error.
            default:
                return MenuItem.itemListSerializer();
        }
    }
}
