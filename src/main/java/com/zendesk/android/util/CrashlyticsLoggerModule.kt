/*
 * Dagger module that binds CrashlyticsLoggerImpl as the implementation supplied for every
 * CrashlyticsLogger request.
 */
package com.zendesk.android.util

import com.zendesk.base.CrashlyticsLogger
import dagger.Binds
import dagger.Module

@Module
abstract class CrashlyticsLoggerModule {
    @Binds
    abstract fun bindCrashlyticsLogger(
        impl: CrashlyticsLoggerImpl
    ): CrashlyticsLogger
}
