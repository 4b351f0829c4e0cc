/*
 * Creates a DateTimeProvider for injection through AppModule, which builds a new
 * DateTimeProviderImpl on each call. This factory stores only the module and calls it again on
 * every get(), so separate injections from here get separate instances.
 */
package com.zendesk.android.dagger;

import com.zendesk.base.time.DateTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDateTimeProviderFactory implements Factory<DateTimeProvider> {
    private final AppModule module;

    public AppModule_ProvideDateTimeProviderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public DateTimeProvider get() {
        return provideDateTimeProvider(this.module);
    }

    public static AppModule_ProvideDateTimeProviderFactory create(AppModule module) {
        return new AppModule_ProvideDateTimeProviderFactory(module);
    }

    public static DateTimeProvider provideDateTimeProvider(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDateTimeProvider());
    }
}
