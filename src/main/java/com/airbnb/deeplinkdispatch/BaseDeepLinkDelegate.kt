package com.airbnb.deeplinkdispatch

/**
 * Checks every entry in the given [BaseRegistry]s
 * and returns the entries for which there is more than one for the same
 * path, imply more than one could be processed for a given
 * URL.
 * The [BaseRegistry]s are checked as a group so if they both
 * have, `example://this/{path}` or if one has
 * `example://this/anExample`
 * and the other `example://{that}/String` they are considered
 * to match the same URL.
 *
 * @return A map where the entry is a key and the value is a
 *         list of all other entries that match the same url(s)
 */
fun List<BaseRegistry>.duplicatedDeepLinkEntries(): Map<DeepLinkEntry, List<DeepLinkEntry>> {
    val allEntries = allDeepLinkEntries()
    // Entries are compared by identity, so an entry never lists itself, but equal entries from
    // different registries still do. Each clashing pair shows up twice, once under each entry. An
    // empty list gives an empty map.
    val entriesWithDuplicates = allEntries.mapNotNull { entry ->
        val dupes = allEntries.filter { other ->
            entry !== other && entry.templatesMatchesSameUrls(other)
        }.takeIf { dupes -> dupes.isNotEmpty() }
        if (dupes != null) {
            entry to dupes
        } else {
            null
        }
    }
    return entriesWithDuplicates.toMap()
}

/**
 * Entries keep registry order, then each registry's own order.
 */
fun List<BaseRegistry>.allDeepLinkEntries(): List<DeepLinkEntry> =
    fold(mutableListOf()) { entries, registry ->
        entries.addAll(registry.allEntries)
        entries
    }
