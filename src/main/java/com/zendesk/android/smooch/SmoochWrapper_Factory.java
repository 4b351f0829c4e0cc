/*
 * Builds SmoochWrapper instances for Dagger from providers of crash info, coroutine dispatchers
 * and a Smooch AuthenticationDelegate. The constructor only keeps the three providers. get()
 * resolves each of them on every call and forwards the values to newInstance, which invokes the
 * wrapper's constructor in the same argument order. create is the static way to build the factory
 * around providers.
 */
package com.zendesk.android.smooch;

import com.zendesk.android.util.CrashInfo;
import com.zendesk.base.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.smooch.core.AuthenticationDelegate;

public final class SmoochWrapper_Factory implements Factory<SmoochWrapper> {
  private final Provider<CrashInfo> crashInfoProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Typed to the Smooch SDK's AuthenticationDelegate interface rather than a concrete class.
   * Whatever binding the graph holds for that interface is what the wrapper receives.
   */
  private final Provider<AuthenticationDelegate> smoochAuthenticationDelegateProvider;

  public SmoochWrapper_Factory(Provider<CrashInfo> crashInfoProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<AuthenticationDelegate> smoochAuthenticationDelegateProvider) {
    this.crashInfoProvider = crashInfoProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.smoochAuthenticationDelegateProvider = smoochAuthenticationDelegateProvider;
  }

  @Override
  public SmoochWrapper get() {
    return newInstance(crashInfoProvider.get(), coroutineDispatchersProvider.get(), smoochAuthenticationDelegateProvider.get());
  }

  public static SmoochWrapper_Factory create(Provider<CrashInfo> crashInfoProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<AuthenticationDelegate> smoochAuthenticationDelegateProvider) {
    return new SmoochWrapper_Factory(crashInfoProvider, coroutineDispatchersProvider, smoochAuthenticationDelegateProvider);
  }

  public static SmoochWrapper newInstance(CrashInfo crashInfo,
      CoroutineDispatchers coroutineDispatchers,
      AuthenticationDelegate smoochAuthenticationDelegate) {
    return new SmoochWrapper(crashInfo, coroutineDispatchers, smoochAuthenticationDelegate);
  }
}
