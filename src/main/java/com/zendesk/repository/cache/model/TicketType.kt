/*
 * Fixes four ticket types; ordinals follow declaration order, with PROBLEM at 0 and TASK at 3.
 */
package com.zendesk.repository.cache.model

enum class TicketType { PROBLEM, INCIDENT, QUESTION, TASK }
