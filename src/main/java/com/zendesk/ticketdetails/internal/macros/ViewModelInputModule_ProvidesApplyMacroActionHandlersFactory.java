/*
 * Builds the set of ApplyMacroActionHandler objects by calling
 * ViewModelInputModule.providesApplyMacroActionHandlers with thirteen concrete handlers: comment,
 * comment mode, status category, custom status, custom fields, followers, assignee data, brand,
 * subject, ticket form, priority, ticket type and tags. The constructor stores the module and one
 * provider per handler. get resolves all thirteen in a fixed order and passes them, together with
 * the module, to the static helper, which checks the module's result for null before returning it.
 * The module method decides how the handlers are combined into the set.
 */
package com.zendesk.ticketdetails.internal.macros;

import com.zendesk.ticketdetails.internal.macros.apply.ApplyMacroActionHandler;
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplyAssigneeDataHandler;
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplyBrandHandler;
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplyCommentHandler;
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplyCommentModeHandler;
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplyCustomFieldHandler;
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplyFollowerHandler;
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplyPriorityHandler;
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplyStatusCategoryHandler;
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplySubjectHandler;
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplyTagsHandler;
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplyTicketFormHandler;
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplyTicketTypeActionHandler;
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.customstatus.ApplyCustomStatusHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

/**
 * The bound type is the Set itself, so the injected Set<ApplyMacroActionHandler> is whatever set
 * the module method returns.
 */
public final class ViewModelInputModule_ProvidesApplyMacroActionHandlersFactory implements Factory<Set<ApplyMacroActionHandler>> {
  /**
   * The module method is invoked through this stored module instance.
   */
  private final ViewModelInputModule module;

  /**
   * Each handler provider below stays unresolved until get runs, so constructing this factory
   * creates no handler.
   */
  private final Provider<ApplyCommentHandler> commentHandlerProvider;

  private final Provider<ApplyCommentModeHandler> commentModeHandlerProvider;

  private final Provider<ApplyStatusCategoryHandler> statusCategoryHandlerProvider;

  private final Provider<ApplyCustomStatusHandler> customStatusHandlerProvider;

  private final Provider<ApplyCustomFieldHandler> customFieldHandlerProvider;

  private final Provider<ApplyFollowerHandler> followerProvider;

  private final Provider<ApplyAssigneeDataHandler> assigneeDataProvider;

  private final Provider<ApplyBrandHandler> brandProvider;

  private final Provider<ApplySubjectHandler> subjectProvider;

  private final Provider<ApplyTicketFormHandler> ticketFormProvider;

  private final Provider<ApplyPriorityHandler> priorityHandlerProvider;

  private final Provider<ApplyTicketTypeActionHandler> ticketTypeActionHandlerProvider;

  private final Provider<ApplyTagsHandler> tagsHandlerProvider;

  /**
   * Callers must pass the providers in this order; create forwards its arguments to this
   * constructor in the same sequence.
   */
  public ViewModelInputModule_ProvidesApplyMacroActionHandlersFactory(ViewModelInputModule module,
      Provider<ApplyCommentHandler> commentHandlerProvider,
      Provider<ApplyCommentModeHandler> commentModeHandlerProvider,
      Provider<ApplyStatusCategoryHandler> statusCategoryHandlerProvider,
      Provider<ApplyCustomStatusHandler> customStatusHandlerProvider,
      Provider<ApplyCustomFieldHandler> customFieldHandlerProvider,
      Provider<ApplyFollowerHandler> followerProvider,
      Provider<ApplyAssigneeDataHandler> assigneeDataProvider, Provider<ApplyBrandHandler> brandProvider,
      Provider<ApplySubjectHandler> subjectProvider,
      Provider<ApplyTicketFormHandler> ticketFormProvider,
      Provider<ApplyPriorityHandler> priorityHandlerProvider,
      Provider<ApplyTicketTypeActionHandler> ticketTypeActionHandlerProvider,
      Provider<ApplyTagsHandler> tagsHandlerProvider) {
    // These assignments only store references and invoke no provider, so a failing handler binding
    // surfaces only when get runs.
    this.module = module;
    this.commentHandlerProvider = commentHandlerProvider;
    this.commentModeHandlerProvider = commentModeHandlerProvider;
    this.statusCategoryHandlerProvider = statusCategoryHandlerProvider;
    this.customStatusHandlerProvider = customStatusHandlerProvider;
    this.customFieldHandlerProvider = customFieldHandlerProvider;
    this.followerProvider = followerProvider;
    this.assigneeDataProvider = assigneeDataProvider;
    this.brandProvider = brandProvider;
    this.subjectProvider = subjectProvider;
    this.ticketFormProvider = ticketFormProvider;
    this.priorityHandlerProvider = priorityHandlerProvider;
    this.ticketTypeActionHandlerProvider = ticketTypeActionHandlerProvider;
    this.tagsHandlerProvider = tagsHandlerProvider;
  }

  @Override
  public Set<ApplyMacroActionHandler> get() {
    // Every call resolves all thirteen providers and asks the module for a fresh set; if a handler
    // binding is unscoped, each set holds new instances of that handler.
    return providesApplyMacroActionHandlers(module, commentHandlerProvider.get(), commentModeHandlerProvider.get(), statusCategoryHandlerProvider.get(), customStatusHandlerProvider.get(), customFieldHandlerProvider.get(), followerProvider.get(), assigneeDataProvider.get(), brandProvider.get(), subjectProvider.get(), ticketFormProvider.get(), priorityHandlerProvider.get(), ticketTypeActionHandlerProvider.get(), tagsHandlerProvider.get());
  }

  /**
   * Static entry point for wiring the factory; it only forwards its fourteen arguments to the
   * constructor in the same order.
   */
  public static ViewModelInputModule_ProvidesApplyMacroActionHandlersFactory create(
      ViewModelInputModule module, Provider<ApplyCommentHandler> commentHandlerProvider,
      Provider<ApplyCommentModeHandler> commentModeHandlerProvider,
      Provider<ApplyStatusCategoryHandler> statusCategoryHandlerProvider,
      Provider<ApplyCustomStatusHandler> customStatusHandlerProvider,
      Provider<ApplyCustomFieldHandler> customFieldHandlerProvider,
      Provider<ApplyFollowerHandler> followerProvider,
      Provider<ApplyAssigneeDataHandler> assigneeDataProvider, Provider<ApplyBrandHandler> brandProvider,
      Provider<ApplySubjectHandler> subjectProvider,
      Provider<ApplyTicketFormHandler> ticketFormProvider,
      Provider<ApplyPriorityHandler> priorityHandlerProvider,
      Provider<ApplyTicketTypeActionHandler> ticketTypeActionHandlerProvider,
      Provider<ApplyTagsHandler> tagsHandlerProvider) {
    return new ViewModelInputModule_ProvidesApplyMacroActionHandlersFactory(module, commentHandlerProvider, commentModeHandlerProvider, statusCategoryHandlerProvider, customStatusHandlerProvider, customFieldHandlerProvider, followerProvider, assigneeDataProvider, brandProvider, subjectProvider, ticketFormProvider, priorityHandlerProvider, ticketTypeActionHandlerProvider, tagsHandlerProvider);
  }

  /**
   * Makes the module call with plain values instead of providers, so callers that already hold
   * handler instances can use it directly; the argument order must match the module method's
   * parameter list.
   */
  public static Set<ApplyMacroActionHandler> providesApplyMacroActionHandlers(
      ViewModelInputModule instance, ApplyCommentHandler commentHandler,
      ApplyCommentModeHandler commentModeHandler,
      ApplyStatusCategoryHandler statusCategoryHandler,
      ApplyCustomStatusHandler customStatusHandler,
      ApplyCustomFieldHandler customFieldHandler, ApplyFollowerHandler followerHandler,
      ApplyAssigneeDataHandler assigneeDataHandler, ApplyBrandHandler brandHandler,
      ApplySubjectHandler subjectHandler, ApplyTicketFormHandler ticketFormHandler,
      ApplyPriorityHandler priorityHandler, ApplyTicketTypeActionHandler ticketTypeActionHandler,
      ApplyTagsHandler tagsHandler) {
    // checkNotNullFromProvides throws when the module returns null, so consumers never receive a
    // null set; an empty set passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesApplyMacroActionHandlers(commentHandler, commentModeHandler, statusCategoryHandler, customStatusHandler, customFieldHandler, followerHandler, assigneeDataHandler, brandHandler, subjectHandler, ticketFormHandler, priorityHandler, ticketTypeActionHandler, tagsHandler));
  }
}
