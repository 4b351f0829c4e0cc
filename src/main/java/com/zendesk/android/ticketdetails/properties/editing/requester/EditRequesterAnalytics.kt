/*
 * Builds an AnalyticsEvent with two properties, action_initiator and method, taken from the string
 * codes of the two enums passed in.
 */
package com.zendesk.android.ticketdetails.properties.editing.requester

import com.zendesk.analytics.events.AnalyticsEvent

object EditRequesterAnalytics {

    fun createUserAddedEvent(
        initiator: UserAddInitiator,
        method: AddUserMethod
    ) = AnalyticsEvent(
        name = "Support_Android_User_Profile_Created",
        properties = listOf(
            AnalyticsEvent.Property(
                "action_initiator",
                initiator.code
            ),
            AnalyticsEvent.Property(
                "method",
                method.code
            )
        )
    )

    /**
     * Each code is the exact string sent as that property's value.
     */
    enum class UserAddInitiator(val code: String) {
        RETURN_KEY("returnKey"),
        BUTTON("button")
    }

    enum class AddUserMethod(val code: String) {
        PHONE("phone"),
        EMAIL("email")
    }
}
