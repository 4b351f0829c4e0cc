/*
 * Enumerates ticket restriction kinds: organization, groups, assigned and requested.
 */
package com.zendesk.repository.model.user

enum class TicketRestriction { ORGANIZATION, GROUPS, ASSIGNED, REQUESTED }
