/*
 * Adds GetTicketDataCommandInvokerImpl to the GetPropertyInvoker<*> map under the TicketData
 * class, so GetDataCommandInvokerImpl routes TicketData properties to it.
 */
package com.zendesk.appextension.internal.command.get.property

import com.zendesk.appextension.internal.model.Command
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface GetTicketDataCommandInvokerModule {
    @Binds
    @IntoMap
    @ClassKey(Command.Get.Property.TicketData::class)
    fun bindGetTicketDataCommandInvoker(getTicketDataCommandInvokerImpl: GetTicketDataCommandInvokerImpl): GetPropertyInvoker<*>
}
