/*
 * Declares the user, identity, group and seat calls, each returned as a ZendeskTask.
 */
package com.zendesk.api2.provider;

import com.zendesk.api2.model.group.Group;
import com.zendesk.api2.model.internal.PagedUserFieldsWrapper;
import com.zendesk.api2.model.internal.PagedUsersWrapper;
import com.zendesk.api2.model.user.Entitlements;
import com.zendesk.api2.model.user.Identity;
import com.zendesk.api2.model.user.IdentityPatch;
import com.zendesk.api2.model.user.User;
import com.zendesk.api2.model.user.UserPatch;
import com.zendesk.api2.model.user.UserSeat;
import com.zendesk.api2.task.ZendeskTask;
import java.util.List;

public interface UserProvider {

    ZendeskTask<User> createUser(User user);

    /**
     * Searches by email and returns a plain list, which may hold several users or none;
     * searchUsers is the paged free-text form.
     */
    ZendeskTask<List<User>> searchUser(String email);

    ZendeskTask<PagedUsersWrapper> searchUsers(String query, int page);

    ZendeskTask<User> getUserById(long userId);

    /**
     * Takes varargs ids and returns a paged wrapper even for a single lookup.
     */
    ZendeskTask<PagedUsersWrapper> getUsersById(long... userIds);

    ZendeskTask<List<Group>> getGroups();

    ZendeskTask<User> deleteUserById(long userId);

    ZendeskTask<List<UserSeat>> getUserSeats(long userId);

    ZendeskTask<List<Identity>> getIdentities(long userId);

    ZendeskTask<Entitlements> getEntitlements(long userId);

    ZendeskTask<PagedUserFieldsWrapper> getUserFields(int page);

    /**
     * Sends a UserPatch rather than a full User; the result is the user as returned.
     */
    ZendeskTask<User> updateUser(long userId, UserPatch userPatch);

    /**
     * Needs both the user id and the identity id, together with an IdentityPatch.
     */
    ZendeskTask<Identity> updateIdentity(long userId, long identityId, IdentityPatch identityPatch);
}
