/*
 * Pairs a user id with a seat type and a numeric role. The values are set once in the constructor,
 * and no setters change them.
 */
package com.zendesk.api2.model.user;

public class UserSeat {
    private long userId;
    private String seatType;
    private long role;

    public UserSeat(long userId, String seatType, long role) {
        this.userId = userId;
        this.seatType = seatType;
        this.role = role;
    }

    public long getUserId() {
        return userId;
    }

    public String getSeatType() {
        return seatType;
    }

    public long getRole() {
        return role;
    }
}
