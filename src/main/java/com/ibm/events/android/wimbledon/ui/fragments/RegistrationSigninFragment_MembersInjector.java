/*
 * Dagger-generated members injector for RegistrationSigninFragment that fills two
 * InjectingViewModelFactory fields. injectMembers takes one factory from each provider: the first
 * goes into the inherited field through AppFragment_MembersInjector, the second into the
 * fragment's own abstractViewModelFactory field. The base-class field is set before the subclass
 * field.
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
public final class RegistrationSigninFragment_MembersInjector implements MembersInjector<RegistrationSigninFragment>
{
    /**
     * Supplies the factory for the inherited field set through AppFragment_MembersInjector.
     */
    private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

    /**
     * Supplies the factory for the fragment's own abstractViewModelFactory field.
     */
    private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

    public RegistrationSigninFragment_MembersInjector(Provider<InjectingViewModelFactory> viewModelFactoryProvider,
                                                      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider)
    {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    }

    /**
     * Static factory that does the same as calling the constructor.
     */
    public static MembersInjector<RegistrationSigninFragment> create(Provider<InjectingViewModelFactory> viewModelFactoryProvider,
                                                                     Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider)
    {
        return new RegistrationSigninFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(RegistrationSigninFragment instance)
    {
        // Each provider's get() is called once per injection, so a provider that returns new
        // instances gives the two fields separate objects.
        AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
    }

    /**
     * The annotation names the exact field this method writes, which is assigned directly and so
     * must be visible from this package.
     */
    @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.RegistrationSigninFragment.abstractViewModelFactory")
    public static void injectAbstractViewModelFactory(RegistrationSigninFragment instance,
                                                      InjectingViewModelFactory abstractViewModelFactory)
    {
        instance.abstractViewModelFactory = abstractViewModelFactory;
    }
}
