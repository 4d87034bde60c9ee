/*
 * Pairs one captured object with a boolean and forwards both, together with the single invoke
 * argument, to one of four one-argument callbacks. These are a dropdown tap toggle, a QR bottom
 * sheet brightness effect, PullRefreshIndicatorTransformKt.b and a web view soft input mode
 * effect. The type of target and of the argument depend on id, so each branch casts them. The two
 * constructors differ only in parameter order.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorTransformKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DropdownInputFieldKt;
import com.ibm.events.android.wimbledon.designsystem.components.qrcode.MyWimQRBottomSheetKt;
import com.ibm.events.android.wimbledon.webview.WebViewWithTimeoutKt;

import kotlin.jvm.functions.Function1;

public final class PullRefreshLambda implements Function1 {
    public final int id;
    /**
     * Holds a MutableState for id 0, an Activity for id 1, a PullRefreshState for id 2 and a View
     * for any other id.
     */
    public final Object target;
    public final boolean flag;

    public PullRefreshLambda(Object target, boolean flag, int id) {
        this.id = id;
        this.target = target;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.id) {
            case 0:
                return DropdownInputFieldKt.toggleOnTap$lambda$30$lambda$29$lambda$28(this.flag, (MutableState) this.target, ((Boolean) argument).booleanValue());
            case 1:
                return MyWimQRBottomSheetKt.brightnessDisposableEffect$lambda$1(this.flag, (Activity) this.target, (DisposableEffectScope) argument);
            case 2:
                return PullRefreshIndicatorTransformKt.b((PullRefreshState) this.target, this.flag, (GraphicsLayerScope) argument);
            default:
                return WebViewWithTimeoutKt.adjustSoftInputMode$lambda$0((View) this.target, this.flag, (DisposableEffectScope) argument);
        }
    }

    /**
     * Sets the same fields as the other constructor, with flag and target swapped in the
     * signature.
     */
    public PullRefreshLambda(boolean flag, Object target, int id) {
        this.id = id;
        this.flag = flag;
        this.target = target;
    }
}
