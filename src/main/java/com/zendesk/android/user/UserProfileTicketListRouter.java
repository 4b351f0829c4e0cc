/*
 * Opens the ticket list that matches a tapped ticket-count row. The row's type picks one of four
 * list screens, each launched with the same context, user and the row's count, and any other type
 * opens nothing.
 */
package com.zendesk.android.user;

import android.content.Context;

import com.zendesk.android.api.model.UserShim;

class UserProfileTicketListRouter implements TicketListRouter {

    private final Context context;
    private final UserShim userShim;

    UserProfileTicketListRouter(Context context, UserShim userShim) {
        this.context = context;
        this.userShim = userShim;
    }

    @Override
    public void route(UserProperty userProperty) {
        // The presenter calls route only for rows whose value is an Integer, so for those calls
        // this cast holds.
        Integer count = (Integer) userProperty.getValue();
        switch (userProperty.getType()) {
            case ASSIGNED_TICKETS:
                UserAssignedTicketListActivity.launch(context, userShim, count);
                break;
            case REQUESTED_TICKETS:
                UserRequestedTicketListActivity.launch(context, userShim, count);
                break;
            case CCD_TICKETS:
                UserCcdTicketListActivity.launch(context, userShim, count);
                break;
            case FOLLOWED_TICKETS:
                UserFollowedTicketListActivity.launch(context, userShim, count);
                break;
        }
    }
}
