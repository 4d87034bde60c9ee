/*
 * Dagger-generated members injector for STWebviewFragment that sets two InjectingViewModelFactory
 * fields. injectMembers takes the first provider's value for the inherited field, set through
 * AppFragment_MembersInjector, and the second provider's value for the fragment's
 * abstractViewModelFactory field, in that order.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.wimbledon.base.AppFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class STWebviewFragment_MembersInjector implements MembersInjector<STWebviewFragment>
{
    /**
     * Provider for the inherited factory field.
     */
    private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

    /**
     * Provider for the fragment's abstractViewModelFactory field.
     */
    private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

    public STWebviewFragment_MembersInjector(Provider<InjectingViewModelFactory> viewModelFactoryProvider,
                                             Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider)
    {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    }

    /**
     * Static factory that does the same as calling the constructor.
     */
    public static MembersInjector<STWebviewFragment> create(Provider<InjectingViewModelFactory> viewModelFactoryProvider,
                                                            Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider)
    {
        return new STWebviewFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(STWebviewFragment instance)
    {
        // One get() per provider on each injection; the base-class field is filled first.
        AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
    }

    /**
     * The annotation identifies the target field by its fully qualified name; the direct
     * assignment needs it accessible from this package.
     */
    @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.STWebviewFragment.abstractViewModelFactory")
    public static void injectAbstractViewModelFactory(STWebviewFragment instance,
                                                      InjectingViewModelFactory abstractViewModelFactory)
    {
        instance.abstractViewModelFactory = abstractViewModelFactory;
    }
}
