package com.zendesk.android.features.quickmerge

/**
 * Possible results from [QuickMergeRules.allowedToMerge]
 */
sealed class QuickMergeResult {

    /**
     * Disabled falls to the else branch, so only the enabled variants show the icon.
     */
    fun showIcon(): Boolean {
        return when (this) {
            is Enabled, is EnabledWithFilter -> true
            else -> false
        }
    }

    object Disabled : QuickMergeResult()

    /**
     * Can merge allowed any possible destinations
     */
    object Enabled : QuickMergeResult()

    /**
     * Can merge allowed filtering to destinations with a given list of requesters
     */
    data class EnabledWithFilter(
        val requesterIds: List<Long>
    ) : QuickMergeResult()
}
