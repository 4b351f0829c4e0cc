/*
 * Creates TalkPrerequisite objects for Dagger from a TalkManager provider. Each get() resolves the
 * provider and passes the manager to newInstance, which calls the constructor. create builds a
 * factory around the provider, and newInstance serves callers that already have a TalkManager.
 */
package com.zendesk.android.talk;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TalkPrerequisite_Factory implements Factory<TalkPrerequisite> {
  private final Provider<TalkManager> talkManagerProvider;

  public TalkPrerequisite_Factory(Provider<TalkManager> talkManagerProvider) {
    this.talkManagerProvider = talkManagerProvider;
  }

  @Override
  public TalkPrerequisite get() {
    return newInstance(talkManagerProvider.get());
  }

  public static TalkPrerequisite_Factory create(Provider<TalkManager> talkManagerProvider) {
    return new TalkPrerequisite_Factory(talkManagerProvider);
  }

  public static TalkPrerequisite newInstance(TalkManager talkManager) {
    return new TalkPrerequisite(talkManager);
  }
}
