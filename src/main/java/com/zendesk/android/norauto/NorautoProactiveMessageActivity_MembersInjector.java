/*
 * Fills the three injected fields of NorautoProactiveMessageActivity from Dagger providers. The
 * providers are stored at construction and queried only when injectMembers runs. That method pulls
 * one value from each provider and hands it to a static setter that assigns the activity's field
 * directly, so those fields must be reachable from this package. Injection has to run before the
 * activity reads factory, crashInfo or imagesStore.
 */
package com.zendesk.android.norauto;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.filesystem.NorautoImagesStore;
import com.zendesk.android.util.CrashInfo;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NorautoProactiveMessageActivity_MembersInjector implements MembersInjector<NorautoProactiveMessageActivity> {
  private final Provider<NorautoProactiveMessageViewModelFactory> factoryProvider;

  private final Provider<CrashInfo> crashInfoProvider;

  private final Provider<NorautoImagesStore> imagesStoreProvider;

  public NorautoProactiveMessageActivity_MembersInjector(
      Provider<NorautoProactiveMessageViewModelFactory> factoryProvider,
      Provider<CrashInfo> crashInfoProvider, Provider<NorautoImagesStore> imagesStoreProvider) {
    this.factoryProvider = factoryProvider;
    this.crashInfoProvider = crashInfoProvider;
    this.imagesStoreProvider = imagesStoreProvider;
  }

  public static MembersInjector<NorautoProactiveMessageActivity> create(
      Provider<NorautoProactiveMessageViewModelFactory> factoryProvider,
      Provider<CrashInfo> crashInfoProvider, Provider<NorautoImagesStore> imagesStoreProvider) {
    return new NorautoProactiveMessageActivity_MembersInjector(factoryProvider, crashInfoProvider, imagesStoreProvider);
  }

  @Override
  public void injectMembers(NorautoProactiveMessageActivity instance) {
    // Each provider is queried again on every injection, so whether two activities share an object
    // depends on how that binding is scoped, not on this injector.
    injectFactory(instance, factoryProvider.get());
    injectCrashInfo(instance, crashInfoProvider.get());
    injectImagesStore(instance, imagesStoreProvider.get());
  }

  /**
   * Static so a component holding an already resolved value can set the field without building an
   * injector; the annotation names the target field by its fully qualified name.
   */
  @InjectedFieldSignature("com.zendesk.android.norauto.NorautoProactiveMessageActivity.factory")
  public static void injectFactory(NorautoProactiveMessageActivity instance,
      NorautoProactiveMessageViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.zendesk.android.norauto.NorautoProactiveMessageActivity.crashInfo")
  public static void injectCrashInfo(NorautoProactiveMessageActivity instance, CrashInfo crashInfo) {
    instance.crashInfo = crashInfo;
  }

  @InjectedFieldSignature("com.zendesk.android.norauto.NorautoProactiveMessageActivity.imagesStore")
  public static void injectImagesStore(NorautoProactiveMessageActivity instance,
      NorautoImagesStore imagesStore) {
    instance.imagesStore = imagesStore;
  }
}
