/*
 * Validates and extends autocomplete input. The text is trimmed and accepted only if it is
 * non-empty and made of ASCII letters and digits. The role filter is then appended, so the
 * repository only receives strings of the form "<word> role:admin role:agent".
 */
package com.zendesk.ticketdetails.internal.dialog.users.followers

import javax.inject.Inject

class AutocompleteFollowersQueryFactory @Inject constructor() {

    /**
     * For example, " ab1 " becomes "ab1 role:admin role:agent". Both "a b" and "" return null.
     */
    fun createOrNull(input: String): String? = input.trim()
        .takeIf { isValidQuery(it) }
        ?.let {
            addFilter(it)
        }

    private fun addFilter(input: String) = "$input $AGENT_ADMIN_ONLY_FILTER"

    /**
     * Because of the * quantifier, the regex also matches an empty string. The isNotEmpty check is
     * what rejects blank input.
     */
    private fun isValidQuery(input: String): Boolean =
        AlphaNumericRegex.matches(input) && input.isNotEmpty()

    private companion object {
        val AlphaNumericRegex = Regex("^[a-zA-Z0-9]*$")

        @Deprecated(
            """The endpoint now supports to filter out Light agents. The most compatible way 
                        to do this is with role:staff but this introduces a performance degradation. Alternative 
                        role:admin role:agent filter can be used optionally and has no performance decrease. This 
                        unfortunately won't filter out Light agents that have either role but will work in most cases.
                        We expect this to be resolved in the future and will remove the filter when it is."""
        )
        const val AGENT_ADMIN_ONLY_FILTER = "role:admin role:agent"
    }
}
