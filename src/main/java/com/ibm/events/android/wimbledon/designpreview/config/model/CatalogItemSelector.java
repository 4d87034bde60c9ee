/*
 * Maps a small integer to one of four catalog actions and runs it when invoked as a Kotlin
 * no-argument function. The index is fixed at construction, and each invoke call dispatches on it.
 */
package com.ibm.events.android.wimbledon.designpreview.config.model;

import kotlin.jvm.functions.Function0;

public final class CatalogItemSelector implements Function0 {
    // Selects which catalog lambda this instance stands for
    public final int lambdaIndex;

    public CatalogItemSelector(int i) {
        this.lambdaIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 calls logActionClicked and indexes 1 and 2 each call their own doNothing. Any
        // other value, including 5 or -1, falls through to the default branch.
        switch (this.lambdaIndex) {
            case 0:
                return ComposableSingletons$ComponentCatalogKt$lambda$756439095$1$2$1$3$1$1$1$1.logActionClicked();
            case 1:
                return ComposableSingletons$ComponentCatalogKt$lambda$756439095$1$2$1$3$1$2$1$1.doNothing();
            case 2:
                return ComposableSingletons$ComponentCatalogKt$lambda$756439095$1$2$1$3$2$1$1$1.doNothing();
            default:
                return ComposableSingletons$ComponentCatalogKt$lambda$756439095$1$2$1$3$2$2$1$1.doNothing();
        }
    }
}
