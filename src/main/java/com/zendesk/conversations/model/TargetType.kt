/*
 * Enumerates two target types, Person and Channel, in that declared order.
 */
package com.zendesk.conversations.model

enum class TargetType {
  Person,
  Channel
}
