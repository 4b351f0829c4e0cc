/*
 * Turns user search results into list items for choosing a requester. getListItems maps the users
 * through the items mapping, leaving out the current requester. It appends an add-user item when
 * creation is allowed and the query is an email or phone number that matches no returned contact
 * exactly. An empty list becomes one no-results item. Matching uses the injected Collator on
 * trimmed strings, so the Collator's strength decides whether case or accents count.
 */
package com.zendesk.android.ticketdetails.properties.editing.requester

import com.zendesk.android.ticketdetails.properties.editing.SearchItem
import com.zendesk.android.ticketdetails.properties.editing.UserSearchListAdapterItemsMapping
import com.zendesk.android.user.model.UserInfo

import java.text.Collator

import javax.inject.Inject

class EditRequesterSearchItemsFactory @Inject constructor(
        private val itemsMapping: UserSearchListAdapterItemsMapping,
        private val collator: Collator,
        private val classifier: SearchInputClassifier,
        private val phoneNumberNormalizer: PhoneNumberNormalizer,
) {
    fun getListItems(
            users: List<UserInfo>,
            query: String,
            currentRequester: UserInfo?,
            canCreateUsers: Boolean
    ): List<SearchItem> {
        // Null unless creation is allowed and shouldShowAddItem agrees; listOfNotNull below then
        // drops it.
        val addUserItem = SearchItem.AddUserItem.takeIf {
            canCreateUsers
                    && shouldShowAddItem(
                    query,
                    users
            )
        }

        // Is the ticket's requester part of the results?
        // If so, do not display it in the results as it would be misleading since
        // the requester is already set.

        val items = itemsMapping.createUserItems(
                users,
                query,
                usersToIgnore = setOfNotNull(currentRequester),
                isPreSelectingFirstCandidate = true
        ) + listOfNotNull(addUserItem)

        // With no users and no add item, for example a plain-text query that found nothing, the
        // result is one NoResultsItem carrying the query.
        return items.takeIf {
            it.isNotEmpty()
        } ?: listOf(SearchItem.NoResultsItem(query))
    }

    private fun shouldShowAddItem(
            inputQuery: String,
            searchResults: List<UserInfo>
    ) = when (classifier.classify(inputQuery)) {
        SearchInputClassifier.InputType.EMAIL -> {
            val candidates: List<String> = searchResults.mapNotNull { it.email }
            when {
                // No returned user has an email, so nothing can match and the add item is shown.
                candidates.isEmpty() -> true
                else -> candidates.none {
                    inputQuery.matchesEntire(it)
                }
            }
        }
        SearchInputClassifier.InputType.PHONE_NUMBER -> {
            val candidates: List<String> = searchResults.mapNotNull { it.phone }

            when {
                candidates.isEmpty() -> true
                else -> {
                    // Only the query is normalized; stored phones are compared as they are, so '+1
                    // 555' becomes '001555' and matches only a stored '001555'.
                    val normalizedPhone =
                            phoneNumberNormalizer.normalize(inputQuery)
                    candidates.none {
                        normalizedPhone.matchesEntire(it)
                    }
                }
            }
        }
        SearchInputClassifier.InputType.TEXT -> {
            // We never want to show the 'add requester' option for plain text searches
            false
        }
    }

    /**
     * Compares both strings, trimmed, using the injected [Collator].
     */
    private fun String.matchesEntire(other: String) = collator.equals(trim(), other.trim())
}
