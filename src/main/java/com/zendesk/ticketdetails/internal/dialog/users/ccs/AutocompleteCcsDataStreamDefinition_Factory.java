/*
 * Produces AutocompleteCcsDataStreamDefinition objects from three dependencies: a
 * SupportRepositoryProvider, a DialogUserMapper and a CcUserValidator. Each is held as a Dagger
 * Provider, so nothing is resolved when the factory is created. Every get() call resolves all
 * three in constructor order and builds a new definition. The mapper and validator types match
 * what DialogUserMapper_Factory and CcUserValidator_Factory in this document return.
 */
package com.zendesk.ticketdetails.internal.dialog.users.ccs;

import com.zendesk.repository.SupportRepositoryProvider;
import com.zendesk.ticketdetails.internal.dialog.users.DialogUserMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AutocompleteCcsDataStreamDefinition_Factory implements
        Factory<AutocompleteCcsDataStreamDefinition> {
    private final Provider<SupportRepositoryProvider> repositoryProvider;

    private final Provider<DialogUserMapper> userMapperProvider;

    // The validator type needs no dependencies of its own, so this Provider can be the shared
    // CcUserValidator_Factory instance.
    private final Provider<CcUserValidator> ccUserValidatorProvider;

    public AutocompleteCcsDataStreamDefinition_Factory(
            Provider<SupportRepositoryProvider> repositoryProvider,
            Provider<DialogUserMapper> userMapperProvider,
            Provider<CcUserValidator> ccUserValidatorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.userMapperProvider = userMapperProvider;
        this.ccUserValidatorProvider = ccUserValidatorProvider;
    }

    @Override
    public AutocompleteCcsDataStreamDefinition get() {
        // Resolution order is repository, then mapper, then validator, and any Provider that
        // throws stops construction before later ones run. Each call yields separate objects
        // unless the bindings are scoped.
        return newInstance(repositoryProvider.get(), userMapperProvider.get(),
                ccUserValidatorProvider.get());
    }

    public static AutocompleteCcsDataStreamDefinition_Factory create(
            Provider<SupportRepositoryProvider> repositoryProvider,
            Provider<DialogUserMapper> userMapperProvider,
            Provider<CcUserValidator> ccUserValidatorProvider) {
        return new AutocompleteCcsDataStreamDefinition_Factory(repositoryProvider, userMapperProvider,
                ccUserValidatorProvider);
    }

    // Parameter order matches the constructor exactly. Since all three types differ, a misordered
    // call will not compile.
    public static AutocompleteCcsDataStreamDefinition newInstance(
            SupportRepositoryProvider repositoryProvider, DialogUserMapper userMapper,
            CcUserValidator ccUserValidator) {
        return new AutocompleteCcsDataStreamDefinition(repositoryProvider, userMapper, ccUserValidator);
    }
}
