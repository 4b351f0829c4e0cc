/*
 * Supplies TicketUiStateFactory objects to Dagger. Twelve providers are held: a crash logger
 * first, then ten state-factory dependencies, and RemoteConfig last. get() asks every provider
 * once, in field order, and newInstance passes the twelve values by position to the
 * TicketUiStateFactory constructor. create() and the constructor only store the providers, so no
 * dependency is built until get() runs. The PropertiesContentStateFactory and
 * TicketTopBarStateFactory dependencies are types that neighbouring factories in this package
 * build.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import com.zendesk.base.CrashlyticsLogger;
import com.zendesk.base.remoteconfig.RemoteConfig;
import com.zendesk.conversationsfactory.TicketConversationBottomSheetStateFactory;
import com.zendesk.ticketdetails.internal.model.edit.conversations.ConversationStateFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketUiStateFactory_Factory implements Factory<TicketUiStateFactory> {
  /**
   * The provider order in these fields, the constructor, create(), get() and newInstance must stay
   * in step, because each position feeds the same constructor parameter.
   */
  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<PropertiesContentStateFactory> propertiesContentStateFactoryProvider;

  private final Provider<TicketTopBarStateFactory> ticketTopBarStateFactoryProvider;

  private final Provider<ConversationStateFactory> conversationStateFactoryProvider;

  private final Provider<BottomBarStateFactory> bottomBarStateFactoryProvider;

  private final Provider<ContentOverlayStateFactory> contentOverlayStateFactoryProvider;

  private final Provider<AttachmentDownloaderStateFactory> attachmentDownloaderStateFactoryProvider;

  /**
   * The field name is shorter than its type, TicketConversationBottomSheetStateFactory, which is
   * imported from the conversationsfactory package rather than this one.
   */
  private final Provider<TicketConversationBottomSheetStateFactory> bottomSheetStateFactoryProvider;

  private final Provider<ChatDisconnectionStateFactory> chatDisconnectionStateFactoryProvider;

  private final Provider<MalwareStateFactory> malwareStateFactoryProvider;

  private final Provider<AppExtensionStateFactory> appExtensionStateFactoryProvider;

  /**
   * RemoteConfig is the only dependency from the base.remoteconfig package, and like the others it
   * is read from its provider each time get() runs.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Parameters arrive in the same order in which the fields are declared and get() reads them.
   */
  public TicketUiStateFactory_Factory(Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<PropertiesContentStateFactory> propertiesContentStateFactoryProvider,
      Provider<TicketTopBarStateFactory> ticketTopBarStateFactoryProvider,
      Provider<ConversationStateFactory> conversationStateFactoryProvider,
      Provider<BottomBarStateFactory> bottomBarStateFactoryProvider,
      Provider<ContentOverlayStateFactory> contentOverlayStateFactoryProvider,
      Provider<AttachmentDownloaderStateFactory> attachmentDownloaderStateFactoryProvider,
      Provider<TicketConversationBottomSheetStateFactory> bottomSheetStateFactoryProvider,
      Provider<ChatDisconnectionStateFactory> chatDisconnectionStateFactoryProvider,
      Provider<MalwareStateFactory> malwareStateFactoryProvider,
      Provider<AppExtensionStateFactory> appExtensionStateFactoryProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    // These are plain assignments with no null checks, so a null provider surfaces as a
    // NullPointerException only when get() calls it.
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.propertiesContentStateFactoryProvider = propertiesContentStateFactoryProvider;
    this.ticketTopBarStateFactoryProvider = ticketTopBarStateFactoryProvider;
    this.conversationStateFactoryProvider = conversationStateFactoryProvider;
    this.bottomBarStateFactoryProvider = bottomBarStateFactoryProvider;
    this.contentOverlayStateFactoryProvider = contentOverlayStateFactoryProvider;
    this.attachmentDownloaderStateFactoryProvider = attachmentDownloaderStateFactoryProvider;
    this.bottomSheetStateFactoryProvider = bottomSheetStateFactoryProvider;
    this.chatDisconnectionStateFactoryProvider = chatDisconnectionStateFactoryProvider;
    this.malwareStateFactoryProvider = malwareStateFactoryProvider;
    this.appExtensionStateFactoryProvider = appExtensionStateFactoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public TicketUiStateFactory get() {
    // Each invocation makes twelve provider calls from left to right and builds a fresh
    // TicketUiStateFactory. A provider that itself constructs objects, such as
    // PropertiesContentStateFactory_Factory when that is the one passed in, repeats its work on
    // every call.
    return newInstance(crashlyticsLoggerProvider.get(), propertiesContentStateFactoryProvider.get(), ticketTopBarStateFactoryProvider.get(), conversationStateFactoryProvider.get(), bottomBarStateFactoryProvider.get(), contentOverlayStateFactoryProvider.get(), attachmentDownloaderStateFactoryProvider.get(), bottomSheetStateFactoryProvider.get(), chatDisconnectionStateFactoryProvider.get(), malwareStateFactoryProvider.get(), appExtensionStateFactoryProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Only wraps the twelve providers in a new factory and resolves nothing, so providers that
   * cannot yet supply a value may be passed here.
   */
  public static TicketUiStateFactory_Factory create(
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<PropertiesContentStateFactory> propertiesContentStateFactoryProvider,
      Provider<TicketTopBarStateFactory> ticketTopBarStateFactoryProvider,
      Provider<ConversationStateFactory> conversationStateFactoryProvider,
      Provider<BottomBarStateFactory> bottomBarStateFactoryProvider,
      Provider<ContentOverlayStateFactory> contentOverlayStateFactoryProvider,
      Provider<AttachmentDownloaderStateFactory> attachmentDownloaderStateFactoryProvider,
      Provider<TicketConversationBottomSheetStateFactory> bottomSheetStateFactoryProvider,
      Provider<ChatDisconnectionStateFactory> chatDisconnectionStateFactoryProvider,
      Provider<MalwareStateFactory> malwareStateFactoryProvider,
      Provider<AppExtensionStateFactory> appExtensionStateFactoryProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new TicketUiStateFactory_Factory(crashlyticsLoggerProvider, propertiesContentStateFactoryProvider, ticketTopBarStateFactoryProvider, conversationStateFactoryProvider, bottomBarStateFactoryProvider, contentOverlayStateFactoryProvider, attachmentDownloaderStateFactoryProvider, bottomSheetStateFactoryProvider, chatDisconnectionStateFactoryProvider, malwareStateFactoryProvider, appExtensionStateFactoryProvider, remoteConfigProvider);
  }

  /**
   * Builds directly from ready values and skips the providers; all twelve parameter types differ,
   * so the compiler rejects an argument placed in the wrong slot.
   */
  public static TicketUiStateFactory newInstance(CrashlyticsLogger crashlyticsLogger,
      PropertiesContentStateFactory propertiesContentStateFactory,
      TicketTopBarStateFactory ticketTopBarStateFactory,
      ConversationStateFactory conversationStateFactory,
      BottomBarStateFactory bottomBarStateFactory,
      ContentOverlayStateFactory contentOverlayStateFactory,
      AttachmentDownloaderStateFactory attachmentDownloaderStateFactory,
      TicketConversationBottomSheetStateFactory bottomSheetStateFactory,
      ChatDisconnectionStateFactory chatDisconnectionStateFactory,
      MalwareStateFactory malwareStateFactory, AppExtensionStateFactory appExtensionStateFactory,
      RemoteConfig remoteConfig) {
    return new TicketUiStateFactory(crashlyticsLogger, propertiesContentStateFactory, ticketTopBarStateFactory, conversationStateFactory, bottomBarStateFactory, contentOverlayStateFactory, attachmentDownloaderStateFactory, bottomSheetStateFactory, chatDisconnectionStateFactory, malwareStateFactory, appExtensionStateFactory, remoteConfig);
  }
}
