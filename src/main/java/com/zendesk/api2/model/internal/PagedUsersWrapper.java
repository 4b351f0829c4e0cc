/*
 * Page of users and their identities as two separate lists; no linking between users and
 * identities is done, and both getters only wrap their list with unmodifiableList.
 */
package com.zendesk.api2.model.internal;

import static com.zendesk.util.CollectionUtils.unmodifiableList;

import com.zendesk.api2.model.user.Identity;
import com.zendesk.api2.model.user.User;

import java.util.List;

public class PagedUsersWrapper extends PagedWrapper {

    List<User> users;
    List<Identity> identities;

    public List<User> getUsers(){
        return unmodifiableList(users);
    }

    public List<Identity> getIdentities(){
        return unmodifiableList(identities);
    }
}
