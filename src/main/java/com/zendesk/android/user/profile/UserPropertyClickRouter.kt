/*
 * Turns a tap on a user property into an action for the user held in userShim. Ticket properties
 * open the matching ticket list activity and pass on the ticket value the property carries. Phone,
 * Facebook, X and email identities hand their value to IntentLauncher, but only when the property
 * has one. Every other listed property type returns without doing anything.
 */
package com.zendesk.android.user.profile

import android.content.Context
import com.zendesk.android.api.model.UserShim
import com.zendesk.android.user.UserAssignedTicketListActivity
import com.zendesk.android.user.UserCcdTicketListActivity
import com.zendesk.android.user.UserFollowedTicketListActivity
import com.zendesk.android.user.UserRequestedTicketListActivity
import com.zendesk.android.user.property.UserProperty
import com.zendesk.android.util.IntentLauncher

class UserPropertyClickRouter(
    private val intentLauncher: IntentLauncher,
    private val context: Context,
    private val userShim: UserShim,
) {
    /**
     * Each call launches at most one activity or intent and returns nothing, so the caller cannot
     * tell whether anything opened.
     */
    fun route(property: UserProperty) {
        when (property) {
            is UserProperty.Regular.NotEditable.Assigned -> UserAssignedTicketListActivity.launch(
                context,
                userShim,
                property.assignedTickets
            )

            is UserProperty.Regular.NotEditable.CcdTickets -> UserCcdTicketListActivity.launch(
                context,
                userShim,
                property.ccdTickets
            )

            is UserProperty.Regular.NotEditable.FollowedTickets -> UserFollowedTicketListActivity.launch(
                context,
                userShim,
                property.followedTickets
            )

            is UserProperty.Regular.NotEditable.RequestedTickets -> {
                UserRequestedTicketListActivity.launch(
                    context,
                    userShim,
                    property.requestedTickets
                )
            }

            is UserProperty.Regular.NotEditable.AgentCallForwardingIdentity,
            is UserProperty.Regular.Editable.PhoneIdentity,
            is UserProperty.Regular.NotEditable.SharedPhoneNumber -> {
                // A phone-like property without a value does nothing, so an empty row never opens
                // the dialer; the dialed text is the displayed value.
                if (property.hasValue()) {
                    intentLauncher.launchDialerIntent(property.displayValue)
                }
            }

            is UserProperty.Regular.NotEditable.FacebookIdentity -> {
                // Unlike the other identities, Facebook passes identityValue rather than
                // displayValue to the launcher.
                if (property.hasValue()) {
                    intentLauncher.launchFacebookIntent(property.identityValue)
                }
            }

            is UserProperty.Regular.NotEditable.XCorpIdentity -> {
                // The X identity sends displayValue, the same text the row shows.
                if (property.hasValue()) {
                    intentLauncher.launchXCorpIntent(property.displayValue)
                }
            }

            is UserProperty.Regular.Editable.EmailIdentity -> {
                // Email also needs a value before the launcher runs, and it sends the shown
                // address.
                if (property.hasValue()) {
                    intentLauncher.launchEmailIntent(property.displayValue)
                }
            }

            is UserProperty.Regular.Editable.Notes,
            is UserProperty.Regular.Editable.Tags,
            is UserProperty.Custom,
            is UserProperty.Regular.Editable.Details,
            is UserProperty.Regular.NotEditable.Alias,
            is UserProperty.Regular.NotEditable.CreatedAt,
            is UserProperty.Regular.NotEditable.Groups,
            is UserProperty.Regular.NotEditable.LastLoginAt,
            is UserProperty.Regular.NotEditable.Locale,
            is UserProperty.Regular.NotEditable.Organizations,
            is UserProperty.Regular.NotEditable.Role,
            is UserProperty.Regular.NotEditable.Signature,
            is UserProperty.Regular.NotEditable.TimeZone,
            is UserProperty.Regular.NotEditable.UpdatedAt,
                -> return // no-op
        }
    }
}
