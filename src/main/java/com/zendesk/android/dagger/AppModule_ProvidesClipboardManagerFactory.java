/*
 * Supplies a ClipboardManager by resolving a Context from its provider and passing it to the
 * module's clipboard method on every get(). The static methods let the component wire or call it
 * without holding an instance.
 */
package com.zendesk.android.dagger;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesClipboardManagerFactory implements Factory<ClipboardManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesClipboardManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    // The Context is fetched per call, not at construction, so the provider decides which Context
    // each call sees.
    return providesClipboardManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesClipboardManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesClipboardManagerFactory(module, contextProvider);
  }

  public static ClipboardManager providesClipboardManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesClipboardManager(context));
  }
}
