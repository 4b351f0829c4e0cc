/*
 * Fills nine service fields of an AbstractTicketViewHolder through Dagger members injection. The
 * injector keeps one Provider per dependency. injectMembers asks each provider for a value at
 * injection time and passes it to a matching static setter, which assigns the holder's field
 * directly. The setters are public and static, so code can also set a single dependency without a
 * full injection.
 */
package com.zendesk.android.ticketdetails.ticketviewholder;

import com.zendesk.analytics.Analytics;
import com.zendesk.android.api.prerequisite.PrerequisiteManager;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.api.provider.NotificationsProvider;
import com.zendesk.android.features.jobstatus.TicketBackgroundJobManager;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.ticketdetails.CommentSortOrderStorage;
import com.zendesk.android.user.ZendeskAccountManager;
import com.zendesk.api2.model.ModelIdentifier;
import com.zendesk.base.remoteconfig.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * T carries the holder's own ModelIdentifier bound, so one injector class serves holders of every
 * model type.
 */
public final class AbstractTicketViewHolder_MembersInjector<T extends ModelIdentifier>
    implements MembersInjector<AbstractTicketViewHolder<T>> {
  /**
   * Providers are stored instead of values, so each injectMembers call runs get() again; whether
   * that yields the same object depends on how the provider is scoped.
   */
  private final Provider<UserCache> userCacheProvider;

  private final Provider<NotificationsProvider> notificationsProvider;

  private final Provider<LoggedInStorage> loggedinStorageProvider;

  private final Provider<ZendeskAccountManager> accountManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TicketBackgroundJobManager> jobStatusManagerProvider;

  private final Provider<PrerequisiteManager> prerequisiteManagerProvider;

  private final Provider<CommentSortOrderStorage> commentSortOrderStorageProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public AbstractTicketViewHolder_MembersInjector(
      Provider<UserCache> userCacheProvider,
      Provider<NotificationsProvider> notificationsProvider,
      Provider<LoggedInStorage> loggedinStorageProvider,
      Provider<ZendeskAccountManager> accountManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TicketBackgroundJobManager> jobStatusManagerProvider,
      Provider<PrerequisiteManager> prerequisiteManagerProvider,
      Provider<CommentSortOrderStorage> commentSortOrderStorageProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.userCacheProvider = userCacheProvider;
    this.notificationsProvider = notificationsProvider;
    this.loggedinStorageProvider = loggedinStorageProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.jobStatusManagerProvider = jobStatusManagerProvider;
    this.prerequisiteManagerProvider = prerequisiteManagerProvider;
    this.commentSortOrderStorageProvider = commentSortOrderStorageProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Each call builds a new injector; nothing is cached, and the arguments must be given in the
   * same order as the constructor's.
   */
  public static <T extends ModelIdentifier> MembersInjector<AbstractTicketViewHolder<T>> create(
      Provider<UserCache> userCacheProvider,
      Provider<NotificationsProvider> notificationsProvider,
      Provider<LoggedInStorage> loggedinStorageProvider,
      Provider<ZendeskAccountManager> accountManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TicketBackgroundJobManager> jobStatusManagerProvider,
      Provider<PrerequisiteManager> prerequisiteManagerProvider,
      Provider<CommentSortOrderStorage> commentSortOrderStorageProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new AbstractTicketViewHolder_MembersInjector<T>(
         userCacheProvider, notificationsProvider, loggedinStorageProvider, accountManagerProvider, analyticsProvider, jobStatusManagerProvider, prerequisiteManagerProvider, commentSortOrderStorageProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(AbstractTicketViewHolder<T> instance) {
    // Each value is fetched just before it is assigned, so if a provider throws, the fields before
    // it are already set and those after it keep their old values.
    injectUserCache(instance, userCacheProvider.get());
    injectNotificationsProvider(instance, notificationsProvider.get());
    injectLoggedinStorage(instance, loggedinStorageProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectJobStatusManager(instance, jobStatusManagerProvider.get());
    injectPrerequisiteManager(instance, prerequisiteManagerProvider.get());
    injectCommentSortOrderStorage(instance, commentSortOrderStorageProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * No null check is made; a null argument is stored as is and overwrites the field.
   */
  public static <T extends ModelIdentifier> void injectUserCache(
      AbstractTicketViewHolder<T> instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  public static <T extends ModelIdentifier> void injectNotificationsProvider(
      AbstractTicketViewHolder<T> instance, NotificationsProvider notificationsProvider) {
    instance.notificationsProvider = notificationsProvider;
  }

  public static <T extends ModelIdentifier> void injectLoggedinStorage(
      AbstractTicketViewHolder<T> instance, LoggedInStorage loggedinStorage) {
    instance.loggedinStorage = loggedinStorage;
  }

  public static <T extends ModelIdentifier> void injectAccountManager(
      AbstractTicketViewHolder<T> instance, ZendeskAccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static <T extends ModelIdentifier> void injectAnalytics(
      AbstractTicketViewHolder<T> instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static <T extends ModelIdentifier> void injectJobStatusManager(
      AbstractTicketViewHolder<T> instance, TicketBackgroundJobManager jobStatusManager) {
    instance.jobStatusManager = jobStatusManager;
  }

  public static <T extends ModelIdentifier> void injectPrerequisiteManager(
      AbstractTicketViewHolder<T> instance, PrerequisiteManager prerequisiteManager) {
    instance.prerequisiteManager = prerequisiteManager;
  }

  public static <T extends ModelIdentifier> void injectCommentSortOrderStorage(
      AbstractTicketViewHolder<T> instance, CommentSortOrderStorage commentSortOrderStorage) {
    instance.commentSortOrderStorage = commentSortOrderStorage;
  }

  public static <T extends ModelIdentifier> void injectRemoteConfig(
      AbstractTicketViewHolder<T> instance, RemoteConfig remoteConfig) {
    // Like the other setters, this overwrites any earlier value, so a second injectMembers call
    // replaces every dependency with freshly provided ones.
    instance.remoteConfig = remoteConfig;
  }
}
