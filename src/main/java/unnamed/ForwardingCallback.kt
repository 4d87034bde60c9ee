/*
 * Takes two values captured at construction and one value supplied at call time, and forwards them
 * to one of thirty fixed helper methods, so one Function1 class can serve many call sites. The
 * constructor stores firstArg, secondArg and caseIndex in read-only properties. Each invoke
 * switches on caseIndex, casts the three values to the parameter types of the chosen helper and
 * returns whatever that helper returns. caseIndex never changes, so every call on one instance
 * reaches the same helper, and the stored values must fit that helper's types from the start.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.os.CancellationSignal
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.GestureConnection
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier
import androidx.compose.foundation.text.BasicSecureTextField_androidKt
import androidx.compose.foundation.text.`BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1`
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.ContentResolverForSecureTextField
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.BottomSheetScaffoldKt
import androidx.compose.material.BottomSheetState
import androidx.compose.material3.adaptive.layout.DockedEdge
import androidx.compose.material3.adaptive.layout.DragToResizeState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.indirect.IndirectPointerInputChange
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao_Impl
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SavePasswordResult
import com.google.android.gms.identitycredentials.CreateCredentialHandle
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle
import com.ibm.events.android.wimbledon.designpreview.config.model.`ComposableSingletons$PalComponentCatalogKt`
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionListPointsKt
import com.ibm.events.android.wimbledon.designsystem.components.accordion.AccordionPointsItemData
import com.ibm.events.android.wimbledon.designsystem.components.chip.ChipCarouselKt
import com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticsDialogKt
import com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticsUiState
import com.ibm.events.android.wimbledon.settings.ui.AppNotificationsRow
import com.ibm.events.android.wimbledon.settings.ui.AppNotificationsScreenKt
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import okhttp3.internal.cache.DiskLruCache

/** Forwards a single-argument call to one of several lambda bodies, chosen by [caseIndex]. */
class ForwardingCallback(
    val firstArg: Any?, 
    val secondArg: Any?, 
    val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * The when expression is the entire result: the selected helper's return value is handed back
     * as Any?, so a helper returning Unit makes invoke return Unit. Nothing is checked before
     * dispatch. A value of the wrong class fails with ClassCastException at its cast, and a null
     * cast to a non-null type also fails, before the helper runs. Casts with type arguments, such
     * as MutableState<Int> or List<*>, check only the outer class, because generic arguments are
     * erased on the JVM.
     */
    override fun invoke(p0: Any?): Any? = when(caseIndex) {
        // p0 is cast to a non-null Throwable, so this branch needs an actual exception object; the
        // same is true for case 11 and for the IOException in case 28.
        0 -> AbstractClickableNode.c(firstArg as MutableInteractionSource, secondArg as PressInteraction.Cancel, p0 as Throwable)
        1 -> AccordionListPointsKt.accordionItemSemantics(firstArg as AccordionPointsItemData, secondArg as MutableState<Int>, p0 as SemanticsPropertyReceiver)
        // p0 is cast to Int and unboxed, so a boxed Integer is required; for example, p0 = 3
        // reaches invokeRowToggle as the primitive 3, together with the stored function and row.
        2 -> AppNotificationsScreenKt.invokeRowToggle(firstArg as Function2<AppNotificationsRow, Int, Unit>, secondArg as AppNotificationsRow, p0 as Int)
        // The Array<Any?> cast checks for Object[] on the JVM. Reference arrays are covariant
        // there, so an Array<String> also passes, but a primitive array such as IntArray does not.
        3 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.f(firstArg as String, secondArg as Array<Any?>, p0 as SupportSQLiteDatabase)
        4 -> AwaitFirstLayoutModifier.Node.a(firstArg as AwaitFirstLayoutModifier.Node, secondArg as AwaitFirstLayoutModifier, p0 as RelativeLayoutBounds)
        // secondArg is cast to ArrayList rather than List, so any list that is not a
        // java.util.ArrayList fails here even when all its elements are Placeables.
        5 -> BackdropScaffoldKt.j(firstArg as Placeable, secondArg as ArrayList<Placeable>, p0 as Placeable.PlacementScope)
        6 -> BasicSecureTextField_androidKt.a(firstArg as ContentResolverForSecureTextField, secondArg as `BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1`, p0 as DisposableEffectScope)
        7 -> BasicTextFieldKt.x(firstArg as TextFieldValue, secondArg as Function1<TextFieldValue, Unit>, p0 as TextFieldValue)
        // Cases 8 and 9 both pass a Brush and a ContentDrawScope to BorderModifierNode helpers.
        // They differ only in firstArg, which is a Path here and an Outline.Generic in case 9.
        8 -> BorderModifierNode.a(firstArg as Path, secondArg as Brush, p0 as ContentDrawScope)
        9 -> BorderModifierNode.e(firstArg as Outline.Generic, secondArg as Brush, p0 as ContentDrawScope)
        10 -> BottomSheetScaffoldKt.i(firstArg as BottomSheetState, secondArg as CoroutineScope, p0 as SemanticsPropertyReceiver)
        11 -> BringIntoViewRequestPriorityQueue.a(firstArg as BringIntoViewRequestPriorityQueue, secondArg as ContentInViewNode.Request, p0 as Throwable)
        12 -> ChipCarouselKt.chipCarouselDescription(firstArg as String, secondArg as List<*>, p0 as SemanticsPropertyReceiver)
        13 -> ClickableKt.a(firstArg as IndirectPointerInputChange, secondArg as Ref.BooleanRef, p0 as GestureConnection)
        // Cases 13 and 14 mirror each other: both take a Ref.BooleanRef and a GestureConnection,
        // and they differ only in whether the stored change is an IndirectPointerInputChange or a
        // PointerInputChange, so an instance built for one does not fit the other.
        14 -> ClickableKt.f(firstArg as PointerInputChange, secondArg as Ref.BooleanRef, p0 as GestureConnection)
        15 -> `ComposableSingletons$PalComponentCatalogKt`.previewContextStateString(firstArg as Context, secondArg as MutableIntState, p0 as String)
        16 -> ContextMenuAreaKt.c(firstArg as Function0<Unit>, secondArg as ContextMenuState, p0 as Offset)
        17 -> CoreTextFieldKt.m(firstArg as LegacyTextFieldState, secondArg as Brush, p0 as ContentDrawScope)
        18 -> CoreTextFieldSemanticsModifierNode.b(firstArg as CoreTextFieldSemanticsModifierNode, secondArg as SemanticsPropertyReceiver, p0 as AnnotatedString)
        // Cases 19 through 25 share one argument shape: a CancellationSignal in firstArg, the
        // controller in secondArg, and a call-time value whose type varies by case
        // (CreateCredentialHandle, BeginSignInResult, SavePasswordResult, PendingIntent or
        // PendingGetCredentialHandle). Cases 23 and 25 both take a PendingIntent, so only
        // caseIndex decides which controller helper receives it.
        19 -> CreateDigitalCredentialController.m(firstArg as CancellationSignal, secondArg as CreateDigitalCredentialController, p0 as CreateCredentialHandle)
        20 -> CreatePasswordCredentialController.e(firstArg as CancellationSignal, secondArg as CreatePasswordCredentialController, p0 as CreateCredentialHandle)
        21 -> CredentialProviderBeginSignInController.c(firstArg as CancellationSignal, secondArg as CredentialProviderBeginSignInController, p0 as BeginSignInResult)
        22 -> CredentialProviderCreatePasswordController.l(firstArg as CancellationSignal, secondArg as CredentialProviderCreatePasswordController, p0 as SavePasswordResult)
        23 -> CredentialProviderCreatePublicKeyCredentialController.k(firstArg as CancellationSignal, secondArg as CredentialProviderCreatePublicKeyCredentialController, p0 as PendingIntent)
        24 -> CredentialProviderGetDigitalCredentialController.c(firstArg as CancellationSignal, secondArg as CredentialProviderGetDigitalCredentialController, p0 as PendingGetCredentialHandle)
        25 -> CredentialProviderGetSignInIntentController.l(firstArg as CancellationSignal, secondArg as CredentialProviderGetSignInIntentController, p0 as PendingIntent)
        26 -> DependencyDao_Impl.b(firstArg as DependencyDao_Impl, secondArg as Dependency, p0 as SQLiteConnection)
        27 -> DiagnosticsDialogKt.populateLazyColumn(firstArg as DiagnosticsUiState, secondArg as String, p0 as LazyListScope)
        // Case 28 requires a non-null IOException. The else branch after it covers every other
        // index, not only 29: a caseIndex such as 29, 57 or -1 all reach
        // DragToResizeState.Companion.b. An out-of-range index is therefore not rejected; it shows
        // up as a cast failure if the stored values are not a DockedEdge and a LayoutDirection.
        28 -> DiskLruCache.Editor.a(firstArg as DiskLruCache, secondArg as DiskLruCache.Editor, p0 as IOException)
        else -> DragToResizeState.Companion.b(firstArg as DockedEdge, secondArg as LayoutDirection, p0 as List<*>)
    }
}
