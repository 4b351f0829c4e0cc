package com.zendesk.ticketdetails.internal.bottombar

import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel

/**
 * No-op item action handler passed to [SubmitButton] in its preview.
 */
internal object SubmitButtonNoOpLambda : Function1<EditTicketViewModel.ViewAction, Unit> {
  /**
   * Discards every action so the preview needs no view model.
   */
  override fun invoke(it: EditTicketViewModel.ViewAction) { }
  }
