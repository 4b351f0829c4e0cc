/*
 * Builds AppExtensionViewModel instances by combining a caller-supplied state with seven
 * dependencies obtained from providers. The constructor or create stores the providers. get(state)
 * pulls one value from each provider at call time and passes them with the state to newInstance,
 * which calls the view model constructor. AppExtensionViewModel_Factory_Impl forwards its
 * create(state) here, so the state is the only argument a caller supplies.
 */
package com.zendesk.appextension.internal;

import com.zendesk.appextension.internal.analytics.AppExtensionAnalytics;
import com.zendesk.appextension.internal.command.error.OnErrorInvoker;
import com.zendesk.appextension.internal.json.parser.CommandParser;
import com.zendesk.appextension.internal.json.serializer.ResponseJsonSerializer;

import dagger.internal.Provider;

public final class AppExtensionViewModel_Factory {
  /**
   * Providers are held unevaluated, so no dependency is obtained until get runs.
   */
  private final Provider<AppExtensionAnalytics> analyticsProvider;

  private final Provider<ResponseJsonSerializer> responseJsonSerializerProvider;

  private final Provider<CommandParser> commandParserProvider;

  private final Provider<PostMessageCommandDispatcher> commandDispatcherProvider;

  private final Provider<OnErrorInvoker> onErrorInvokerProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<UrlVerifier> urlVerifierProvider;

  public AppExtensionViewModel_Factory(Provider<AppExtensionAnalytics> analyticsProvider,
      Provider<ResponseJsonSerializer> responseJsonSerializerProvider,
      Provider<CommandParser> commandParserProvider,
      Provider<PostMessageCommandDispatcher> commandDispatcherProvider,
      Provider<OnErrorInvoker> onErrorInvokerProvider,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<UrlVerifier> urlVerifierProvider) {
    this.analyticsProvider = analyticsProvider;
    this.responseJsonSerializerProvider = responseJsonSerializerProvider;
    this.commandParserProvider = commandParserProvider;
    this.commandDispatcherProvider = commandDispatcherProvider;
    this.onErrorInvokerProvider = onErrorInvokerProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.urlVerifierProvider = urlVerifierProvider;
  }

  /**
   * Each call invokes every provider's get again, so whether two view models share a dependency
   * depends on how each provider is bound, not on this class.
   */
  public AppExtensionViewModel get(
      com.zendesk.appextension.internal.AppExtensionViewModel.AppExtensionViewModelState appExtensionViewModelState) {
    return newInstance(appExtensionViewModelState, analyticsProvider.get(), responseJsonSerializerProvider.get(), commandParserProvider.get(), commandDispatcherProvider.get(), onErrorInvokerProvider.get(), eventDispatcherProvider.get(), urlVerifierProvider.get());
  }

  /**
   * Static route to the constructor, taking the same parameters in the same order.
   */
  public static AppExtensionViewModel_Factory create(
      Provider<AppExtensionAnalytics> analyticsProvider,
      Provider<ResponseJsonSerializer> responseJsonSerializerProvider,
      Provider<CommandParser> commandParserProvider,
      Provider<PostMessageCommandDispatcher> commandDispatcherProvider,
      Provider<OnErrorInvoker> onErrorInvokerProvider,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<UrlVerifier> urlVerifierProvider) {
    return new AppExtensionViewModel_Factory(analyticsProvider, responseJsonSerializerProvider, commandParserProvider, commandDispatcherProvider, onErrorInvokerProvider, eventDispatcherProvider, urlVerifierProvider);
  }

  /**
   * Arguments go positionally to the view model constructor: the state first, then analytics
   * through the URL verifier. That constructor, this method and the call in get must all keep the
   * same order.
   */
  public static AppExtensionViewModel newInstance(
      com.zendesk.appextension.internal.AppExtensionViewModel.AppExtensionViewModelState appExtensionViewModelState,
      AppExtensionAnalytics analytics, ResponseJsonSerializer responseJsonSerializer,
      CommandParser commandParser, PostMessageCommandDispatcher commandDispatcher,
      OnErrorInvoker onErrorInvoker, EventDispatcher eventDispatcher, UrlVerifier urlVerifier) {
    return new AppExtensionViewModel(appExtensionViewModelState, analytics, responseJsonSerializer, commandParser, commandDispatcher, onErrorInvoker, eventDispatcher, urlVerifier);
  }
}
