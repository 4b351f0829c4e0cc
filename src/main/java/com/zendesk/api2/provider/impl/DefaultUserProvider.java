/*
 * Exposes user, identity and group operations as authenticated ZendeskTasks built on proxies that
 * the constructor creates from the ApiAdapter. Most methods wrap a Task that runs the service call
 * with the caller's CancellationSignal and returns one unwrapped object, such as a user, a list or
 * an identity. searchUsers and getUsersById instead return the service task directly, with its
 * paged wrapper. In the wrapped methods the authentication token is read only when the task runs.
 */
package com.zendesk.api2.provider.impl;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.model.group.Group;
import com.zendesk.api2.model.internal.AutoCompleteUsersWrapper;
import com.zendesk.api2.model.internal.GroupsWrapper;
import com.zendesk.api2.model.internal.PagedIdentitiesWrapper;
import com.zendesk.api2.model.internal.PagedUserFieldsWrapper;
import com.zendesk.api2.model.internal.PagedUsersWrapper;
import com.zendesk.api2.model.internal.UserSeatsWrapper;
import com.zendesk.api2.model.internal.UserWrapper;
import com.zendesk.api2.model.user.Entitlements;
import com.zendesk.api2.model.user.Identity;
import com.zendesk.api2.model.user.IdentityPatch;
import com.zendesk.api2.model.user.User;
import com.zendesk.api2.model.user.UserPatch;
import com.zendesk.api2.model.user.UserSeat;
import com.zendesk.api2.provider.BaseProvider;
import com.zendesk.api2.provider.UserProvider;
import com.zendesk.api2.service.api.ApiGroupService;
import com.zendesk.api2.service.api.ApiUserService;
import com.zendesk.api2.task.CancellationSignal;
import com.zendesk.api2.task.Task;
import com.zendesk.api2.task.ZendeskTask;
import com.zendesk.util.StringUtils;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Implements UserProvider over BaseProvider's token lookup, shaping requests and unwrapping
 * responses around each service call.
 */
public class DefaultUserProvider extends BaseProvider implements UserProvider {

    /**
     * Both proxies are assigned only in the constructor and shared by every method.
     */
    private ApiUserService userService;
    private ApiGroupService groupService;

    public DefaultUserProvider(ApiAdapter apiAdapter) {
        this.userService = apiAdapter.create(ApiUserService.class);
        this.groupService = apiAdapter.create(ApiGroupService.class);
    }

    /**
     * The user goes inside a UserWrapper body. The returned User is the one from the response, not
     * the argument.
     */
    @Override
    public ZendeskTask<User> createUser(final User user) {
        return ZendeskTask.from(new Task<User>() {
            @Override
            public User call(@Nonnull CancellationSignal signal) throws Exception {
                UserWrapper userWrapper = new UserWrapper(user);
                return userService.createUser(getAuthenticationToken(), userWrapper).execute(signal).getUser();
            }
        });
    }

    /**
     * Sends the email to the autocomplete endpoint with "roles" sideloaded, so the result is a
     * list and may hold several matches.
     */
    @Override
    public ZendeskTask<List<User>> searchUser(final String email) {
        return ZendeskTask.from(new Task<List<User>>() {
            @Override
            public List<User> call(@Nonnull CancellationSignal signal) throws Exception {
                AutoCompleteUsersWrapper autoCompleteUsers = userService.searchUserAutoComplete(getAuthenticationToken(), email, "roles").execute(signal);
                return autoCompleteUsers.getUsers();
            }
        });
    }

    /**
     * Returns the service task directly, keeping paging data, and also sideloads "roles".
     */
    @Override
    public ZendeskTask<PagedUsersWrapper> searchUsers(String query, int page) {
        return userService.searchUsers(getAuthenticationToken(), query, page, "roles");
    }

    @Override
    public ZendeskTask<User> getUserById(final long userId) {

        // The include string is built on the calling thread and captured by the task. It asks for
        // five sideloads: organizations, identities, groups, related and abilities.
        String include =
                StringUtils.toCsvString("organizations",
                        "identities",
                        "groups",
                        "related",
                        "abilities");

        return ZendeskTask.from(new Task<User>() {
            @Override
            public User call(@Nonnull CancellationSignal signal) throws Exception {
                return userService.getUserById(getAuthenticationToken(), userId, include).execute(signal).getUser();
            }
        });
    }

    /**
     * The ids are joined immediately and sent with only "identities" sideloaded. The paged wrapper
     * is returned as is.
     */
    @Override
    public ZendeskTask<PagedUsersWrapper> getUsersById(final long... userIds) {
        String csvIds = StringUtils.toCsvString(userIds);
        return userService.getUsersById(getAuthenticationToken(), csvIds, "identities");
    }

    @Override
    public ZendeskTask<List<Group>> getGroups() {
        return ZendeskTask.from(new Task<List<Group>>() {
            @Override
            public List<Group> call(@Nonnull CancellationSignal signal) throws Exception {
                return groupService.getGroups(getAuthenticationToken()).execute(signal).getGroups();
            }
        });
    }

    /**
     * Returns the user from the delete response rather than a bare success flag.
     */
    @Override
    public ZendeskTask<User> deleteUserById(final long userId) {

        return ZendeskTask.from(new Task<User>() {
            @Override
            public User call(@Nonnull CancellationSignal signal) throws Exception {
                return userService.deleteUser(getAuthenticationToken(), userId).execute(signal).getUser();
            }
        });
    }

    @Override
    public ZendeskTask<List<UserSeat>> getUserSeats(long userId) {
        return ZendeskTask.from(new Task<List<UserSeat>>() {
            @Override
            public List<UserSeat> call(@Nonnull CancellationSignal signal) throws Exception {
                // The seat list is read through the wrapper's userSeats() accessor.
                return userService.getUserSeats(getAuthenticationToken(), userId).execute(signal).userSeats();
            }
        });
    }

    @Override
    public ZendeskTask<List<Identity>> getIdentities(long userId) {
        return ZendeskTask.from(new Task<List<Identity>>() {
            @Override
            public List<Identity> call(@Nonnull CancellationSignal signal) throws Exception {
                return userService.getIdentities(getAuthenticationToken(), userId).execute(signal).getIdentities();
            }
        });
    }

    /**
     * The response is itself the Entitlements object, so nothing is unwrapped.
     */
    @Override
    public ZendeskTask<Entitlements> getEntitlements(long userId) {
        return ZendeskTask.from(new Task<Entitlements>() {
            @Override
            public Entitlements call(@Nonnull CancellationSignal signal) throws Exception {
                return userService.getEntitlements(getAuthenticationToken(), userId).execute(signal);
            }
        });
    }

    /**
     * Unlike the other Task-based calls, this one returns the whole paged wrapper, keeping its
     * paging data.
     */
    @Override
    public ZendeskTask<PagedUserFieldsWrapper> getUserFields(final int page) {
        return ZendeskTask.from(new Task<PagedUserFieldsWrapper>() {
            @Override
            public PagedUserFieldsWrapper call(CancellationSignal signal) throws Exception {
                return userService.getUserFields(getAuthenticationToken(), page).execute(signal);
            }
        });
    }

    /**
     * Only the UserPatch is sent as the body, and the updated User is taken from the response.
     */
    @Override
    public ZendeskTask<User> updateUser(final long userId, final UserPatch userPatch) {
        return ZendeskTask.from(new Task<User>() {
            @Override
            public User call(CancellationSignal signal) throws Exception {
                return userService.updateUser(getAuthenticationToken(), userId, userPatch).execute(signal).getUser();
            }
        });
    }

    /**
     * Both the owning user id and the identity id are passed. Only the updated Identity is
     * returned from the response.
     */
    @Override
    public ZendeskTask<Identity> updateIdentity(final long userId, final long identityId, final IdentityPatch identityPatch) {
        return ZendeskTask.from(new Task<Identity>() {
            @Override
            public Identity call(CancellationSignal signal) throws Exception {
                return userService.updateIdentity(getAuthenticationToken(), userId, identityId, identityPatch).execute(signal).getIdentity();
            }
        });
    }

}
