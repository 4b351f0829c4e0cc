/*
 * Adds the context invoker to the Dagger invoker map under the Command.Context key and supplies
 * the two named strings that the invoker injects.
 */
package com.zendesk.appextension.internal.command.context

import com.zendesk.appextension.internal.command.model.CommandInvoker
import com.zendesk.appextension.internal.model.Command
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module
internal abstract class RequestContextCommandInvokerModule {
    @Binds
    @IntoMap
    @ClassKey(Command.Context::class)
    abstract fun bindRequestContextCommandInvoker(requestContextCommandInvokerImpl: RequestContextCommandInvokerImpl): CommandInvoker<*>

    /**
     * These fixed values, support and mobile, become the product and location in every context
     * response.
     */
    companion object {
        @Provides
        @Named("product_name")
        fun provideProductName(): String = "support"

        @Provides
        @Named("request_location")
        fun provideRequestLocationName(): String = "mobile"
    }
}
