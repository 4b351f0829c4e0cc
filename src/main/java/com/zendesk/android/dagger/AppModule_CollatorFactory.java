/*
 * Builds a Collator for injection by calling AppModule.collator() on every get() and rejects a
 * null result with a NullPointerException. The static collator method makes the same call without
 * a factory instance.
 */
package com.zendesk.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.Collator;

public final class AppModule_CollatorFactory implements Factory<Collator> {
    private final AppModule module;

    public AppModule_CollatorFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Collator get() {
        return collator(this.module);
    }

    public static AppModule_CollatorFactory create(AppModule module) {
        return new AppModule_CollatorFactory(module);
    }

    public static Collator collator(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.collator());
    }
}
