/*
 * Enumerates the two ticket comment access levels a Configuration can hold: PUBLIC or NONE.
 */
package com.zendesk.repository.model.user

enum class TicketCommentAccess { PUBLIC, NONE }
