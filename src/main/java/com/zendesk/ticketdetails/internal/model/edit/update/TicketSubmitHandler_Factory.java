/*
 * Supplies TicketSubmitHandler instances by gathering five collaborators: the composer attachment
 * manager, submit analytics, a FieldUpdatesFactory, a CommentFactory and a TicketSubmitter. The
 * CommentFactory and TicketSubmitter types are themselves built by the sibling factories in this
 * package from their strategy objects. Providers are stored at construction and only resolved when
 * get runs, after which newInstance passes them to the handler constructor.
 */
package com.zendesk.ticketdetails.internal.model.edit.update;

import com.zendesk.ticketdetails.internal.model.attachements.ComposerAttachmentManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketSubmitHandler_Factory implements Factory<TicketSubmitHandler> {
  private final Provider<ComposerAttachmentManager> composerAttachmentManagerProvider;

  /**
   * This field supplies TicketSubmitAnalytics, the wrapper built by TicketSubmitAnalytics_Factory,
   * not the raw Analytics type.
   */
  private final Provider<TicketSubmitAnalytics> analyticsProvider;

  private final Provider<FieldUpdatesFactory> fieldUpdatesFactoryProvider;

  private final Provider<CommentFactory> commentFactoryProvider;

  private final Provider<TicketSubmitter> ticketSubmitterProvider;

  public TicketSubmitHandler_Factory(
      Provider<ComposerAttachmentManager> composerAttachmentManagerProvider,
      Provider<TicketSubmitAnalytics> analyticsProvider,
      Provider<FieldUpdatesFactory> fieldUpdatesFactoryProvider,
      Provider<CommentFactory> commentFactoryProvider,
      Provider<TicketSubmitter> ticketSubmitterProvider) {
    this.composerAttachmentManagerProvider = composerAttachmentManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.fieldUpdatesFactoryProvider = fieldUpdatesFactoryProvider;
    this.commentFactoryProvider = commentFactoryProvider;
    this.ticketSubmitterProvider = ticketSubmitterProvider;
  }

  @Override
  public TicketSubmitHandler get() {
    // Each call resolves all five providers in newInstance's parameter order. Any failure inside a
    // provider surfaces here before the handler is constructed.
    return newInstance(composerAttachmentManagerProvider.get(), analyticsProvider.get(), fieldUpdatesFactoryProvider.get(), commentFactoryProvider.get(), ticketSubmitterProvider.get());
  }

  public static TicketSubmitHandler_Factory create(
      Provider<ComposerAttachmentManager> composerAttachmentManagerProvider,
      Provider<TicketSubmitAnalytics> analyticsProvider,
      Provider<FieldUpdatesFactory> fieldUpdatesFactoryProvider,
      Provider<CommentFactory> commentFactoryProvider,
      Provider<TicketSubmitter> ticketSubmitterProvider) {
    return new TicketSubmitHandler_Factory(composerAttachmentManagerProvider, analyticsProvider, fieldUpdatesFactoryProvider, commentFactoryProvider, ticketSubmitterProvider);
  }

  /**
   * Direct construction path with already built collaborators, bypassing the providers entirely.
   */
  public static TicketSubmitHandler newInstance(
      ComposerAttachmentManager composerAttachmentManager, TicketSubmitAnalytics analytics,
      FieldUpdatesFactory fieldUpdatesFactory, CommentFactory commentFactory,
      TicketSubmitter ticketSubmitter) {
    return new TicketSubmitHandler(composerAttachmentManager, analytics, fieldUpdatesFactory, commentFactory, ticketSubmitter);
  }
}
