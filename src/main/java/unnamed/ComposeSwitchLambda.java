/*
 * Packages one of 26 composable calls as a two-argument function so it can be run later with a
 * Composer and an Integer. A constructor captures three values, an int flag word and an opcode.
 * invoke switches on the opcode, casts the captured values to the types that target expects, and
 * calls it with the flag word and the two runtime arguments. All fields are final, so one instance
 * always replays the same call with the same captured values. Opcodes 0–24 have explicit cases,
 * and every other value runs the toast call.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropValue;
import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.ibm.events.android.wimbledon.designpreview.DesignPreviewScreenKt;
import com.ibm.events.android.wimbledon.designpreview.PalDesignPreviewScreenKt;
import com.ibm.events.android.wimbledon.designpreview.config.model.ComponentItem;
import com.ibm.events.android.wimbledon.designpreview.viewmodel.DesignSystemViewModel;
import com.ibm.events.android.wimbledon.designpreview.viewmodel.PalDesignPreviewViewModel;
import com.ibm.events.android.wimbledon.designsystem.components.NavigationKt;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastKt;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastStyle;
import com.ibm.events.android.wimbledon.designsystem.components.notification.ToastVariant;
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerData;
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDetailsKt;
import com.ibm.events.android.wimbledon.designsystem.components.player.detail.PlayerDisplayConfig;
import com.ibm.events.android.wimbledon.map.ui.MapScreenKt;
import com.ibm.events.android.wimbledon.more.ui.MoreScreenKt;
import com.ibm.events.android.wimbledon.onboarding.forgotpassoword.ForgotPasswordScreenKt;
import com.ibm.events.android.wimbledon.onboarding.forgotpassoword.ForgotPasswordViewModel;
import com.ibm.events.android.wimbledon.onboarding.loginorsignup.GlobalOnboardingDialogKt;
import com.ibm.events.android.wimbledon.players.ui.GrandSlamData;
import com.ibm.events.android.wimbledon.players.ui.PlayerDetailScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ManageAccountScreenKt;
import com.ibm.events.android.wimbledon.settings.util.SettingsMessagesMapper;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

// Shared composable restart lambda; opcode selects which composable is re-invoked.
public final class ComposeSwitchLambda implements Function2 {
    /**
     * Selects the case in invoke and is set once at construction: the list constructor sets it to
     * 18 and the other two take it from the caller. Values outside 0–24 select the default toast
     * branch.
     */
    public final int opcode;
    /**
     * Passed unchanged to every target. It sits in the fourth argument position, except for opcode
     * 18, where it comes first.
     */
    public final int changedFlags;
    /**
     * The three captured slots are typed as Object and each case casts them. A value of the wrong
     * type for the chosen opcode therefore raises ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object firstArg;
    /**
     * For opcodes 1, 3, 6, 17 and 23 this slot holds a Function2 and is passed after thirdArg
     * rather than before it.
     */
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Builds only the opcode-18 form, so no opcode is taken. Its parameter order (flags, list,
     * string, list) mirrors the argument order of the call in case 18.
     */
    public ComposeSwitchLambda(int changedFlags, List firstArg, String secondArg, List thirdArg) {
        this.opcode = 18;
        this.changedFlags = changedFlags;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Used where the target takes a Function2 as its last captured argument. The Function2 goes
     * into secondArg and thirdArg holds the value the target takes just before it; the parameter
     * order here differs from the field order.
     */
    public ComposeSwitchLambda(Object firstArg, Object thirdArg, Function2 secondArg, int changedFlags, int opcode) {
        this.opcode = opcode;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * General form: each value is stored in the slot of the same name. The caller must pass an
     * opcode whose case casts those slots to matching types.
     */
    public ComposeSwitchLambda(Object firstArg, Object secondArg, Object thirdArg, int changedFlags, int opcode) {
        this.opcode = opcode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object objInvoke;
        switch (this.opcode) {
            case 0:
                objInvoke = AlertDialogKt.c((ColumnScope) this.firstArg, (Function2) this.secondArg, (Function2) this.thirdArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 1:
                // The slots swap here: thirdArg (Alignment) is passed before secondArg
                // (Function2).
                objInvoke = AndroidSelectionHandles_androidKt.c((OffsetProvider) this.firstArg, (Alignment) this.thirdArg, (Function2) this.secondArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 2:
                objInvoke = BackdropScaffoldKt.a((BackdropValue) this.firstArg, (Function2) this.secondArg, (Function2) this.thirdArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 3:
                // The third slot holds a Function5 and is passed before the Function2 held in
                // secondArg.
                objInvoke = BasicTextContextMenuProviderKt.f((ProvidableCompositionLocal) this.firstArg, (Function5) this.thirdArg, (Function2) this.secondArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 4:
                objInvoke = CanvasKt.a((Modifier) this.firstArg, (String) this.secondArg, (Function1) this.thirdArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 5:
                // secondArg and thirdArg go through uncast, so this branch accepts any values in
                // those two slots.
                objInvoke = ComposableLambdaImpl.l((ComposableLambdaImpl) this.firstArg, this.secondArg, this.thirdArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 6:
                // Another swapped layout: the selection manager in thirdArg precedes the Function2
                // in secondArg.
                objInvoke = CoreTextFieldKt.n((Modifier) this.firstArg, (TextFieldSelectionManager) this.thirdArg, (Function2) this.secondArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 7:
                objInvoke = DefaultTextContextMenuDropdownProvider_androidKt.d((TextContextMenuSession) this.firstArg, (TextContextMenuDataProvider) this.secondArg, (Function0) this.thirdArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 8:
                // Cases 8 and 9 call the same class with different slot layouts: 8 expects a
                // ComponentItem first and the view model last, while 9 expects a Function0 first
                // and the view model second.
                objInvoke = DesignPreviewScreenKt.restartComponentPreview((ComponentItem) this.firstArg, (Function0) this.secondArg, (DesignSystemViewModel) this.thirdArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 9:
                objInvoke = DesignPreviewScreenKt.restartDesignPreviewScreen((Function0) this.firstArg, (DesignSystemViewModel) this.secondArg, (Function0) this.thirdArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 10:
                // firstArg must be the nested Form type specifically; any other object fails the
                // cast.
                objInvoke = ForgotPasswordScreenKt.restartForgotPasswordForm((ForgotPasswordViewModel.UiState.Form) this.firstArg, (Function1) this.secondArg, (Function0) this.thirdArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 11:
                objInvoke = GlobalOnboardingDialogKt.restartGlobalOnboardingDialog((Function0) this.firstArg, (Function5) this.secondArg, (String) this.thirdArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 12:
                // Cases 12 and 13 call two functions of the same class, chosen by the scope type
                // cast from secondArg: resume/pause for 12, start/stop for 13.
                objInvoke = LifecycleEffectKt.a((LifecycleOwner) this.firstArg, (LifecycleResumePauseEffectScope) this.secondArg, (Function1) this.thirdArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 13:
                objInvoke = LifecycleEffectKt.f((LifecycleOwner) this.firstArg, (LifecycleStartStopEffectScope) this.secondArg, (Function1) this.thirdArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 14:
                objInvoke = ManageAccountScreenKt.restartManageAccountContent((SettingsMessagesMapper) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 15:
                // secondArg is cast to a boxed Integer and not unboxed, so a null in that slot
                // reaches the target instead of failing here.
                objInvoke = MapScreenKt.restartMapContent((String) this.firstArg, (Integer) this.secondArg, (Function0) this.thirdArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 16:
                objInvoke = MoreScreenKt.restartMoreContent((Function0) this.firstArg, (Function0) this.secondArg, (Function1) this.thirdArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 17:
                // As in case 1, thirdArg (the state holder) is passed before the Function2 in
                // secondArg.
                objInvoke = NavBackStackEntryProviderKt.c((NavBackStackEntry) this.firstArg, (SaveableStateHolder) this.thirdArg, (Function2) this.secondArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 18:
                // The only branch where changedFlags comes first, matching the four-argument
                // constructor that sets opcode 18.
                objInvoke = NavigationKt.restartNavigation(this.changedFlags, (List) this.firstArg, (String) this.secondArg, (List) this.thirdArg, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 19:
                // Mirrors case 8 but needs the Pal view model type; a DesignSystemViewModel in
                // thirdArg would fail this cast.
                objInvoke = PalDesignPreviewScreenKt.restartPalComponentPreview((ComponentItem) this.firstArg, (Function0) this.secondArg, (PalDesignPreviewViewModel) this.thirdArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 20:
                objInvoke = PalDesignPreviewScreenKt.restartPalDesignPreviewScreen((Function0) this.firstArg, (PalDesignPreviewViewModel) this.secondArg, (Function0) this.thirdArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 21:
                objInvoke = PlayerDetailScreenKt.restartGrandSlamSection((GrandSlamData) this.firstArg, (Function1) this.secondArg, (Function1) this.thirdArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 22:
                objInvoke = PlayerDetailsKt.restartPlayerDetails((Modifier) this.firstArg, (PlayerData) this.secondArg, (PlayerDisplayConfig) this.thirdArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 23:
                // thirdArg passes uncast ahead of the Function2 held in secondArg.
                objInvoke = RetainedValuesStoreRegistry.b((RetainedValuesStoreRegistry) this.firstArg, this.thirdArg, (Function2) this.secondArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 24:
                // secondArg must be an Object array here; a List in that slot would fail the cast.
                objInvoke = TextLinkScope.h((TextLinkScope) this.firstArg, (Object[]) this.secondArg, (Function1) this.thirdArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            default:
                // Reached by every opcode outside 0–24; for example, 25, 30 or -1 all run the
                // toast call with snackbar data, style and variant.
                objInvoke = ToastKt.restartToast((SnackbarData) this.firstArg, (ToastStyle) this.secondArg, (ToastVariant) this.thirdArg, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
        }
        return objInvoke;
    }
}
