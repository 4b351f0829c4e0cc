/*
 * Dagger module that adds ChatConnectionInitializer to the injected set of OvermindListener
 * bindings, alongside other listeners contributed elsewhere.
 */
package com.zendesk.android.networking

import com.zendesk.android.overmind.OvermindListener
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal abstract class ChatConnectionInitializerModule {

    @Binds
    @IntoSet
    abstract fun bindOvermindListener(
        impl: ChatConnectionInitializer
    ): OvermindListener
}
