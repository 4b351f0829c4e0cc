/*
 * Adds GetCurrentUserDataCommandInvokerImpl to the GetPropertyInvoker<*> map under the CurrentUser
 * class, the key GetDataCommandInvokerImpl looks up for a CurrentUser property.
 */
package com.zendesk.appextension.internal.command.get.property

import com.zendesk.appextension.internal.model.Command
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface GetCurrentUserDataCommandInvokerModule {
    @Binds
    @IntoMap
    @ClassKey(Command.Get.Property.CurrentUser::class)
    fun bindGetCurrentUserDataCommandInvoker(getCurrentUserDataCommandInvokerImpl: GetCurrentUserDataCommandInvokerImpl): GetPropertyInvoker<*>
}
