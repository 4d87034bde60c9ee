/*
 * Bundles up to three captured objects with a branch number into one Function0, so many unrelated
 * no-argument callbacks share a single class. A constructor fixes the slots and index, and invoke
 * later casts each slot to the type its branch's target expects, calls the target and returns its
 * result. The constructors map their parameters onto p0, p1 and p2 in different orders. So the
 * slot a value lands in depends on which constructor built the object, and that slot must match
 * what the chosen branch reads.
 */
package unnamed

import android.content.Context
import android.webkit.WebView

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListItemProviderKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.text.CommonContextMenuAreaKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationKt
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ClipboardManager
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.controllers.CredentialProviderController
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.DropUnlessLifecycleKt
import androidx.navigation.NavController
import androidx.room.BaseRoomConnectionManager

import com.apollographql.cache.normalized.internal.CommonConcurrentMap
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.designpreview.config.model.ComponentItem
import com.ibm.events.android.wimbledon.designpreview.onCatalogItemClick
import com.ibm.events.android.wimbledon.designpreview.viewmodel.DesignSystemViewModel
import com.ibm.events.android.wimbledon.designpreview.viewmodel.PalDesignPreviewViewModel
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.onDatePickerConfirm
import com.ibm.events.android.wimbledon.designsystem.components.invokeSelectionCallback
import com.ibm.events.android.wimbledon.fragment.ContentComponentFragment
import com.ibm.events.android.wimbledon.home.amex.AmexVerifyUiState
import com.ibm.events.android.wimbledon.home.amex.AmexVerifyViewModel
import com.ibm.events.android.wimbledon.home.amex.dismissAndSavePromo
import com.ibm.events.android.wimbledon.home.amex.handleWebViewError
import com.ibm.events.android.wimbledon.home.ui.tabs.LatestTabActions
import com.ibm.events.android.wimbledon.home.ui.tabs.onAccountPanelClose
import com.ibm.events.android.wimbledon.home.ui.tabs.onContentItemClick
import com.ibm.events.android.wimbledon.home.ui.tabs.onDrawerClose
import com.ibm.events.android.wimbledon.home.ui.tabs.onItemTitleClick
import com.ibm.events.android.wimbledon.home.viewmodel.HomeTab
import com.ibm.events.android.wimbledon.news.navigation.handleBackNavigation
import com.ibm.events.android.wimbledon.onboarding.enablenotification.EnableNotificationsViewModel
import com.ibm.events.android.wimbledon.onboarding.enablenotification.onDialogConfirmed
import com.ibm.events.android.wimbledon.pal.components.image.shareCurrentImage
import com.ibm.events.android.wimbledon.settings.diagnostics.DebugItem
import com.ibm.events.android.wimbledon.settings.diagnostics.copyItemToClipboard
import com.ibm.events.android.wimbledon.settings.ui.ManageAccountViewModel
import com.ibm.events.android.wimbledon.settings.ui.onLogoutConfirmed

import java.util.concurrent.Executor

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan

/** Shared no-argument callback; [index] selects which captured-argument call to run. */
public class SwitchingFunction0 private constructor(
    @JvmField public val index: Int,
    @JvmField public val p0: Any?,
    @JvmField public val p1: Any?,
    @JvmField public val p2: Any?,
) : Function0<Any?> {

    /**
     * Fixes index 1, storing the view model, success state and MutableState in p0, p1 and p2, the
     * exact order dismissAndSavePromo takes them.
     */
    public constructor(
        viewModel: AmexVerifyViewModel,
        state: AmexVerifyUiState.Success,
        mutableState: MutableState<*>,
    ) : this(1, viewModel, state, mutableState)

    /**
     * The first parameter becomes p1, not p0, so a caller passes first the value its branch reads
     * from p1.
     */
    public constructor(p1: Any?, index: Int, p0: Any?, p2: Any?) : this(index, p0, p1, p2)

    /**
     * Stores the MutableState in p0 and the Function0 in p2, the layout branches 3 and 21 read,
     * each casting p1 to its own first argument.
     */
    public constructor(p1: Any?, function: Function0<*>, state: MutableState<*>, index: Int) :
        this(index, state, p1, function)

    /**
     * Puts the Function0 in p2, where branches such as 0, 7, 17, 19 and 27 expect one; the second
     * and third parameters fill p1 and p0.
     */
    public constructor(function: Function0<*>, p1: Any?, p0: Any?, index: Int) : this(index, p0, p1, function)

    /**
     * A slot cast to a non-null type must hold a non-null value of that type, or the cast throws
     * before any target runs.
     */
    override public fun invoke(): Any? = when (index) {
        // When built by the constructor that takes the Function0 first, this branch needs the
        // success state as that constructor's second parameter and the WebView as its third.
        0 -> handleWebViewError(p1 as AmexVerifyUiState.Success,
            p0 as WebView,
            p2 as Function0<*>)

        1 -> dismissAndSavePromo(p0 as AmexVerifyViewModel,
            p1 as AmexVerifyUiState.Success,
            p2 as MutableState<*>)

        // The HomeTab comes from p1 and the AnalyticsManager from p0; swapping them at
        // construction fails the first cast.
        2 -> onDrawerClose(p1 as HomeTab, p0 as AnalyticsManager, p2 as MutableState<*>)
        3 -> onAccountPanelClose(p1 as AnalyticsManager,
            p2 as Function0<*>,
            p0 as MutableState<*>)

        4 -> onItemTitleClick(p1 as Function2<*, *, *>,
            p0 as ContentComponentFragment,
            p2 as List<*>)

        // The IntRef in p2 is a mutable box held by reference, so a change the target makes to its
        // element is seen by every other holder of that box.
        5 -> AwaiterQueue.a(p1 as AwaiterQueue.Awaiter, p0 as AwaiterQueue, p2 as Ref.IntRef)
        6 -> BaseRoomConnectionManager.DriverWrapper.a(p1 as BaseRoomConnectionManager,
            p0 as BaseRoomConnectionManager.DriverWrapper,
            p2 as String)

        7 -> BringIntoViewResponderNode.a(p1 as BringIntoViewResponderNode,
            p0 as LayoutCoordinates,
            p2 as Function0<*>)

        8 -> CertificatePinner.a(p1 as CertificatePinner, p0 as List<*>, p2 as String)
        // p0 and p2 pass through uncast, so neither can fail a cast here, null included.
        9 -> CommonConcurrentMap.k(p1 as CommonConcurrentMap<*, *>, p0, p2)
        // Branches 10 and 11 share this layout and differ only in p2: a TextFieldSelectionManager
        // here, a TextFieldSelectionState in branch 11.
        10 -> CommonContextMenuAreaKt.c(p1 as CoroutineScope,
            p0 as MutableState<*>,
            p2 as TextFieldSelectionManager)

        11 -> CommonContextMenuAreaKt.i(p1 as CoroutineScope,
            p0 as MutableState<*>,
            p2 as TextFieldSelectionState)

        12 -> ConnectPlan.a(p1 as CertificatePinner, p0 as Handshake, p2 as Address)
        // Branches 13 to 15 each take an Executor in p1 and a CredentialManagerCallback in p0, and
        // differ in the response cast from p2.
        13 -> CreatePublicKeyCredentialController.i(p1 as Executor,
            p0 as CredentialManagerCallback<*, *>,
            p2 as CreatePublicKeyCredentialResponse)

        // The response in p2 is passed uncast, so any value, null included, reaches the target.
        14 -> CredentialProviderController.b(p1 as Executor,
            p0 as CredentialManagerCallback<*, *>,
            p2)

        15 -> CredentialProviderCreateRestoreCredentialController.i(p1 as Executor,
            p0 as CredentialManagerCallback<*, *>,
            p2 as CreateCredentialResponse)

        16 -> onDatePickerConfirm(p1 as Ref.ObjectRef<*>,
            p0 as DatePickerState,
            p2 as MutableState<*>)

        // This branch and the final one call onCatalogItemClick with the same slot layout. The
        // view model cast from p1, DesignSystemViewModel here and PalDesignPreviewViewModel there,
        // decides which overload runs.
        17 -> onCatalogItemClick(p2 as Function0<*>,
            p1 as DesignSystemViewModel,
            p0 as ComponentItem)

        18 -> copyItemToClipboard(p1 as ClipboardManager, p0 as DebugItem, p2 as Context)
        19 -> DropUnlessLifecycleKt.a(p1 as LifecycleOwner,
            p0 as Lifecycle.State,
            p2 as Function0<*>)

        20 -> invokeSelectionCallback(p1 as Function1<*, *>,
            p0 as SnapshotStateList<*>,
            p2 as Function0<*>)

        21 -> onDialogConfirmed(p1 as EnableNotificationsViewModel,
            p2 as Function0<*>,
            p0 as MutableState<*>)

        22 -> shareCurrentImage(p1 as List<*>, p0 as PagerState, p2 as Function1<*, *>)
        23 -> onContentItemClick(p1 as AnalyticsManager,
            p0 as ContentComponentFragment,
            p2 as LatestTabActions)

        // Both State slots are cast only to State<*>, so p0 and p1 could be swapped without a cast
        // failing; only the target depends on their order.
        24 -> LazyLayoutPagerKt.e(p1 as State<*>, p0 as State<*>, p2 as Function0<*>)
        25 -> LazyListItemProviderKt.b(p1 as State<*>,
            p0 as LazyListState,
            p2 as LazyItemScopeImpl)

        26 -> onLogoutConfirmed(p1 as ManageAccountViewModel,
            p0 as AnalyticsManager,
            p2 as MutableState<*>)

        27 -> handleBackNavigation(p2 as Function0<*>,
            p1 as String,
            p0 as NavController)

        // This is the last numbered branch; any other index, 29 or above or negative, falls
        // through to the onCatalogItemClick call below.
        28 -> OperationKt.a(p1 as GapAnchor, p0 as SlotWriter, p2 as OperationErrorContext)
        else -> onCatalogItemClick(p2 as Function0<*>, p1 as PalDesignPreviewViewModel, p0 as ComponentItem)
    }
}
