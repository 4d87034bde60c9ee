/*
 * Defers one computation on a single stored object until invoke is called. invoke casts that
 * object to the type its kind expects and returns the result of a call on it. Kinds 0 to 4 call
 * static helpers that receive the object as their argument. Kind 5 or any other reads
 * getLastCancelAllTimeMillis from a PreferenceUtils.
 */
package unnamed;

import android.app.Activity;
import android.webkit.WebView;

import androidx.lifecycle.viewmodel.navigation3.ViewModelStoreNavEntryDecoratorDefaults;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.utils.PreferenceUtils;

import com.ibm.events.android.wimbledon.core.mediaplayer.video.VideoPlayerActivity;
import com.ibm.events.android.wimbledon.onboarding.login.AccountLinkingOption;
import com.ibm.events.android.wimbledon.onboarding.login.WimLoginScreenKt;
import com.ibm.events.android.wimbledon.webview.WebViewWithTimeoutKt;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {

    public final int kind;

    /**
     * Typed as Object so one field serves all six kinds; it must be an instance of the type that
     * kind casts to, or invoke throws ClassCastException.
     */
    public final Object target;

    public LazyValueSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return VideoPlayerActivity.n((VideoPlayerActivity) this.target);
            case 1:
                return ViewModelStoreNavEntryDecoratorDefaults.a((Activity) this.target);
            case 2:
                return WebViewWithTimeoutKt.i((WebView) this.target);
            case 3:
                return WimLoginScreenKt.K((AccountLinkingOption) this.target);
            case 4:
                return WorkContinuationImpl.a((WorkContinuationImpl) this.target);
            default:
                // The long result is autoboxed into a Long, since Function0 returns an Object.
                return ((PreferenceUtils) this.target).getLastCancelAllTimeMillis();
        }
    }
}
