/*
 * Provides a TalkStatusProvider to Dagger by calling TalkModule.talkStatusProvider with an
 * ApiAdapter. The factory keeps the module instance and an ApiAdapter provider. get() resolves the
 * adapter on each call and hands both to the static talkStatusProvider method.
 */
package com.zendesk.android.talk;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.provider.TalkStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TalkModule_TalkStatusProviderFactory implements Factory<TalkStatusProvider> {
  private final TalkModule module;

  private final Provider<ApiAdapter> apiAdapterProvider;

  public TalkModule_TalkStatusProviderFactory(TalkModule module,
      Provider<ApiAdapter> apiAdapterProvider) {
    this.module = module;
    this.apiAdapterProvider = apiAdapterProvider;
  }

  @Override
  public TalkStatusProvider get() {
    return talkStatusProvider(module, apiAdapterProvider.get());
  }

  public static TalkModule_TalkStatusProviderFactory create(TalkModule module,
      Provider<ApiAdapter> apiAdapterProvider) {
    return new TalkModule_TalkStatusProviderFactory(module, apiAdapterProvider);
  }

  public static TalkStatusProvider talkStatusProvider(TalkModule instance,
      ApiAdapter apiAdapter) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.talkStatusProvider(apiAdapter));
  }
}
