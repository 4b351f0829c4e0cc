/*
 * Builds EventDispatcherImpl from a map that pairs Event values with their EventInvoker. get asks
 * the provider for the map and passes it to newInstance, so every get call constructs a new
 * dispatcher.
 */
package com.zendesk.appextension.internal;

import com.zendesk.appextension.internal.event.model.EventInvoker;
import com.zendesk.appextension.internal.model.Event;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class EventDispatcherImpl_Factory implements Factory<EventDispatcherImpl> {
  private final Provider<Map<Event, EventInvoker>> eventInvokersProvider;

  public EventDispatcherImpl_Factory(Provider<Map<Event, EventInvoker>> eventInvokersProvider) {
    this.eventInvokersProvider = eventInvokersProvider;
  }

  @Override
  public EventDispatcherImpl get() {
    return newInstance(eventInvokersProvider.get());
  }

  public static EventDispatcherImpl_Factory create(
      Provider<Map<Event, EventInvoker>> eventInvokersProvider) {
    return new EventDispatcherImpl_Factory(eventInvokersProvider);
  }

  /**
   * Direct construction path that skips providers, for use when the map is already at hand.
   */
  public static EventDispatcherImpl newInstance(Map<Event, EventInvoker> eventInvokers) {
    return new EventDispatcherImpl(eventInvokers);
  }
}
