/*
 * A Dagger members injector that fills MediaPlayerService.loginManager from a provider.
 * injectMembers has to run before the service's play method is used.
 */
package com.zendesk.android.mediaplayer;

import com.zendesk.android.login.LoginManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class MediaPlayerService_MembersInjector implements MembersInjector<MediaPlayerService> {
  private final Provider<LoginManager> loginManagerProvider;

  public MediaPlayerService_MembersInjector(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<MediaPlayerService> create(
      Provider<LoginManager> loginManagerProvider) {
    return new MediaPlayerService_MembersInjector(loginManagerProvider);
  }

  @Override
  public void injectMembers(MediaPlayerService instance) {
    // The provider is queried on every injection, so any scoping comes from the provider rather
    // than from this class.
    injectLoginManager(instance, loginManagerProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.mediaplayer.MediaPlayerService.loginManager")
  public static void injectLoginManager(MediaPlayerService instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
