package com.zendesk.ticketdetails.internal

/**
 * Identifies a single ticket load
 */
internal class LoadId
