/*
 * Registers WindowResizeEventInvokerImpl with Dagger as the EventInvoker stored under the
 * Event.WindowResize key of the multibound event map, so looking up that event yields this
 * invoker.
 */
package com.zendesk.appextension.internal.event

import com.zendesk.appextension.internal.event.model.EventInvoker
import com.zendesk.appextension.internal.event.model.EventKey
import com.zendesk.appextension.internal.model.Event

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface WindowResizeEventInvokerModule {

    @EventKey(Event.WindowResize)
    @Binds
    @IntoMap
    fun bindWindowResizeEventInvoker(windowResizeEventInvokerImpl: WindowResizeEventInvokerImpl): EventInvoker
}
