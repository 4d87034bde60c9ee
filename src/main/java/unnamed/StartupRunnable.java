/*
 * Packages a set of no-argument static calls from third-party analytics and crash-reporting
 * libraries, Compose, Media3 and coroutines-test code as Runnable objects. Each can then be posted
 * to an executor or handler without a class of its own. The constructor stores only an int, and
 * run makes exactly one call for it. Instances keep no other state, so one can be run repeatedly.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.media3.effect.DefaultHardwareBufferEffectsPipeline;

import com.adobe.marketing.mobile.internal.util.ActivityCompatOwner;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.NativeProtocol;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import kotlinx.coroutines.test.internal.TestMainDispatcherFactory;

public final class StartupRunnable implements Runnable {
    // Selects which task this instance runs.
    public final int variant;

    public StartupRunnable(int i) {
        this.variant = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Cases 0 to 22 each make one call and return, and every other value, negatives included,
        // runs the default call. Nothing is caught, so an exception from a target reaches whatever
        // runs the runnable.
        switch (this.variant) {
            case 0:
                ANRDetector.a();
                return;
            case 1:
                ActivityCompatOwner.a();
                return;
            case 2:
                ActivityLifecycleTracker.c();
                return;
            case 3:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            case 4:
                AnalyticsUserIDStore.a();
                return;
            case 5:
                AndroidComposeView.Companion.a();
                return;
            // Variants 6 and 7 call different AppEventQueue methods, so the number, not just the
            // class, decides the work.
            case 6:
                AppEventQueue.f();
                return;
            case 7:
                AppEventQueue.e();
                return;
            case 8:
                AppEventsLoggerImpl.Companion.b();
                return;
            case 9:
                CrashlyticsWorker.c();
                return;
            case 10:
                DefaultHardwareBufferEffectsPipeline.a();
                return;
            case 11:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
                return;
            case 12:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
                return;
            case 13:
                InAppPurchaseAutoLogger.b();
                return;
            case 14:
                InAppPurchaseAutoLogger.a();
                return;
            case 15:
                MetadataIndexer.a();
                return;
            // Variants 16, 17 and 18 each reach a different ModelManager method.
            case 16:
                ModelManager.c();
                return;
            case 17:
                ModelManager.b();
                return;
            case 18:
                ModelManager.a();
                return;
            case 19:
                NativeProtocol.a();
                return;
            case 20:
                SuggestedEventsManager.a();
                return;
            case 21:
                TestMainDispatcherFactory.b();
                return;
            case 22:
                UserDataStore.c();
                return;
            // Variant 23 and every value not listed above end up here.
            default:
                com.torsano.ui.common.lifecycle.b.a();
                return;
        }
    }
}
