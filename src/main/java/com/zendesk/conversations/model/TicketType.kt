/*
 * Enumerates four ticket types: PROBLEM, INCIDENT, QUESTION and TASK, in that order.
 */
package com.zendesk.conversations.model

enum class TicketType {
  PROBLEM,
  INCIDENT,
  QUESTION,
  TASK
}
