/*
 * Pulls the collaborator ids from the CreateCopy field. An absent key or a null value yields null
 * rather than an empty result.
 */
@file:JvmName("UnsavedChangesCheckerKt")

package com.zendesk.ticketdetails.internal.model.edit.unsaved

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.asCollaboratorsIds

internal fun Map<FieldIdentifier, FieldValue?>.ccsIds() = this[FieldIdentifier.Static.CreateCopy]?.asCollaboratorsIds()
