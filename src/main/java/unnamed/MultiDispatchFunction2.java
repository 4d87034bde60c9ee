/*
 * Groups unrelated two-argument operations behind one Function2 and picks the target by the kind
 * index set in the constructor. Some cases call composable previews and bar content with a
 * Composer and change flags. Others fold a context over one element, or hand a credential
 * controller a cancellation signal and a callback. The rest handle a datastore update with a
 * Throwable, save state from a SaverScope, or compute a dropdown position from two rectangles. No
 * other state is captured, so an instance is fully described by its kind.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material.DismissState;
import androidx.compose.material.DrawerState;
import androidx.compose.material.DropdownMenuPositionProvider;
import androidx.compose.material3.adaptive.layout.DragToResizeState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.unit.IntRect;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.Message;

import com.apollographql.apollo.api.ExecutionContext;
import com.ibm.events.android.wimbledon.designsystem.components.FlagKt;
import com.ibm.events.android.wimbledon.more.ui.ComposableSingletons$ToursScreenKt;
import com.ibm.events.android.wimbledon.onboarding.login.ComposableSingletons$WimLoginScreenKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;

public final class MultiDispatchFunction2 implements Function2 {
    /**
     * Read only by invoke. Values 0 to 28 have their own branch; anything else runs the lazy-list
     * state branch.
     */
    public final int kind;

    public MultiDispatchFunction2(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Argument types are not checked in advance. If the arguments do not match the kind, a
        // ClassCastException is thrown inside the branch.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$ToursScreenKt.toursTitleContent((Composer) obj, (Integer) obj2);
            case 1:
                return ComposableSingletons$ToursScreenKt.toursTopBarContent((Composer) obj, (Integer) obj2);
            case 2:
                return ComposableSingletons$WimLoginScreenKt.onLoginInputChanged((String) obj, (String) obj2);
            case 3:
                return ComposableSingletons$WimLoginScreenKt.loginScreenPreview((Composer) obj, (Integer) obj2);
            case 4:
                return ComposableSingletons$WimLoginScreenKt.accountLinkingDialogPreview((Composer) obj, (Integer) obj2);
            case 5:
                return ComposableSingletons$WimLoginScreenKt.emailAddDialogPreview((Composer) obj, (Integer) obj2);
            case 6:
                // Kinds 6 and 7 pass both arguments on uncast, so they accept objects of any type.
                return ConcurrentWeakMap.a(obj, obj2);
            case 7:
                return ConcurrentWeakMap.b(obj, obj2);
            case 8:
                // Kinds 8 to 10 and 23 take an accumulated context and one element, the shape of
                // the operation passed to CoroutineContext.fold.
                return CoroutineContext.DefaultImpls.a((CoroutineContext) obj, (CoroutineContext.Element) obj2);
            case 9:
                return CoroutineContextKt.c((Boolean) obj, (CoroutineContext.Element) obj2);
            case 10:
                return CoroutineContextKt.b((CoroutineContext) obj, (CoroutineContext.Element) obj2);
            case 11:
                // Kinds 11 to 17 each take a cancellation signal and a Function0, and each calls a
                // different credential controller.
                return CreateDigitalCredentialController.i((CancellationSignal) obj, (Function0) obj2);
            case 12:
                return CreatePasswordCredentialController.i((CancellationSignal) obj, (Function0) obj2);
            case 13:
                return CreatePublicKeyCredentialController.x((CancellationSignal) obj, (Function0) obj2);
            case 14:
                return CredentialProviderBeginSignInController.r((CancellationSignal) obj, (Function0) obj2);
            case 15:
                return CredentialProviderCreatePasswordController.e((CancellationSignal) obj, (Function0) obj2);
            case 16:
                return CredentialProviderCreatePublicKeyCredentialController.c((CancellationSignal) obj, (Function0) obj2);
            case 17:
                return CredentialProviderGetSignInIntentController.d((CancellationSignal) obj, (Function0) obj2);
            case 18:
                // Kind 18 takes a datastore update message together with a Throwable.
                return DataStoreImpl.c((Message.Update) obj, (Throwable) obj2);
            case 19:
                return ((DismissState.Companion) null).b((SaverScope) obj, (DismissState) obj2);
            case 20:
                return ((DragToResizeState.Companion) null).a((SaverScope) obj, (DragToResizeState) obj2);
            case 21:
                return ((DrawerState.Companion) null).b((SaverScope) obj, (DrawerState) obj2);
            case 22:
                // Kind 22 works only on two integer rectangles and takes no Composer.
                return DropdownMenuPositionProvider.a((IntRect) obj, (IntRect) obj2);
            case 23:
                return ExecutionContext.a((ExecutionContext) obj, (ExecutionContext.Element) obj2);
            case 24:
                return FlagKt.flagPreview((Composer) obj, (Integer) obj2);
            case 25:
                // Kind 25 takes a grid item span scope and an Integer.
                return LazyGridIntervalContent.j((LazyGridItemSpanScope) obj, (Integer) obj2);
            // Kinds 26 to 29, like 19 to 21, take a SaverScope and a state object, the parameter
            // shape of a Compose Saver's save function.
            case 26:
                return LazyGridState.a((SaverScope) obj, (LazyGridState) obj2);
            case 27:
                return ((LazyGridState.Companion) null).b((SaverScope) obj, (LazyGridState) obj2);
            case 28:
                return ((LazyGridState.Companion) null).a((SaverScope) obj, (LazyGridState) obj2);
            // Covers kind 29 and every unexpected value.
            default:
                return LazyListState.b((SaverScope) obj, (LazyListState) obj2);
        }
    }
}
