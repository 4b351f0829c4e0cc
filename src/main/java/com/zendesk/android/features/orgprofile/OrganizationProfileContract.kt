/*
 * Defines the roles of the organization profile screen and their seams. The presenter receives
 * OrganizationData and row selections from the view. It reads related information and group names
 * from the repository, takes row labels from the string delegate, and hands off navigation to the
 * router.
 */
package com.zendesk.android.features.orgprofile

import com.zendesk.api2.model.organization.OrganizationRelatedInformation.OrganizationRelated
import rx.Observable

interface OrganizationProfileContract {
    interface View {
        fun showOrganizationName(name: String)
        fun showOrganizationProperties(items: ArrayList<PropertyItemRow>)
        fun setLoading(loading: Boolean)
    }

    interface Router {
        /**
         * The counts are passed as String, as already formatted for display.
         */
        fun goToOrganizationTickets(
            organizationName: String,
            organizationId: Long,
            ticketsCount: String
        )

        fun goToOrganizationUsers(
            organizationName: String,
            organizationId: Long,
            usersCount: String
        )
    }

    interface Presenter {
        fun showOrganization(orgData: OrganizationData)
        fun handlePropertySelected(property: PropertyItemRow)
    }

    interface Repository {
        /**
         * Returns an RxJava 1 Observable, so the data arrives only when something subscribes.
         */
        fun getOrganizationRelatedInformation(organizationId: Long): Observable<OrganizationRelated>
        /**
         * Unlike the related-information call, this returns a String directly rather than through
         * an Observable.
         */
        fun getGroupName(groupId: Long): String
    }

    interface StringDelegate {
        fun getString(rowType: PropertyItemRowType): String
    }

}
