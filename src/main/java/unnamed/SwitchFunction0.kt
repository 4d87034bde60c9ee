/*
 * Packs many unrelated two-value calls into one no-argument function class: analytics setup, an
 * SQL driver, Compose text and layout helpers, WorkManager cancellation, a cache map and
 * credential controllers. The integer `$switch_field` set at construction selects the call that
 * invoke makes, and each instance keeps that one branch for its lifetime. The two captured values,
 * `this` and p1, are stored untyped and cast to the target's parameter types only when invoke
 * runs. A mismatch between switch value and captured objects is therefore not caught when the
 * object is built; it fails with a ClassCastException at call time.
 */
package unnamed

import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.work.impl.utils.CancelWorkRunnable

import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import coil3.ComponentRegistry

import com.apollographql.cache.normalized.internal.CommonConcurrentMap
import com.ibm.events.android.wimbledon.analytics.AnalyticsManager
import com.ibm.events.android.wimbledon.analytics.tracker.AdobeAnalyticsTracker
import com.ibm.events.android.wimbledon.home.ui.tabs.loadTabContent
import com.ibm.events.android.wimbledon.settings.ui.enableAllAlerts

/**
 * Shared no-argument lambda whose body is chosen by `$switch_field`, passing the two captured values on.
 */
class SwitchFunction0(
    val `this`: Any?,
    val p1: Any?,
    val `$switch_field`: Int,
) : () -> Any? {
    /**
     * The when is an expression, so invoke returns whatever the chosen call returns, typed as
     * Any?; values 29 and up, and any negative value, all take the else branch.
     */
    override fun invoke() = when (`$switch_field`) {
        // `this` must be a ConfigManager and p1 the tracker; the call goes through the class name,
        // with both values as arguments rather than p1 as receiver.
        0 -> AdobeAnalyticsTracker.resolveAppId(
            `this` as com.ibm.events.android.core.dataservices.config.ConfigManager,
            p1 as com.ibm.events.android.wimbledon.analytics.tracker.AdobeAnalyticsTracker
        )
        // Same shape as case 0: the captured object comes first and an Application second.
        1 -> AnalyticsManager.createAnalyticsConfig(
            `this` as com.ibm.events.android.wimbledon.analytics.AnalyticsManager,
            p1 as android.app.Application
        )
        // p1 is passed without a cast, so any value including null reaches the target; the star
        // projection means only the raw AnchoredDraggableState class of `this` is checked.
        2 -> AnchoredDraggableState.a(`this` as androidx.compose.material.AnchoredDraggableState<*>, p1)
        // Cases 3 and 4 share the driver as first value and differ in the second: a
        // SupportSQLiteDatabase here, a String in case 4.
        3 -> AndroidSqliteDriver.a(
            `this` as app.cash.sqldelight.driver.android.AndroidSqliteDriver,
            p1 as androidx.sqlite.db.SupportSQLiteDatabase
        )
        // Casting to the non-null String type means a null p1 throws at this cast instead of
        // reaching the call.
        4 -> AndroidSqliteDriver.b(
            `this` as app.cash.sqldelight.driver.android.AndroidSqliteDriver,
            p1 as kotlin.String
        )
        // `this` is a mutable Ref.ObjectRef holder, so anything the target writes into it is
        // visible to every other holder of the same reference.
        5 -> AndroidTextContextMenuToolbarProvider.a(
            `this` as kotlin.jvm.internal.Ref.ObjectRef<*>,
            p1 as kotlin.jvm.functions.Function0<*>
        )
        // As in case 2, p1 goes through uncast, and the Channel cast checks only the raw type, not
        // its element type.
        6 -> AnimateAsStateKt.a(`this` as kotlinx.coroutines.channels.Channel<*>, p1)
        // Cases 7 and 8 call top-level functions directly, with no class qualifier.
        7 -> enableAllAlerts(
            `this` as com.ibm.events.android.wimbledon.settings.ui.AppNotificationsViewModel,
            p1 as androidx.compose.runtime.MutableState<*>
        )
        8 -> loadTabContent(
            `this` as com.ibm.events.android.wimbledon.home.viewmodel.AuthTabViewModel,
            p1 as com.ibm.events.android.wimbledon.home.viewmodel.HomeTab
        )
        9 -> BackdropScaffoldKt.m(
            `this` as androidx.compose.material.BackdropScaffoldState,
            p1 as androidx.compose.ui.unit.Density
        )
        10 -> BasicTextFieldKt.s(
            `this` as androidx.compose.ui.text.input.TextFieldValue,
            p1 as androidx.compose.runtime.MutableState<*>
        )
        11 -> BasicTextKt.s(
            `this` as androidx.compose.foundation.text.TextLinkScope,
            p1 as androidx.compose.ui.text.AnnotatedString
        )
        12 -> CancelWorkRunnable.c(
            `this` as androidx.work.impl.WorkManagerImpl,
            p1 as java.util.UUID
        )
        // Both casts use star projections, so key and value types are not checked here; a mismatch
        // could only surface inside the target.
        13 -> CommonConcurrentMap.a(
            `this` as com.apollographql.cache.normalized.internal.CommonConcurrentMap<*, *>,
            p1 as kotlin.collections.Map<*, *>
        )
        // Here `this` is not an instance of the class named in the call but a Fetcher.Factory,
        // paired with a KClass.
        14 -> ComponentRegistry.Builder.d(
            `this` as coil3.fetch.Fetcher.Factory<*>,
            p1 as kotlin.reflect.KClass<*>
        )
        // p1 again passes uncast, the third such case after 2 and 6.
        15 -> CompositionErrorContextImpl.a(
            `this` as androidx.compose.runtime.tooling.CompositionErrorContextImpl,
            p1
        )
        // From here on, each branch hands a credential controller either an outcome (a response or
        // a Ref holder) or an exception, and the switch value alone decides which one the target
        // receives.
        16 -> CreateDigitalCredentialController.g(
            `this` as androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController,
            p1 as androidx.credentials.exceptions.CreateCredentialException
        )
        17 -> CreateDigitalCredentialController.p(
            `this` as androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController,
            p1 as androidx.credentials.CreateCredentialResponse
        )
        18 -> CreatePasswordCredentialController.l(
            `this` as androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController,
            p1 as androidx.credentials.CreateCredentialResponse
        )
        19 -> CreatePasswordCredentialController.n(
            `this` as androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController,
            p1 as androidx.credentials.exceptions.CreateCredentialException
        )
        20 -> CreatePublicKeyCredentialController.f(
            `this` as androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController,
            p1 as androidx.credentials.CreateCredentialResponse
        )
        21 -> CreatePublicKeyCredentialController.w(
            `this` as androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController,
            p1 as androidx.credentials.exceptions.CreateCredentialException
        )
        22 -> CredentialProviderBeginSignInController.h(
            `this` as androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController,
            p1 as androidx.credentials.GetCredentialResponse
        )
        // Case 23, like the else branch, gives the controller a Ref.ObjectRef rather than a
        // response, so its value can be read or replaced through the shared holder.
        23 -> CredentialProviderBeginSignInController.o(
            `this` as androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController,
            p1 as kotlin.jvm.internal.Ref.ObjectRef<*>
        )
        // Only this branch narrows the exception to GetCredentialUnknownException; cases 16, 19,
        // 21 and 26 take the broader CreateCredentialException.
        24 -> CredentialProviderBeginSignInController.f(
            `this` as androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController,
            p1 as androidx.credentials.exceptions.GetCredentialUnknownException
        )
        25 -> CredentialProviderCreatePasswordController.f(
            `this` as androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController,
            p1 as androidx.credentials.CreateCredentialResponse
        )
        26 -> CredentialProviderCreatePasswordController.m(
            `this` as androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController,
            p1 as androidx.credentials.exceptions.CreateCredentialException
        )
        27 -> CredentialProviderCreatePublicKeyCredentialController.e(
            `this` as androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController,
            p1 as androidx.credentials.CreateCredentialResponse
        )
        // Case 28 and the else branch both target the sign-in-intent controller, so any switch
        // value from 29 up, or below 0, reaches its Ref.ObjectRef variant.
        28 -> CredentialProviderGetSignInIntentController.j(
            `this` as androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController,
            p1 as androidx.credentials.GetCredentialResponse
        )
        else -> CredentialProviderGetSignInIntentController.q(
            `this` as androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController,
            p1 as kotlin.jvm.internal.Ref.ObjectRef<*>
        )
    }
}
