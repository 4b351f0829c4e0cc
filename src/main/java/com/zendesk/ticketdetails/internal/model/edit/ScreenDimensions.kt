/*
 * Pairs screen height and width; equality compares both values.
 */
package com.zendesk.ticketdetails.internal.model.edit

internal data class ScreenDimensions(val height: Int, val width: Int)
