/*
 * Builds DialogUserMapper objects from a ResourceProvider and an AvatarDataFactory, both held as
 * Dagger Providers. get() resolves each Provider and forwards the results to the constructor.
 * create() packages the Providers into a factory, and newInstance() constructs from
 * already-resolved objects. The factory itself keeps no state.
 */
package com.zendesk.ticketdetails.internal.dialog.users;

import com.zendesk.compose.utils.ResourceProvider;
import com.zendesk.conversationsfactory.AvatarDataFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DialogUserMapper_Factory implements Factory<DialogUserMapper> {
    // The field is named resourceProvider but holds a Dagger Provider of ResourceProvider, so a
    // get() call is needed to reach the ResourceProvider itself.
    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<AvatarDataFactory> avatarDataFactoryProvider;

    public DialogUserMapper_Factory(Provider<ResourceProvider> resourceProvider,
                                    Provider<AvatarDataFactory> avatarDataFactoryProvider) {
        this.resourceProvider = resourceProvider;
        this.avatarDataFactoryProvider = avatarDataFactoryProvider;
    }

    @Override
    public DialogUserMapper get() {
        // The resource dependency is resolved before the avatar factory. Each call returns a new
        // mapper, so mappers are shared only if the binding around this factory is scoped.
        return newInstance(resourceProvider.get(), avatarDataFactoryProvider.get());
    }

    public static DialogUserMapper_Factory create(Provider<ResourceProvider> resourceProvider,
                                                  Provider<AvatarDataFactory> avatarDataFactoryProvider) {
        return new DialogUserMapper_Factory(resourceProvider, avatarDataFactoryProvider);
    }

    // Argument order mirrors the DialogUserMapper constructor, and both types differ, so a swap
    // fails to compile.
    public static DialogUserMapper newInstance(ResourceProvider resourceProvider,
                                               AvatarDataFactory avatarDataFactory) {
        return new DialogUserMapper(resourceProvider, avatarDataFactory);
    }
}
