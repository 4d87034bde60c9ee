/*
 * Wraps one MapScreen lambda as a no-argument Kotlin function, so a single class can stand for
 * several callbacks, each instance fixed to one of them by its index.
 */
package com.ibm.events.android.wimbledon.map.ui;

import kotlin.jvm.functions.Function0;

// Runs one of several MapScreen lambdas, chosen by index.
public final class MapScreenThunk implements Function0 {
    public final int lambdaIndex;

    public MapScreenThunk(int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
    }

    @Override
    public final Object invoke() {
        switch (lambdaIndex) {
            case 0:
                return MapScreenKt$MapScreen$16$1$3.run();
            case 1:
                return MapScreenKt$MapScreen$16$1$4.run();
            // Any index other than 0 or 1, negatives included, falls through to this third lambda.
            default:
                return MapScreenKt$MapScreen$3$1.run();
        }
    }
}
