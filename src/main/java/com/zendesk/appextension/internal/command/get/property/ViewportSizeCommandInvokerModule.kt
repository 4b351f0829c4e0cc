/*
 * Adds GetViewportSizeCommandInvokerImpl to the GetPropertyInvoker<*> map under the ViewportSize
 * class, so GetDataCommandInvokerImpl routes ViewportSize properties to it.
 */
package com.zendesk.appextension.internal.command.get.property

import com.zendesk.appextension.internal.model.Command
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface ViewportSizeCommandInvokerModule {
    @Binds
    @IntoMap
    @ClassKey(Command.Get.Property.ViewportSize::class)
    fun bindViewportSizeCommandInvoker(getViewportSizeCommandInvokerImpl: GetViewportSizeCommandInvokerImpl): GetPropertyInvoker<*>
}
