/*
 * Fills every injectable field of a SuspendedTicketViewHolder from twelve providers. Nine of them
 * feed fields declared on AbstractTicketViewHolder, set through that class's injector helpers. The
 * other three feed fields declared on SuspendedTicketViewHolder itself, set by the static methods
 * here. The constructor and create take the providers in the same fixed order, and injectMembers
 * calls get() on each provider once per injected instance.
 */
package com.zendesk.android.ticketdetails.ticketviewholder;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.analytics.Analytics;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.prerequisite.PrerequisiteManager;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.api.provider.NotificationsProvider;
import com.zendesk.android.features.jobstatus.TicketBackgroundJobManager;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.ticketdetails.CommentSortOrderStorage;
import com.zendesk.android.ticketdetails.TicketAuditsProvider;
import com.zendesk.android.user.ZendeskAccountManager;
import com.zendesk.api2.provider.SuspendedTicketProvider;
import com.zendesk.base.remoteconfig.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds providers rather than objects, so nothing is resolved until injectMembers runs.
 */
public final class SuspendedTicketViewHolder_MembersInjector implements MembersInjector<SuspendedTicketViewHolder> {
  /**
   * The first nine providers back fields inherited from AbstractTicketViewHolder.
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

  /**
   * The last three providers back the suspended-ticket provider, editor factory and audits
   * provider declared on the subclass.
   */
  private final Provider<SuspendedTicketProvider> suspendedTicketProvider;

  private final Provider<TicketEditors> ticketEditorsProvider;

  private final Provider<TicketAuditsProvider> ticketAuditsProvider;

  /**
   * Only stores the providers; no dependency is created here.
   */
  public SuspendedTicketViewHolder_MembersInjector(
      Provider<UserCache> userCacheProvider,
      Provider<NotificationsProvider> notificationsProvider,
      Provider<LoggedInStorage> loggedinStorageProvider,
      Provider<ZendeskAccountManager> accountManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TicketBackgroundJobManager> jobStatusManagerProvider,
      Provider<PrerequisiteManager> prerequisiteManagerProvider,
      Provider<CommentSortOrderStorage> commentSortOrderStorageProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<SuspendedTicketProvider> suspendedTicketProvider,
      Provider<TicketEditors> ticketEditorsProvider,
      Provider<TicketAuditsProvider> ticketAuditsProvider) {
    this.userCacheProvider = userCacheProvider;
    this.notificationsProvider = notificationsProvider;
    this.loggedinStorageProvider = loggedinStorageProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.jobStatusManagerProvider = jobStatusManagerProvider;
    this.prerequisiteManagerProvider = prerequisiteManagerProvider;
    this.commentSortOrderStorageProvider = commentSortOrderStorageProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.suspendedTicketProvider = suspendedTicketProvider;
    this.ticketEditorsProvider = ticketEditorsProvider;
    this.ticketAuditsProvider = ticketAuditsProvider;
  }

  /**
   * Static factory taking the same twelve providers in the same order as the constructor; swapping
   * two arguments of equal type would inject the wrong object.
   */
  public static MembersInjector<SuspendedTicketViewHolder> create(
      Provider<UserCache> userCacheProvider,
      Provider<NotificationsProvider> notificationsProvider,
      Provider<LoggedInStorage> loggedinStorageProvider,
      Provider<ZendeskAccountManager> accountManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TicketBackgroundJobManager> jobStatusManagerProvider,
      Provider<PrerequisiteManager> prerequisiteManagerProvider,
      Provider<CommentSortOrderStorage> commentSortOrderStorageProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<SuspendedTicketProvider> suspendedTicketProvider,
      Provider<TicketEditors> ticketEditorsProvider,
      Provider<TicketAuditsProvider> ticketAuditsProvider) {
    return new SuspendedTicketViewHolder_MembersInjector(userCacheProvider, notificationsProvider, loggedinStorageProvider, accountManagerProvider, analyticsProvider, jobStatusManagerProvider, prerequisiteManagerProvider, commentSortOrderStorageProvider, remoteConfigProvider, suspendedTicketProvider, ticketEditorsProvider, ticketAuditsProvider);
  }

  /**
   * Base-class fields are filled first, then the subclass fields. Each get() may return a shared
   * or a new object, depending on how the binding is scoped.
   */
  @Override
  public void injectMembers(SuspendedTicketViewHolder instance) {
    // Base-class fields are set through AbstractTicketViewHolder_MembersInjector's static helpers
    // rather than directly.
    AbstractTicketViewHolder_MembersInjector.injectUserCache(instance, userCacheProvider.get());
    AbstractTicketViewHolder_MembersInjector.injectNotificationsProvider(instance, notificationsProvider.get());
    AbstractTicketViewHolder_MembersInjector.injectLoggedinStorage(instance, loggedinStorageProvider.get());
    AbstractTicketViewHolder_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    AbstractTicketViewHolder_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbstractTicketViewHolder_MembersInjector.injectJobStatusManager(instance, jobStatusManagerProvider.get());
    AbstractTicketViewHolder_MembersInjector.injectPrerequisiteManager(instance, prerequisiteManagerProvider.get());
    AbstractTicketViewHolder_MembersInjector.injectCommentSortOrderStorage(instance, commentSortOrderStorageProvider.get());
    AbstractTicketViewHolder_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    injectSuspendedTicketProvider(instance, suspendedTicketProvider.get());
    injectTicketEditors(instance, ticketEditorsProvider.get());
    injectTicketAuditsProvider(instance, ticketAuditsProvider.get());
  }

  /**
   * Assigns the field directly, which is why suspendedTicketProvider must not be private in
   * SuspendedTicketViewHolder.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.ticketviewholder.SuspendedTicketViewHolder.suspendedTicketProvider")
  public static void injectSuspendedTicketProvider(SuspendedTicketViewHolder instance,
      SuspendedTicketProvider suspendedTicketProvider) {
    instance.suspendedTicketProvider = suspendedTicketProvider;
  }

  /**
   * Same direct assignment for the editor factory field.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.ticketviewholder.SuspendedTicketViewHolder.ticketEditors")
  public static void injectTicketEditors(SuspendedTicketViewHolder instance,
      TicketEditors ticketEditors) {
    instance.ticketEditors = ticketEditors;
  }

  /**
   * Same direct assignment for the audits provider field.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.ticketviewholder.SuspendedTicketViewHolder.ticketAuditsProvider")
  public static void injectTicketAuditsProvider(SuspendedTicketViewHolder instance,
      TicketAuditsProvider ticketAuditsProvider) {
    instance.ticketAuditsProvider = ticketAuditsProvider;
  }
}
