/*
 * Supplies AvatarSession objects for injection. create always returns the one shared factory,
 * while get and newInstance each construct a new AvatarSession on every call.
 */
package com.zendesk.android.avatars;

import dagger.internal.Factory;

public final class AvatarSession_Factory implements Factory<AvatarSession> {
  private static final AvatarSession_Factory INSTANCE = new AvatarSession_Factory();

  @Override
  public AvatarSession get() {
    return new AvatarSession();
  }

  public static AvatarSession_Factory create() {
    return INSTANCE;
  }

  public static AvatarSession newInstance() {
    return new AvatarSession();
  }
}
