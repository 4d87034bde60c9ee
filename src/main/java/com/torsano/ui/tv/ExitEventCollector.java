/*
 * Collects events from a flow and finishes the hosting activity when a CloseEvent arrives; it
 * ignores every other event.
 */
package com.torsano.ui.tv;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ExitEventCollector implements FlowCollector {
    public final Context context;

    public ExitEventCollector(Context context) {
        this.context = context;
    }

    @Override
    public final Object emit(Object event, Continuation continuation) {
        if (event instanceof CloseEvent) {
            Context context = this.context;
            Activity activity;
            // Only an Activity context can be finished, so with an application or other context
            // the close event is dropped without effect.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            if (activity != null) {
                activity.finish();
            }
        }
        // Returns Unit without suspending, so each emit completes at once.
        return Unit.INSTANCE;
    }
}
