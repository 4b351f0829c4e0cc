/*
 * Immutable holder of a single integer, ccCount; equality compares that value.
 */
package com.zendesk.ticketdetails.internal.model.edit

data class CcButtonState(val ccCount: Int)
