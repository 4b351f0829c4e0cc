/*
 * Reads the TicketDetails navigation route from a SavedStateHandle and turns it into an Edit
 * input; JvmName sets the class name that Java sees.
 */
@file:JvmName("ViewModelInputKt")

package com.zendesk.ticketdetails.internal.model.edit

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import com.zendesk.android.navigation.Destination

internal fun SavedStateHandle.getViewModelInput(): ViewModelInput.Edit {
    val args = this.toRoute<Destination.TicketDetails>()

    return when (args.mode) {
        // EDIT mode requires a non-null ticketId, and a null one throws a NullPointerException
        // here.
        Destination.TicketDetails.Mode.EDIT -> ViewModelInput.Edit(args.ticketId!!)
    }
}
