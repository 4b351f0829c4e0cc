/*
 * Unwraps a user's seat list; the accessor is named userSeats, without a get prefix.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.user.UserSeat;

import java.util.List;

/**
 * The seats a user holds.
 */
public class UserSeatsWrapper {

    private List<UserSeat> userSeats;

    public List<UserSeat> userSeats() {
        return userSeats;
    }
}
