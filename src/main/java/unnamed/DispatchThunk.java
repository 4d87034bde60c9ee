/*
 * Wraps one target object and a kind so that a no-argument Function0 can stand in for thirty
 * different calls across Compose, credentials, storage, networking and app code. invoke switches
 * on kind, casts target to the type that branch expects and passes it as the only argument to a
 * static helper. It returns that helper's result. Kinds 0 to 28 each have a branch, and any other
 * value reaches the FileStorage call. Nothing is cast until invoke runs, so a mismatched target
 * fails only then.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallerLauncher;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.DrawerState;
import androidx.compose.material.ripple.AndroidRippleIndicationInstance;
import androidx.compose.material.ripple.AndroidRippleNode;
import androidx.compose.material3.adaptive.layout.DragToResizeState;
import androidx.compose.material3.adaptive.layout.DragToResizeStateKt;
import androidx.compose.material3.adaptive.navigation.DefaultThreePaneScaffoldNavigator;
import androidx.compose.ui.text.AnnotatedString;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.datastore.core.FileStorage;
import androidx.lifecycle.CoroutineLiveData;
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import coil3.decode.BitmapFactoryDecoder;

import com.apollographql.apollo.network.DefaultNetworkMonitor;
import com.apollographql.cache.normalized.CacheManager;
import com.apollographql.cache.normalized.CacheManager_jvmCommonKt;
import com.google.accompanist.drawablepainter.DrawablePainter;
import com.ibm.events.android.core.dataservices.config.ConfigManager;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DobPickerFieldKt;
import com.ibm.events.android.wimbledon.home.ui.tabs.AuthTabScreenKt;
import com.ibm.events.android.wimbledon.home.viewmodel.AuthTabViewModel;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.time.AbstractLongTimeSource;

import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

public final class DispatchThunk implements Function0 {
    /**
     * kind is set once in the constructor and never changes, so a given instance always runs the
     * same branch.
     */
    public final int kind;
    /**
     * target is the only captured value. Its runtime type must match the cast in the branch for
     * kind, or invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * Arguments come as object then kind, the reverse of the field order.
     */
    public DispatchThunk(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Case labels follow the alphabetical order of the helper's class name, and the
                // numbers carry no other meaning here. Renumbering changes which call every
                // existing instance makes.
                return AbstractLongTimeSource.a((AbstractLongTimeSource) this.target);
            case 1:
                return ActivityResultCallerLauncher.a((ActivityResultCallerLauncher) this.target);
            case 2:
                return AndroidRippleIndicationInstance.b((AndroidRippleIndicationInstance) this.target);
            case 3:
                return AndroidRippleNode.a((AndroidRippleNode) this.target);
            case 4:
                return AndroidSQLiteDriverConnectionPool.a((AndroidSQLiteDriverConnectionPool) this.target);
            case 5:
                // The cast is to TextContextMenuDataProvider even though the helper sits on
                // AndroidTextContextMenuToolbarProvider. The target here is the data provider, not
                // the toolbar provider.
                return AndroidTextContextMenuToolbarProvider.g((TextContextMenuDataProvider) this.target);
            case 6:
                return AuthTabScreenKt.authTabViewModelAction((AuthTabViewModel) this.target);
            case 7:
                return BackdropScaffoldState.c((BackdropScaffoldState) this.target);
            case 8:
                // Some targets are plain values rather than components: kind 8 expects an
                // AnnotatedString, kind 12 a Handshake, kind 14 an Orientation, and the default a
                // File.
                return BasicTextKt.c((AnnotatedString) this.target);
            case 9:
                return BitmapFactoryDecoder.a((BitmapFactoryDecoder) this.target);
            case 10:
                return CacheManager_jvmCommonKt.a((CacheManager) this.target);
            case 11:
                return ConfigManager.lazyValue((ConfigManager) this.target);
            case 12:
                // The target is the Handshake itself, handed to a helper on ConnectPlan.
                return ConnectPlan.b((Handshake) this.target);
            case 13:
                return CoreTextFieldKt.h((LegacyTextFieldState) this.target);
            case 14:
                // Kinds 13 and 14 both call CoreTextFieldKt helpers but with different target
                // types: a LegacyTextFieldState and an Orientation.
                return CoreTextFieldKt.l((Orientation) this.target);
            case 15:
                return CoroutineLiveData.a((CoroutineLiveData) this.target);
            case 16:
                return CreateDigitalCredentialController.e((CreateDigitalCredentialController) this.target);
            case 17:
                return CredentialProviderBeginSignInController.t((CredentialProviderBeginSignInController) this.target);
            case 18:
                return CredentialProviderCreatePasswordController.c((CredentialProviderCreatePasswordController) this.target);
            case 19:
                return CredentialProviderCreatePublicKeyCredentialController.i((CredentialProviderCreatePublicKeyCredentialController) this.target);
            case 20:
                return CredentialProviderGetSignInIntentController.v((CredentialProviderGetSignInIntentController) this.target);
            case 21:
                return DefaultNetworkMonitor.a((DefaultNetworkMonitor) this.target);
            case 22:
                return DefaultTextContextMenuDropdownProvider_androidKt.g((TextContextMenuSession) this.target);
            case 23:
                return DefaultThreePaneScaffoldNavigator.a((DefaultThreePaneScaffoldNavigator) this.target);
            case 24:
                // The stored Function3 lambda is the target and is handed to
                // DobPickerFieldKt.wrapContent.
                return DobPickerFieldKt.wrapContent((Function3) this.target);
            case 25:
                return DragToResizeStateKt.b((DragToResizeState) this.target);
            case 26:
                return DrawablePainter.a((DrawablePainter) this.target);
            case 27:
                return DrawerState.c((DrawerState) this.target);
            case 28:
                return ExtensionEmbeddingBackend.a((ExtensionEmbeddingBackend) this.target);
            default:
                // Kind 29 and every unlisted value, negative ones included, cast target to File. A
                // wrong kind paired with a non-File target ends here and fails on that cast.
                return FileStorage.a((File) this.target);
        }
    }
}
