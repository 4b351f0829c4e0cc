/*
 * Builds SideConversationDetailsViewModel objects for the dependency graph from sixteen
 * dependencies, each held as its own Provider. The path runs from create(), which wraps the
 * providers in a factory, to get(), which asks every provider for a value and hands them to
 * newInstance(), which calls the view model constructor. Callers that already hold the dependency
 * values can call newInstance() directly and skip the providers. The factory's only state is the
 * sixteen final provider fields, set once in the constructor and then only read.
 */
package com.zendesk.sideconversations.internal.details;

import com.zendesk.android.navigation.Router;
import com.zendesk.base.CrashlyticsLogger;
import com.zendesk.base.CurrentUserIdProvider;
import com.zendesk.base.androidFramework.UriParser;
import com.zendesk.conversationsfactory.ComposerValueModificationHandler;
import com.zendesk.conversationsfactory.OpenAttachmentActionResolver;
import com.zendesk.repository.SupportRepositoryProvider;
import com.zendesk.repository.fetcher.Fetcher;
import com.zendesk.sideconversations.internal.data.TicketStreamDefinition;
import com.zendesk.sideconversations.internal.details.analytics.SideConversationDetailsAnalytics;
import com.zendesk.sideconversations.internal.details.data.AttachmentExtractor;
import com.zendesk.sideconversations.internal.details.data.MessageSender;
import com.zendesk.sideconversations.internal.details.data.SideConversationCreator;
import com.zendesk.sideconversations.internal.details.data.SideConversationStreamDefinition;
import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsUiStateFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger's Factory contract lets the graph call get() whenever it needs a new view model, so this
 * class only wires values and has no logic of its own.
 */
public final class SideConversationDetailsViewModel_Factory implements Factory<SideConversationDetailsViewModel> {
  /**
   * The value comes from the graph. In this package,
   * ViewModelInputModule_ProvideSideConversationDetailsViewModelInputFactory builds a value of
   * this type from a SavedStateHandle.
   */
  private final Provider<SideConversationDetailsViewModelInput> viewModelInputProvider;

  /**
   * A factory in the analytics package builds this type from an Analytics instance.
   */
  private final Provider<SideConversationDetailsAnalytics> analyticsProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Fetcher> fetcherProvider;

  private final Provider<TicketStreamDefinition> ticketStreamDefinitionProvider;

  private final Provider<SideConversationStreamDefinition> sideConversationStreamDefinitionProvider;

  private final Provider<SideConversationDetailsUiStateFactory> sideConversationDetailsUiStateFactoryProvider;

  private final Provider<AttachmentExtractor> attachmentExtractorProvider;

  private final Provider<OpenAttachmentActionResolver> openAttachmentActionResolverProvider;

  /**
   * This provider yields a SupportRepositoryProvider object, which is passed on as the constructor
   * argument named repository.
   */
  private final Provider<SupportRepositoryProvider> repositoryProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<ComposerValueModificationHandler> composerValueModificationHandlerProvider;

  private final Provider<MessageSender> messageSenderProvider;

  /**
   * Despite its name, this field is a Provider of a CurrentUserIdProvider, so get() returns that
   * provider object itself and not a user id.
   */
  private final Provider<CurrentUserIdProvider> currentUserIdProvider;

  private final Provider<SideConversationCreator> conversationCreatorProvider;

  private final Provider<UriParser> uriParserProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is resolved
   * until get() runs.
   */
  public SideConversationDetailsViewModel_Factory(
      Provider<SideConversationDetailsViewModelInput> viewModelInputProvider,
      Provider<SideConversationDetailsAnalytics> analyticsProvider,
      Provider<Router> routerProvider, Provider<Fetcher> fetcherProvider,
      Provider<TicketStreamDefinition> ticketStreamDefinitionProvider,
      Provider<SideConversationStreamDefinition> sideConversationStreamDefinitionProvider,
      Provider<SideConversationDetailsUiStateFactory> sideConversationDetailsUiStateFactoryProvider,
      Provider<AttachmentExtractor> attachmentExtractorProvider,
      Provider<OpenAttachmentActionResolver> openAttachmentActionResolverProvider,
      Provider<SupportRepositoryProvider> repositoryProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<ComposerValueModificationHandler> composerValueModificationHandlerProvider,
      Provider<MessageSender> messageSenderProvider,
      Provider<CurrentUserIdProvider> currentUserIdProvider,
      Provider<SideConversationCreator> conversationCreatorProvider,
      Provider<UriParser> uriParserProvider) {
    this.viewModelInputProvider = viewModelInputProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.fetcherProvider = fetcherProvider;
    this.ticketStreamDefinitionProvider = ticketStreamDefinitionProvider;
    this.sideConversationStreamDefinitionProvider = sideConversationStreamDefinitionProvider;
    this.sideConversationDetailsUiStateFactoryProvider = sideConversationDetailsUiStateFactoryProvider;
    this.attachmentExtractorProvider = attachmentExtractorProvider;
    this.openAttachmentActionResolverProvider = openAttachmentActionResolverProvider;
    this.repositoryProvider = repositoryProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.composerValueModificationHandlerProvider = composerValueModificationHandlerProvider;
    this.messageSenderProvider = messageSenderProvider;
    this.currentUserIdProvider = currentUserIdProvider;
    this.conversationCreatorProvider = conversationCreatorProvider;
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public SideConversationDetailsViewModel get() {
    // Each call reads every provider once, in the order of the newInstance parameters. Whether two
    // calls share a dependency depends only on how that provider is scoped. If any provider
    // throws, no view model is built. When a parameter is added or moved in the view model
    // constructor, this argument list, the fields, create() and newInstance() all have to change
    // in the same order.
    return newInstance(viewModelInputProvider.get(), analyticsProvider.get(), routerProvider.get(), fetcherProvider.get(), ticketStreamDefinitionProvider.get(), sideConversationStreamDefinitionProvider.get(), sideConversationDetailsUiStateFactoryProvider.get(), attachmentExtractorProvider.get(), openAttachmentActionResolverProvider.get(), repositoryProvider.get(), crashlyticsLoggerProvider.get(), composerValueModificationHandlerProvider.get(), messageSenderProvider.get(), currentUserIdProvider.get(), conversationCreatorProvider.get(), uriParserProvider.get());
  }

  /**
   * Does the same as the constructor; it is the static entry point the graph uses to get a
   * factory.
   */
  public static SideConversationDetailsViewModel_Factory create(
      Provider<SideConversationDetailsViewModelInput> viewModelInputProvider,
      Provider<SideConversationDetailsAnalytics> analyticsProvider,
      Provider<Router> routerProvider, Provider<Fetcher> fetcherProvider,
      Provider<TicketStreamDefinition> ticketStreamDefinitionProvider,
      Provider<SideConversationStreamDefinition> sideConversationStreamDefinitionProvider,
      Provider<SideConversationDetailsUiStateFactory> sideConversationDetailsUiStateFactoryProvider,
      Provider<AttachmentExtractor> attachmentExtractorProvider,
      Provider<OpenAttachmentActionResolver> openAttachmentActionResolverProvider,
      Provider<SupportRepositoryProvider> repositoryProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<ComposerValueModificationHandler> composerValueModificationHandlerProvider,
      Provider<MessageSender> messageSenderProvider,
      Provider<CurrentUserIdProvider> currentUserIdProvider,
      Provider<SideConversationCreator> conversationCreatorProvider,
      Provider<UriParser> uriParserProvider) {
    return new SideConversationDetailsViewModel_Factory(viewModelInputProvider, analyticsProvider, routerProvider, fetcherProvider, ticketStreamDefinitionProvider, sideConversationStreamDefinitionProvider, sideConversationDetailsUiStateFactoryProvider, attachmentExtractorProvider, openAttachmentActionResolverProvider, repositoryProvider, crashlyticsLoggerProvider, composerValueModificationHandlerProvider, messageSenderProvider, currentUserIdProvider, conversationCreatorProvider, uriParserProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order and does no null checks of
   * its own. This lets a caller build the view model without providers, for example with hand-made
   * values.
   */
  public static SideConversationDetailsViewModel newInstance(
      SideConversationDetailsViewModelInput viewModelInput,
      SideConversationDetailsAnalytics analytics, Router router, Fetcher fetcher,
      TicketStreamDefinition ticketStreamDefinition,
      SideConversationStreamDefinition sideConversationStreamDefinition,
      SideConversationDetailsUiStateFactory uiStateFactory,
      AttachmentExtractor attachmentExtractor,
      OpenAttachmentActionResolver openAttachmentActionResolver,
      SupportRepositoryProvider repository, CrashlyticsLogger crashlyticsLogger,
      ComposerValueModificationHandler composerValueModificationHandler,
      MessageSender messageSender, CurrentUserIdProvider currentUserIdProvider,
      SideConversationCreator conversationCreator, UriParser uriParser) {
    return new SideConversationDetailsViewModel(viewModelInput, analytics, router, fetcher, ticketStreamDefinition, sideConversationStreamDefinition, uiStateFactory, attachmentExtractor, openAttachmentActionResolver, repository, crashlyticsLogger, composerValueModificationHandler, messageSender, currentUserIdProvider, conversationCreator, uriParser);
  }
}
