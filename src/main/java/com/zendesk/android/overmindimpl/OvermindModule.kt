/*
 * Dagger binding that supplies OvermindImpl wherever the singleton Overmind is injected.
 */
package com.zendesk.android.overmindimpl

import com.zendesk.android.overmind.Overmind
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal interface OvermindModule {

    @Binds
    @Singleton
    fun overmind(overmind: OvermindImpl): Overmind
}
