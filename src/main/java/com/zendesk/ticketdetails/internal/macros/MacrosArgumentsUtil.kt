/*
 * Packs id and tag lists into one space-separated string and back. An empty list is stored as
 * null, and null unpacks to an empty list.
 */
package com.zendesk.ticketdetails.internal.macros

object MacrosArgumentsUtil {

    private const val SEPARATOR = " "
    /**
     * For example, [3, 15] becomes "3 15", and splitIds turns it back into [3, 15].
     */
    fun joinIdsToString(ids: List<Long>): String? {
        return if (ids.isEmpty()) {
            null
        } else {
            ids.joinToString(separator = SEPARATOR)
        }
    }

    fun splitIds(idsString: String?): List<Long> {
        // Each piece must parse as a Long, or toLong throws.
        return splitIfNotNull(idsString).map {
            it.toLong()
        }
    }

    /**
     * A tag that contains a space comes back from splitTags as two tags.
     */
    fun joinTagsToString(tags: List<String>): String? {
        return if (tags.isEmpty()) {
            null
        } else {
            tags.joinToString(separator = SEPARATOR)
        }
    }

    fun splitTags(tagsString: String?): List<String> {
        return splitIfNotNull(tagsString)
    }

    // A literal "null" string is treated the same as a missing value
    private fun splitIfNotNull(str: String?): List<String> {
        return if (str == null || str == "null") {
            emptyList()
        } else {
            str.split(SEPARATOR)
        }
    }
}
