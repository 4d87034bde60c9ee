/*
 * Hands out one of four preview callbacks as a zero-argument function: the constructor fixes an
 * index, and every invoke() returns the emptyAction() result of the class chosen for it.
 */
package com.ibm.events.android.wimbledon.designsystem.components.notification;

import kotlin.jvm.functions.Function0;

public final class ToastPreviewSelector implements Function0 {
    public final int index;

    public ToastPreviewSelector(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 2 each pick their own class; any other value, whether 3, negative or
        // larger, falls through to the default branch.
        switch (this.index) {
            case 0:
                return ToastKt$ToastPreview$2$1$3$1$1$1$1.emptyAction();
            case 1:
                return ToastKt$ToastPreview$2$1$3$1$2$1$1.emptyAction();
            case 2:
                return ToastKt$ToastPreview$2$1$3$2$1$1$1.emptyAction();
            default:
                return ToastKt$ToastPreview$2$1$3$2$2$1$1.emptyAction();
        }
    }
}
