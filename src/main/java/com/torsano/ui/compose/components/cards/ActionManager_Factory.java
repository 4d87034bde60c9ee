/*
 * Builds ActionManager objects from three injected providers: an action handler, a LoggingService
 * and a ClipUseCase2. A caller can get a factory from create() and call get(), which resolves all
 * three providers and delegates to newInstance. A caller that already holds the instances can call
 * newInstance directly.
 */
package com.torsano.ui.compose.components.cards;

import com.torsano.cliprefactoring.domain.usecase.clip.ClipUseCase2;
import com.torsano.data.platform.LoggingService;
import com.torsano.ui.common.ActionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActionManager_Factory implements Factory<ActionManager> {
    public final Provider<ActionHandler> actionHandler;
    public final Provider<ClipUseCase2> clipUseCase;
    public final Provider<LoggingService> platform;

    /**
     * The parameter order is handler, logging service, then clip use case, which differs from the
     * field declaration order. create() and newInstance take the same order.
     */
    public ActionManager_Factory(Provider<ActionHandler> provider, Provider<LoggingService> provider2, Provider<ClipUseCase2> provider3) {
        this.actionHandler = provider;
        this.platform = provider2;
        this.clipUseCase = provider3;
    }

    @Override
    public ActionManager get() {
        // All three providers are resolved on every call, in constructor order, and a new
        // ActionManager is built each time.
        return newInstance(this.actionHandler.get(), this.platform.get(), this.clipUseCase.get());
    }

    public static ActionManager_Factory create(Provider<ActionHandler> provider, Provider<LoggingService> provider2, Provider<ClipUseCase2> provider3) {
        return new ActionManager_Factory(provider, provider2, provider3);
    }

    public static ActionManager newInstance(ActionHandler actionHandler, LoggingService loggingService, ClipUseCase2 clipUseCase) {
        return new ActionManager(actionHandler, loggingService, clipUseCase);
    }
}
