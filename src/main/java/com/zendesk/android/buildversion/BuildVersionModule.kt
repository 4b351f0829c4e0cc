package com.zendesk.android.buildversion

import com.zendesk.base.buildversion.BuildVersionName
import dagger.Module
import dagger.Provides

/**
 * Injects the version name of this SDK.
 */
@Module
class BuildVersionModule {
    /**
     * A fixed string; it is not read from the build configuration.
     */
    @Provides
    @BuildVersionName
    fun buildVersionName(): String = "2.65.0"
}
