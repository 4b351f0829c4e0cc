/*
 * Response holder whose users list stays null when the response has no users member.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.user.User;

import java.util.List;

/**
 * Users matching an autocomplete query.
 */
public class AutoCompleteUsersWrapper {

    private List<User> users;

    public List<User> getUsers() {
        return users;
    }
}
