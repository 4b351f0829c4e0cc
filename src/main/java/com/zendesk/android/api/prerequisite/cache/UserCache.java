/*
 * Holds user-scoped lookup data: assignable groups with their agents, a list of known users, and
 * the commenters of each ticket. Users reach the list from several paths: addUser,
 * replaceOrAddUser, addIdentitiesToUsers and addCommenters. The lookups by id, email or phone all
 * scan that same list. The agent lookups read only the group list and never the user list.
 */
package com.zendesk.android.api.prerequisite.cache;

import com.zendesk.android.clientextension.api.model.Assignee;
import com.zendesk.api2.model.group.Group;
import com.zendesk.api2.model.group.GroupMember;
import com.zendesk.api2.model.internal.PagedUsersWrapper;
import com.zendesk.api2.model.user.Identity;
import com.zendesk.api2.model.user.User;
import com.zendesk.logger.Logger;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nonnull;

import kotlin.collections.CollectionsKt;

import rx.Observable;

public class UserCache {
    private static final String TAG = "UserCache";

    /**
     * Replaced only by a setAssignableGroups argument that CollectionUtils.isNotEmpty accepts, so
     * an empty update keeps the old groups.
     */
    private final List<Group> assignableGroups = new ArrayList<>();
    private final List<User> users = new ArrayList<>();
    /**
     * Maps each ticket id to the users who commented on it. addCommenters overwrites the entry for
     * a ticket id that is already present.
     */
    private final Map<Long, List<User>> ticketCommenters = new HashMap<>();

    public List<Group> getAssignableGroups() {
        return CollectionUtils.copyOf(assignableGroups);
    }

    public void setAssignableGroups(List<Group> assignableGroups) {
        if (CollectionUtils.isNotEmpty(assignableGroups)) {
            this.assignableGroups.clear();
            this.assignableGroups.addAll(assignableGroups);
        }
    }

    public void addUser(User userToAdd) {
        // Duplicates are judged by List.contains, that is by User.equals, not by id. Null users
        // are ignored.
        if (userToAdd != null && !users.contains(userToAdd)) {
            users.add(userToAdd);
        }
    }

    /**
     * Replaces an existing user from the cache or adds the user if no user with the same id exists in the cache
     */
    public void replaceOrAddUser(User user) {
        // Only users with a non-null id can match. A user whose id is null is therefore always
        // appended, never swapped in.
        User foundUser = CollectionsKt.firstOrNull(users, u -> u != null && u.getId() != null && u.getId().equals(user.getId()));
        if (foundUser != null) {
            users.remove(foundUser);
        }
        // The replacement goes to the end of the list, so order changes. Example: [A(1), B(2)]
        // replaced with B'(2) becomes [A, B'], while [B(2), A(1)] becomes [A, B'].
        users.add(user);
    }

    public void addAllUsers(List<User> users) {
        if (CollectionUtils.isNotEmpty(users)) {
            for (User user : users) {
                addUser(user);
            }
        }
    }

    public void addIdentitiesToUsers(PagedUsersWrapper pagedUsersWrapper) {
        // For each user in the page, its identities are collected by matching Identity.getUserId
        // against the user's id. This is a full scan of the page's identities per user.
        for (User potentialUser : pagedUsersWrapper.getUsers()) {
            List<Identity> identities = new ArrayList<>();

            for (Identity identity : pagedUsersWrapper.getIdentities()) {
                if (identity.getUserId().equals(potentialUser.getId())) {
                    identities.add(identity);
                }
            }

            // The cached instance is preferred, so identities land on the object other callers
            // already hold. A user not yet cached is added first and then updated.
            User user = getUser(potentialUser.getId());
            if (user == null) {
                addUser(potentialUser);
                user = potentialUser;
            }

            // This overwrites any identities the user had, even with an empty list when the page
            // holds none for that user.
            user.setIdentities(identities);
        }
    }

    public List<Identity> getIdentitiesForUser(final Long userId) {
        User user = getUser(userId);
        if (user != null) {
            return user.getIdentities();
        }
        return null;
    }

    public List<User> getUsers() {
        return CollectionUtils.copyOf(users);
    }

    /**
     * Returns the cached users whose ids are in the given collection
     */
    public List<User> getUsers(Collection<Long> userIds) {
        // Order follows the cache, not userIds. Requested ids that no cached user has are skipped.
        return CollectionsKt.filter(CollectionUtils.copyOf(users),
                (User input) -> input != null && userIds.contains(input.getId()));
    }

    public User getUser(final Long id) {
        for (User user : users) {
            // Returns the first user that isUserIdFound accepts, which can be a user without an id
            // whose email hash equals the given id.
            if (isUserIdFound(user, id)) return user;
        }
        return null;
    }

    public GroupMember getAgent(final Long agentID) {
        final Assignee assignee = new Assignee();

        // The search stops at the first group whose containsAgent accepts the id. If that group's
        // agent list has no member with an equal id, the lookup fails and later groups are not
        // tried.
        Observable.from(getAssignableGroups()).first((Group g) -> g.containsAgent(agentID))
                .map(Group::getAgents)
                .flatMap(Observable::from)
                .first(
                        (GroupMember a) -> a.getId().equals(agentID))
                .subscribe(
                        assignee::setAgent,
                        throwable -> Logger.d(TAG, "No agent found for AgentID %d", throwable, agentID));

        // Observable.from on a list with no scheduler emits on the calling thread, so subscribe
        // has already finished here. On no match, the error branch logs and the fresh Assignee's
        // agent is returned unchanged.
        return assignee.getAgent();
    }

    public List<GroupMember> getAgents() {
        // Agents come out in group order, then member order. Nulls are skipped, and an agent in
        // several groups appears once, as judged by GroupMember.equals.
        List<GroupMember> agents = new ArrayList<>();
        for (Group group : getAssignableGroups()) {
            for (GroupMember agent : group.getAgents()) {
                if (agent != null && !agents.contains(agent)) {
                    agents.add(agent);
                }
            }
        }
        return agents;
    }

    public void addCommenters(Map<Long, List<User>> participants) {
        if (participants != null) {
            ticketCommenters.putAll(participants);
            Set<Long> ticketIds = participants.keySet();
            for (Long ticketId : ticketIds) {
                // Each commenter joins the user list unless List.contains already finds an equal
                // user.
                for (User commenterUser : CollectionUtils.ensureEmpty(participants.get(ticketId))) {
                    if (!users.contains(commenterUser)) {
                        users.add(commenterUser);
                    }
                }
            }
        }
    }

    public List<User> getCommenters(Long ticketId) {
        // Null for a ticket id that addCommenters never received.
        return ticketCommenters.get(ticketId);
    }

    public GroupMember getAgentByEmailAddress(final String emailAddress) {
        final Assignee assignee = new Assignee();

        // Searches every group's agents in order and returns the first whose email matches
        // ignoring case. As in getAgent, no match is logged and leaves the Assignee unset.
        Observable.from(getAssignableGroups())
                .map(Group::getAgents)
                .flatMap(Observable::from)
                .first(
                        (GroupMember a) -> a.getEmail().equalsIgnoreCase(emailAddress))
                .subscribe(
                        assignee::setAgent,
                        throwable -> Logger.d(TAG, "No agent found for email %s", throwable, emailAddress));

        return assignee.getAgent();
    }

    public User getUserByEmailAddress(final String emailAddress) {
        for (User user : users) {
            // The email comparison ignores case, unlike getUsersByEmailAddress, which needs an
            // exact match.
            if (user != null && user.getEmail() != null && user.getEmail().equalsIgnoreCase(emailAddress)) {
                return user;
            }
        }

        return null;
    }

    public User getUserByPhone(final String phoneNumber) {
        for (User user : users) {
            // The phone comparison also uses equalsIgnoreCase and returns the first cached user
            // that matches.
            if (user != null && user.getPhone() != null && user.getPhone().equalsIgnoreCase(phoneNumber)) {
                return user;
            }
        }

        return null;
    }

    /**
     * @return For each email address that exists in the cache, the user object for that email.
     * Email addresses that are not in the cache are skipped.
     */
    @Nonnull
    public List<User> getUsersByEmailAddress(final Collection<String> emails) {
        // One lookup is made per input email, in input order, with exact Objects.equals on email.
        // Example: emails [x, y, x] with only x cached gives [Ux, Ux], since repeats are not
        // removed and misses are dropped.
        return CollectionsKt.filterNotNull(CollectionsKt.map(emails, email ->
            CollectionsKt.firstOrNull(users, user -> Objects.equals(user.getEmail(), email))));
    }

    public List<Group> getGroupsForUser(final long id) {
        List<Group> groups = new ArrayList<>();
        for (Group group : assignableGroups) {
            for (GroupMember agent : group.getAgents()) {
                // The break stops the inner scan, so each group is added at most once even if the
                // same id appears twice in its agents.
                if (agent.getId() == id) {
                    groups.add(group);
                    break;
                }
            }
        }
        return groups;
    }

    /**
     * Returns a group name with a specified id
     *
     * @param id group id to look for
     * @return group name for group id
     */
    public String getGroupNameById(final Long id) {
        for (Group group : assignableGroups) {
            if (group.getId() != null && group.getId().equals(id)) {
                if (group.getName() != null) {
                    return group.getName();
                }
            }
        }
        return null;
    }

    private boolean isUserIdFound(User user, Long id) {
        if (user.getId() != null) {
            return user.getId().equals(id);
        }

        if (StringUtils.hasLength(user.getEmail())) {
            // Users without an id are matched through String.hashCode of their email. For example,
            // a user with email "a" and no id is found by getUser(97L).
            return id != null && (user.getEmail().hashCode() == id);
        }

        return false;
    }
}
