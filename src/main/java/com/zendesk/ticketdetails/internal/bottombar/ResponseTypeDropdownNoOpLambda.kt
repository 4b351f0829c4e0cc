package com.zendesk.ticketdetails.internal.bottombar

import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel

/**
 * No-op view action handler passed to [MenuBody] in the response type dropdown preview.
 */
internal object ResponseTypeDropdownNoOpLambda : Function1<EditTicketViewModel.ViewAction, Unit> {
  /**
   * Ignores every action so the dropdown preview renders without a view model.
   */
  override fun invoke(it: EditTicketViewModel.ViewAction) { }
  }
