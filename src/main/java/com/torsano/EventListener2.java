/*
 * Callback interface that receives a LoadingStatus, with a shared companion constant exposed as
 * Companion.
 */
package com.torsano;

import org.jetbrains.annotations.NotNull;

public interface EventListener2 {
    @NotNull
    EventListenerCompanion Companion = EventListenerCompanion.INSTANCE;

    void onEvent(LoadingStatus loadingStatus);
}
