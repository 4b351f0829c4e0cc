/*
 * Joins a single user with the identities, organizations, roles, groups and related counts sent
 * beside it. Both getUser and getCurrentUser copy each sideload that is present onto the user
 * object and then return that same object.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.group.Group;
import com.zendesk.api2.model.user.Identity;
import com.zendesk.api2.model.user.Organization;
import com.zendesk.api2.model.user.Role;
import com.zendesk.api2.model.user.User;
import com.zendesk.api2.model.user.UserRelatedInfo;

import java.util.List;

/**
 * One user, with the identities, organizations, roles, groups and related counts sideloaded beside it; the
 * getters put the sideloads on the user.
 */
public class UserWrapper {

    private User user;
    private List<Identity> identities;
    private List<Organization> organizations;
    private List<Role> roles;
    private List<Group> groups;
    private UserRelatedInfo related;

    /**
     * When built through this constructor the sideload fields stay null, so getUser returns the
     * user unchanged.
     */
    public UserWrapper(User user) {
        this.user = user;
    }

    public User getUser() {
        // Each sideload is set only when it is non-null, so a response without it keeps the user's
        // own value; calling getUser again just repeats the same sets.
        if (user != null) {
            if (identities != null) user.setIdentities(identities);
            if (organizations != null) user.setOrganizations(organizations);
            if (roles != null) user.setRoles(roles);
            if (groups != null) user.setGroups(groups);
            if (related != null) user.setRelatedInfo(related);
        }
        return user;
    }

    /**
     * The signed-in user of /users/me, with its sideloads.
     */
    public User getCurrentUser() {
        return getUser();
    }
}
