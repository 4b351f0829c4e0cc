/*
 * Builds a SettingsPresenter from eight providers: the activity, repository, view, data holder,
 * analytics, preferences proxy, chat availability resolver and coroutine dispatchers. The
 * constructor or create only stores the providers. get then resolves each one and passes the
 * values to newInstance, which calls the SettingsPresenter constructor. Nothing is kept between
 * calls, so each get builds a fresh presenter.
 */
package com.zendesk.android.settings.settings;

import com.zendesk.analytics.Analytics;
import com.zendesk.android.smooch.ChatToSupportAvailabilityResolver;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.base.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  /**
   * The activity, view and data holder providers have the same types that the SettingsModule
   * factories in this package supply.
   */
  private final Provider<SettingsActivity> activityProvider;

  private final Provider<SettingsRepository> repositoryProvider;

  private final Provider<SettingsView> viewProvider;

  private final Provider<SettingsDataHolder> dataHolderProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PreferencesProxy> preferencesProxyProvider;

  private final Provider<ChatToSupportAvailabilityResolver> chatToSupportAvailabilityResolverProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public SettingsPresenter_Factory(Provider<SettingsActivity> activityProvider,
      Provider<SettingsRepository> repositoryProvider, Provider<SettingsView> viewProvider,
      Provider<SettingsDataHolder> dataHolderProvider, Provider<Analytics> analyticsProvider,
      Provider<PreferencesProxy> preferencesProxyProvider,
      Provider<ChatToSupportAvailabilityResolver> chatToSupportAvailabilityResolverProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.activityProvider = activityProvider;
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
    this.dataHolderProvider = dataHolderProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProxyProvider = preferencesProxyProvider;
    this.chatToSupportAvailabilityResolverProvider = chatToSupportAvailabilityResolverProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Resolution follows constructor order, from the activity first to coroutine dispatchers last;
    // if any provider throws, no presenter is built.
    return newInstance(activityProvider.get(), repositoryProvider.get(), viewProvider.get(), dataHolderProvider.get(), analyticsProvider.get(), preferencesProxyProvider.get(), chatToSupportAvailabilityResolverProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static SettingsPresenter_Factory create(Provider<SettingsActivity> activityProvider,
      Provider<SettingsRepository> repositoryProvider, Provider<SettingsView> viewProvider,
      Provider<SettingsDataHolder> dataHolderProvider, Provider<Analytics> analyticsProvider,
      Provider<PreferencesProxy> preferencesProxyProvider,
      Provider<ChatToSupportAvailabilityResolver> chatToSupportAvailabilityResolverProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new SettingsPresenter_Factory(activityProvider, repositoryProvider, viewProvider, dataHolderProvider, analyticsProvider, preferencesProxyProvider, chatToSupportAvailabilityResolverProvider, coroutineDispatchersProvider);
  }

  /**
   * Direct construction path for callers that already hold all eight dependencies; none of them is
   * checked for null.
   */
  public static SettingsPresenter newInstance(SettingsActivity activity,
      SettingsRepository repository, SettingsView view, SettingsDataHolder dataHolder,
      Analytics analytics, PreferencesProxy preferencesProxy,
      ChatToSupportAvailabilityResolver chatToSupportAvailabilityResolver,
      CoroutineDispatchers coroutineDispatchers) {
    return new SettingsPresenter(activity, repository, view, dataHolder, analytics, preferencesProxy, chatToSupportAvailabilityResolver, coroutineDispatchers);
  }
}
