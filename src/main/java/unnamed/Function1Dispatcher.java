/*
 * Packs thirty different one-argument callbacks into one Function1 class. The constructor captures
 * a single target object and a classId, and invoke casts both target and the incoming argument to
 * the types the chosen case expects before forwarding them to a static helper. The cases reach
 * helpers for collections and maps, text field, tooltip and context menu effects, border and
 * drag-shadow drawing, SQL transactions, credential controllers, serialization and data storage.
 * classId must match the runtime type of target, because a wrong pairing only shows up when invoke
 * runs, as a ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.webkit.WebView;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.contextmenu.ContextMenuGesturesKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.HostDefaultKey;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.datastore.core.DataStoreImpl;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.scene.BackStackAwareLifecycleNavEntryDecoratorKt;
import androidx.room.CoroutinesRoom;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.cash.sqldelight.BaseTransacterImpl;
import app.cash.sqldelight.Transacter;

import com.ibm.events.android.core.utils.composable.ComposableLifecycleKt;
import com.ibm.events.android.wimbledon.animation.BumpOverscrollEffect;
import com.ibm.events.android.wimbledon.home.amex.AmexVerifyScreenKt;
import com.ibm.events.android.wimbledon.home.amex.AmexVerifyUiState;
import com.ibm.events.android.wimbledon.settings.ui.AppPreferencesScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.PreferenceItem;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.BroadcastKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class Function1Dispatcher implements Function1 {

    /**
     * Selects the case in invoke. Values 0 to 28 have dedicated branches, and any other value,
     * negative ones included, reaches the data store branch.
     */
    public final int classId;
    /**
     * Captured receiver whose expected type depends on classId, for example a PreferenceItem for 4
     * or an Activity for 17. It is always passed as the first argument of the selected helper.
     */
    public final Object target;

    public Function1Dispatcher(Object target, int i) {
        this.classId = i;
        this.target = target;
    }

    /**
     * arg is the value the caller supplies at call time, and its expected type also depends on
     * classId. For example, classId 8 treats target as a transaction and arg as a String, while
     * classId 9 treats target as a LinkedHashSet and arg as a String; both go to the transacter
     * implementation.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.classId) {
            case 0:
                Object collection = target;
                return AbstractCollection.a((AbstractCollection) collection, arg);
            case 1:
                return AbstractMap.a((AbstractMap) target, (Map.Entry) arg);
            case 2:
                // Pairs the success state captured at construction with the WebView passed in at
                // call time.
                return AmexVerifyScreenKt.loadWebViewUpdate((AmexVerifyUiState.Success) target, (WebView) arg);
            case 3:
                return AndroidCursorHandle_androidKt.c((OffsetProvider) target, (SemanticsPropertyReceiver) arg);
            case 4:
                // The boxed Integer is passed as is, without unboxing, so a null argument reaches
                // the helper unchanged.
                return AppPreferencesScreenKt.invokeItemSelected((PreferenceItem) target, (Integer) arg);
            case 5:
                // Here target holds a Locale rather than an instance of the helper's own class,
                // and arg is the database.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d((Locale) target, (SupportSQLiteDatabase) arg);
            case 6:
                // Both arguments are navigation entries: the one captured at construction and the
                // one supplied at call time.
                return BackStackAwareLifecycleNavEntryDecoratorKt.a((NavEntry) target, (NavEntry) arg);
            case 7:
                return BackdropScaffoldState.b((BackdropScaffoldState) target, (Float) arg);
            case 8:
                return BaseTransacterImpl.a((Transacter.Transaction) target, (String) arg);
            case 9:
                return BaseTransacterImpl.b((LinkedHashSet) target, (String) arg);
            case 10:
                // Cases 10, 11, 12 and 17 take a DisposableEffectScope as arg. That is the
                // receiver a disposable effect's body gets when the effect enters composition.
                return BasicTextContextMenuProviderKt.c((BasicTextContextMenuProvider) target, (DisposableEffectScope) arg);
            case 11:
                return BasicTextFieldKt.g((TextFieldSelectionState) target, (DisposableEffectScope) arg);
            case 12:
                return BasicTooltipKt.a((BasicTooltipState) target, (DisposableEffectScope) arg);
            case 13:
                return BorderModifierNode.b((BorderModifierNode) target, (CacheDrawScope) arg);
            case 14:
                // Case 14 and the default case take a Throwable as arg. A null passes the cast and
                // reaches the helper.
                return BroadcastKt.a((ReceiveChannel) target, (Throwable) arg);
            case 15:
                return BumpOverscrollEffect.applyTranslationLayer((BumpOverscrollEffect) target, (GraphicsLayerScope) arg);
            case 16:
                return CacheDrawScopeDragShadowCallback.b((CacheDrawScopeDragShadowCallback) target, (ContentDrawScope) arg);
            case 17:
                return ComposableLifecycleKt.secureScreenEffect((Activity) target, (DisposableEffectScope) arg);
            case 18:
                return CompositionLocalKt.b((HostDefaultKey) target, (CompositionLocalAccessorScope) arg);
            case 19:
                return ContextMenuGesturesKt.a((ContextMenuState) target, (Offset) arg);
            case 20:
                return ContextualSerializer.a((ContextualSerializer) target, (ClassSerialDescriptorBuilder) arg);
            case 21:
                return ((CoroutinesRoom.Companion) null).a((Callable) target, (SQLiteConnection) arg);
            case 22:
                // Cases 22 to 28 hand a credential exception to the captured controller. Cases 22,
                // 23, 24, 26 and 27 expect a CreateCredentialException, while 25 and 28 expect a
                // GetCredentialException, so passing the other kind throws ClassCastException.
                return CreateDigitalCredentialController.o((CreateDigitalCredentialController) target, (CreateCredentialException) arg);
            case 23:
                return CreatePasswordCredentialController.k((CreatePasswordCredentialController) target, (CreateCredentialException) arg);
            case 24:
                return CreatePublicKeyCredentialController.l((CreatePublicKeyCredentialController) target, (CreateCredentialException) arg);
            case 25:
                return CredentialProviderBeginSignInController.i((CredentialProviderBeginSignInController) target, (GetCredentialException) arg);
            case 26:
                return CredentialProviderCreatePasswordController.j((CredentialProviderCreatePasswordController) target, (CreateCredentialException) arg);
            case 27:
                return CredentialProviderCreatePublicKeyCredentialController.n((CredentialProviderCreatePublicKeyCredentialController) target, (CreateCredentialException) arg);
            case 28:
                return CredentialProviderGetSignInIntentController.o((CredentialProviderGetSignInIntentController) target, (GetCredentialException) arg);
            default:
                return DataStoreImpl.b((DataStoreImpl) target, (Throwable) arg);
        }
    }
}
