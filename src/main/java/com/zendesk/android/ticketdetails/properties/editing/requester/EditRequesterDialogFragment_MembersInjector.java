/*
 * Hands a fragment its view-model factory source. injectMembers forwards the stored provider to
 * the static injectViewModelFactory, which assigns it to the fragment's viewModelFactory field.
 * The fragment receives the provider itself, not a resolved factory, so when the factory is
 * actually obtained is up to the fragment's own code.
 */
package com.zendesk.android.ticketdetails.properties.editing.requester;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditRequesterDialogFragment_MembersInjector implements MembersInjector<EditRequesterDialogFragment> {

    private final Provider<EditRequesterViewModelFactory> viewModelFactoryProvider;

    /**
     * Only stores the provider; nothing is resolved when the injector is constructed.
     */
    public EditRequesterDialogFragment_MembersInjector(Provider<EditRequesterViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<EditRequesterDialogFragment> create(Provider<EditRequesterViewModelFactory> viewModelFactoryProvider) {
        return new EditRequesterDialogFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(EditRequesterDialogFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider);
    }

    @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.editing.requester.EditRequesterDialogFragment.viewModelFactory")
    public static void injectViewModelFactory(EditRequesterDialogFragment instance, javax.inject.Provider<EditRequesterViewModelFactory> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
