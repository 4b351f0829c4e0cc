/*
 * Shows an organization search result as its name, with the search term emphasized; the base class
 * handles taps.
 */
package com.zendesk.android.features.search.result.types

import android.text.TextUtils
import com.zendesk.android.databinding.SearchResultItemOrganizationBinding
import com.zendesk.api2.model.search.SearchResult
import com.zendesk.api2.model.user.Organization

class OrganizationResultViewHolder(
    val binding: SearchResultItemOrganizationBinding,
    listener: ResultsListener
) : BaseViewHolder(binding.root, listener) {
    override fun bind(result: SearchResult<*>, searchTerm: String) {
        super.bind(result, searchTerm)
        // The adapter creates this holder only for ORGANIZATION results, so the result is expected
        // to be an Organization.
        val organization: Organization = result.result as Organization
        boldedSearchQuery(
            binding.searchResultItemOrganizationId,
            (if (TextUtils.isEmpty(organization.name)) {
                "-"
            } else {
                organization.name
            }),
            searchTerm
        )
    }
}
