package com.zendesk.android.api.prerequisite;

import com.zendesk.android.talk.TalkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the talk Prerequisite. Every get() calls the module method again with a
 * freshly resolved TalkManager.
 */
public final class PrerequisiteModule_TalkPrerequisite$app_playStoreReleaseFactory implements Factory<Prerequisite> {
  private final PrerequisiteModule module;

  private final Provider<TalkManager> talkManagerProvider;

  public PrerequisiteModule_TalkPrerequisite$app_playStoreReleaseFactory(PrerequisiteModule module,
      Provider<TalkManager> talkManagerProvider) {
    this.module = module;
    this.talkManagerProvider = talkManagerProvider;
  }

  @Override
  public Prerequisite get() {
    return talkPrerequisite$app_playStoreRelease(module, talkManagerProvider.get());
  }

  public static PrerequisiteModule_TalkPrerequisite$app_playStoreReleaseFactory create(
      PrerequisiteModule module, Provider<TalkManager> talkManagerProvider) {
    return new PrerequisiteModule_TalkPrerequisite$app_playStoreReleaseFactory(module, talkManagerProvider);
  }

  public static Prerequisite talkPrerequisite$app_playStoreRelease(PrerequisiteModule instance,
      TalkManager talkManager) {
    // A null from the module method throws here, so callers never receive a null Prerequisite.
    return Preconditions.checkNotNull(instance.talkPrerequisite$app_playStoreRelease(talkManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
