/*
 * Picks the users source for a dialog destination from an injected map keyed by the destination's
 * runtime class.
 */
package com.zendesk.usersdialog.internal

import com.zendesk.android.navigation.Destination
import com.zendesk.conversations.model.usersdialog.DialogUserId
import com.zendesk.usersdialog.model.DialogUsersSource
import javax.inject.Inject

internal class DialogUsersSourceFactory
    @Inject
    constructor(private val dialogUsersSourceMap: Map<Class<*>, @JvmSuppressWildcards DialogUsersSource<*>>) {
        @Suppress("UNCHECKED_CAST")
        fun <Id : DialogUserId> create(destination: Destination.UsersDialog<out Id>): DialogUsersSource<Id> {
            // getValue throws NoSuchElementException when no entry matches the exact class; a
            // superclass key does not match. The cast is not checked at runtime.
            val factory =
                dialogUsersSourceMap.getValue(destination.javaClass) as DialogUsersSource<Id>
            return factory
        }
    }
