/*
 * Hands out FirebasePerformance for injection by calling AppModule.firebasePerformance() each time
 * get() runs, and that method returns FirebasePerformance.getInstance(). The Preconditions check
 * turns a null result into a NullPointerException instead of injecting it.
 */
package com.zendesk.android.dagger;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebasePerformanceFactory implements Factory<FirebasePerformance> {
    private final AppModule module;

    public AppModule_FirebasePerformanceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public FirebasePerformance get() {
        return firebasePerformance(this.module);
    }

    public static AppModule_FirebasePerformanceFactory create(AppModule module) {
        return new AppModule_FirebasePerformanceFactory(module);
    }

    public static FirebasePerformance firebasePerformance(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.firebasePerformance());
    }
}
