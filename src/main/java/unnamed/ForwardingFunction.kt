/*
 * Forwards two values captured at construction, plus one call-time argument, to one of thirty
 * fixed helpers chosen by caseIndex, and returns the helper's result from invoke. Besides the
 * primary constructor, a secondary constructor takes the value first and a function second but
 * stores them swapped, so firstArg holds the function and secondArg the value. Nothing changes
 * after construction, so every call on an instance reaches the same helper with the same stored
 * pair.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import androidx.activity.FullyDrawnReporter
import androidx.activity.compose.ReportDrawnKt
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.pager.PagerMeasureKt
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManagerKt
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.composer.linkbuffer.changelist.Operations
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.controllers.ResponseUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao_Impl
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao_Impl
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.fragment.MatchFragment
import com.ibm.events.android.wimbledon.more.ui.SplashScreenKt
import com.ibm.events.android.wimbledon.news.ui.NewsArticleScreenKt
import com.ibm.events.android.wimbledon.players.ui.PlayersScreenKt
import com.ibm.events.android.wimbledon.players.ui.PlayersViewModel
import com.ibm.events.android.wimbledon.schedule.ScheduleScreenKt
import com.ibm.events.android.wimbledon.schedule.ScheduleViewModel
import com.ibm.events.android.wimbledon.settings.ui.SettingsItem
import com.ibm.events.android.wimbledon.settings.ui.SettingsPageScreenKt
import com.ibm.events.android.wimbledon.tickets.ui.TicketsTimeoutScreenKt
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

/** Forwards a single-argument call to one of several lambda bodies, chosen by [caseIndex]. */
class ForwardingFunction(
    val firstArg: Any?, 
    val secondArg: Any?, 
    val caseIndex: Int) : Function1<Any?, Any?> {

    /** Stores [function] as [firstArg] and [value] as [secondArg]. */
    constructor(value: Any?, function: Function1<*, *>, caseIndex: Int) : this(function, value, caseIndex)

    /**
     * Cases 5, 13, 23, 27 and 28 pass secondArg as the helper's first argument. In each of these
     * cases firstArg is the function, which matches the layout the secondary constructor produces.
     * For example, ForwardingFunction(model, callback, 5) stores callback in firstArg and model in
     * secondArg, and then calls onTogglePlayerFavorite(model, callback, p0). A mismatch shows up
     * as a ClassCastException on the first call, not at construction.
     */
    override fun invoke(p0: Any?): Any? = when(caseIndex) {
        0 -> NewsArticleScreenKt.bodyItemMatchClick(firstArg as Function1<MatchFragment, Unit>, secondArg as MatchFragment, p0 as String)
        // p0 is passed on without a cast in this case and in cases 2, 8, 16, 23, 28 and the else
        // branch, so any value, including null, goes through with no check at this point.
        1 -> Operations.a(firstArg as Operations, secondArg as String, p0)
        // Two classes named Operations are used here. The linkbuffer one is imported, so this one
        // is written with its full gapbuffer package name, and a stored Operations of one kind
        // fails the cast in the other case.
        2 -> androidx.compose.runtime.composer.gapbuffer.changelist.Operations.a(firstArg as androidx.compose.runtime.composer.gapbuffer.changelist.Operations, secondArg as String, p0)
        // The cast checks only that firstArg is a MutableState; the SnapshotStateList<List<Int>>
        // it should hold is erased and is not verified here.
        3 -> PagerMeasureKt.c(firstArg as MutableState<SnapshotStateList<List<Int>>>, secondArg as List<Int>, p0 as Placeable.PlacementScope)
        4 -> PlayersScreenKt.onSortModesSelected(firstArg as AnalyticsManager, secondArg as PlayersViewModel, p0 as List<*>)
        5 -> PlayersScreenKt.onTogglePlayerFavorite(secondArg as PlayersViewModel, firstArg as Function1<*, *>, p0 as String)
        6 -> PreferenceDao_Impl.c(firstArg as PreferenceDao_Impl, secondArg as Preference, p0 as SQLiteConnection)
        // Both Throwable casts are to nullable types, so null is accepted for secondArg and p0
        // here, unlike the non-null casts elsewhere.
        7 -> Recomposer.f(firstArg as Recomposer, secondArg as Throwable?, p0 as Throwable?)
        8 -> Recomposer.b(firstArg as ControlledComposition, secondArg as MutableScatterSet<Any>, p0)
        9 -> ReportDrawnKt.b(firstArg as FullyDrawnReporter, secondArg as Function0<Unit>, p0 as DisposableEffectScope)
        10 -> ResponseUtils.Companion.b(firstArg as Executor, secondArg as CredentialManagerCallback<*, *>, p0 as GetCredentialException)
        11 -> ScheduleScreenKt.setCourtFiltersSelection(firstArg as ScheduleViewModel, secondArg as MutableState<Boolean>, p0 as List<*>)
        12 -> SelectionContainerKt.l(firstArg as CoroutineScope, secondArg as Clipboard, p0 as AnnotatedString)
        13 -> SelectionManager.b(secondArg as SelectionManager, firstArg as Function1<Selection, Unit>, p0 as Selection)
        14 -> SelectionManagerKt.b(firstArg as SelectionManager, secondArg as ContextMenuState, p0 as ContextMenuScope)
        15 -> SelectionManager_androidKt.h(firstArg as SelectionManager, secondArg as Context, p0 as TextContextMenuBuilderScope)
        // secondArg is passed on uncast and may be any value or null; only firstArg must be a
        // Ref.BooleanRef.
        16 -> `SequencesKt___SequencesKt$minus$1`.a(firstArg as Ref.BooleanRef, secondArg, p0)
        17 -> SerializableSaverKt.a(firstArg as KSerializer<Any>, secondArg as SavedStateConfiguration, p0 as Bundle)
        18 -> SettingsPageScreenKt.invokeItemCallback(firstArg as Function1<SettingsItem, Unit>, secondArg as SettingsItem, p0 as Int)
        // p0 is unboxed from Integer to Int, so a null p0 fails the cast. firstArg must be a
        // Parcel and secondArg a ClassLoader.
        19 -> `SnapshotStateList$Companion$CREATOR$1`.a(firstArg as Parcel, secondArg as ClassLoader, p0 as Int)
        20 -> SplashScreenKt.addLifecycleObserver(firstArg as LifecycleOwner, secondArg as Function0<Unit>, p0 as DisposableEffectScope)
        21 -> StyleOuterNode.a(firstArg as Ref.ObjectRef<*>, secondArg as StyleOuterNode, p0 as TraversableNode)
        22 -> SuspendAnimationKt.c(firstArg as Function2<*, *, *>, secondArg as TwoWayConverter<*, *>, p0 as AnimationScope<*, *>)
        23 -> SwipeableState.Companion.b(secondArg as AnimationSpec<Float>, firstArg as Function1<Float, Unit>, p0)
        // Cases 6 and 24 share a layout: the DAO instance in firstArg, the entity in secondArg and
        // the SQLiteConnection supplied at call time.
        24 -> SystemIdInfoDao_Impl.e(firstArg as SystemIdInfoDao_Impl, secondArg as SystemIdInfo, p0 as SQLiteConnection)
        25 -> TextFieldPressGestureFilterKt.a(firstArg as MutableState<*>, secondArg as MutableInteractionSource, p0 as DisposableEffectScope)
        26 -> TextLinkScope.d(firstArg as TextLinkScope, secondArg as AnnotatedString.Range<*>, p0 as GraphicsLayerScope)
        27 -> TicketsTimeoutScreenKt.reportMessageSize(secondArg as Density, firstArg as Function1<IntSize, Unit>, p0 as IntSize)
        // Case 28 and the else branch both call Transformations helpers, but they place the
        // MediatorLiveData differently. Here it sits in secondArg with the function in firstArg,
        // while the else branch expects it in firstArg with a Ref.BooleanRef in secondArg. Any
        // caseIndex below 0 or above 28 takes the else branch.
        28 -> Transformations.b(secondArg as MediatorLiveData<Any>, firstArg as Function1<Any, Any>, p0)
        else -> Transformations.d(firstArg as MediatorLiveData<Any>, secondArg as Ref.BooleanRef, p0)
    }
}
