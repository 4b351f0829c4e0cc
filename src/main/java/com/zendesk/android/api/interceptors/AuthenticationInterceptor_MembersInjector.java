/*
 * Dagger members injector that fills AuthenticationInterceptor.loginManager, the interceptor's
 * only @Inject field. injectMembers takes a value from the provider on each call and passes it to
 * the static injectLoginManager. That method writes the package-private field directly, which is
 * why this class shares the interceptor's package.
 */
package com.zendesk.android.api.interceptors;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.login.LoginManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AuthenticationInterceptor_MembersInjector implements MembersInjector<AuthenticationInterceptor> {
  private final Provider<LoginManager> loginManagerProvider;

  public AuthenticationInterceptor_MembersInjector(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<AuthenticationInterceptor> create(
      Provider<LoginManager> loginManagerProvider) {
    return new AuthenticationInterceptor_MembersInjector(loginManagerProvider);
  }

  @Override
  public void injectMembers(AuthenticationInterceptor instance) {
    injectLoginManager(instance, loginManagerProvider.get());
  }

  /**
   * Records the fully qualified name of the field this method fills, for Dagger's own tooling.
   */
  @InjectedFieldSignature("com.zendesk.android.api.interceptors.AuthenticationInterceptor.loginManager")
  public static void injectLoginManager(AuthenticationInterceptor instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
