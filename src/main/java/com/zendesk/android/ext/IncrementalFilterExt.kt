package com.zendesk.android.ext

import com.zendesk.api2.model.search.filter.IncrementalFilter

fun IncrementalFilter.containsChanges() = changesCount() > 0

/**
 * Returns how many changes a "current" filter contains
 *
 * @return number of changes to apply
 */
fun IncrementalFilter.changesCount(): Int {
    // Each selected value counts as one change.
    var changes = status().size + types().size + tags().size + assignees().size + requesters().size
    // The updated filter counts as one change, however many conditions it holds.
    if (updatedFilter().toFilterSyntax().isNotEmpty())
        changes++
    return changes
}
