/*
 * Drives the organization profile screen: it stores the organization in a shared data holder,
 * shows its name, then builds a list of labelled property rows. Ticket and user counts come from a
 * repository call run on an IO thread with results delivered to the main thread. That result is
 * pushed into the holder, and the holder's observer renders the rows. Taps on the two count rows
 * go to the router; other rows are ignored.
 */
package com.zendesk.android.features.orgprofile

import androidx.lifecycle.LifecycleOwner
import com.zendesk.android.adapter.IoToMainThreadObservableTransformer
import com.zendesk.android.features.orgprofile.OrganizationProfileContract.Presenter
import com.zendesk.android.features.orgprofile.OrganizationProfileContract.Repository
import com.zendesk.android.features.orgprofile.OrganizationProfileContract.Router
import com.zendesk.android.features.orgprofile.OrganizationProfileContract.StringDelegate
import com.zendesk.android.features.orgprofile.OrganizationProfileContract.View
import com.zendesk.android.features.orgprofile.PropertyItemRowType.DETAILS
import com.zendesk.android.features.orgprofile.PropertyItemRowType.DOMAINS
import com.zendesk.android.features.orgprofile.PropertyItemRowType.GROUPS
import com.zendesk.android.features.orgprofile.PropertyItemRowType.NOTES
import com.zendesk.android.features.orgprofile.PropertyItemRowType.TAGS
import com.zendesk.android.features.orgprofile.PropertyItemRowType.TICKETS
import com.zendesk.android.features.orgprofile.PropertyItemRowType.USERS
import com.zendesk.android.rx.SchedulerProvider
import com.zendesk.api2.model.organization.OrganizationRelatedInformation.OrganizationRelated

/**
 * Presenter for the organization profile screen
 */
class OrganizationProfilePresenter(
    private val owner: LifecycleOwner,
    private val view: View,
    private val router: Router,
    private val repository: Repository,
    private val stringDelegate: StringDelegate,
    private val scheduler: SchedulerProvider,
    private val organizationDataHolder: OrganizationProfileDataHolder
) : Presenter {


    override fun showOrganization(data: OrganizationData) {
        // The holder's data must be set first, because every row-building path below reads the
        // organization's fields from it.
        organizationDataHolder.data = data
        view.showOrganizationName(data.name)
        view.setLoading(true)

        // A related value already in the holder, such as one kept after the screen was recreated,
        // is shown at once with no new request.
        val relatedData = organizationDataHolder.relatedData.value
        if (relatedData != null) {
            handleOrganizationRelatedData(relatedData)
        } else {
            // The observer is registered before the request starts because a successful result
            // reaches the view only through the holder; the observation is tied to owner's
            // lifecycle.
            makeOwnerOrganizationRelatedAware()
            retrieveTicketRelatedInformation(data.id)
        }
    }

    private fun makeOwnerOrganizationRelatedAware() {
        organizationDataHolder.relatedData.observe(owner) {
            handleOrganizationRelatedData(it)
        }
    }

    private fun handleOrganizationRelatedData(relatedData: OrganizationRelated) {
        view.setLoading(false)
        view.showOrganizationProperties(getPropertyItemRows(relatedData))
    }

    private fun retrieveTicketRelatedInformation(id: Long) {
        val subscription = repository.getOrganizationRelatedInformation(id)
            .compose(IoToMainThreadObservableTransformer(scheduler))
            .subscribe(
                { organizationDataHolder.relatedData(it) },
                {
                    // On failure the counts are unknown, so the list is built without the ticket
                    // and user rows, leaving five rows.
                    view.setLoading(false)
                    view.showOrganizationProperties(getPropertyItemRows())
                }
            )
        // Kept in the holder's subscription list so the holder's owner can cancel the request.
        organizationDataHolder.subscriptions.add(subscription)
    }

    /**
     * Builds rows in a fixed order: tickets and users only when related data is given (seven
     * rows), then always tags, domains, groups, details and notes (five rows).
     */
    private fun getPropertyItemRows(relatedData: OrganizationRelated? = null): ArrayList<PropertyItemRow> {
        val rows = arrayListOf<PropertyItemRow>()
        val data = organizationDataHolder.data
        if (relatedData != null) {
            rows.add(createPropertyRow(TICKETS, relatedData.ticketCount.toString()))
            rows.add(createPropertyRow(USERS, relatedData.userCount.toString()))
        }
        rows.add(createPropertyRow(TAGS, getStringArrayAsCsv(data.tags)))
        rows.add(createPropertyRow(DOMAINS, getStringArrayAsCsv(data.domains)))
        // The group id is turned into a name by the repository, which gives an empty string when
        // the name is unknown.
        rows.add(createPropertyRow(GROUPS, repository.getGroupName(data.groupId)))
        rows.add(createPropertyRow(DETAILS, data.details))
        rows.add(createPropertyRow(NOTES, data.notes))

        return rows
    }

    private fun createPropertyRow(
        type: PropertyItemRowType,
        value: String
    ) = PropertyItemRow(
        label = stringDelegate.getString(type),
        value = value,
        type = type
    )

    /**
     * Null and empty arrays both give an empty string; otherwise items are joined with a comma and
     * space, so ["a", "b"] becomes "a, b".
     */
    private fun getStringArrayAsCsv(array: Array<String>?): String {
        return array?.toList()?.let {
            if (it.isEmpty()) "" else it.joinToString()
        } ?: ""
    }

    /**
     * Only ticket and user rows navigate, passing the row's value, the count as text, along with
     * the organization's name and id.
     */
    override fun handlePropertySelected(property: PropertyItemRow) {
        when (property.type) {
            TICKETS -> {
                router.goToOrganizationTickets(
                    organizationName = organizationDataHolder.data.name,
                    organizationId = organizationDataHolder.data.id,
                    ticketsCount = property.value
                )
            }
            USERS -> {
                router.goToOrganizationUsers(
                    organizationName = organizationDataHolder.data.name,
                    organizationId = organizationDataHolder.data.id,
                    usersCount = property.value
                )
            }
            else -> {
                // Do nothing
            }
        }
    }
}
