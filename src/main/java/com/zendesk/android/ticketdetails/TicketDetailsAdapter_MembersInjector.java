/*
 * Copies dependencies from Dagger providers into the fields of a TicketDetailsAdapter that already
 * exists, for code that creates the adapter itself rather than through the graph. The eleven
 * providers are stored at construction. Each injectMembers call asks every provider for a value
 * once and passes it to a static inject method that assigns one field. Those static methods can
 * also be called on their own to set a single field.
 */
package com.zendesk.android.ticketdetails;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.analytics.Analytics;
import com.zendesk.android.api.attachment.AttachmentDownloader;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.filesystem.FileProvider;
import com.zendesk.android.mediaplayer.MediaPlayerControl;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.android.util.CrashInfo;
import com.zendesk.android.util.IntentLauncher;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TicketDetailsAdapter_MembersInjector implements MembersInjector<TicketDetailsAdapter> {
  /**
   * Providers are kept instead of values, so each injection pulls a value at that moment; whether
   * it is a fresh or shared instance depends on the provider's binding.
   */
  private final Provider<UserCache> userCacheProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AttachmentDownloader> attachmentDownloaderProvider;

  private final Provider<AccountUtil> accountUtilProvider;

  private final Provider<IntentLauncher> intentLauncherProvider;

  private final Provider<TicketEditors> ticketEditorsProvider;

  private final Provider<MediaPlayerControl> mediaPlayerControlProvider;

  private final Provider<CrashInfo> crashInfoProvider;

  private final Provider<CommentSortOrderStorage> commentSortOrderStorageProvider;

  private final Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider;

  private final Provider<FileProvider> fileProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
   * runs.
   */
  public TicketDetailsAdapter_MembersInjector(Provider<UserCache> userCacheProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AttachmentDownloader> attachmentDownloaderProvider,
      Provider<AccountUtil> accountUtilProvider, Provider<IntentLauncher> intentLauncherProvider,
      Provider<TicketEditors> ticketEditorsProvider,
      Provider<MediaPlayerControl> mediaPlayerControlProvider,
      Provider<CrashInfo> crashInfoProvider,
      Provider<CommentSortOrderStorage> commentSortOrderStorageProvider,
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider,
      Provider<FileProvider> fileProvider) {
    this.userCacheProvider = userCacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.attachmentDownloaderProvider = attachmentDownloaderProvider;
    this.accountUtilProvider = accountUtilProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.ticketEditorsProvider = ticketEditorsProvider;
    this.mediaPlayerControlProvider = mediaPlayerControlProvider;
    this.crashInfoProvider = crashInfoProvider;
    this.commentSortOrderStorageProvider = commentSortOrderStorageProvider;
    this.ticketDetailsLauncherProvider = ticketDetailsLauncherProvider;
    this.fileProvider = fileProvider;
  }

  /**
   * Static factory taking the providers in the constructor's order; it returns the MembersInjector
   * interface, so callers depend on no more than injectMembers.
   */
  public static MembersInjector<TicketDetailsAdapter> create(
      Provider<UserCache> userCacheProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AttachmentDownloader> attachmentDownloaderProvider,
      Provider<AccountUtil> accountUtilProvider, Provider<IntentLauncher> intentLauncherProvider,
      Provider<TicketEditors> ticketEditorsProvider,
      Provider<MediaPlayerControl> mediaPlayerControlProvider,
      Provider<CrashInfo> crashInfoProvider,
      Provider<CommentSortOrderStorage> commentSortOrderStorageProvider,
      Provider<TicketDetailsLauncher> ticketDetailsLauncherProvider,
      Provider<FileProvider> fileProvider) {
    return new TicketDetailsAdapter_MembersInjector(userCacheProvider, analyticsProvider, attachmentDownloaderProvider, accountUtilProvider, intentLauncherProvider, ticketEditorsProvider, mediaPlayerControlProvider, crashInfoProvider, commentSortOrderStorageProvider, ticketDetailsLauncherProvider, fileProvider);
  }

  /**
   * Resolves and assigns in the listed order, from the user cache to the file provider. If a
   * provider's get throws, the exception propagates: fields earlier in the list are already set
   * and later ones keep their previous values.
   */
  @Override
  public void injectMembers(TicketDetailsAdapter instance) {
    injectUserCache(instance, userCacheProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAttachmentDownloader(instance, attachmentDownloaderProvider.get());
    injectAccountUtil(instance, accountUtilProvider.get());
    injectIntentLauncher(instance, intentLauncherProvider.get());
    injectTicketEditors(instance, ticketEditorsProvider.get());
    injectMediaPlayerControl(instance, mediaPlayerControlProvider.get());
    injectCrashInfo(instance, crashInfoProvider.get());
    injectCommentSortOrderStorage(instance, commentSortOrderStorageProvider.get());
    injectTicketDetailsLauncher(instance, ticketDetailsLauncherProvider.get());
    injectFileProvider(instance, fileProvider.get());
  }

  /**
   * Writes the field directly, so userCache cannot be private in TicketDetailsAdapter; the
   * annotation names the exact field this method targets.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.TicketDetailsAdapter.userCache")
  public static void injectUserCache(TicketDetailsAdapter instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.TicketDetailsAdapter.analytics")
  public static void injectAnalytics(TicketDetailsAdapter instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Assigns whatever value it is given, null included, with no check; the same holds for every
   * inject method here.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.TicketDetailsAdapter.attachmentDownloader")
  public static void injectAttachmentDownloader(TicketDetailsAdapter instance,
      AttachmentDownloader attachmentDownloader) {
    instance.attachmentDownloader = attachmentDownloader;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.TicketDetailsAdapter.accountUtil")
  public static void injectAccountUtil(TicketDetailsAdapter instance, AccountUtil accountUtil) {
    instance.accountUtil = accountUtil;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.TicketDetailsAdapter.intentLauncher")
  public static void injectIntentLauncher(TicketDetailsAdapter instance,
      IntentLauncher intentLauncher) {
    instance.intentLauncher = intentLauncher;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.TicketDetailsAdapter.ticketEditors")
  public static void injectTicketEditors(TicketDetailsAdapter instance, TicketEditors ticketEditors) {
    instance.ticketEditors = ticketEditors;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.TicketDetailsAdapter.mediaPlayerControl")
  public static void injectMediaPlayerControl(TicketDetailsAdapter instance,
      MediaPlayerControl mediaPlayerControl) {
    instance.mediaPlayerControl = mediaPlayerControl;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.TicketDetailsAdapter.crashInfo")
  public static void injectCrashInfo(TicketDetailsAdapter instance, CrashInfo crashInfo) {
    instance.crashInfo = crashInfo;
  }

  /**
   * Replaces any storage instance the adapter already held, so calling injectMembers twice on one
   * adapter overwrites all eleven fields with newly provided values.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.TicketDetailsAdapter.commentSortOrderStorage")
  public static void injectCommentSortOrderStorage(TicketDetailsAdapter instance,
      CommentSortOrderStorage commentSortOrderStorage) {
    instance.commentSortOrderStorage = commentSortOrderStorage;
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.TicketDetailsAdapter.ticketDetailsLauncher")
  public static void injectTicketDetailsLauncher(TicketDetailsAdapter instance,
      TicketDetailsLauncher ticketDetailsLauncher) {
    instance.ticketDetailsLauncher = ticketDetailsLauncher;
  }

  /**
   * The parameter and the provider field share the name fileProvider, but here it is the resolved
   * value, not a provider.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.TicketDetailsAdapter.fileProvider")
  public static void injectFileProvider(TicketDetailsAdapter instance, FileProvider fileProvider) {
    instance.fileProvider = fileProvider;
  }
}
