/*
 * Maps each row type to its label text from string resources; the presenter calls it once for each
 * row it builds.
 */
package com.zendesk.android.features.orgprofile

import com.zendesk.android.R
import com.zendesk.android.features.orgprofile.OrganizationProfileContract.StringDelegate
import com.zendesk.android.features.orgprofile.PropertyItemRowType.DETAILS
import com.zendesk.android.features.orgprofile.PropertyItemRowType.DOMAINS
import com.zendesk.android.features.orgprofile.PropertyItemRowType.GROUPS
import com.zendesk.android.features.orgprofile.PropertyItemRowType.NOTES
import com.zendesk.android.features.orgprofile.PropertyItemRowType.TAGS
import com.zendesk.android.features.orgprofile.PropertyItemRowType.TICKETS
import com.zendesk.android.features.orgprofile.PropertyItemRowType.USERS
import com.zendesk.android.resources.ResourcesProvider

/**
 * Declared open, so a subclass may override getString.
 */
open class PropertyItemRowStringDelegate(private val resourcesProvider: ResourcesProvider) : StringDelegate {

    /**
     * The when is an expression over the enum with no else branch, so any new row type must get a
     * label here or the code will not compile.
     */
    override fun getString(rowType: PropertyItemRowType): String =
        when (rowType) {
            TICKETS -> resourcesProvider.getString(R.string.org_profile_ticket_amount_label)
            USERS -> resourcesProvider.getString(R.string.org_profile_user_amount_label)
            TAGS -> resourcesProvider.getString(R.string.org_profile_tags_label)
            DOMAINS -> resourcesProvider.getString(R.string.org_profile_domains_label)
            GROUPS -> resourcesProvider.getString(R.string.org_profile_groups_label)
            DETAILS -> resourcesProvider.getString(R.string.org_profile_details_label)
            NOTES -> resourcesProvider.getString(R.string.org_profile_notes_label)
        }
}
