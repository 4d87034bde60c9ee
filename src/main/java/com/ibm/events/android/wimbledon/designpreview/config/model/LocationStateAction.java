/*
 * Adapts a Kotlin one-argument function so that each received Location is passed, along with the
 * MutableState held since construction, to handleLocation, whose result is returned.
 */
package com.ibm.events.android.wimbledon.designpreview.config.model;

import android.location.Location;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class LocationStateAction implements Function1 {
    public final MutableState state;

    public LocationStateAction(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-Location argument; null passes the cast
        // unchanged.
        return ComposableSingletons$ComponentCatalogKt$lambda$1279248004$1$2$1.handleLocation(this.state, (Location) obj);
    }
}
