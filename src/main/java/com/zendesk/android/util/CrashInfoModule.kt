/*
 * Dagger module that provides the single DefaultCrashInfo object wherever CrashInfo is injected.
 */
package com.zendesk.android.util

import dagger.Module
import dagger.Provides

@Module
object CrashInfoModule {
    @Provides
    fun provideCrashInfo(): CrashInfo = CrashInfo.get()
}
