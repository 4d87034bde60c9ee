/*
 * Dagger-generated members injector for RegistrationSignupFragment that sets its two view model
 * factory fields. injectMembers first fills the inherited field through
 * AppFragment_MembersInjector with the first provider's value, then fills abstractViewModelFactory
 * with the second provider's value. Providers are held and only queried at injection time.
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
public final class RegistrationSignupFragment_MembersInjector implements MembersInjector<RegistrationSignupFragment>
{
    /**
     * Source for the inherited view model factory field.
     */
    private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

    /**
     * Source for the fragment's abstractViewModelFactory field.
     */
    private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

    public RegistrationSignupFragment_MembersInjector(Provider<InjectingViewModelFactory> viewModelFactoryProvider,
                                                      Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider)
    {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    }

    /**
     * Static factory that does the same as calling the constructor.
     */
    public static MembersInjector<RegistrationSignupFragment> create(Provider<InjectingViewModelFactory> viewModelFactoryProvider,
                                                                     Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider)
    {
        return new RegistrationSignupFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(RegistrationSignupFragment instance)
    {
        // Two get() calls per injection, one per provider; base-class field first, then the
        // subclass field.
        AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
    }

    /**
     * The annotation records the fully qualified target field; the direct assignment below needs
     * that field to be accessible from this package.
     */
    @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.RegistrationSignupFragment.abstractViewModelFactory")
    public static void injectAbstractViewModelFactory(RegistrationSignupFragment instance,
                                                      InjectingViewModelFactory abstractViewModelFactory)
    {
        instance.abstractViewModelFactory = abstractViewModelFactory;
    }
}
