/*
 * Builds one loggable line of sizes for a notification: the title and content lengths, the
 * avatar's width and height or a "not present" note, and the expanded content. Pairs are joined
 * with the default ", " separator, giving for example "Title size: 5, Content size: 12, Avatar
 * size: Avatar not present, Expanded content: BigText{Subject: 3, Content: 10}".
 */
package com.zendesk.android.gcm

import javax.inject.Inject

/**
 * Utility class to calculate various aspects of a push notification size statistics.
 */
class MessageSizeStatisticsCalculator @Inject constructor() {
    /**
     * Returns the "size" of sections of the given [content] in a format useful for logging.
     */
    fun getSizeStatistics(content: AndroidNotificationContent): String =
        listOf(
            "Title size" to content.title.length,
            "Content size" to content.content.length,
            "Avatar size" to (content.genericAvatar?.let { "{width: ${it.width}, height: ${it.height}}" } ?: "Avatar not present"),
            "Expanded content" to getSizeStatistics(content.expandedContent)
        ).joinToString { (name, value) -> "$name: $value" }

    /**
     * The when must cover every subtype because it is the function's value. For Conversation it
     * sums the character lengths of all lines, so lines "Hi" and "There" give 7, and no lines give
     * 0.
     */
    private fun getSizeStatistics(expandedContent: ExpandedNotificationContent) =
        when (expandedContent) {
            is ExpandedNotificationContent.BigText ->
                listOf(
                    "Subject" to expandedContent.subject.length,
                    "Content" to expandedContent.content.length
                )
                    .joinToString(prefix = "BigText{", postfix = "}", separator = ", ") { (name, value) -> "$name: $value" }

            is ExpandedNotificationContent.Conversation ->
                listOf(
                    "Summary" to expandedContent.summary.length,
                    "Lines total length" to expandedContent.lines.sumOf { it.length }
                )
                    .joinToString(prefix = "Conversation{", postfix = "}", separator = ", ") { (name, value) -> "$name: $value" }
        }
}
