/*
 * Supplies ExecuteRequestCommandInvokerImpl instances that combine an HttpRequestExecutor with an
 * HttpRequestFactory. On every get() it pulls both from Providers and passes them to the
 * constructor through newInstance.
 */
package com.zendesk.appextension.internal.command.request;

import com.zendesk.appextension.internal.command.request.create.HttpRequestFactory;
import com.zendesk.appextension.internal.http.HttpRequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExecuteRequestCommandInvokerImpl_Factory implements Factory<ExecuteRequestCommandInvokerImpl> {
  /**
   * The Providers for the executor and the request factory are kept unresolved, so building this
   * factory creates neither dependency.
   */
  private final Provider<HttpRequestExecutor> httpRequestExecutorProvider;

  private final Provider<HttpRequestFactory> httpRequestFactoryProvider;

  public ExecuteRequestCommandInvokerImpl_Factory(
      Provider<HttpRequestExecutor> httpRequestExecutorProvider,
      Provider<HttpRequestFactory> httpRequestFactoryProvider) {
    this.httpRequestExecutorProvider = httpRequestExecutorProvider;
    this.httpRequestFactoryProvider = httpRequestFactoryProvider;
  }

  @Override
  public ExecuteRequestCommandInvokerImpl get() {
    // The executor is resolved before the request factory. If the first get() throws an exception,
    // the second is never called and no invoker is built.
    return newInstance(httpRequestExecutorProvider.get(), httpRequestFactoryProvider.get());
  }

  public static ExecuteRequestCommandInvokerImpl_Factory create(
      Provider<HttpRequestExecutor> httpRequestExecutorProvider,
      Provider<HttpRequestFactory> httpRequestFactoryProvider) {
    return new ExecuteRequestCommandInvokerImpl_Factory(httpRequestExecutorProvider, httpRequestFactoryProvider);
  }

  public static ExecuteRequestCommandInvokerImpl newInstance(
      HttpRequestExecutor httpRequestExecutor, HttpRequestFactory httpRequestFactory) {
    return new ExecuteRequestCommandInvokerImpl(httpRequestExecutor, httpRequestFactory);
  }
}
