/*
 * Four priority levels, from URGENT down to LOW in ordinal order.
 */
package com.zendesk.repository.cache.model

enum class TicketPriority {
	URGENT,
	HIGH,
	NORMAL,
	LOW
}
