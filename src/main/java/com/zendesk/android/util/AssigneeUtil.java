package com.zendesk.android.util;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.clientextension.api.model.Assignee;
import com.zendesk.api2.model.group.Group;
import com.zendesk.api2.model.group.GroupMember;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class AssigneeUtil {
    private AssigneeUtil() {
        // private constructor for util class
    }

    /**
     * Helper method to get an assignee with a group and possibly a group member
     * @param groupId - <code>Long</code> group id
     * @param groupMemberId - <code>Long</code> group member id
     * @param assignableGroups - <code>List<Group></code> list of assignable groups
     * @return Assignee constructed from parameters - group or group + group member
     */
    public static Assignee buildGroupAssignee(Long groupId, Long groupMemberId, List<Group> assignableGroups) {
        // Stays null when groupId is null or not positive, the list is empty, or no group matches.
        Assignee newAssignee = null;
        if (groupId != null &&
                groupId > 0 &&
                CollectionUtils.isNotEmpty(assignableGroups)) {
            for (Group group : assignableGroups) {
                // Long.equals compares by value. == on boxed Long is only dependable from -128 to
                // 127.
                if (group.getId().equals(groupId)) {
                    newAssignee = new Assignee();
                    newAssignee.setGroup(group);
                    // If no member matches, the assignee holds the group alone.
                    if (groupMemberId != null && groupMemberId > 0) {
                        // The loops don't stop early, so with repeated ids the last match wins.
                        for (GroupMember groupMember : group.getAgents()) {
                            if (groupMember.getId().equals(groupMemberId)) {
                                newAssignee.setAgent(groupMember);
                            }
                        }
                    }
                }
            }
        }
        return newAssignee;
    }

    /**
     * Helper method to get an assignee with the user and the user's default group
     * @param userId - <code>Long</code>
     * @param assignableGroups - <code>List<Group></code> list of assignable groups
     * @return Assignee constructed from parameters
     */
    public static Assignee buildAssigneeDefaultGroup(Long userId, List<Group> assignableGroups) {
        if (userId != null &&
                userId > 0 &&
                CollectionUtils.isNotEmpty(assignableGroups)) {
            Assignee newAssignee = new Assignee();
            for (Group group : assignableGroups) {
                if (userId > 0) {
                    for (GroupMember groupMember : group.getAgents()) {
                        if (groupMember.getId().equals(userId)) {
                            // Only a default membership counts. The first such group, in list
                            // order, is used.
                            if (groupMember.isDefaultMembership()) {
                                newAssignee.setAgent(groupMember);
                                newAssignee.setGroup(group);
                                return newAssignee;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Helper method to get an assignee with only the user's default group
     * @param userId - <code>Long</code>
     * @param assignableGroups - <code>List<Group></code> list of assignable groups
     * @return - <code>Assignee</code> holding the default group, or null
     */
    public static Assignee buildDefaultGroupAssigneeForUser(Long userId, List<Group> assignableGroups) {
        if (userId != null &&
                userId > 0 &&
                CollectionUtils.isNotEmpty(assignableGroups)) {
            // Only the group is set; the agent stays unset.
            Assignee defaultGroupAssignee = new Assignee();
            for (Group group : assignableGroups) {
                for (GroupMember groupMember : group.getAgents()) {
                    if (groupMember.getId().equals(userId)) {
                        if (groupMember.isDefaultMembership()) {
                            defaultGroupAssignee.setGroup(group);
                            return defaultGroupAssignee;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * get display text for number of members in a group
     * @param group - <code>Group</code>
     * @return string - .ie - 3 Members
     */
    public static String getNumOfMembersString(Group group) {
        // Exactly one member uses the singular string, and 0 or more than one use the count
        // string. Null agents give "".
        if (group.getAgents() != null &&
                group.getAgents().size() == 1) {
            return ZendeskScarlett.getZdResources().getString(R.string.ticket_property_editor_assignee_one_group_member);
        } else if (group.getAgents() != null &&
                (group.getAgents().size() == 0 || group.getAgents().size() > 1)) {
            return ZendeskScarlett.getZdResources().getString(R.string.ticket_property_editor_assignee_number_of_group_members, group.getAgents().size());
        }
        return "";
    }

    /**
     * Helper method to build a list of assignees from a list of groups
     * @param groups
     * @return
     */
    public static List<Assignee> buildAssigneesFromGroups(final List<Group> groups) {
        // The result lists each group, followed by its members, in list order.
        final List<Assignee> assignees = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(groups)) {
            // add assignee object for each group and group member pair
            for (final Group group : groups) {
                // Add the group as an assignee
                Assignee groupAssignee = AssigneeUtil.buildGroupAssignee(group.getId(), null, groups);
                assignees.add(groupAssignee);

                // Add each group member assignee
                for (final GroupMember member : group.getAgents()) {
                    final Assignee groupMemberAssignee = AssigneeUtil.buildGroupAssignee(group.getId(), member.getId(), groups);
                    assignees.add(groupMemberAssignee);
                }
            }
        }
        return assignees;
    }
}
