/*
 * Turns a fixed set of argument-less static calls into Function0 values, with the opcode alone
 * picking which call runs. No other state is captured, so two instances with the same opcode
 * behave the same. Most cases call preview click functions on UtilityButtonKt; the rest call
 * serializer factories for three route types, functions named as no-ops, ViewModelLazy.a,
 * WebSocketEngine_jvmKt.a, UtilsKt.a or rememberFlagState.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;

import coil3.disk.UtilsKt;

import com.apollographql.apollo.network.websocket.WebSocketEngine_jvmKt;
import com.ibm.events.android.wimbledon.designsystem.components.WimAppConfirmationDialogKt;
import com.ibm.events.android.wimbledon.designsystem.components.button.UtilityButtonKt;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt;
import com.ibm.events.android.wimbledon.onboarding.navigation.WimLoginRoute;
import com.ibm.events.android.wimbledon.videos.navigation.VideosBaseRoute;
import com.ibm.events.android.wimbledon.videos.navigation.VideosRoute;
import com.ibm.events.android.wimbledon.webview.WebViewWithTimeoutKt;

import kotlin.jvm.functions.Function0;

public final class NoArgumentDispatcher implements Function0 {
    /**
     * Each value from 0 to 28 has its own case; anything else, such as 29 or -1, falls to default
     * and calls rememberFlagState.
     */
    public final int opcode;

    public NoArgumentDispatcher(final int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke() {
        // The chosen function's result is returned unchanged, and invoke adds no value of its own.
        // For example, opcode 27 returns what WimLoginRoute.createSerializer returns, while 19 and
        // 20 use the two videos route types.
        return switch (this.opcode) {
            default -> WimLoginScreenKt.rememberFlagState();
            case 17 -> UtilityButtonKt.previewNoOpClick42();
            case 6 -> UtilityButtonKt.previewNoOpClick13();
            case 11 -> UtilityButtonKt.previewNoOpClick30();
            case 13 -> UtilityButtonKt.previewNoOpClick32();
            case 25 -> WebViewWithTimeoutKt.noOpAction();
            case 12 -> UtilityButtonKt.previewNoOpClick31();
            case 21 -> ViewModelLazy.a();
            case 2 -> UtilityButtonKt.previewNoOpClick03();
            case 19 -> VideosBaseRoute.createSerializer();
            case 16 -> UtilityButtonKt.previewNoOpClick41();
            case 28 -> WimLoginScreenKt.noOp();
            case 4 -> UtilityButtonKt.previewNoOpClick11();
            case 26 -> WimAppConfirmationDialogKt.emptyAction();
            case 27 -> WimLoginRoute.createSerializer();
            case 7 -> UtilityButtonKt.previewNoOpClick20();
            case 0 -> UtilityButtonKt.previewNoOpClick01();
            case 1 -> UtilityButtonKt.previewNoOpClick02();
            case 8 -> UtilityButtonKt.previewNoOpClick22();
            case 5 -> UtilityButtonKt.previewNoOpClick12();
            case 14 -> UtilityButtonKt.previewNoOpClick33();
            case 24 -> WebViewWithTimeoutKt.noOpUnit();
            case 23 -> WebViewWithTimeoutKt.noOpDismiss();
            case 22 -> WebSocketEngine_jvmKt.a();
            case 20 -> VideosRoute.createSerializer();
            case 10 -> UtilityButtonKt.previewNoOpClick23();
            case 9 -> UtilityButtonKt.previewNoOpClick21();
            case 18 -> UtilsKt.a();
            case 3 -> UtilityButtonKt.previewNoOpClick10();
            case 15 -> UtilityButtonKt.previewNoOpClick40();
        };
    }
}
