/*
 * Dagger module that gives the macro view model its input, read from the SavedStateHandle, and
 * adds the apply-macro action handlers to a set multibinding. ApplyMacroHandler receives that set
 * and offers each macro action to every handler in it.
 */
package com.zendesk.ticketdetails.internal.macros

import androidx.lifecycle.SavedStateHandle

import com.zendesk.ticketdetails.internal.macros.apply.ApplyMacroActionHandler
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplyAssigneeDataHandler
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplyBrandHandler
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplyCommentHandler
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplyCommentModeHandler
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplyCustomFieldHandler
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplyFollowerHandler
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplyPriorityHandler
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplyStatusCategoryHandler
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplySubjectHandler
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplyTagsHandler
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplyTicketFormHandler
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.ApplyTicketTypeActionHandler
import com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.customstatus.ApplyCustomStatusHandler

import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
internal class ViewModelInputModule {

    /**
     * Reads the input through getViewModelInput on the handle that Dagger supplies for the view
     * model's saved state.
     */
    @Provides
    fun provideMacroViewModelInput(savedStateHandle: SavedStateHandle): MacroViewModelInput =
        savedStateHandle.getViewModelInput()

    /**
     * ElementsIntoSet merges every element of the returned set into the
     * Set<ApplyMacroActionHandler> that ApplyMacroHandler injects. A handler left out of this list
     * never sees any action. If it was the only handler that could take an action,
     * ApplyMacroHandler reports that action as UnhandledActions. If two listed handlers both
     * accept one identifier, both receive that action.
     */
    @Provides
    @ElementsIntoSet
    fun providesApplyMacroActionHandlers(
        commentHandler: ApplyCommentHandler,
        commentModeHandler: ApplyCommentModeHandler,
        statusCategoryHandler: ApplyStatusCategoryHandler,
        customStatusHandler: ApplyCustomStatusHandler,
        customFieldHandler: ApplyCustomFieldHandler,
        follower: ApplyFollowerHandler,
        assigneeData: ApplyAssigneeDataHandler,
        brand: ApplyBrandHandler,
        subject: ApplySubjectHandler,
        ticketForm: ApplyTicketFormHandler,
        priorityHandler: ApplyPriorityHandler,
        ticketTypeActionHandler: ApplyTicketTypeActionHandler,
        tagsHandler: ApplyTagsHandler
    ): Set<ApplyMacroActionHandler> = setOf(
        commentHandler,
        commentModeHandler,
        statusCategoryHandler,
        customStatusHandler,
        customFieldHandler,
        follower,
        assigneeData,
        brand,
        subject,
        ticketForm,
        priorityHandler,
        ticketTypeActionHandler,
        tagsHandler,
    )
}
