/*
 * Creates InvokeNotifyCommandInvokerImpl objects that need both a navigation Router and an
 * AppExtensionInstallationProvider, each resolved from its own Provider when get() runs.
 */
package com.zendesk.appextension.internal.command.invoke.event;

import com.zendesk.android.navigation.Router;
import com.zendesk.appextension.provider.AppExtensionInstallationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InvokeNotifyCommandInvokerImpl_Factory implements Factory<InvokeNotifyCommandInvokerImpl> {
  /**
   * Both dependency Providers are held unresolved, and neither is touched until get() is called.
   */
  private final Provider<Router> routerProvider;

  private final Provider<AppExtensionInstallationProvider> appExtensionInstallationProvider;

  public InvokeNotifyCommandInvokerImpl_Factory(Provider<Router> routerProvider,
      Provider<AppExtensionInstallationProvider> appExtensionInstallationProvider) {
    this.routerProvider = routerProvider;
    this.appExtensionInstallationProvider = appExtensionInstallationProvider;
  }

  @Override
  public InvokeNotifyCommandInvokerImpl get() {
    // The Router is resolved before the installation provider, in newInstance's parameter order.
    // If the first get() throws, the second is never reached and no invoker is built.
    return newInstance(routerProvider.get(), appExtensionInstallationProvider.get());
  }

  public static InvokeNotifyCommandInvokerImpl_Factory create(Provider<Router> routerProvider,
      Provider<AppExtensionInstallationProvider> appExtensionInstallationProvider) {
    return new InvokeNotifyCommandInvokerImpl_Factory(routerProvider, appExtensionInstallationProvider);
  }

  /**
   * Takes already-resolved dependencies and passes them straight to the constructor, so it can
   * build an invoker without any Providers.
   */
  public static InvokeNotifyCommandInvokerImpl newInstance(Router router,
      AppExtensionInstallationProvider appExtensionInstallationProvider) {
    return new InvokeNotifyCommandInvokerImpl(router, appExtensionInstallationProvider);
  }
}
