/*
 * Gives the DI graph new EditTicketViewModel instances. It holds 34 providers, one for each
 * constructor parameter. get() takes one value from each and passes them to newInstance, which
 * calls the constructor. create() builds the factory from providers. newInstance() also serves
 * callers that already hold the values.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import com.zendesk.android.filesystem.AttachmentsStore;
import com.zendesk.android.navigation.Router;
import com.zendesk.base.CrashlyticsLogger;
import com.zendesk.base.notification.NotificationCleaner;
import com.zendesk.conversationsfactory.OpenAttachmentActionResolver;
import com.zendesk.repository.SupportRepositoryProvider;
import com.zendesk.ticketdetails.internal.TicketLoadManager;
import com.zendesk.ticketdetails.internal.discardchanges.UnsavedChangesDialogAnalytics;
import com.zendesk.ticketdetails.internal.model.appextension.AppExtensionCurrentUserStore;
import com.zendesk.ticketdetails.internal.model.appextension.AppExtensionInstallationStore;
import com.zendesk.ticketdetails.internal.model.appextension.AppExtensionScreenDimensionsStore;
import com.zendesk.ticketdetails.internal.model.appextension.AppExtensionTicketStore;
import com.zendesk.ticketdetails.internal.model.attachements.ComposerAttachmentManager;
import com.zendesk.ticketdetails.internal.model.edit.analytics.EditTicketAnalytics;
import com.zendesk.ticketdetails.internal.model.edit.callrecordings.CallRecordingAnalytics;
import com.zendesk.ticketdetails.internal.model.edit.callrecordings.CallRecordingPlayer;
import com.zendesk.ticketdetails.internal.model.edit.macros.MacroStateUpdater;
import com.zendesk.ticketdetails.internal.model.edit.mentions.MentionsFactory;
import com.zendesk.ticketdetails.internal.model.edit.read.MarkAsRead;
import com.zendesk.ticketdetails.internal.model.edit.unsaved.UnsavedChangesChecker;
import com.zendesk.ticketdetails.internal.model.edit.update.TicketSubmitHandler;
import com.zendesk.ticketdetails.internal.navigation.TicketDetailsNavigator;
import com.zendesk.ticketdetails.internal.notifications.ConversationNotificationFilter;
import com.zendesk.ticketdetails.internal.webbrowser.BrowserTypeRecogniser;
import com.zendesk.ticketdetails.settings.TicketSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the ticket screen's view model from its collaborators, each resolved from its provider on
 * every get(), in constructor order.
 */
public final class EditTicketViewModel_Factory implements Factory<EditTicketViewModel> {
  /**
   * First constructor argument. get() resolves it before any other provider.
   */
  private final Provider<DataUpdateHandler> dataUpdateHandlerProvider;

  private final Provider<ViewModelInput> viewModelInputProvider;

  private final Provider<TicketUiStateFactory> ticketUiStateFactoryProvider;

  private final Provider<Router> routerProvider;

  private final Provider<TicketDetailsNavigator> navigatorProvider;

  /**
   * Supplies the DataProvider whose DataUpdate values, NewData or Error, DataUpdateApplier folds
   * into the view model's state.
   */
  private final Provider<DataProvider> dataProviderProvider;

  /**
   * FieldEditor also feeds FollowTicketHandler_Factory. Whether the view model and that handler
   * share one editor depends on how the graph scopes FieldEditor, not on this factory.
   */
  private final Provider<FieldEditor> fieldEditorProvider;

  private final Provider<ComposerAttachmentManager> composerAttachmentManagerProvider;

  private final Provider<TicketSubmitHandler> submitHandlerProvider;

  private final Provider<FollowTicketHandler> followTicketHandlerProvider;

  private final Provider<RemoveTicketHandler> removeTicketHandlerProvider;

  private final Provider<MacroStateUpdater> macroUpdaterProvider;

  private final Provider<UnsavedChangesChecker> unsavedChangesCheckerProvider;

  private final Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider;

  private final Provider<InputModificationHandler> inputModificationHandlerProvider;

  private final Provider<EditTicketAnalytics> analyticsProvider;

  private final Provider<BrowserTypeRecogniser> browserTypeRecogniserProvider;

  private final Provider<MarkAsRead> markAsReadProvider;

  private final Provider<NotificationCleaner> notificationCleanerProvider;

  private final Provider<ConversationNotificationFilter> conversationNotificationFilterProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<AttachmentsExtractor> attachmentsExtractorProvider;

  private final Provider<TicketLoadManager> ticketLoadManagerProvider;

  /**
   * The doubled name comes from a Provider wrapping a SupportRepositoryProvider. get() yields the
   * SupportRepositoryProvider object itself, which the view model receives as is.
   */
  private final Provider<SupportRepositoryProvider> repositoryProviderProvider;

  private final Provider<CallRecordingPlayer> callRecordingPlayerProvider;

  private final Provider<CallRecordingAnalytics> callRecordingAnalyticsProvider;

  private final Provider<AttachmentsStore> attachmentsStoreProvider;

  private final Provider<OpenAttachmentActionResolver> openAttachmentActionResolverProvider;

  /**
   * The four app-extension stores take argument positions 29 to 32, in the same order in the
   * constructor, get(), create() and newInstance().
   */
  private final Provider<AppExtensionCurrentUserStore> appExtensionCurrentUserStoreProvider;

  private final Provider<AppExtensionInstallationStore> appExtensionInstallationStoreProvider;

  private final Provider<AppExtensionTicketStore> appExtensionTicketStoreProvider;

  private final Provider<AppExtensionScreenDimensionsStore> appExtensionScreenDimensionsStoreProvider;

  private final Provider<UnsavedChangesDialogAnalytics> unsavedChangesDialogAnalyticsProvider;

  /**
   * Last of the 34 providers. A new collaborator must be added to the fields, the constructor,
   * get(), create() and newInstance() alike, because each one spells out the full list.
   */
  private final Provider<MentionsFactory> mentionsFactoryProvider;

  /**
   * Only stores the providers and calls no get(). Building the factory therefore creates none of
   * the collaborators; they are resolved for each view model inside get().
   */
  public EditTicketViewModel_Factory(Provider<DataUpdateHandler> dataUpdateHandlerProvider,
      Provider<ViewModelInput> viewModelInputProvider,
      Provider<TicketUiStateFactory> ticketUiStateFactoryProvider,
      Provider<Router> routerProvider,
      Provider<TicketDetailsNavigator> navigatorProvider,
      Provider<DataProvider> dataProviderProvider,
      Provider<FieldEditor> fieldEditorProvider,
      Provider<ComposerAttachmentManager> composerAttachmentManagerProvider,
      Provider<TicketSubmitHandler> submitHandlerProvider,
      Provider<FollowTicketHandler> followTicketHandlerProvider,
      Provider<RemoveTicketHandler> removeTicketHandlerProvider,
      Provider<MacroStateUpdater> macroUpdaterProvider,
      Provider<UnsavedChangesChecker> unsavedChangesCheckerProvider,
      Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider,
      Provider<InputModificationHandler> inputModificationHandlerProvider,
      Provider<EditTicketAnalytics> analyticsProvider,
      Provider<BrowserTypeRecogniser> browserTypeRecogniserProvider,
      Provider<MarkAsRead> markAsReadProvider,
      Provider<NotificationCleaner> notificationCleanerProvider,
      Provider<ConversationNotificationFilter> conversationNotificationFilterProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<AttachmentsExtractor> attachmentsExtractorProvider,
      Provider<TicketLoadManager> ticketLoadManagerProvider,
      Provider<SupportRepositoryProvider> repositoryProviderProvider,
      Provider<CallRecordingPlayer> callRecordingPlayerProvider,
      Provider<CallRecordingAnalytics> callRecordingAnalyticsProvider,
      Provider<AttachmentsStore> attachmentsStoreProvider,
      Provider<OpenAttachmentActionResolver> openAttachmentActionResolverProvider,
      Provider<AppExtensionCurrentUserStore> appExtensionCurrentUserStoreProvider,
      Provider<AppExtensionInstallationStore> appExtensionInstallationStoreProvider,
      Provider<AppExtensionTicketStore> appExtensionTicketStoreProvider,
      Provider<AppExtensionScreenDimensionsStore> appExtensionScreenDimensionsStoreProvider,
      Provider<UnsavedChangesDialogAnalytics> unsavedChangesDialogAnalyticsProvider,
      Provider<MentionsFactory> mentionsFactoryProvider) {
    // Plain assignments with no null check, so a null provider only shows up when get() calls it
    // and throws NullPointerException.
    this.dataUpdateHandlerProvider = dataUpdateHandlerProvider;
    this.viewModelInputProvider = viewModelInputProvider;
    this.ticketUiStateFactoryProvider = ticketUiStateFactoryProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.dataProviderProvider = dataProviderProvider;
    this.fieldEditorProvider = fieldEditorProvider;
    this.composerAttachmentManagerProvider = composerAttachmentManagerProvider;
    this.submitHandlerProvider = submitHandlerProvider;
    this.followTicketHandlerProvider = followTicketHandlerProvider;
    this.removeTicketHandlerProvider = removeTicketHandlerProvider;
    this.macroUpdaterProvider = macroUpdaterProvider;
    this.unsavedChangesCheckerProvider = unsavedChangesCheckerProvider;
    this.ticketSettingsRepositoryProvider = ticketSettingsRepositoryProvider;
    this.inputModificationHandlerProvider = inputModificationHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.browserTypeRecogniserProvider = browserTypeRecogniserProvider;
    this.markAsReadProvider = markAsReadProvider;
    this.notificationCleanerProvider = notificationCleanerProvider;
    this.conversationNotificationFilterProvider = conversationNotificationFilterProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.attachmentsExtractorProvider = attachmentsExtractorProvider;
    this.ticketLoadManagerProvider = ticketLoadManagerProvider;
    this.repositoryProviderProvider = repositoryProviderProvider;
    this.callRecordingPlayerProvider = callRecordingPlayerProvider;
    this.callRecordingAnalyticsProvider = callRecordingAnalyticsProvider;
    this.attachmentsStoreProvider = attachmentsStoreProvider;
    this.openAttachmentActionResolverProvider = openAttachmentActionResolverProvider;
    this.appExtensionCurrentUserStoreProvider = appExtensionCurrentUserStoreProvider;
    this.appExtensionInstallationStoreProvider = appExtensionInstallationStoreProvider;
    this.appExtensionTicketStoreProvider = appExtensionTicketStoreProvider;
    this.appExtensionScreenDimensionsStoreProvider = appExtensionScreenDimensionsStoreProvider;
    this.unsavedChangesDialogAnalyticsProvider = unsavedChangesDialogAnalyticsProvider;
    this.mentionsFactoryProvider = mentionsFactoryProvider;
  }

  /**
   * Returns a new view model on every call and keeps no instance. Any reuse across calls must come
   * from the caller or from how the providers are scoped.
   */
  @Override
  public EditTicketViewModel get() {
    // Java evaluates the 34 arguments left to right, so the providers run in field order. If one
    // throws, the providers after it are not called and no view model is built.
    return newInstance(dataUpdateHandlerProvider.get(), viewModelInputProvider.get(), ticketUiStateFactoryProvider.get(), routerProvider.get(), navigatorProvider.get(), dataProviderProvider.get(), fieldEditorProvider.get(), composerAttachmentManagerProvider.get(), submitHandlerProvider.get(), followTicketHandlerProvider.get(), removeTicketHandlerProvider.get(), macroUpdaterProvider.get(), unsavedChangesCheckerProvider.get(), ticketSettingsRepositoryProvider.get(), inputModificationHandlerProvider.get(), analyticsProvider.get(), browserTypeRecogniserProvider.get(), markAsReadProvider.get(), notificationCleanerProvider.get(), conversationNotificationFilterProvider.get(), crashlyticsLoggerProvider.get(), attachmentsExtractorProvider.get(), ticketLoadManagerProvider.get(), repositoryProviderProvider.get(), callRecordingPlayerProvider.get(), callRecordingAnalyticsProvider.get(), attachmentsStoreProvider.get(), openAttachmentActionResolverProvider.get(), appExtensionCurrentUserStoreProvider.get(), appExtensionInstallationStoreProvider.get(), appExtensionTicketStoreProvider.get(), appExtensionScreenDimensionsStoreProvider.get(), unsavedChangesDialogAnalyticsProvider.get(), mentionsFactoryProvider.get());
  }

  /**
   * Only forwards to the constructor, so each call makes a separate factory over the same
   * providers.
   */
  public static EditTicketViewModel_Factory create(Provider<DataUpdateHandler> dataUpdateHandlerProvider,
      Provider<ViewModelInput> viewModelInputProvider,
      Provider<TicketUiStateFactory> ticketUiStateFactoryProvider,
      Provider<Router> routerProvider,
      Provider<TicketDetailsNavigator> navigatorProvider,
      Provider<DataProvider> dataProviderProvider,
      Provider<FieldEditor> fieldEditorProvider,
      Provider<ComposerAttachmentManager> composerAttachmentManagerProvider,
      Provider<TicketSubmitHandler> submitHandlerProvider,
      Provider<FollowTicketHandler> followTicketHandlerProvider,
      Provider<RemoveTicketHandler> removeTicketHandlerProvider,
      Provider<MacroStateUpdater> macroUpdaterProvider,
      Provider<UnsavedChangesChecker> unsavedChangesCheckerProvider,
      Provider<TicketSettingsRepository> ticketSettingsRepositoryProvider,
      Provider<InputModificationHandler> inputModificationHandlerProvider,
      Provider<EditTicketAnalytics> analyticsProvider,
      Provider<BrowserTypeRecogniser> browserTypeRecogniserProvider,
      Provider<MarkAsRead> markAsReadProvider,
      Provider<NotificationCleaner> notificationCleanerProvider,
      Provider<ConversationNotificationFilter> conversationNotificationFilterProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<AttachmentsExtractor> attachmentsExtractorProvider,
      Provider<TicketLoadManager> ticketLoadManagerProvider,
      Provider<SupportRepositoryProvider> repositoryProviderProvider,
      Provider<CallRecordingPlayer> callRecordingPlayerProvider,
      Provider<CallRecordingAnalytics> callRecordingAnalyticsProvider,
      Provider<AttachmentsStore> attachmentsStoreProvider,
      Provider<OpenAttachmentActionResolver> openAttachmentActionResolverProvider,
      Provider<AppExtensionCurrentUserStore> appExtensionCurrentUserStoreProvider,
      Provider<AppExtensionInstallationStore> appExtensionInstallationStoreProvider,
      Provider<AppExtensionTicketStore> appExtensionTicketStoreProvider,
      Provider<AppExtensionScreenDimensionsStore> appExtensionScreenDimensionsStoreProvider,
      Provider<UnsavedChangesDialogAnalytics> unsavedChangesDialogAnalyticsProvider,
      Provider<MentionsFactory> mentionsFactoryProvider) {
    return new EditTicketViewModel_Factory(dataUpdateHandlerProvider, viewModelInputProvider, ticketUiStateFactoryProvider, routerProvider, navigatorProvider, dataProviderProvider, fieldEditorProvider, composerAttachmentManagerProvider, submitHandlerProvider, followTicketHandlerProvider, removeTicketHandlerProvider, macroUpdaterProvider, unsavedChangesCheckerProvider, ticketSettingsRepositoryProvider, inputModificationHandlerProvider, analyticsProvider, browserTypeRecogniserProvider, markAsReadProvider, notificationCleanerProvider, conversationNotificationFilterProvider, crashlyticsLoggerProvider, attachmentsExtractorProvider, ticketLoadManagerProvider, repositoryProviderProvider, callRecordingPlayerProvider, callRecordingAnalyticsProvider, attachmentsStoreProvider, openAttachmentActionResolverProvider, appExtensionCurrentUserStoreProvider, appExtensionInstallationStoreProvider, appExtensionTicketStoreProvider, appExtensionScreenDimensionsStoreProvider, unsavedChangesDialogAnalyticsProvider, mentionsFactoryProvider);
  }

  /**
   * Builds the view model from values already in hand, without providers. get() goes through here,
   * so the constructor is called in one place only.
   */
  public static EditTicketViewModel newInstance(DataUpdateHandler dataUpdateHandler,
      ViewModelInput viewModelInput,
      TicketUiStateFactory ticketUiStateFactory,
      Router router,
      TicketDetailsNavigator navigator,
      DataProvider dataProvider,
      FieldEditor fieldEditor,
      ComposerAttachmentManager composerAttachmentManager,
      TicketSubmitHandler submitHandler,
      FollowTicketHandler followTicketHandler,
      RemoveTicketHandler removeTicketHandler,
      MacroStateUpdater macroUpdater,
      UnsavedChangesChecker unsavedChangesChecker,
      TicketSettingsRepository ticketSettingsRepository,
      InputModificationHandler inputModificationHandler,
      EditTicketAnalytics analytics,
      BrowserTypeRecogniser browserTypeRecogniser,
      MarkAsRead markAsRead,
      NotificationCleaner notificationCleaner,
      ConversationNotificationFilter conversationNotificationFilter,
      CrashlyticsLogger crashlyticsLogger,
      AttachmentsExtractor attachmentsExtractor,
      TicketLoadManager ticketLoadManager,
      SupportRepositoryProvider repositoryProvider,
      CallRecordingPlayer callRecordingPlayer,
      CallRecordingAnalytics callRecordingAnalytics,
      AttachmentsStore attachmentsStore,
      OpenAttachmentActionResolver openAttachmentActionResolver,
      AppExtensionCurrentUserStore appExtensionCurrentUserStore,
      AppExtensionInstallationStore appExtensionInstallationStore,
      AppExtensionTicketStore appExtensionTicketStore,
      AppExtensionScreenDimensionsStore appExtensionScreenDimensionsStore,
      UnsavedChangesDialogAnalytics unsavedChangesDialogAnalytics,
      MentionsFactory mentionsFactory) {
    // Every parameter type in the list is distinct, so a misplaced argument fails to compile
    // instead of silently swapping collaborators.
    return new EditTicketViewModel(dataUpdateHandler, viewModelInput, ticketUiStateFactory, router, navigator, dataProvider, fieldEditor, composerAttachmentManager, submitHandler, followTicketHandler, removeTicketHandler, macroUpdater, unsavedChangesChecker, ticketSettingsRepository, inputModificationHandler, analytics, browserTypeRecogniser, markAsRead, notificationCleaner, conversationNotificationFilter, crashlyticsLogger, attachmentsExtractor, ticketLoadManager, repositoryProvider, callRecordingPlayer, callRecordingAnalytics, attachmentsStore, openAttachmentActionResolver, appExtensionCurrentUserStore, appExtensionInstallationStore, appExtensionTicketStore, appExtensionScreenDimensionsStore, unsavedChangesDialogAnalytics, mentionsFactory);
  }
}
