/*
 * Holds a time to breach as an amount in a unit, such as 3 with HOURS.
 */
package com.zendesk.conversations.model

data class SlaTimeToBreach(val value: Long, val unit: SlaTimeUnit)
