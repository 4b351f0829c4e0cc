/*
 * Supplies a Prerequisite to the dependency graph by wrapping a TalkManager in a TalkPrerequisite.
 * The instance get() and the static helper share one construction step, so code that already holds
 * a TalkManager builds the same value without a factory.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.talk.TalkManager;
import com.zendesk.android.talk.TalkPrerequisite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the talk Prerequisite. Every get() builds a new TalkPrerequisite from a
 * freshly resolved TalkManager.
 */
public final class PrerequisiteModule_TalkPrerequisite$app_playStoreReleaseFactory implements Factory<Prerequisite> {
  private final PrerequisiteModule module;

  /**
   * Held as a Provider and resolved on each get(), so whether successive prerequisites share one
   * TalkManager depends on how that binding is scoped.
   */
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
    // A new expression never yields null, so checkNotNull here returns the TalkPrerequisite
    // unchanged.
    return Preconditions.checkNotNull(new TalkPrerequisite(talkManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
