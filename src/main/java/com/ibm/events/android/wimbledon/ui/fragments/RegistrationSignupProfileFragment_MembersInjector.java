/*
 * Dagger-generated members injector for RegistrationSignupProfileFragment. It stores two providers
 * of InjectingViewModelFactory and, in injectMembers, writes the first provider's value into the
 * inherited field through AppFragment_MembersInjector and the second into the fragment's
 * abstractViewModelFactory field. The order is the base class first, then the subclass.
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
public final class RegistrationSignupProfileFragment_MembersInjector implements MembersInjector<RegistrationSignupProfileFragment>
{
    /**
     * Feeds the inherited field through AppFragment_MembersInjector.
     */
    private final Provider<InjectingViewModelFactory> viewModelFactoryProvider;

    /**
     * Feeds the fragment's own abstractViewModelFactory field.
     */
    private final Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider;

    public RegistrationSignupProfileFragment_MembersInjector(Provider<InjectingViewModelFactory> viewModelFactoryProvider,
                                                             Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider)
    {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    }

    /**
     * Static factory that does the same as calling the constructor.
     */
    public static MembersInjector<RegistrationSignupProfileFragment> create(
            Provider<InjectingViewModelFactory> viewModelFactoryProvider,
            Provider<InjectingViewModelFactory> abstractViewModelFactoryProvider)
    {
        return new RegistrationSignupProfileFragment_MembersInjector(viewModelFactoryProvider, abstractViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(RegistrationSignupProfileFragment instance)
    {
        // Values are fetched fresh from the providers on every injectMembers call, not cached by
        // this injector.
        AppFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
    }

    /**
     * The annotation names the exact field written below, which is assigned directly and must be
     * visible from this package.
     */
    @InjectedFieldSignature("com.ibm.events.android.wimbledon.ui.fragments.RegistrationSignupProfileFragment.abstractViewModelFactory")
    public static void injectAbstractViewModelFactory(RegistrationSignupProfileFragment instance,
                                                      InjectingViewModelFactory abstractViewModelFactory)
    {
        instance.abstractViewModelFactory = abstractViewModelFactory;
    }
}
