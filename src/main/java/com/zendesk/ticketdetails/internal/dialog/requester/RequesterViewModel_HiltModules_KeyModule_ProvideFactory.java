/*
 * Exposes the requester KeyModule.provide() as a Dagger Factory of Boolean. create() returns one
 * shared instance from a holder class initialised on first use, and get() autoboxes the constant
 * true.
 */
package com.zendesk.ticketdetails.internal.dialog.requester;

import dagger.internal.Factory;

public final class RequesterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequesterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequesterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RequesterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequesterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
