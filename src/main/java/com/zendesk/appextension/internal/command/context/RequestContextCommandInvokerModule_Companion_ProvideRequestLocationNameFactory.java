/*
 * Supplies the request location name from RequestContextCommandInvokerModule.Companion to Dagger.
 * The stateless factory is shared through one lazily initialized holder instance returned by
 * create.
 */
package com.zendesk.appextension.internal.command.context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestContextCommandInvokerModule_Companion_ProvideRequestLocationNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideRequestLocationName();
  }

  public static RequestContextCommandInvokerModule_Companion_ProvideRequestLocationNameFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provideRequestLocationName() {
    // checkNotNullFromProvides throws if the companion method returns null, so code that injects
    // this location string never receives null from this path.
    return Preconditions.checkNotNullFromProvides(RequestContextCommandInvokerModule.Companion.provideRequestLocationName());
  }

  private static final class InstanceHolder {
    static final RequestContextCommandInvokerModule_Companion_ProvideRequestLocationNameFactory INSTANCE = new RequestContextCommandInvokerModule_Companion_ProvideRequestLocationNameFactory();
  }
}
